/*
 * Drives the order screens under Robolectric by signing in, opening activities directly or from
 * the intent the app itself started, tapping views and dialogs, then checking lists, dialogs,
 * toasts and started intents. State the app changes is read back through api(), so a test checks
 * both the screen and the stored order. The helpers find the Home tab's order pages by their
 * "type" argument and wait for an answer to fill a list. They treat a swapped adapter as the sign
 * that a reload finished. open() also checks that an app-started intent names the screen it is
 * opened as.
 */
package com.dalvirio.craftsmanb;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvirio.craftsmanb.model.DistributeOrdersRes;
import com.dalvirio.craftsmanb.model.OrderDetailRes;
import com.dalvirio.craftsmanb.model.OrderListRes;
import com.dalvirio.craftsmanb.mvvm.vm.MDistributeOrderRecyclerViewAdapter;
import com.dalvirio.craftsmanb.mvvm.vm.MOrderRecyclerViewAdapter;
import com.dalvirio.craftsmanb.ui.activity.ChangeAddressActivity;
import com.dalvirio.craftsmanb.ui.activity.DivideOrderActivity;
import com.dalvirio.craftsmanb.ui.activity.MainActivity;
import com.dalvirio.craftsmanb.ui.activity.OrderDetailActivity;
import com.dalvirio.craftsmanb.ui.activity.ShopsActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Orders by status, detail, shipping, handing on, address change, calls and handed-on lists. */
public class OrderTest extends AppTestBase {

    @Test
    public void statusTabsLoadTheirOrdersSearchClearAndRefresh() {
        MainActivity main = signedInMain();
        FragmentManager pages = pages(main);
        // Page "0" is filled at launch with seven orders.
        assertEquals(7, list(pages, "0").getAdapter().getItemCount());
        // Page "2" already exists as a fragment, since page() would return null and this line
        // would throw otherwise, but it has no list until its tab is selected.
        assertNull(page(pages, "2").findViewById(R.id.ordersRV));

        // Tab index 2 belongs to the page whose "type" is "2".
        TabLayout.Tab tab = ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2);
        assertEquals("待发货", tab.getText().toString());
        tab.select();
        RecyclerView rv = list(pages, "2");
        assertEquals(asList("CM202612020002", "CM202612030003", "CM202612040007"), numbers(rv));

