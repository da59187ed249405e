/*
 * Declares the typed binding for the activity_change_address layout. The views that carry ids are
 * exposed as final fields, the included title bar is exposed as its own binding, and presenter and
 * view-model variables are held for the generated subclass to set. Every static inflate and bind
 * method ends in DataBindingUtil or ViewDataBinding.bind with the layout id, and the overloads
 * without a component pass DataBindingUtil's default one.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final TitleBarBinding incTitle;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText recv;

  @NonNull
  public final LinearLayout region0;

  @NonNull
  public final TextView regionName;

  @Bindable
  protected HomePresenter mPresenter;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observed
   * fields, which the subclass passes as 2.
   */
  protected ActivityChangeAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText address, TitleBarBinding incTitle, EditText phone,
      EditText recv, LinearLayout region0, TextView regionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.incTitle = incTitle;
    // Links the included title-bar binding to this one as its container.
    setContainedBinding(this.incTitle);
    this.phone = phone;
    this.recv = recv;
    this.region0 = region0;
    this.regionName = regionName;
  }

  /**
   * Implemented in the generated subclass, which only stores the reference in mPresenter.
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

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The type argument holds only because the layout id is activity_change_address.
    return DataBindingUtil.<ActivityChangeAddressBinding>inflate(inflater, R.layout.activity_change_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityChangeAddressBinding>inflate(inflater, R.layout.activity_change_address, null, false, component);
  }

  public static ActivityChangeAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_change_address; the cast assumes the view came
   * from that layout.
   */
  public static ActivityChangeAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityChangeAddressBinding)bind(component, view, R.layout.activity_change_address);
  }
}
