/*
 * Drives the order screens: each public method sends one request, or for regions and address
 * changes a chained sequence, through ApiService, registers it with addDisposable, runs the
 * network work on the io scheduler and handles the result on the main thread. The results fill
 * RecyclerView adapters, open OrderDetailActivity or ShopsActivity, or finish the current
 * activity. Every request shows a waiting dialog in onStart and closes it through
 * CreateDialog.dismiss on a result or an error. The region picker keeps its lists, wheel positions
 * and selected ids in fields shared between successive getRegion calls, which its own wheel
 * listeners trigger, and its confirm button posts the chosen province, city and area on RxBus with
 * code 0. The shop methods work on the view model's shop adapters and hand the chosen shop back as
 * an activity result.
 */
package com.dalvirio.craftsmanb.mvvm.presenter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.api.ApiService;
import com.dalvirio.craftsmanb.common.core.BasePresenter;
import com.dalvirio.craftsmanb.common.core.http.ServiceFactory;
import com.dalvirio.craftsmanb.common.widget.CreateDialog;
import com.dalvirio.craftsmanb.common.widget.MDialog;
import com.dalvirio.craftsmanb.common.widget.MyToast;
import com.dalvirio.craftsmanb.model.DistributeOrdersRes;
import com.dalvirio.craftsmanb.model.OrderDetailRes;
import com.dalvirio.craftsmanb.model.OrderListRes;
import com.dalvirio.craftsmanb.model.RegionRes;
import com.dalvirio.craftsmanb.model.Res;
import com.dalvirio.craftsmanb.model.ShopRes;
import com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel;
import com.dalvirio.craftsmanb.mvvm.vm.MDistributeOrderRecyclerViewAdapter;
import com.dalvirio.craftsmanb.mvvm.vm.MOrderRecyclerViewAdapter;
import com.dalvirio.craftsmanb.ui.activity.OrderDetailActivity;
import com.dalvirio.craftsmanb.ui.activity.ShopsActivity;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import gear.yc.com.gearlibrary.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeViewModel> {

    /**
     * Bottom dialog holding the three region wheels; it is created on the first region result and
     * reused by every later one.
     */
    private Dialog mWheelDialog;
    /**
     * Latest province, city and area lists from getRegion; the confirm handler indexes them with
     * provincePos, cityPos and areaPos, so each position must stay inside its own list.
     */
    private List<RegionRes.DataBean> provinces = new ArrayList<RegionRes.DataBean>();
    private List<RegionRes.DataBean> cities = new ArrayList<RegionRes.DataBean>();
    private List<RegionRes.DataBean> areas = new ArrayList<RegionRes.DataBean>();
    /**
     * Labels for the wheels, rebuilt together with the lists above so that index i names the same
     * region in both.
     */
    private List<String> provinceNames = new ArrayList<String>();
    private List<String> cityNames = new ArrayList<String>();
    private List<String> areaNames = new ArrayList<String>();
    /**
     * Wheel positions: the province and city ones are set by the id lookups in getRegion, the area
     * one by the area lookup and by scrolling the area wheel.
     */
    private int provincePos = 0;
    private int cityPos = 0;
    private int areaPos = 0;
    /**
     * Ids that the wheel listeners pass back into getRegion when they reload the chain.
     */
    private String selectedProvinceId;
    private String selectedCityId;
    private MDialog mCallDialog;
    /**
     * Assigned in each request's onStart; closing the dialog goes through CreateDialog.dismiss
     * with the activity.
     */
    private MDialog waitDialog;

    /**
     * Registers this presenter as the item event handler of viewModel.shopinnerAdapter, the
     * adapter whose items onShopSelectItem later scans.
     */
    @Override
    public void onCreatePresenter() {
        viewModel.shopinnerAdapter.setItemEventHandler(this);
    }

    /**
     * 我的订单列表
     *
     * @param ordersRV
     * @param keyword
     * @param type
     */
    public void getOrders(final RecyclerView ordersRV, String keyword, String type) {
        // Like the other request methods, the call uses a fresh service lookup, is fetched on the
        // io scheduler and observed on the main thread so onNext can touch views, and
        // addDisposable hands the subscription to BasePresenter. A successful list replaces the
        // RecyclerView's adapter with a new MOrderRecyclerViewAdapter that receives this
        // presenter.
        addDisposable(ServiceFactory.getInstance().getService(ApiService.class)
                .getOrderList(type, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<OrderListRes>() {
                    @Override
                    protected void onStart() {
                        waitDialog = CreateDialog.waitingDialog(activity);
                    }

                    @Override
                    public void onNext(OrderListRes res) {
                        CreateDialog.dismiss(activity);
                        // A false status leaves the current adapter in place and shows no message.
                        if (res.isStatus()) {

                            ordersRV.setAdapter(new MOrderRecyclerViewAdapter(activity,
                                    res.getData(), HomePresenter.this));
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

    /**
     * 订单详情
     *
     * @param order_id
     */
    public void getOrderDetail(String order_id) {
        // Loads the detail first and only then opens OrderDetailActivity, so the detail screen
        // starts with its data already fetched; a false status opens nothing.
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
                            // The requested id goes as "id" and the response data as "obj", the
                            // same extras changeaddress uses.
                            Intent intent = new Intent(context, OrderDetailActivity.class);
                            intent.putExtra("id", order_id);
                            intent.putExtra("obj", res.getData());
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

    /**
     * 获取省市区
     */
    public void getRegion(final String provinceId, final String cityId, final String areaId) {
        // The ids are stored before the chain starts, so the city wheel's listener, which reloads
        // with selectedProvinceId, keeps the province picked in this or an earlier call.
        selectedProvinceId = provinceId;
        selectedCityId = cityId;
        final ApiService service = ServiceFactory.getInstance().getService(ApiService.class);
        // Three dependent requests run in order: provinces under parent "0", then the cities of
        // the chosen province, then the areas of the chosen city. Only the area response reaches
        // onNext. The requests run on the io scheduler, while the lists and positions are filled on
        // the main thread, where the open wheels and confirm read them.
        addDisposable(service.getRegion("0")
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<RegionRes, ObservableSource<RegionRes>>() {
                    @Override
                    public ObservableSource<RegionRes> apply(RegionRes res) throws Exception {
                        if (res.isStatus()) {
                            provinces = res.getData();

                            provinceNames.clear();
                            for (RegionRes.DataBean item : provinces) {
                                provinceNames.add(item.getArea());
                            }

                            // Locates the requested province; for example, an id matching the
                            // third entry sets provincePos to 2 and the next request loads that
                            // province's cities.
                            boolean flag = false;
                            for (int i = 0; i < res.getData().size(); i++) {
                                if (res.getData().get(i).getId().equals(provinceId)) {
                                    flag = true;
                                    provincePos = i;
                                    break;
                                }
                            }
                            if (flag) {
                                return service.getRegion(provinceId).subscribeOn(Schedulers.io());
                            } else {
                                // An unknown or blank id falls back to the first province, whose
                                // id is then used for the city request.
                                provincePos = 0;
                                return service.getRegion(res.getData().get(0).getId()).subscribeOn(Schedulers.io());
                            }
                        } else {
                            // A failed step ends the chain with no item, so onNext never runs and
                            // the wheels keep their old content; onComplete closes the waiting
                            // dialog.
                            return Observable.empty();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<RegionRes, ObservableSource<RegionRes>>() {
                    @Override
                    public ObservableSource<RegionRes> apply(RegionRes res) throws Exception {
                        if (res.isStatus()) {
                            cities = res.getData();

                            cityNames.clear();
                            for (RegionRes.DataBean item : cities) {
                                cityNames.add(item.getArea());
                            }

                            // Same lookup for cities: a matching cityId keeps its position and
                            // loads its areas, otherwise cityPos resets to 0 and the first city's
                            // areas load. A province change passes a blank city id, so the city
                            // wheel then restarts at its first entry unless some id equals the
                            // blank value.
                            boolean flag = false;
                            for (int i = 0; i < res.getData().size(); i++) {
                                if (res.getData().get(i).getId().equals(cityId)) {
                                    flag = true;
                                    cityPos = i;
                                    break;
                                }
                            }
                            if (flag) {
                                return service.getRegion(cityId).subscribeOn(Schedulers.io());
                            } else {
                                cityPos = 0;
                                return service.getRegion(res.getData().get(0).getId()).subscribeOn(Schedulers.io());
                            }
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RegionRes>() {
                    @Override
                    protected void onStart() {
                        waitDialog = CreateDialog.waitingDialog(activity);
                    }

                    @SuppressLint("InflateParams")
                    @Override
                    public void onNext(final RegionRes res) {
                        CreateDialog.dismiss(activity);
                        if (res.isStatus()) {

                            areas = res.getData();

                            areaNames.clear();
                            for (RegionRes.DataBean item : areas) {
                                areaNames.add(item.getArea());
                            }
                            // areaPos starts at 0 and moves only when the scan finds areaId; the
                            // scan runs only when a province id was given, and it keeps going
                            // after a hit, so the last matching entry wins.
                            areaPos = 0;


                            if (!TextUtils.isEmpty(provinceId)) {
                                for (int i = 0; i < res.getData().size(); i++) {
                                    if (res.getData().get(i).getId().equals(areaId)) {
                                        areaPos = i;
                                    }
                                }
                            }

                            // The dialog object is reused, but each result inflates a fresh
                            // layout, so reloads triggered from the wheels swap in new wheels
                            // built from the updated lists and positions.
                            if (mWheelDialog == null) {
                                mWheelDialog = new Dialog(activity, R.style.dialog_bg);
                            }
                            LinearLayout wheelLayout = (LinearLayout) LayoutInflater.from(activity).
                                    inflate(R.layout.pop_bottom_wheel, null);

                            wheelLayout.findViewById(R.id.cancel)
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mWheelDialog.cancel();
                                        }
                                    });
                            wheelLayout.findViewById(R.id.confirm)
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The three positions are read at click time, so the
                                            // result reflects the last completed reload plus any
                                            // area scroll made since then.
                                            Log.e("confirm", provinces.get(provincePos).getArea()
                                                    + "  " + cities.get(cityPos).getArea()
                                                    + "  " + areas.get(areaPos).getArea());
                                            // Keys 0, 1 and 2 carry the province, city and area;
                                            // subscribers to RxBus code 0 receive this array.
                                            SparseArray<RegionRes.DataBean> dataBeanSpa = new SparseArray<RegionRes.DataBean>();
                                            dataBeanSpa.put(0, provinces.get(provincePos));
                                            dataBeanSpa.put(1, cities.get(cityPos));
                                            dataBeanSpa.put(2, areas.get(areaPos));

                                            RxBus.getInstance().post(0, dataBeanSpa);
                                            mWheelDialog.cancel();
                                        }
                                    });

                            LoopView loopView0 = wheelLayout.findViewById(R.id.loopView0);
                            loopView0.setItems(provinceNames);
                            // Each wheel opens at the position found by the lookups in this call.
                            loopView0.setCurrentPosition(provincePos);
                            loopView0.setNotLoop();
                            loopView0.setListener(new OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(int index) {
                                    // A province change re-runs the whole chain with blank city
                                    // and area ids, so the city and area wheels are rebuilt for
                                    // the new province.
                                    selectedProvinceId = provinces.get(index).getId();
                                    getRegion(selectedProvinceId, "", "");
                                }
                            });

                            LoopView loopView1 = wheelLayout.findViewById(R.id.loopView1);
                            loopView1.setItems(cityNames);
                            loopView1.setCurrentPosition(cityPos);
                            loopView1.setNotLoop();
                            loopView1.setListener(new OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(int index) {
                                    // A city change keeps the province from selectedProvinceId;
                                    // the province request still runs first because it is the
                                    // fixed start of the chain.
                                    selectedCityId = cities.get(index).getId();
                                    getRegion(selectedProvinceId, selectedCityId, "");
                                }
                            });

                            LoopView loopView2 = wheelLayout.findViewById(R.id.loopView2);
                            loopView2.setItems(areaNames);
                            loopView2.setCurrentPosition(areaPos);
                            loopView2.setNotLoop();
                            loopView2.setListener(new OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(int index) {
                                    // An area change needs no reload.
                                    areaPos = index;
                                }
                            });

                            // The new wheels replace the content even while the dialog is open.
                            mWheelDialog.setContentView(wheelLayout);
                            // Gravity, animation and size are set only when the dialog is not
                            // already showing, that is on the first result or after it was closed.
                            if (!mWheelDialog.isShowing()) {
                                Window window = mWheelDialog.getWindow();
                                window.setGravity(Gravity.BOTTOM);
                                window.setWindowAnimations(R.style.popupAnimation);
                                WindowManager.LayoutParams wl = window.getAttributes();
                                wl.width = activity.getResources().getDisplayMetrics().widthPixels;
                                // measure(0, 0) passes an unspecified spec, so the window gets the
                                // layout's natural height, while the width spans the whole screen.
                                wheelLayout.measure(0, 0);
                                wl.height = wheelLayout.getMeasuredHeight();

                                window.setAttributes(wl);
                                mWheelDialog.show();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        new MyToast(activity).showinfo("网络或服务器数据异常");
                        CreateDialog.dismiss(activity);
                    }

                    @Override
                    public void onComplete() {
                        // Needed because a failed region step completes without calling onNext;
                        // after a successful onNext this second dismiss simply follows the first.
                        CreateDialog.dismiss(activity);
                    }
                }));
    }

    /**
     * 更改地址
     *
     * @param order_id
     * @param address
     */
    public void changeaddress(final String order_id, OrderDetailRes.DataBean.AddressBean address) {

        final ApiService service = ServiceFactory.getInstance().getService(ApiService.class);
        // Sends every field of the address bean; with no observeOn before it, the flatMap below
        // runs on the io thread chosen by subscribeOn.
        addDisposable(service.changeaddress(order_id,
                address.getName(), address.getPhone(),
                address.getProvince_id(),
                address.getCity_id(),
                address.getArea_id(),
                address.getAddress())
                .flatMap(new Function<Res, ObservableSource<OrderDetailRes>>() {
                    @Override
                    public ObservableSource<OrderDetailRes> apply(final Res res) throws Exception {
                        // A refused change shows the server message on the UI thread and ends the
                        // chain. Otherwise the detail is reloaded and its status decides what
                        // follows.
                        if (!res.isStatus()) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new MyToast(activity).showinfo(res.getMessage());
                                }
                            });
                            return Observable.empty();
                        }
                        return service.getOrderdetail(order_id);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<OrderDetailRes>() {
                    @Override
                    protected void onStart() {
                        waitDialog = CreateDialog.waitingDialog(activity);
                    }

                    @Override
                    public void onNext(OrderDetailRes res) {
                        // A detail with a false status opens nothing; the waiting dialog is closed
                        // either way.
                        CreateDialog.dismiss(activity);
                        if (res.isStatus()) {
                            // Posts 0 under RxBus code 1, then reopens the detail screen with the
                            // reloaded data and finishes the current activity so the fresh screen
                            // takes its place.
                            RxBus.getInstance().post(1, 0);
                            Intent intent = new Intent(context, OrderDetailActivity.class);
                            intent.putExtra("id", order_id);
                            intent.putExtra("obj", res.getData());
                            context.startActivity(intent);
                            activity.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        new MyToast(activity).showinfo("网络或服务器数据异常");
                        CreateDialog.dismiss(activity);
                    }

                    @Override
                    public void onComplete() {
                        // Needed for the refused-change path, which emits no item.
                        CreateDialog.dismiss(activity);
                    }
                }));
    }

    /**
     * 发货
     *
     * @param order_id
     */
    public void shipping(String order_id) {
        // Ships the order; on success a toast confirms it and the current activity finishes.
        addDisposable(ServiceFactory.getInstance().getService(ApiService.class)
                .shipping(order_id)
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
                        // A false status only closes the waiting dialog, with no message.
                        if (res.isStatus()) {
                            new MyToast(activity).showinfo("发货成功");
                            activity.finish();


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

    /**
     * 订单分配
     *
     * @param order_id
     * @param shop_id
     */
    public void distribute(String order_id, String shop_id) {
        // Assigns the order to the given shop; success shows a toast and finishes the current
        // activity, while a false status only closes the waiting dialog.
        addDisposable(ServiceFactory.getInstance().getService(ApiService.class)
                .distribute(order_id, shop_id)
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
                        if (res.isStatus()) {
                            new MyToast(activity).showinfo("分发成功");
                            activity.finish();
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

    /**
     * 我的分发订单列表
     *
     * @param ordersRV
     * @param type
     */
    public void getDivideOrders(final RecyclerView ordersRV, String type) {
        // Same flow as getOrders, but fills the RecyclerView with a
        // MDistributeOrderRecyclerViewAdapter built from the distributed-order list of the given
        // type.
        addDisposable(ServiceFactory.getInstance().getService(ApiService.class)
                .getDistributeOrders(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DistributeOrdersRes>() {
                    @Override
                    protected void onStart() {
                        waitDialog = CreateDialog.waitingDialog(activity);
                    }

                    @Override
                    public void onNext(DistributeOrdersRes res) {
                        CreateDialog.dismiss(activity);
                        if (res.isStatus()) {
                            ordersRV.setAdapter(new MDistributeOrderRecyclerViewAdapter(activity,
                                    res.getData(), HomePresenter.this));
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

    /**
     * 网点列表
     *
     * @param curr
     */
    public void getShopList(final String curr, String cityId, String areaId, String goods) {
        // curr is not sent to the server; it only travels on to ShopsActivity as the "curr" extra,
        // while the shop list is filtered by city, area and goods.
        addDisposable(ServiceFactory.getInstance().getService(ApiService.class)
                .getShopList(cityId, areaId, goods)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ShopRes>() {
                    @Override
                    protected void onStart() {
                        waitDialog = CreateDialog.waitingDialog(activity);
                    }

                    @Override
                    public void onNext(ShopRes res) {
                        CreateDialog.dismiss(activity);
                        if (res.isStatus()) {
                            // An empty list shows a toast instead of opening a screen with nothing
                            // to pick.
                            if (res.getData().size() == 0) {
                                new MyToast(activity).showinfo("暂无可配送的网点");
                            } else {
                                Intent intShops = new Intent(activity, ShopsActivity.class);
                                intShops.putExtra("curr", curr);
                                // The whole list goes as one Serializable extra, and request code
                                // 0 identifies the ShopsActivity result when it comes back.
                                intShops.putExtra("shops", (Serializable) res.getData());
                                activity.startActivityForResult(intShops, 0);
                            }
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

    /**
     * 领取配送的网点
     *
     * @param holder
     * @param selected
     */
    public void onShopSelectItem(BGABindingViewHolder holder, ShopRes.DataBean selected) {
        // Marks every entry whose id equals the tapped one and clears the rest, so only that shop
        // shows as selected.
        for (ShopRes.DataBean item : viewModel.shopinnerAdapter.getData()) {
            if (item.getId().equals(selected.getId())) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        // Refreshes viewModel.shopadapter so the new marks are drawn.
        viewModel.shopadapter.notifyDataSetChanged();
        // The Handler is bound to the calling thread's looper, and the 500 ms delay lets the
        // redrawn selection show before the activity closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                for (ShopRes.DataBean item : viewModel.shopinnerAdapter.getData()) {
                    if (item.isSelected()) {
                        // Puts the selected shop as "shop"; if several were marked the last one
                        // wins, and if none was, the intent carries no shop.
                        intent.putExtra("shop", item);
                    }
                }
                // Result code 0 and the intent are set before finish so the calling activity
                // receives them.
                activity.setResult(0, intent);
                activity.finish();
            }
        }, 500);
    }

    /**
     * 拨打网点电话
     *
     * @param holder
     * @param model
     */
    public void onShopCall(BGABindingViewHolder holder, final ShopRes.DataBean model) {
        // The dialog is kept in mCallDialog so its own buttons can close it.
        mCallDialog = CreateDialog.alertDialog(activity, "立即呼叫：" + model.getPhone(), "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallDialog.cancel();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallDialog.cancel();
                // ACTION_CALL starts the call directly without the dialer, so the alert above is
                // the only confirmation step; it relies on the CALL_PHONE permission having been
                // granted.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + model.getPhone()));
                context.startActivity(intent);
            }
        });
    }
}
