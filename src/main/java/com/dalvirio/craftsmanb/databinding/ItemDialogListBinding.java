/*
 * Declares the binding for item_dialog_list rows, which holds one TextView named name and three
 * bindable variables. The variables are the row's string model, the adapter's view holder, and an
 * MDialog that handles item clicks. Concrete subclasses implement the abstract setters, and the
 * getters return the protected fields unchanged. The inflate overloads load
 * R.layout.item_dialog_list through DataBindingUtil, and the bind overloads wrap a tree already
 * inflated from that layout. Each falls back to DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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
import com.dalvirio.craftsmanb.common.widget.MDialog;

public abstract class ItemDialogListBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;
  @Bindable
  protected String mModel;
  @Bindable
  protected BGABindingViewHolder mViewHolder;
  @Bindable
  protected MDialog mItemEventHandler;
  /**
   * The subclass passes in the name TextView it located, and it is stored once in the final field.
   */
  protected ItemDialogListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }
  public abstract void setModel(@Nullable String model);
  @Nullable
  public String getModel() {
    return mModel;
  }
  public abstract void setViewHolder(@Nullable BGABindingViewHolder viewHolder);
  @Nullable
  public BGABindingViewHolder getViewHolder() {
    return mViewHolder;
  }
  public abstract void setItemEventHandler(@Nullable MDialog itemEventHandler);
  @Nullable
  public MDialog getItemEventHandler() {
    return mItemEventHandler;
  }
  /**
   * Same as the four-argument overload, but it uses the default binding component.
   */
  @NonNull
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passing a parent with attachToRoot false gives the row the parent's layout params without
   * adding it to the parent.
   */
  @NonNull
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // This relies on R.layout.item_dialog_list always producing this binding type.
    return DataBindingUtil.<ItemDialogListBinding>inflate(inflater, R.layout.item_dialog_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates detached, with no parent layout params applied to the root.
   */
  @NonNull
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemDialogListBinding>inflate(inflater, R.layout.item_dialog_list, null, false, bindingComponent);
  }
  public static ItemDialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemDialogListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is only valid for a view whose layout is item_dialog_list.
    return (ItemDialogListBinding)bind(bindingComponent, view, R.layout.item_dialog_list);
  }
}
