/*
 * The login screen. It has no back arrow. The login button checks that phone and password are
 * non-empty, in that order, and then hands both, with the tip view, to presenter.login. "Forget"
 * opens ForgetActivity. After the listeners are set, it calls BaseApplication.finishAllActivity
 * with its own class.
 */
package com.dalvirio.craftsmanb.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.app.BaseApplication;
import com.dalvirio.craftsmanb.common.core.BaseActivity;
import com.dalvirio.craftsmanb.common.widget.MyToast;
import com.dalvirio.craftsmanb.databinding.ActivityLoginBinding;
import com.dalvirio.craftsmanb.mvvm.presenter.LoginPresenter;
import com.dalvirio.craftsmanb.mvvm.vm.LoginViewModel;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel, LoginPresenter> {
    @Override
    protected void init(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(viewModel);
        binding.incTitle.titleBackLl.setVisibility(View.GONE);
        binding.incTitle.titleTextTv.setText("账号登录");
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true for an empty string. Since phone is checked first, a
                // form with both fields blank reports only the phone.
                if (TextUtils.isEmpty(binding.phone.getText().toString())) {
                    new MyToast(LoginActivity.this).showinfo("请输入手机号");
                } else if (TextUtils.isEmpty(binding.psw.getText().toString())) {
                    new MyToast(LoginActivity.this).showinfo("请输入密码");
                }else {
                    // The tip view goes to the presenter along with the credentials typed here.
                    presenter.login(binding.phone.getText().toString(), binding.psw.getText().toString(), binding.tip);
                }
            }
        });
        binding.forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ForgetActivity.class);
                startActivity(intent);
            }
        });

        // This runs on every creation of the screen, after all its listeners are attached.
        BaseApplication.finishAllActivity(LoginActivity.class);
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
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
}
