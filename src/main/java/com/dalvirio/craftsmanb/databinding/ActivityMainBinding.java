/*
 * Declares the main screen's binding type, made up of the page container and the tab bar plus a
 * presenter and a view model that only the abstract setters write.
 */
package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

import com.dalvirio.craftsmanb.mvvm.presenter.MainPresenter;
import com.dalvirio.craftsmanb.mvvm.vm.MainViewModel;

/**
 * Exposes the main layout's page container and the tab bar below it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FixedIndicatorView tabIndicator;
    @NonNull
    public final SViewPager vp;
    /**
     * Both fields are written by the subclass's setters and returned as-is by the getters.
     */
    @Bindable
    protected MainPresenter mPresenter;
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * Unlike the other screens, this layout has no title bar include, so no contained binding is
     * registered and a pass covers only this binding.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FixedIndicatorView tabIndicator
        , SViewPager vp
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabIndicator = tabIndicator;
        this.vp = vp;
    }
    /**
     * Whether a new presenter triggers a rebind is left to the implementation.
     */
    public abstract void setPresenter(@Nullable MainPresenter Presenter);
    @Nullable
    public MainPresenter getPresenter() {
        // Returns the value stored by the last setPresenter call, or null before any call.
        return mPresenter;
    }
    public abstract void setViewModel(@Nullable MainViewModel ViewModel);
    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }
}
