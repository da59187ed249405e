/*
 * Exercises the income screens against the local API, using a seed whose distribution dates are
 * moved near today. It covers the Income tab's commission totals, the distribution orders screen
 * with its salesman and month dropdowns, the team list, bank and Alipay withdrawals with their
 * field checks, and the withdrawal records. It also checks that lists stay empty when the server
 * refuses or is down. Screens are built from intents captured with awaitStarted and polled with
 * await until asynchronous answers are drawn. Helpers flatten view trees into visible texts so
 * that assertions compare strings in order.
 */
package com.dalvirio.craftsmanb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvirio.craftsmanb.ui.activity.FxOrdersActivity;
import com.dalvirio.craftsmanb.ui.activity.GetMoneyActivity;
import com.dalvirio.craftsmanb.ui.activity.MainActivity;
import com.dalvirio.craftsmanb.ui.activity.OrderDetailActivity;
import com.dalvirio.craftsmanb.ui.activity.RecordMoneyActivity;
import com.dalvirio.craftsmanb.ui.activity.TeamActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Commission, distribution orders, team, withdrawal and withdrawal records. */
public class IncomeTest extends AppTestBase {
    /** The seed's distribution orders fall in 2026-11 and 2026-12; they are moved to these months. */
    private static final String LAST_MONTH = YearMonth.now().minusMonths(1).toString();

    /** The seed with its distribution orders in this month and the last, which the month list holds. */
    @Override
    protected File seed() {
        // Parses the base seed, rewrites each distribution date, and writes the result to a temp
        // file that is deleted when the JVM exits.
        try {
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(super.seed().toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement order : seed.getAsJsonArray("distribution")) {
                String date = order.getAsJsonObject().get("date").getAsString();
                // Orders from 2026-11 go to last month and every other order to this month. For
                // example, with now in 2027-03, 2026-11-10 becomes 2027-02-10; substring(7) keeps
                // the -day and anything after it.
                String month = date.startsWith("2026-11") ? LAST_MONTH : YearMonth.now().toString();
                order.getAsJsonObject().addProperty("date", month + date.substring(7));
            }
            File shifted = File.createTempFile("seed", ".json");
            shifted.deleteOnExit();
            Files.write(shifted.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
            return shifted;
        } catch (IOException e) {
            // Rethrown unchecked because seed() declares no exception.
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void incomeTabShowsCommissionFetchedOnEachResume() {
        signIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().visible();
        View page = openIncome(main.get());
        // indexOfSubList needs the six texts as one contiguous run, so each label is checked
        // beside its amount.
        await(() -> Collections.indexOfSubList(texts(page), Arrays.asList(
                "累计佣金（元）", "47.00", "可提现（元）", "17.00", "已提现（元）", "30.00")) >= 0);

        // Withdraws 5.00 straight through the API; only the resume refreshes the page: 17.00 -
        // 5.00 = 12.00 available, 30.00 + 5.00 = 35.00 withdrawn, total still 47.00.
        api().getcash("1", "zhang@alipay", "", "", "张三", "5.00").blockingFirst();
        main.pause().resume();
        await(() -> Collections.indexOfSubList(texts(page), Arrays.asList(
                "累计佣金（元）", "47.00", "可提现（元）", "12.00", "已提现（元）", "35.00")) >= 0);
    }

    @Test
    public void fxOrdersFilterBySalesmanAndMonthTogetherAndOpenDetail() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        openIncome(main).findViewById(R.id.fxorders).performClick();
        FxOrdersActivity fx = Robolectric.buildActivity(FxOrdersActivity.class, awaitStarted(main)).setup().visible().get();
        RecyclerView list = fx.findViewById(R.id.fxordersRV);
        // Starts unfiltered with all four orders and the full 47.00.
        await(() -> "47.00".equals(text(fx.findViewById(R.id.yj))) && orderNumbers(list).size() == 4);

        // One salesman leaves two orders worth 32.50 together.
        PopupWindow dropdown = pick(fx, R.id.saleLL, "王小明");
        await(() -> "32.50".equals(text(fx.findViewById(R.id.yj)))
                && orderNumbers(list).equals(Arrays.asList("CM202612020002", "CM202611100005")));
        assertFalse(dropdown.isShowing());
        assertEquals("王小明", text(fx.findViewById(R.id.sale)));

        // The month filter combines with the salesman filter: one order from last month remains,
        // 20.00.
        pick(fx, R.id.dateLL, LAST_MONTH);
        await(() -> "20.00".equals(text(fx.findViewById(R.id.yj)))
                && orderNumbers(list).equals(Collections.singletonList("CM202611100005")));
        assertFalse(dropdown.isShowing());

        // Each order row holds its own goods list; tapping its second item opens the detail with
        // id extra o5.
        RecyclerView goods = rows(list).get(0).findViewById(R.id.prodsRV);
        rows(goods).get(1).performClick();
        Intent detail = awaitStarted(fx);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("o5", detail.getStringExtra("id"));
    }

    @Test
    public void fxOrdersDropdownsListSalesmenAndLastTwelveMonthsAndEmptyMonthShowsZero() {
        signIn();
        FxOrdersActivity fx = Robolectric.buildActivity(FxOrdersActivity.class).setup().visible().get();
        RecyclerView list = fx.findViewById(R.id.fxordersRV);
        await(() -> orderNumbers(list).size() == 4);

        assertEquals(Arrays.asList("王小明", "陈小红"), rowTexts(openDropdown(fx, R.id.saleLL)));
        List<String> months = new ArrayList<>();
        // Expected months are this month and the 11 before it, 12 in all, newest first, in
        // YearMonth's yyyy-MM form.
        for (int i = 0; i < 12; i++) {
            months.add(YearMonth.now().minusMonths(i).toString());
        }
        assertEquals(months, rowTexts(openDropdown(fx, R.id.dateLL)));

        // The shifted seed has nothing 11 months back, so the list empties and the commission
        // reads 0.00.
        pick(fx, R.id.dateLL, months.get(11));
        await(() -> months.get(11).equals(text(fx.findViewById(R.id.date))) && orderNumbers(list).isEmpty());
        assertEquals("0.00", text(fx.findViewById(R.id.yj)));
    }

    @Test
    public void teamListsMembersFromServer() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        openIncome(main).findViewById(R.id.team).performClick();
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class, awaitStarted(main)).setup().visible().get();
        RecyclerView list = team.findViewById(R.id.teamLRV);
        // Rows compare as joined texts, so every field and the row order must match.
        await(() -> rowTexts(list).equals(Arrays.asList("王小明 13600000001 2026-06-18",
                "陈小红 13600000002 2026-09-02", "刘大伟 13600000003 2026-11-21")));
    }

