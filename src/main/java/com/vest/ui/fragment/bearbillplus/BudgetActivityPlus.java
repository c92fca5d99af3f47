/*
 * Shows the budget for the current calendar week. initData works out the week's start and end in
 * epoch millis and hands them to loadBudget. loadBudget queries BudgetManager for that range only
 * when BudgetStore holds a saved amount, and the success callback passes the result to showBudget.
 * showBudget switches between the info panel and the set-budget entry and fills the ring progress.
 * The activity registers on the default EventBus in initView and unregisters in onDestroy, and
 * each BudgetRefreshEvent in between reloads the same week range.
 */
package main.java.com.vest.ui.fragment.bearbillplus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caesar.caesarcard.R;

import java.math.BigDecimal;

import app.module.common.base.data.manager.BudgetManager;
import common.app.core.module.data.budget.BudgetStore;
import common.app.core.module.event.BudgetRefreshEvent;
import common.app.core.module.util.DateUtils;
import common.app.core.module.util.MoneyUtils;
import common.app.core.module.util.WeekUtils;
import app.base.common.module.stat.StatisticsManager;

import main.java.com.vest.base.BaseActivity;
import main.java.com.vest.mvc.bean.BudgetBean;
import main.java.com.vest.mvc.bean.WeekDayBean;
import main.java.com.vest.ui.activity.BudgetSetActivity;
import main.java.com.vest.widget.CircleProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BudgetActivityPlus extends BaseActivity{

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_cur_date)
    public TextView tvCurDate;
    @BindView(R.id.tv_edit_budget)
    public TextView tvEditBudget;
    @BindView(R.id.cpb_budget)
    public CircleProgressBar cpbBudget;
    @BindView(R.id.tv_discovery_budget_cost_overrun)
    public TextView tvDiscoveryBudgetCostOverrun;
    @BindView(R.id.fl_budget_percent)
    public FrameLayout flBudgetPercent;
    @BindView(R.id.ll_set_budget)
    public LinearLayout llSetBudget;
    @BindView(R.id.tv_left_budget)
    public TextView tvLeftBudget;
    @BindView(R.id.tv_all_budget)
    public TextView tvAllBudget;
    @BindView(R.id.tv_expense)
    public TextView tvExpense;
    @BindView(R.id.ll_budget_info)
    public LinearLayout llBudgetInfo;
    @BindView(R.id.tv_set_cur_budget)
    public TextView tvSetCurBudget;

    public long currentTime;

    /**
     * Week bounds. The string fields hold DateUtils.toTimestamp results and must parse as plain
     * longs. The millis fields are what loadBudget receives, both from initData and on every
     * refresh.
     */
    public String weekStartDate;
    public String weekEndDate;
    public long weekStartMillis;
    public long weekEndMillis;
    /**
     * Set in onCreate and never cleared here, so once it is true every showBudget call reports the
     * view statistic.
     */
    public Boolean isCreated=false;
    // 23:59:59 的毫秒数,用于取到当天结束
    public long endOfDayOffset = 23 * 60 * 60 * 1000 + 59 * 60 * 1000 + 59 * 1000;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_budget;
    }

    @Override
    public void initView() {
        tvTitle.setText("预算");
        // onRefreshEvent can only fire between this register and the unregister in onDestroy.
        EventBus.getDefault().register(this);
        cpbBudget.setIsProgressShow(true);
        cpbBudget.setTextHint("剩余预算");
        cpbBudget.setProgress(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        isCreated=true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both budget entries open the same BudgetSetActivity; they differ only in the statistics
     * event ("click_budget" or "to_budget") logged first.
     */
    @OnClick({R.id.iv_back,  R.id.tv_set_cur_budget,R.id.tv_edit_budget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit_budget:
                StatisticsManager.getInstance().onEvent("click", "budget", "click_budget", null, null, null, null, null, null, null);
                startActivity(new Intent(this, BudgetSetActivity.class));
                break;
            case R.id.tv_set_cur_budget:
                StatisticsManager.getInstance().onEvent("click", "budget", "to_budget", null, null, null, null, null, null, null);
                startActivity(new Intent(this, BudgetSetActivity.class));
                break;
        }
    }

    @Override
    public void initData() {
        currentTime = System.currentTimeMillis();

        WeekDayBean weekDayBean = WeekUtils.getCurrentWeek();
        weekStartDate = DateUtils.toTimestamp(weekDayBean.getFirstDayWeekStandard(), "yyyy-MM-dd");
        weekEndDate = DateUtils.toTimestamp(weekDayBean.getLastDayWeekStandard(), "yyyy-MM-dd");
        // Long.parseLong throws NumberFormatException unless toTimestamp returns a plain integer
        // string, so initData would fail before any loading.
        weekStartMillis = Long.parseLong(weekStartDate);
        // Adding 86,399,000 ms ends the range at the last whole second of the week's final day, so
        // records from that day fall inside the query.
        weekEndMillis = Long.parseLong(weekEndDate) + endOfDayOffset;
        loadBudget(weekStartMillis,weekEndMillis);

    }
    /**
     * 加载预算
     */
    private void loadBudget(long startDate,long endDate){
        // Current month first; showBudget overwrites it with the budget's own month when one is
        // found.
        tvCurDate.setText(DateUtils.format(System.currentTimeMillis(),"yyyy年MM月"));
        Log.i("Orin","initBudgetInfo: ");
        if (!TextUtils.isEmpty(BudgetStore.getInstance().getBudgetAmount())){   //判断是否保存过预算金额
            BudgetManager.getInstance().queryBudget(startDate,endDate,new BudgetManager.BudgetCallback() {
                @Override
                public void onSuccess(BudgetBean budgetBean) {
                    Log.i("Orin","onSuccess: ");
                    showBudget(budgetBean);
                }

                @Override
                public void onFailed(String msg) {
                    // A failure only logs, leaving the views as they were.
                    Log.i("Orin","onFailed: ");
                }
            });
        }else{ //没有设置预算时只显示设置入口
            tvEditBudget.setVisibility(View.GONE);
            llBudgetInfo.setVisibility(View.GONE);
            llSetBudget.setVisibility(View.VISIBLE);
        }
    }

    public void showBudget(BudgetBean budgetBean){
        if (isCreated) {
            String type;
            // Type "1" needs a non-null bean with a non-zero date and a non-zero amount, the same
            // test as the display branch below.
            if (budgetBean != null&&budgetBean.getDate()!=0&&budgetBean.getAmount()!=0) {
                type="1";  //已设置过预算
            }else{
                type="2";   //未设置预算
            }
            StatisticsManager.getInstance().onEvent("view", "budget", "view_budget", type, null, null, null, null, null, null);
        }
        if (budgetBean != null&&budgetBean.getDate()!=0&&budgetBean.getAmount()!=0) {//有预算日期和预算金额
            llSetBudget.setVisibility(View.GONE);

            tvEditBudget.setVisibility(View.VISIBLE);
            llBudgetInfo.setVisibility(View.VISIBLE);

            tvAllBudget.setText(MoneyUtils.round(budgetBean.getAmount()) + "");
            tvExpense.setText(MoneyUtils.round(budgetBean.getTotalOut()) + "");

            tvCurDate.setText(DateUtils.format(budgetBean.getDate(), "yyyy年MM月"));

            double money;
            // A negative total spend counts as nothing spent, so the full amount shows as
            // remaining.
            if (budgetBean.getTotalOut() < 0) {
                money = MoneyUtils.round(budgetBean.getAmount());
                tvLeftBudget.setText(MoneyUtils.round(budgetBean.getAmount()) + "");
            } else {
                money = MoneyUtils.round(budgetBean.getAmount() - budgetBean.getTotalOut());

                tvLeftBudget.setText(MoneyUtils.round(budgetBean.getAmount() - budgetBean.getTotalOut()) + "");
            }

            // The amount is non-zero in this branch, so the division is defined. For example,
            // amount 1000 and spent 250 give money 750, ratio 0.75 and progress 75. Money passes
            // through a float cast first.
            double value = (float) money / budgetBean.getAmount();
            BigDecimal bd = new BigDecimal(value);
            // Rounds to two decimals half-up before scaling: 0.756 becomes 0.76, giving progress
            // 76.
            BigDecimal bd1 = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            double roundedRatio = bd1.doubleValue();

            // Overspending makes the ratio negative; amount 1000 and spent 1200 give -0.2, which
            // is clamped to progress 0.
            if (roundedRatio < 0) {
                cpbBudget.setProgress(0);
            }else{
                cpbBudget.setProgress((int) Math.round(roundedRatio * 100));
            }

        } else {
            tvEditBudget.setVisibility(View.GONE);
            llBudgetInfo.setVisibility(View.GONE);
            llSetBudget.setVisibility(View.VISIBLE);

            cpbBudget.setProgress(0);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(BudgetRefreshEvent refreshEvent) {
        // Reuses the bounds computed in initData rather than recomputing them. ThreadMode.MAIN
        // delivers the event on the main thread, where loadBudget updates views.
        loadBudget(weekStartMillis,weekEndMillis);
    }
}
