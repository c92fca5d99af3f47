/*
 * Wires an ExpenseIncomeFragment's layout to the fragment. The constructor looks each id up in the
 * source view, writes typed views into the fragment's fields and attaches debounced click
 * listeners. Sixteen clickable views (the total row, the finish key, the ten digits, add, sub, dot
 * and delete) all call onCalculatorClick with the clicked view, so that handler must tell them
 * apart by id. The date view alone calls onDateSelectorClick. Each view that gets a listener is
 * also kept in a field here so unbind() can detach it. unbind() may run only once; a second call
 * throws.
 */
package main.java.com.vest.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caesar.caesarcard.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import butterknife.internal.DebouncingOnClickListener;

/**
 * T is the fragment type, and its fields are written directly, so the bound fields on the fragment
 * must not be private.
 */
public class ExpenseIncomeFragment_ViewBinding<T extends ExpenseIncomeFragment> implements Unbinder {
    /**
     * The fragment receiving the bindings; it becomes null after unbind(), which is how a repeated
     * unbind() is detected.
     */
    public T target;
    /**
     * Holds the ll_tally_total view only so unbind() can clear its listener; the fragment reaches
     * the same view through llTallyTotalLayout.
     */
    public View viewTallyTotal;
    public View viewCalculatorFinish;
    public View viewTallyDate;
    /**
     * The digit and operator keys are never stored on the fragment, so these fields are the only
     * references unbind() has for detaching their listeners.
     */
    public View viewCalculator1;
    public View viewCalculator2;
    public View viewCalculator3;
    public View viewCalculator4;
    public View viewCalculator5;
    public View viewCalculator6;
    public View viewCalculator7;
    public View viewCalculator8;
    public View viewCalculator9;
    public View viewCalculator0;
    public View viewCalculatorAdd;
    public View viewCalculatorSub;
    public View viewCalculatorDot;
    public View viewCalculatorDel;

