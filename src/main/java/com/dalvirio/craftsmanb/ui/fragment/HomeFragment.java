/*
 * Builds the order home screen: a title bar whose right-hand area opens DivideOrderActivity, and a
 * TabLayout linked to a ViewPager of five OrderFragment pages. onCreateViewLazy first fills
 * mTitles with the five tab names, then initViewPager builds one page per title. The title list
 * and the page list must therefore stay the same length and in the same order. Each page receives
 * its tab index as the string argument "type", which OrderFragment sends with every order load.
 */
package com.dalvirio.craftsmanb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseFragment;
import com.dalvirio.craftsmanb.common.utils.CommonUtils;
import com.dalvirio.craftsmanb.databinding.FragmentHomeBinding;
import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.FragmentAdapter;
import com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel;
import com.dalvirio.craftsmanb.ui.activity.DivideOrderActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel, HomePresenter> {


    private FragmentAdapter mFragmentAdapter;


    /**
     * Tab names in page order. The list must be filled before initViewPager runs, because both the
     * tab loop and the adapter read it.
     */
    private List<String> mTitles = new ArrayList<>();


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);
        //标题栏
        binding.incTitle.titleTextTv.setText("我的订单");
        binding.incTitle.titleBackLl.setVisibility(View.GONE);
        // The add area, not just the text label inside it, gets the click handler, so a tap
        // anywhere in it opens DivideOrderActivity.
        binding.incTitle.titleAddLl.setVisibility(View.VISIBLE);
        binding.incTitle.titleEditTv.setVisibility(View.VISIBLE);
        binding.incTitle.titleEditTv.setText("分发订单");
        binding.incTitle.titleAddLl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent=new Intent(getContext(), DivideOrderActivity.class);
                startActivity(intent);


            }
        });


        mTitles.add("全部");
        mTitles.add("待付款");
        mTitles.add("待发货");
        mTitles.add("待收货");
        mTitles.add("已完成");

        initViewPager();


    }

    private void initViewPager() {
        // Existing tabs are cleared first, so the loop below leaves exactly one tab per title.
        binding.tabs.removeAllTabs();
        for (String title : mTitles) {
            binding.tabs.addTab(binding.tabs.newTab().setText(title));
        }
        List<Fragment> fragments = new ArrayList<>();

        // The page at index i gets type String.valueOf(i); for example, the third tab (index 2)
        // gets "2". To add a tab, add a title at the same position in mTitles and one more page
        // here.
        OrderFragment orderFragment1 = new OrderFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "0");
        orderFragment1.setArguments(bundle1);
        fragments.add(orderFragment1);

        OrderFragment orderFragment2 = new OrderFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "1");
        orderFragment2.setArguments(bundle2);
        fragments.add(orderFragment2);

        OrderFragment orderFragment3 = new OrderFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "2");
        orderFragment3.setArguments(bundle3);
        fragments.add(orderFragment3);

        OrderFragment orderFragment4 = new OrderFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("type", "3");
        orderFragment4.setArguments(bundle4);
        fragments.add(orderFragment4);

        OrderFragment orderFragment5 = new OrderFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putString("type", "4");
        orderFragment5.setArguments(bundle5);
        fragments.add(orderFragment5);


        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        mFragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments, mTitles);
        binding.viewpager.setAdapter(mFragmentAdapter);
        // Links tab clicks and page swipes in both directions. Passing true makes the tabs refresh
        // when the adapter's data changes.
        binding.tabs.setupWithViewPager(binding.viewpager, true);
        // Posted to the tab view so the indicator adjustment runs after the tab strip has been
        // laid out.
        binding.tabs.post(new Runnable() {
            @Override
            public void run() {
                CommonUtils.setIndicator(binding.tabs, 0, -5);
            }
        });
        // The limit counts pages on each side of the current one. With five pages, 5 covers the at
        // most four others, so no OrderFragment is destroyed when switching tabs.
        binding.viewpager.setOffscreenPageLimit(5);

    }


    @Override
    protected Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    protected Class<HomePresenter> getPresenterClass() {
        return HomePresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }



}
