/*
 * Builds one bill from a typed +/- expression, a picked category, a date and a remark, and saves
 * it through BillManager. onCreateView reads the tab's type and the optional bill from the
 * arguments, and pre-fills only from a bill whose type matches this tab. The calculator keys edit
 * expression, and showExpression re-evaluates it with compute on every change. save posts
 * BillRefreshEvent and closes the activity on success.
 */
package main.java.com.vest.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caesar.caesarcard.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import i.e.b.c.b;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import app.module.common.base.data.manager.BillManager;
import app.module.common.base.event.BillRefreshEvent;

import common.app.core.module.util.DateUtils;

import main.java.com.vest.mvc.bean.BillInfoBean;
import main.java.com.vest.ui.activity.bearbillplus.TallyActivcityPlus;

import mobile.app.shared.core.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * One tab of the tally screen (type 0 expense, 1 income): category list, calculator, date and
 * remark. Finish saves the bill, or updates the bill given in edit mode.
 */
public class ExpenseIncomeFragment extends Fragment {
    public LinearLayout llTallyTotalLayout;
    public TextView tvExpressions;
    public TextView tvFinish;
    public TextView tvTallyDate;
    public XRecyclerView xrv;
    public TextView tvTotal;
    public EditText etTallyRemark;
    public ImageView ivTallyCategoryIcon;
    public TextView tvTallyCategory;

    public Unbinder unbinder;
    /**
     * 0 selects expense categories and OUT; any other value selects income and IN.
     */
    public int type;
    public BillInfoBean billInfo;
    public boolean isTallyEdit;
    public String[] categories;
    /**
     * Starts as the first entry of categories and changes when a list item is tapped.
     */
    public String category;
    /**
     * Holds digits, dots, + and -, with no leading operator, no two operators in a row and at most
     * one dot per number.
     */
    public String expression = "";
    /**
     * Defaults to the moment the fragment was created; the date picker or an edited bill replaces
     * it.
     */
    public long date = System.currentTimeMillis();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expense_income, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The arguments must hold "type" and the two TallyActivcityPlus keys; a missing bill key
        // leaves billInfo null and the tab starts empty.
        Bundle args = getArguments();
        type = args.getInt("type");
        billInfo = (BillInfoBean) args.getSerializable(TallyActivcityPlus.BILL_INFO_KEY);
        isTallyEdit = args.getBoolean(TallyActivcityPlus.IS_TALLY_EDIT_KEY);
        categories = getResources().getStringArray(type == 0
                ? R.array.tally_expense_categories : R.array.tally_income_categories);
        ivTallyCategoryIcon.setImageResource(type == 0 ? R.drawable.ic_tally_expense : R.drawable.ic_tally_income);
        category = categories[0];
        // Pre-fill happens only when the given bill has this tab's type, so editing an income bill
        // fills the income tab and leaves the expense tab at its defaults.
        if (billInfo != null && billInfo.getType().equals(type == 0 ? "OUT" : "IN")) {
            category = billInfo.getCategory();
            expression = format(billInfo.getMoney());
            date = billInfo.getDate();
            etTallyRemark.setText(billInfo.getRemark());
        }
        tvTallyCategory.setText(category);
        tvTallyDate.setText(DateUtils.format(date, "yyyy-MM-dd"));
        showExpression();
        xrv.setPullRefreshEnabled(false);
        xrv.setLoadingMoreEnabled(false);
        xrv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        xrv.setAdapter(new CategoryAdapter());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onCalculatorClick(View view) {
        switch (view.getId()) {
            case R.id.tv_calculator_finish:
                save();
                return;
            case R.id.iv_calculator_del:
                if (expression.length() > 0) {
                    expression = expression.substring(0, expression.length() - 1);
                }
                break;
            case R.id.tv_calculator_add:
            case R.id.tv_calculator_sub:
                // Refusing an operator here keeps expressions such as "+5" or "5+-3" from forming.
                if (expression.isEmpty() || endsWithOperator()) {
                    return;
                }
                expression += view.getId() == R.id.tv_calculator_add ? "+" : "-";
                break;
            case R.id.tv_calculator_dot:
                // operand is the text after the last operator, so a dot is refused only if the
                // current number already has one: "1.5+2" accepts a dot, "1.5+2." does not.
                if (operand().contains(".")) {
                    return;
                }
                expression += ".";
                break;
            case R.id.ll_tally_total:
                // The total row is bound to this handler too; it is no key.
                return;
            default:
                expression += ((TextView) view).getText().toString();
                break;
        }
        showExpression();
    }

