/*
 * Holds the views and bindable variables for the activity_fx_orders layout: a title bar, a
 * RecyclerView, date and sale TextViews each with its own LinearLayout, and a yj TextView. A
 * subclass passes the mapped views to the constructor and implements setPresenter and
 * setViewModel. The static inflate and bind overloads go through DataBindingUtil with this layout
 * id and fill in the default binding component when none is passed.
 */
package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.IncomeViewModel;

public abstract class ActivityFxOrdersBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final LinearLayout dateLL;
    @NonNull
    public final RecyclerView fxordersRV;
    @NonNull
    public final TitleBarBinding incTitle;
    @NonNull
    public final TextView sale;
    @NonNull
    public final LinearLayout saleLL;
    @NonNull
    public final TextView yj;
    @Bindable
    protected IncomePresenter mPresenter;
    @Bindable
    protected IncomeViewModel mViewModel;

    protected ActivityFxOrdersBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView date
        , LinearLayout dateLL
        , RecyclerView fxordersRV
        , TitleBarBinding incTitle
        , TextView sale
        , LinearLayout saleLL
        , TextView yj
    ) {
        super(bindingComponent, root, localFieldCount);
        this.date = date;
        this.dateLL = dateLL;
        this.fxordersRV = fxordersRV;
        this.incTitle = incTitle;
        // Registers the title bar binding as contained by this one, so its rebinds run inside this
        // binding's pass.
        setContainedBinding(this.incTitle);
        this.sale = sale;
        this.saleLL = saleLL;
        this.yj = yj;
    }
    public abstract void setPresenter(@Nullable IncomePresenter Presenter);
    @Nullable
    public IncomePresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setViewModel(@Nullable IncomeViewModel ViewModel);
    @Nullable
    public IncomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFxOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFxOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<ActivityFxOrdersBinding>inflate(inflater, com.dalvirio.craftsmanb.R.layout.activity_fx_orders, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFxOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFxOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root view is not attached to any container.
        return android.databinding.DataBindingUtil.<ActivityFxOrdersBinding>inflate(inflater, com.dalvirio.craftsmanb.R.layout.activity_fx_orders, null, false, bindingComponent);
    }
    public static ActivityFxOrdersBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFxOrdersBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Reuses a view inflated from activity_fx_orders; the cast assumes the layout maps to this
        // binding class.
        return (ActivityFxOrdersBinding)bind(bindingComponent, view, com.dalvirio.craftsmanb.R.layout.activity_fx_orders);
    }
}
