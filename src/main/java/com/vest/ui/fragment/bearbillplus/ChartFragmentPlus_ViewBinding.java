/*
 * Connects ChartFragmentPlus to its layout. The constructor resolves each required view from
 * source into the target's public fields. Seven of these views (finish, previous, date, next,
 * all-expense, all-income and egg) get debouncing listeners that all call target.onViewClicked,
 * which must tell them apart by view id. unbind reverses this: it nulls every field, detaches the
 * seven listeners through its own saved references, then drops target, so any later call throws.
 */
package main.java.com.vest.ui.fragment.bearbillplus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caesar.caesarcard.R;
import com.github.mikephil.charting.charts.LineChart;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ChartFragmentPlus_ViewBinding<T extends ChartFragmentPlus> implements Unbinder {

    /**
     * Non-null from construction until unbind; the null check in unbind relies on this.
     */
    public T target;

    /**
     * One saved reference per clickable view, so unbind can remove listeners without going through
     * the target fields it has already nulled.
     */
    public View viewTvFinish;
    public View viewIvPre;
    public View viewTvDate;
    public View viewIvNext;
    public View viewTvAllExpense;
    public View viewTvAllIncome;
    public View viewIvEgg;

    @UiThread
    public ChartFragmentPlus_ViewBinding(final T target, View source) {
        this.target = target;

        // The title and back icon are bound only as fields. Unlike the budget binding, iv_back
        // gets no listener here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        viewTvFinish = view;
        // Each listener is its own instance, but all of them forward the clicked view to the same
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Typed lookups also throw if the view is not of the requested class, here XRecyclerView.
        target.xrvConsumeDetail = Utils.findRequiredViewAsType(source, R.id.xrv_consume_detail, "field 'xrvConsumeDetail'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onViewClicked'");
        target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
        viewIvPre = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        viewTvDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
        viewIvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_expense, "field 'tvAllExpense' and method 'onViewClicked'");
        target.tvAllExpense = Utils.castView(view, R.id.tv_all_expense, "field 'tvAllExpense'", TextView.class);
        viewTvAllExpense = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_income, "field 'tvAllIncome' and method 'onViewClicked'");
        target.tvAllIncome = Utils.castView(view, R.id.tv_all_income, "field 'tvAllIncome'", TextView.class);
        viewTvAllIncome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        // The chart must be a LineChart in the layout, or the typed lookup throws.
        target.lcvChart = Utils.findRequiredViewAsType(source, R.id.lcv_chart, "field 'lcvChart'", LineChart.class);
        target.tvExpenseIncome = Utils.findRequiredViewAsType(source, R.id.tv_expense_income, "field 'tvExpenseIncome'", TextView.class);
        // viewExpense and viewIncome use findRequiredView without a cast because their fields
        // accept any View.
        target.viewExpense = Utils.findRequiredView(source, R.id.view_expense, "field 'viewExpense'");
        target.viewIncome = Utils.findRequiredView(source, R.id.view_income, "field 'viewIncome'");
        // llEmpty, llAll and tvExpenseIncome get no listener; only views with a saved reference
        // are clickable through this binding.
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_egg, "field 'ivEgg' and method 'onViewClicked'");
        target.ivEgg = Utils.castView(view, R.id.iv_egg, "field 'ivEgg'", ImageView.class);
        viewIvEgg = view;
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
        // Guards against a second unbind, since target is set to null only at the end of a
        // completed call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields first is safe because the listeners are detached through the saved
        // views, not through these fields.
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
        target.llEmpty = null;
        target.ivEgg = null;

        // Each saved view loses its listener and is then dropped, so the binding holds no views
        // after unbind.
        viewTvFinish.setOnClickListener(null);
        viewTvFinish = null;
        viewIvPre.setOnClickListener(null);
        viewIvPre = null;
        viewTvDate.setOnClickListener(null);
        viewTvDate = null;
        viewIvNext.setOnClickListener(null);
        viewIvNext = null;
        viewTvAllExpense.setOnClickListener(null);
        viewTvAllExpense = null;
        viewTvAllIncome.setOnClickListener(null);
        viewTvAllIncome = null;
        viewIvEgg.setOnClickListener(null);
        viewIvEgg = null;

        // Clearing target last makes any further unbind hit the guard above.
        this.target = null;
    }
}
