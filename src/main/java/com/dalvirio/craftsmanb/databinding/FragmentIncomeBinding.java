package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvirio.craftsmanb.model.MyCommissionRes;
import com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.IncomeViewModel;

/**
 * Exposes the income page's views: title bar include and the rows that open the distribution
 * orders, the team and the withdrawal. The commission figures are bound to the cm variable.
 */
public abstract class FragmentIncomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout fxorders;
    @NonNull
    public final LinearLayout getMoney;
    @NonNull
    public final TitleBarBinding incTitle;
    @NonNull
    public final LinearLayout team;
    @Bindable
    protected IncomePresenter mPresenter;
    @Bindable
    protected IncomeViewModel mViewModel;
    @Bindable
    protected MyCommissionRes.DataBean mCm;

    protected FragmentIncomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout fxorders
        , LinearLayout getMoney
        , TitleBarBinding incTitle
        , LinearLayout team
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fxorders = fxorders;
        this.getMoney = getMoney;
        this.incTitle = incTitle;
        // Runs the title bar's pending bindings as part of this binding's passes.
        setContainedBinding(this.incTitle);
        this.team = team;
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
    /**
     * Setting it rewrites the texts bound to it on the next binding pass.
     */
    public abstract void setCm(@Nullable MyCommissionRes.DataBean Cm);
    @Nullable
    public MyCommissionRes.DataBean getCm() {
        return mCm;
    }
}
