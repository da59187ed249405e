/*
 * Holds the shop list state: a data-binding item adapter that renders item_shop rows, wrapped in
 * an LRecyclerViewAdapter, plus the backing list that setShopData refills.
 */
package com.dalvirio.craftsmanb.mvvm.vm;

import cn.bingoogolapple.androidcommon.adapter.BGABindingRecyclerViewAdapter;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseViewModel;
import com.dalvirio.craftsmanb.databinding.ItemShopBinding;
import com.dalvirio.craftsmanb.model.ShopRes;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends BaseViewModel {

    /* ======================= 套餐项 ======================= */

    public BGABindingRecyclerViewAdapter<ShopRes.DataBean, ItemShopBinding> shopinnerAdapter
            = new BGABindingRecyclerViewAdapter<>(R.layout.item_shop);

    public LRecyclerViewAdapter shopadapter = new LRecyclerViewAdapter(shopinnerAdapter);

    public List<ShopRes.DataBean> shopdatas = new ArrayList<>();

    /**
     * Replaces the rows instead of appending, and null or empty input leaves zero rows. The same
     * list object goes to the inner adapter on every call. Header and footer are then removed
     * before the wrapper is notified to redraw.
     */
    public void setShopData(List<ShopRes.DataBean> list) {
        shopdatas.clear();
        if (list != null && list.size() > 0) {
            shopdatas.addAll(list);
        }
        shopinnerAdapter.setData(shopdatas);
        shopadapter.removeHeaderView();
        shopadapter.removeFooterView();
        shopadapter.notifyDataSetChanged();

    }

}
