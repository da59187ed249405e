/*
 * Declares the bindable state of a sale row: a view holder, a salesman entry and an
 * IncomePresenter event handler, plus the row's name text view. Subclasses implement the three
 * setters, while the getters here only return the stored fields. The static inflate and bind
 * methods create or attach a binding for the item_sale layout, and overloads without a component
 * fall back to DataBindingUtil's default one.
 */
package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;

import com.dalvirio.craftsmanb.model.DistributionRes;
import com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter;

public abstract class ItemSaleBinding extends android.databinding.ViewDataBinding {

    @Nullable
    @Bindable
    protected BGABindingViewHolder mViewHolder;
    @Nullable
    @Bindable
    protected DistributionRes.DataBean.SalesmanListBean mModel;
    @Nullable
    @Bindable
    protected IncomePresenter mItemEventHandler;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; name is the text
     * view the subclass found while mapping the layout.
     */
    protected ItemSaleBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount
        , TextView name) {
        super(bindingComponent, _root, localFieldCount);
        this.name = name;
    }
    public abstract void setViewHolder(@Nullable BGABindingViewHolder ViewHolder);
    @Nullable
    public BGABindingViewHolder getViewHolder() {
        return mViewHolder;
    }
    public abstract void setModel(@Nullable DistributionRes.DataBean.SalesmanListBean Model);
    @Nullable
    public DistributionRes.DataBean.SalesmanListBean getModel() {
        return mModel;
    }
    public abstract void setItemEventHandler(@Nullable IncomePresenter ItemEventHandler);
    @Nullable
    public IncomePresenter getItemEventHandler() {
        return mItemEventHandler;
    }

    /**
     * Set once in the constructor; the subclass writes the model's name into it.
     */
    @NonNull
    public final TextView name;
    @NonNull
    public static ItemSaleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_sale through DataBindingUtil, which returns the binding for the new view;
     * attachToRoot decides whether the view is added to root.
     */
    @NonNull
    public static ItemSaleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSaleBinding>inflate(inflater, com.dalvirio.craftsmanb.R.layout.item_sale, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSaleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ItemSaleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSaleBinding>inflate(inflater, com.dalvirio.craftsmanb.R.layout.item_sale, null, false, bindingComponent);
    }
    public static ItemSaleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from item_sale; the cast assumes the binding found for that
     * layout is an ItemSaleBinding.
     */
    public static ItemSaleBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSaleBinding)bind(bindingComponent, view, com.dalvirio.craftsmanb.R.layout.item_sale);
    }
}
