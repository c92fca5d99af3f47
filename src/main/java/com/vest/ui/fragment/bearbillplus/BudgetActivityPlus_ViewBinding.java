/*
 * Wires BudgetActivityPlus to its layout. The constructor looks up each view in source and assigns
 * it to the matching public field of target. It gives the edit, set-budget and back views
 * debouncing click listeners that all forward to target.onViewClicked. It keeps its own references
 * to those three views so unbind can detach their listeners after the target's fields are nulled.
 * unbind works once; a second call throws.
 */
package main.java.com.vest.ui.fragment.bearbillplus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caesar.caesarcard.R;

import main.java.com.vest.widget.CircleProgressBar;

public class BudgetActivityPlus_ViewBinding<T extends BudgetActivityPlus> implements Unbinder {

    /**
     * Held until unbind and null afterwards, which is how unbind detects a repeated call.
     */
    public T target;

    /**
     * Kept separately because iv_back has no field on the target, and unbind nulls the other two
     * fields before removing listeners.
     */
    public View viewTvEditBudget;
    public View viewTvSetCurBudget;
    public View viewIvBack;

    @UiThread
    public BudgetActivityPlus_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is missing from source,
        // so the layout and the fields must stay in step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCurDate = Utils.findRequiredViewAsType(source, R.id.tv_cur_date, "field 'tvCurDate'", TextView.class);
        View view;
        // The lookup is split into find and cast because the same view is also kept for its
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_edit_budget, "field 'tvEditBudget' and method 'onViewClicked'");
        target.tvEditBudget = Utils.castView(view, R.id.tv_edit_budget, "field 'tvEditBudget'", TextView.class);
        viewTvEditBudget = view;
        // DebouncingOnClickListener ignores further clicks that arrive before the previous one has
        // been handled, so a quick double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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
        viewTvSetCurBudget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back arrow is bound only for its click; no field receives it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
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

        // Removing the listeners drops their references to target.
        viewTvEditBudget.setOnClickListener(null);
        viewTvEditBudget = null;
        viewTvSetCurBudget.setOnClickListener(null);
        viewTvSetCurBudget = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;

        this.target = null;
    }
}
