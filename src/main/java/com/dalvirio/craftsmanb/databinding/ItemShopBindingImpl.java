/*
 * Binds one shop entry to a selectable row: title, address, a stock status text and a checked or
 * unchecked image come from a ShopRes.DataBean. Two click areas forward to a HomePresenter, the
 * row body to onShopSelectItem and the call area to onShopCall. Setters store a value, mark their
 * bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, recomputes
 * the model-derived values when the model changed or on a full refresh, and attaches the two
 * listeners only on a full refresh. Both callbacks read handler, holder and model when the click
 * arrives.
 */
package com.dalvirio.craftsmanb.databinding;

import com.dalvirio.craftsmanb.BR;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;
import cn.bingoogolapple.androidcommon.adapter.BGAViewBindingAdapter;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.model.ShopRes;
import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;

public class ItemShopBindingImpl extends ItemShopBinding implements com.dalvirio.craftsmanb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.distance, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits are 0x1 handler, 0x2 model, 0x4 view holder and 0x8 full refresh; all start set until
     * invalidateAll in the constructor leaves just 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemShopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 hold the tagged views and 7 and 8 the phone and distance views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor: address from slot 5, callLL 4, distance 8,
        // phone 7, selectshop 2, status 6, title 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Only tagged views have their tag cleared; phone and distance were found by id and are
        // left as they are.
        this.address.setTag(null);
        this.callLL.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.selectshop.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dalvirio.craftsmanb.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dalvirio.craftsmanb.generated.callback.OnClickListener(this, 2);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.itemEventHandler == variableId) {
            setItemEventHandler((com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.dalvirio.craftsmanb.model.ShopRes.DataBean) variable);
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
    public void setItemEventHandler(@Nullable com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter ItemEventHandler) {
        this.mItemEventHandler = ItemEventHandler;
        synchronized(this) {
            // Outside both masks tested in executeBindings, so no view changes; the callbacks read
            // the new handler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemEventHandler);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.dalvirio.craftsmanb.model.ShopRes.DataBean Model) {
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
            // Likewise outside both masks; the holder matters only when a click arrives.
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
        com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter itemEventHandler = mItemEventHandler;
        java.lang.String modelShopName = null;
        com.dalvirio.craftsmanb.model.ShopRes.DataBean model = mModel;
        java.lang.String modelAddress = null;
        // The selection image to show, taken from the checked or unchecked drawable.
        android.graphics.drawable.Drawable javaLangBooleanModelIsSelectedSelectshopAndroidDrawableIcCheckedSelectshopAndroidDrawableIcUnchecked = null;
        boolean modelIsSelected = false;
        java.lang.String modelStockText = null;
        cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder viewHolder = mViewHolder;
        boolean modelStockEq1 = false;
        // Stays 0 when the model is null, which then selects the second status text.
        int modelStock = 0;

        // 0xa is model (0x2) or full refresh (0x8); setModel leaves flags 0x2, and 0x2 & 0xa is
        // non-zero, so every model-derived value is recomputed.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null model leaves the strings null, stock 0 and selection false, so the row
                // gets null texts, the unchecked image and the second status text.
                if (model != null) {
                    // read model.shopName
                    modelShopName = model.getShop_name();
                    // read model.stock
                    modelStock = model.getStock();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.isSelected
                    modelIsSelected = model.isSelected();
                }


                // The image follows modelIsSelected: true gives ic_checked and false ic_unchecked,
                // each loaded by getDrawableFromResource through selectshop.
                if((dirtyFlags & 0xaL) != 0) {
                    if(modelIsSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read model.stock == 1
                modelStockEq1 = (modelStock) == (1);


                // read model.isSelected ? @drawable/ic_checked : @drawable/ic_unchecked
                javaLangBooleanModelIsSelectedSelectshopAndroidDrawableIcCheckedSelectshopAndroidDrawableIcUnchecked = ((modelIsSelected) ? (getDrawableFromResource(selectshop, R.drawable.ic_checked)) : (getDrawableFromResource(selectshop, R.drawable.ic_unchecked)));
                // modelStockEq1 is true only for a stock of exactly 1; a stock of 2 or 0 gives
                // false and so the second status text below.
                if((dirtyFlags & 0xaL) != 0) {
                    if(modelStockEq1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read model.stock == 1 ? "库存充足" : "库存不足！"
                modelStockText = ((modelStockEq1) ? ("库存充足") : ("库存不足！"));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, modelAddress);
            ImageViewBindingAdapter.setImageDrawable(this.selectshop, javaLangBooleanModelIsSelectedSelectshopAndroidDrawableIcCheckedSelectshopAndroidDrawableIcUnchecked);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, modelStockText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelShopName);
        }
        // Listeners are attached only on a full refresh; since they read fields at click time,
        // they need no new attaching when the model or handler changes.
        if ((dirtyFlags & 0x8L) != 0) {

            BGAViewBindingAdapter.onNoDoubleClick(this.callLL, mCallback3);
            BGAViewBindingAdapter.onNoDoubleClick(this.mboundView1, mCallback2);
        }
    }
    // callback number 1: select shop, callback number 2: call shop
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from mCallback2 on the row body and id 2 from mCallback3 on the call area;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                ShopRes.DataBean model = mModel;
                // itemEventHandler
                HomePresenter itemEventHandler = mItemEventHandler;
                // viewHolder
                BGABindingViewHolder viewHolder = mViewHolder;
                // itemEventHandler != null
                boolean itemEventHandlerJavaLangObjectNull = false;



                // The locals keep the null check and the call on the same handler even if a setter
                // runs meanwhile; with no handler the click is dropped.
                itemEventHandlerJavaLangObjectNull = (itemEventHandler) != (null);
                if (itemEventHandlerJavaLangObjectNull) {




                    itemEventHandler.onShopSelectItem(viewHolder, model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewHolder
                BGABindingViewHolder viewHolder = mViewHolder;
                // model
                ShopRes.DataBean model = mModel;
                // itemEventHandler != null
                boolean itemEventHandlerJavaLangObjectNull = false;
                // itemEventHandler
                HomePresenter itemEventHandler = mItemEventHandler;



                // Same guard as the select path; a null holder or model is passed on unchanged.
                itemEventHandlerJavaLangObjectNull = (itemEventHandler) != (null);
                if (itemEventHandlerJavaLangObjectNull) {




                    itemEventHandler.onShopCall(viewHolder, model);
                }
                break;
            }
        }
    }
}
