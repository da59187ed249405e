/*
 * Checks the app's entry path under Robolectric. The launcher intent must resolve to the login
 * screen, and a good login stores token and user and opens the main screen. Empty fields and a
 * wrong password are refused without navigating. The main screen's three tabs switch the pager to
 * their pages. The login tests build activities without signIn() and check stored state through
 * PreferenceManager.
 */
package com.dalvirio.craftsmanb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvirio.craftsmanb.app.BaseApplication;
import com.dalvirio.craftsmanb.common.utils.PreferenceManager;
import com.dalvirio.craftsmanb.ui.activity.LoginActivity;
import com.dalvirio.craftsmanb.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Start, login and the main tabs. */
public class StartTest extends AppTestBase {

    @Test
    public void launcherStartsTheLoginScreen() {
        // The manifest must name BaseApplication as the application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dalvirio.craftsmanb");
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        // The login screen is built from the launch intent itself.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertEquals("账号登录", ((TextView) login.findViewById(R.id.title_text_tv)).getText().toString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login).getVisibility());
    }

    @Test
    public void loginStoresTokenAndUserAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.psw)).setText(PASSWORD);
        click(login, R.id.login);

        // A good login starts MainActivity and closes the login screen.
        assertEquals(MainActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertNotNull(PreferenceManager.getInstance().getCurrentUserAccessToken());
        // The stored user must be the signed-in account, uid 1001.
        assertEquals("1001", PreferenceManager.getInstance().getCurrentUserInfo().getData().getUser().getUid());
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty, the phone is asked for first.
        click(login, R.id.login);
        assertEquals("请输入手机号", lastToast());

        ((EditText) login.findViewById(R.id.phone)).setText(PHONE);
        click(login, R.id.login);
        assertEquals("请输入密码", lastToast());

        ((EditText) login.findViewById(R.id.psw)).setText("wrong");
        click(login, R.id.login);
        // A wrong password only shows the tip view, with no navigation and no token stored.
        await(() -> login.findViewById(R.id.tip).getVisibility() == View.VISIBLE);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(PreferenceManager.getInstance().getCurrentUserAccessToken());
    }

    @Test
    public void mainTabsShowTheirPages() {
        signIn();
        // visible() is needed so that isShown() can become true for the page views.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ViewGroup tabs = main.findViewById(R.id.tabIndicator);
        assertEquals(3, tabs.getChildCount());
        assertEquals("订单", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("收益", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals("我的", ((TextView) tabs.getChildAt(2)).getText().toString());

        ViewPager pager = main.findViewById(R.id.vp);
        tabs.getChildAt(1).performClick();
        // fxorders belongs to the second page, so its showing proves the pager switched.
        await(() -> main.findViewById(R.id.fxorders) != null && main.findViewById(R.id.fxorders).isShown());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());

        tabs.getChildAt(2).performClick();
        await(() -> main.findViewById(R.id.invite) != null && main.findViewById(R.id.invite).isShown());
        assertTrue(tabs.getChildAt(2).isSelected());

        tabs.getChildAt(0).performClick();
        // Back on the first tab, the order status tabs show again.
        await(() -> main.findViewById(R.id.tabs) != null && main.findViewById(R.id.tabs).isShown());
    }
}
