/*
 * The invite screen. It builds a registration link that ends with the current user's uid, shows
 * the uid and a QR code of that link, and opens a bottom dialog when apply is tapped. The dialog's
 * two rows share the link through the WeChat Open SDK, either to a chat or to Moments. init sets
 * url and wxApi, and wechatShare later reads both, so sharing depends on init having run first.
 * showDg stores the dialog in mShareDialog so that the shared click listener can close it.
 */
package com.dalvirio.craftsmanb.ui.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseActivity;
import com.dalvirio.craftsmanb.common.utils.DensityUtil;
import com.dalvirio.craftsmanb.common.utils.EncodingUtils;
import com.dalvirio.craftsmanb.common.utils.PreferenceManager;
import com.dalvirio.craftsmanb.databinding.ActivityInviteBinding;
import com.dalvirio.craftsmanb.mvvm.presenter.MePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.MeViewModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 邀请好友
 */
public class InviteActivity extends BaseActivity<ActivityInviteBinding, MeViewModel, MePresenter> {
    /**
     * A new dialog replaces this one on each showDg call. btnlistener dismisses whichever one was
     * stored last.
     */
    private Dialog mShareDialog;
    /**
     * Created and registered with WeChat in init, before any share request can be sent.
     */
    private IWXAPI wxApi;
    /**
     * The registration link. It is built once in init and used as the webpage URL in every share.
     */
    private String url;

    /**
     * Both dialog rows use this listener. take_p sends flag 0, meaning a chat, and choose_p sends
     * flag 1, meaning Moments. Either click then dismisses the dialog.
     */
    private View.OnClickListener btnlistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.take_p:
                    wechatShare(0);
                    break;
                case R.id.choose_p:
                    wechatShare(1);
                    break;
            }
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(viewModel);
        //第二个参数是指应用在微信开放平台上的AppID
        wxApi= WXAPIFactory.createWXAPI(InviteActivity.this, "YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        binding.incTitle.titleTextTv.setText("邀请好友");
        binding.incTitle.titleBackLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This chain needs stored user info with data and user set. If any link in it is null,
        // init throws before the screen is built.
        binding.id.setText("邀请人的ID:    "+PreferenceManager.getInstance().getCurrentUserInfo().getData().getUser().getUid());
         url = "http://api.craftsman.example/mall#/register/"+PreferenceManager.getInstance().getCurrentUserInfo().getData().getUser().getUid();
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher);
        // The QR code is a square whose side is the screen width minus 60dp, with the launcher
        // icon as its logo. For example, on a 1080px-wide screen where 60dp is 180px, the code is
        // 900×900px.
        Bitmap qrCode = EncodingUtils.createQRCode(url, DensityUtil.getWidthPixels(this) - DensityUtil.dip2px(this, 60), DensityUtil.getWidthPixels(this) - DensityUtil.dip2px(this, 60), logoBitmap);
        binding.img.setImageBitmap(qrCode);

        binding.apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDg();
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
        return R.layout.activity_invite;
    }



    private void showDg() {
        // A fresh dialog is built on every tap instead of reusing an earlier one.
        mShareDialog = new Dialog(this, R.style.dialog_bg);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.pop_bottom, null);
        root.findViewById(R.id.take_p).setOnClickListener(btnlistener);
        ((TextView) root.findViewById(R.id.take_p)).setText("分享到微信好友");
        root.findViewById(R.id.choose_p).setOnClickListener(btnlistener);
        ((TextView) root.findViewById(R.id.choose_p)).setText("分享到朋友圈");
        mShareDialog.setContentView(root);
        Window dialogWindow = mShareDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.popupAnimation);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the content's natural
        // height. The window then takes that height and the full screen width.
        root.measure(0, 0);
        layoutParams.height = root.getMeasuredHeight();
        dialogWindow.setAttributes(layoutParams);
        mShareDialog.show();
    }

    /**
     * 微信分享
     */
    private void wechatShare(int flag) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = "手艺帮";
        msg.description = "快到碗里来";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //唯一标识
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        //设置发送到微信好友或者朋友圈
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // 调用api接口，发送数据到微信
        wxApi.sendReq(req);
    }

}
