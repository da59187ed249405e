// Stand-in for com.weigan.loopview.OnItemSelectedListener from the weigan LoopView library.
package com.weigan.loopview;

/**
 * Told the index of the item picked on a LoopView.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
