/*
 * Concrete binding for fragment_order that locates its views but binds no expressions to them.
 * sViewsWithIds maps the four view ids to slots 1 to 4 of the array that mapBindings fills, and
 * slot 0 holds the root LinearLayout. The private constructor casts those slots into the parent's
 * fields. mDirtyFlags is guarded by the instance lock and records pending work. invalidateAll sets
 * it, a whole-object view model change ORs in a bit, and executeBindings clears it, so
 * hasPendingBindings reports true between a change and the next pass.
 */
package com.dalvirio.craftsmanb.databinding;

import com.dalvirio.craftsmanb.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvirio.craftsmanb.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers index the array that mapBindings returns. The 5 in the constructor is
        // these four slots plus the root at index 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.clear, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.ordersRV, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a five-element array, with each
        // id-bearing view at the slot given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable variables, which matches the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the catch-all flag in the mapping below, and any nonzero value counts as
            // pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id that matches neither variable leaves both fields untouched and returns false.
        boolean variableSet = true;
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

    @Override
    public void setPresenter(@Nullable com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter Presenter) {
        // Only the field is stored: this setter sets no dirty bit and requests no rebind.
        this.mPresenter = Presenter;
    }
    @Override
    public void setViewModel(@Nullable com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model. Any other id reports no change.
                return onChangeViewModel((com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the view model dirty. A change to a
        // single property returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each pass scheduled by requestRebind. Afterwards hasPendingBindings returns false
     * until something sets a flag again.
     */
    @Override
    protected void executeBindings() {
        // no bound expressions in this layout; only clear the pending flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
