/*
 * Declares the typed binding for the activity_divide_order layout, which holds an included title
 * bar, a TabLayout and a ViewPager. The constructor stores the views located by the generated
 * subclass and links the title-bar binding to this one. The presenter and view-model variables are
 * set through abstract setters. The static inflate and bind overloads all end in DataBindingUtil
 * or ViewDataBinding.bind with R.layout.activity_divide_order, using DataBindingUtil's default
 * component when none is given.
 */
package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityDivideOrderBinding extends ViewDataBinding {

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

    protected ActivityDivideOrderBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TitleBarBinding incTitle, TabLayout tabs, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incTitle = incTitle;
        // Links the included title-bar binding to this one as its container.
        setContainedBinding(this.incTitle);
        this.tabs = tabs;
        this.viewpager = viewpager;
    }

    /**
     * Abstract; getPresenter returns whatever the implementing subclass stored in mPresenter.
     */
    public abstract void setPresenter(@Nullable HomePresenter presenter);

    @Nullable
    public HomePresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Convenience overload that supplies DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityDivideOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDivideOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // The type argument holds only because the layout id is activity_divide_order.
        return DataBindingUtil.<ActivityDivideOrderBinding>inflate(inflater,
            R.layout.activity_divide_order, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
     */
    @NonNull
    public static ActivityDivideOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDivideOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityDivideOrderBinding>inflate(inflater,
            R.layout.activity_divide_order, null, false, component);
    }

    public static ActivityDivideOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from activity_divide_order; the cast to this type relies on
     * that.
     */
    public static ActivityDivideOrderBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        return (ActivityDivideOrderBinding) bind(component, view, R.layout.activity_divide_order);
    }
}
