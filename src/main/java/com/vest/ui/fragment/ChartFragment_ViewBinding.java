/*
 * Wires a ChartFragment to its inflated layout: title bar views, a detail list, a line chart, and
 * period and category controls. The constructor resolves each required view by id into the
 * fragment's fields. It routes clicks from the previous, date, next, all-expense and all-income
 * views through debounced listeners to the fragment's single onViewClicked method. unbind must
 * follow the constructor and may run only once; it nulls the fragment's fields, detaches those
 * listeners and clears the target.
 */
package main.java.com.vest.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caesar.caesarcard.R;
import com.github.mikephil.charting.charts.LineChart;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The five view fields exist only so unbind can remove the listeners set in the constructor.
 */
public class ChartFragment_ViewBinding<T extends ChartFragment> implements Unbinder {
  public T target;

  public View viewPre;

  public View viewDate;

  public View viewNext;

  public View viewAllExpense;

  public View viewAllIncome;

  /**
   * Lookup stops at the first id that source does not contain, since each find is required. Views
   * bound before that point stay assigned.
   */
  @UiThread
  public ChartFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.xrvConsumeDetail = Utils.findRequiredViewAsType(source, R.id.xrv_consume_detail, "field 'xrvConsumeDetail'", XRecyclerView.class);
    View view;
    // These five clickable views are each found, cast to their field type, remembered, then given
    // a listener. All of them lead to one handler.
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onViewClicked'");
    target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    viewPre = view;
    // Debouncing keeps a quick double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked gets the clicked view and must branch on its id to know which of the five
        // controls fired.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_expense, "field 'tvAllExpense' and method 'onViewClicked'");
    target.tvAllExpense = Utils.castView(view, R.id.tv_all_expense, "field 'tvAllExpense'", TextView.class);
    viewAllExpense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_income, "field 'tvAllIncome' and method 'onViewClicked'");
    target.tvAllIncome = Utils.castView(view, R.id.tv_all_income, "field 'tvAllIncome'", TextView.class);
    viewAllIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.lcvChart = Utils.findRequiredViewAsType(source, R.id.lcv_chart, "field 'lcvChart'", LineChart.class);
    target.tvExpenseIncome = Utils.findRequiredViewAsType(source, R.id.tv_expense_income, "field 'tvExpenseIncome'", TextView.class);
    // No cast here: viewExpense and viewIncome are bound as plain View.
    target.viewExpense = Utils.findRequiredView(source, R.id.view_expense, "field 'viewExpense'");
    target.viewIncome = Utils.findRequiredView(source, R.id.view_income, "field 'viewIncome'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding, which would otherwise fail on the listener fields already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.tvFinish = null;
    target.xrvConsumeDetail = null;
    target.ivPre = null;
    target.tvDate = null;
    target.ivNext = null;
    target.tvAllExpense = null;
    target.tvAllIncome = null;
    target.llAll = null;
    target.lcvChart = null;
    target.tvExpenseIncome = null;
    target.viewExpense = null;
    target.viewIncome = null;

    // Removing the listeners breaks the path from these views back to the fragment through the
    // captured target.
    viewPre.setOnClickListener(null);
    viewPre = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewAllExpense.setOnClickListener(null);
    viewAllExpense = null;
    viewAllIncome.setOnClickListener(null);
    viewAllIncome = null;

    // Nulling target last means a later unbind call hits the guard above.
    this.target = null;
  }
}
