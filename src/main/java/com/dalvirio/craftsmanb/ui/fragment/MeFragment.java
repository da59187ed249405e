/*
 * Shows the personal centre. The title bar's right-hand area opens SettingActivity, and the team,
 * invite and orders entries open TeamActivity, InviteActivity and DivideOrderActivity. These are
 * the same team and order screens reachable from the income and home pages. Clicks are wired once
 * on lazy creation, while the user's name and avatar are read from the user info stored in
 * PreferenceManager each time the page resumes.
 */
package com.dalvirio.craftsmanb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseFragment;
import com.dalvirio.craftsmanb.common.utils.PreferenceManager;
import com.dalvirio.craftsmanb.databinding.FragmentMeBinding;
import com.dalvirio.craftsmanb.model.UserRes;
import com.dalvirio.craftsmanb.mvvm.presenter.MePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.MeViewModel;
import com.dalvirio.craftsmanb.ui.activity.DivideOrderActivity;
import com.dalvirio.craftsmanb.ui.activity.InviteActivity;
import com.dalvirio.craftsmanb.ui.activity.SettingActivity;
import com.dalvirio.craftsmanb.ui.activity.TeamActivity;

public class MeFragment extends BaseFragment<FragmentMeBinding, MeViewModel, MePresenter> {


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);
        //标题栏

        binding.incTitle.titleTextTv.setText("个人中心");
        // Back is hidden; the add area is shown with the "设置" text label in place of an icon.
        binding.incTitle.titleBackLl.setVisibility(View.GONE);
        binding.incTitle.titleAddLl.setVisibility(View.VISIBLE);
        binding.incTitle.titleEditTv.setVisibility(View.VISIBLE);
        binding.incTitle.titleEditTv.setText("设置");
        binding.incTitle.titleAddLl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent=new Intent(getContext(), SettingActivity.class);
                startActivity(intent);

            }
        });
        binding.team.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent=new Intent(getContext(), TeamActivity.class);
                startActivity(intent);

            }
        });
        binding.invite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent=new Intent(getContext(), InviteActivity.class);
                startActivity(intent);

            }
        });
        // Opens the same DivideOrderActivity as the home page's title button.
        binding.orders.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent=new Intent(getContext(), DivideOrderActivity.class);
                startActivity(intent);

            }
        });



    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Read from the PreferenceManager singleton on every resume rather than once at creation.
        // The name and avatar therefore follow whatever user info is stored when the page returns
        // to view, such as after coming back from SettingActivity.
        UserRes userRes= PreferenceManager.getInstance().getCurrentUserInfo();
        // When no user info is stored, nick and head keep whatever they showed before.
        if(userRes!=null){
            binding.nick.setText(userRes.getData().getUser().getUsername());
            binding.head.setImageURI(userRes.getData().getUser().getFace());
        }


    }

    @Override
    protected Class<MeViewModel> getViewModelClass() {
        return MeViewModel.class;
    }

    @Override
    protected Class<MePresenter> getPresenterClass() {
        return MePresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }




}
