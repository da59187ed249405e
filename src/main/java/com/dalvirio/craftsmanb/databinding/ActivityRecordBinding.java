/*
 * Base type that the records screen code holds. It offers the title bar binding and the record
 * list as public fields, along with the presenter and view model variables, which the concrete
 * binding's setters fill in.
 */
package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.IncomeViewModel;

/**
 * Exposes the withdrawal records screen's views: title bar include and the record list.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding incTitle;
    @NonNull
    public final LRecyclerView recordLRV;
    @Bindable
    protected IncomePresenter mPresenter;
    @Bindable
    protected IncomeViewModel mViewModel;

    /**
     * localFieldCount goes to the base class, which sizes its list of observed fields from it; the
     * concrete binding passes 2.
     */
    protected ActivityRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TitleBarBinding incTitle
        , LRecyclerView recordLRV
    ) {
        super(bindingComponent, root, localFieldCount);
        this.incTitle = incTitle;
        // Runs the title bar's pending bindings as part of this binding's passes.
        setContainedBinding(this.incTitle);
        this.recordLRV = recordLRV;
    }
    /**
     * Implemented by the concrete binding; the matching getter returns whatever it last stored.
     */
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
}
