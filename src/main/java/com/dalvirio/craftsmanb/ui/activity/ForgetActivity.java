/*
 * A password reset screen that takes a phone number, an SMS code and the new password twice.
 * Confirm checks that each field is filled, in order, then passes the four strings to
 * presenter.resetpassword. This screen does not compare the two passwords. The send-code button
 * passes a 60 second CountDownTimer to presenter.sendcode. While the timer runs, the button stays
 * disabled and shows the seconds left. onDestroy cancels the timer.
 */
package com.dalvirio.craftsmanb.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseActivity;
import com.dalvirio.craftsmanb.common.widget.MyToast;
import com.dalvirio.craftsmanb.databinding.ActivityForgetBinding;
import com.dalvirio.craftsmanb.mvvm.presenter.LoginPresenter;
import com.dalvirio.craftsmanb.mvvm.vm.LoginViewModel;

/**
 * 忘记密码界面
 */

public class ForgetActivity extends BaseActivity<ActivityForgetBinding, LoginViewModel, LoginPresenter> {

    private CountDownTimer timer;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(viewModel);
        binding.incTitle.titleBackLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        binding.incTitle.titleTextTv.setText("修改密码");
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first empty field is reported, in the order phone, code, password,
                // repeat.
                if (binding.phone.getText().length() == 0)
                    new MyToast(ForgetActivity.this).showinfo("请输入手机号");
                else if (binding.verify.getText().length() == 0)
                    new MyToast(ForgetActivity.this).showinfo("请输入验证码");
                else if (binding.psw.getText().length() == 0)
                    new MyToast(ForgetActivity.this).showinfo("请输入新密码");
                else if (binding.newpsw.getText().length() == 0)
                    new MyToast(ForgetActivity.this).showinfo("请再次输入密码");
                else{
                    presenter.resetpassword(binding.phone.getText().toString(),
                            binding.verify.getText().toString(),
                            binding.psw.getText().toString(),
                            binding.newpsw.getText().toString());

                }
            }
        });
        // The countdown runs for 60000 ms with a tick every 1000 ms. Integer division shows whole
        // seconds: with 42500 ms left the button reads "42s".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // The button is disabled again on every tick, so it stays unclickable for the
                // whole countdown.
                binding.sendcode.setEnabled(false);
                binding.sendcode.setText(millisUntilFinished / 1000 + "s");

            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button becomes usable again and its original label
                // returns.
                binding.sendcode.setEnabled(true);
                binding.sendcode.setText("获取验证码");
            }
        };

        binding.sendcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.phone.getText().length() == 0)
                    new MyToast(ForgetActivity.this).showinfo("请输入手机号");
                else
                    presenter.sendcode(binding.phone.getText().toString(), timer);
            }
        });

    }

    @Override
    protected Class<LoginPresenter> getPresenterClass() {
        return LoginPresenter.class;
    }

    @Override
    protected Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls, which would otherwise write to the
        // views of a destroyed activity.
        if (timer != null)
            timer.cancel();

        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }
}
