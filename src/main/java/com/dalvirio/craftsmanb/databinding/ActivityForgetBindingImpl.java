/*
 * Binds the activity_forget layout. mapBindings collects the root LinearLayout, the included title
 * bar and six views found by id into an eight-slot array, and the private constructor casts these
 * into the base class fields before calling invalidateAll. Field-change callbacks set bits in
 * mDirtyFlags, and executeBindings clears them and then runs the title bar's pending bindings.
 */
package com.dalvirio.craftsmanb.databinding;

import com.dalvirio.craftsmanb.BR;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityForgetBindingImpl extends ActivityForgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the title_bar include, and 2 to 7 are the ids put
        // below. The count here and the one passed to mapBindings must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.dalvirio.craftsmanb.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvirio.craftsmanb.R.id.phone, 2);
        sViewsWithIds.put(com.dalvirio.craftsmanb.R.id.verify, 3);
        sViewsWithIds.put(com.dalvirio.craftsmanb.R.id.sendcode, 4);
        sViewsWithIds.put(com.dalvirio.craftsmanb.R.id.psw, 5);
        sViewsWithIds.put(com.dalvirio.craftsmanb.R.id.newpsw, 6);
        sViewsWithIds.put(com.dalvirio.craftsmanb.R.id.confirm, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: confirm comes from
        // slot 7, the title bar from 1, newpsw from 6, phone from 2, psw from 5, sendcode from 4
        // and verify from 3. A mismatched slot, such as a Button cast to EditText, throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (com.dalvirio.craftsmanb.databinding.TitleBarBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that was used to find the root during mapping; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, so after the constructor the flags read 0x8 instead of the
                // all-ones initializer.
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
        // Other ids leave state untouched and return false.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.dalvirio.craftsmanb.mvvm.presenter.LoginPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvirio.craftsmanb.mvvm.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.dalvirio.craftsmanb.mvvm.presenter.LoginPresenter Presenter) {
        // Stores the reference without setting a dirty bit or calling requestRebind.
        this.mPresenter = Presenter;
    }
    @Override
    public void setViewModel(@Nullable com.dalvirio.craftsmanb.mvvm.vm.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar and 1 is the view model; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncTitle((com.dalvirio.craftsmanb.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dalvirio.craftsmanb.mvvm.vm.LoginViewModel) object, fieldId);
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
    private boolean onChangeViewModel(com.dalvirio.craftsmanb.mvvm.vm.LoginViewModel ViewModel, int fieldId) {
        // Sets bit 0x2 only for a whole-object change (BR._all), and the true return lets the
        // framework request a rebind. Example: flags at 0x0 become 0x2.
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
        // Reading and zeroing under one lock means a change arriving mid-pass sets bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(incTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
