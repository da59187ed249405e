/*
 * Drives the income screen: each public method fires one ApiService request on the io scheduler,
 * handles the result on the main thread, and pushes it into the IncomeViewModel, a passed-in view
 * or binding, or a new activity. Every request whose onStart opens a waiting dialog closes it
 * through CreateDialog.dismiss in both onNext and onError. A false status in a response is ignored
 * apart from closing the dialog, except in getcash, which toasts it. Any transport failure shows
 * the same network-or-server error toast. Picks in the salesman and month pickers are not handled
 * here but posted on RxBus.
 */
package com.dalvirio.craftsmanb.mvvm.presenter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;

import com.dalvirio.craftsmanb.api.ApiService;
import com.dalvirio.craftsmanb.common.core.BasePresenter;
import com.dalvirio.craftsmanb.common.core.http.ServiceFactory;
import com.dalvirio.craftsmanb.common.utils.DateUtils;
import com.dalvirio.craftsmanb.common.widget.CreateDialog;
import com.dalvirio.craftsmanb.common.widget.MDialog;
import com.dalvirio.craftsmanb.common.widget.MyToast;
import com.dalvirio.craftsmanb.databinding.FragmentIncomeBinding;
import com.dalvirio.craftsmanb.model.CashhistoryRes;
import com.dalvirio.craftsmanb.model.DistributionRes;
import com.dalvirio.craftsmanb.model.MyCommissionRes;
import com.dalvirio.craftsmanb.model.OrderDetailRes;
import com.dalvirio.craftsmanb.model.Res;
import com.dalvirio.craftsmanb.model.TeamRes;
import com.dalvirio.craftsmanb.mvvm.vm.IncomeViewModel;
import com.dalvirio.craftsmanb.mvvm.vm.MFxOrderRecyclerViewAdapter;
import com.dalvirio.craftsmanb.ui.activity.OrderDetailActivity;

import gear.yc.com.gearlibrary.rxjava.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the income fragment; viewModel, activity and context are used here as provided by
 * BasePresenter.
 */
public class IncomePresenter extends BasePresenter<IncomeViewModel> {
    /**
     * Holds the latest waiting dialog created in onStart; dialogs are closed through
     * CreateDialog.dismiss(activity), not through this field.
     */
    private MDialog waitDialog;

    @Override
    public void onCreatePresenter() {
        // Registers this presenter as the item event handler of both picker adapters, so their
        // rows can reach onSaleSelectItem and onDateSelectItem below.
        viewModel.saleinnerAdapter.setItemEventHandler(this);
        viewModel.dateinnerAdapter.setItemEventHandler(this);
    }

