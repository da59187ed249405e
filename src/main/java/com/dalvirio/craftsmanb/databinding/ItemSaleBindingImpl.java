/*
 * Binds one salesman entry to a clickable row: the entry's name fills the name text view, and a
 * click on the row calls the IncomePresenter's onSaleSelectItem with the current view holder and
 * entry. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings reads and clears the bits and updates only what those bits cover. The click
 * listener is attached on a full refresh and reads handler, holder and model at click time, so
 * later changes to them take effect without attaching it again.
 */
package com.dalvirio.craftsmanb.databinding;

import com.dalvirio.craftsmanb.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;
import cn.bingoogolapple.androidcommon.adapter.BGAViewBindingAdapter;

import com.dalvirio.craftsmanb.model.DistributionRes;
import com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter;

public class ItemSaleBindingImpl extends ItemSaleBinding implements com.dalvirio.craftsmanb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits are 0x1 handler, 0x2 model, 0x4 view holder and 0x8 full refresh; all start set until
     * the constructor's invalidateAll leaves only 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemSaleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped views: the root layout at index 0 and the name text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSaleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalvirio.craftsmanb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemEventHandler == variableId) {
            setItemEventHandler((com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter) variable);
        }
        else if (BR.model == variableId) {
            setModel((DistributionRes.DataBean.SalesmanListBean) variable);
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
    public void setItemEventHandler(@Nullable com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter ItemEventHandler) {
        this.mItemEventHandler = ItemEventHandler;
        synchronized(this) {
            // This bit is in neither mask tested by executeBindings, so a new handler changes no
            // view; the click path picks it up because it reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemEventHandler);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.dalvirio.craftsmanb.model.DistributionRes.DataBean.SalesmanListBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Also outside both masks; the holder is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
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
        com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter itemEventHandler = mItemEventHandler;
        com.dalvirio.craftsmanb.model.DistributionRes.DataBean.SalesmanListBean model = mModel;
        cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder viewHolder = mViewHolder;
        java.lang.String modelName = null;

        // 0xa is model (0x2) or full refresh (0x8); setModel leaves flags 0x2, and 0x2 & 0xa is
        // non-zero, so the name is read again, while setViewHolder's 0x4 gives zero and leaves the
        // text alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null model leaves modelName null, and the name view then gets null text.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            BGAViewBindingAdapter.onNoDoubleClick(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
        }
    }
    // callback number 1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        DistributionRes.DataBean.SalesmanListBean model = mModel;
        // itemEventHandler != null
        boolean itemEventHandlerJavaLangObjectNull = false;
        // itemEventHandler
        IncomePresenter itemEventHandler = mItemEventHandler;
        // viewHolder
        BGABindingViewHolder viewHolder = mViewHolder;



        // sourceId is not checked because this binding has only one callback; the fields were
        // copied to locals so the null check and the call use the same handler even if a setter
        // runs meanwhile.
        itemEventHandlerJavaLangObjectNull = (itemEventHandler) != (null);
        // With no handler set the click is dropped; a null view holder or model is passed on
        // unchanged.
        if (itemEventHandlerJavaLangObjectNull) {




            itemEventHandler.onSaleSelectItem(viewHolder, model);
        }
    }
}
