/*
 * Drives the account screens under Robolectric against the local API that AppTestBase starts. It
 * covers password reset with a code read from the server's console output, and the Me tab with its
 * rows. It also covers the settings screen with nickname, gallery and camera avatar changes and
 * logout, and the invite page with its QR code and WeChat sharing. Each test signs in or builds
 * screens itself, then polls the main looper until network answers arrive before asserting on
 * views, toasts, started intents and stored preferences. Before and after each test, a relative
 * mnt/sdcard directory is created and removed for the picture files.
 */
package com.dalvirio.craftsmanb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirio.craftsmanb.common.utils.PreferenceManager;
import com.dalvirio.craftsmanb.ui.activity.DivideOrderActivity;
import com.dalvirio.craftsmanb.ui.activity.ForgetActivity;
import com.dalvirio.craftsmanb.ui.activity.InviteActivity;
import com.dalvirio.craftsmanb.ui.activity.LoginActivity;
import com.dalvirio.craftsmanb.ui.activity.MainActivity;
import com.dalvirio.craftsmanb.ui.activity.NickActivity;
import com.dalvirio.craftsmanb.ui.activity.SettingActivity;
import com.dalvirio.craftsmanb.ui.activity.TeamActivity;
import com.dalvirio.craftsmanb.ui.fragment.MeFragment;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URL;
import java.time.Duration;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

/** Password reset, the Me tab, settings and invite. */
public class AccountTest extends AppTestBase {
    /**
     * SettingActivity writes the compressed picture to the relative path mnt/sdcard/, which is
     * /mnt/sdcard on a device (working directory /); here it is under the working directory.
     */
    private static final File SDCARD = new File("mnt/sdcard");

    /**
     * mkdirs also creates the parent mnt, so both levels exist before any picture is written.
     */
    @Before
    public void makeSdcard() {
        SDCARD.mkdirs();
    }

    @After
    public void removeSdcard() {
        // Files go first because File.delete removes only empty directories.
        for (File f : SDCARD.listFiles()) {
            f.delete();
        }
        SDCARD.delete();
        // Since SDCARD is the two-part relative path mnt/sdcard, its parent is mnt, and removing
        // it leaves the working directory as it was.
        SDCARD.getParentFile().delete();
    }

    /**
     * The platform's media provider, missing here: for an app targeting SDK 28, starting the
     * camera has the file given as EXTRA_OUTPUT scanned into a content uri.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static because the test reads it without any handle to the provider instance that
         * Robolectric creates.
         */
        static String scanned;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Records the path it is given, whatever the method, and always answers with the same
            // fixed content uri under EXTRA_STREAM.
            scanned = arg;
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Only call carries behaviour; the query, type, insert, delete and update operations
         * answer null or 0.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Reads a TextView's current text by id as a String, ready for equals comparisons.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fetches the user from the server rather than from preferences, so it reflects the latest
     * changeFace.
     */
    private static String face() {
        return api().getUser().blockingFirst().getData().getUser().getFace();
    }

