/*
 * Keeps four separate lists for the income screens: cash records, team members, salesmen and date
 * strings. Each list has its own backing list, data-binding item adapter and LRecyclerViewAdapter
 * wrapper. Every setter uses the same order of steps: clear the backing list, copy in the new
 * items, hand the list to the inner adapter, drop the wrapper's header and footer, then notify the
 * wrapper. The four lists share no state, so one setter never changes another list's rows.
 */
package com.dalvirio.craftsmanb.mvvm.vm;

import cn.bingoogolapple.androidcommon.adapter.BGABindingRecyclerViewAdapter;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseViewModel;
import com.dalvirio.craftsmanb.databinding.ItemDateBinding;
import com.dalvirio.craftsmanb.databinding.ItemMoneyBinding;
import com.dalvirio.craftsmanb.databinding.ItemSaleBinding;
import com.dalvirio.craftsmanb.databinding.ItemTeamBinding;
import com.dalvirio.craftsmanb.model.CashhistoryRes;
import com.dalvirio.craftsmanb.model.DistributionRes;
import com.dalvirio.craftsmanb.model.TeamRes;

import java.util.ArrayList;
import java.util.List;

public class IncomeViewModel extends BaseViewModel {

    //现金记录
    public BGABindingRecyclerViewAdapter<CashhistoryRes.DataBean, ItemMoneyBinding> recoinnerAdapter
            = new BGABindingRecyclerViewAdapter<>(R.layout.item_money);

    public LRecyclerViewAdapter recoadapter = new LRecyclerViewAdapter(recoinnerAdapter);

    /**
     * Private, so only setRecordData changes it, and it is the list object the record adapter is
     * given.
     */
    private List<CashhistoryRes.DataBean> recodatas = new ArrayList<>();
    //团队
    public BGABindingRecyclerViewAdapter<TeamRes.DataBean, ItemTeamBinding> teaminnerAdapter
            = new BGABindingRecyclerViewAdapter<>(R.layout.item_team);

    public LRecyclerViewAdapter teamAdapter = new LRecyclerViewAdapter(teaminnerAdapter);

    private List<TeamRes.DataBean> teamdatas = new ArrayList<>();
    //销售员
    public BGABindingRecyclerViewAdapter<DistributionRes.DataBean.SalesmanListBean, ItemSaleBinding> saleinnerAdapter
            = new BGABindingRecyclerViewAdapter<>(R.layout.item_sale);

    public LRecyclerViewAdapter saleAdapter = new LRecyclerViewAdapter(saleinnerAdapter);

    private List<DistributionRes.DataBean.SalesmanListBean> saledatas = new ArrayList<>();
    //日期
    public BGABindingRecyclerViewAdapter<String, ItemDateBinding> dateinnerAdapter
            = new BGABindingRecyclerViewAdapter<>(R.layout.item_date);

    public LRecyclerViewAdapter dateAdapter = new LRecyclerViewAdapter(dateinnerAdapter);

    private List<String> datedatas = new ArrayList<>();


    /**
     * Null or empty input clears the records to zero rows rather than keeping the old ones. For
     * example, passing three records after five shows exactly three.
     */
    public void setRecordData(List<CashhistoryRes.DataBean> list) {
        recodatas.clear();
        if (list != null && list.size() > 0) {
            recodatas.addAll(list);
        }
        recoinnerAdapter.setData(recodatas);
        recoadapter.removeHeaderView();
        recoadapter.removeFooterView();
        recoadapter.notifyDataSetChanged();

    }


    /**
     * Feeds the team list (teamdatas and teaminnerAdapter).
     */
    public void setTeamData(List<TeamRes.DataBean> list) {
        // Clearing first makes a refresh replace the team rows rather than add to them.
        teamdatas.clear();
        if (list != null && list.size() > 0) {
            teamdatas.addAll(list);
        }
        teaminnerAdapter.setData(teamdatas);
        teamAdapter.removeHeaderView();
        teamAdapter.removeFooterView();
        teamAdapter.notifyDataSetChanged();

    }

    /**
     * Takes the nested salesman list as a list of its own, so the caller passes just that list and
     * not a whole distribution response.
     */
    public void setSaleData(List<DistributionRes.DataBean.SalesmanListBean> list) {
        saledatas.clear();
        if (list != null && list.size() > 0) {
            saledatas.addAll(list);
        }
        saleinnerAdapter.setData(saledatas);
        saleAdapter.removeHeaderView();
        saleAdapter.removeFooterView();
        saleAdapter.notifyDataSetChanged();

    }

    /**
     * Date rows are plain strings bound to item_date, and null or empty input empties the list.
     */
    public void setDateData(List<String> list) {
        datedatas.clear();
        if (list != null && list.size() > 0) {
            datedatas.addAll(list);
        }
        dateinnerAdapter.setData(datedatas);
        // Header and footer are removed before notifying, so the refreshed list is drawn without
        // them.
        dateAdapter.removeHeaderView();
        dateAdapter.removeFooterView();
        dateAdapter.notifyDataSetChanged();

    }

}