    /**
     * Must be built on the main thread, since it reads views and sets listeners. A missing id
     * makes the Utils lookup throw, with the quoted description in the message. A view of the
     * wrong class makes castView or findRequiredViewAsType throw. So renaming or retyping one of
     * these ids in the layout fails at bind time.
     */
    @UiThread
    public ExpenseIncomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for every view that needs both a field and a listener, so each lookup must be
        // saved and given its listener before the next lookup overwrites it.
        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_tally_total, "field 'llTallyTotalLayout' and method 'onCalculatorClick'");
        target.llTallyTotalLayout = butterknife.internal.Utils.castView(view, R.id.ll_tally_total, "field 'llTallyTotalLayout'", LinearLayout.class);
        viewTallyTotal = view;
        // ButterKnife's debouncing listener drops a click that arrives before an earlier debounced
        // click is re-enabled on the main thread, so a rapid double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the final target parameter, not this.target, so it keeps
                // calling the same fragment until unbind() removes it.
                target.onCalculatorClick(p0);
            }
        });

        // The expressions text is display-only, so it gets a field but no listener and no entry
        // among the view fields.
        target.tvExpressions = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_tally_expressions, "field 'tvExpressions'", TextView.class);
        // The finish key is both a fragment field (tvFinish) and calculator input, sharing
        // onCalculatorClick with the digits.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_calculator_finish, "field 'tvFinish' and method 'onCalculatorClick'");
        target.tvFinish = butterknife.internal.Utils.castView(view, R.id.tv_calculator_finish, "field 'tvFinish'", TextView.class);
        viewCalculatorFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalculatorClick(p0);
            }
        });

        // 日期选择
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_tally_date, "field 'tvTallyDate' and method 'onDateSelectorClick'");
        target.tvTallyDate = butterknife.internal.Utils.castView(view, R.id.tv_tally_date, "field 'tvTallyDate'", TextView.class);
        viewTallyDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The only view routed to onDateSelectorClick rather than onCalculatorClick.
                target.onDateSelectorClick(p0);
            }
        });

        // 列表
        target.xrv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecyclerView.class);
        // tv_tally_total is a different id from ll_tally_total bound above: this TextView has no
        // listener, while the LinearLayout carries the click.
        target.tvTotal = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_tally_total, "field 'tvTotal'", TextView.class);
        target.etTallyRemark = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_tally_remark, "field 'etTallyRemark'", EditText.class);
        target.ivTallyCategoryIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_tally_category_icon, "field 'ivTallyCategoryIcon'", ImageView.class);
        target.tvTallyCategory = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_tally_category, "field 'tvTallyCategory'", TextView.class);

        // 计算器（0-9）
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_calculator_1, "method 'onCalculatorClick'");
        viewCalculator1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalculatorClick(p0);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_calculator_2, "method 'onCalculatorClick'");
        viewCalculator2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalculatorClick(p0);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_calculator_3, "method 'onCalculatorClick'");
        viewCalculator3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalculatorClick(p0);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_calculator_4, "method 'onCalculatorClick'");
        viewCalculator4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalculatorClick(p0);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_calculator_5, "method 'onCalculatorClick'");
        viewCalculator5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalculatorClick(p0);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_calculator_6, "method 'onCalculatorClick'");
        viewCalculator6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalculatorClick(p0);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_calculator_7, "method 'onCalculatorClick'");
        viewCalculator7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalculatorClick(p0);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_calculator_8, "method 'onCalculatorClick'");
        viewCalculator8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalculatorClick(p0);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_calculator_9, "method 'onCalculatorClick'");
        viewCalculator9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalculatorClick(p0);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_calculator_0, "method 'onCalculatorClick'");
        viewCalculator0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalculatorClick(p0);
            }
        });

        // 计算器 add
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_calculator_add, "method 'onCalculatorClick'");
        viewCalculatorAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalculatorClick(p0);
            }
        });

        // 计算器 sub
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_calculator_sub, "method 'onCalculatorClick'");
        viewCalculatorSub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalculatorClick(p0);
            }
        });

        // 计算器 dot
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_calculator_dot, "method 'onCalculatorClick'");
        viewCalculatorDot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalculatorClick(p0);
            }
        });

        // 计算器 del
        view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_calculator_del, "method 'onCalculatorClick'");
        // The delete key is looked up with findRequiredView only, so no class check applies to it,
        // unlike the cast views above.
        viewCalculatorDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalculatorClick(p0);
            }
        });
    }

    /**
     * A subclass that overrides unbind() must call this one, so the fragment fields and listeners
     * still get cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() finds target already null and throws, so callers must unbind once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fragment fields are nulled first; the listeners below are reached through this class's
        // own view fields, so clearing these loses nothing needed later.
        target.llTallyTotalLayout = null;
        target.tvExpressions = null;
        target.tvFinish = null;
        target.tvTallyDate = null;
        target.xrv = null;
        target.tvTotal = null;
        target.etTallyRemark = null;
        target.ivTallyCategoryIcon = null;
        target.tvTallyCategory = null;
        // Detaching each listener drops its captured fragment reference; nulling the field then
        // releases the view itself.
        viewTallyTotal.setOnClickListener(null);
        viewTallyTotal = null;
        viewCalculatorFinish.setOnClickListener(null);
        viewCalculatorFinish = null;
        viewTallyDate.setOnClickListener(null);
        viewTallyDate = null;
        viewCalculator1.setOnClickListener(null);
        viewCalculator1 = null;
        viewCalculator2.setOnClickListener(null);
        viewCalculator2 = null;
        viewCalculator3.setOnClickListener(null);
        viewCalculator3 = null;
        viewCalculator4.setOnClickListener(null);
        viewCalculator4 = null;
        viewCalculator5.setOnClickListener(null);
        viewCalculator5 = null;
        viewCalculator6.setOnClickListener(null);
        viewCalculator6 = null;
        viewCalculator7.setOnClickListener(null);
        viewCalculator7 = null;
        viewCalculator8.setOnClickListener(null);
        viewCalculator8 = null;
        viewCalculator9.setOnClickListener(null);
        viewCalculator9 = null;
        viewCalculator0.setOnClickListener(null);
        viewCalculator0 = null;
        viewCalculatorAdd.setOnClickListener(null);
        viewCalculatorAdd = null;
        viewCalculatorSub.setOnClickListener(null);
        viewCalculatorSub = null;
        viewCalculatorDot.setOnClickListener(null);
        viewCalculatorDot = null;
        viewCalculatorDel.setOnClickListener(null);
        viewCalculatorDel = null;


        // Cleared last, so the null check at the top marks this binding as spent.
        this.target = null;
    }
}
