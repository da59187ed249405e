/*
 * Declares the list-row binding for item_date, which holds one TextView and three bindable
 * variables: the row's string model, the adapter's view holder, and an IncomePresenter that
 * receives clicks. Subclasses implement the abstract setters, and the getters just return the
 * protected fields. The inflate overloads load R.layout.item_date either under a parent or
 * detached. The bind overloads wrap a tree that is already inflated from that layout. When no
 * component is given, each overload uses DataBindingUtil.getDefaultComponent().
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
import com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter;

public abstract class ItemDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;
  @Bindable
  protected BGABindingViewHolder mViewHolder;
  @Bindable
  protected String mModel;
  @Bindable
  protected IncomePresenter mItemEventHandler;
  /**
   * The subclass finds the name view and passes it in. It is stored once and is non-null by its
   * annotation.
   */
  protected ItemDateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }
  public abstract void setViewHolder(@Nullable BGABindingViewHolder viewHolder);
  @Nullable
  public BGABindingViewHolder getViewHolder() {
    return mViewHolder;
  }
  public abstract void setModel(@Nullable String model);
  @Nullable
  public String getModel() {
    return mModel;
  }
  public abstract void setItemEventHandler(@Nullable IncomePresenter itemEventHandler);
  @Nullable
  public IncomePresenter getItemEventHandler() {
    return mItemEventHandler;
  }
  /**
   * A list adapter usually passes its parent with attachToRoot false, so the row gets the parent's
   * layout params without being added to it.
   */
  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // This relies on R.layout.item_date always producing this binding type.
    return DataBindingUtil.<ItemDateBinding>inflate(inflater, R.layout.item_date, root, attachToRoot, bindingComponent);
  }
  /**
   * With no parent, the row's root gets no parent layout params.
   */
  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemDateBinding>inflate(inflater, R.layout.item_date, null, false, bindingComponent);
  }
  public static ItemDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast is only valid for a view whose layout is item_date.
    return (ItemDateBinding)bind(bindingComponent, view, R.layout.item_date);
  }
}
