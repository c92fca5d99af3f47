/*
 * Reads a budget amount typed into et_budget and, when tv_finish is tapped, hands it to
 * BudgetManager.saveBudget. On success it posts BudgetRefreshEvent and closes; on failure it shows
 * the message and stays open.
 */
package main.java.com.vest.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caesar.caesarcard.R;

import app.module.common.base.data.manager.BillManager;
import app.module.common.base.data.manager.BudgetManager;

import common.app.core.module.event.BudgetRefreshEvent;

import mobile.app.shared.core.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the budget amount: saved (server and store), then one BudgetRefreshEvent is posted.
 */
public class BudgetSetActivity extends TitledActivity {
    public EditText etBudget;

    @Override
    public CharSequence getTitleText() {
        return "设置预算";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_budget_set;
    }

    @Override
    public void initView() {
        // super.initView looks up tv_title and iv_back, so activity_budget_set must contain them
        // as well as et_budget and tv_finish.
        super.initView();
        etBudget = findViewById(R.id.et_budget);
        TextView tvSave = findViewById(R.id.tv_finish);
        tvSave.setText("保存");
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        double amount;
        try {
            // Surrounding spaces are trimmed first, so " 500 " parses to 500.0.
            amount = Double.parseDouble(etBudget.getText().toString().trim());
        } catch (NumberFormatException e) {
            // empty, or no number (a lone ".")
            ToastUtils.showToast(this, "请输入预算金额");
            return;
        }
        BudgetManager.getInstance().saveBudget(amount, new BillManager.SaveCallback() {
            @Override
            public void onSuccess() {
                // Posted before finish so subscribers such as BudgetFragment reload; their MAIN
                // thread mode delivers it on the UI thread whatever thread runs this callback.
                EventBus.getDefault().post(new BudgetRefreshEvent());
                finish();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showToast(BudgetSetActivity.this, msg);
            }
        });
    }
}
