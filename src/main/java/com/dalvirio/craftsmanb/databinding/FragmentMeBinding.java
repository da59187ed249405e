/*
 * Declares the typed handle on the profile layout: six final view fields, set once by the subclass
 * constructor, and two bindable variables. The subclass implements both setters, while the getters
 * here just return the stored fields.
 */
package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import com.dalvirio.craftsmanb.mvvm.presenter.MePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.MeViewModel;

/**
 * Exposes the profile page's views: title bar include, avatar, name and the rows that open the
 * handed-on orders, the team and the invitation.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView head;
    @NonNull
    public final TitleBarBinding incTitle;
    @NonNull
    public final LinearLayout invite;
    @NonNull
    public final TextView nick;
    @NonNull
    public final LinearLayout orders;
    @NonNull
    public final LinearLayout team;
    @Bindable
    protected MePresenter mPresenter;
    @Bindable
    protected MeViewModel mViewModel;

    /**
     * The subclass resolves every view from the inflated layout before calling this.
     * localFieldCount is how many observable slots the base class tracks, and the subclass passes
     * 2.
     */
    protected FragmentMeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SimpleDraweeView head
        , TitleBarBinding incTitle
        , LinearLayout invite
        , TextView nick
        , LinearLayout orders
        , LinearLayout team
    ) {
        super(bindingComponent, root, localFieldCount);
        this.head = head;
        this.incTitle = incTitle;
        // Runs the title bar's pending bindings as part of this binding's passes.
        setContainedBinding(this.incTitle);
        this.invite = invite;
        this.nick = nick;
        this.orders = orders;
        this.team = team;
    }
    /**
     * The implementation stores the presenter and nothing else, and setViewModel likewise stores
     * its value without requesting a rebind.
     */
    public abstract void setPresenter(@Nullable MePresenter Presenter);
    @Nullable
    public MePresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setViewModel(@Nullable MeViewModel ViewModel);
    @Nullable
    public MeViewModel getViewModel() {
        return mViewModel;
    }
}
