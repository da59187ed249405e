/*
 * Shows one tab of orders with a search box; HomeFragment creates one per tab and passes its index
 * as the "type" argument. Every load goes through presenter.getOrders with the RecyclerView, a
 * keyword and this type. The search action passes the typed text, while clear, pull-to-refresh and
 * each resume pass an empty keyword. A TextWatcher shows the clear button only while the box holds
 * text.
 */
package com.dalvirio.craftsmanb.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseFragment;
import com.dalvirio.craftsmanb.databinding.FragmentOrderBinding;
import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel;

public class OrderFragment extends BaseFragment<FragmentOrderBinding, HomeViewModel, HomePresenter> {

    /**
     * Replaced by the "type" argument in onCreateViewLazy. The same value is then sent with every
     * load of this tab.
     */
    private String type = "0";


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);
        type=getArguments().getString("type");
        binding.ordersRV.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A load starts on either the keyboard's search action or the search key. The
                // event can be null for editor actions, so it is checked before its key code is
                // read.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {

                    presenter.getOrders(binding.ordersRV,binding.search.getText().toString(),type);
                    // Returning true consumes the action. Other actions return false and get
                    // default handling.
                    return true;
                }
                return false;
            }
        });
        binding.search.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()>0){
                    binding.clear.setVisibility(View.VISIBLE);
                }else {
                    // INVISIBLE rather than GONE keeps the button's space, so the search field
                    // does not shift as text appears and disappears.
                    binding.clear.setVisibility(View.INVISIBLE);
                }

            }

            public void afterTextChanged(Editable s) {

            }
        });
        binding.clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Emptying the text fires onTextChanged with length 0, which hides this clear
                // button again before the unfiltered reload.
                binding.search.setText("");
                presenter.getOrders(binding.ordersRV,"",type);

            }
        });

        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                presenter.getOrders(binding.ordersRV,"",type);
                // The spinner is switched off as soon as getOrders returns.
                binding.refresh.setRefreshing(false);
            }
        });



    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();

        // Each resume reloads this tab with an empty keyword, whatever text is still in the search
        // box.
        presenter.getOrders(binding.ordersRV,"",type);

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
        return R.layout.fragment_order;
    }



}
