package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvirio.craftsmanb.model.OrderDetailRes;
import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel;

/**
 * Exposes the order detail views: title bar include, the scroll view, the call and change-address
 * areas, the goods and trail lists and the hand-on (ff) and ship (fh) buttons. The order's
 * number, date, receiver, phone, address and total are bound to the info variable.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout callLL;
    @NonNull
    public final TextView changeaddr;
    @NonNull
    public final Button ff;
    @NonNull
    public final Button fh;
    @NonNull
    public final TitleBarBinding incTitle;
    @NonNull
    public final ScrollView mscroll;
    @NonNull
    public final RecyclerView productsRV;
    @NonNull
    public final RecyclerView statusRV;
    @Bindable
    protected HomePresenter mPresenter;
    @Bindable
    protected HomeViewModel mViewModel;
    @Bindable
    protected OrderDetailRes.DataBean mInfo;

    protected ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout callLL
        , TextView changeaddr
        , Button ff
        , Button fh
        , TitleBarBinding incTitle
        , ScrollView mscroll
        , RecyclerView productsRV
        , RecyclerView statusRV
    ) {
        super(bindingComponent, root, localFieldCount);
        this.callLL = callLL;
        this.changeaddr = changeaddr;
        this.ff = ff;
        this.fh = fh;
        this.incTitle = incTitle;
        // Runs the title bar's pending bindings as part of this binding's passes.
        setContainedBinding(this.incTitle);
        this.mscroll = mscroll;
        this.productsRV = productsRV;
        this.statusRV = statusRV;
    }
    public abstract void setPresenter(@Nullable HomePresenter Presenter);
    @Nullable
    public HomePresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Setting it rewrites the texts bound to it on the next binding pass.
     */
    public abstract void setInfo(@Nullable OrderDetailRes.DataBean Info);
    @Nullable
    public OrderDetailRes.DataBean getInfo() {
        return mInfo;
    }
}
