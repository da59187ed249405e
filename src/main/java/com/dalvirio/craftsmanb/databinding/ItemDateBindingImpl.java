/*
 * Concrete item_date binding that writes the string model into the name view. It turns a row click
 * into a call to IncomePresenter.onDateSelectItem with the current view holder and model. Each
 * setter stores its value, ORs its own bit into mDirtyFlags under the instance lock, and requests
 * a rebind. executeBindings then takes and clears the flags in one locked step and refreshes only
 * the views whose inputs changed. The listener mCallback5 is built once in the constructor and
 * attached to the root on the catch-all pass.
 */
package com.dalvirio.craftsmanb.databinding;

import com.dalvirio.craftsmanb.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemDateBindingImpl extends ItemDateBinding implements com.dalvirio.craftsmanb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at index 0 and the name TextView at index 1. There are
        // no id-only views, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observable variables is 0, because none of the three variables is watched
        // for its own property changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dalvirio.craftsmanb.generated.callback.OnClickListener(this, 1);
        // Sets the catch-all bit, which is the only bit that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than ORed, because 0x8 alone passes both tests in
            // executeBindings: 0xa and 0x8 each contain it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any
        // other id returns false.
        if (BR.itemEventHandler == variableId) {
            setItemEventHandler((com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter) variable);
        }
        else if (BR.model == variableId) {
            // A value that is not a String throws ClassCastException here.
            setModel((java.lang.String) variable);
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
        // Bit 0x1 is not tested in executeBindings, because the click path reads mItemEventHandler
        // at the moment of the click.
        this.mItemEventHandler = ItemEventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemEventHandler);
        // The flags accumulate with OR, so several setter calls before the next pass are all seen
        // by one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable java.lang.String Model) {
        // Example: setModel("x") sets bit 0x2. Since 0x2 & 0xa is 0x2, the next pass writes the
        // text. Since 0x2 & 0x8 is 0, the listener is not reattached.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observed, so every notification reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during the pass sets a
            // bit that survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter itemEventHandler = mItemEventHandler;
        java.lang.String model = mModel;
        cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder viewHolder = mViewHolder;
        // 0xa covers the model bit 0x2 and the catch-all 0x8, so the text is written after a model
        // change or after invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.name, model);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on the catch-all pass.
            cn.bingoogolapple.androidcommon.adapter.BGAViewBindingAdapter.onNoDoubleClick(this.mboundView0, mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        java.lang.String model = mModel;
        // itemEventHandler != null
        boolean itemEventHandlerJavaLangObjectNull = false;
        // itemEventHandler
        com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter itemEventHandler = mItemEventHandler;
        // viewHolder
        cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder viewHolder = mViewHolder;



        // A click before any handler is set, or after it is set to null, does nothing.
        itemEventHandlerJavaLangObjectNull = (itemEventHandler) != (null);
        if (itemEventHandlerJavaLangObjectNull) {




            // viewHolder and model are whatever was set last, even if no binding pass has run
            // since.
            itemEventHandler.onDateSelectItem(viewHolder, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemEventHandler
        flag 1 (0x2L): model
        flag 2 (0x4L): viewHolder
        flag 3 (0x8L): null
    flag mapping end*/
}
