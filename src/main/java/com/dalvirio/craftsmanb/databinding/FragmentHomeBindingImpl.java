/*
 * Turns the inflated orders page layout into a binding and keeps it in step. The constructor maps
 * four slots, the root, the title bar include, the tabs and the pager, hands the last three to the
 * parent and calls invalidateAll to mark a full rebind and schedule a pass. mDirtyFlags is set
 * under the object's lock by invalidateAll and the field-change handlers and taken and cleared by
 * executeBindings. The title bar is invalidated, checked for pending work, given the lifecycle
 * owner and run along with this binding.
 */
package com.dalvirio.craftsmanb.databinding;

import com.dalvirio.craftsmanb.BR;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvirio.craftsmanb.R;

/**
 * Binds the orders page. No expressions: executeBindings only drives the included title bar.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root, 1 the title bar include, and the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The title_bar include hangs off the root in slot 0 and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
        // Tabs and pager have ids but no expressions; they take slots 2 and 3, the order the
        // constructor casts them in.
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Adding a bound view means raising both this 4 and the sIncludes size, since mapBindings
        // sizes its array from this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.dalvirio.craftsmanb.databinding.TitleBarBinding) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after the parent constructor has set incTitle, which invalidateAll touches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the whole word: bit 0x8 means rebind everything, so older bits need not be
            // kept.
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
        if (incTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel) variable);
        }
        else {
            // Returns false for ids this layout does not declare; a wrong-typed object for a known
            // id fails the cast.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar follows the same lifecycle owner, which the library checks before running
        // a scheduled pass.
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
        // Only a whole-object change (BR._all) marks bit 0x1; other field ids return false and no
        // rebind is requested.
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
            mDirtyFlags = 0;
        }
        // The title bar runs on every pass, whatever bits were set.
        executeBindingsOn(incTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
