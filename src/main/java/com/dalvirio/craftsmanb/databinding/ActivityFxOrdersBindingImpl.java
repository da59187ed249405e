/*
 * Binds the activity_fx_orders layout. mapBindings gathers the root LinearLayout, the included
 * title bar and six views found by id into eight slots, and the private constructor casts them
 * into the base class fields and calls invalidateAll. Presenter and view model are stored by
 * setVariable or the typed setters. onFieldChange sets bits in mDirtyFlags, and executeBindings
 * clears them and runs the title bar's bindings.
 */
package com.dalvirio.craftsmanb.databinding;

import com.dalvirio.craftsmanb.BR;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityFxOrdersBindingImpl extends ActivityFxOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the included title_bar. Slots 2 to 7 map yj, saleLL,
        // sale, dateLL, date and fxordersRV, in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.dalvirio.craftsmanb.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvirio.craftsmanb.R.id.yj, 2);
        sViewsWithIds.put(com.dalvirio.craftsmanb.R.id.saleLL, 3);
        sViewsWithIds.put(com.dalvirio.craftsmanb.R.id.sale, 4);
        sViewsWithIds.put(com.dalvirio.craftsmanb.R.id.dateLL, 5);
        sViewsWithIds.put(com.dalvirio.craftsmanb.R.id.date, 6);
        sViewsWithIds.put(com.dalvirio.craftsmanb.R.id.fxordersRV, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFxOrdersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFxOrdersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id was given: date from 6, dateLL from 5,
        // fxordersRV from 7, the title bar from 1, sale from 4, saleLL from 3 and yj from 2. If
        // sViewsWithIds changes without these indexes changing too, the casts fail.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.dalvirio.craftsmanb.databinding.TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the all-ones field initializer, so the flags start at 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8. The title bar is also invalidated, because
                // executeBindingsOn drives it from this binding.
                mDirtyFlags = 0x8L;
        }
        incTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included title bar counts as pending here.
        if (incTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.presenter or BR.viewModel, so a caller can tell the variable was not
        // taken.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvirio.craftsmanb.mvvm.vm.IncomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter Presenter) {
        // Stores the reference only, with no dirty bit set and no requestRebind call.
        this.mPresenter = Presenter;
    }
    @Override
    public void setViewModel(@Nullable com.dalvirio.craftsmanb.mvvm.vm.IncomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner as this binding.
        incTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the title bar and id 1 is the view model; any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIncTitle((com.dalvirio.craftsmanb.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dalvirio.craftsmanb.mvvm.vm.IncomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTitle(com.dalvirio.craftsmanb.databinding.TitleBarBinding IncTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dalvirio.craftsmanb.mvvm.vm.IncomeViewModel ViewModel, int fieldId) {
        // Only BR._all marks the view model dirty. Example: flags at 0x8 become 0xA, and any other
        // field id leaves them unchanged.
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
        // Copying and zeroing under the lock lets changes that arrive mid-pass set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(incTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