    /** Clicks the button and returns the code the stand-in prints for the seeded phone. */
    private static String sendCode(TextView button) {
        // The local API runs in this JVM and prints the code on standard output, so output is
        // redirected into a buffer; the finally block restores the real stream even when await
        // times out.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            button.performClick();
            // The matcher starts on an empty input and is reset with the whole log on each poll,
            // so find rescans everything printed so far; the code is the run of digits after the
            // seeded phone.
            Matcher m = Pattern.compile("code for " + PHONE + ": (\\d+)").matcher("");
            await(() -> m.reset(log.toString()).find());
            // group(1) reads the match from the last successful find inside await.
            return m.group(1);
        } finally {
            System.setOut(out);
        }
    }

    /** Waits until the request just made has its answer (its waiting dialog closes). */
    private static void awaitAnswer() {
        // Uses the most recent dialog, so the request's waiting dialog must be the last one shown
        // and the triggering click must already have run.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Writes a noisy side x side PNG to the file. */
    private static File picture(File file, int side) throws IOException {
        int[] pixels = new int[side * side];
        // The fixed seed gives identical noise on every run, so file sizes repeat between runs.
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) {
            // Alpha is forced to FF so every pixel is opaque, and nextInt(0x1000000) spans every
            // 24-bit RGB value; per-pixel noise keeps the PNG large, which the 800-pixel camera
            // case needs to pass 512 KB.
            pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static boolean shows(SimpleDraweeView view, String uri) {
        // Compares the Drawee's current image request with one freshly built for the uri, so it
        // checks what the view was asked to load, not whether loading finished.
        return ((PipelineDraweeController) view.getController())
                .isSameImageRequest(Fresco.newDraweeControllerBuilder().setUri(uri).build());
    }

    /** Opens the Me tab and returns its page. */
    private static View me(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.tabIndicator)).getChildAt(2).performClick();
        // A shown invite row means the Me page is attached and visible; the tab click alone does
        // not wait for that.
        await(() -> main.findViewById(R.id.invite) != null && main.findViewById(R.id.invite).isShown());
        // Picks the MeFragment among the attached fragments and returns its root view, failing the
        // test if none is attached.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MeFragment) {
                return page.getView();
            }
        }
        throw new AssertionError("no Me page");
    }

    @Test
    public void forgetSendsCodeAndResetsPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Robolectric does not launch started activities, so each next screen is built from the
        // intent captured with awaitStarted.
        click(login, R.id.forget);
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class, awaitStarted(login)).setup().get();
        type(forget, R.id.phone, PHONE);
        TextView send = forget.findViewById(R.id.sendcode);
        String code = sendCode(send);
        awaitToast("验证码发送成功");
        // A disabled button shows that the countdown began after the send succeeded.
        await(() -> !send.isEnabled());

        type(forget, R.id.verify, code);
        type(forget, R.id.psw, "abc789");
        type(forget, R.id.newpsw, "abc789");
        click(forget, R.id.confirm);
        awaitToast("重置密码成功");
        assertTrue(forget.isFinishing());
        // Success is confirmed on the server by logging in with the new password, not only by the
        // toast and the finish.
        assertTrue(api().login(PHONE, "abc789").blockingFirst().isStatus());
    }

    @Test
    public void forgetChecksFieldsCountsDownOnlyAfterSendAndRefusesWrongCode() {
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        TextView send = forget.findViewById(R.id.sendcode);
        // With no phone typed, sending is refused by a toast before any request.
        send.performClick();
        assertEquals("请输入手机号", lastToast());
        // Confirm checks phone, code, new password and repeat in that order: each click reports
        // the first empty field, then the loop fills it so the next click reaches the next one;
        // the phone typed is one the server does not know.
        String[] toasts = {"请输入手机号", "请输入验证码", "请输入新密码", "请再次输入密码"};
        int[] fields = {R.id.phone, R.id.verify, R.id.psw, R.id.newpsw};
        for (int i = 0; i < fields.length; i++) {
            click(forget, R.id.confirm);
            assertEquals(toasts[i], lastToast());
            type(forget, fields[i], i == 0 ? "13700000009" : "abc789");
        }

        send.performClick(); // a phone the server does not know: no code, no countdown
        awaitAnswer();
        assertTrue(send.isEnabled());
        type(forget, R.id.phone, PHONE);
        String code = sendCode(send);
        await(() -> !send.isEnabled());
        // Advances the main looper's clock: still disabled after 30 s, enabled again with its
        // first label after 61 s in total, so the countdown lasts more than 30 and at most 61
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(send.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(send.isEnabled());
        assertEquals("获取验证码", send.getText().toString());

        // Picks a six-digit code that differs from the real one in either case.
        type(forget, R.id.verify, code.equals("111111") ? "222222" : "111111");
        click(forget, R.id.confirm);
        awaitAnswer();
        assertFalse(forget.isFinishing());
        // The old password still works and the new one fails, so the wrong code changed nothing on
        // the server.
        assertTrue(api().login(PHONE, PASSWORD).blockingFirst().isStatus());
        assertFalse(api().login(PHONE, "abc789").blockingFirst().isStatus());
    }

    @Test
    public void meTabShowsStoredUserOnResumeAndOpensItsRows() {
        signIn();
        // Uploads a one-byte form part named download and sets its id as the face, so the user has
        // an avatar URL before the screen opens.
        String id = api().uploadPicture(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("download", "a.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1}))
                .build()).blockingFirst().getData().getId();
        api().changeFace(id).blockingFirst();
        // Each server-side change is copied into preferences before the screen is checked.
        PreferenceManager.getInstance().setCurrentUserInfo(api().getUser().blockingFirst());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = controller.get();
        View me = me(main);
        assertEquals("张师傅", ((TextView) me.findViewById(R.id.nick)).getText().toString());
        assertTrue(shows(me.findViewById(R.id.head), face()));

        api().changeUsername("王师傅").blockingFirst();
        PreferenceManager.getInstance().setCurrentUserInfo(api().getUser().blockingFirst());
        // Pause then resume makes the page reread the user; the same nick view is checked, so no
        // lookup is repeated.
        controller.pause().resume();
        assertEquals("王师傅", ((TextView) me.findViewById(R.id.nick)).getText().toString());

        // Parallel arrays pair each Me row with the activity its click must start, checked one
        // after another.
        int[] rows = {R.id.title_add_ll, R.id.team, R.id.invite, R.id.orders};
        Class<?>[] opens = {SettingActivity.class, TeamActivity.class, InviteActivity.class, DivideOrderActivity.class};
        for (int i = 0; i < rows.length; i++) {
            me.findViewById(rows[i]).performClick();
            assertEquals(opens[i].getName(), awaitStarted(main).getComponent().getClassName());
        }
    }

    @Test
    public void settingsChangeNameAndGalleryFaceThenLogOut() throws IOException {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        me(main).findViewById(R.id.title_add_ll).performClick();
        ActivityController<SettingActivity> controller =
                Robolectric.buildActivity(SettingActivity.class, awaitStarted(main)).setup();
        SettingActivity setting = controller.get();
        // Polls until the nickname row shows the seeded name.
        await(() -> "张师傅".equals(text(setting, R.id.nickname)));

        click(setting, R.id.nick);
        NickActivity nick = Robolectric.buildActivity(NickActivity.class, awaitStarted(setting)).setup().get();
        type(nick, R.id.nick, "王师傅");
        click(nick, R.id.apply);
        awaitToast("修改成功");
        assertTrue(nick.isFinishing());
        // Resuming the settings screen brings the new name in.
        controller.pause().resume();
        await(() -> "王师傅".equals(text(setting, R.id.nickname)));

        click(setting, R.id.head);
        // choose_p in the photo dialog leads to a gallery pick with ACTION_PICK.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_p).performClick();
        Intent pick = awaitStarted(setting);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File file = picture(new File(SDCARD, "pick.png"), 64);
        // Hands back a file uri to a 64x64 PNG as the gallery result; the upload finishes off the
        // main thread, hence the wait on the stored face.
        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Waits until the stored user has a face URL, which marks the upload and face change as
        // done.
        await(() -> !"".equals(PreferenceManager.getInstance().getCurrentUserInfo().getData().getUser().getFace()));
        assertEquals("修改成功", lastToast());
        assertTrue(shows(setting.findViewById(R.id.head), face()));

        click(setting, R.id.logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_right).performClick();
        // Confirming logout starts the login screen and clears both the stored user and the token.
        Intent login = awaitStarted(setting);
        assertNull(PreferenceManager.getInstance().getCurrentUserInfo());
        assertNull(PreferenceManager.getInstance().getCurrentUserAccessToken());
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        // Both the main screen and the settings screen end up finishing.
        assertTrue(main.isFinishing());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void cameraPictureIsCompressedAndSetWhileCancelledPickChangesNothing() throws IOException {
        signIn();
        // Registers MediaProvider under the media authority so that starting the camera finds a
        // provider to scan its output file.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity setting = controller.get();
        click(setting, R.id.head);
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_p).performClick();
        // A cancelled gallery pick leaves the server face as seeded.
        shadowOf(setting).receiveResult(awaitStarted(setting), Activity.RESULT_CANCELED, null);
        assertEquals("", face());

        click(setting, R.id.head);
        Dialog choices = ShadowDialog.getLatestDialog();
        choices.findViewById(R.id.take_p).performClick();
        // take_p closes the choice dialog before the camera intent goes out.
        assertFalse(choices.isShowing());
        Intent camera = awaitStarted(setting);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Writes an 800x800 noisy PNG to the path the provider was given, where the camera writes
        // its photo; over 512 KB, it exercises the size limit.
        File photo = picture(new File(MediaProvider.scanned), 800);
        assertTrue(photo.length() > 512 * 1024);
        // The system may recreate the screen while the camera is in front; the new one gets the result.
        shadowOf(controller.recreate().get()).callOnActivityResult(
                SettingActivity.CAMERA_WITH_DATA, Activity.RESULT_OK, null);
        await(() -> !"".equals(PreferenceManager.getInstance().getCurrentUserInfo().getData().getUser().getFace()));
        assertEquals("修改成功", lastToast());

        // Downloads the stored face: it must be JPEG (starts FF D8), at most 512 KB and still 800
        // wide, so the size was cut by compression, not by scaling.
        byte[] jpeg = Okio.buffer(Okio.source(new URL(face()).openStream())).readByteArray();
        assertTrue(jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
        assertTrue(jpeg.length <= 512 * 1024);
        assertEquals(800, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
    }

    @Test
    public void settingsRefuseEmptyNameAndKeepLoginOnCancelledLogout() {
        signIn();
        NickActivity nick = Robolectric.buildActivity(NickActivity.class).setup().get();
        // Applying an empty nickname only toasts: the screen stays and the server name is
        // unchanged.
        click(nick, R.id.apply);
        assertEquals("请输入昵称", lastToast());
        assertFalse(nick.isFinishing());
        assertEquals("张师傅", api().getUser().blockingFirst().getData().getUser().getUsername());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // dialog_alert_left cancels: the dialog closes, nothing is started and the token is kept.
        confirm.findViewById(R.id.dialog_alert_left).performClick();
        assertFalse(confirm.isShowing());
        assertNull(shadowOf(setting).getNextStartedActivity());
        assertNotNull(PreferenceManager.getInstance().getCurrentUserAccessToken());
    }

    @Test
    public void inviteShowsIdAndQrAndHandsSharesToWeChat() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        me(main).findViewById(R.id.invite).performClick();
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, awaitStarted(main)).setup().get();
        // The shown id and the QR's encoded URL both end in the same number, 1001.
        assertTrue(text(invite, R.id.id).endsWith("1001"));
        // Reads the QR back from the ImageView's bitmap and decodes it with ZXing to get the
        // encoded URL.
        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.img)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertTrue(url, url.endsWith("/register/1001"));

        // Without the WeChat app the SDK refuses each request it receives and logs so.
        ShadowLog.clear();
        // The share dialog reuses the take_p and choose_p ids; each choice must close the dialog
        // and hand one request to the WeChat SDK.
        for (int choice : new int[]{R.id.take_p, R.id.choose_p}) {
            click(invite, R.id.apply);
            Dialog share = ShadowDialog.getLatestDialog();
            share.findViewById(choice).performClick();
            assertFalse(share.isShowing());
        }
        // Exactly two sendReq log lines means each tap sent one request.
        assertEquals(2, ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .filter(item -> item.msg.startsWith("sendReq")).count());
    }
}
