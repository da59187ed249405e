/*
 * Declares the order list page's binding: a plain RecyclerView fixed at construction, plus
 * presenter and view model variables whose setters FragmentDivideOrderBindingImpl supplies. The
 * getters return the last stored values, null until set.
 */
package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel;

/**
 * Exposes the list of orders handed on or received.
 */
public abstract class FragmentDivideOrderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView ordersRV;
    @Bindable
    protected HomePresenter mPresenter;
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * With no title bar, only one object is observed, so the subclass passes 1: id 0 for the view
     * model.
     */
    protected FragmentDivideOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView ordersRV
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ordersRV = ordersRV;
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
