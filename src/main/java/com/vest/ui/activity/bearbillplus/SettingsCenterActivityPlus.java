/*
 * Main settings screen: it shows the app version, a lock switch and the WeChat binding status, and
 * has rows that open other screens. onCreate binds the views and logs a statistics event for the
 * view. initData fills in the labels, connects the lock switch to AppSettings, asks the server for
 * the binding status and registers a receiver for "ACTION_MUST_LOGIN", which onDestroy
 * unregisters. The protocol, privacy and feedback rows each open ContentWebViewActivity with a
 * URL, a title and immersive mode turned off; the other rows start native screens.
 */
package main.java.com.vest.ui.activity.bearbillplus;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caesar.caesarcard.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.storage.prefs.AppSettings;
import app.common.util.VersionUtils;
import app.cash.ad.ExportApi;
import app.cash.ad.ApiConfig;
import app.base.common.module.stat.StatisticsManager;

import main.java.com.product.bearsports.developer.DeveloperActivity;
import main.java.com.vest.base.BaseActivity;
import main.java.com.zbzhi.broadcast.GeneralReceiver;
import main.java.com.zbzhi.push.center.PushCenterActivity;
import main.java.com.zbzhi.webview.ContentWebViewActivity;

import org.json.JSONObject;

/**
 * 系统设置
 */
public class SettingsCenterActivityPlus extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.rl_user_protocol)
    public RelativeLayout rlUserProtocol;

    @BindView(R.id.tv_cur_version)
    public TextView tvCurVersion;
    @BindView(R.id.rl_cur_version)
    public RelativeLayout rlCurVersion;

    @BindView(R.id.rl_about_us)
    public RelativeLayout rlAboutUs;

    @BindView(R.id.rl_lock_setting)
    public RelativeLayout rlLock;

    @BindView(R.id.tv_wechat_name)
    public TextView tv_wechat_name;

    @BindView(R.id.tv_setting_lock)
    public SwitchButton tv_setting_lock;

    @BindView(R.id.rl_message_setting)
    public RelativeLayout rl_message_setting;


    @BindView(R.id.rl_develop)//开发者
    public RelativeLayout rlDevelop;

    /**
     * Created in registerLoginReceiver and cleared in onDestroy; a null value means no receiver is
     * registered.
     */
    public GeneralReceiver generalReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings_plus;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        tvTitle.setText("设置");
        tvCurVersion.setText(VersionUtils.getVersionName(this));
        // The checked state is set before the listener is attached, so loading the screen does not
        // write the setting back.
        tv_setting_lock.setChecked(AppSettings.isLockEnabled());
        tv_setting_lock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The new value is stored at once on every toggle, with no separate save step.
                AppSettings.setLockEnabled(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        loadWechatBindStatus();

        registerLoginReceiver();
        // The developer row is hidden each time data loads, so it cannot be tapped while it is
        // gone.
        rlDevelop.setVisibility(View.GONE);

    }
    public void registerLoginReceiver() {
        generalReceiver = new GeneralReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // The filter matches only this one custom action string; the response to it lives in
        // GeneralReceiver.
        intentFilter.addAction("ACTION_MUST_LOGIN");
        registerReceiver(generalReceiver, intentFilter);
    }
    /**
     * 查询微信绑定状态
     */
    private void loadWechatBindStatus() {
        // The query is asynchronous; the label keeps its layout text unless a reply with status 1
        // and a data object arrives.
        ExportApi.getInstance().queryWechatBind(new ExportApi.ExportCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                Log.d("SettingsCenter", "onSuccess: " + jsonObject.toString());
                if (jsonObject != null) {
                    // Expected reply shape: {"result":{"status":1},"data":{"hasBind":true}} shows
                    // "已绑定", and hasBind false or missing shows "未绑定". Any other status leaves the
                    // label unchanged.
                    int status = jsonObject.optJSONObject("result").optInt("status");
                    if (status == 1) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            if (data.optBoolean("hasBind")) {
                                tv_wechat_name.setText("已绑定");
                            } else {
                                tv_wechat_name.setText("未绑定");
                            }
                        }
                    }
                }

            }

            @Override
            public void onFailed(String s) {

            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Logs a "view" event with "setup" as the second and third arguments and every other
        // argument null.
        StatisticsManager.getInstance().onEvent("view", "setup", "setup", null, null, null, null, null, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard skips unregistering when nothing was registered, because unregisterReceiver
        // throws IllegalArgumentException for a receiver that is not registered.
        if (generalReceiver != null) {
            unregisterReceiver(generalReceiver);
            // Set to null so that a later pass does not unregister the same receiver again.
            generalReceiver=null;
        }
    }

    @OnClick({
            R.id.iv_back,
            R.id.rl_user_protocol,
            R.id.rl_message_setting,
            R.id.rl_about_us,
            R.id.rl_message_center,
            R.id.rl_user_feedback,
            R.id.rl_develop,
            R.id.rl_wechat_protocol
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_user_protocol://用户协议
                Intent protocolIntent = new Intent(this, ContentWebViewActivity.class);
                // The three web-page rows use the same extra keys, key_url, key_title and
                // key_immerse_mode, and differ only in their values.
                protocolIntent.putExtra("key_url", ApiConfig.Urls.userProtocolUrl);
                protocolIntent.putExtra("key_title", "用户协议");
                protocolIntent.putExtra("key_immerse_mode", false);
                startActivity(protocolIntent);
                break;
            case R.id.rl_about_us://隐私声明
                Intent privacyIntent = new Intent(this, ContentWebViewActivity.class);
                privacyIntent.putExtra("key_url", ApiConfig.Urls.privacyUrl);
                privacyIntent.putExtra("key_title", "隐私声明");
                privacyIntent.putExtra("key_immerse_mode", false);
                startActivity(privacyIntent);
                break;
            case R.id.rl_message_center://消息中心
                Intent messageCenterIntent = new Intent(this, PushCenterActivity.class);
                messageCenterIntent.putExtra("key_message_showtype", 0);
                startActivity(messageCenterIntent);

                break;
            case R.id.rl_develop://开发者
                startActivity(new Intent(this, DeveloperActivity.class));
                break;

            case R.id.rl_message_setting://消息设置
                // Opens the screen with the notification switches, MessageSettingActivity in this
                // package.
                startActivity(new Intent(this, main.java.com.vest.ui.activity.bearbillplus.MessageSettingActivity.class));
                break;
            case R.id.rl_user_feedback://意见反馈
                Intent feedbackIntent = new Intent(this, ContentWebViewActivity.class);
                feedbackIntent.putExtra("key_url", ApiConfig.Urls.feedbackUrl);
                feedbackIntent.putExtra("key_title", "意见反馈");
                feedbackIntent.putExtra("key_immerse_mode", false);
                startActivity(feedbackIntent);
                break;
        }
    }

}
