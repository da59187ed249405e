/*
 * Declares the login screen's binding type. Its view fields are filled once by the constructor,
 * and it holds a presenter and a view model that only the abstract setters write. The title bar
 * include is registered as a contained binding, so it is rebound whenever this binding is.
 */
package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvirio.craftsmanb.mvvm.presenter.LoginPresenter;
import com.dalvirio.craftsmanb.mvvm.vm.LoginViewModel;

/**
 * Exposes the login layout's views: title bar include, phone and password inputs, the
 * wrong-password tip, the login button and the forgotten-password link.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView forget;
    @NonNull
    public final TitleBarBinding incTitle;
    @NonNull
    public final Button login;
    @NonNull
    public final EditText phone;
    @NonNull
    public final EditText psw;
    @NonNull
    public final TextView tip;
    /**
     * These two fields are written by the subclass's setters and returned as-is by the getters.
     */
    @Bindable
    protected LoginPresenter mPresenter;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already cast, in this parameter order: forget, incTitle, login, phone, psw, tip.
     */
    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView forget
        , TitleBarBinding incTitle
        , Button login
        , EditText phone
        , EditText psw
        , TextView tip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.forget = forget;
        this.incTitle = incTitle;
        // Runs the title bar's pending bindings as part of this binding's passes.
        setContainedBinding(this.incTitle);
        this.login = login;
        this.phone = phone;
        this.psw = psw;
        this.tip = tip;
    }
    /**
     * Whether a new presenter also causes a rebind is left to the implementation.
     */
    public abstract void setPresenter(@Nullable LoginPresenter Presenter);
    @Nullable
    public LoginPresenter getPresenter() {
        // Returns the value stored by the last setPresenter call, or null if there was none.
        return mPresenter;
    }
    /**
     * Works the same way as setPresenter, but for the view model, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
