/*
 * Binds the budget screen's views from an inflated layout onto a BudgetFragment and later releases
 * them. The constructor looks up every required view by id, stores each in the fragment's fields,
 * and attaches debounced click handlers to the two clickable views. Those handlers send clicks to
 * the fragment's single onViewClicked method. unbind undoes this and may run only once per
 * binding, after the constructor has finished.
 */
package main.java.com.vest.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caesar.caesarcard.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import main.java.com.vest.widget.CircleProgressBar;

/**
 * Holds the fragment and the two clickable views so unbind can reach them after the constructor
 * returns.
 */
public class BudgetFragment_ViewBinding<T extends BudgetFragment> implements Unbinder {
  public T target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  public View viewEditBudget;

  public View viewSetCurBudget;

  /**
   * Every id must be present in source; Butter Knife's Utils throws as soon as one required view
   * is missing. The quoted text names the field in that error.
   */
  @UiThread
  public BudgetFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCurDate = Utils.findRequiredViewAsType(source, R.id.tv_cur_date, "field 'tvCurDate'", TextView.class);
    View view;
    // The view is fetched once and cast separately because the same instance is both stored in
    // tvEditBudget and used as the click source.
    view = Utils.findRequiredView(source, R.id.tv_edit_budget, "field 'tvEditBudget' and method 'onViewClicked'");
    target.tvEditBudget = Utils.castView(view, R.id.tv_edit_budget, "field 'tvEditBudget'", TextView.class);
    viewEditBudget = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind clears
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views call the same method, so onViewClicked has to tell them apart by
        // the view it receives.
        target.onViewClicked(v);
      }
    });
    target.cpbBudget = Utils.findRequiredViewAsType(source, R.id.cpb_budget, "field 'cpbBudget'", CircleProgressBar.class);
    target.tvDiscoveryBudgetCostOverrun = Utils.findRequiredViewAsType(source, R.id.tv_discovery_budget_cost_overrun, "field 'tvDiscoveryBudgetCostOverrun'", TextView.class);
    target.flBudgetPercent = Utils.findRequiredViewAsType(source, R.id.fl_budget_percent, "field 'flBudgetPercent'", FrameLayout.class);
    target.llSetBudget = Utils.findRequiredViewAsType(source, R.id.ll_set_budget, "field 'llSetBudget'", LinearLayout.class);
    target.tvLeftBudget = Utils.findRequiredViewAsType(source, R.id.tv_left_budget, "field 'tvLeftBudget'", TextView.class);
    target.tvAllBudget = Utils.findRequiredViewAsType(source, R.id.tv_all_budget, "field 'tvAllBudget'", TextView.class);
    target.tvExpense = Utils.findRequiredViewAsType(source, R.id.tv_expense, "field 'tvExpense'", TextView.class);
    target.llBudgetInfo = Utils.findRequiredViewAsType(source, R.id.ll_budget_info, "field 'llBudgetInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set_cur_budget, "field 'tvSetCurBudget' and method 'onViewClicked'");
    target.tvSetCurBudget = Utils.castView(view, R.id.tv_set_cur_budget, "field 'tvSetCurBudget'", TextView.class);
    viewSetCurBudget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after clearing, fails here instead of touching null listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvCurDate = null;
    target.tvEditBudget = null;
    target.cpbBudget = null;
    target.tvDiscoveryBudgetCostOverrun = null;
    target.flBudgetPercent = null;
    target.llSetBudget = null;
    target.tvLeftBudget = null;
    target.tvAllBudget = null;
    target.tvExpense = null;
    target.llBudgetInfo = null;
    target.tvSetCurBudget = null;

    // Detaching listeners drops the anonymous classes' hold on the fragment.
    viewEditBudget.setOnClickListener(null);
    viewEditBudget = null;
    viewSetCurBudget.setOnClickListener(null);
    viewSetCurBudget = null;

    // Cleared last so the guard above sees this binding as finished only after all fields are
    // released.
    this.target = null;
  }
}
