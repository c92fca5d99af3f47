/*
 * Shows a reward dialog whose layout depends on a JSON argument, with a frame that holds a native
 * ad. The newInstance method stores the JSON in the arguments, and onCreate parses it into the
 * public fields, filling in a fallback ad space id when the JSON has none. Then onCreateView
 * inflates the layout, uses initView to set the views for the parsed showType, and calls
 * requestAds. The ad logic reads the parsed id, the ad container and the cancel flag through
 * getSpaceId, getAdContainer and canDismissAd. A click either closes the dialog, or launches the
 * action route and finishes the host activity, and every dismissal notifies the optional listener.
 */
package main.java.com.zbzhi.ad.chuanshanjia.nativedialog;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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

public class SeckillRewardDialogFragment extends BaseNativeDialogFragment implements View.OnClickListener {
    public static final String SPACE_ID_KEY = "space_id";
    public static final String DATA_JSON_KEY = "data_json";
    public static final String TAG = SeckillRewardDialogFragment.class.getSimpleName();

    /**
     * Only the JSON string goes into the arguments, and loadArguments derives the ad space id from
     * it, so callers pass no separate id.
     */
    public static SeckillRewardDialogFragment newInstance(String dataJson) {
        Bundle args = new Bundle();
        args.putString(DATA_JSON_KEY, dataJson);
        SeckillRewardDialogFragment fragment = new SeckillRewardDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * onDismiss calls this after the dialog closes. It may stay null, and then nobody is notified.
     */
    public DismissListener dismissListener;

    /**
     * Both views are assigned only when onCreateView runs, so getAdContainer returns null until
     * the view exists.
     */
    public View rootView;
    public FrameLayout nativeContainer;

    /**
     * loadArguments fills these from the JSON argument in onCreate, before any view is built, so
     * initView can read them.
     */
    public String spaceId;
    public String amount;
    public String rmb;
    public String action;
    /**
     * Starts as "" so that the string switches in loadArguments and initView never switch on null
     * when the arguments are missing.
     */
    public String showType = "";
    public int total;
    /**
     * initView sets this for each showType and canDismissAd returns it. It stays false for unknown
     * types and before the view is created.
     */
    public boolean cancelable;
    public double price;
    public double discountPrice;
    public String icon;
    public String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.NoticeDialogStyle);
        DialogShowState.of(getActivity()).setShowing(true);
        // Parsing runs in onCreate, which comes before onCreateView, so initView and requestAds
        // see the final field values.
        loadArguments();
        observeShareEvents();
    }

    @SuppressLint("ResourceType")
    private void initView() {
        nativeContainer = rootView.findViewById(R.id.fl_native_container);
        View rewardContainer = rootView.findViewById(R.id.fl_reward_container);
        TextView tvRewardNum = rootView.findViewById(R.id.tv_reward_numb);
        TextView tvRewardType = rootView.findViewById(R.id.tv_reward_type);
        TextView tvRewardAccount = rootView.findViewById(R.id.tv_reward_account);
        TextView tvClose = rootView.findViewById(R.id.tv_close);

        Drawable drawable = null;
        int wrapType;
        // Maps showType to an int code and then branches on the code. Any other value, including
        // "", gets -1, which leaves the reward views untouched apart from the close button.
        switch (showType) {
            case "COIN":
                wrapType = 0;
                break;
            case "DIVIDENDS_PROGRESS":
                wrapType = 1;
                break;
            case "TASK_PROGRESS":
                wrapType = 2;
                break;
            case "SEC_KILL_WIN":
                wrapType = 3;
                break;
            case "SEC_KILL_NO_WIN":
                wrapType = 4;
                break;
            default:
                wrapType = -1;
        }

        switch (wrapType) {
            case 0:
                cancelable = true;
                rewardContainer.setVisibility(View.VISIBLE);
                tvRewardNum.setText(amount);
                tvRewardType.setText("金币");
                // With total 1200 and rmb "0.12", the line reads "当前金币1200≈0.12元". The text is set
                // even when total is 0, but the view is hidden then.
                tvRewardAccount.setVisibility(total == 0 ? View.GONE : View.VISIBLE);
                tvRewardAccount.setText("当前金币" + total + "≈" + rmb + "元");
                // The icon chosen here is attached to the left of the number after the switch.
                // Cases 3 and 4 leave drawable null, so no icon is attached.
                drawable = getResources().getDrawable(R.drawable.icon_gold);
                break;
            case 1:
                cancelable = true;
                rewardContainer.setVisibility(View.VISIBLE);
                tvRewardNum.setText(amount + "%");
                tvRewardType.setText("合伙人进度");
                drawable = getResources().getDrawable(R.drawable.icon_partner);
                break;
            case 2:
                cancelable = true;
                rewardContainer.setVisibility(View.VISIBLE);
                tvRewardNum.setText(amount);
                tvRewardType.setText("成长值");
                drawable = getResources().getDrawable(R.drawable.icon_value);
                break;
            // A winning result is the only case that cannot be cancelled and the only one that
            // wires tv_get_now, so the tv_get_now branch in onClick can only run from this layout.
            case 3:
                cancelable = false;
                ViewGroup rlRewardVip = rootView.findViewById(R.id.rl_reward_vip);
                TextView tvGetNow = rootView.findViewById(R.id.tv_get_now);
                ImageView vipIvReward = rootView.findViewById(R.id.iv_reward_logo);
                TextView vipTitle = rootView.findViewById(R.id.tv_reward_title);
                TextView vipReducePrice = rootView.findViewById(R.id.tv_reward_reduce_price);
                TextView vipOldPrice = rootView.findViewById(R.id.tv_reward_old_price);
                ImageView ivTitle = rootView.findViewById(R.id.iv_title);
                ivTitle.setImageDrawable(getResources().getDrawable(R.drawable.bg_dialog_native_ui_red_titile_win));

                // Image loading is skipped when the icon is empty or the fragment has no activity,
                // because ImageLoader.with needs the activity.
                if (!TextUtils.isEmpty(icon) && getActivity() != null) {
                    ImageLoader.with(getActivity())
                            .load(icon)
                            .into(vipIvReward);
                }

                vipTitle.setText(title);
                // The doubles are concatenated as they are, so a discountPrice of 9.9 shows "9.9元"
                // and a price of 19 shows "原价: ¥19.0".
                vipReducePrice.setText(discountPrice + "元");
                vipOldPrice.setText("原价: ¥" + price);
                // OR-ing in the strike-through flag keeps the paint flags the view already has.
                vipOldPrice.setPaintFlags(vipOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvClose.setText("我放弃");

                rlRewardVip.setVisibility(View.VISIBLE);
                tvGetNow.setVisibility(View.VISIBLE);
                tvGetNow.setOnClickListener(this);
                break;
            case 4:
                cancelable = true;
                TextView tvNoWinTip = rootView.findViewById(R.id.tv_no_win_prize_tip);
                tvNoWinTip.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString("你和奖品只差一丢丢~\n下一轮再接再厉！");
                StyleSpan tvTitleStyle = new StyleSpan(Typeface.BOLD);
                // Index 10 is the newline, so the span range 0 to 11 makes the first line and the
                // break bold and colored. The size span from 0 to 10 covers only the first line.
                spannableString.setSpan(tvTitleStyle, 0, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                ForegroundColorSpan tvTitleColor = new ForegroundColorSpan(getResources().getColor(R.color.textColor_login_title));
                spannableString.setSpan(tvTitleColor, 0, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                AbsoluteSizeSpan tvTitleSize = new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.sp_18));
                spannableString.setSpan(tvTitleSize, 0, 10, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                AbsoluteSizeSpan tvContentSize = new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.sp_14));
                // The second line, from index 11 to the end, gets the smaller text size.
                spannableString.setSpan(tvContentSize, 11, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvNoWinTip.setText(spannableString);
                tvClose.setText("我知道了");
                break;
            default:
        }
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first. Otherwise the bounds stay empty and no icon shows.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvRewardNum.setCompoundDrawables(drawable, null, null, null);
        }

        animateViewIn(tvClose);
        tvClose.setOnClickListener(this);
        applyNumberFont(tvRewardNum);
    }

    /**
     * Missing or empty arguments return early, leaving every field at null/0 and showType at "". A
     * parse error leaves the fields assigned before the failing key.
     */
    private void loadArguments() {
        String dataStr = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            dataStr = bundle.getString(DATA_JSON_KEY);
        }
        if (TextUtils.isEmpty(dataStr)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(dataStr);
            // optInt returns 0 for a missing spaceId, so spaceId becomes "0", and the check below
            // treats that the same as empty and picks a fallback.
            spaceId = String.valueOf(json.optInt("spaceId"));
            amount = json.optString("amount");
            rmb = json.optString("rmb");
            showType = json.optString("showType");
            total = json.optInt("total");
            action = json.optString("action");
            price = json.optDouble("price");
            discountPrice = json.optDouble("discountPrice");
            title = json.optString("title");
            icon = json.optString("icon");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // For example, showType "TASK_PROGRESS" with no spaceId maps to code 3 and gets "232". A
        // winning or losing result falls into the default branch and gets "235".
        if (TextUtils.isEmpty(spaceId) || "0".equals(spaceId)) {
            int wrapType;
            switch (showType) {
                case "TASK_VIP":
                    wrapType = 0;
                    break;
                case "COIN":
                    wrapType = 1;
                    break;
                case "DIVIDENDS_PROGRESS":
                    wrapType = 2;
                    break;
                case "TASK_PROGRESS":
                    wrapType = 3;
                    break;
                default:
                    wrapType = -1;
            }
            // Codes 2 and 3 share one id, while codes 0 and 1 share the default id.
            switch (wrapType) {
                case 2:
                    spaceId = "232";
                    break;
                case 0:
                case 1:
                    spaceId = "235";
                    break;
                case 3:
                    spaceId = "232";
                    break;
                default:
                    spaceId = "235";
                    break;
            }
        }
    }

    private void observeShareEvents() {
        // The fragment is the lifecycle owner here, so LiveData removes these observers when the
        // fragment is destroyed.
        LiveDataBus.get().with("sdhWxShareSuccess").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object object) {
            }
        });

        LiveDataBus.get().with("sdhWxShareFailed").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object object) {
            }
        });
    }

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void dismiss() {
        // Allows dismissal after the host has saved its state, where plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public ViewGroup getAdContainer() {
        // This is null until onCreateView has run initView.
        return nativeContainer;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The close button only dismisses. The get-now button launches the action route when there
        // is one, dismisses, and also finishes the host activity.
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_get_now:
                if (!TextUtils.isEmpty(action)) Router.launch(getActivity(), action);
                dismiss();
                if (getActivity() != null) getActivity().finish();
                break;
            default:
                break;
        }
        // Runs after the switch, so every click is tracked, including clicks on ids the switch
        // ignores.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉弹窗背景颜色
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rootView = inflater.inflate(R.layout.dialog_native_seckill_reward_ui_red, container);
        // initView runs before requestAds, which makes sure nativeContainer and the layout for the
        // showType are in place when the ad request starts.
        initView();
        requestAds();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener fires after the base class handles the dismissal, for every way the dialog
        // closes, including the close button, get-now and cancel.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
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

    @Override
    public String getSpaceId() {
        // This is null when the arguments were missing, because loadArguments then returns before
        // the fallback step.
        return spaceId;
    }

    @Override
    public boolean canDismissAd() {
        // Returns the per-type flag set in initView, so it is false before the view exists.
        return cancelable;
    }

    public interface DismissListener {
        void onDismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The transaction is committed with state loss allowed, so showing the dialog after the
        // host saved its state does not throw. Any IllegalStateException is swallowed, and the
        // dialog is simply not shown.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException ignored) {
        }
    }
}
