// Stand-in for com.shizhefei.view.indicator.FixedIndicatorView from the shizhefei
// ViewPagerIndicator library.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.List;

/**
 * A row of equally wide tab views. The selected tab is setSelected(true) and coloured by the
 * transition listener; a tap on a tab is reported to IndicatorViewPager.
 */
public class FixedIndicatorView extends LinearLayout {

    /** Told the position of a tapped tab. */
    interface OnTabClickListener {
        void onTabClick(int position);
    }

    private OnTransitionTextListener mTransitionListener;
    private OnTabClickListener mTabClickListener;
    private int mCurrentItem = -1;

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Sets the listener that colours the tabs on selection, and recolours the current tabs.
     */
    public void setOnTransitionListener(OnTransitionTextListener listener) {
        mTransitionListener = listener;
        updateTabs();
    }

    void setOnTabClickListener(OnTabClickListener listener) {
        mTabClickListener = listener;
    }

    /**
     * Replaces the tabs; each takes an equal share of the width.
     */
    void setTabs(List<View> tabs) {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            View tab = tabs.get(i);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTabClickListener != null) {
                        mTabClickListener.onTabClick(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    /**
     * Marks the tab at position as the selected one.
     */
    void setCurrentItem(int position) {
        mCurrentItem = position;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            boolean selected = i == mCurrentItem;
            tab.setSelected(selected);
            if (mTransitionListener != null) {
                mTransitionListener.onTransition(tab, i, selected);
            }
        }
    }
}
