/*
 * Declares the view handles and bindable variables for the fragment_order layout, plus the static
 * factories that create them. The inflate overloads load R.layout.fragment_order through
 * DataBindingUtil, and the bind overloads wrap a view tree that is already inflated. Any overload
 * called without a component passes DataBindingUtil.getDefaultComponent(). The four view fields
 * are set once in the constructor and are final after that. The presenter and view model live in
 * protected fields, which subclasses fill through the abstract setters.
 */
package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;
  @NonNull
  public final RecyclerView ordersRV;
  @NonNull
  public final SwipeRefreshLayout refresh;
  @NonNull
  public final EditText search;
  @Bindable
  protected HomePresenter mPresenter;
  @Bindable
  protected HomeViewModel mViewModel;
  /**
   * Subclasses pass in views they have already located in the layout. _localFieldCount is the
   * number of observable variables the subclass watches, and it goes unchanged to ViewDataBinding.
   */
  protected FragmentOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView clear, RecyclerView ordersRV, SwipeRefreshLayout refresh,
      EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.ordersRV = ordersRV;
    this.refresh = refresh;
    this.search = search;
  }
  /**
   * Abstract, so the concrete binding decides what storing a presenter does besides keeping it in
   * mPresenter.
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
   * With attachToRoot false, a non-null root only supplies layout params, and the view is not
   * added to it.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // This relies on R.layout.fragment_order always producing this binding type.
    return DataBindingUtil.<FragmentOrderBinding>inflate(inflater, R.layout.fragment_order, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so no parent layout params are applied to the root view.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentOrderBinding>inflate(inflater, R.layout.fragment_order, null, false, bindingComponent);
  }
  /**
   * Wraps a view that was inflated elsewhere instead of inflating a new one.
   */
  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is only valid for a root view inflated from fragment_order.
    return (FragmentOrderBinding)bind(bindingComponent, view, R.layout.fragment_order);
  }
}
