/*
 * Concrete item_dialog_list binding that shows the string model in the name view. It forwards a
 * row click to MDialog.OnListItemClicked together with the view holder and model. Setters store
 * the value, set their own bit in mDirtyFlags inside a block synchronized on this binding, and
 * request a rebind. executeBindings takes a snapshot of the flags and clears them in one locked
 * step, then updates only what those bits cover. mCallback4 is created once in the constructor and
 * is bound to the root LinearLayout on the catch-all pass.
 */
package com.dalvirio.craftsmanb.databinding;

import com.dalvirio.craftsmanb.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemDialogListBindingImpl extends ItemDialogListBinding implements com.dalvirio.craftsmanb.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback4;

    public ItemDialogListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two entries: index 0 is the root LinearLayout and index 1 is the name
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDialogListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no variable is observed for property changes, which is why the switch in
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dalvirio.craftsmanb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 passes both masks in executeBindings, so the first pass both writes the text and
            // attaches the listener.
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
        // These ids must match the ones each setter passes to notifyPropertyChanged. An
        // unknown id returns false.
        if (BR.itemEventHandler == variableId) {
            setItemEventHandler((com.dalvirio.craftsmanb.common.widget.MDialog) variable);
        }
        else if (BR.model == variableId) {
            // The cast throws ClassCastException if the value is not a String.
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
    public void setItemEventHandler(@Nullable com.dalvirio.craftsmanb.common.widget.MDialog ItemEventHandler) {
        this.mItemEventHandler = ItemEventHandler;
        synchronized(this) {
            // The handler bit is not tested when binding, because clicks read mItemEventHandler
            // directly when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemEventHandler);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable java.lang.String Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: after setModel, the flags hold 0x2. 0x2 & 0xa is nonzero, so the text
            // refreshes, and 0x2 & 0x8 is zero, so the listener is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        // Bits pile up until the pass runs, so setting all three variables in a row leads to one
        // update.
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
        switch (localFieldId) {
        }
        // With no observed variables, any change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the same lock keeps a bit set by a concurrent setter from being
            // lost, because it is picked up by the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvirio.craftsmanb.common.widget.MDialog itemEventHandler = mItemEventHandler;
        java.lang.String model = mModel;
        cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder viewHolder = mViewHolder;
        // Matches the model bit or the catch-all bit, so the text is rewritten after setModel or
        // after invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.name, model);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the catch-all pass, since mCallback4 is the same object for the
            // binding's whole life.
            cn.bingoogolapple.androidcommon.adapter.BGAViewBindingAdapter.onNoDoubleClick(this.mboundView0, mCallback4);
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
        com.dalvirio.craftsmanb.common.widget.MDialog itemEventHandler = mItemEventHandler;
        // viewHolder
        cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder viewHolder = mViewHolder;



        // The call is skipped when no MDialog is set, so a click on a row without a handler is
        // ignored.
        itemEventHandlerJavaLangObjectNull = (itemEventHandler) != (null);
        if (itemEventHandlerJavaLangObjectNull) {




            // Passes the latest view holder and model fields, read at click time rather than from
            // the last binding pass.
            itemEventHandler.OnListItemClicked(viewHolder, model);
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
