/*
 * Declares the binding type for the invitation screen. It holds view fields that the constructor
 * fills once and never reassigns, plus presenter and view-model fields that only the abstract
 * setters write.
 */
package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirio.craftsmanb.mvvm.presenter.MePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.MeViewModel;

/**
 * Exposes the invitation screen's views: title bar include, the inviter id, the QR code image
 * and the share button.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {
    @NonNull
    public final Button apply;
    @NonNull
    public final TextView id;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TitleBarBinding incTitle;
    /**
     * These two fields are written only through the subclass's setters and read back through the
     * getters below.
     */
    @Bindable
    protected MePresenter mPresenter;
    @Bindable
    protected MeViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already cast, in this parameter order.
     */
    protected ActivityInviteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button apply
        , TextView id
        , ImageView img
        , TitleBarBinding incTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.apply = apply;
        this.id = id;
        this.img = img;
        this.incTitle = incTitle;
        // Runs the title bar's pending bindings as part of this binding's passes.
        setContainedBinding(this.incTitle);
    }
    /**
     * Whether storing a presenter also schedules a rebind is left to the implementation.
     */
    public abstract void setPresenter(@Nullable MePresenter Presenter);
    @Nullable
    public MePresenter getPresenter() {
        // Returns the value stored by the last setPresenter call, or null before any call.
        return mPresenter;
    }
    public abstract void setViewModel(@Nullable MeViewModel ViewModel);
    @Nullable
    public MeViewModel getViewModel() {
        return mViewModel;
    }
}
