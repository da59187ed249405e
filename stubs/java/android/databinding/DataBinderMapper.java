// Stand-in for android.databinding.DataBinderMapper from the Android data binding runtime
// (com.android.databinding:library 3.x).
package android.databinding;

import android.view.View;

/**
 * Maps a layout id to the binding class of that layout. The app's DataBinderMapperImpl is the one
 * implementation.
 */
public abstract class DataBinderMapper {

    /**
     * Creates the binding for a view inflated from layoutId, or returns null when the layout has
     * no binding.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
