/*
 * Backs the profile screen: reads the current user into the name and avatar views, uploads a new
 * avatar, and renames the user. A successful user fetch is also cached through
 * PreferenceManager.setCurrentUserInfo, so stored user data follows what the server returns.
 * uploadPicture is a three-step chain of upload, changeFace with the returned picture id, and a
 * fresh getUser; a refusal at either of the first two steps toasts the server message and ends the
 * chain empty. getUserInfo and changeUsername open no waiting dialog, while uploadPicture opens
 * one and closes it in onNext, onError and onComplete.
 */
package com.dalvirio.craftsmanb.mvvm.presenter;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvirio.craftsmanb.api.ApiService;
import com.dalvirio.craftsmanb.common.core.BasePresenter;
import com.dalvirio.craftsmanb.common.core.http.ServiceFactory;
import com.dalvirio.craftsmanb.common.utils.PreferenceManager;
import com.dalvirio.craftsmanb.common.widget.CreateDialog;
import com.dalvirio.craftsmanb.common.widget.MDialog;
import com.dalvirio.craftsmanb.common.widget.MyToast;
import com.dalvirio.craftsmanb.model.PicRes;
import com.dalvirio.craftsmanb.model.Res;
import com.dalvirio.craftsmanb.model.UserRes;
import com.dalvirio.craftsmanb.mvvm.vm.MeViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MePresenter extends BasePresenter<MeViewModel> {
    private MDialog waitDialog;

    @Override
    public void onCreatePresenter() {
        
    }

    /**
     * Fills nickname and head from the server profile and caches it; there is no dialog, and a
     * false status changes nothing.
     */
    public void getUserInfo(final TextView nickname, final SimpleDraweeView head) {
        addDisposable(ServiceFactory.getInstance().getService(ApiService.class)
                .getUser()

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<UserRes>() {
                    @Override
                    protected void onStart() {
                    }

                    @Override
                    public void onNext(UserRes res) {
                        if (res.isStatus()) {
                            nickname.setText(res.getData().getUser().getUsername());
                            head.setImageURI(res.getData().getUser().getFace());

                            // Caching here keeps the stored user in line with the profile just
                            // shown.
                            PreferenceManager.getInstance().setCurrentUserInfo(res);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        new MyToast(activity).showinfo("网络或服务器数据异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public void uploadPicture(final File file, final SimpleDraweeView head) {
       final ApiService service = ServiceFactory.getInstance().getService(ApiService.class);
        //创建RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM makes the body multipart/form-data, which the named file part needs.
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("download", file.getName(), requestFile);

        addDisposable(service.uploadPicture(builder.build())

                .flatMap(new Function<PicRes, ObservableSource<Res>>() {
                    @Override
                    public ObservableSource<Res> apply(final PicRes picRes) throws Exception {

                        // A refused upload toasts the server message on the UI thread, because
                        // this flatMap runs on the io scheduler, and returns empty so changeFace
                        // is never called.
                        if (picRes.isStatus()) {
                            // The id of the uploaded picture becomes the user's new face.
                            return service.changeFace(picRes.getData().getId());
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new MyToast(activity).showinfo(picRes.getMessage());
                                }
                            });

                            return Observable.empty();
                        }

                    }
                })

                .flatMap(new Function<Res, ObservableSource<UserRes>>() {
                    // getUser is called once changeFace succeeds, so onNext shows the face the
                    // server now holds. A refused change shows the server message instead.
                    @Override
                    public ObservableSource<UserRes> apply(final Res res) throws Exception {
                        if (res.isStatus()) {
                            return service.getUser();
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new MyToast(activity).showinfo(res.getMessage());
                            }
                        });
                        return Observable.empty();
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
                        // The dialog is closed first so it goes away on both status branches.
                        CreateDialog.dismiss(activity);
                        if (res.isStatus()) {

                            // The avatar is set from the refetched profile, not from the local
                            // file.
                            head.setImageURI(res.getData().getUser().getFace());

                            PreferenceManager.getInstance().setCurrentUserInfo(res);

                            new MyToast(activity).showinfo("修改成功");
                        } else {
                            // Shown when the refetched profile comes back with a false status.
                            new MyToast(activity).showinfo("修改失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        new MyToast(activity).showinfo("网络或服务器数据异常");
                        CreateDialog.dismiss(activity);
                    }

                    @Override
                    public void onComplete() {
                        // Closes the dialog on the failed-upload and refused-change paths, where
                        // the empty result means onNext never runs.
                        CreateDialog.dismiss(activity);
                    }
                }));
    }

    /**
     * Renames the user; on success the screen finishes, with no dialog and no update to the cached
     * user info.
     */
    public void changeUsername(String username) {

        addDisposable(ServiceFactory.getInstance().getService(ApiService.class)
                .changeUsername(username)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Res>() {
                    @Override
                    protected void onStart() {
                    }

                    @Override
                    public void onNext(Res res) {
                        if (res.isStatus()) {

                            new MyToast(activity).showinfo("修改成功");

                            activity.finish();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        new MyToast(activity).showinfo("网络或服务器数据异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
