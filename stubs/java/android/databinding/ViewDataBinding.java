// Stand-in for android.databinding.ViewDataBinding from the Android data binding runtime
// (com.android.databinding:library 3.x); the served adapters 1.3.1 lack setLifecycleOwner and
// setContainedBinding.
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of every generated-style binding. It finds the layout's views (mapBindings), keeps the
 * root, and runs the subclass's executeBindings once per batch of changes on the main thread.
 */
public abstract class ViewDataBinding extends BaseObservable {

    private static final String LAYOUT_TAG_PREFIX = "layout";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    /** Posts the pending pass on the main thread. */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    /** The binding whose layout includes this one, or null. */
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    /** True while a pass is posted and has not run yet. */
    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * localFieldCount is the number of observed local fields of the subclass; this runtime does
     * not register observers on them, so it is not kept.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /**
     * Marks every expression dirty and requests a rebind.
     */
    public abstract void invalidateAll();

    /**
     * True when this binding or one it contains has dirty expressions.
     */
    public abstract boolean hasPendingBindings();

    /**
     * Sets the variable with this BR id; false when the layout has no such variable.
     */
    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Called when an observed local field changes; true when that dirtied the binding.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * Writes the dirty expressions to the views.
     */
    protected abstract void executeBindings();

    /**
     * Returns the root view of the bound layout.
     */
    public View getRoot() {
        return mRoot;
    }

    /**
     * Stores the owner; included bindings get the same owner from their container's override.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * Marks included as part of this binding: its rebind requests go to this binding, whose
     * executeBindings runs it through executeBindingsOn.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Asks for one pass of executePendingBindings on the main thread. Only one pass is posted at a
     * time; a contained binding asks its container instead.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiHandler.post(mRebindRunnable);
    }

    /**
     * Runs executeBindings now when anything is pending. Must be called on the main thread.
     */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Runs the pending bindings of an included binding; called from the container's
     * executeBindings.
     */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    /**
     * Puts this binding on the root view as its plain tag (the subclass has cleared the layout
     * tag before).
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * Loads a drawable resource through the view's context.
     */
    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return ContextCompat.getDrawable(view.getContext(), resourceId);
    }

    /**
     * Creates the binding of layoutId for the view through the app's mapper.
     */
    protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    /**
     * Walks the view tree from root and returns the views by slot: the root (tagged
     * "layout/&lt;name&gt;_0") is slot 0, a view tagged "binding_N" is slot N, a view whose id is a
     * key of viewsWithIds gets that value. A child tagged "layout/&lt;name&gt;_0" whose name is
     * listed in includes for the nearest enclosing view with a slot is bound as that layout and
     * its binding is stored in the listed slot; its own views are left to that binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, true, -1, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, boolean isRoot, int parentIndex,
                                Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String tagText = (String) tag;
            if (isRoot && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
                index = 0;
            } else if (tagText.startsWith(BINDING_TAG_PREFIX)) {
                index = Integer.parseInt(tagText.substring(BINDING_TAG_PREFIX.length()));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        int includeParent = index >= 0 ? index : parentIndex;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includes != null && includeParent >= 0 && bindInclude(bindingComponent, child,
                    includes, includeParent, bindings)) {
                continue;
            }
            mapView(bindingComponent, child, false, includeParent, bindings, includes, viewsWithIds);
        }
    }

    /**
     * Binds child as an included layout when its tag names one listed for parentIndex; returns
     * whether it did.
     */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, IncludedLayouts includes,
                                       int parentIndex, Object[] bindings) {
        String[] layouts = includes.layouts[parentIndex];
        Object tag = child.getTag();
        if (layouts == null || !(tag instanceof String)) {
            return false;
        }
        String name = layoutNameOf((String) tag);
        if (name == null) {
            return false;
        }
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i].equals(name)) {
                int slot = includes.indexes[parentIndex][i];
                bindings[slot] = bind(bindingComponent, child, includes.layoutIds[parentIndex][i]);
                return true;
            }
        }
        return false;
    }

    /**
     * "layout/title_bar_0" gives "title_bar"; a tag of another form gives null.
     */
    static String layoutNameOf(String tag) {
        int slash = tag.indexOf('/');
        int underscore = tag.lastIndexOf('_');
        if (!tag.startsWith(LAYOUT_TAG_PREFIX) || slash < 0 || underscore <= slash) {
            return null;
        }
        return tag.substring(slash + 1, underscore);
    }

    /**
     * The layouts included in a bound layout, per slot of the view that contains the include.
     */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        /**
         * bindingCount is the number of slots of the containing layout.
         */
        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * The view in slot index contains includes of these layout names; each one's binding goes
         * to the matching entry of indexes and is made from the matching layout id.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
