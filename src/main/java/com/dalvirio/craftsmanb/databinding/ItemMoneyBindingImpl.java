/*
 * Binds one cash history entry to a row, writing the date, status and amount strings of a
 * CashhistoryRes.DataBean into three text views. setModel and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and pushes the model's strings into the views. The view holder is only stored, since
 * no binding reads it.
 */
package com.dalvirio.craftsmanb.databinding;

import com.dalvirio.craftsmanb.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvirio.craftsmanb.model.CashhistoryRes;

public class ItemMoneyBindingImpl extends ItemMoneyBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4; bit
     * 0x1 marks a new model and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemMoneyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the row's four tagged views into an array indexed 0 to 3; there are
        // no included layouts and no views found by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMoneyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the money text view handed to the base class, while slots 0, 2 and 3 stay here
        // as private fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.money.setTag(null);
        setRootTag(root);
        // Forces the first bind to fill all three texts even before a model is set, which with a
        // null model writes null to each view.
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
        // Any other id returns false so the caller knows
        // the variable was not taken.
        if (BR.model == variableId) {
            // A value of the wrong type throws ClassCastException here rather than returning
            // false; null passes the cast.
            setModel((CashhistoryRes.DataBean) variable);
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
    public void setModel(@Nullable com.dalvirio.craftsmanb.model.CashhistoryRes.DataBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the model first, then asks for executeBindings to run so
        // the texts follow the new model.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder ViewHolder) {
        // Only stored: no dirty bit is set and no rebind is requested, since executeBindings never
        // reads the view holder.
        this.mViewHolder = ViewHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running meanwhile sets bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStatus = null;
        com.dalvirio.craftsmanb.model.CashhistoryRes.DataBean model = mModel;
        java.lang.String modelDate = null;
        java.lang.String modelAmount = null;

        // 0x5 covers a new model (0x1) and a full refresh (0x4); after setModel alone the flags
        // are 0x1, 0x1 & 0x5 is non-zero, so all three texts are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the three strings stay null and the views are given null text.
                if (model != null) {
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.date
                    modelDate = model.getDate();
                    // read model.amount
                    modelAmount = model.getAmount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.money, modelAmount);
        }
    }
}
