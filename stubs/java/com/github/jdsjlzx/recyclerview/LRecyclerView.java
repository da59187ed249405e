// Stand-in for com.github.jdsjlzx.recyclerview.LRecyclerView from the jdsjlzx LRecyclerView
// library.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView. This stand-in has no pull-to-refresh header (the app switches it off
 * everywhere), so the switch is only recorded.
 */
public class LRecyclerView extends RecyclerView {

    private boolean mPullRefreshEnabled = true;

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }
}
