/*
 * Declares the binding for item_money rows, which holds one TextView named money and two bindable
 * variables: the adapter's view holder and a CashhistoryRes.DataBean model. Subclasses implement
 * the two abstract setters, and the getters return the stored protected fields. The inflate
 * overloads load R.layout.item_money through DataBindingUtil, either under a parent or detached.
 * The bind overloads wrap a view already inflated from that layout, and any overload without a
 * component uses DataBindingUtil.getDefaultComponent().
 */
package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.model.CashhistoryRes;

public abstract class ItemMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView money;
  @Bindable
  protected BGABindingViewHolder mViewHolder;
  @Bindable
  protected CashhistoryRes.DataBean mModel;
  /**
   * The subclass supplies the money view it located, and the constructor stores it in the final
   * field.
   */
  protected ItemMoneyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView money) {
    super(_bindingComponent, _root, _localFieldCount);
    this.money = money;
  }
  public abstract void setViewHolder(@Nullable BGABindingViewHolder viewHolder);
  @Nullable
  public BGABindingViewHolder getViewHolder() {
    return mViewHolder;
  }
  /**
   * The model is one entry of CashhistoryRes, stored as a DataBean rather than as a plain string.
   */
  public abstract void setModel(@Nullable CashhistoryRes.DataBean model);
  @Nullable
  public CashhistoryRes.DataBean getModel() {
    return mModel;
  }
  @NonNull
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot false, the parent only supplies layout params, which suits adapter rows.
   */
  @NonNull
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // This relies on R.layout.item_money always producing this binding type.
    return DataBindingUtil.<ItemMoneyBinding>inflate(inflater, R.layout.item_money, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root gets no parent layout params.
    return DataBindingUtil.<ItemMoneyBinding>inflate(inflater, R.layout.item_money, null, false, bindingComponent);
  }
  public static ItemMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMoneyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is only valid for a view inflated from item_money.
    return (ItemMoneyBinding)bind(bindingComponent, view, R.layout.item_money);
  }
}
