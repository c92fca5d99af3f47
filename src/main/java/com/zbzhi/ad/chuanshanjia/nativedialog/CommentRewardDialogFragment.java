/*
 * Shows a reward dialog built from a JSON string passed in the fragment arguments. onCreate parses
 * that JSON into fields and picks a fallback ad space id, then onCreateView inflates the layout,
 * fills either the reward counter (coin, partner progress, growth value) or the VIP offer panel
 * according to showType, and starts the base class ad request. The close button fades in after the
 * base class delay; the close button, the VIP button and, for the three counter types, a click on
 * the ad all dismiss in a way that tolerates saved state. The optional DismissListener is notified
 * from onDismiss.
 */
package main.java.com.zbzhi.ad.chuanshanjia.nativedialog;

import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.caesar.caesarcard.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import lib.image.load.ImageLoader;

import app.base.common.core.bus.livedata.LiveDataBus;
import lib.app.base.common.event.state.DialogShowState;
import app.module.common.service.router.Router;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论奖励弹框
 */
public class CommentRewardDialogFragment extends BaseNativeDialogFragment implements View.OnClickListener {

    public static final String TAG = CommentRewardDialogFragment.class.getSimpleName();

    /**
     * Argument key for the JSON payload that parseArguments reads.
     */
    public static final String KEY_DATA_JSON = "data_json";
    public static final String KEY_SPACE_ID = "space_id";

    /**
     * Starts empty rather than null, so the switch on it in parseArguments cannot throw; an empty
     * or unknown type takes the default space id.
     */
    public String showType = "";
    public String amount;
    public String rmb;
    public int total;
    /**
     * Set per showType in initView and returned by canDismissAd; it stays false for an unknown
     * type.
     */
    public boolean dismissEnabled;
    /**
     * Filled in parseArguments; stays null when there is no payload, because that path returns
     * before the fallback.
     */
    public String spaceId;
    public DismissListener listener;

    // 任务——Vip
    public String action;
    /**
     * This and the fields below are filled only when showType is TASK_VIP.
     */
    public double price;
    public double discountPrice;
    public String title;
    public String icon;

    public View rootView;
    /**
     * Ad container returned by getAdContainer; initView sets it, and initView runs before
     * requestAds.
     */
    public FrameLayout nativeContainer;

    /**
     * The caller passes the raw JSON string; it is kept in the arguments so a recreated fragment
     * can parse it again.
     */
    public static CommentRewardDialogFragment newInstance(String dataJson) {
        Bundle args = new Bundle();
        args.putString(KEY_DATA_JSON, dataJson);
        CommentRewardDialogFragment fragment = new CommentRewardDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        nativeContainer = rootView.findViewById(R.id.fl_native_container);
        View rewardContainer = rootView.findViewById(R.id.fl_reward_container);
        TextView tvNumb = rootView.findViewById(R.id.tv_reward_numb);
        TextView tvType = rootView.findViewById(R.id.tv_reward_type);
        TextView tvAccount = rootView.findViewById(R.id.tv_reward_account);
        View closeBtn = rootView.findViewById(R.id.tv_close);
        Drawable drawable = null;

        // Each counter type sets dismissEnabled to true and shows the counter block; TASK_VIP sets
        // it to false and shows the offer panel; any other type shows neither block.
        if ("COIN".equals(showType)) {// 获得金币
            dismissEnabled = true;
            rewardContainer.setVisibility(View.VISIBLE);
            tvNumb.setText(amount);
            tvType.setText("金币");
            // The balance line is hidden when total is 0, which is also the value an absent total
            // parses to.
            tvAccount.setVisibility(total == 0 ? View.GONE : View.VISIBLE);
            tvAccount.setText("当前金币" + total + "≈" + rmb + "元");
            drawable = getResources().getDrawable(R.drawable.icon_gold);
        } else if ("DIVIDENDS_PROGRESS".equals(showType)) {// 合伙人进度
            dismissEnabled = true;
            rewardContainer.setVisibility(View.VISIBLE);
            // amount is a percentage here, e.g. "40" shows as "40%".
            tvNumb.setText(amount + "%");
            tvType.setText("合伙人进度");
            drawable = getResources().getDrawable(R.drawable.icon_partner);
        } else if ("TASK_PROGRESS".equals(showType)) {// 成长值
            dismissEnabled = true;
            rewardContainer.setVisibility(View.VISIBLE);
            tvNumb.setText(amount);
            tvType.setText("成长值");
            drawable = getResources().getDrawable(R.drawable.icon_value);
        } else if ("TASK_VIP".equals(showType)) {
            dismissEnabled = false;
            ViewGroup rlReward = rootView.findViewById(R.id.rl_reward_vip);
            TextView tvNow = rootView.findViewById(R.id.tv_get_now);
            ImageView ivReward = rootView.findViewById(R.id.iv_reward_logo);
            TextView tvTitle = rootView.findViewById(R.id.tv_reward_title);
            TextView tvDiscountPrice = rootView.findViewById(R.id.tv_reward_reduce_price);
            TextView tvPrice = rootView.findViewById(R.id.tv_reward_old_price);
            // The icon is loaded only when a URL was given and the fragment is attached to an
            // activity.
            if (!TextUtils.isEmpty(this.icon) && getActivity() != null) {
                ImageLoader.with(getActivity()).load(this.icon).into(ivReward);
            }
            tvTitle.setText(this.title);
            tvDiscountPrice.setText(this.discountPrice + "元");
            tvPrice.setText("价值: ¥" + this.price);
            // Strikes through the original price so it reads as the old price beside the discount
            // price.
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            rlReward.setVisibility(View.VISIBLE);
            tvNow.setVisibility(View.VISIBLE);
            tvNow.setOnClickListener(this);
        }
        // Only the counter types set a drawable; setCompoundDrawables does not size the drawable
        // itself, so its bounds are set from its minimum size first.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvNumb.setCompoundDrawables(drawable, null, null, null);
        }
        // The close button is revealed by the base class fade-in after its delay, so it cannot be
        // tapped straight away.
        animateViewIn(closeBtn);
        closeBtn.setOnClickListener(this);

