/*
 * Turns the inflated income layout into a binding and writes the commission figures into it. The
 * constructor maps eight slots, keeps the three bound TextViews and the root itself, hands the
 * rows and the title bar to the parent, then calls invalidateAll. setCm stores the object, sets
 * bit 0x8 and schedules a pass; invalidateAll sets the full-rebind bit 0x10. executeBindings
 * snapshots and clears the flags under the lock, rewrites the texts when either bit is present,
 * and always runs the title bar's pending bindings last.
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
 * Binds the income page: the total, available and withdrawn commission of cm go into the three
 * tagged texts (binding_1 to binding_3).
 */
public class FragmentIncomeBindingImpl extends FragmentIncomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 is the root, 1 to 3 the bound texts, 4 the title bar include and the
        // views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {4},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fxorders, 5);
        sViewsWithIds.put(R.id.team, 6);
        // The three rows carry ids but no expressions; the id table orders them fxorders, team,
        // getMoney as slots 5, 6, 7.
        sViewsWithIds.put(R.id.getMoney, 7);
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

    public FragmentIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: fxorders 5, getMoney 7,
        // title bar 4, team 6.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dalvirio.craftsmanb.databinding.TitleBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // The texts have no ids, so they are kept here rather than in the parent; each loses the
        // tag mapBindings used to place it.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit; executeBindings tests it through the 0x18 mask together
            // with the cm bit.
            mDirtyFlags = 0x10L;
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
            setPresenter((com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvirio.craftsmanb.mvvm.vm.IncomeViewModel) variable);
        }
        else if (BR.cm == variableId) {
            setCm((com.dalvirio.craftsmanb.model.MyCommissionRes.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter Presenter) {
        // Stored only: no expression in this layout reads the presenter.
        this.mPresenter = Presenter;
    }
    @Override
    public void setViewModel(@Nullable com.dalvirio.craftsmanb.mvvm.vm.IncomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setCm(@Nullable com.dalvirio.craftsmanb.model.MyCommissionRes.DataBean Cm) {
        this.mCm = Cm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Unlike the presenter and view model setters, this one marks a bit and asks for a pass,
        // and observers of this binding also hear of BR.cm. Passing the same object again still
        // rewrites the texts.
        notifyPropertyChanged(BR.cm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the title bar, which the library consults before running
        // a scheduled pass.
        incTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncTitle((com.dalvirio.craftsmanb.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dalvirio.craftsmanb.mvvm.vm.IncomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTitle(com.dalvirio.craftsmanb.databinding.TitleBarBinding IncTitle, int fieldId) {
        // Bit 0x1 lies outside the 0x18 mask, so a title bar change leaves the texts alone: 0x1 &
        // 0x18 is 0, and the pass only reaches executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dalvirio.craftsmanb.mvvm.vm.IncomeViewModel ViewModel, int fieldId) {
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
            // Taking the flags and zeroing them under one lock means a setCm racing with the pass
            // sets a fresh bit for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String cmTotalCommission = null;
        java.lang.String cmAvailable = null;
        java.lang.String cmWithdrawn = null;
        // Read once, so all three texts come from the same object even if setCm runs during the
        // pass.
        com.dalvirio.craftsmanb.model.MyCommissionRes.DataBean cm = mCm;

        // A new cm or a full rebind (0x18) rereads the texts.
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null cm the strings stay null and the texts are cleared.
                if (cm != null) {
                    // read cm.total_commission
                    cmTotalCommission = cm.getTotal_commission();
                    // read cm.available
                    cmAvailable = cm.getAvailable();
                    // read cm.withdrawn
                    cmWithdrawn = cm.getWithdrawn();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Worked case: after setCm, dirtyFlags is 0x8 and 0x8 & 0x18 = 0x8, so all three views
            // are written; the adapter skips a view whose text already matches.
            TextViewBindingAdapter.setText(this.mboundView1, cmTotalCommission);
            TextViewBindingAdapter.setText(this.mboundView2, cmAvailable);
            TextViewBindingAdapter.setText(this.mboundView3, cmWithdrawn);
        }
        // Runs on every pass, whatever the bits, so the title bar's own pending work is flushed
        // with this binding.
        executeBindingsOn(incTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): cm
        flag 4 (0x10L): null
    flag mapping end*/
}