        EditText search = page(pages, "2").findViewById(R.id.search);
        // Searching from the keyboard's search action reloads the list, here narrowing three
        // orders to two.
        search.setText("椅");
        assertEquals(asList("CM202612020002", "CM202612040007"),
                reload(rv, () -> search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)));
        // The clear button reloads all three orders and empties the search field.
        assertEquals(3, reload(rv, () -> page(pages, "2").findViewById(R.id.clear).performClick()).size());
        assertEquals("", search.getText().toString());

        // Shipping o3 moves it out of this status, so the pulled refresh below drops
        // CM202612030003 from the list.
        api().shipping("o3").blockingFirst();
        // A pull ends in this listener once the spinner's animation ends, which Robolectric never runs.
        SwipeRefreshLayout.OnRefreshListener pulled =
                ReflectionHelpers.getField(page(pages, "2").findViewById(R.id.refresh), "mListener");
        assertEquals(asList("CM202612020002", "CM202612040007"), reload(rv, pulled::onRefresh));
    }

    @Test
    public void goodsRowOpensTheOrderDetail() {
        MainActivity main = signedInMain();
        ((RecyclerView) rows(list(pages(main), "0")).get(1).findViewById(R.id.prodsRV)).getChildAt(1).performClick();
        // open() checks that the intent the list started names OrderDetailActivity.
        OrderDetailActivity detail = open(OrderDetailActivity.class, awaitStarted(main));
        assertEquals(asList("实木书桌", "人体工学椅"), texts(detail.findViewById(R.id.productsRV), R.id.title));
        assertEquals(asList("订单分配至西湖文三路网点"), texts(detail.findViewById(R.id.statusRV), R.id.status));
        // shows() needs each value to be the whole text of some TextView under the scroll view,
        // not part of one.
        for (String shown : asList("CM202612020002", "赵女士", "1780.00", "浙江省杭州市西湖区天目山路88号")) {
            assertTrue(shown, shows(detail.findViewById(R.id.mscroll), shown));
        }
    }

    @Test
    public void shipMovesTheOrderOnAndCloses() {
        signIn();
        OrderDetailActivity detail = detail("o3");
        // The fh button asks for confirmation before shipping.
        click(detail, R.id.fh);
        assertEquals("确定立即发货?", dialogText(R.id.dialog_alert_text));
        clickDialog(R.id.dialog_alert_right);
        awaitToast("发货成功");
        // A successful ship closes the detail screen.
        assertTrue(detail.isFinishing());
        // Status "3" is read from the stored order after the ship, not from the screen.
        assertEquals("3", api().getOrderdetail("o3").blockingFirst().getData().getStatus());
    }

    @Test
    public void handOnToAPickedShop() {
        signIn();
        OrderDetailActivity detail = detail("o2");
        // The ff button hands the order on, after a confirmation dialog that leads to the shop
        // picker.
        click(detail, R.id.ff);
        clickDialog(R.id.dialog_alert_right);
        // The started intent is kept so the picker's result can be sent back to the detail screen.
        Intent pick = awaitStarted(detail);
        ShopsActivity shops = open(ShopsActivity.class, pick);
        RecyclerView rv = shops.findViewById(R.id.shopsRV);
        assertEquals(asList("西湖黄龙网点", "西湖古荡网点"), texts(rv, R.id.title));

        ((View) rows(rv).get(0).findViewById(R.id.selectshop).getParent()).performClick();
        // Runs 500 ms of delayed main-looper work, during which the picker finishes after a pick.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(shops.isFinishing());
        // Robolectric does not pass results between separately built activities, so the picker's
        // result is handed to the detail screen by hand.
        shadowOf(detail).receiveResult(pick, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        // A second dialog names the picked shop before anything is sent.
        assertEquals("西湖黄龙网点", dialogText(R.id.dialog_shop_name));
        clickDialog(R.id.dialog_shop_right);
        awaitToast("分发成功");
        assertTrue(detail.isFinishing());

        OrderDetailRes.DataBean order = api().getOrderdetail("o2").blockingFirst().getData();
        // The stored order now belongs to s2, the shop picked above, and the newest trail comes
        // first.
        assertEquals("s2", order.getCurrent_shop_id());
        assertEquals("订单分发至西湖黄龙网点", order.getTrails().get(0).getAction() + order.getTrails().get(0).getShop_name());
    }

    @Test
    public void changeAddressThroughTheRegionWheel() {
        signIn();
        OrderDetailActivity detail = detail("o4");
        click(detail, R.id.changeaddr);
        ChangeAddressActivity edit = open(ChangeAddressActivity.class, awaitStarted(detail));
        TextView region = edit.findViewById(R.id.region_name);
        // The screen starts with the order's current region.
        assertEquals("浙江省杭州市上城区", region.getText().toString());

        Dialog wheel = openWheel(edit);
        View cities = wheel.findViewById(R.id.loopView1);
        // Tapping one row below the current city picks the next city.
        tapRow(cities, 1);
        // Waits until the dialog holds a new view under loopView1, so the area wheel is tapped
        // only after the wheels were rebuilt for the new city.
        await(() -> wheel.findViewById(R.id.loopView1) != cities);
        tapRow(wheel.findViewById(R.id.loopView2), 1);
        wheel.findViewById(R.id.confirm).performClick();
        await(() -> "浙江省宁波市江北区".equals(region.getText().toString()));

        type(edit, R.id.recv, "孙小姐");
        type(edit, R.id.address, "中山路1号");
        // title_add_ll saves the address.
        click(edit, R.id.title_add_ll);
        OrderDetailActivity reopened = open(OrderDetailActivity.class, awaitStarted(edit));
        // Saving closes both the edit screen and the old detail screen and opens a fresh detail
        // screen.
        assertTrue(edit.isFinishing() && detail.isFinishing());
        assertTrue(shows(reopened.findViewById(R.id.mscroll), "浙江省宁波市江北区中山路1号"));
        OrderDetailRes.DataBean.AddressBean saved = api().getOrderdetail("o4").blockingFirst().getData().getAddress();
        // The picked area is stored by id, here 330205 for the area chosen on the wheel.
        assertEquals(asList("孙小姐", "330205"), asList(saved.getName(), saved.getArea_id()));
    }

    @Test
    public void everyCallAreaAsksFirstThenCalls() {
        MainActivity main = signedInMain();
        View orderCall = rows(list(pages(main), "0")).get(0).findViewById(R.id.callLL);
        // The left dialog button cancels, so the dialog closes and no call intent is started.
        orderCall.performClick();
        clickDialog(R.id.dialog_alert_left);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The same area asked again and confirmed does start the call.
        assertCalls(main, orderCall, "13700000001");

        OrderDetailActivity detail = detail("o2");
        assertCalls(detail, detail.findViewById(R.id.callLL), "13700000002");
        // The first trail row's call area dials the shop on that trail.
        assertCalls(detail, rows(detail.findViewById(R.id.statusRV)).get(0).findViewById(R.id.callLL), "0571-88000001");

        // An empty goods list is enough here, since only the call area is tested.
        ShopsActivity shops = shops("s1", "[]");
        assertCalls(shops, rows(shops.findViewById(R.id.shopsRV)).get(0).findViewById(R.id.callLL), "0571-88000002");

        // DivideOrderActivity is opened with no intent, so open() skips the component check.
        DivideOrderActivity divided = open(DivideOrderActivity.class, null);
        assertCalls(divided, rows(list(divided.getSupportFragmentManager(), "0")).get(0).findViewById(R.id.callLL),
                "13700000008");
    }

    @Test
    public void divideOrdersListHandedOnAndReceived() {
        MainActivity main = signedInMain();
        // On the main screen, title_add_ll opens the handed-on orders screen.
        main.findViewById(R.id.title_add_ll).performClick();
        DivideOrderActivity divided = open(DivideOrderActivity.class, awaitStarted(main));
        FragmentManager pages = divided.getSupportFragmentManager();
        // Page "0" lists the orders handed on, and tab index 1 loads page "1" with the orders
        // received.
        assertEquals(asList("CM202612050008"), numbers(list(pages, "0")));
        TabLayout.Tab tab = ((TabLayout) divided.findViewById(R.id.tabs)).getTabAt(1);
        assertEquals("我成功接受的订单", tab.getText().toString());
        tab.select();
        assertEquals(asList("CM202612040007"), numbers(list(pages, "1")));
    }

    @Test
    public void orderRowsLabelEachStatus() {
        Activity host = open(Activity.class, null);
        // Gson's reader accepts these unquoted names and single quotes.
        String json = ("{status:true,data:[{status:'1'},{status:'2'},{status:'3'},{status:'4'},{status:'5'},"
                + "{status:'6'},{status:'9'}]}").replace("'}", "',goods_items:[]}");
        // Status '9' is expected to show an empty label.
        List<String> labels = asList("待付款", "待发货", "待收货", "已完成", "已取消", "已过期", "");
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        rv.setAdapter(new MOrderRecyclerViewAdapter(host,
                new Gson().fromJson(json, OrderListRes.class).getData(), null));
        assertEquals(labels, texts(rv, R.id.status));
        // The same JSON read as handed-on orders must give the same labels from the other adapter.
        rv.setAdapter(new MDistributeOrderRecyclerViewAdapter(host,
                new Gson().fromJson(json, DistributeOrdersRes.class).getData(), null));
        assertEquals(labels, texts(rv, R.id.status));
    }

    @Test
    public void regionWheelFallsBackToFirstEntriesAndEmptyFieldsAreRefused() {
        signIn();
        ChangeAddressActivity edit = null;
        // Each row holds province, city and area ids, then the region shown after confirming the
        // wheel untouched. Ids the lists lack fall back to the first entry at that level, as with
        // all three "99" giving the first province, city and area.
        for (String[] ids : new String[][]{{"99", "99", "99", "浙江省杭州市西湖区"}, {"320000", "320500", "99", "江苏省苏州市姑苏区"}}) {
            OrderDetailRes.DataBean.AddressBean addr = new OrderDetailRes.DataBean.AddressBean();
            addr.setProvince_id(ids[0]);
            addr.setCity_id(ids[1]);
            addr.setArea_id(ids[2]);
            // After the loop, edit holds the second screen, which the field checks below use.
            edit = open(ChangeAddressActivity.class, new Intent().putExtra("id", "o1").putExtra("addr", addr));
            openWheel(edit).findViewById(R.id.confirm).performClick();
            TextView region = edit.findViewById(R.id.region_name);
            await(() -> ids[3].equals(region.getText().toString()));
        }
        // This address has no receiver, phone or street yet; each is asked for in turn.
        int[] fields = {R.id.recv, R.id.phone, R.id.address};
        String[] toasts = {"请填写收货人", "请填写联系电话", "请填写详细地址"};
        // Each save is refused with the toast for the first empty field, which is then filled so
        // the next save reaches the next field.
        for (int i = 0; i < fields.length; i++) {
            click(edit, R.id.title_add_ll);
            assertEquals(toasts[i], lastToast());
            type(edit, fields[i], "1");
        }
    }

    @Test
    public void addressOpenedWithoutOneTakesThePickedAreaAndSaves() {
        signIn();
        // Without an "addr" extra the wheel starts at its first entries.
        ChangeAddressActivity edit = open(ChangeAddressActivity.class, new Intent().putExtra("id", "o1"));
        Dialog wheel = openWheel(edit);
        // One row below the first area gives 上城区, stored as 330102.
        tapRow(wheel.findViewById(R.id.loopView2), 1);
        wheel.findViewById(R.id.confirm).performClick();
        TextView region = edit.findViewById(R.id.region_name);
        await(() -> "浙江省杭州市上城区".equals(region.getText().toString()));

        type(edit, R.id.recv, "孙小姐");
        type(edit, R.id.phone, "13700000009");
        type(edit, R.id.address, "中山路1号");
        click(edit, R.id.title_add_ll);
        // Saving opens the detail screen, which open() checks by name.
        open(OrderDetailActivity.class, awaitStarted(edit));
        assertEquals("330102", api().getOrderdetail("o1").blockingFirst().getData().getAddress().getArea_id());
    }

    @Test
    public void shopPickerLeavesOutCurrentShopLabelsStockAndTellsWhenNone() {
        signIn();
        // s2 is passed as the current shop, and the goods ask for two of g1 and one of g1's
        // neighbour g2.
        ShopsActivity shops = shops("s2",
                "[{\"goods_id\":\"g1\",\"number\":\"2\"},{\"goods_id\":\"g2\",\"number\":\"1\"}]");
        RecyclerView rv = shops.findViewById(R.id.shopsRV);
        // The current shop s2 is left out of the list.
        assertEquals(asList("西湖文三路网点", "西湖古荡网点"), texts(rv, R.id.title));
        // Each row's status labels whether that shop holds enough stock for the goods asked.
        assertEquals(asList("库存充足", "库存不足！"), texts(rv, R.id.status));

        // Moving o3 to another area leaves no shop that can deliver there.
        api().changeaddress("o3", "钱先生", "13700000003", "330000", "330200", "330203", "学院路5号").blockingFirst();
        OrderDetailActivity detail = detail("o3");
        click(detail, R.id.ff);
        clickDialog(R.id.dialog_alert_right);
        awaitToast("暂无可配送的网点");
        // With no shop to pick, the picker is never opened.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    private static MainActivity signedInMain() {
        signIn();
        return open(MainActivity.class, null);
    }

    /** Opens the screen; an intent the app started must name it. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Intents built in tests carry no component, so only intents the app started are checked.
        if (intent != null && intent.getComponent() != null) {
            assertEquals(screen.getName(), intent.getComponent().getClassName());
        }
        // setup() runs the activity through create, start and resume; visible() attaches its
        // window so clicks and isShown() work.
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    /** The order pages of the Home tab (the first main page). */
    private static FragmentManager pages(MainActivity main) {
        // Relies on the Home page fragment being the first one the main fragment manager holds.
        return main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
    }

    /**
     * Returns the root view of the child fragment whose "type" argument matches, or null if none
     * is attached yet. Every child fragment must have arguments, or getString throws.
     */
    private static View page(FragmentManager pages, String type) {
        for (Fragment f : pages.getFragments()) {
            if (type.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        return null;
    }

    /** The list of the page with this "type" once an answer has filled it. */
    private static RecyclerView list(FragmentManager pages, String type) {
        // A one-element array lets the lambda hand back the view it found.
        RecyclerView[] rv = new RecyclerView[1];
        // Waits for the adapter as well as the view, because the list has no adapter until an
        // answer arrives.
        await(() -> page(pages, type) != null && (rv[0] = page(pages, type).findViewById(R.id.ordersRV)) != null
                && rv[0].getAdapter() != null);
        return rv[0];
    }

    /** Runs the action and returns the order numbers of the list it loads. */
    private static List<String> reload(RecyclerView rv, Runnable action) {
        // Each load sets a new adapter, so a change from this one marks the end of the reload.
        RecyclerView.Adapter<?> before = rv.getAdapter();
        action.run();
        await(() -> rv.getAdapter() != before);
        return numbers(rv);
    }

    /**
     * Each row must hold a TextView with this id, or the cast or getText throws.
     */
    private static List<String> texts(RecyclerView rv, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(rv)) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The order numbers the rows show. */
    private static List<String> numbers(RecyclerView rv) {
        List<String> numbers = texts(rv, R.id.orderid);
        // Strips the label, so "订单编号：CM202612020002" becomes "CM202612020002".
        numbers.replaceAll(text -> text.replace("订单编号：", ""));
        return numbers;
    }

    /**
     * Searches the view and all its descendants for a TextView whose whole text equals the given
     * text.
     */
    private static boolean shows(View view, String text) {
        boolean shown = view instanceof TextView && text.equals(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown |= shows(((ViewGroup) view).getChildAt(i), text);
        }
        return shown;
    }

    /** The detail screen as the app opens it. */
    private static OrderDetailActivity detail(String orderId) {
        // Passes the stored order as the "obj" extra, read fresh so changes made earlier in the
        // test show.
        return open(OrderDetailActivity.class, new Intent().putExtra("id", orderId)
                .putExtra("obj", api().getOrderdetail(orderId).blockingFirst().getData()));
    }

    /** The shop picker as the detail opens it, for 西湖区 and these goods. */
    private static ShopsActivity shops(String curr, String goods) {
        // 330100 and 330106 are the ids used for the city and for 西湖区; the list is cast because
        // putExtra needs a Serializable.
        return open(ShopsActivity.class, new Intent().putExtra("curr", curr).putExtra("shops",
                (Serializable) api().getShopList("330100", "330106", goods).blockingFirst().getData()));
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // Idling runs the work the click posted, such as closing the dialog or starting an
        // activity.
        ShadowLooper.idleMainLooper();
    }

    /** The call area asks first; 确定 starts ACTION_CALL with the number. */
    private static void assertCalls(Activity activity, View area, String number) {
        area.performClick();
        // The ask dialog may be posted, so the looper runs before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("立即呼叫：" + number, dialogText(R.id.dialog_alert_text));
        clickDialog(R.id.dialog_alert_right);
        // getNextStartedActivity consumes the intent, so each call area is checked against its own
        // call.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + number, call.getDataString());
    }

    private static Dialog openWheel(ChangeAddressActivity edit) {
        edit.findViewById(R.id.region0).performClick();
        // Waits until the newest dialog has the province wheel, so an older dialog is never
        // returned.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.loopView0) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the row that many rows below the wheel's current one. */
    private static void tapRow(View wheel, int rows) {
        // A 300 by 400 layout puts the wheel's current row at y 200.
        layOut(wheel, 300, 400);
        // The wheel's rows are 2.5 times its 16sp text high.
        float y = 200 + rows * 40 * wheel.getResources().getDisplayMetrics().scaledDensity;
        // A down and an up at the same point make a tap, at x 150, the wheel's middle.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, y, 0));
    }
}
