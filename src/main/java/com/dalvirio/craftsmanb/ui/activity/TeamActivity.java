/*
 * Shows the user's team through IncomeViewModel's teamAdapter with pull-to-refresh turned off. It
 * asks IncomePresenter for the team once creation has finished, and the presenter fills the
 * adapter the view model holds.
 */
package com.dalvirio.craftsmanb.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseActivity;
import com.dalvirio.craftsmanb.databinding.ActivityTeamBinding;
import com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.IncomeViewModel;

public class TeamActivity extends BaseActivity<ActivityTeamBinding, IncomeViewModel, IncomePresenter> {
    @Override
    protected void init(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(viewModel);
        binding.incTitle.titleTextTv.setText("我的团队");
        binding.incTitle.titleBackLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.teamLRV.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is off, so the list is loaded only by the request in onPostCreate.
        binding.teamLRV.setPullRefreshEnabled(false);
        binding.teamLRV.setAdapter(viewModel.teamAdapter);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after init has attached the adapter, so the team data returned through the
        // presenter has a list to appear in.
        presenter.getTeam();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team;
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