    @Test
    public void withdrawToBankCardWithinBalanceIsRecordedAndAboveIsRefused() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View page = openIncome(main);
        await(() -> texts(page).contains("17.00"));
        page.findViewById(R.id.getMoney).performClick();
        GetMoneyActivity get = Robolectric.buildActivity(GetMoneyActivity.class, awaitStarted(main)).setup().visible().get();
        // The withdrawal form shows the same available amount as the income page.
        assertEquals("17.00", text(get.findViewById(R.id.available)));
        type(get, R.id.nameinput, "6222000000000002");
        type(get, R.id.bankname, "建设银行");
        type(get, R.id.realname, "张三");
        type(get, R.id.money, "10.00");
        click(get, R.id.apply);
        awaitToast("提现成功");
        // Withdrawing 10.00 from 17.00 leaves 7.00 on the server.
        assertEquals("7.00", api().getMyCommission().blockingFirst().getData().getAvailable());

        // 7.01 is one cent over the remaining 7.00; it is refused and the balance stays.
        type(get, R.id.money, "7.01");
        click(get, R.id.apply);
        awaitToast("提现失败");
        assertEquals("7.00", api().getMyCommission().blockingFirst().getData().getAvailable());
    }

    @Test
    public void withdrawalRecordsListOneJustMade() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View page = openIncome(main);
        page.findViewById(R.id.title_add_ll).performClick();
        // Only the start of the records screen is checked from the income page.
        assertEquals(RecordMoneyActivity.class.getName(), awaitStarted(main).getComponent().getClassName());

        page.findViewById(R.id.getMoney).performClick();
        GetMoneyActivity get = Robolectric.buildActivity(GetMoneyActivity.class, awaitStarted(main)).setup().visible().get();
        // The Alipay choice hides the bank fields, so only account, real name and amount are
        // filled.
        get.findViewById(R.id.alipayRB).performClick();
        type(get, R.id.nameinput, "zhang@alipay");
        type(get, R.id.realname, "张三");
        type(get, R.id.money, "5");
        click(get, R.id.apply);
        awaitToast("提现成功");
        click(get, R.id.title_add_ll);
        RecordMoneyActivity records = Robolectric.buildActivity(RecordMoneyActivity.class, awaitStarted(get)).setup().visible().get();
        RecyclerView list = records.findViewById(R.id.recordLRV);
        // Two rows: the new 5.00 request with its timestamp and pending status, then the seeded
        // 30.00 one.
        await(() -> rowTexts(list).size() == 2);
        assertTrue(rowTexts(list).get(0).matches("5\\.00 \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d 审核中"));
        assertEquals("30.00 2026-11-28 10:00 已到账", rowTexts(list).get(1));
    }

    @Test
    public void withdrawFormsAskForTheirEmptyFieldsInOrder() {
        signIn();
        GetMoneyActivity get = Robolectric.buildActivity(GetMoneyActivity.class).setup().visible().get();
        // Each step holds the toast expected on apply and the value typed beforehand into the
        // previous step's field, so the empty account is reported first, then bank, real name and
        // amount.
        String[][] bankSteps = {{"请填写银行卡账号", null}, {"请填写开户银行", "6222000000000002"},
                {"请填写真实姓名", "建设银行"}, {"请填写提现金额", "张三"}};
        // 0 marks a step with no field to fill.
        int[] bankFields = {0, R.id.nameinput, R.id.bankname, R.id.realname};
        for (int i = 0; i < bankSteps.length; i++) {
            if (bankFields[i] != 0) {
                type(get, bankFields[i], bankSteps[i][1]);
            }
            click(get, R.id.apply);
            assertEquals(bankSteps[i][0], lastToast());
        }

        get.findViewById(R.id.alipayRB).performClick();
        assertEquals(View.GONE, get.findViewById(R.id.bank).getVisibility());
        assertEquals("支付宝账号：", text(get.findViewById(R.id.name)));
        // The account is emptied because the bank steps left a card number in it.
        type(get, R.id.nameinput, "");
        click(get, R.id.apply);
        assertEquals("请填写支付宝账号", lastToast());
        type(get, R.id.nameinput, "zhang@alipay");
        type(get, R.id.realname, "");
        click(get, R.id.apply);
        assertEquals("请填写真实姓名", lastToast());
        type(get, R.id.realname, "张三");
        click(get, R.id.apply);
        assertEquals("请填写提现金额", lastToast());

        get.findViewById(R.id.bankRB).performClick();
        assertEquals(View.VISIBLE, get.findViewById(R.id.bank).getVisibility());
        assertEquals("银行卡账号：", text(get.findViewById(R.id.name)));
        // Only the seeded record exists, so no apply during these checks reached the server.
        assertEquals(1, api().getcashhistory().blockingFirst().getData().size());
    }

    @Test
    public void listsStayEmptyWhenRefusedAndToastWhenServerIsDown() {
        // Without signIn the team request is refused: the list stays empty and no toast appears.
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().visible().get();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(rows(team.findViewById(R.id.teamLRV)).isEmpty());
        assertNull(lastToast());

        // With the server stopped, the records request fails at network level: an error toast
        // appears and the waiting dialog closes.
        stopApi();
        RecordMoneyActivity records = Robolectric.buildActivity(RecordMoneyActivity.class).setup().visible().get();
        awaitToast("网络或服务器数据异常");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(rows(records.findViewById(R.id.recordLRV)).isEmpty());
    }

    /** Taps the Income tab and returns the income page. */
    private static View openIncome(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.tabIndicator)).getChildAt(1).performClick();
        await(() -> main.findViewById(R.id.fxorders) != null && main.findViewById(R.id.fxorders).isShown());
        // A shown fxorders view means the income page is attached, and its parent is taken as the
        // page root.
        return (View) main.findViewById(R.id.fxorders).getParent();
    }

    /** Opens a dropdown and returns its list. */
    private static RecyclerView openDropdown(Activity activity, int label) {
        click(activity, label);
        // The application's latest popup is the dropdown just opened.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView().findViewById(R.id.list);
    }

    /** Picks the dropdown row with this text and returns the dropdown window. */
    private static PopupWindow pick(Activity activity, int label, String item) {
        RecyclerView list = openDropdown(activity, label);
        // An item not in the list gives indexOf -1, and get then fails the test.
        rows(list).get(rowTexts(list).indexOf(item)).performClick();
        // Returned after the click so callers can check that it closed.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Each row's texts joined by spaces. */
    private static List<String> rowTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // rows lays the list out 20000 pixels tall, so every row is a child.
        for (View row : rows(list)) {
            out.add(String.join(" ", texts(row)));
        }
        return out;
    }

    private static List<String> orderNumbers(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            // Reads each row's order number in display order.
            out.add(text(row.findViewById(R.id.fxorderid)));
        }
        return out;
    }

    /** The non-empty texts under a view, in tree order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // An empty TextView adds nothing, and groups are walked depth first, so texts come out in
        // layout-tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(text(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
