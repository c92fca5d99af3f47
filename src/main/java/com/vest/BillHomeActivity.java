/*
 * Drives a four-tab home screen whose tabs (bill, chart, budget, mine) are fragments held in
 * fl_main and swapped by showing one and hiding the others. initFragments either creates all four
 * fragments or recovers them by class, and marks the bill tab selected. A tab click runs
 * switchTab, which moves currentTabIndex and currentFragment and recolors the status bar, and then
 * updateTabState, which leaves only the clicked tab styled as selected. The TAB_ constants are
 * also the indexes into the fragments array.
 */
package main.java.com.vest;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caesar.caesarcard.R;
import com.chaychan.library.BottomBarLayout;
import mobile.app.shared.core.common.utils.PreferenceUtils;
import mobile.app.shared.core.common.utils.ToastUtils;

import app.base.common.module.user.manager.UserManager;
import app.base.common.core.ui.util.StatusBarUtils;

import main.java.com.product.bearsports.ui.activity.StepGuideActivity;
import main.java.com.vest.base.BaseActivity;
import main.java.com.vest.ui.activity.BillLoginActivity;
import main.java.com.vest.ui.activity.bearbillplus.TallyActivcityPlus;
import main.java.com.vest.ui.fragment.bearbillplus.BillFragmentPlus;
import main.java.com.vest.ui.fragment.BudgetFragment;
import main.java.com.vest.ui.fragment.ChartFragment;
import main.java.com.vest.ui.fragment.MineFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class BillHomeActivity extends BaseActivity {
    @BindView(R.id.iv_main_tab_bill)
    public ImageView ivMainTabBill;
    @BindView(R.id.iv_main_tab_chart)
    public ImageView ivMainTabChart;
    @BindView(R.id.iv_main_tab_discovery)
    public ImageView ivMainTabDiscovery;
    @BindView(R.id.iv_main_tab_mine)
    public ImageView ivMainTabMine;
    @BindView(R.id.tv_main_tab_bill)
    public TextView tvMainTabBill;
    @BindView(R.id.tv_main_tab_chart)
    public TextView tvMainTabChart;
    @BindView(R.id.tv_main_tab_discovery)
    public TextView tvMainTabDiscovery;
    @BindView(R.id.tv_main_tab_mine)
    public TextView tvMainTabMine;
    @BindView(R.id.tv_main_tab_tally)
    public TextView tvMainTabTally;
    @BindView(R.id.ll_main_tab_bill)
    public LinearLayout llMainTabBill;
    @BindView(R.id.ll_main_tab_discovery)
    public LinearLayout llMainTabDiscovery;
    @BindView(R.id.ll_main_tab_chart)
    public LinearLayout llMainTabChart;
    @BindView(R.id.ll_main_tab_tally)
    public LinearLayout llMainTabTallyLayout;
    @BindView(R.id.rl_main_tab_mine)
    public RelativeLayout rlMainTabMine;
    @BindView(R.id.fl_main)
    public RelativeLayout mFrameLayout;
    /**
     * These values index the fragments array, so they must stay 0 to 3, dense and below
     * fragments.length (4).
     */
    public static final int TAB_BILL = 0;
    public static final int TAB_CHART = 1;
    public static final int TAB_DISCOVERY = 2;
    public static final int TAB_MINE = 3;
    /**
     * Holds the time in milliseconds of the last back press that did not exit. The initial -1
     * makes the first difference larger than 1000, so the first press only arms the timer.
     */
    public long lastBackPressTime = -1;
    /**
     * 底部导航栏
     */
    public LinearLayout tabLayout;
    /**
     * 底部导航栏
     */
    public BottomBarLayout bottomBar;

    /*
     * ViewPager
     */
    public ViewPager viewPager;

    /**
     * 所有的Fragment
     */
    public SupportFragment[] fragments = new SupportFragment[4];

    /**
     * 当前显示的Fragment index
     */
    public int currentTabIndex = TAB_BILL;

    /**
     * 当前显示的Fragment
     */
    public SupportFragment currentFragment;



    @Override
    public int getLayoutId() {
        // The layout must contain every id that BillHomeActivity_ViewBinding looks up, because
        // those lookups are required and fail when an id is absent.
        return R.layout.activity_home;
    }


    @Override
    public void initView() {
        // Fills the @BindView fields and attaches the tab click listeners through the generated
        // BillHomeActivity_ViewBinding.
        ButterKnife.bind(this);

        tabLayout = findViewById(R.id.ll_main_tab);
        // A stored preference decides whether the guide opens; it is started on top of this
        // activity rather than replacing it.
        if (PreferenceUtils.isShowStepGuide()) {
            startActivity(new Intent(this, StepGuideActivity.class));
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every back press, so the activity only closes through finish.
        // For example, presses at 5000 ms and 5600 ms differ by 600, which is under 1000, so the
        // second one exits; a press at 6200 ms instead (1200 apart) only resets the timer and
        // shows the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if((System.currentTimeMillis()-lastBackPressTime)<1000){
                finish();
            }else{
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.showToast(this,"再按一次返回键退出应用");
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public void onTallyClick(View view) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one sends the user to the
        // login screen.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            startActivity(new Intent(this, BillLoginActivity.class));
        }else{
            startActivity(new Intent(this, TallyActivcityPlus.class));
        }
    }


    @OnClick({R.id.ll_main_tab_bill, R.id.ll_main_tab_chart,
            R.id.ll_main_tab_discovery, R.id.rl_main_tab_mine, R.id.ll_main_tab_tally})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_main_tab_tally:
                break;

            case R.id.ll_main_tab_bill:
                switchTab(TAB_BILL);
                updateTabState(view.getId(), true);
                break;
            case R.id.ll_main_tab_chart:
                switchTab(TAB_CHART);
                updateTabState(view.getId(), true);

                break;
            case R.id.ll_main_tab_discovery:
                switchTab(TAB_DISCOVERY);
                updateTabState(view.getId(), true);
                break;
            case R.id.rl_main_tab_mine:
                switchTab(TAB_MINE);
                updateTabState(view.getId(), true);
                break;
            default:
                break;
        }
    }

    @Override
    public void initFragments() {
        // A BillFragmentPlus found here means the fragments already exist, so the stored instances are
        // reused instead of loading new ones on top.
        currentFragment = findFragment(BillFragmentPlus.class);
        // Creating all four fragments up front and loading them together, with TAB_BILL shown,
        // turns every later tab switch into a plain show/hide.
        if (currentFragment == null) {
            fragments[TAB_BILL] = BillFragmentPlus.newInstance(TAB_BILL);
            fragments[TAB_CHART] = new ChartFragment();
            fragments[TAB_DISCOVERY] = new BudgetFragment();
            fragments[TAB_MINE] = MineFragment.newInstance();
            currentFragment = fragments[TAB_BILL];
            loadMultipleRootFragment(R.id.fl_main, TAB_BILL, fragments[TAB_BILL], fragments[TAB_CHART],
                    fragments[TAB_DISCOVERY], fragments[TAB_MINE]);
        } else {
            // Lookup is by class, so each fragment class may appear only once among the root
            // fragments. currentTabIndex keeps its initial TAB_BILL, which matches the bill
            // fragment shown here.
            fragments[TAB_BILL] = currentFragment;
            fragments[TAB_CHART] = findFragment(ChartFragment.class);
            fragments[TAB_DISCOVERY] = findFragment(BudgetFragment.class);
            fragments[TAB_MINE] = findFragment(MineFragment.class);
            showHideFragment(fragments[TAB_BILL]);
        }

        // Marks the bill tab selected to match the fragment shown first; no other tab is changed
        // here.
        ivMainTabBill.setSelected(true);
        tvMainTabBill.setSelected(true);

    }



    /**
     * 切换Tab
     *
     * @param index
     */
    public void switchTab(int index) {
        // Out-of-range indexes change nothing: with a length of 4, an index of 4 fails the index >
        // 3 check and returns.
        if (index < 0 || index > fragments.length - 1) {
            return;
        }
        // from must be read before currentTabIndex is overwritten. Clicking the tab that is
        // already current passes the same fragment as both to and from.
        SupportFragment from = fragments[currentTabIndex];
        SupportFragment to = fragments[index];
        showHideFragment(to, from);
        currentTabIndex = index;
        currentFragment = to;
        updateStatusBarColor();

    }

    /**
     * 更新Tab状态
     *
     * @param selectedItemId 选中的tab
     * @param select         是否选择
     */
    private void updateTabState(int selectedItemId, boolean select) {
        // Every tab is cleared first so that at most one stays selected. An unmatched id, or
        // select set to false, leaves all tabs unselected.
        ivMainTabBill.setSelected(false);
        tvMainTabBill.setSelected(false);
        ivMainTabChart.setSelected(false);
        tvMainTabChart.setSelected(false);
        ivMainTabDiscovery.setSelected(false);
        tvMainTabDiscovery.setSelected(false);
        ivMainTabMine.setSelected(false);
        tvMainTabMine.setSelected(false);
        switch (selectedItemId) {
            case R.id.ll_main_tab_bill:
                ivMainTabBill.setSelected(select);
                tvMainTabBill.setSelected(select);
                break;
            case R.id.ll_main_tab_chart:
                ivMainTabChart.setSelected(select);
                tvMainTabChart.setSelected(select);
                break;
            case R.id.ll_main_tab_discovery:
                ivMainTabDiscovery.setSelected(select);
                tvMainTabDiscovery.setSelected(select);
                break;
            case R.id.rl_main_tab_mine:
                ivMainTabMine.setSelected(select);
                tvMainTabMine.setSelected(select);
                break;

        }

    }

    /**
     * 更新状态栏
     */
    public void updateStatusBarColor() {
        int color;
        // The mine tab gets a white bar. Every other tab uses colorPrimary, which ContextCompat
        // resolves in a way that works across API levels.
        if (currentTabIndex == TAB_MINE) {
            color = Color.WHITE;
        } else {
            color = ContextCompat.getColor(this, R.color.colorPrimary);
        }
        setStatusBarColor(color);
    }

    /**
     * 设置状态栏颜色
     *
     * @param color 颜色
     */
    public void setStatusBarColor(@ColorInt int color) {
        StatusBarUtils.setColor(this, color);
    }
}
