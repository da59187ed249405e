/*
 * Shows one order from the Intent extras "id" and "obj" and offers four actions: ship, distribute,
 * change address and call the delivery phone. Distribution takes two steps. Confirming the first
 * dialog asks the presenter for a shop list, sending the order's goods_id/number pairs as JSON. A
 * result with request code 0 that carries a "shop" extra is kept in mSelectedShop. After that, the
 * distribute button skips the first dialog and goes straight to a shop confirmation dialog. An
 * RxBus subscription on tag 1 closes the screen when a non-null Integer arrives, and onDestroy
 * disposes that subscription.
 */
package com.dalvirio.craftsmanb.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseActivity;
import com.dalvirio.craftsmanb.common.widget.CreateDialog;
import com.dalvirio.craftsmanb.common.widget.MDialog;
import com.dalvirio.craftsmanb.databinding.ActivityOrderDetailBinding;
import com.dalvirio.craftsmanb.model.OrderDetailRes;
import com.dalvirio.craftsmanb.model.ShopRes;
import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel;
import com.dalvirio.craftsmanb.mvvm.vm.MOrderProductRecyclerViewAdapter;
import com.dalvirio.craftsmanb.mvvm.vm.MOrderProductStatusRecyclerViewAdapter;

import gear.yc.com.gearlibrary.rxjava.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding, HomeViewModel, HomePresenter> {
    /**
     * Order id from the "id" extra, sent with shipping and distribute and forwarded to
     * ChangeAddressActivity.
     */
    private String order_id;
    private MDialog mConfirmDialog;
    /**
     * Shop confirmation dialog most recently built by showShop; onActivityResult cancels it if it
     * is still showing before building a new one.
     */
    private MDialog mShopDG;
    /**
     * Subscription to the RxBus finish signal, held so onDestroy can dispose it.
     */
    private Disposable mFinishDisposable;
    /**
     * Whole order passed as the "obj" extra; init reads its items, trails and address at once, so
     * the extra must be present.
     */
    private OrderDetailRes.DataBean mOrderInfo;
    /**
     * Null until onActivityResult records a picked shop; it decides which branch the distribute
     * button takes.
     */
    private ShopRes.DataBean mSelectedShop;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(viewModel);
        order_id = getIntent().getStringExtra("id");
        mOrderInfo = (OrderDetailRes.DataBean) getIntent().getSerializableExtra("obj");
        binding.incTitle.titleTextTv.setText("订单详情");
        binding.incTitle.titleBackLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.productsRV.setLayoutManager(new LinearLayoutManager(this));
        // Products list and status trail list each get a vertical layout manager and an adapter
        // over the order's own lists.
        binding.productsRV.setAdapter(new MOrderProductRecyclerViewAdapter(this, mOrderInfo.getOrder_items()));

        binding.statusRV.setLayoutManager(new LinearLayoutManager(this));
        binding.statusRV.setAdapter(new MOrderProductStatusRecyclerViewAdapter(this, mOrderInfo.getTrails()));

        // Hands the order to the layout's data binding, which fills the remaining fields.
        binding.setInfo(mOrderInfo);

        binding.fh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mConfirmDialog is reassigned for every dialog. Each button callback cancels
                // whichever dialog was created last.
                mConfirmDialog = CreateDialog.alertDialog(OrderDetailActivity.this, "确定立即发货?", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mConfirmDialog.cancel();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shipping is requested before the dialog closes; any outcome is handled
                        // inside the presenter.
                        presenter.shipping(order_id);
                        mConfirmDialog.cancel();
                    }
                });
            }
        });

        binding.ff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a shop already picked there is nothing to fetch, so the shop confirmation
                // dialog is shown directly.
                if (mSelectedShop != null) {
                    showShop(mSelectedShop);
                } else {
                    mConfirmDialog = CreateDialog.alertDialog(OrderDetailActivity.this, "确定立即分发?", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mConfirmDialog.cancel();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each order item becomes one JSON object holding its goods_id and
                            // number, so an order with two items gives an array of two objects,
                            // sent below as a string.
                            JsonArray array = new JsonArray();
                            for (OrderDetailRes.DataBean.OrderItemsBean bean : mOrderInfo.getOrder_items()) {
                                JsonObject obj = new JsonObject();
                                obj.addProperty("goods_id", bean.getGoods_id());
                                obj.addProperty("number", bean.getNumber());

                                array.add(obj);
                            }

                            // The shop query uses the order's current shop plus the city and area
                            // ids of its delivery address; the address must be non-null here.
                            presenter.getShopList(mOrderInfo.getCurrent_shop_id(), mOrderInfo.getAddress().getCity_id(), mOrderInfo.getAddress().getArea_id(), array.toString());
                            mConfirmDialog.cancel();
                        }
                    });
                }
            }
        });

        binding.changeaddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderDetailActivity.this, ChangeAddressActivity.class);
                intent.putExtra("id", order_id);
                // The address object travels as an extra so ChangeAddressActivity can show it
                // prefilled alongside the order id.
                intent.putExtra("addr", mOrderInfo.getAddress());
                startActivity(intent);
            }
        });


        binding.callLL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mConfirmDialog = CreateDialog.alertDialog(OrderDetailActivity.this, "立即呼叫：" + mOrderInfo.getDelivery_phone(), "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mConfirmDialog.cancel();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mConfirmDialog.cancel();
                        // ACTION_CALL dials at once without the dialer's confirmation, which
                        // Android allows only when the app holds the CALL_PHONE permission.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mOrderInfo.getDelivery_phone()));
                        startActivity(intent);
                    }
                });
            }
        });

        // Any non-null Integer posted on RxBus tag 1 finishes this screen; observeOn moves the
        // callback to the main thread so finish runs there.
        mFinishDisposable = RxBus.getInstance().tObservable(1, Integer.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer s) throws Exception {
                if (s != null) {
                    finish();
                }
            }
        });
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Resets the scroll view to the top once the content has been laid out.
        binding.mscroll.smoothScrollTo(0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 is handled, and only when the result carries a "shop" extra; a null
        // intent or a missing extra changes nothing.
        if (requestCode == 0) {
            ShopRes.DataBean picked = null;
            if (data != null) {
                picked = (ShopRes.DataBean) data.getSerializableExtra("shop");
            }
            if (picked != null) {
                // Marks only the shops whose id equals the picked one as selected. For example,
                // with shops A, B, C and B picked, only B is flagged.
                for (ShopRes.DataBean bean : viewModel.shopdatas) {
                    if (bean.getId().equals(picked.getId())) {
                        bean.setSelected(true);
                    } else {
                        bean.setSelected(false);
                    }
                }
                mSelectedShop = picked;
                if (mShopDG != null && mShopDG.isShowing()) {
                    mShopDG.cancel();
                }
                showShop(mSelectedShop);
            }
        }
    }


    /**
     * The left button asks for the shop list again, sending the same item JSON as the first
     * distribute. The right button distributes this order to shop.
     */
    private void showShop(ShopRes.DataBean shop) {
        // The dialog shows the given shop's name and address. The confirm listener captures this
        // shop parameter, so it distributes to the shop passed in even if mSelectedShop changes
        // later.
        mShopDG = CreateDialog.shopDialog(this, "确认分发网点",
                shop.getShop_name(),
                shop.getAddress(),
                "设置新网点", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShopDG.cancel();
                        JsonArray array = new JsonArray();
                        for (OrderDetailRes.DataBean.OrderItemsBean bean : mOrderInfo.getOrder_items()) {
                            JsonObject obj = new JsonObject();
                            obj.addProperty("goods_id", bean.getGoods_id());
                            obj.addProperty("number", bean.getNumber());

                            array.add(obj);
                        }

                        presenter.getShopList(mOrderInfo.getCurrent_shop_id(), mOrderInfo.getAddress().getCity_id(), mOrderInfo.getAddress().getArea_id(), array.toString());
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShopDG.cancel();
                        // Distributes this order to the shown shop's id; the dialog is cancelled
                        // first.
                        presenter.distribute(order_id, shop.getId());

                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Disposing stops RxBus from calling finish on a destroyed activity and releases the
        // subscription's reference to it.
        if (mFinishDisposable != null && !mFinishDisposable.isDisposed()) {
            mFinishDisposable.dispose();
        }
        super.onDestroy();
    }
}
