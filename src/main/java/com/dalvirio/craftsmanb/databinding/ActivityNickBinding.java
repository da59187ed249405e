/*
 * Declares the name editor's binding type. Its view fields are filled once by the constructor, and
 * it holds a presenter and a view model written only through the abstract setters. The title bar
 * include is registered as contained, so it is rebound together with this binding.
 */
package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalvirio.craftsmanb.mvvm.presenter.MePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.MeViewModel;

/**
 * Exposes the name editor's views: title bar include, the name input, its clear button and the
 * save button.
 */
public abstract class ActivityNickBinding extends ViewDataBinding {
    @NonNull
    public final Button apply;
    @NonNull
    public final ImageView clear;
    @NonNull
    public final TitleBarBinding incTitle;
    @NonNull
    public final EditText nick;
    /**
     * The getters below return these fields exactly as the subclass's setters stored them.
     */
    @Bindable
    protected MePresenter mPresenter;
    @Bindable
    protected MeViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already cast, in the order apply, clear, incTitle, nick.
     */
    protected ActivityNickBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button apply
        , ImageView clear
        , TitleBarBinding incTitle
        , EditText nick
    ) {
        super(bindingComponent, root, localFieldCount);
        this.apply = apply;
        this.clear = clear;
        this.incTitle = incTitle;
        // Runs the title bar's pending bindings as part of this binding's passes.
        setContainedBinding(this.incTitle);
        this.nick = nick;
    }
    /**
     * Whether setting a presenter also schedules a rebind is left to the implementation.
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
