/*
 * Shows one list of divided orders: on lazy creation it binds the shared HomeViewModel and
 * HomePresenter to the layout, reads the order type from its arguments, gives the RecyclerView a
 * vertical list layout and asks the presenter to fill it once.
 */
package com.dalvirio.craftsmanb.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseFragment;
import com.dalvirio.craftsmanb.databinding.FragmentDivideOrderBinding;
import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel;

public class DivideOrderFragment extends BaseFragment<FragmentDivideOrderBinding, HomeViewModel, HomePresenter> {

    private String type = "0";


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);
        // The argument replaces the "0" default. The layout manager is set before the presenter
        // fills ordersRV, because a RecyclerView without one lays out no items.
        type=getArguments().getString("type");
        binding.ordersRV.setLayoutManager(new LinearLayoutManager(getContext()));
        presenter.getDivideOrders(binding.ordersRV,type);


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
        return R.layout.fragment_divide_order;
    }



}
