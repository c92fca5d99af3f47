/*
 * Shows one calendar month of bills as a daily line chart and a category list. loadMonth queries
 * BillManager for the month held in month and stores the result in billFindBean. showChart
 * rebuilds the daily array, the category totals and total from billFindBean for whichever type
 * isExpense picks. Switching type therefore redraws without a new query, while changing month or
 * becoming visible again queries anew. unbinder is nulled when the views go, and callbacks check
 * it before touching them.
 */
package main.java.com.vest.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caesar.caesarcard.R;
import com.github.mikephil.charting.charts.LineChart;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import i.e.b.c.b;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.module.common.base.data.manager.BillManager;

import common.app.core.module.util.DateUtils;

import main.java.com.vest.mvc.bean.BillFindBean;
import main.java.com.vest.mvc.bean.BillInfoBean;

import me.yokeyword.fragmentation.SupportFragment;

import mobile.app.shared.core.common.utils.ToastUtils;

/**
 * One month's bills as a line of daily totals and a list of category totals, for expense or
 * income.
 */
public class ChartFragment extends SupportFragment {
    public TextView tvTitle;
    public ImageView ivBack;
    public TextView tvFinish;
    public XRecyclerView xrvConsumeDetail;
    public ImageView ivPre;
    public TextView tvDate;
    public ImageView ivNext;
    public TextView tvAllExpense;
    public TextView tvAllIncome;
    public LinearLayout llAll;
    public LineChart lcvChart;
    public TextView tvExpenseIncome;
    public View viewExpense;
    public View viewIncome;

