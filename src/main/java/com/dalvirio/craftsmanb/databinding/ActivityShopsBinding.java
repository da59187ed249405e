/*
 * Declares the shop picker's binding: the included title bar's binding and the LRecyclerView are
 * fixed at construction, while the presenter and view model are variables whose setters are left
 * to ActivityShopsBindingImpl. Code holding this type reaches the views directly and reads back
 * whatever the setters last stored, null before any setter has run.
 */
package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel;

/**
 * Exposes the shop picker's views: title bar include and the shop list.
 */
public abstract class ActivityShopsBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding incTitle;
    @NonNull
    public final LRecyclerView shopsRV;
    @Bindable
    protected HomePresenter mPresenter;
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * localFieldCount sizes the parent's table of observed objects; the subclass passes 2, id 0
     * for the title bar and id 1 for the view model.
     */
    protected ActivityShopsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TitleBarBinding incTitle
        , LRecyclerView shopsRV
    ) {
        super(bindingComponent, root, localFieldCount);
        this.incTitle = incTitle;
        // Runs the title bar's pending bindings as part of this binding's passes.
        setContainedBinding(this.incTitle);
        this.shopsRV = shopsRV;
    }
    public abstract void setPresenter(@Nullable HomePresenter Presenter);
    @Nullable
    public HomePresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
