// Stand-in for com.shizhefei.view.indicator.IndicatorViewPager from the shizhefei
// ViewPagerIndicator library.
package com.shizhefei.view.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Ties a FixedIndicatorView to a ViewPager: a tapped tab shows its page at once, and the page
 * shown selects its tab.
 */
public class IndicatorViewPager {

    private final FixedIndicatorView mIndicatorView;
    private final ViewPager mViewPager;

    public IndicatorViewPager(FixedIndicatorView indicatorView, ViewPager viewPager) {
        mIndicatorView = indicatorView;
        mViewPager = viewPager;
        mIndicatorView.setOnTabClickListener(new FixedIndicatorView.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                mViewPager.setCurrentItem(position, false);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mIndicatorView.setCurrentItem(position);
            }
        });
    }

    /**
     * Gives the ViewPager the adapter's fragments and fills the indicator with its tab views.
     */
    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        mViewPager.setAdapter(adapter.mPagerAdapter);
        List<View> tabs = new ArrayList<View>();
        for (int i = 0; i < adapter.getCount(); i++) {
            tabs.add(adapter.getViewForTab(i, null, mIndicatorView));
        }
        mIndicatorView.setTabs(tabs);
        mIndicatorView.setCurrentItem(mViewPager.getCurrentItem());
    }

    /**
     * Supplies the tab view and the fragment of each page.
     */
    public static abstract class IndicatorFragmentPagerAdapter {

        private final FragmentPagerAdapter mPagerAdapter;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            mPagerAdapter = new FragmentPagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }
            };
        }

        public abstract int getCount();

        /**
         * Returns the tab view of position; convertView is a view to reuse or null, container the
         * indicator the tab goes into.
         */
        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);
    }
}
