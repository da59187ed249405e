/*
 * The home screen. IndicatorViewPager links the tab bar to the pager, and three tabs map to
 * HomeFragment, IncomeFragment and MeFragment. The adapter creates all three fragments in its
 * constructor and hands them out by index. Scrolling the pager is switched off, and the off-screen
 * page limit is set to 3.
 */
package com.dalvirio.craftsmanb.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseActivity;
import com.dalvirio.craftsmanb.databinding.ActivityMainBinding;
import com.dalvirio.craftsmanb.mvvm.presenter.MainPresenter;
import com.dalvirio.craftsmanb.mvvm.vm.MainViewModel;
import com.dalvirio.craftsmanb.ui.fragment.HomeFragment;
import com.dalvirio.craftsmanb.ui.fragment.IncomeFragment;
import com.dalvirio.craftsmanb.ui.fragment.MeFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel, MainPresenter> {

    private IndicatorViewPager indicatorViewPager;
    private MyAdapter mMyAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(viewModel);
        // The text color moves between 0xFFFF1212 (opaque red) and black as tabs change selection.
        binding.tabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFFFF1212, Color.BLACK));
        indicatorViewPager = new IndicatorViewPager(binding.tabIndicator, binding.vp);
        mMyAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mMyAdapter);
        binding.vp.setCanScroll(false);
        // With three pages, a limit of 3 is above the two neighbours that could ever be off
        // screen, so every page is kept once it has been created.
        binding.vp.setOffscreenPageLimit(3);
    }

    @Override
    protected Class<MainPresenter> getPresenterClass() {
        return MainPresenter.class;
    }

    @Override
    protected Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * 内容适配器
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * tabNames, tabIcons and fragmentList are matched by index, and getCount uses
         * tabNames.length. Adding a tab needs an entry in all three, or getFragmentForPage or the
         * icon lookup would go out of range.
         */
        private String[] tabNames = {"订单", "收益", "我的"};
        private int[] tabIcons = {R.drawable.maintab_0_selector,
                R.drawable.maintab_1_selector,
                R.drawable.maintab_2_selector};
        private LayoutInflater inflater;
        private List<Fragment> fragmentList = new ArrayList<Fragment>();

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(getApplicationContext());
            // The same Bundle instance is given to all three fragments, each with false under the
            // lazy-load key.
            Bundle args = new Bundle();
            args.putBoolean("intent_boolean_lazyLoad", false);
            HomeFragment homeFragment = new HomeFragment();
            homeFragment.setArguments(args);
            fragmentList.add(homeFragment);

            IncomeFragment incomeFragment = new IncomeFragment();
            incomeFragment.setArguments(args);
            fragmentList.add(incomeFragment);

            MeFragment meFragment = new MeFragment();
            meFragment.setArguments(args);
            fragmentList.add(meFragment);

        }



        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // convertView is a tab view being recycled. The cast requires tab_main's root to be a
            // TextView, and a new one is inflated only when there is nothing to reuse.
            TextView textView = (TextView) convertView;
            if (convertView == null) {
                textView = (TextView) inflater.inflate(R.layout.tab_main, container, false);
            }
            textView.setText(tabNames[position]);
            // The icon goes in the top slot, so each tab shows its selector drawable above the
            // name.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[position], 0, 0);
            return textView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // This returns the instance built in the constructor, so each position always maps to
            // the same fragment object.
            return fragmentList.get(position);
        }
    }
}
