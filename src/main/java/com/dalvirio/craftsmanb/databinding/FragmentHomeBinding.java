/*
 * Declares the orders page binding: the title bar's binding, the TabLayout and the ViewPager are
 * set once by the constructor, while the presenter and view model are variables whose setters
 * FragmentHomeBindingImpl provides. Nothing here links the tabs to the pager; the getters return
 * the last stored values, null until set.
 */
package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel;

/**
 * Exposes the orders page's views: title bar include, the status tabs and their pager.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding incTitle;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewpager;
    @Bindable
    protected HomePresenter mPresenter;
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * The subclass passes 2 as localFieldCount, for the title bar and the view model; the views
     * arrive in slot order 1 to 3.
     */
    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TitleBarBinding incTitle
        , TabLayout tabs
        , ViewPager viewpager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.incTitle = incTitle;
        // Runs the title bar's pending bindings as part of this binding's passes.
        setContainedBinding(this.incTitle);
        this.tabs = tabs;
        this.viewpager = viewpager;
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
