/*
 * Base type for the settings screen binding. It offers the avatar, the title bar binding, the
 * logout button, the name row and the name text as public fields for screen code. The presenter
 * and view model are held for the concrete binding's setters to fill in and are read back through
 * the getters.
 */
package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import com.dalvirio.craftsmanb.mvvm.presenter.MePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.MeViewModel;

/**
 * Exposes the settings screen's views: title bar include, the avatar, the name row with its
 * text and the logout button.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView head;
    @NonNull
    public final TitleBarBinding incTitle;
    @NonNull
    public final Button logout;
    @NonNull
    public final LinearLayout nick;
    @NonNull
    public final TextView nickname;
    @Bindable
    protected MePresenter mPresenter;
    @Bindable
    protected MeViewModel mViewModel;

    /**
     * The views arrive already located and cast by the concrete binding; localFieldCount sizes the
     * base class's list of observed fields.
     */
    protected ActivitySettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SimpleDraweeView head
        , TitleBarBinding incTitle
        , Button logout
        , LinearLayout nick
        , TextView nickname
    ) {
        super(bindingComponent, root, localFieldCount);
        this.head = head;
        this.incTitle = incTitle;
        // Runs the title bar's pending bindings as part of this binding's passes.
        setContainedBinding(this.incTitle);
        this.logout = logout;
        this.nick = nick;
        this.nickname = nickname;
    }
    /**
     * The concrete binding decides whether setting this triggers a rebind; the getter returns the
     * last stored value.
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
