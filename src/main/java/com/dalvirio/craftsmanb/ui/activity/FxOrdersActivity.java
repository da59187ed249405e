/*
 * Lists distribution orders filtered by salesman and by date. Two dropdown rows open one shared
 * popup list, which shows the view model's date or salesman adapter. Selections arrive on RxBus,
 * with tag 7 carrying a salesman bean and tag 8 carrying a date string. Each event stores its
 * filter, updates the row label, reloads the list through presenter.getFxOrders with both current
 * filters and closes the popup. The first load happens in onPostCreate, before either filter is
 * set. The popup view and window are built on first use and then reused.
 */
package com.dalvirio.craftsmanb.ui.activity;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseActivity;
import com.dalvirio.craftsmanb.databinding.ActivityFxOrdersBinding;
import com.dalvirio.craftsmanb.model.DistributionRes;
import com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.IncomeViewModel;

import gear.yc.com.gearlibrary.rxjava.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 分销订单界面
 */

public class FxOrdersActivity extends BaseActivity<ActivityFxOrdersBinding, IncomeViewModel, IncomePresenter> {

    private Disposable salesmanDisposable;
    private Disposable dateDisposable;
    /**
     * Both filters start null and are passed as they are, so the first request has neither.
     */
    private String salesmanId;
    private String date;
    private DatePickerDialog datePickerDialog;
    private PopupWindow window;
    private View popupView;
    private LRecyclerView popupList;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(viewModel);
        binding.incTitle.titleTextTv.setText("分销订单");
        binding.incTitle.titleBackLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.fxordersRV.setLayoutManager(new LinearLayoutManager(this));
        binding.dateLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same popup shows different data depending on which row was tapped, and it
                // drops below that row's label.
                showPop(viewModel.dateAdapter,binding.date);
            }
        });
        binding.saleLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(viewModel.saleAdapter,binding.sale);
            }
        });

        salesmanDisposable = RxBus.getInstance().tObservable(7, DistributionRes.DataBean.SalesmanListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DistributionRes.DataBean.SalesmanListBean>() {
                    @Override
                    public void accept(DistributionRes.DataBean.SalesmanListBean bean) throws Exception {
                        salesmanId = bean.getUid();
                        binding.sale.setText(bean.getName());
                        // Each reload sends both filters. After picking date "X" and then a
                        // salesman, the request carries that salesman's uid and "X".
                        presenter.getFxOrders(binding.yj,binding.fxordersRV,salesmanId,date);
                        if (window!=null&&window.isShowing())
                            window.dismiss();
                    }
                });
        dateDisposable = RxBus.getInstance().tObservable(8, String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        date = s;
                        binding.date.setText(date);
                        presenter.getFxOrders(binding.yj,binding.fxordersRV,salesmanId,date);
                        if (window!=null&&window.isShowing())
                            window.dismiss();
                    }
                });

    }

    /**
     * onPostCreate runs after onCreate has completed, and it triggers the initial unfiltered load.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        presenter.getFxOrders(binding.yj,binding.fxordersRV,salesmanId,date);
    }

    @Override
    protected Class<IncomePresenter> getPresenterClass() {
        return IncomePresenter.class;
    }

    @Override
    protected Class<IncomeViewModel> getViewModelClass() {
        return IncomeViewModel.class;
    }


    /**
     * The popup view and list are inflated once. Only the adapter is swapped on each call, so one
     * list alternates between the date and the salesman options.
     */
    private void showPop(RecyclerView.Adapter adapter,View anchor) {
        if (popupView == null) {
            popupView = getLayoutInflater().inflate(R.layout.pop_list, null);
            popupList = popupView.findViewById(R.id.list);
            popupList.setLayoutManager(new LinearLayoutManager(this));
            // Pull-to-refresh is turned off because the popup only offers a fixed pick list.
            popupList.setPullRefreshEnabled(false);
        }
        popupList.setAdapter(adapter);
        if (window == null) {
            // The window is a fixed 300 by 500 pixels. Being focusable and outside-touchable with
            // a background drawable lets a tap outside dismiss it.
            window = new PopupWindow(popupView, 300, 500);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
            window.setFocusable(true);
            window.setOutsideTouchable(true);
            window.update();
        }
        // The popup is shown directly below the anchor, with no horizontal offset and 20 pixels
        // down.
        window.showAsDropDown(anchor, 0, 20);
    }


    @Override
    protected void onDestroy() {
        // Dispose both bus subscriptions so no later event reloads into a destroyed activity, and
        // close a dropdown still shown so its window does not outlive the activity.
        if (salesmanDisposable!=null && !salesmanDisposable.isDisposed())
            salesmanDisposable.dispose();
        if (dateDisposable!=null && !dateDisposable.isDisposed())
            dateDisposable.dispose();
        if (window != null)
            window.dismiss();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fx_orders;
    }
}
