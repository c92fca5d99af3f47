/*
 * Connects an ExpenseIncomeFragmentPlus to the widgets of its inflated layout, and later detaches
 * it again. The constructor looks up each view by resource id under the given root and stores nine
 * of them in the fragment's fields. It also attaches debouncing click listeners: taps on the total
 * row, the finish key and each digit, add, subtract, dot and delete key go to the fragment's
 * onCalculatorClick, and taps on the date label go to onDateSelectorClick. The clickable views are
 * also kept in this object's own fields, because unbind needs them to remove those listeners.
 */
package main.java.com.vest.ui.fragment.bearbillplus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caesar.caesarcard.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The type parameter lets the same binding serve ExpenseIncomeFragmentPlus or any subclass of it.
 */
public class ExpenseIncomeFragmentPlus_ViewBinding<T extends ExpenseIncomeFragmentPlus> implements Unbinder {
  /**
   * Fragment that receives the views; it is set to null at the end of unbind, which is how a
   * second unbind call is detected.
   */
  public T target;

  /**
   * Clickable views are held here as well as on the fragment, because the digit and operator keys
   * have no fragment field and would otherwise be unreachable when their listeners must be
   * removed.
   */
  public View viewTallyTotal;

  public View viewCalculatorFinish;

  public View viewTallyDate;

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
   * Runs on the UI thread with source as the root of the fragment's layout. Each lookup throws
   * IllegalStateException naming the field or method if the id is absent, so a missing view stops
   * binding at that point and leaves the later fields unset.
   */
  @UiThread
  public ExpenseIncomeFragmentPlus_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is not found; it
    // names both the field and the click method this view serves.
    view = Utils.findRequiredView(source, R.id.ll_tally_total, "field 'llTallyTotalLayout' and method 'onCalculatorClick'");
    // castView checks that the found view is a LinearLayout and throws IllegalStateException with
    // the description if the layout declares another type.
    target.llTallyTotalLayout = Utils.castView(view, R.id.ll_tally_total, "field 'llTallyTotalLayout'", LinearLayout.class);
    viewTallyTotal = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until a re-enable task
    // posted to the main thread has run, so two taps delivered before then produce one
    // onCalculatorClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
             target.onCalculatorClick(v);
        }
    });
    // Views without click handlers are found and type-checked in one step and are not kept here,
    // since unbind only has to null the fragment's field for them.
    target.tvExpressions = Utils.findRequiredViewAsType(source, R.id.tv_tally_expressions, "field 'tvExpressions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_calculator_finish, "field 'tvFinish' and method 'onCalculatorClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_calculator_finish, "field 'tvFinish'", TextView.class);
    viewCalculatorFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
             target.onCalculatorClick(v);
        }
    });
    // The date label is the only view here routed to onDateSelectorClick instead of
    // onCalculatorClick.
    view = Utils.findRequiredView(source, R.id.tv_tally_date, "field 'tvTallyDate' and method 'onDateSelectorClick'");
    target.tvTallyDate = Utils.castView(view, R.id.tv_tally_date, "field 'tvTallyDate'", TextView.class);
    viewTallyDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
             target.onDateSelectorClick(v);
        }
    });
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_tally_total, "field 'tvTotal'", TextView.class);
    target.etTallyRemark = Utils.findRequiredViewAsType(source, R.id.et_tally_remark, "field 'etTallyRemark'", EditText.class);
    target.ivTallyCategoryIcon = Utils.findRequiredViewAsType(source, R.id.iv_tally_category_icon, "field 'ivTallyCategoryIcon'", ImageView.class);
    target.tvTallyCategory = Utils.findRequiredViewAsType(source, R.id.tv_tally_category, "field 'tvTallyCategory'", TextView.class);
    // From here on the keys are bound for clicks only. The fragment gets no field for them, so
    // this object's field is the one reference used later to detach the listener. Every key calls
    // the same handler, and the view passed in is the only thing that differs between, for
    // example, the 7 key and the add key.
    view = Utils.findRequiredView(source, R.id.tv_calculator_1, "method 'onCalculatorClick'");
    viewCalculator1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
             target.onCalculatorClick(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculator_2, "method 'onCalculatorClick'");
    viewCalculator2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
             target.onCalculatorClick(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculator_3, "method 'onCalculatorClick'");
    viewCalculator3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
             target.onCalculatorClick(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculator_4, "method 'onCalculatorClick'");
    viewCalculator4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
             target.onCalculatorClick(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculator_5, "method 'onCalculatorClick'");
    viewCalculator5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
             target.onCalculatorClick(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculator_6, "method 'onCalculatorClick'");
    viewCalculator6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
             target.onCalculatorClick(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculator_7, "method 'onCalculatorClick'");
    viewCalculator7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
             target.onCalculatorClick(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculator_8, "method 'onCalculatorClick'");
    viewCalculator8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
             target.onCalculatorClick(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculator_9, "method 'onCalculatorClick'");
    viewCalculator9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
             target.onCalculatorClick(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculator_0, "method 'onCalculatorClick'");
    viewCalculator0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
             target.onCalculatorClick(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculator_add, "method 'onCalculatorClick'");
    viewCalculatorAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
             target.onCalculatorClick(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculator_sub, "method 'onCalculatorClick'");
    viewCalculatorSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
             target.onCalculatorClick(v);
        }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculator_dot, "method 'onCalculatorClick'");
    viewCalculatorDot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
             target.onCalculatorClick(v);
        }
    });
    // The delete key is looked up as a plain View, so no type check applies; it still reports
    // through onCalculatorClick.
    view = Utils.findRequiredView(source, R.id.iv_calculator_del, "method 'onCalculatorClick'");
    viewCalculatorDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
             target.onCalculatorClick(v);
        }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llTallyTotalLayout = null;
    target.tvExpressions = null;
    target.tvFinish = null;
    target.tvTallyDate = null;
    target.xrv = null;
    target.tvTotal = null;
    target.etTallyRemark = null;
    target.ivTallyCategoryIcon = null;
    target.tvTallyCategory = null;

    // Each anonymous listener captures target, so clearing the listeners keeps the old views from
    // holding the fragment reachable.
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

    // Cleared last, so the null check at the top rejects any later call.
    this.target = null;
  }
}
