/*
 * Connects BillFragmentPlus's view fields to the views under a given root by id and routes clicks
 * on four of those views to onClicked. unbind then undoes both. Every lookup is required, so a
 * missing id or a view of the wrong type fails during binding rather than later. The four
 * clickable views are kept in fields so unbind can remove their listeners. Each binding can be
 * unbound once; a second call throws.
 */
package main.java.com.vest.ui.fragment.bearbillplus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caesar.caesarcard.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * target is non-null from construction until unbind, and a null target is how a repeated unbind is
 * detected.
 */
public class BillFragmentPlus_ViewBinding<T extends BillFragmentPlus> implements Unbinder {
    public T target;

    /**
     * Each of these holds one clickable view only so unbind can clear its listener later.
     */
    public View view2131297266;
    public View view2131296802;
    public View view2131297962;
    public View view2131296790;

    @UiThread
    public BillFragmentPlus_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Looked up once as a plain View for the listener, then cast for the field, so both use
        // the same object.
        view2131297266 = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClicked'");
        target.tvFinish = Utils.castView(view2131297266, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onClicked.
        view2131297266.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        }
        );
        target.xrvDateConsume = Utils.findRequiredViewAsType(source, R.id.xrv_consume, "field 'xrvDateConsume'", XRecyclerView.class);
        target.tvBillMonth = Utils.findRequiredViewAsType(source, R.id.tv_bill_month, "field 'tvBillMonth'", TextView.class);
        target.tvBillYear = Utils.findRequiredViewAsType(source, R.id.tv_bill_year, "field 'tvBillYear'", TextView.class);
        target.tvBillIncome = Utils.findRequiredViewAsType(source, R.id.tv_bill_income, "field 'tvBillIncome'", TextView.class);
        target.tvBillExpenses = Utils.findRequiredViewAsType(source, R.id.tv_bill_expenses, "field 'tvBillExpenses'", TextView.class);
        view2131296802 = Utils.findRequiredView(source, R.id.iv_goto_savebill, "field 'ivSaveBill' and method 'onClicked'");
        target.ivSaveBill = Utils.castView(view2131296802, R.id.iv_goto_savebill, "field 'ivSaveBill'", ImageView.class);
        view2131296802.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        }
        );
        target.tv_cur_month_budget = Utils.findRequiredViewAsType(source, R.id.tv_cur_month_budget, "field 'tv_cur_month_budget'", TextView.class);
        target.ll_cur_month_budget = Utils.findRequiredViewAsType(source, R.id.ll_cur_month_budget, "field 'll_cur_month_budget'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        view2131297962 = Utils.findRequiredView(source, R.id.iv_egg, "field 'ivEgg' and method 'onClicked'");
        target.ivEgg = Utils.castView(view2131297962, R.id.iv_egg, "field 'ivEgg'", ImageView.class);
        view2131297962.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        }
        );
        // ll_bill_month has no field in the fragment; it is looked up only to attach the click
        // handler.
        view2131296790 = Utils.findRequiredView(source, R.id.ll_bill_month, "method 'onClicked'");
        view2131296790.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        }
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields are, so a second call finds null and throws.
        T target= this.target;
        if (target== null) {
            throw new java.lang.IllegalStateException("Bindings already cleared.");}
        this.target= null;

        target.tvTitle= null;
        target.ivBack= null;
        target.tvFinish= null;
        target.xrvDateConsume= null;
        target.tvBillMonth= null;
        target.tvBillYear= null;
        target.tvBillIncome= null;
        target.tvBillExpenses= null;
        target.ivSaveBill= null;
        target.tv_cur_month_budget= null;
        target.ll_cur_month_budget= null;
        target.llEmpty= null;
        target.ivEgg= null;

        // Removing the listeners stops the views from calling into a fragment whose fields are now
        // null.
        view2131297266.setOnClickListener(null);
        view2131297266= null;
        view2131296802.setOnClickListener(null);
        view2131296802= null;
        view2131297962.setOnClickListener(null);
        view2131297962= null;
        view2131296790.setOnClickListener(null);
        view2131296790= null;
    }
}
