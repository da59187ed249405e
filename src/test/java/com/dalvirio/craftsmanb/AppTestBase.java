package com.dalvirio.craftsmanb;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvirio.craftsmanb.api.ApiService;
import com.dalvirio.craftsmanb.common.core.http.ServiceFactory;
import com.dalvirio.craftsmanb.common.utils.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apistub.ApiStandIn;

/**
 * Runs each test against a fresh API stand-in on 127.0.0.1 (the port of the app's base_url).
 * Calls go out on RxJava's io threads, so tests wait for the answer while idling the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";
    private ApiStandIn api;

    @Before
    public void startApi() {
        api = new ApiStandIn(seed());
        api.start(18080);
    }

    /** The data the stand-in starts from. */
    protected File seed() {
        return new File("stubs/api/seed.json");
    }

    @After
    public void stopApi() {
        api.stop();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the last MyToast shown, or null. */
    protected static String lastToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.pop_bg_text))
                .getText().toString();
    }

    /** Waits until a toast with this text has been shown. */
    protected static void awaitToast(String text) {
        await(() -> text.equals(lastToast()));
    }

    /** Waits for the next activity the given one starts. */
    protected static Intent awaitStarted(Activity activity) {
        final Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static ApiService api() {
        return ServiceFactory.getInstance().getService(ApiService.class);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void layOut(View view, int width, int height) {
        view.measure(makeMeasureSpec(width, EXACTLY), makeMeasureSpec(height, EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** Lays out every row of the list. */
    protected static List<View> rows(RecyclerView list) {
        layOut(list, 1080, 20000);
        ShadowLooper.idleMainLooper();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Logs in through the app's own API client and stores token and user as the login does. */
    protected static void signIn() {
        ApiService service = api();
        PreferenceManager.getInstance().setCurrentUserAccessToken(
                service.login(PHONE, PASSWORD).blockingFirst().getData().getToken());
        PreferenceManager.getInstance().setCurrentUserInfo(service.getUser().blockingFirst());
    }
}
