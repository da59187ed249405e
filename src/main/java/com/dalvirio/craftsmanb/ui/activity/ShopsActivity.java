/*
 * Shows the shop list passed in the "shops" extra, without the shop whose id matches the "curr"
 * extra. The filtered list is handed to HomeViewModel, whose shopadapter backs the list view.
 */
package com.dalvirio.craftsmanb.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseActivity;
import com.dalvirio.craftsmanb.databinding.ActivityShopsBinding;
import com.dalvirio.craftsmanb.model.ShopRes;
import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel;
import com.dalvirio.craftsmanb.mvvm.vm.MShopsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopsActivity extends BaseActivity<ActivityShopsBinding, HomeViewModel, HomePresenter> {
    private List<ShopRes.DataBean> mShops;
    private MShopsRecyclerViewAdapter mAdapter;
    private String currentShopId;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(viewModel);
        // Id of the shop to exclude, read from the "curr" extra.
        currentShopId = getIntent().getStringExtra("curr");
        // Unchecked cast of the "shops" extra; the sender must put a serializable list of
        // ShopRes.DataBean.
        mShops = (List<ShopRes.DataBean>) getIntent().getSerializableExtra("shops");
        binding.incTitle.titleTextTv.setText("选择网点");
        binding.incTitle.titleBackLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.shopsRV.setLayoutManager(new LinearLayoutManager(this));
        binding.shopsRV.setPullRefreshEnabled(false);
        // The adapter is attached before setShopData, so the list shows whatever the view model
        // later puts into shopadapter.
        binding.shopsRV.setAdapter(viewModel.shopadapter);
        // Drops the shop whose id equals currentShopId. For example, shops A, B, C with
        // currentShopId = B leave A and C. Both extras are needed, since currentShopId.equals and
        // the loop read them directly.
        List<ShopRes.DataBean> otherShops = new ArrayList<>();
        for(ShopRes.DataBean bean : mShops){
            if(!currentShopId.equals(bean.getId())){
                otherShops.add(bean);
            }
        }
        // The view model receives only the shops that remain after filtering.
        viewModel.setShopData(otherShops);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shops;
    }

    @Override
    protected Class<HomePresenter> getPresenterClass() {
        return HomePresenter.class;
    }

    @Override
    protected Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }
}
