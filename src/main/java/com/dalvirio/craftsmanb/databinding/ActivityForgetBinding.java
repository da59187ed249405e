/*
 * Holds the view fields and bindable variables for the activity_forget layout: a title bar, phone
 * and verify EditTexts, two password EditTexts, a sendcode TextView and a confirm Button. A
 * subclass supplies the views to the constructor and implements the two setters. The static
 * inflate and bind overloads route through DataBindingUtil with this layout id and use the default
 * binding component when none is given.
 */
package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvirio.craftsmanb.mvvm.presenter.LoginPresenter;
import com.dalvirio.craftsmanb.mvvm.vm.LoginViewModel;

public abstract class ActivityForgetBinding extends ViewDataBinding {
    @NonNull
    public final Button confirm;
    @NonNull
    public final TitleBarBinding incTitle;
    @NonNull
    public final EditText newpsw;
    @NonNull
    public final EditText phone;
    @NonNull
    public final EditText psw;
    @NonNull
    public final TextView sendcode;
    @NonNull
    public final EditText verify;
    @Bindable
    protected LoginPresenter mPresenter;
    @Bindable
    protected LoginViewModel mViewModel;

    protected ActivityForgetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button confirm
        , TitleBarBinding incTitle
        , EditText newpsw
        , EditText phone
        , EditText psw
        , TextView sendcode
        , EditText verify
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirm = confirm;
        this.incTitle = incTitle;
        // Links the included title bar binding to this one as its container, so its rebind
        // requests are handled through this binding.
        setContainedBinding(this.incTitle);
        this.newpsw = newpsw;
        this.phone = phone;
        this.psw = psw;
        this.sendcode = sendcode;
        this.verify = verify;
    }
    public abstract void setPresenter(@Nullable LoginPresenter Presenter);
    @Nullable
    public LoginPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; to use another one, pass it to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<ActivityForgetBinding>inflate(inflater, com.dalvirio.craftsmanb.R.layout.activity_forget, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached to any view tree.
        return android.databinding.DataBindingUtil.<ActivityForgetBinding>inflate(inflater, com.dalvirio.craftsmanb.R.layout.activity_forget, null, false, bindingComponent);
    }
    public static ActivityForgetBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_forget; the cast assumes the layout id
        // resolves to this binding class.
        return (ActivityForgetBinding)bind(bindingComponent, view, com.dalvirio.craftsmanb.R.layout.activity_forget);
    }
}
