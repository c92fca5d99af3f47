/*
 * Robolectric tests of the budget screens in one flow. user() signs in someone who spent a given
 * amount today, with an optional budget. Screens are launched after sign-in and checked once their
 * requests finish. The tests then change data from another screen, either by saving a budget in
 * BudgetSetActivity or by recording a bill with the calculator keys, and check that the already
 * open screens update their remaining budget, expense and progress.
 */
package main.java.com.vest.ui.fragment.bearbillplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.caesar.caesarcard.R;


import common.app.core.module.data.budget.BudgetStore;

import main.java.com.vest.BillHomeActivity;
import main.java.com.vest.ui.activity.BudgetSetActivity;
import main.java.com.vest.ui.activity.bearbillplus.TallyActivcityPlus;
import main.java.com.vest.ui.fragment.BudgetFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.ServerRule;

/** BudgetActivityPlus, its tab twin BudgetFragment and BudgetSetActivity against the server. */
@RunWith(RobolectricTestRunner.class)
public class BudgetActivityPlusTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /** Signs in a user who spent out today; budget amount when not null. */
    private void user(double out, Double budget) throws Exception {
        JSONObject user = new JSONObject().put("token", "tok").put("uid", "u1").put("bills", new JSONArray()
                .put(new JSONObject().put("type", "OUT").put("money", out).put("category", "餐饮").put("daysAgo", 0)));
        // A budget is written both to the server user and to BudgetStore as the text of the
        // double, so 100.0 is stored as "100.0".
        if (budget != null) {
            user.put("budget", new JSONObject().put("amount", budget));
            BudgetStore.getInstance().setBudgetAmount(budget + "");
        }
        rule.login(user);
    }

    @Test
    public void withoutABudgetOnlyTheSetEntryShows() throws Exception {
        user(10, null);
        // With no budget, only the entry for setting one shows, and it leads to BudgetSetActivity.
        BudgetActivityPlus budget = Robolectric.setupActivity(BudgetActivityPlus.class);
        ServerRule.waitForRequests();
        assertEquals(View.VISIBLE, budget.llSetBudget.getVisibility());
        assertEquals(View.GONE, budget.llBudgetInfo.getVisibility());
        assertEquals(View.GONE, budget.tvEditBudget.getVisibility());
        budget.tvSetCurBudget.performClick();
        ServerRule.idleMain();
        assertEquals(BudgetSetActivity.class.getName(),
                shadowOf(budget).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savingABudgetRefreshesAllThreeScreens() throws Exception {
        user(120, null);
        // Both screens are open before the budget is saved, so the later checks show that they
        // refresh rather than load afresh.
        BillHomeActivity home = Robolectric.setupActivity(BillHomeActivity.class);
        BudgetActivityPlus budget = Robolectric.setupActivity(BudgetActivityPlus.class);
        ServerRule.waitForRequests();

        BudgetSetActivity set = Robolectric.setupActivity(BudgetSetActivity.class);
        // Finishing with an empty field is rejected with a toast; ShadowToast.reset clears it so
        // the next check cannot pass on this same toast.
        set.findViewById(R.id.tv_finish).performClick();
        assertEquals("请输入预算金额", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ((EditText) set.findViewById(R.id.et_budget)).setText(".");
        set.findViewById(R.id.tv_finish).performClick();
        assertEquals("请输入预算金额", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.et_budget)).setText("500");
        set.findViewById(R.id.tv_finish).performClick();
        ServerRule.waitForRequests();
        assertTrue(set.isFinishing());
        // The input "500" is stored as "500.0".
        assertEquals("500.0", BudgetStore.getInstance().getBudgetAmount());

        assertEquals(View.VISIBLE, budget.llBudgetInfo.getVisibility());
        assertEquals(View.GONE, budget.llSetBudget.getVisibility());
        assertEquals("500.0", budget.tvAllBudget.getText().toString());
        assertEquals("120.0", budget.tvExpense.getText().toString());
        // Worked example: budget 500 minus 120 spent leaves 380, and the progress is the share
        // left, 380 / 500 = 76 percent.
        assertEquals("380.0", budget.tvLeftBudget.getText().toString());
        assertEquals(76, budget.cpbBudget.progress);

        // The discovery tab of the home screen holds the BudgetFragment twin, which shows the same
        // numbers.
        BudgetFragment tab = (BudgetFragment) home.fragments[BillHomeActivity.TAB_DISCOVERY];
        assertEquals("380.0", tab.tvLeftBudget.getText().toString());
        assertEquals(76, tab.cpbBudget.progress);
        assertEquals(View.VISIBLE, tab.tvEditBudget.getVisibility());
        BillFragmentPlus bills = (BillFragmentPlus) home.fragments[BillHomeActivity.TAB_BILL];
        assertEquals("500.0", bills.tv_cur_month_budget.getText().toString());
    }

    @Test
    public void anOverspentBudgetShowsNoProgress() throws Exception {
        // Spending 150 against a budget of 100 leaves -50. The progress stays at 0 rather than
        // going negative.
        user(150, 100.0);
        BillHomeActivity home = Robolectric.setupActivity(BillHomeActivity.class);
        BudgetActivityPlus budget = Robolectric.setupActivity(BudgetActivityPlus.class);
        ServerRule.waitForRequests();
        assertEquals("-50.0", budget.tvLeftBudget.getText().toString());
        assertEquals(0, budget.cpbBudget.progress);
        BudgetFragment tab = (BudgetFragment) home.fragments[BillHomeActivity.TAB_DISCOVERY];
        assertEquals("-50.0", tab.tvLeftBudget.getText().toString());
        assertEquals(0, tab.cpbBudget.progress);

        // recording a bill updates the budget tab
        View keys = Robolectric.setupActivity(TallyActivcityPlus.class).fragments.get(0).getView();
        keys.findViewById(R.id.tv_calculator_5).performClick();
        ServerRule.idleMain();
        keys.findViewById(R.id.tv_calculator_finish).performClick();
        ServerRule.waitForRequests();
        assertEquals("155.0", tab.tvExpense.getText().toString());
        assertEquals("-55.0", tab.tvLeftBudget.getText().toString());
    }
}