    /**
     * Null between onDestroyView and the next onCreateView; checked before any late callback
     * touches views.
     */
    public Unbinder unbinder;
    /**
     * Only its year and month matter: loadMonth derives the query range from them and showChart
     * the number of days.
     */
    public Calendar month;
    public boolean isExpense = true;
    /**
     * Last query result, reused by showChart when only the type changes.
     */
    public BillFindBean billFindBean;
    /**
     * Category totals sorted by descending amount; replaced wholesale on each showChart and read
     * by CategoryAdapter on bind.
     */
    public List<Map.Entry<String, Double>> categoryTotals = new ArrayList<>();
    /**
     * Sum of the shown type over the month; the divisor for each category's percentage.
     */
    public double total;
    public CategoryAdapter adapter = new CategoryAdapter();
    public DecimalFormat df = new DecimalFormat("0.00");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chart, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setText("图表");
        ivBack.setVisibility(View.GONE);
        tvFinish.setVisibility(View.GONE);
        xrvConsumeDetail.setPullRefreshEnabled(false);
        xrvConsumeDetail.setLoadingMoreEnabled(false);
        xrvConsumeDetail.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        xrvConsumeDetail.setAdapter(adapter);
        month = Calendar.getInstance();
        // showType runs before the query returns, so the first draw is an all-zero line and an
        // empty list, unless billFindBean still holds a result from an earlier view.
        showType(true);
        loadMonth();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again reloads the month, so bills saved while hidden appear.
        if (!hidden && unbinder != null) {
            loadMonth();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pre:
                // Calendar.add rolls the year too: one month back from January gives December of
                // the year before.
                month.add(Calendar.MONTH, -1);
                loadMonth();
                break;
            case R.id.iv_next:
                month.add(Calendar.MONTH, 1);
                loadMonth();
                break;
            case R.id.tv_date:
                // The callback's a sets month to the returned date and reloads; afterwards only
                // that date's year and month are used.
                new b(getActivity(), new i.e.b.e.g_2() {
                    @Override
                    public void a(Date date, View v) {
                        month.setTime(date);
                        loadMonth();
                    }
                }).a(month).a(new boolean[]{true, true, false, false, false, false}).a().m();
                break;
            case R.id.tv_all_expense:
                showType(true);
                break;
            case R.id.tv_all_income:
                showType(false);
                break;
            default:
        }
    }

    private void showType(boolean expense) {
        isExpense = expense;
        tvAllExpense.setSelected(expense);
        tvAllIncome.setSelected(!expense);
        viewExpense.setVisibility(expense ? View.VISIBLE : View.INVISIBLE);
        viewIncome.setVisibility(expense ? View.INVISIBLE : View.VISIBLE);
        showChart();
    }

    /**
     * Queries the bills from the first day of the shown month to the last millisecond of it.
     */
    private void loadMonth() {
        tvDate.setText(DateUtils.format(month.getTimeInMillis(), "yyyy年MM月"));
        // Working on a clone leaves month untouched. For March, the range runs from 1 March
        // 00:00:00.000 to 1 April minus 1 ms, which is 31 March 23:59:59.999.
        Calendar start = (Calendar) month.clone();
        start.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), 1, 0, 0, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 1);
        BillManager.getInstance().queryBills("DAY", start.getTimeInMillis(), end.getTimeInMillis() - 1,
                new BillManager.BillCallback() {
                    @Override
                    public void onSuccess(BillFindBean bean) {
                        // Stored before the unbinder check so a result arriving without views is
                        // not lost.
                        billFindBean = bean;
                        if (unbinder != null) {
                            showChart();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }

    /**
     * Sums the chosen type's bills per day of the month and per category.
     */
    public void showChart() {
        // One slot per day of the shown month, 28 to 31, all starting at 0.
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        float[] daily = new float[days];
        Map<String, Double> categories = new LinkedHashMap<>();
        // total is reset here because it accumulates across the loop below.
        total = 0;
        if (billFindBean != null && billFindBean.getPartTotals() != null) {
            Calendar day = Calendar.getInstance();
            for (BillFindBean.PartTotalsBean part : billFindBean.getPartTotals()) {
                for (BillInfoBean bill : part.getBillInfos()) {
                    // Bills of the other type are skipped: OUT counts when isExpense is set, IN
                    // otherwise.
                    if (!bill.getType().equals(isExpense ? "OUT" : "IN")) {
                        continue;
                    }
                    day.setTimeInMillis(bill.getDate());
                    // Day 1 goes to slot 0 and day 31 to slot 30; several bills on one day add up.
                    daily[day.get(Calendar.DAY_OF_MONTH) - 1] += bill.getMoney();
                    Double sum = categories.get(bill.getCategory());
                    // A category seen for the first time starts from 0; LinkedHashMap keeps
                    // first-seen order.
                    categories.put(bill.getCategory(), (sum == null ? 0 : sum) + bill.getMoney());
                    total += bill.getMoney();
                }
            }
        }
        tvExpenseIncome.setText((isExpense ? "总支出：" : "总收入：") + df.format(total));

        lcvChart.setValues(daily);

        categoryTotals = new ArrayList<>(categories.entrySet());
        // Largest amount first; Collections.sort is stable, so equal totals stay in first-seen
        // order.
        Collections.sort(categoryTotals, new Comparator<Map.Entry<String, Double>>() {
            @Override
            public int compare(Map.Entry<String, Double> o1, Map.Entry<String, Double> o2) {
                return Double.compare(o2.getValue(), o1.getValue());
            }
        });
        // The adapter reads categoryTotals and total on bind, so it must be notified after both
        // are replaced.
        adapter.notifyDataSetChanged();
    }

    class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_chart_category, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The percent is the rounded share of total: 30 of 120 shows 25%. Three equal
            // categories show 33% each, so the column need not sum to 100.
            Map.Entry<String, Double> category = categoryTotals.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_category_name)).setText(category.getKey());
            ((TextView) holder.itemView.findViewById(R.id.tv_category_percent))
                    .setText(Math.round(category.getValue() * 100 / total) + "%");
            ((TextView) holder.itemView.findViewById(R.id.tv_category_money)).setText(df.format(category.getValue()));
        }

        @Override
        public int getItemCount() {
            return categoryTotals.size();
        }
    }
}
