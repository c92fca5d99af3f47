/*
 * Tests the monthly chart. For the month shown, the fragment totals either expense or income
 * bills, lists one row per category with its amount and share of the total, and moves between
 * months with the arrows or a date picker. The second test hosts ChartFragmentPlus alone in a
 * SupportActivity to check its empty view and the egg image taken from the server's eggs list.
 * Bills are dated relative to the current month, so the expected months shift with the clock.
 */
package main.java.com.vest.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.caesar.caesarcard.R;

import java.util.Calendar;


import main.java.com.vest.BillHomeActivity;
import main.java.com.vest.ui.fragment.bearbillplus.ChartFragmentPlus;
import main.java.com.zbzhi.webview.ContentWebViewActivity;

import me.yokeyword.fragmentation.SupportActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class ChartFragmentTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private ChartFragment chart;

    /** A bill at noon of the given day of this month (months from now). */
    private static JSONObject bill(String type, double money, String category, int months, int day) throws Exception {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.MONTH, months);
        date.set(Calendar.DAY_OF_MONTH, day);
        date.set(Calendar.HOUR_OF_DAY, 12);
        return new JSONObject().put("type", type).put("money", money).put("category", category)
                .put("date", date.getTimeInMillis()).put("remark", "");
    }

    private void user(JSONObject... bills) throws Exception {
        rule.login(new JSONObject().put("token", "tok").put("uid", "u1").put("bills", new JSONArray(bills)));
    }

    /**
     * Each tap is followed by a wait for the requests it may start, so the next assertion sees the
     * updated view.
     */
    private void tap(int id) {
        chart.getView().findViewById(id).performClick();
        ServerRule.waitForRequests();
    }

    private String row(int index, int id) {
        return ((TextView) chart.xrvConsumeDetail.getChildAt(index).findViewById(id)).getText().toString();
    }

    private static String month(int months) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.MONTH, months);
        return String.format("%1$tY年%1$tm月", date);
    }

    @Test
    public void monthsDailyLineAndCategoryTotalsForExpenseOrIncome() throws Exception {
        user(bill("OUT", 30, "餐饮", 0, 1), bill("OUT", 10, "交通", 0, 2), bill("OUT", 20, "餐饮", 0, 2),
                bill("IN", 100, "工资", 0, 2), bill("OUT", 99, "购物", -1, 3));
        BillHomeActivity home = Robolectric.setupActivity(BillHomeActivity.class);
        ServerRule.waitForRequests();
        home.findViewById(R.id.ll_main_tab_chart).performClick();
        ServerRule.waitForRequests();
        chart = (ChartFragment) home.fragments[BillHomeActivity.TAB_CHART];

        assertEquals(month(0), chart.tvDate.getText().toString());
        // This month's expenses are 30 + 10 + 20 = 60; the 99 expense is last month's and the 100
        // is income, so neither counts.
        assertEquals("总支出：60.00", chart.tvExpenseIncome.getText().toString());
        assertEquals(2, chart.xrvConsumeDetail.getChildCount());
        assertEquals("餐饮", row(0, R.id.tv_category_name));
        assertEquals("50.00", row(0, R.id.tv_category_money));
        // 餐饮 is 30 + 20 = 50 of 60, about 83.3%, shown as 83%; 交通 with 10 comes second of the two
        // rows.
        assertEquals("83%", row(0, R.id.tv_category_percent));
        assertEquals("交通", row(1, R.id.tv_category_name));

        tap(R.id.tv_all_income);
        assertEquals("总收入：100.00", chart.tvExpenseIncome.getText().toString());
        assertEquals(View.VISIBLE, chart.viewIncome.getVisibility());
        assertEquals(View.INVISIBLE, chart.viewExpense.getVisibility());
        assertEquals("工资", row(0, R.id.tv_category_name));

        tap(R.id.iv_pre);
        assertEquals(month(-1), chart.tvDate.getText().toString());
        // Last month has no income, so its total is 0.00; switching back to expense shows its
        // single 99 bill.
        assertEquals("总收入：0.00", chart.tvExpenseIncome.getText().toString());
        tap(R.id.tv_all_expense);
        assertEquals("总支出：99.00", chart.tvExpenseIncome.getText().toString());
        tap(R.id.iv_next);
        tap(R.id.iv_next);
        assertEquals(month(1), chart.tvDate.getText().toString());
        // Two taps forward from last month land on next month, which has no bills, so the list has
        // no rows.
        assertEquals(0, chart.xrvConsumeDetail.getChildCount());

        tap(R.id.tv_date);
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Any day of last month selects that month; day 1 is used here.
        picker.updateDate(last.get(Calendar.YEAR), last.get(Calendar.MONTH), 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.waitForRequests();
        assertEquals(month(-1), chart.tvDate.getText().toString());
        assertEquals("购物", row(0, R.id.tv_category_name));
    }

    @Test
    public void plusShowsTheEmptyViewAndRoutesItsEgg() throws Exception {
        // The only bill is this month's income, so the default expense view is empty and the
        // income view is not.
        user(bill("IN", 5, "奖金", 0, 1));
        rule.server.put("eggs", new JSONArray().put(new JSONObject().put("before_click_img_url", "")
                .put("action", new JSONObject().put("launch", "launch_web")
                        .put("launchParams", new JSONObject().put("htmlUrl", "http://127.0.0.1/egg").put("title", "彩蛋")))));
        SupportActivity host = Robolectric.setupActivity(SupportActivity.class);
        ChartFragmentPlus plus = new ChartFragmentPlus();
        // Index 0 makes this the shown root fragment. The plus fragment is then driven through the
        // ChartFragment helpers, which compiles because it is a ChartFragment.
        host.loadMultipleRootFragment(android.R.id.content, 0, plus);
        ServerRule.waitForRequests();
        chart = plus;

        assertEquals(View.VISIBLE, plus.llEmpty.getVisibility());
        tap(R.id.tv_all_income);
        assertEquals(View.GONE, plus.llEmpty.getVisibility());

        assertEquals(View.VISIBLE, plus.ivEgg.getVisibility());
        tap(R.id.iv_egg);
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(ContentWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The egg's launch_web action opens the web screen, passing launchParams' htmlUrl and
        // title as the key_url and key_title extras.
        assertEquals("http://127.0.0.1/egg", web.getStringExtra("key_url"));
        assertEquals("彩蛋", web.getStringExtra("key_title"));
    }
}
