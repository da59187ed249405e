/*
 * Fills the order detail screen from an order record. setInfo stores the record, sets the info bit
 * and schedules a pass; executeBindings then copies six of the record's strings into the tagged
 * text views. The constructor finds those texts, the title bar include and the other views with
 * ids through the static slot tables, and starts with a full rebind. Dirty bits live in
 * mDirtyFlags and are read and written under the object's lock. The texts are rewritten only when
 * the info bit or the full-rebind bit is set, and the title bar's own bindings run at the end of
 * each pass.
 */
package com.dalvirio.craftsmanb.databinding;

import com.dalvirio.craftsmanb.BR;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvirio.craftsmanb.R;

/**
 * Binds the order detail layout: number, date, receiver, phone, address and total of info go
 * into the tagged texts binding_1 to binding_6.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 is the root, 1 to 6 the bound texts, 7 the title bar include and the
        // views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 7 is filled by a title bar binding instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {7},
            new int[] {R.layout.title_bar});
        // Slots 8 to 14 hold the views that have ids; slots 1 to 6 are found by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mscroll, 8);
        sViewsWithIds.put(R.id.callLL, 9);
        sViewsWithIds.put(R.id.changeaddr, 10);
        sViewsWithIds.put(R.id.productsRV, 11);
        sViewsWithIds.put(R.id.statusRV, 12);
        sViewsWithIds.put(R.id.ff, 13);
        sViewsWithIds.put(R.id.fh, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 15 entries indexed by slot, which the private constructor casts to
        // their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: 0 is the title bar and 1 the view model. The
        // casts follow the superclass parameter order, so slot 9 comes first and slot 7 fifth.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (com.dalvirio.craftsmanb.databinding.TitleBarBinding) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the catch-all bit. executeBindings tests it together with the info bit 0x8
            // through the mask 0x18, so a full rebind also rewrites the texts.
            mDirtyFlags = 0x10L;
        }
        incTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The title bar is asked only when this binding's own flags are all clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A value whose type does not match the id throws
        // ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.dalvirio.craftsmanb.model.OrderDetailRes.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter Presenter) {
        // Stored only: no expression in this layout reads the presenter.
        this.mPresenter = Presenter;
    }
    @Override
    public void setViewModel(@Nullable com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setInfo(@Nullable com.dalvirio.craftsmanb.model.OrderDetailRes.DataBean Info) {
        // The record is stored before the bit is set, so a pass that sees 0x8 reads this record.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that info changed, then schedules a pass that picks up
        // the new bit.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the title bar and 1 the view model; info is absent here because it arrives only
        // through setInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeIncTitle((com.dalvirio.craftsmanb.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTitle(com.dalvirio.craftsmanb.databinding.TitleBarBinding IncTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; a single-property change returns false
        // and requests no pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together, so bits set while the pass runs are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String infoOrdersn = null;
        java.lang.String infoDate = null;
        java.lang.String infoDeliveryName = null;
        java.lang.String infoDeliveryPhone = null;
        java.lang.String infoDeliveryAddress = null;
        java.lang.String infoAmount = null;
        // Reading mInfo once into a local means all six texts come from the same record even if
        // setInfo runs again during the pass.
        com.dalvirio.craftsmanb.model.OrderDetailRes.DataBean info = mInfo;

        // A new info or a full rebind (0x18) rereads the texts.
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null info the strings stay null and the texts are cleared.
                if (info != null) {
                    // read info.ordersn
                    infoOrdersn = info.getOrdersn();
                    // read info.date
                    infoDate = info.getDate();
                    // read info.delivery_name
                    infoDeliveryName = info.getDelivery_name();
                    // read info.delivery_phone
                    infoDeliveryPhone = info.getDelivery_phone();
                    // read info.delivery_address
                    infoDeliveryAddress = info.getDelivery_address();
                    // read info.amount
                    infoAmount = info.getAmount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: after setInfo the flags are 0x8, and 0x8 & 0x18 is nonzero, so all six
            // texts are set. If only the title bar bit 0x1 is set, 0x1 & 0x18 is 0 and the texts
            // keep their old values.
            TextViewBindingAdapter.setText(this.mboundView1, infoOrdersn);
            TextViewBindingAdapter.setText(this.mboundView2, infoDate);
            TextViewBindingAdapter.setText(this.mboundView3, infoDeliveryName);
            TextViewBindingAdapter.setText(this.mboundView4, infoDeliveryPhone);
            TextViewBindingAdapter.setText(this.mboundView5, infoDeliveryAddress);
            TextViewBindingAdapter.setText(this.mboundView6, infoAmount);
        }
        // Runs the included title bar's pending bindings as the last step of this pass.
        executeBindingsOn(incTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): info
        flag 4 (0x10L): null
    flag mapping end*/
}
