/*
 * Settings screen for editing the nickname, changing the avatar and logging out. For the avatar,
 * tapping the head opens a bottom dialog. The camera or gallery choice starts an activity for
 * result with CAMERA_WITH_DATA or PHOTO_PICKED_WITH_PATH. onActivityResult compresses the chosen
 * image into a new file and passes it to presenter.uploadPicture together with the head view.
 * onPostResume reloads the user info after every resume, and the camera file name is saved across
 * recreation.
 */
package com.dalvirio.craftsmanb.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dalvirio.craftsmanb.R;
import com.dalvirio.craftsmanb.common.core.BaseActivity;
import com.dalvirio.craftsmanb.common.utils.ImgUtils;
import com.dalvirio.craftsmanb.common.utils.PreferenceManager;
import com.dalvirio.craftsmanb.common.widget.CreateDialog;
import com.dalvirio.craftsmanb.common.widget.MDialog;
import com.dalvirio.craftsmanb.databinding.ActivitySettingBinding;
import com.dalvirio.craftsmanb.mvvm.presenter.MePresenter;
import com.dalvirio.craftsmanb.mvvm.vm.MeViewModel;

import java.io.File;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, MeViewModel, MePresenter> {
    /**
     * Request code for the camera capture started in takePhoto and matched in onActivityResult.
     */
    public static final int CAMERA_WITH_DATA = 3023;
    /**
     * Request code for the gallery pick started in choosePhoto.
     */
    public static final int PHOTO_PICKED_WITH_PATH = 3022;
    public String mImagePath;
    /**
     * Only the camera file's name, not its full path. onActivityResult rebuilds the path from the
     * external storage root, so this must still hold the value set in takePhoto when the camera
     * returns. It is kept in the saved state in case the screen is recreated meanwhile.
     */
    private String cameraFileName;
    /**
     * Bottom-sheet dialog rebuilt on each head tap and dismissed by btnlistener after either
     * choice.
     */
    private Dialog mCameraDialog;
    private MDialog mExit;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Restores the camera file name so a camera result arriving after recreation can still
        // find its image.
        if (savedInstanceState != null) {
            cameraFileName = savedInstanceState.getString("filepath");
        }
        binding.setPresenter(presenter);
        binding.setViewModel(viewModel);
        binding.incTitle.titleTextTv.setText("设置");
        binding.incTitle.titleBackLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.nick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, NickActivity.class);
                startActivity(intent);
            }
        });
        binding.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDg();
            }
        });
        binding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExit = CreateDialog.alertDialog(SettingActivity.this, "您确定要退出吗?", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mExit.cancel();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mExit.cancel();
                        // Cached preferences are cleared before LoginActivity is opened.
                        PreferenceManager.getInstance().clearAllCacheMessage();
                        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs after each resume, so coming back from NickActivity shows the changed nickname and
        // head without extra code.
        presenter.getUserInfo(binding.nickname, binding.head);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("filepath", cameraFileName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected Class<MePresenter> getPresenterClass() {
        return MePresenter.class;
    }

    @Override
    protected Class<MeViewModel> getViewModelClass() {
        return MeViewModel.class;
    }

    private void showDg() {
        // Pins the dialog to the bottom at full screen width. Its height comes from measuring the
        // inflated layout with unspecified specs, which gives the content's natural height.
        mCameraDialog = new Dialog(this, R.style.dialog_bg);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.pop_bottom, null);
        root.findViewById(R.id.take_p).setOnClickListener(btnlistener);
        root.findViewById(R.id.choose_p).setOnClickListener(btnlistener);
        mCameraDialog.setContentView(root);

        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.popupAnimation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels; // 设置宽度
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    private View.OnClickListener btnlistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.take_p) {
                takePhoto();

            } else if (i == R.id.choose_p) {
                choosePhoto();

            }
            // Both choices also close the selection dialog; the null check covers a click arriving
            // before showDg has run.
            if (mCameraDialog != null) {
                mCameraDialog.dismiss();
            }

        }
    };

    private void takePhoto() {
        Intent openCameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // Names the file with the current time in milliseconds plus ".jpg", so successive photos
        // do not overwrite each other.
        cameraFileName = System.currentTimeMillis() + ".jpg";
        // EXTRA_OUTPUT makes the camera write the full image to this file, which is why
        // onActivityResult reads the file rather than the result intent.
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                cameraFileName)));
        startActivityForResult(openCameraIntent, CAMERA_WITH_DATA);
    }

    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PHOTO_PICKED_WITH_PATH);
    }

    /**
     * Asks the system crop activity for a square crop (aspect 1:1) of outputX by outputY pixels,
     * written back to the same uri; the result comes back under requestCode.
     */
    public void cropImage(Uri uri, int outputX, int outputY, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("return-data", true);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Each result gets a fresh target file named by the current millisecond time.
        String path = "mnt/sdcard/" + System.currentTimeMillis() + ".jpg";
        File f = null;
        switch (requestCode) {
            // The gallery result gives a content URI, which ImgUtils.uri2path turns into a file
            // path before compression; a missing intent or URI skips the upload.
            case PHOTO_PICKED_WITH_PATH:
                if (data != null) {
                    Uri photoUri = data.getData();
                    if (photoUri != null) {
                        Log.e("PHOTO_PICKED_WITH_PATH", ImgUtils.uri2path(this, photoUri));
                        f = ImgUtils.compressAndGenImage(ImgUtils.uri2path(this, photoUri), path, 512);
                        if (f != null) {
                            presenter.uploadPicture(f, binding.head);
                        }
                    }
                }
                break;
            case CAMERA_WITH_DATA:
                Log.e("CAMERA_WITH_DATA", cameraFileName);
                // Rebuilds the camera file's path from the external storage root and the saved
                // file name, then uploads only if compression produced a file.
                f = ImgUtils.compressAndGenImage(Environment.getExternalStorageDirectory().getPath() + "/" + cameraFileName, path, 512);
                if (f != null) {
                    presenter.uploadPicture(f, binding.head);
                }

                break;
            default:
                break;
        }

    }
}