    public void onDateSelectorClick(View view) {
        Calendar selected = Calendar.getInstance();
        selected.setTimeInMillis(date);
        new b(getActivity(), new i.e.b.e.g_2() {
            @Override
            public void a(Date picked, View v) {
                date = picked.getTime();
                tvTallyDate.setText(DateUtils.format(date, "yyyy-MM-dd"));
            }
        }).a(selected).a(new boolean[]{true, true, true, false, false, false}).a().m();
    }

    private void save() {
        // A result of 0 or below is refused: "5-8" computes -3 and only shows the toast.
        double amount = compute(expression);
        if (amount <= 0) {
            ToastUtils.showToast(getActivity(), "请输入金额");
            return;
        }
        // The expression collapses to its result before saving, e.g. "12+3.5" becomes "15.5".
        expression = format(amount);
        showExpression();
        // In edit mode the given bean is updated in place and its type set to this tab's, so
        // saving from the other tab turns the bill from expense to income or back.
        BillInfoBean bill = isTallyEdit && billInfo != null ? billInfo : new BillInfoBean();
        bill.setType(type == 0 ? "OUT" : "IN");
        bill.setCategory(category);
        bill.setMoney(amount);
        bill.setDate(date);
        bill.setRemark(etTallyRemark.getText().toString());
        BillManager.getInstance().saveBill(bill, new BillManager.SaveCallback() {
            @Override
            public void onSuccess() {
                // BudgetFragment reloads on this event, so the budget reflects the new bill.
                EventBus.getDefault().post(new BillRefreshEvent());
                // getActivity is null once the fragment is detached, and the callback may arrive
                // after the screen is gone.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showToast(getActivity(), msg);
            }
        });
    }

    private void showExpression() {
        tvExpressions.setText(expression);
        // The total under the expression is re-evaluated on each change, so "2+3" shows 5 before
        // finishing.
        tvTotal.setText(format(compute(expression)));
    }

    private boolean endsWithOperator() {
        return expression.endsWith("+") || expression.endsWith("-");
    }

    private String operand() {
        return expression.substring(Math.max(expression.lastIndexOf('+'), expression.lastIndexOf('-')) + 1);
    }

    /**
     * Adds and subtracts left to right; a trailing operator or dot is ignored.
     */
    private static double compute(String expression) {
        // Each number is added or subtracted using the operator before it, on BigDecimal parsed
        // from the text: "12+3.5-2" gives 12, then 15.5, then 13.5.
        BigDecimal total = BigDecimal.ZERO;
        int start = 0;
        char op = '+';
        for (int i = 0; i <= expression.length(); i++) {
            // i runs one past the end, so the last number is flushed just like one followed by an
            // operator.
            if (i == expression.length() || expression.charAt(i) == '+' || expression.charAt(i) == '-') {
                String number = expression.substring(start, i);
                if (!number.isEmpty() && !number.equals(".")) {
                    BigDecimal value = new BigDecimal(number);
                    total = op == '+' ? total.add(value) : total.subtract(value);
                }
                if (i < expression.length()) {
                    op = expression.charAt(i);
                }
                start = i + 1;
            }
        }
        return total.doubleValue();
    }

    private static String format(double value) {
        // The double is rounded half-up to two places and its trailing zeros stripped;
        // toPlainString turns 100.00 into "100" rather than "1E+2", and 15.50 becomes "15.5".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tally_category, parent, false);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final String name = categories[position];
            TextView tv = (TextView) holder.itemView;
            tv.setText(name);
            // Only the item whose text equals category is drawn selected; an edited bill's
            // category that is not in the array selects none.
            tv.setSelected(TextUtils.equals(name, category));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    category = name;
                    tvTallyCategory.setText(name);
                    // Redrawing every item moves the selected state off the previously chosen one.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return categories.length;
        }
    }
}
