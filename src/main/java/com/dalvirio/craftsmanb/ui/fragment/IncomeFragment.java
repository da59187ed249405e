/*
 * Shows the earnings page: a red title bar with white text whose right-hand area opens
 * RecordMoneyActivity, plus entries that open FxOrdersActivity, TeamActivity and GetMoneyActivity.
 * Click handlers are wired once, on lazy creation. onResumeLazy hands the whole binding to
 * IncomePresenter.getMyCommission each time the page resumes. The withdraw button reads the
 * binding's cm variable at tap time, so it sends whatever value is bound when it is pressed.
 */
package com.dalvirio.craftsmanb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseFragment;
import com.dalvirio.craftsmanb.databinding.FragmentIncomeBinding;
import com.dalvirio.craftsmanb.mvvm.presenter.IncomePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.IncomeViewModel;
import com.dalvirio.craftsmanb.ui.activity.FxOrdersActivity;
import com.dalvirio.craftsmanb.ui.activity.GetMoneyActivity;
import com.dalvirio.craftsmanb.ui.activity.RecordMoneyActivity;
import com.dalvirio.craftsmanb.ui.activity.TeamActivity;

public class IncomeFragment extends BaseFragment<FragmentIncomeBinding, IncomeViewModel, IncomePresenter> {

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);

        //标题栏
        binding.incTitle.incTitle.setBackgroundResource(R.color.red);
        binding.incTitle.titleTextTv.setText("收益");
        binding.incTitle.titleTextTv.setTextColor(getResources().getColor(R.color.white));
        binding.incTitle.titleBackLl.setVisibility(View.GONE);
        binding.incTitle.titleAddLl.setVisibility(View.VISIBLE);
        binding.incTitle.titleEditTv.setVisibility(View.VISIBLE);
        binding.incTitle.titleEditTv.setText("提现记录");
        binding.incTitle.titleEditTv.setTextColor(getResources().getColor(R.color.white));
        binding.incTitle.mline.setVisibility(View.GONE);
        // The whole add area is clickable, not only the "提现记录" label inside it.
        binding.incTitle.titleAddLl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent=new Intent(getContext(), RecordMoneyActivity.class);
                startActivity(intent);

            }
        });

        binding.fxorders.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent=new Intent(getContext(), FxOrdersActivity.class);
                startActivity(intent);

            }
        });

        binding.team.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent=new Intent(getContext(), TeamActivity.class);
                startActivity(intent);

            }
        });

        binding.getMoney.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent=new Intent(getContext(), GetMoneyActivity.class);
                // cm is read from the binding at tap time. If nothing has set it yet, the intent
                // starts GetMoneyActivity without an "available" extra.
                if(binding.getCm()!=null){
                    intent.putExtra("available",binding.getCm().getAvailable());
                }
                startActivity(intent);

            }
        });
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();

        // Requested on resume rather than in onCreateViewLazy, so the call repeats every time the
        // page comes back into view, for example after returning from GetMoneyActivity or
        // RecordMoneyActivity.
        presenter.getMyCommission(binding);

    }




    @Override
    protected Class<IncomeViewModel> getViewModelClass() {
        return IncomeViewModel.class;
    }

    @Override
    protected Class<IncomePresenter> getPresenterClass() {
        return IncomePresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income;
    }



}
