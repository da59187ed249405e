/*
 * Lets the user edit the delivery address of one order and submit it. init reads the order id and
 * an optional address from the intent and fills the fields. It also seeds three region beans from
 * the address so that a region request or a save works without a new pick. Tapping the region row
 * asks the presenter for region data. The chosen province, city and area come back as a
 * SparseArray on RxBus tag 0, which replaces all three beans and the label. Saving checks the
 * fields in a fixed order, writes them into the address and hands it with the order id to the
 * presenter. The bus subscription is disposed in onDestroy.
 */
package com.dalvirio.craftsmanb.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseActivity;
import com.dalvirio.craftsmanb.common.widget.MyToast;
import com.dalvirio.craftsmanb.databinding.ActivityChangeAddressBinding;
import com.dalvirio.craftsmanb.model.OrderDetailRes;
import com.dalvirio.craftsmanb.model.RegionRes;
import com.dalvirio.craftsmanb.mvvm.presenter.HomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.HomeViewModel;

import gear.yc.com.gearlibrary.rxjava.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 编辑地址
 */

public class ChangeAddressActivity extends BaseActivity<ActivityChangeAddressBinding, HomeViewModel, HomePresenter> {

    private Dialog mWheelDialog;
    private Disposable mRegionDisposable;
    /**
     * Read from the "id" extra and passed unchanged to changeaddress; it is null when the extra is
     * missing.
     */
    private String order_id;
    /**
     * Null when no "addr" extra was sent. Save then creates a new bean here, so the field holds
     * the last submitted address afterwards.
     */
    private OrderDetailRes.DataBean.AddressBean editedAddress;
    /**
     * Only this bean is tested to decide whether a region was chosen. Both init and the bus
     * handler assign all three beans together.
     */
    private RegionRes.DataBean provinceRegion;
    private RegionRes.DataBean cityRegion;
    private RegionRes.DataBean areaRegion;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(viewModel);
        order_id = getIntent().getStringExtra("id");
        editedAddress = (OrderDetailRes.DataBean.AddressBean) getIntent().getSerializableExtra("addr");
        binding.incTitle.titleTextTv.setText("编辑地址");
        binding.incTitle.titleBackLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentFocus can be null when no view holds focus. Dereferencing it for the
                // window token would then throw, so the keyboard is hidden only when something is
                // focused.
                if (getCurrentFocus() != null) {
                    InputMethodManager manager = (InputMethodManager)
                            getSystemService(INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(getCurrentFocus()
                                    .getApplicationWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }

                finish();
            }
        });

        // The title's add area is reused as the save action, and its label becomes "保存". Its click
        // handler below is the only place the address is submitted.
        binding.incTitle.titleAddLl.setVisibility(View.VISIBLE);
        binding.incTitle.titleEditTv.setVisibility(View.VISIBLE);
        binding.incTitle.titleEditTv.setText("保存");

        // With no address passed in, the three region beans stay null until a region is picked;
        // the region label and fields are left empty.
        if (editedAddress != null) {
            binding.recv.setText(editedAddress.getName());
            binding.phone.setText(editedAddress.getPhone());
            // The names are joined with no separator, so province "A", city "B" and area "C" show
            // as "ABC".
            binding.regionName.setText(editedAddress.getProvince() + editedAddress.getCity() + editedAddress.getArea());
            binding.address.setText(editedAddress.getAddress());
            // Each bean carries only an id and a name. These match what the region request and the
            // save path read from the beans.
            provinceRegion = new RegionRes.DataBean();
            provinceRegion.setId(editedAddress.getProvince_id());
            provinceRegion.setArea(editedAddress.getProvince());
            cityRegion = new RegionRes.DataBean();
            cityRegion.setId(editedAddress.getCity_id());
            cityRegion.setArea(editedAddress.getCity());
            areaRegion = new RegionRes.DataBean();
            areaRegion.setId(editedAddress.getArea_id());
            areaRegion.setArea(editedAddress.getArea());
        }

        binding.region0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the ids held right now. These come from the passed address or from the
                // last region event on the bus. With neither, the wheel opens at the first entries.
                if (provinceRegion == null)
                    presenter.getRegion("", "", "");
                else
                    presenter.getRegion(provinceRegion.getId(),cityRegion.getId(),areaRegion.getId());
            }
        });

        binding.incTitle.titleAddLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first failing check shows a toast, in the order name, phone, region,
                // detail. An empty length counts as missing, so text made only of spaces passes.
                if (binding.recv.getText().length() == 0)
                    new MyToast(ChangeAddressActivity.this).showinfo("请填写收货人");
                else if (binding.phone.getText().length() == 0)
                    new MyToast(ChangeAddressActivity.this).showinfo("请填写联系电话");
                else if (provinceRegion == null)
                    new MyToast(ChangeAddressActivity.this).showinfo("请选择地区");
                else if (binding.address.getText().length() == 0)
                    new MyToast(ChangeAddressActivity.this).showinfo("请填写详细地址");
                else {
                    // Writes the edits back into the same object received from the intent, or
                    // into a new one when none came, then sends it with the order id.
                    if (editedAddress == null)
                        editedAddress = new OrderDetailRes.DataBean.AddressBean();
                    editedAddress.setName(binding.recv.getText().toString());
                    editedAddress.setPhone(binding.phone.getText().toString());
                    editedAddress.setProvince(provinceRegion.getArea());
                    editedAddress.setProvince_id(provinceRegion.getId());
                    editedAddress.setCity(cityRegion.getArea());
                    editedAddress.setCity_id(cityRegion.getId());
                    editedAddress.setArea(areaRegion.getArea());
                    editedAddress.setArea_id(areaRegion.getId());
                    editedAddress.setAddress(binding.address.getText().toString());
                    // The same object that was read from the intent is mutated before the request.
                    // Any failure handling in the presenter sees the edited values.
                    presenter.changeaddress(order_id,editedAddress);
                }
            }
        });


        // The subscription listens on tag 0 for SparseArray events and switches to the main thread
        // because the handler writes to views. Keys 0, 1 and 2 are read as province, city and
        // area.
        mRegionDisposable = RxBus.getInstance()
                .tObservable(0, SparseArray.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SparseArray>() {
                    @Override
                    public void accept(SparseArray array) throws Exception {
                        if (array!=null){
                            provinceRegion = (RegionRes.DataBean) array.get(0);
                            cityRegion = (RegionRes.DataBean) array.get(1);
                            areaRegion = (RegionRes.DataBean) array.get(2);
                            // The label is rebuilt the same way as in init, by joining the three
                            // names with no separator.
                            binding.regionName.setText(provinceRegion.getArea()+cityRegion.getArea()+areaRegion.getArea());
                        }

                    }
                });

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
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a late region event from writing into the
        // bindings of a destroyed screen.
        if (mRegionDisposable != null && !mRegionDisposable.isDisposed())
            mRegionDisposable.dispose();

        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_address;
    }
}
