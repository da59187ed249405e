package com.dalvirio.craftsmanb.databinding;

import com.dalvirio.craftsmanb.BR;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvirio.craftsmanb.model.TeamRes;

/**
 * Binds one TeamRes.DataBean to a row: name into mboundView1, phone into mboundView2 and join date
 * into mboundView3.
 */
public class ItemTeamBindingImpl extends ItemTeamBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Dirty bits: 0x1 means the model changed and 0x4 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root and 1 to 3 the tagged texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id (such as the item event handler) returns false.
        if (BR.model == variableId) {
            setModel((TeamRes.DataBean) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dalvirio.craftsmanb.model.TeamRes.DataBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder ViewHolder) {
        // Stored only: nothing in this row reads the holder.
        this.mViewHolder = ViewHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelPhone = null;
        java.lang.String modelDate = null;
        com.dalvirio.craftsmanb.model.TeamRes.DataBean model = mModel;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the strings null, so the texts are cleared rather than
                // keeping an earlier row's text.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.phone
                    modelPhone = model.getPhone();
                    // read model.date
                    modelDate = model.getDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelName);
            TextViewBindingAdapter.setText(this.mboundView2, modelPhone);
            TextViewBindingAdapter.setText(this.mboundView3, modelDate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
