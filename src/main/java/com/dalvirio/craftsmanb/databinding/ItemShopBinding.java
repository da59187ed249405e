/*
 * Declares the bindable state of a shop row: a view holder, a ShopRes.DataBean and a HomePresenter
 * event handler, plus seven of the row's views (address, call area, distance, phone, selection
 * image, status and title). Subclasses implement the setters, while the getters only return the
 * stored fields. The static inflate and bind methods create or attach a binding for the item_shop
 * layout, and overloads without a component use DataBindingUtil's default one.
 */
package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;

import com.dalvirio.craftsmanb.model.ShopRes;
import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;

public abstract class ItemShopBinding extends android.databinding.ViewDataBinding {

    @Nullable
    @Bindable
    protected BGABindingViewHolder mViewHolder;
    @Nullable
    @Bindable
    protected ShopRes.DataBean mModel;
    @Nullable
    @Bindable
    protected HomePresenter mItemEventHandler;

    /**
     * The subclass passes the seven views in this order after mapping the layout; localFieldCount
     * is how many observable fields it tracks.
     */
    protected ItemShopBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount
        , TextView address, LinearLayout callLL, TextView distance, TextView phone, ImageView selectshop, TextView status, TextView title) {
        super(bindingComponent, _root, localFieldCount);
        this.address = address;
        this.callLL = callLL;
        this.distance = distance;
        this.phone = phone;
        this.selectshop = selectshop;
        this.status = status;
        this.title = title;
    }
    public abstract void setViewHolder(@Nullable BGABindingViewHolder ViewHolder);
    @Nullable
    public BGABindingViewHolder getViewHolder() {
        return mViewHolder;
    }
    public abstract void setModel(@Nullable ShopRes.DataBean Model);
    @Nullable
    public ShopRes.DataBean getModel() {
        return mModel;
    }
    public abstract void setItemEventHandler(@Nullable HomePresenter ItemEventHandler);
    @Nullable
    public HomePresenter getItemEventHandler() {
        return mItemEventHandler;
    }

    @NonNull
    public final TextView address;
    /**
     * The area whose click the subclass forwards as onShopCall.
     */
    @NonNull
    public final LinearLayout callLL;
    /**
     * Found by id only; the subclass binds no value to it.
     */
    @NonNull
    public final TextView distance;
    /**
     * Found by id only, like distance, with no value bound.
     */
    @NonNull
    public final TextView phone;
    /**
     * The subclass sets the checked or unchecked drawable on it from the model's selection state.
     */
    @NonNull
    public final ImageView selectshop;
    /**
     * Receives one of two fixed texts, chosen by whether the model's stock equals 1.
     */
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView title;
    @NonNull
    public static ItemShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_shop through DataBindingUtil; attachToRoot decides whether the new view is
     * added to root.
     */
    @NonNull
    public static ItemShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemShopBinding>inflate(inflater, com.dalvirio.craftsmanb.R.layout.item_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller adds the root view.
     */
    @NonNull
    public static ItemShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemShopBinding>inflate(inflater, com.dalvirio.craftsmanb.R.layout.item_shop, null, false, bindingComponent);
    }
    public static ItemShopBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from item_shop; the cast assumes the binding found for that
     * layout is an ItemShopBinding.
     */
    public static ItemShopBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemShopBinding)bind(bindingComponent, view, com.dalvirio.craftsmanb.R.layout.item_shop);
    }
}
