/*
 * Shows orders this user distributed and orders this user received as two swipeable tabs. Each tab
 * is a DivideOrderFragment that differs only by its "type" argument, "0" or "1". init sets the
 * title and the two tab titles, then initViewPager builds the tabs, the fragments and the adapter
 * and links the tab strip to the pager.
 */
package com.dalvirio.craftsmanb.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseActivity;
import com.dalvirio.craftsmanb.common.utils.CommonUtils;
import com.dalvirio.craftsmanb.databinding.ActivityDivideOrderBinding;
import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.FragmentAdapter;
import com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel;
import com.dalvirio.craftsmanb.ui.fragment.DivideOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 分发订单
 */

public class DivideOrderActivity extends BaseActivity<ActivityDivideOrderBinding, HomeViewModel, HomePresenter> {

    private FragmentAdapter mFragmentAdapter;
    /**
     * The order of the titles must match the order of the fragments. Index 0 is the distributed
     * list with type "0", and index 1 is the received list with type "1".
     */
    private List<String> mTitles = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(viewModel);
        binding.incTitle.titleTextTv.setText("分发订单");
        binding.incTitle.titleBackLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitles.add("我成功分发的订单");
        mTitles.add("我成功接受的订单");
        initViewPager();
    }

    private void initViewPager() {
        // Existing tabs are cleared first, so a second call does not stack duplicate tabs.
        // setupWithViewPager later rebuilds the tabs from the adapter in any case.
        binding.tabs.removeAllTabs();
        for (String title : mTitles) {
            binding.tabs.addTab(binding.tabs.newTab().setText(title));
        }

        List<Fragment> fragments = new ArrayList<>();
        DivideOrderFragment divideOrderFragment1 = new DivideOrderFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "0");//0 分发的订单  1接收的订单
        divideOrderFragment1.setArguments(bundle1);
        fragments.add(divideOrderFragment1);

        DivideOrderFragment divideOrderFragment2 = new DivideOrderFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "1");//0 分发的订单  1接收的订单
        divideOrderFragment2.setArguments(bundle2);
        fragments.add(divideOrderFragment2);

        // The fragment list and the titles are handed to the adapter in matching order, and page
        // position n shows fragments.get(n).
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, mTitles);
        binding.viewpager.setAdapter(mFragmentAdapter);
        binding.tabs.setupWithViewPager(binding.viewpager, true);
        // Posting delays the indicator change until the tab strip has been laid out. Measurements
        // taken before layout would be zero.
        binding.tabs.post(new Runnable() {
            @Override
            public void run() {
                CommonUtils.setIndicator(binding.tabs, 0, -5);
            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected Class<HomePresenter> getPresenterClass() {
        return HomePresenter.class;
    }

    @Override
    protected Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_divide_order;
    }
}
