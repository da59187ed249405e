/*
 * Handles sign-in, password reset and verification-code requests for the login screens. login
 * chains two calls: the login response is checked in a flatMap, its token is saved through
 * PreferenceManager, and only then is the user profile fetched and cached before MainActivity
 * opens. The other two methods are single calls that close the waiting dialog, toast on success,
 * and then either finish the activity or start the countdown passed in. Every network failure
 * shows the same error toast.
 */
package com.dalvirio.craftsmanb.mvvm.presenter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.dalvirio.craftsmanb.api.ApiService;
import com.dalvirio.craftsmanb.common.core.BasePresenter;
import com.dalvirio.craftsmanb.common.core.http.ServiceFactory;
import com.dalvirio.craftsmanb.common.utils.PreferenceManager;
import com.dalvirio.craftsmanb.common.widget.CreateDialog;
import com.dalvirio.craftsmanb.common.widget.MDialog;
import com.dalvirio.craftsmanb.common.widget.MyToast;
import com.dalvirio.craftsmanb.model.RegistRes;
import com.dalvirio.craftsmanb.model.Res;
import com.dalvirio.craftsmanb.model.UserRes;
import com.dalvirio.craftsmanb.mvvm.vm.LoginViewModel;
import com.dalvirio.craftsmanb.ui.activity.MainActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginViewModel> {
    private MDialog waitDialog;

    @Override
    public void onCreatePresenter() {

    }

    /**
     * tip is the error label, made visible when the server refuses the credentials and hidden when
     * it accepts them.
     */
    public void login(String phone, String password, final TextView tip) {

        final ApiService service = ServiceFactory.getInstance().getService(ApiService.class);
        addDisposable(service.login(phone, password)

                .flatMap(new Function<RegistRes, ObservableSource<UserRes>>() {
                    @Override
                    public ObservableSource<UserRes> apply(final RegistRes res) throws Exception {

                        // The flatMap runs on the io scheduler set by subscribeOn, so the
                        // visibility changes are posted to the UI thread with runOnUiThread.
                        if (res.isStatus()) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tip.setVisibility(View.INVISIBLE);
                                }
                            });
                            // The token is saved before getUser is returned, so it is in place
                            // before the profile request is subscribed.
                            PreferenceManager.getInstance().setCurrentUserAccessToken(res.getData().getToken());
                            return service.getUser();
                        }else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tip.setVisibility(View.VISIBLE);
                                }
                            });

                            // An empty source ends the chain without an item: onNext is skipped
                            // and onComplete closes the dialog.
                            return Observable.empty();
                        }
                    }
                })

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<UserRes>() {
                    @Override
                    protected void onStart() {
                        waitDialog = CreateDialog.waitingDialog(activity);
                    }

                    @Override
                    public void onNext(UserRes res) {
                        // Reached only after a successful login; a false profile status just
                        // closes the dialog.
                        CreateDialog.dismiss(activity);
                        if (res.isStatus()) {
                            new MyToast(activity).showinfo("登录成功");
                            // The profile is cached before MainActivity starts, so it is stored by
                            // the time the next screen opens.
                            PreferenceManager.getInstance().setCurrentUserInfo(res);

                            Intent intent = new Intent(activity, MainActivity.class);
                            activity.startActivity(intent);
                            // finish closes the login activity, so it is no longer in the back
                            // stack behind MainActivity.
                            activity.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        new MyToast(activity).showinfo("网络或服务器数据异常");
                        CreateDialog.dismiss(activity);
                    }

                    @Override
                    public void onComplete() {
                        // Needed for the refused-login path, where the empty source completes
                        // without onNext.
                        CreateDialog.dismiss(activity);
                    }
                }));
    }

    /**
     * All four fields go to the server without checks here; on success the screen finishes, and on
     * a false status only the dialog closes.
     */
    public void resetpassword(String phone, String verifyCode,
                               String newPassword, String reNewPassword) {

        addDisposable(ServiceFactory.getInstance().getService(ApiService.class)
                .resetpassword(phone, verifyCode, newPassword, reNewPassword)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RegistRes>() {
                    @Override
                    protected void onStart() {
                        waitDialog = CreateDialog.waitingDialog(activity);
                    }

                    @Override
                    public void onNext(RegistRes res) {
                        CreateDialog.dismiss(activity);
                        if (res.isStatus()) {
                            new MyToast(activity).showinfo("重置密码成功");
                            activity.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        new MyToast(activity).showinfo("网络或服务器数据异常");
                        CreateDialog.dismiss(activity);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * The countdown timer is started only after the server confirms the code was sent, so a failed
     * send leaves it idle.
     */
    public void sendcode(String phone, final CountDownTimer timer) {

        addDisposable(ServiceFactory.getInstance().getService(ApiService.class)
                .sendcode(phone)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Res>() {
                    @Override
                    protected void onStart() {
                        waitDialog = CreateDialog.waitingDialog(activity);
                    }

                    @Override
                    public void onNext(Res res) {
                        CreateDialog.dismiss(activity);
                        if (res.isStatus()) {
                            new MyToast(activity).showinfo("验证码发送成功");
                            timer.start();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        new MyToast(activity).showinfo("网络或服务器数据异常");
                        CreateDialog.dismiss(activity);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
