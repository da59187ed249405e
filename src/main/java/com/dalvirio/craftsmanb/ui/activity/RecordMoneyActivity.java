/*
 * Lists cash withdrawal records through IncomeViewModel's recoadapter with pull-to-refresh turned
 * off. It asks IncomePresenter for the history once creation has finished, and the presenter fills
 * the adapter the view model holds.
 */
package com.dalvirio.craftsmanb.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseActivity;
import com.dalvirio.craftsmanb.databinding.ActivityRecordBinding;
import com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.IncomeViewModel;

public class RecordMoneyActivity extends BaseActivity<ActivityRecordBinding, IncomeViewModel, IncomePresenter> {
    @Override
    protected void init(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(viewModel);
        binding.incTitle.titleTextTv.setText("提现记录");
        binding.incTitle.titleBackLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.recordLRV.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is off, so the list is loaded only by the request in onPostCreate.
        binding.recordLRV.setPullRefreshEnabled(false);
        binding.recordLRV.setAdapter(viewModel.recoadapter);

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs once per creation, after init has attached the adapter, so results arriving from
        // the presenter have a list to appear in.
        presenter.getcashhistory();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected Class<IncomePresenter> getPresenterClass() {
        return IncomePresenter.class;
    }

    @Override
    protected Class<IncomeViewModel> getViewModelClass() {
        return IncomeViewModel.class;
    }
}
