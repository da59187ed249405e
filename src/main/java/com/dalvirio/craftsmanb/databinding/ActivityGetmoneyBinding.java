/*
 * Holds the views and bindable variables for the activity_getmoney layout: a title bar, alipay and
 * bank RadioButtons, a bank RelativeLayout with a bankdivide View, EditTexts for money, bankname,
 * nameinput and realname, TextViews for available and name, and an apply Button. A subclass
 * supplies the views and implements the two setters. The static inflate and bind overloads reach
 * DataBindingUtil with this layout id and use the default binding component when none is given.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.IncomeViewModel;

public abstract class ActivityGetmoneyBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton alipayRB;
    @NonNull
    public final Button apply;
    @NonNull
    public final TextView available;
    @NonNull
    public final RelativeLayout bank;
    @NonNull
    public final RadioButton bankRB;
    /**
     * Typed as a plain View, so callers get no widget-specific methods from this field.
     */
    @NonNull
    public final View bankdivide;
    @NonNull
    public final EditText bankname;
    @NonNull
    public final TitleBarBinding incTitle;
    @NonNull
    public final EditText money;
    @NonNull
    public final TextView name;
    @NonNull
    public final EditText nameinput;
    @NonNull
    public final EditText realname;
    @Bindable
    protected IncomePresenter mPresenter;
    @Bindable
    protected IncomeViewModel mViewModel;

    protected ActivityGetmoneyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RadioButton alipayRB
        , Button apply
        , TextView available
        , RelativeLayout bank
        , RadioButton bankRB
        , View bankdivide
        , EditText bankname
        , TitleBarBinding incTitle
        , EditText money
        , TextView name
        , EditText nameinput
        , EditText realname
    ) {
        super(bindingComponent, root, localFieldCount);
        this.alipayRB = alipayRB;
        this.apply = apply;
        this.available = available;
        this.bank = bank;
        this.bankRB = bankRB;
        this.bankdivide = bankdivide;
        this.bankname = bankname;
        this.incTitle = incTitle;
        // Links the included title bar binding to this one as its container, so its rebind
        // requests are handled through this binding.
        setContainedBinding(this.incTitle);
        this.money = money;
        this.name = name;
        this.nameinput = nameinput;
        this.realname = realname;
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
    public static ActivityGetmoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; to use another one, pass it to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetmoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<ActivityGetmoneyBinding>inflate(inflater, com.dalvirio.craftsmanb.R.layout.activity_getmoney, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGetmoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetmoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached to any container.
        return android.databinding.DataBindingUtil.<ActivityGetmoneyBinding>inflate(inflater, com.dalvirio.craftsmanb.R.layout.activity_getmoney, null, false, bindingComponent);
    }
    public static ActivityGetmoneyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGetmoneyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_getmoney; the cast assumes that layout id
        // resolves to this binding class.
        return (ActivityGetmoneyBinding)bind(bindingComponent, view, com.dalvirio.craftsmanb.R.layout.activity_getmoney);
    }
}
