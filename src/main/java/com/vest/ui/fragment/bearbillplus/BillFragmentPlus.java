/*
 * Shows bill totals, a list of bills grouped by part and an optional budget row for a date range.
 * On view creation the year and month labels are set from the clock, a range is built from
 * WeekUtils' current week, and bills and budget are queried for it. A date chosen in the dialog
 * rebuilds the range from the chosen year and month and queries both again. The range is kept in
 * startTimeStr/endTimeStr and startTime/endTime, which the EventBus handlers reuse when bills or
 * budget change elsewhere. A separate remote query decides whether the egg image shows and what
 * tapping it launches.
 */
package main.java.com.vest.ui.fragment.bearbillplus;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.caesar.caesarcard.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import i.e.b.c.b;
import lib.image.load.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import app.module.common.base.data.manager.BillManager;
import app.module.common.base.data.manager.BudgetManager;
import app.base.common.module.user.manager.UserManager;
import app.module.common.base.event.BillRefreshEvent;
import common.app.core.module.event.BudgetRefreshEvent;
import app.module.common.base.ui.adapter.BillAdapter;
import app.module.common.base.util.ClickUtil;
import common.app.core.module.util.DateUtils;
import mobile.app.shared.core.common.utils.ToastUtils;
import common.app.core.module.util.WeekUtils;
import app.cash.ad.ExportApi;
import app.module.common.service.router.Router;
import app.base.common.module.stat.StatisticsManager;

import main.java.com.vest.mvc.bean.BillFindBean;
import main.java.com.vest.mvc.bean.BillInfoBean;
import main.java.com.vest.mvc.bean.BudgetBean;
import main.java.com.vest.mvc.bean.WeekDayBean;
import main.java.com.vest.ui.activity.bearbillplus.TallyActivcityPlus;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create it through newInstance so the position argument exists. onCreate registers with EventBus
 * and onDestroy unregisters, so events can arrive while no view exists; each handler checks
 * getView() for that case.
 */
public class BillFragmentPlus extends SupportFragment {
    public static final String EXTRA_POSITION = "extra_position";

    /**
     * Read from the arguments in onCreate and used only as a stat parameter when the egg is
     * tapped.
     */
    public int position;
    @BindView(R.id.xrv_consume)
    public XRecyclerView xrvDateConsume;


