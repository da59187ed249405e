package com.dalvirio.craftsmanb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The shared title bar: back area on the left, title in the middle, an action area on the right
 * (hidden until a screen shows it) and a bottom line. Screens set texts, visibility and click
 * listeners through these fields.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout incTitle;
    @NonNull
    public final View mline;
    @NonNull
    public final LinearLayout titleAddLl;
    @NonNull
    public final LinearLayout titleBackLl;
    @NonNull
    public final TextView titleEditTv;
    @NonNull
    public final TextView titleTextTv;

    protected TitleBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout incTitle
        , View mline
        , LinearLayout titleAddLl
        , LinearLayout titleBackLl
        , TextView titleEditTv
        , TextView titleTextTv
    ) {
        super(bindingComponent, root, localFieldCount);
        // incTitle is the root view itself.
        this.incTitle = incTitle;
        this.mline = mline;
        this.titleAddLl = titleAddLl;
        this.titleBackLl = titleBackLl;
        this.titleEditTv = titleEditTv;
        this.titleTextTv = titleTextTv;
    }
}
