/*
 * Robolectric tests of BillFragmentPlus, the bill tab of BillHomeActivity, against the rule's
 * server. user() signs in a server user who holds a budget and a flat list of bills. start() then
 * launches the home activity, waits for its requests and returns the tab's fragment, so user()
 * must come first. The tests check the week's income and expense totals, the budget line and the
 * day-grouped list, and what opens from the bill rows, the save button, the month picker and the
 * egg.
 */
package main.java.com.vest.ui.fragment.bearbillplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.caesar.caesarcard.R;

import java.util.Calendar;


import main.java.com.vest.BillHomeActivity;
import main.java.com.vest.mvc.bean.BillInfoBean;
import main.java.com.vest.ui.activity.BillLoginActivity;
import main.java.com.vest.ui.activity.bearbillplus.TallyActivcityPlus;
import main.java.com.zbzhi.webview.ContentWebViewActivity;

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
public class BillFragmentPlusTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /** Signs in a server user holding these bills (type, money, category, daysAgo or a Long date) and budget. */
    private void user(JSONObject budget, Object... bills) throws Exception {
        // bills is read in groups of four, so its length must be a multiple of four or the loop
        // runs past the end. A Long fourth value is sent as an absolute "date", and any other
        // value is sent as "daysAgo". Remarks are "r" plus the group index, so the second bill
        // gets "r1".
        JSONArray list = new JSONArray();
        for (int i = 0; i < bills.length; i += 4) {
            list.put(new JSONObject().put("type", bills[i]).put("money", bills[i + 1])
                    .put("category", bills[i + 2]).put(bills[i + 3] instanceof Long ? "date" : "daysAgo", bills[i + 3]).put("remark", "r" + i / 4));
        }
        // With a null budget, JSONObject.put removes the name, so the user has no budget at all.
        rule.login(new JSONObject().put("token", "tok").put("uid", "u1").put("bills", list).put("budget", budget));
    }

    /**
     * The returned fragment is the one the home activity built, and it is already loaded because
     * the requests were awaited.
     */
    private static BillFragmentPlus start() {
        BillHomeActivity home = Robolectric.setupActivity(BillHomeActivity.class);
        ServerRule.waitForRequests();
        return (BillFragmentPlus) home.fragments[BillHomeActivity.TAB_BILL];
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void thisWeeksTotalsBudgetAndBillsByDayNewestFirst() throws Exception {
        // Another day of this week (Monday to Sunday): yesterday, or tomorrow on a Monday.
        int otherDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY ? -1 : 1;
        // Only the hour is set to 20, so this bill falls later today than the daysAgo 0 bill.
        Calendar evening = Calendar.getInstance();
        evening.set(Calendar.HOUR_OF_DAY, 20);
        // Bills: 12.5 out today, 100 in this evening, 3 out on otherDay and 99 out 40 days ago.
        // Only this week counts, so income is 100.00 and expenses are 12.5 + 3 = 15.50, with the
        // 99 left out.
        user(new JSONObject().put("amount", 500), "OUT", 12.5, "餐饮", 0, "IN", 100, "工资", evening.getTimeInMillis(),
                "OUT", 3, "交通", otherDay, "OUT", 99, "购物", 40);
        BillFragmentPlus bills = start();

        assertEquals("100.00", bills.tvBillIncome.getText().toString());
        assertEquals("15.50", bills.tvBillExpenses.getText().toString());
        assertEquals(View.GONE, bills.llEmpty.getVisibility());
        assertEquals(View.VISIBLE, bills.ll_cur_month_budget.getVisibility());
        // The budget amount 500 is shown as a double's text, "500.0".
        assertEquals("500.0", bills.tv_cur_month_budget.getText().toString());

        // Two day groups of header + bills; the later day comes first.
        assertEquals(5, bills.xrvDateConsume.getChildCount());
        // There are five rows: two day headers and three bills. When otherDay is 1 (yesterday),
        // today's header, pay and meal are rows 0 to 2 and yesterday takes rows 3 and 4. When
        // otherDay is -1 (tomorrow), tomorrow takes rows 0 and 1 and today starts at row 2.
        View today = bills.xrvDateConsume.getChildAt(otherDay == 1 ? 0 : 2);
        // A day header totals only its own day: 100.00 in and 12.50 out today.
        assertEquals("收入:100.00  支出:12.50", text(today, R.id.tv_day_total));
        // A day's bills newest first: the evening's pay before the noon meal the server sent first.
        assertEquals("工资", text(bills.xrvDateConsume.getChildAt(otherDay == 1 ? 1 : 3), R.id.tv_bill_category));
        View transport = bills.xrvDateConsume.getChildAt(otherDay == 1 ? 4 : 1);
        assertEquals("交通", text(transport, R.id.tv_bill_category));
        // Expenses are shown negative with two decimals, so 3 becomes "-3.00".
        assertEquals("-3.00", text(transport, R.id.tv_bill_money));
        // Tapping a bill row opens TallyActivcityPlus in edit mode, carrying the row's
        // BillInfoBean with money 3.0.
        transport.performClick();
        Intent edit = shadowOf(bills.getActivity()).getNextStartedActivity();
        assertEquals(TallyActivcityPlus.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra(TallyActivcityPlus.IS_TALLY_EDIT_KEY, false));
        assertEquals(3.0, ((BillInfoBean) edit.getSerializableExtra(TallyActivcityPlus.BILL_INFO_KEY)).getMoney(), 0);

        // The save button opens the same activity; no edit flag is checked for it.
        bills.ivSaveBill.performClick();
        assertEquals(TallyActivcityPlus.class.getName(),
                shadowOf(bills.getActivity()).getNextStartedActivity().getComponent().getClassName());
        ServerRule.waitForRequests();
    }

    @Test
    public void noBillsShowTheEmptyViewAndNoBudgetHidesTheBudgetLine() throws Exception {
        // No bills and no budget are sent, so the list stays empty.
        user(null);
        BillFragmentPlus bills = start();
        assertEquals(View.VISIBLE, bills.llEmpty.getVisibility());
        assertEquals(View.GONE, bills.ll_cur_month_budget.getVisibility());
        assertEquals(0, bills.xrvDateConsume.getChildCount());
    }

    @Test
    public void monthPickerOpensLoginWhenLoggedOutAndRequeriesThePickedMonth() throws Exception {
        // No user() call here, so nobody is signed in when the month picker is tapped.
        BillFragmentPlus bills = start();
        ServerRule.idleMain();
        bills.getView().findViewById(R.id.ll_bill_month).performClick();
        Intent login = shadowOf(bills.getActivity()).getNextStartedActivity();
        assertEquals(BillLoginActivity.class.getName(), login.getComponent().getClassName());
        // signing in there reloads the tab: the new user has no bills yet
        Robolectric.buildActivity(BillLoginActivity.class, login).setup().get().findViewById(R.id.btn_login).performClick();
        ServerRule.waitForRequests();
        // The user who signed in on the login screen has no bills, so expenses read "0.00" and the
        // empty view shows.
        assertEquals("0.00", bills.tvBillExpenses.getText().toString());
        assertEquals(View.VISIBLE, bills.llEmpty.getVisibility());

        // Signs in a different user holding 7 spent today and 20 spent 45 days ago.
        user(null, "OUT", 7, "餐饮", 0, "OUT", 20, "购物", 45);
        Calendar old = Calendar.getInstance();
        // 45 days is more than any month's length, so this date always falls in an earlier month
        // than today's 7 bill.
        old.add(Calendar.DAY_OF_MONTH, -45);
        ServerRule.idleMain();
        bills.getView().findViewById(R.id.ll_bill_month).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picking day 1 of that month selects the whole month that holds the 20 bill.
        picker.updateDate(old.get(Calendar.YEAR), old.get(Calendar.MONTH), 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.waitForRequests();

        // Calendar months count from zero, so adding 1 gives the shown month; March would read
        // "03".
        assertEquals(String.format("%02d", old.get(Calendar.MONTH) + 1), bills.tvBillMonth.getText().toString());
        // Only the 20.00 bill falls in the picked month, so it alone makes up the expenses.
        assertEquals("20.00", bills.tvBillExpenses.getText().toString());
        // Row 0 is the day header, so row 1 is that day's first bill.
        assertEquals("购物", text(bills.xrvDateConsume.getChildAt(1), R.id.tv_bill_category));
    }

    @Test
    public void theEggFromTheServerShowsAndItsTapIsTrackedAndRouted() throws Exception {
        // The egg is served with an empty image url and a launch_web action whose htmlUrl and
        // title the tap must carry.
        rule.server.put("eggs", new JSONArray().put(new JSONObject().put("before_click_img_url", "")
                .put("action", new JSONObject().put("launch", "launch_web")
                        .put("launchParams", new JSONObject().put("htmlUrl", "http://127.0.0.1/egg").put("title", "egg")))));
        BillFragmentPlus bills = start();
        assertEquals(View.VISIBLE, bills.ivEgg.getVisibility());

        // The tap both reports an event containing "bill_borrowegg" to the server and opens
        // ContentWebViewActivity with htmlUrl as "key_url".
        bills.ivEgg.performClick();
        ServerRule.waitForRequests();
        Intent web = shadowOf(bills.getActivity()).getNextStartedActivity();
        assertEquals(ContentWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/egg", web.getStringExtra("key_url"));
        assertTrue(rule.server.events().toString().contains("bill_borrowegg"));

        // tv_finish routes launch_main_tab CHART: the home screen shows its chart tab
        bills.tvFinish.performClick();
        // The bill tab is hidden and the chart tab is shown in the same home activity.
        assertTrue(bills.isHidden());
        assertFalse(((BillHomeActivity) bills.getActivity()).fragments[BillHomeActivity.TAB_CHART].isHidden());
    }
}
