/*
 * Bookkeeping entry screen with two tabs, expense and income, each an ExpenseIncomeFragment in a
 * ViewPager linked to a TabLayout. initView reads an optional bill and an edit flag from the
 * Intent, and initData builds both fragments with those values plus a type index, so both tabs
 * receive the same bill. When a bill is present, its type chooses the starting tab. The text
 * button on the right opens the budget screen.
 */
package main.java.com.vest.ui.activity.bearbillplus;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caesar.caesarcard.R;

import java.util.ArrayList;
import java.util.List;

import app.common.ui.adapter.TabFragmentAdapter;
import app.common.util.TabLayoutUtils;

import main.java.com.vest.base.BaseActivity;
import main.java.com.vest.mvc.bean.BillInfoBean;
import main.java.com.vest.ui.fragment.ExpenseIncomeFragment;
import main.java.com.vest.ui.fragment.bearbillplus.BudgetActivityPlus;

/**
 *记账 界面
 */
public class TallyActivcityPlus extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.vp)
    public ViewPager vp;
    @BindView(R.id.tv_finish)
    public TextView tvRight;

    public  static  final String BILL_INFO_KEY = "bill_info";
    public  static  final String IS_TALLY_EDIT_KEY = "is_tally_edit";

    /**
     * Rebuilt from scratch in initData; a fragment's index in this list is both its tab position
     * and the type passed to it.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    /**
     * Null when the screen is opened for a new entry; a non-null bill decides which tab is
     * selected first.
     */
    public BillInfoBean billInfo ;
    public boolean isTallyEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tally;
    }

    @Override
    public void initView() {
        tvTitle.setText("记账");
        billInfo = (BillInfoBean) getIntent().getSerializableExtra(BILL_INFO_KEY);
        isTallyEdit = getIntent().getBooleanExtra(IS_TALLY_EDIT_KEY, false);
    }

    @Override
    public void initData() {
        // Clearing first stops a repeated initData call from adding duplicate tabs.
        fragments.clear();
        titles.clear();
        titles.add("支出");
        titles.add("收入");

        //添加Fragment到fragments
        for (int i = 0; i < 2; i++) {
            Bundle bundle = new Bundle();
            fragments.add(new ExpenseIncomeFragment());
            // i is the type: 0 for the expense tab and 1 for the income tab, in the same order as
            // the titles.
            bundle.putInt("type", i);
            bundle.putSerializable(BILL_INFO_KEY, billInfo);
            bundle.putBoolean(IS_TALLY_EDIT_KEY, isTallyEdit);
            fragments.get(i).setArguments(bundle);
        }
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);

        // With two pages and a limit of 2, both fragments stay attached, so switching tabs does
        // not destroy the other page's view.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(adapter);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(vp);
        //修改tab的指示器宽度
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setIndicator(tabLayout, 55, 55);
            }
        });

        if (billInfo != null) {//编辑
            // "OUT" opens the expense tab and "IN" the income tab; any other type keeps the
            // default first tab. Both the pager and the tab are set so that they stay in step.
            if (billInfo.getType().equals("OUT")) {
                vp.setCurrentItem(0);
                tabLayout.getTabAt(0).select();
            } else if (billInfo.getType().equals("IN")) {
                vp.setCurrentItem(1);
                tabLayout.getTabAt(1).select();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish:
                // The right-hand button opens the budget screen without passing any extras.
                startActivity(new Intent(this, BudgetActivityPlus.class));
                break;
        }
    }
}
