/*
 * The nickname screen. A text watcher shows the clear button only while the field holds text, and
 * clearing empties the field, which fires the watcher again. Apply rejects an empty nickname with
 * a toast and otherwise passes the text to presenter.changeUsername. Back hides the soft keyboard
 * before finishing.
 */
package com.dalvirio.craftsmanb.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseActivity;
import com.dalvirio.craftsmanb.common.widget.MyToast;
import com.dalvirio.craftsmanb.databinding.ActivityNickBinding;
import com.dalvirio.craftsmanb.mvvm.presenter.MePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.MeViewModel;

/**
 * 设置昵称
 */
public class NickActivity extends BaseActivity<ActivityNickBinding, MeViewModel, MePresenter> {
    @Override
    protected void init(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(viewModel);
        binding.incTitle.titleTextTv.setText("修改昵称");
        binding.incTitle.titleBackLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hide the keyboard only when some view has focus. Otherwise getCurrentFocus() is
                // null and there is no window token to use.
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);//关闭输入法
                }
                finish();
            }
        });

        binding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged with length 0, so the watcher then hides
                // this clear button.
                binding.nick.setText("");
            }
        });

        binding.nick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
               }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
              // Visibility follows the new text length on every change. Before the first edit, the
              // layout's own setting decides whether the clear button shows.
              if(charSequence.length()>0){
                  binding.clear.setVisibility(View.VISIBLE);
              }else{
                  binding.clear.setVisibility(View.GONE);
              }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        binding.apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected, so a nickname made only of spaces is still
                // sent.
                if (binding.nick.getText().length() == 0) {
                    new MyToast(NickActivity.this).showinfo("请输入昵称");
                } else {
                    presenter.changeUsername(binding.nick.getText().toString());
                }
            }
        });

    }

    @Override
    protected Class<MePresenter> getPresenterClass() {
        return MePresenter.class;
    }

    @Override
    protected Class<MeViewModel> getViewModelClass() {
        return MeViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nick;
    }
}
