// Stand-in for com.shizhefei.view.indicator.transition.OnTransitionTextListener from the
// shizhefei ViewPagerIndicator library.
package com.shizhefei.view.indicator.transition;

import android.view.View;
import android.widget.TextView;

/**
 * Colours TextView tabs: the selected one in one colour, the others in another.
 */
public class OnTransitionTextListener {

    private int mSelectedColor;
    private int mUnselectedColor;

    public OnTransitionTextListener() {
    }

    /**
     * Sets the text colours of the selected and the other tabs; returns this listener.
     */
    public OnTransitionTextListener setColor(int selectedColor, int unselectedColor) {
        mSelectedColor = selectedColor;
        mUnselectedColor = unselectedColor;
        return this;
    }

    /**
     * Called by the indicator for each tab when the selection changes.
     */
    public void onTransition(View tab, int position, boolean selected) {
        if (tab instanceof TextView) {
            ((TextView) tab).setTextColor(selected ? mSelectedColor : mUnselectedColor);
        }
    }
}
