/*
 * Drives the tally screen, whose two pages are ExpenseIncomeFragment tabs, each with a category
 * list, a calculator keypad, a date and a remark. Finishing saves a bill through the rule's server
 * and closes the screen. Users are seeded with a token, uid and bill list before any activity is
 * built, and results are read back from the bill tab of a BillHomeActivity built in the same test.
 * tap() clicks keys by id on one tab and idles the main looper after each, so every key sees the
 * previous key's result.
 */
package main.java.com.vest.ui.activity.bearbillplus;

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
import main.java.com.vest.ui.fragment.ExpenseIncomeFragment;
import main.java.com.vest.ui.fragment.bearbillplus.BillFragmentPlus;
import main.java.com.vest.ui.fragment.bearbillplus.BudgetActivityPlus;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class TallyActivcityPlusTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private TallyActivcityPlus tally;

    /**
     * Logs in a user whose server-side bills are the given list; as in the edit test, each entry
     * carries type, money, category, daysAgo and remark.
     */
    private void user(JSONArray bills) throws Exception {
        rule.login(new JSONObject().put("token", "tok").put("uid", "u1").put("bills", bills));
    }

    /**
     * Index 0 is the expense tab and 1 the income tab, as the page title and edit mode show.
     */
    private ExpenseIncomeFragment tab(int index) {
        return (ExpenseIncomeFragment) tally.fragments.get(index);
    }

    /** Taps the views of the given ids on the tab, letting the looper run between taps. */
    private void tap(int index, int... ids) {
        for (int id : ids) {
            tab(index).getView().findViewById(id).performClick();
            ServerRule.idleMain();
        }
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void recordAnExpenseWithCategoryDateAndRemarkAndSeeItInTheBillTab() throws Exception {
        user(new JSONArray());
        BillHomeActivity home = Robolectric.setupActivity(BillHomeActivity.class);
        ServerRule.waitForRequests();
        tally = Robolectric.setupActivity(TallyActivcityPlus.class);
        assertEquals(2, tally.vp.getAdapter().getCount());
        assertEquals("支出", tally.vp.getAdapter().getPageTitle(0));

        ExpenseIncomeFragment expense = tab(0);
        // Child 2 of the category list is the one the test expects, and clicking it writes its
        // name into the category label.
        expense.xrv.getChildAt(2).performClick();
        assertEquals("交通", expense.tvTallyCategory.getText().toString());
        tap(0, R.id.tv_calculator_1, R.id.tv_calculator_2, R.id.tv_calculator_dot, R.id.tv_calculator_5,
                R.id.tv_calculator_add, R.id.tv_calculator_3);
        // Keys 1, 2, dot, 5, add, 3 build 12.5+3, and the total evaluates it: 12.5 + 3 = 15.5.
        assertEquals("12.5+3", expense.tvExpressions.getText().toString());
        assertEquals("15.5", expense.tvTotal.getText().toString());

        // Another day of this week: yesterday, or tomorrow on a Monday.
        Calendar day = Calendar.getInstance();
        // Moving one day back, or forward on a Monday, makes the picked date differ from today.
        day.add(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY ? 1 : -1);
        tap(0, R.id.tv_tally_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.idleMain();
        // %tF formats the calendar as year-month-day, the form the date label is expected to use.
        assertEquals(String.format("%tF", day), expense.tvTallyDate.getText().toString());
        expense.etTallyRemark.setText("地铁");

        tap(0, R.id.tv_calculator_finish);
        ServerRule.waitForRequests();
        assertTrue(tally.isFinishing());
        BillFragmentPlus bills = (BillFragmentPlus) home.fragments[BillHomeActivity.TAB_BILL];
        // The bill tab shows the 15.5 total with two decimals; in its list, child 0 holds the day
        // date and child 1 the new bill's row.
        assertEquals("15.50", bills.tvBillExpenses.getText().toString());
        View row = bills.xrvDateConsume.getChildAt(1);
        assertEquals("交通", text(row, R.id.tv_bill_category));
        assertEquals("地铁", text(row, R.id.tv_bill_remark));
        assertEquals(String.format("%1$tm月%1$td日", day), text(bills.xrvDateConsume.getChildAt(0), R.id.tv_day_date));
    }

    @Test
    public void emptyOrZeroAmountIsRefusedAndTheRightTextOpensTheBudget() throws Exception {
        user(new JSONArray());
        tally = Robolectric.setupActivity(TallyActivcityPlus.class);
        // Finishing with nothing typed is refused with a toast, and below, so is an amount of 0 on
        // the income tab.
        tap(0, R.id.tv_calculator_finish);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // a refused amount leaves the typed expression as it was
        assertEquals("", tab(0).tvExpressions.getText().toString());
        // Cleared so the next check can only see a toast from the zero amount.
        ShadowToast.reset();
        tap(1, R.id.tv_calculator_0, R.id.tv_calculator_finish);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertFalse(tally.isFinishing());

        tally.tvRight.performClick();
        ServerRule.idleMain();
        assertEquals(BudgetActivityPlus.class.getName(),
                shadowOf(tally).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editModeOpensOnTheBillsTypeAndUpdatesThatBill() throws Exception {
        user(new JSONArray().put(new JSONObject().put("type", "IN").put("money", 100).put("category", "奖金")
                .put("daysAgo", 0).put("remark", "年终")));
        BillHomeActivity home = Robolectric.setupActivity(BillHomeActivity.class);
        ServerRule.waitForRequests();
        BillFragmentPlus bills = (BillFragmentPlus) home.fragments[BillHomeActivity.TAB_BILL];
        bills.xrvDateConsume.getChildAt(1).performClick();
        Intent edit = shadowOf(home).getNextStartedActivity();
        tally = Robolectric.buildActivity(TallyActivcityPlus.class, edit).setup().get();

        // An income bill opens on page 1 with its amount, category and remark filled in, and
        // leaves the expense page empty.
        assertEquals(1, tally.vp.getCurrentItem());
        ExpenseIncomeFragment income = tab(1);
        assertEquals("100", income.tvTotal.getText().toString());
        assertEquals("奖金", income.tvTallyCategory.getText().toString());
        assertEquals("年终", income.etTallyRemark.getText().toString());
        assertEquals("", tab(0).tvExpressions.getText().toString());

        // Delete drops the last digit of 100, so the updated bill is 10; the list still has two
        // children, so the bill was changed, not added.
        tap(1, R.id.iv_calculator_del, R.id.tv_calculator_finish);
        ServerRule.waitForRequests();
        assertEquals("10.00", bills.tvBillIncome.getText().toString());
        assertEquals(2, bills.xrvDateConsume.getChildCount());
    }

    @Test
    public void calculatorKeys() throws Exception {
        tally = Robolectric.setupActivity(TallyActivcityPlus.class);
        ExpenseIncomeFragment expense = tab(0);
        // An operator needs a number first, and takes no second operator after it.
        tap(0, R.id.tv_calculator_add, R.id.tv_calculator_7, R.id.tv_calculator_sub, R.id.tv_calculator_add);
        // Trace: add on an empty expression is dropped, then 7 and sub give 7-, and the second
        // operator is dropped.
        assertEquals("7-", expense.tvExpressions.getText().toString());
        // One dot per number; delete takes one character; a trailing operator is left out of the total.
        tap(0, R.id.tv_calculator_dot, R.id.tv_calculator_dot, R.id.tv_calculator_5, R.id.tv_calculator_add,
                R.id.tv_calculator_2, R.id.iv_calculator_del);
        // Trace: dot, dot (the second is dropped), 5, add and 2 give 7-.5+2, and delete removes
        // the 2. The total evaluates 7 - .5 = 6.5, leaving out the trailing add.
        assertEquals("7-.5+", expense.tvExpressions.getText().toString());
        assertEquals("6.5", expense.tvTotal.getText().toString());
    }
}