    public void getcashhistory() {
        // Fetches the cash-withdrawal history; on a true status the data goes to
        // viewModel.setRecordData, on a false status only the dialog is closed.
        addDisposable(ServiceFactory.getInstance().getService(ApiService.class)
                .getcashhistory()

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CashhistoryRes>() {
                    @Override
                    protected void onStart() {
                        // Runs before the request goes out, so the dialog is showing for the whole
                        // call.
                        waitDialog = CreateDialog.waitingDialog(activity);
                    }

                    @Override
                    public void onNext(CashhistoryRes res) {
                        // Dismiss comes before the status check so the dialog closes whether the
                        // status is true or false.
                        CreateDialog.dismiss(activity);
                        if (res.isStatus()) {
                            viewModel.setRecordData(res.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        new MyToast(activity).showinfo("网络或服务器数据异常");
                        // A failed call never reaches onNext, so the dialog has to be dismissed
                        // here as well or it would stay open.
                        CreateDialog.dismiss(activity);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    public void getTeam() {
        // Same flow as getcashhistory, but the team data goes to viewModel.setTeamData.
        addDisposable(ServiceFactory.getInstance().getService(ApiService.class)
                .getTeam()

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TeamRes>() {
                    @Override
                    protected void onStart() {
                        waitDialog = CreateDialog.waitingDialog(activity);
                    }

                    @Override
                    public void onNext(TeamRes res) {
                        CreateDialog.dismiss(activity);
                        if (res.isStatus()) {
                            viewModel.setTeamData(res.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        new MyToast(activity).showinfo("网络或服务器数据异常");
                        CreateDialog.dismiss(activity);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public void getMyCommission(FragmentIncomeBinding binding) {
        // Loads commission figures straight into the data binding through setCm; no waiting dialog
        // is opened, so there is nothing to dismiss, and a failure only toasts.
        addDisposable(ServiceFactory.getInstance().getService(ApiService.class)
                .getMyCommission()

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<MyCommissionRes>() {
                    @Override
                    protected void onStart() {
                    }

                    @Override
                    public void onNext(MyCommissionRes res) {
                        if (res.isStatus()) {
                            // A false status leaves the binding with whatever it showed before.
                            binding.setCm(res.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        new MyToast(activity).showinfo("网络或服务器数据异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Loads distribution orders for the salesman and month. It fills the commission total, the
     * order list and the salesman and month pickers in one pass.
     */
    public void getFxOrders(final TextView yj, final RecyclerView fxordersRV, String salesmanUid, String month) {
        // The salesman uid and month are sent as filters; each call rebuilds the list and both
        // pickers instead of appending to them.
        addDisposable(ServiceFactory.getInstance().getService(ApiService.class)
                .distribution(salesmanUid, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DistributionRes>() {
                    @Override
                    protected void onStart() {
                        waitDialog = CreateDialog.waitingDialog(activity);
                    }

                    @Override
                    public void onNext(DistributionRes res) {
                        CreateDialog.dismiss(activity);
                        if (res.isStatus()) {
                            // A null or empty total shows as 0.00: "" gives "0.00", while "15.20"
                            // is shown unchanged.
                            yj.setText(TextUtils.isEmpty(res.getData().getTotal_commission()) ?
                                    "0.00" : res.getData().getTotal_commission());
                            // A fresh adapter is built on every load, so a new salesman or month
                            // swaps the whole list; the presenter is passed in so the adapter's
                            // items can call back into it.
                            fxordersRV.setAdapter(new MFxOrderRecyclerViewAdapter(context,
                                    res.getData().getOrders(),
                                    IncomePresenter.this));
                            // The salesman picker is refilled from the same response, while the
                            // month picker comes from DateUtils.getMonthsOverYear and does not
                            // depend on the server data.
                            viewModel.
                                    setSaleData(res.getData().getSalesman_list());
                            viewModel.setDateData(DateUtils.getMonthsOverYear());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        new MyToast(activity).showinfo("网络或服务器数据异常");
                        CreateDialog.dismiss(activity);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    public void getOrderDetail(final String order_id) {
        // Fetches one order's detail and opens OrderDetailActivity with the id and the fetched
        // data as extras; a false status opens nothing.
        addDisposable(ServiceFactory.getInstance().getService(ApiService.class)
                .getOrderdetail(order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<OrderDetailRes>() {
                    @Override
                    protected void onStart() {
                        waitDialog = CreateDialog.waitingDialog(activity);
                    }

                    @Override
                    public void onNext(OrderDetailRes res) {
                        CreateDialog.dismiss(activity);
                        if (res.isStatus()) {
                            Intent intent = new Intent(context, OrderDetailActivity.class);
                            intent.putExtra("id", order_id);
                            intent.putExtra("obj", res.getData());
                            // The activity is started from context, while dialogs and toasts use
                            // activity.
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        new MyToast(activity).showinfo("网络或服务器数据异常");
                        CreateDialog.dismiss(activity);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    public void getcash(String type, String alipayAccount, String bankAccount, String bankName, String realName, String amount) {
        // The arguments go to the api in this order with no check on amount or account fields
        // here, so any validation falls to the caller.
        addDisposable(ServiceFactory.getInstance().getService(ApiService.class)
                .getcash(type, alipayAccount, bankAccount, bankName, realName, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Res>() {
                    @Override
                    protected void onStart() {
                        waitDialog = CreateDialog.waitingDialog(activity);
                    }

                    @Override
                    public void onNext(Res res) {
                        CreateDialog.dismiss(activity);
                        // Unlike the other requests here, a false status is reported: one toast
                        // for success, another for failure.
                        if (res.isStatus()) {
                            new MyToast(activity).showinfo("提现成功");
                        } else {
                            new MyToast(activity).showinfo("提现失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        new MyToast(activity).showinfo("网络或服务器数据异常");
                        CreateDialog.dismiss(activity);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public void onSaleSelectItem(BGABindingViewHolder holder, DistributionRes.DataBean.SalesmanListBean data) {
        // Posts the chosen salesman on RxBus under event code 7, for subscribers of that code.
        RxBus.getInstance().post(7, data);
    }

    public void onDateSelectItem(BGABindingViewHolder holder, String date) {
        // Same as onSaleSelectItem, but the chosen month string goes out under event code 8.
        RxBus.getInstance().post(8, date);
    }
}
