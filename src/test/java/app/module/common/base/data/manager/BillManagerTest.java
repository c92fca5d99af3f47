package app.module.common.base.data.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static testsupport.ServerRule.waitForRequests;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import common.app.core.module.data.budget.BudgetStore;

import main.java.com.vest.mvc.bean.BillFindBean;
import main.java.com.vest.mvc.bean.BillInfoBean;
import main.java.com.vest.mvc.bean.BudgetBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ServerRule;

/** BillManager and BudgetManager against the server: what is saved comes back in later queries. */
@RunWith(RobolectricTestRunner.class)
public class BillManagerTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private final List<Object> answers = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();

    private final BillManager.BillCallback billCallback = new BillManager.BillCallback() {
        @Override
        public void onSuccess(BillFindBean billFindBean) {
            answers.add(billFindBean);
        }

        @Override
        public void onFailed(String msg) {
            failures.add(msg);
        }
    };

    private final BillManager.SaveCallback saveCallback = new BillManager.SaveCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onFailed(String msg) {
            failures.add(msg);
        }
    };

    private static long at(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2026, Calendar.MARCH, day, hour, 0);
        return calendar.getTimeInMillis();
    }

    private static BillInfoBean bill(String type, double money, long date) {
        BillInfoBean bill = new BillInfoBean();
        bill.setType(type);
        bill.setMoney(money);
        bill.setDate(date);
        bill.setCategory("餐饮");
        bill.setRemark("午饭");
        return bill;
    }

    private BillFindBean queryWeek() {
        answers.clear();
        BillManager.getInstance().queryBills("DAY", at(9, 0), at(16, 0), billCallback);
        waitForRequests();
        return (BillFindBean) answers.get(0);
    }

    @Test
    public void savedBillsComeBackGroupedByDayWithTotals() throws Exception {
        rule.login("token-1", "user-1");
        BillManager.getInstance().saveBill(bill("OUT", 30, at(10, 12)), saveCallback);
        BillManager.getInstance().saveBill(bill("IN", 100, at(10, 18)), saveCallback);
        BillManager.getInstance().saveBill(bill("OUT", 12.5, at(11, 9)), saveCallback);
        BillManager.getInstance().saveBill(bill("OUT", 99, at(16, 0)), saveCallback);
        waitForRequests();

        BillFindBean week = queryWeek();

        assertEquals(100, week.getTotalIn(), 0);
        assertEquals(42.5, week.getTotalOut(), 0);
        assertEquals(2, week.getPartTotals().size());
        BillFindBean.PartTotalsBean tenth = week.getPartTotals().get(0);
        assertEquals("20260310", tenth.getDateVal());
        assertEquals(2, tenth.getBillInfos().size());
        assertEquals(30, tenth.getTotalOut(), 0);
        assertEquals(100, tenth.getTotalIn(), 0);
        assertEquals("20260311", week.getPartTotals().get(1).getDateVal());
        BillInfoBean first = tenth.getBillInfos().get(0);
        assertEquals("餐饮", first.getCategory());
        assertEquals("午饭", first.getRemark());
        assertEquals(at(10, 12), first.getDate());
        assertEquals(0, failures.size());

        // Edited: saved again with its id, it is replaced, not added.
        first.setMoney(50);
        first.setType("IN");
        BillManager.getInstance().saveBill(first, saveCallback);
        waitForRequests();
        week = queryWeek();
        assertEquals(150, week.getTotalIn(), 0);
        assertEquals(12.5, week.getTotalOut(), 0);
        assertEquals(2, week.getPartTotals().get(0).getBillInfos().size());
    }

    @Test
    public void budgetIsSavedAndQueriedWithTheRangesExpense() throws Exception {
        rule.login("token-2", "user-2");
        List<BudgetBean> budgets = new ArrayList<>();
        BudgetManager.BudgetCallback budgetCallback = new BudgetManager.BudgetCallback() {
            @Override
            public void onSuccess(BudgetBean budgetBean) {
                budgets.add(budgetBean);
            }

            @Override
            public void onFailed(String msg) {
                failures.add(msg);
            }
        };
        BudgetManager.getInstance().queryBudget(at(9, 0), at(16, 0), budgetCallback);
        waitForRequests();
        assertNull(budgets.get(0));
        assertNull(BudgetStore.getInstance().getBudgetAmount());

        BillManager.getInstance().saveBill(bill("OUT", 120, at(10, 12)), saveCallback);
        BillManager.getInstance().saveBill(bill("IN", 80, at(10, 12)), saveCallback);
        BillManager.getInstance().saveBill(bill("OUT", 7, at(20, 12)), saveCallback);
        BudgetManager.getInstance().saveBudget(500, new BillManager.SaveCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String msg) {
                failures.add(msg);
            }
        });
        waitForRequests();
        assertEquals("500.0", BudgetStore.getInstance().getBudgetAmount());

        BudgetManager.getInstance().queryBudget(at(9, 0), at(16, 0), budgetCallback);
        waitForRequests();
        BudgetBean budget = budgets.get(1);
        assertEquals(500, budget.getAmount(), 0);
        assertEquals(120, budget.getTotalOut(), 0);
        assertEquals(true, budget.getDate() > 0);
        assertEquals(0, failures.size());
    }

    @Test
    public void loggedOutCallsFail() {
        BillManager.getInstance().queryBills("DAY", at(9, 0), at(16, 0), billCallback);
        BillManager.getInstance().saveBill(bill("OUT", 1, at(10, 0)), saveCallback);
        waitForRequests();

        assertEquals(0, answers.size());
        assertEquals("not logged in", failures.get(0));
        assertEquals(2, failures.size());
    }
}
