/*
 * The withdrawal screen. Two radio buttons choose bank card or Alipay. That choice sets payway to
 * "0" or "1" and reshapes the form. The balance shown comes from the "available" intent extra.
 * When apply is tapped, the fields that the current payway needs are checked in order, and the
 * texts are passed to presenter.getcash.
 */
package com.dalvirio.craftsmanb.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseActivity;
import com.dalvirio.craftsmanb.common.widget.MyToast;
import com.dalvirio.craftsmanb.databinding.ActivityGetmoneyBinding;
import com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.IncomeViewModel;

/**
 * 提现
 */
public class GetMoneyActivity extends BaseActivity<ActivityGetmoneyBinding, IncomeViewModel, IncomePresenter> {
    //可提现金额
    private String available ="0.00";
    /**
     * Payout method code: "0" means bank card and "1" means Alipay. It starts as "0", only the two
     * radio listeners change it, and the apply handler reads it to choose which checks and
     * arguments to use.
     */
    private String payway="0";
    @Override
    protected void init(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(viewModel);
        binding.incTitle.titleTextTv.setText("提现");
        binding.incTitle.titleBackLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentFocus() returns null when no view holds focus, so the keyboard is
                // hidden only when there is a focused window token to use.
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);//关闭输入法
                }
                finish();
            }
        });

        // The title bar's right-hand slot is shown here and reused as a link to the withdrawal
        // records screen.
        binding.incTitle.titleAddLl.setVisibility(View.VISIBLE);
        binding.incTitle.titleEditTv.setVisibility(View.VISIBLE);
        binding.incTitle.titleEditTv.setText("提现记录");
        binding.incTitle.titleAddLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GetMoneyActivity.this, RecordMoneyActivity.class);
                startActivity(intent);
            }
        });

        binding.bankRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both radio listeners act only on becoming checked. When one button turns on and
                // the other turns off, only the newly checked side updates the form and payway.
                if(isChecked){
                    // The bank name row and its divider exist only for the bank card method. The
                    // Alipay listener hides them again.
                    binding.bank.setVisibility(View.VISIBLE);
                    binding.bankdivide.setVisibility(View.VISIBLE);
                    binding.name.setText("银行卡账号：");
                    binding.nameinput.setHint("请输入你的银行卡账号");
                    payway="0";
                }

            }
        });

        binding.alipayRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    binding.bank.setVisibility(View.GONE);
                    binding.bankdivide.setVisibility(View.GONE);
                    binding.name.setText("支付宝账号：");
                    binding.nameinput.setHint("请输入你的支付宝账号");
                    payway="1";
                }

            }
        });

        // The income page hands on its available figure; without it the field shows "0.00".
        String handedOn=getIntent().getStringExtra("available");
        if(handedOn!=null){
            available=handedOn;
        }
        binding.available.setText(available);

        binding.apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run top to bottom and return at the first empty field, so each tap shows
                // at most one toast. Only zero length is rejected, so text made only of spaces
                // passes.
                if (payway.equals("0")) {//银行卡账号
                    if(binding.nameinput.getText().length()==0){
                        new MyToast(GetMoneyActivity.this).showinfo("请填写银行卡账号");
                        return;
                    }
                    if(binding.bankname.getText().length()==0){
                        new MyToast(GetMoneyActivity.this).showinfo("请填写开户银行");
                        return;
                    }

                    if(binding.realname.getText().length()==0){
                        new MyToast(GetMoneyActivity.this).showinfo("请填写真实姓名");
                        return;
                    }
                    if(binding.money.getText().length()==0){
                        new MyToast(GetMoneyActivity.this).showinfo("请填写提现金额");
                        return;
                    }
                    // The bank branch puts the account in the third argument and leaves the second
                    // as "". The Alipay branch does the reverse and also blanks the bank name. The
                    // amount goes out as raw text, without being compared with the available
                    // figure.
                    presenter.getcash(payway,"",binding.nameinput.getText().toString(),binding.bankname.getText().toString(), binding.realname.getText().toString(), binding.money.getText().toString());
                }else{
                    if(binding.nameinput.getText().length()==0){
                        new MyToast(GetMoneyActivity.this).showinfo("请填写支付宝账号");
                        return;
                    }

                    if(binding.realname.getText().length()==0){
                        new MyToast(GetMoneyActivity.this).showinfo("请填写真实姓名");
                        return;
                    }
                    if(binding.money.getText().length()==0){
                        new MyToast(GetMoneyActivity.this).showinfo("请填写提现金额");
                        return;
                    }
                    presenter.getcash(payway,binding.nameinput.getText().toString(),"","", binding.realname.getText().toString(), binding.money.getText().toString());
                }

            }
        });
    }

    @Override
    protected Class<IncomePresenter> getPresenterClass() {
        return IncomePresenter.class;
    }

    @Override
    protected Class<IncomeViewModel> getViewModelClass() {
        return IncomeViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        // Data binding generates ActivityGetmoneyBinding from this layout, so its view ids are the
        // binding fields used above.
        return R.layout.activity_getmoney;
    }
}