        // 数字字体
        applyNumberFont(tvNumb);
    }

    private void parseArguments() {
        Bundle args = getArguments();
        String jsonStr = null;
        if (args != null) {
            jsonStr = args.getString(KEY_DATA_JSON);
        }
        // With no payload every field keeps its default and the space id fallback below is
        // skipped.
        if (TextUtils.isEmpty(jsonStr)) return;
        try {
            JSONObject json = new JSONObject(jsonStr);
            // optInt turns a missing or non-numeric spaceId into 0, which is stored as "0" and
            // triggers the fallback.
            spaceId = String.valueOf(json.optInt("spaceId"));
            amount = json.optString("amount");
            rmb = json.optString("rmb");
            showType = json.optString("showType");
            total = json.optInt("total");
            if ("TASK_VIP".equals(showType)) {
                action = json.optString("action");
                price = json.optDouble("price");
                discountPrice = json.optDouble("discountPrice");
                title = json.optString("title");
                icon = json.optString("icon");
            }
        } catch (JSONException e) {
            // A malformed string leaves the fields unset but still reaches the fallback, where the
            // empty showType takes the default id.
            e.printStackTrace();
        }
        // Picks a space id from showType when none came in; e.g. {"showType":"TASK_PROGRESS"} with
        // no spaceId gives "232".
        if (TextUtils.isEmpty(spaceId) || "0".equals(spaceId)) {
            switch (showType) {
                case "COIN":
                    spaceId = "235";
                    break;
                case "DIVIDENDS_PROGRESS":
                    spaceId = "232";
                    break;
                case "TASK_PROGRESS":
                    spaceId = "232";
                    break;
                case "TASK_VIP":
                    spaceId = "235";
                    break;
                default:
                    spaceId = "235";
                    break;
            }
        }
    }

    private void observeShareEvents() {
        LiveDataBus.get().with("sdhWxShareSuccess").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
            }
        });
        LiveDataBus.get().with("sdhWxShareFailed").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
            }
        });
    }

    /**
     * Set by the owner before showing; the listener is called from onDismiss.
     */
    public void setOnDismissListener(DismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // Every dismissal, including the close and VIP buttons, goes through the path that does
        // not throw after the activity has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public String getSpaceId() {
        return spaceId;
    }

    @Override
    public boolean canDismissAd() {
        return dismissEnabled;
    }

    @Override
    public ViewGroup getAdContainer() {
        return nativeContainer;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NoticeDialogStyle);
        // Records on the host activity's shared dialog state that a dialog is showing.
        DialogShowState.of(getActivity()).setShowing(true);
        // Parsing happens here, before onCreateView, so initView and requestAds already see the
        // parsed showType and spaceId.
        parseArguments();
        observeShareEvents();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment with commitAllowingStateLoss so showing after the state is saved does
        // not throw; if the transaction still throws IllegalStateException, the dialog simply does
        // not appear.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {

        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_get_now:
                // Without an action the VIP button still closes the dialog.
                if (!TextUtils.isEmpty(action)) {
                    Router.launch(getActivity(), action);
                }
                dismiss();
                break;
        }
        // Each click is reported to the analytics helper after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets only the layout's own shapes show over the dim.
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        rootView = inflater.inflate(R.layout.dialog_native_comment_reward, container);
        // initView must come before requestAds because it sets nativeContainer, which the ad
        // response writes into.
        initView();
        requestAds();
        return rootView;
    }

    /**
     * These lifecycle overrides only call the base class, which handles the dim, ad pause and
     * resume, and cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Callback with a single method, fired from onDismiss once the dialog has been dismissed.
     */
    public interface DismissListener {
        void onDismiss();
    }

}
