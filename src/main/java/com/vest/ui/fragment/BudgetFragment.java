/*
 * Shows the current week's budget. onCreateView computes the week's start and end in milliseconds.
 * loadBudget then asks BudgetManager for that range, but only when BudgetStore holds a non-empty
 * amount. showBudget fills either the set-budget prompt or the info panel and progress ring. The
 * EventBus registration lasts from onCreate to onDestroy, longer than the views live. So every
 * asynchronous callback and event handler first checks unbinder, which is null between
 * onDestroyView and the next onCreateView.
 */
package main.java.com.vest.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caesar.caesarcard.R;

import java.math.BigDecimal;

import app.base.common.module.stat.StatisticsManager;
import app.module.common.base.data.manager.BudgetManager;
import app.module.common.base.event.BillRefreshEvent;

import common.app.core.module.data.budget.BudgetStore;
import common.app.core.module.event.BudgetRefreshEvent;
import common.app.core.module.util.DateUtils;
import common.app.core.module.util.MoneyUtils;
import common.app.core.module.util.WeekUtils;

import main.java.com.vest.mvc.bean.BudgetBean;
import main.java.com.vest.mvc.bean.WeekDayBean;
import main.java.com.vest.ui.activity.BudgetSetActivity;
import main.java.com.vest.widget.CircleProgressBar;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The budget tab: the same screen as BudgetActivityPlus, for the current week's range. Reloads when
 * the budget or a bill changes.
 */
public class BudgetFragment extends SupportFragment {
    public TextView tvTitle;
    public TextView tvCurDate;
    public TextView tvEditBudget;
    public CircleProgressBar cpbBudget;
    public TextView tvDiscoveryBudgetCostOverrun;
    public FrameLayout flBudgetPercent;
    public LinearLayout llSetBudget;
    public TextView tvLeftBudget;
    public TextView tvAllBudget;
    public TextView tvExpense;
    public LinearLayout llBudgetInfo;
    public TextView tvSetCurBudget;

    /**
     * Non-null only while views are bound; doubles as the views-alive flag for callbacks and
     * events.
     */
    public Unbinder unbinder;
    public long weekStartMillis;
    public long weekEndMillis;
    // 23:59:59 的毫秒数,用于取到当天结束
    public long endOfDayOffset = 23 * 60 * 60 * 1000 + 59 * 60 * 1000 + 59 * 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_budget, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setText("预算");
        view.findViewById(R.id.iv_back).setVisibility(View.GONE);
        cpbBudget.setIsProgressShow(true);
        cpbBudget.setTextHint("剩余预算");
        // Starts at 0 so the ring shows nothing until a result arrives; showBudget also resets it
        // to 0 when no budget is set.
        cpbBudget.setProgress(0);

        WeekDayBean weekDayBean = WeekUtils.getCurrentWeek();
        // toTimestamp's result goes through Long.parseLong, so it must be a plain digit string or
        // a NumberFormatException is thrown here.
        weekStartMillis = Long.parseLong(DateUtils.toTimestamp(weekDayBean.getFirstDayWeekStandard(), "yyyy-MM-dd"));
        // endOfDayOffset is 23*3600000 + 59*60000 + 59*1000 = 86,399,000 ms, which fits in an int.
        // So the end falls at 23:59:59.000 on the week's last day, and that day's bills are
        // included.
        weekEndMillis = Long.parseLong(DateUtils.toTimestamp(weekDayBean.getLastDayWeekStandard(), "yyyy-MM-dd"))
                + endOfDayOffset;
        loadBudget();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onViewClicked(View view) {
        // Both ids open BudgetSetActivity and differ only in the statistics label; tv_edit_budget
        // is made visible only when showBudget finds a set budget.
        switch (view.getId()) {
            case R.id.tv_edit_budget:
                StatisticsManager.getInstance().onEvent("click", "budget", "click_budget", null, null, null, null, null, null, null);
                startActivity(new Intent(getActivity(), BudgetSetActivity.class));
                break;
            case R.id.tv_set_cur_budget:
                StatisticsManager.getInstance().onEvent("click", "budget", "to_budget", null, null, null, null, null, null, null);
                startActivity(new Intent(getActivity(), BudgetSetActivity.class));
                break;
        }
    }

    private void loadBudget() {
        // The header starts at the current month and is replaced with the budget's own date when
        // showBudget finds a set budget.
        tvCurDate.setText(DateUtils.format(System.currentTimeMillis(), "yyyy年MM月"));
        // With no amount in BudgetStore, no query is made and the prompt layout is shown directly.
        if (!TextUtils.isEmpty(BudgetStore.getInstance().getBudgetAmount())) {
            BudgetManager.getInstance().queryBudget(weekStartMillis, weekEndMillis, new BudgetManager.BudgetCallback() {
                @Override
                public void onSuccess(BudgetBean budgetBean) {
                    // The query returns asynchronously; if the views were destroyed meanwhile, the
                    // result is dropped.
                    if (unbinder != null) {
                        showBudget(budgetBean);
                    }
                }

                @Override
                public void onFailed(String msg) {
                }
            });
        } else {
            tvEditBudget.setVisibility(View.GONE);
            llBudgetInfo.setVisibility(View.GONE);
            llSetBudget.setVisibility(View.VISIBLE);
        }
    }

    /**
     * As BudgetActivityPlus.showBudget: progress is the remaining share in whole percent, 0 when
     * overspent.
     */
    public void showBudget(BudgetBean budgetBean) {
        // A budget counts as set only with a non-zero date and amount; requiring amount != 0 also
        // keeps the division for the ratio below defined.
        boolean set = budgetBean != null && budgetBean.getDate() != 0 && budgetBean.getAmount() != 0;
        // The view_budget event reports 1 when a budget is set and 2 when not.
        StatisticsManager.getInstance().onEvent("view", "budget", "view_budget", set ? "1" : "2", null, null, null, null, null, null);
        if (!set) {
            tvEditBudget.setVisibility(View.GONE);
            llBudgetInfo.setVisibility(View.GONE);
            llSetBudget.setVisibility(View.VISIBLE);
            cpbBudget.setProgress(0);
            return;
        }
        llSetBudget.setVisibility(View.GONE);
        tvEditBudget.setVisibility(View.VISIBLE);
        llBudgetInfo.setVisibility(View.VISIBLE);
        tvAllBudget.setText(MoneyUtils.round(budgetBean.getAmount()) + "");
        tvExpense.setText(MoneyUtils.round(budgetBean.getTotalOut()) + "");
        tvCurDate.setText(DateUtils.format(budgetBean.getDate(), "yyyy年MM月"));
        // A negative total spend is treated as none: the remaining sum is then the full amount and
        // the ring reads about 100.
        double money = budgetBean.getTotalOut() < 0 ? MoneyUtils.round(budgetBean.getAmount())
                : MoneyUtils.round(budgetBean.getAmount() - budgetBean.getTotalOut());
        tvLeftBudget.setText(money + "");
        // Example: amount 1000 and spend 250 give money 750 (if round keeps it) and ratio 0.75, so
        // progress 75. Spend 1200 gives -200 and ratio -0.2, clamped to 0. The ratio is rounded
        // half-up to two decimals before the int cast drops the rest.
        double ratio = new BigDecimal((float) money / budgetBean.getAmount())
                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        cpbBudget.setProgress(ratio < 0 ? 0 : (int) (ratio * 100));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(BudgetRefreshEvent refreshEvent) {
        if (unbinder != null) {
            loadBudget();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBillRefreshEvent(BillRefreshEvent billRefreshEvent) {
        if (unbinder != null) {
            loadBudget();
        }
    }
}
