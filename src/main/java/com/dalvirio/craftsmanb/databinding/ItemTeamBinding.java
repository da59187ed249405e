package com.dalvirio.craftsmanb.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;

import com.dalvirio.craftsmanb.model.TeamRes;

/**
 * Binding for R.layout.item_team: one team member row. It holds the view holder and a
 * TeamRes.DataBean model; no view is read by field.
 */
public abstract class ItemTeamBinding extends ViewDataBinding {
    @Bindable
    protected BGABindingViewHolder mViewHolder;
    @Bindable
    protected TeamRes.DataBean mModel;

    protected ItemTeamBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewHolder(@Nullable BGABindingViewHolder ViewHolder);
    @Nullable
    public BGABindingViewHolder getViewHolder() {
        return mViewHolder;
    }
    /**
     * Setting it rewrites the row's texts on the next binding pass.
     */
    public abstract void setModel(@Nullable TeamRes.DataBean Model);
    @Nullable
    public TeamRes.DataBean getModel() {
        return mModel;
    }
}