    public BillAdapter adapter;
    public Unbinder unbinder;
    @BindView(R.id.tv_bill_month)
    public TextView tvBillMonth;
    @BindView(R.id.tv_bill_year)
    public TextView tvBillYear;
    @BindView(R.id.tv_bill_income)
    public TextView tvBillIncome;
    @BindView(R.id.tv_bill_expenses)
    public TextView tvBillExpenses;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_finish)
    public TextView tvFinish;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_goto_savebill)
    public ImageView ivSaveBill;
    @BindView(R.id.tv_cur_month_budget)
    public TextView tv_cur_month_budget;
    @BindView(R.id.ll_cur_month_budget)
    public LinearLayout ll_cur_month_budget;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.iv_egg)
    public ImageView ivEgg;
    /**
     * Router payload stored by the last successful egg query. While it is null or empty, an egg
     * tap only re-queries and launches nothing.
     */
    public String actionJson;

    /**
     * Millisecond time of the last date chosen in the dialog, kept as a string.
     */
    public String selectedTime;
    /**
     * Set only by initCurrentWeek. The dialog callback uses a local bean of the same name and
     * leaves this field unchanged.
     */
    public WeekDayBean weekDayBean;
    /**
     * Millisecond timestamps as strings from DateUtils.toTimestamp. onBillRefreshEvent parses
     * these again, so they always describe the last range built.
     */
    public String startTimeStr;
    public String endTimeStr;
    /**
     * endTime already includes endOfDayOffset, so onBudgetRefreshEvent passes both values on
     * unchanged.
     */
    public long startTime;
    public long endTime;
    /**
     * Handed to the dialog in showDatePicker and rebuilt every time it opens.
     */
    public Calendar minDate;
    public Calendar maxDate;
    public Calendar startCalendar;
    // Added to the last day's start timestamp so the range ends at 23:59:59 of that day
    public long endOfDayOffset= 86399000;


    /**
     * Putting position into the arguments Bundle lets onCreate restore it when the fragment is
     * re-created.
     */
    public static BillFragmentPlus newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_POSITION, position);
        BillFragmentPlus billFragmentPlus = new BillFragmentPlus();
        billFragmentPlus.setArguments(args);
        return billFragmentPlus;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here, not in onCreateView, and unregistered only in onDestroy.
        EventBus.getDefault().register(this);

        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, position stays 0.
            position = args.getInt(EXTRA_POSITION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill, container, false);
        // Binding must come first, because initCurrentWeek and the query callbacks write to the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setText("小熊记账");
        ivBack.setVisibility(View.GONE);
        tvFinish.setText("记录");
        tvFinish.setVisibility(View.GONE);


        // Runs before the adapter is built because it fills the year and month labels that
        // setYearMonth reads just below.
        initCurrentWeek();
        // Pull refresh and load-more are both off, so the list changes only through queryBills.
        xrvDateConsume.setPullRefreshEnabled(false);
        xrvDateConsume.setLoadingMoreEnabled(false);
        adapter = new BillAdapter(getActivity());
        adapter.setYearMonth(tvBillYear.getText().toString(), tvBillMonth.getText().toString());
        xrvDateConsume.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        xrvDateConsume.setAdapter(adapter);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, a view stat is sent and the egg is queried
        // again, so the egg can change between visits.
        if (isVisibleToUser) {
            StatisticsManager.getInstance().onEvent("view", "bill", "view_bill", null, null, null, null, null, null, null);
            loadEggInfo();
            Log.d("Don", "setUserVisibleHint:" + isVisibleToUser);
        }
    }

    /**
     * The first and last day strings are prefixed with the current year and 年, then parsed with
     * yyyy年MM月dd号. WeekUtils must therefore return them in MM月dd号 form for toTimestamp to give a
     * number.
     */
    private void initCurrentWeek() {

        String currentYear = DateUtils.format(System.currentTimeMillis(), "yyyy");
        String currentMonth = DateUtils.format(System.currentTimeMillis(), "MM");

        tvBillYear.setText(currentYear);
        tvBillMonth.setText(currentMonth);

        weekDayBean = WeekUtils.getCurrentWeek();
        String firstDayWeek = weekDayBean.getFirstDayWeek();
        String lastDayWeek = weekDayBean.getLastDayWeek();

        startTimeStr = DateUtils.toTimestamp(currentYear + "年" + firstDayWeek, "yyyy年MM月dd号");
        endTimeStr = DateUtils.toTimestamp(currentYear + "年" + lastDayWeek, "yyyy年MM月dd号");
        Log.v("lee", "第一天= " + firstDayWeek + " \n" + " 最后一天= " + " " + lastDayWeek);
        Log.v("lee", "开始= " + startTimeStr + "\n " + " 结束= " + " " + endTimeStr);

        // Long.parseLong throws NumberFormatException if toTimestamp returns a non-numeric string.
        // With the last day starting at T, endTime = T + 86,399,000 ms, which is 86,399 s, one
        // second short of a full day.
        startTime = Long.parseLong(startTimeStr);
        endTime = Long.parseLong(endTimeStr)+endOfDayOffset;

        queryBills("DAY", startTime, endTime);
        queryBudget(startTime,endTime);


    }


    /**
     * Reached only when logged in, through onClicked. The chained calls on b receive minDate,
     * maxDate, startCalendar (now), a title string and a six-flag array with only the first two
     * flags true. The range is rebuilt in the a(Date, View) callback.
     */
    private void showDatePicker() {

        // Only a source for the current fields used to build minDate and maxDate.
        Calendar selectedCalendar = Calendar.getInstance();
        startCalendar = Calendar.getInstance();
        minDate = Calendar.getInstance();
        maxDate = Calendar.getInstance();

        // If today is the 15th, the earliest date is the 15th of January last year.
        minDate.set(selectedCalendar.get(Calendar.YEAR) - 1, Calendar.JANUARY,
                selectedCalendar.get(Calendar.DAY_OF_MONTH),
                selectedCalendar.get(Calendar.HOUR_OF_DAY), selectedCalendar.get(Calendar.MINUTE), 0);

        // Only year, month and day are set, so the time of day stays at now.
        maxDate.set(selectedCalendar.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31);
        new b(getActivity(), new i.e.b.e.g_2() {
            @Override
            public void a(Date date, View v) {
                // The labels are set first because the range below is rebuilt by reading them
                // back; for example, month text "03" parses to 3.
                selectedTime = date.getTime() + "";
                tvBillYear.setText(DateUtils.format(date.getTime(), "yyyy"));
                tvBillMonth.setText(DateUtils.format(date.getTime(), "MM"));


                adapter.setYearMonth(tvBillYear.getText().toString(), tvBillMonth.getText().toString());

                int year = Integer.valueOf(tvBillYear.getText().toString());
                int month = Integer.valueOf(tvBillMonth.getText().toString());
                // Unlike initCurrentWeek, the range comes from WeekUtils.getWeek for the chosen
                // year and month. This local bean shadows the field.
                WeekDayBean weekDayBean = WeekUtils.getWeek(year, month);
                String firstDayWeek = weekDayBean.getFirstDayWeek();
                String lastDayWeek = weekDayBean.getLastDayWeek();
                startTimeStr = DateUtils.toTimestamp(year + "年" + firstDayWeek, "yyyy年MM月dd号");
                endTimeStr = DateUtils.toTimestamp(year + "年" + lastDayWeek, "yyyy年MM月dd号");
                startTime = Long.parseLong(startTimeStr);
                // Same end-of-day extension as initCurrentWeek, so the last day is included up to
                // 23:59:59.
                endTime = Long.parseLong(endTimeStr)+endOfDayOffset;
                queryBills("DAY", startTime, endTime);
                queryBudget(startTime, endTime);
            }
        }).a(minDate, maxDate).
                a(startCalendar).c("设置提醒").a(new boolean[]{true, true, false, false, false, false}).a().m();


    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in onCreate, so no events reach a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. Event handlers that run after this see getView() null and
        // return early.
        unbinder.unbind();
    }

    /**
     * Dispatches on view id for the four views that the binding class wires to this method.
     */
    @OnClick({R.id.iv_egg, R.id.ll_bill_month, R.id.tv_finish,R.id.iv_goto_savebill})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_egg:
                // ClickUtil.canClick gates rapid repeat taps. A blocked tap sends no stat and
                // starts no query.
                if (!ClickUtil.canClick()) {
                    return;
                }
                Log.e("mo", "click");
                StatisticsManager.getInstance().onEvent("click", "bill", "bill_borrowegg", position + "", null, null, null, null, null, null);
                if (!TextUtils.isEmpty(actionJson)) {
                    // Launches only if an earlier egg query stored a payload. The query that
                    // follows refreshes actionJson and the image for the next tap.
                    Router.launch(getActivity(), actionJson);
                }
                loadEggInfo();
                break;
            case R.id.iv_goto_savebill:
                StatisticsManager.getInstance().onEvent("click", "bill","to_record",null,null,null,null,null,null,null);
                startActivity(new Intent(getActivity(),TallyActivcityPlus.class));
                break;
            case R.id.ll_bill_month:
                // Logged-out users are sent to login, and the dialog does not open.
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.getInstance().toLogin();
                    return;
                }
                showDatePicker();
                break;
            case R.id.tv_finish:

                // Fixed payload that asks the Router to open the main tab, with code and tab both
                // set to CHART.
                Router.launch(getActivity(), "{\n" +
                        "\"launch\":\"launch_main_tab\",\n" +
                        "\"launchParams\":{\n" +
                        "    \"code\":\"CHART\",\n" +
                        "    \"tab\":\"CHART\",\n" +
                        "    \"title\":\"\",\n" +
                        "    \"titleUrl\":\"\",\n" +
                        "    \"htmlUrl\":\"\",\n" +
                        "    \"withHead\":true,\n" +
                        "    \"showToolbar\":true,\n" +
                        "    \"clearTop\":false,\n" +
                        "    \"canBlockNetworkImg\":true,\n" +
                        "    \"reloadWhenLogin\":true,\n" +
                        "    \"takeOverBackPressed\":false,\n" +
                        "    \"callbackWhenResumeAndPause\":false,\n" +
                        "    \"isTitleBarImmerse\":false,\n" +
                        "    \"showTitle\":true,\n" +
                        "    \"injectCss\":false,\n" +
                        "    \"injectJs\":false,\n" +
                        "    \"isMyIconWhite\":false\n" +
                        "}\n" +
                        "         }");
                break;
            default:
        }
    }

    /**
     * On status 1, takes the first entry of data.items. Its action object becomes actionJson and
     * its before_click_img_url is loaded into ivEgg. A missing result, item or action returns
     * without touching the view, so an egg shown earlier stays visible. onFailed changes nothing.
     */
    private void loadEggInfo() {
        ExportApi.getInstance().queryEgg(new ExportApi.ExportCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                JSONObject respResult = result.optJSONObject("result");
                if (respResult == null) {
                    return;
                }
                if (respResult.optInt("status") == 1) {
                    JSONObject data = result.optJSONObject("data");
                    JSONArray items = data.optJSONArray("items");
                    JSONObject item = null;
                    try {
                        // getJSONObject throws on an empty array. The catch leaves item null,
                        // which returns just below.
                        item = items.getJSONObject(0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (item == null) {
                        return;
                    }
                    JSONObject action = item.optJSONObject("action");
                    String imgUrl = item.optString("before_click_img_url");
                    if (action == null) {
                        return;
                    }
                    actionJson = action.toString();
                    if (TextUtils.isEmpty(actionJson)) {
                        ivEgg.setVisibility(View.GONE);
                    } else {
                        // getContext() is null once the fragment is detached. In that case the
                        // image load is skipped, but ivEgg is still made visible.
                        if (!TextUtils.isEmpty(imgUrl) && getContext() != null) {
                            ImageLoader.with(getContext()).load(imgUrl).into(ivEgg);
                        }
                        ivEgg.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    /**
     * Runs on the main thread, so it can touch views directly. Only bills are re-queried here; the
     * budget has its own event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBillRefreshEvent(BillRefreshEvent billRefreshEvent) {
        // Without a view (after onDestroyView) there is nothing to refresh.
        if (getView() == null) {
            return;
        }
        if (UserManager.getInstance().isLogin()) {
            // Parsed again from the stored strings, so this gives the same range as the last init
            // or date choice.
            startTime = Long.parseLong(startTimeStr);
            endTime = Long.parseLong(endTimeStr)+endOfDayOffset;
            queryBills("DAY", startTime, endTime);
        } else {
            // Logged out: the list is cleared, but the totals, empty view and budget row keep
            // their last values.
            adapter.setData(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBudgetRefreshEvent(BudgetRefreshEvent budgetEvent) {
        if (getView() == null) {
            return;
        }
        // Reuses the last parsed range without rebuilding it.
        queryBudget(startTime,endTime);
    }

    /**
     * Gated on a non-empty user id rather than on isLogin. The budget row is hidden for a null
     * bean, a zero date or a zero amount; otherwise it shows the amount's string form. A failed
     * query leaves the row as it was.
     */
    private void queryBudget(final long startTime, final long endTime) {

        if(!TextUtils.isEmpty(UserManager.getInstance().getUserId())){
            BudgetManager.getInstance().queryBudget(startTime, endTime, new BudgetManager.BudgetCallback() {
                @Override
                public void onSuccess(BudgetBean budgetBean) {
                    if(budgetBean ==null || budgetBean.getDate()==0 || budgetBean.getAmount()==0){
                        ll_cur_month_budget.setVisibility(View.GONE);
                    }else{
                        ll_cur_month_budget.setVisibility(View.VISIBLE);
                        tv_cur_month_budget.setText(budgetBean.getAmount()+"");
                    }
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }else{
            ll_cur_month_budget.setVisibility(View.GONE);

        }

    }

    /**
     * Totals use the pattern 0.00, so 12.5 shows as 12.50 and 0 as 0.00. The empty view shows when
     * partTotals is empty. Parts are sorted and passed to the adapter, then each part's bills are
     * sorted in place. A null bean leaves the screen unchanged, and a failure shows msg as a
     * toast.
     */
    private void queryBills(String period, long startTime, long endTime) {
        BillManager.getInstance().queryBills(period, startTime, endTime, new BillManager.BillCallback() {
            @Override
            public void onSuccess(BillFindBean billFindBean) {
                DecimalFormat df = new DecimalFormat("0.00");


                if (billFindBean != null) {
                    tvBillIncome.setText(df.format(billFindBean.getTotalIn()));
                    tvBillExpenses.setText(df.format(billFindBean.getTotalOut()));
                    llEmpty.setVisibility(billFindBean.getPartTotals().isEmpty() ? View.VISIBLE : View.GONE);

                    sortAndShowPartTotals((ArrayList<BillFindBean.PartTotalsBean>) billFindBean.getPartTotals());

                    for (int i = 0; i < billFindBean.getPartTotals().size(); i++) {
                        List<BillInfoBean> billInfos = billFindBean.getPartTotals().get(i).getBillInfos();
                        sortBillInfos(billInfos);
                    }
                }

            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showToast(getActivity(), msg);
            }
        });
    }

    /**
     * Sorts in place by getDate in descending order, newest first. It returns the same list it was
     * given.
     */
    private List<BillInfoBean> sortBillInfos(List<BillInfoBean> billInfos) {
        Collections.sort(billInfos, new Comparator<BillInfoBean>() {
            @Override
            public int compare(BillInfoBean o1, BillInfoBean o2) {
                if (o1.getDate() < o2.getDate())
                    return 1;
                if (o1.getDate() == o2.getDate())
                    return 0;
                return -1;
            }
        });
        return billInfos;
    }

    /**
     * Orders parts by dateVal parsed as an integer, larger first: 15 comes before 9, which a plain
     * string comparison would reverse. parseInt throws NumberFormatException on a non-numeric
     * dateVal.
     */
    private void sortAndShowPartTotals(ArrayList<BillFindBean.PartTotalsBean> partTotals) {
        Collections.sort(partTotals, new Comparator<BillFindBean.PartTotalsBean>() {
            @Override
            public int compare(BillFindBean.PartTotalsBean o1, BillFindBean.PartTotalsBean o2) {
                if(Integer.parseInt(o1.getDateVal())<Integer.parseInt(o2.getDateVal())){
                    return 1;
                }else {
                    return -1;
                }
            }
        });
        adapter.setData(partTotals);
    }
}
