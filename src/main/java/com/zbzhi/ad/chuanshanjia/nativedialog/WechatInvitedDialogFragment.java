/*
 * Shows an invite-result dialog with a native ad frame, configured from an ad space id and a JSON
 * argument. onCreate reads both through loadArguments, which replaces the space id for the two
 * known invite types. onCreateView inflates the layout, uses initView to pick the success or the
 * invitation layout by type, and then calls requestAds. The base ad logic reads the container, the
 * id and the cancel flag through getAdContainer, getSpaceId and canDismissAd. The dialog closes on
 * the close button, on get-now after routing to the action, or on a "close_dialog" bus event, and
 * each close notifies the optional listener.
 */
package main.java.com.zbzhi.ad.chuanshanjia.nativedialog;

import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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

import app.base.common.core.bus.livedata.LiveDataBus;
import lib.app.base.common.event.state.DialogShowState;
import app.module.common.service.router.Router;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatInvitedDialogFragment extends BaseNativeDialogFragment implements View.OnClickListener {
    public static final String TAG = "WechatInvitedDialogFragment";
    public static final String SPACE_ID_KEY = "space_id";
    public static final String DATA_JSON_KEY = "data_json";
    /**
     * These type values choose the layout in initView and override the space id in loadArguments.
     */
    public static final String TYPE_INVITE_SUCCESS = "INVITE_SUCCESS";
    public static final String TYPE_INIT_INVITE = "INIT_INVITE";

    /**
     * The space id passed in here is kept only when the JSON type is neither of the two known
     * types.
     */
    public static WechatInvitedDialogFragment newInstance(String space, String data) {
        Bundle args = new Bundle();
        args.putString(SPACE_ID_KEY, space);
        args.putString(DATA_JSON_KEY, data);
        WechatInvitedDialogFragment fragment = new WechatInvitedDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public DismissListener dismissListener;

    public View rootView;
    public FrameLayout nativeContainer;

    public String spaceId;
    public double progress;
    public int surpass;
    public String type;
    /**
     * Starts as "" and optString also gives "" for a missing key, so the span offsets in initView
     * always have a string to measure.
     */
    public String invitedName = "";
    /**
     * Both layouts in initView set this to false, so canDismissAd returns false in every case.
     */
    public boolean cancelable;
    public String action;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.NoticeDialogStyle);
        DialogShowState.of(getActivity()).setShowing(true);
        loadArguments();
        observeShareEvents();
    }

    /**
     * invitedName must be non-null in the else branch, because its length is used for span
     * offsets. It starts as "", and optString gives "" for a missing key.
     */
    private void initView() {
        nativeContainer = rootView.findViewById(R.id.fl_native_container);
        View tvClose = rootView.findViewById(R.id.tv_close);
        ImageView ivStarlight = rootView.findViewById(R.id.iv_starlight);
        TextView tvTitleContent = rootView.findViewById(R.id.tv_title_content);
        TextView tvPartnerProgress = rootView.findViewById(R.id.tv_partner_progress);
        TextView tvPartnerTitle = rootView.findViewById(R.id.tv_partner_title);
        TextView tvPartnerTxt = rootView.findViewById(R.id.tv_partner_txt);
        TextView tvGetNow = rootView.findViewById(R.id.tv_get_now);

        // The close button is animated, and both buttons are wired whatever the type is.
        animateViewIn(tvClose);
        tvClose.setOnClickListener(this);
        tvGetNow.setOnClickListener(this);

        if (TYPE_INVITE_SUCCESS.equals(type)) {
            cancelable = false;
            rootView.findViewById(R.id.split_line_two).setVisibility(View.VISIBLE);
            tvPartnerTitle.setVisibility(View.VISIBLE);
            tvPartnerProgress.setVisibility(View.VISIBLE);
            tvPartnerTxt.setVisibility(View.VISIBLE);
            tvTitleContent.setVisibility(View.GONE);
            tvPartnerTitle.setText("已邀请 " + invitedName);
            // A progress of 2.5 shows "+2.5%".
            tvPartnerProgress.setText("+" + progress + "%");
            ivStarlight.setVisibility(View.VISIBLE);
        } else {
            cancelable = false;
            rootView.findViewById(R.id.split_line_one).setVisibility(View.VISIBLE);
            tvPartnerTitle.setVisibility(View.GONE);
            tvPartnerProgress.setVisibility(View.GONE);
            tvPartnerTxt.setVisibility(View.GONE);
            tvTitleContent.setVisibility(View.VISIBLE);
            ivStarlight.setVisibility(View.GONE);
            // With invitedName "abc", the text is "abc  已收到你的邀请". Bold and red cover indices 0 to
            // 3.
            SpannableString spannableString = new SpannableString(invitedName + "  已收到你的邀请");
            StyleSpan nickStyle = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(nickStyle, 0, invitedName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan nickColor = new ForegroundColorSpan(getResources().getColor(R.color.wechat_red));
            spannableString.setSpan(nickColor, 0, invitedName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan inviteColor = new ForegroundColorSpan(getResources().getColor(R.color.wechat_yellow));
            // The yellow span starts at length + 1, which is the second of the two spaces, and
            // runs to the end. An empty name therefore starts it at index 1.
            spannableString.setSpan(inviteColor, invitedName.length() + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvTitleContent.setText(spannableString);
        }
    }

    private void loadArguments() {
        String dataStr = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This id from the arguments stays in place unless the type below replaces it.
            spaceId = bundle.getString(SPACE_ID_KEY);
            dataStr = bundle.getString(DATA_JSON_KEY);
        }
        if (!TextUtils.isEmpty(dataStr)) {
            try {
                JSONObject json = new JSONObject(dataStr);
                // optDouble returns NaN for a missing progress, and optString returns "" for
                // missing text keys. Only the JSONObject constructor can reach the catch block.
                progress = json.optDouble("progress");
                surpass = json.optInt("surpass");
                type = json.optString("type");
                invitedName = json.optString("invitedName");
                action = json.optString("action");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The type decides the space id: "234" for a successful invite, "233" for an initial
        // invite, and the argument's id for anything else.
        if (TYPE_INVITE_SUCCESS.equals(type)) {
            spaceId = "234";
        } else if (TYPE_INIT_INVITE.equals(type)) {
            spaceId = "233";
        }
    }

    private void observeShareEvents() {
        // Any value posted to the "close_dialog" bus channel dismisses the dialog while the
        // fragment is alive.
        LiveDataBus.get().with("close_dialog").observe(this, o -> dismiss());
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

    @Override
    public void dismiss() {
        // Allows dismissal after state save without throwing.
        dismissAllowingStateLoss();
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
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Unlike the reward dialog, get-now here leaves the host activity running. Every click is
        // tracked afterwards.
        if (v.getId() == R.id.tv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_get_now) {
            if (!TextUtils.isEmpty(action)) Router.launch(getActivity(), action);
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉弹窗背景颜色
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rootView = inflater.inflate(R.layout.dialog_wetchat_invite_reward, container);
        // initView assigns nativeContainer before requestAds runs.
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
        // The listener is notified after the base dismissal, for every way the dialog closes.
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
        // This is the argument's id, or the id chosen by type in loadArguments.
        return spaceId;
    }

    @Override
    public boolean canDismissAd() {
        return cancelable;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The commit allows state loss, and an IllegalStateException is swallowed, so a failed
        // show does nothing.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException ignored) {
        }
    }

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
