/*
 * Concrete binding for activity_change_address. A static table lists seven binding slots: slot 0
 * is the root LinearLayout, slot 1 the included title bar, and slots 2 to 6 the id-bearing views.
 * mapBindings fills an array in that order, and the constructor casts each entry into the parent's
 * fields. Changes are tracked as bits in mDirtyFlags under this object's lock, and executeBindings
 * clears them and runs only the title bar's bindings.
 */
package com.dalvirio.craftsmanb.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirio.craftsmanb.BR;
import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel;

public class ActivityChangeAddressBindingImpl extends ActivityChangeAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Says the view in slot 0 holds one include tagged title_bar, to be placed in slot 1 and
        // inflated from R.layout.title_bar.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] { R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recv, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.region0, 4);
        sViewsWithIds.put(R.id.region_name, 5);
        sViewsWithIds.put(R.id.address, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of seven entries laid out as
        // the static tables describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangeAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching cases 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[6]
            , (com.dalvirio.craftsmanb.databinding.TitleBarBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, a bit outside the mapping below; any nonzero value makes
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so a full rebind covers the title bar.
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
        if (incTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable was not taken.
        if (BR.presenter == variableId) {
            setPresenter((com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setViewModel(@Nullable com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncTitle((com.dalvirio.craftsmanb.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTitle(com.dalvirio.craftsmanb.databinding.TitleBarBinding IncTitle, int fieldId) {
        // Only BR._all marks the title bar dirty; a change to any single property returns false
        // and sets no bit.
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
            // Flags are copied and cleared inside the lock, so a change that arrives while
            // bindings run sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(incTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTitle
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
