/*
 * Shows two notification switches, one for a resident status-bar notification and one for push,
 * and stores each change through the NotificationSettings singleton. initData loads the stored
 * states into the switches before it attaches any listener, so the initial values are not written
 * back. When NotificationSettings reports the resident notification as unavailable, its row is
 * hidden and its switch gets no listener. A resident change is followed by a sync call, while a
 * push change is only stored. Each toggle is also reported to Sensors Data as a view click.
 */
package main.java.com.vest.ui.activity.bearbillplus;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caesar.caesarcard.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.notify.NotificationSettings;

import main.java.com.vest.base.BaseActivity;

/**
 * 消息设置 界面
 */
public class MessageSettingActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_resident_notification)//常驻通知
    public RelativeLayout rl_resident_notification;

    @BindView(R.id.rl_notification_push)//推送
    public RelativeLayout rl_notification_push;

    /**
     * 常驻通知
     */
    @BindView(R.id.tv_setting_resident)
    public SwitchButton tv_setting_resident;

    /**
     * 推送开关
     */
    @BindView(R.id.tv_setting_push)
    public SwitchButton tv_setting_push;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_setting;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        tvTitle.setText("消息设置");
        // This availability flag decides both whether the row is shown and whether the resident
        // switch is wired at all.
        Boolean residentAvailable = NotificationSettings.getInstance(this).isResidentAvailable(this);
        //判断常驻通知系统通知是否显示
        rl_resident_notification.setVisibility(residentAvailable? View.VISIBLE: View.GONE);
        if (residentAvailable) {
            // The checked state is set before the listener exists, so loading the stored value
            // neither saves it again nor tracks it.
            tv_setting_resident.setChecked(NotificationSettings.getInstance(this).isResidentEnabled(this));
            tv_setting_resident.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @SensorsDataInstrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    setResidentNotification(isChecked);
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
        }

        Boolean settingPush = NotificationSettings.getInstance(this).isPushEnabled(this);
        // The same order as the resident switch: the initial state is set first and the listener
        // is attached after it.
        tv_setting_push.setChecked(settingPush);
        tv_setting_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                NotificationSettings.getInstance(MessageSettingActivity.this).setPushEnabled(MessageSettingActivity.this,isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    /**
     * 设置常驻状态栏是否显示
     */
    public void setResidentNotification(boolean enabled) {
        // Stores the new state and then calls sync on NotificationSettings, which the push switch
        // does not do.
        NotificationSettings.getInstance(this).setResidentEnabled(this,enabled);
        syncNotificationSettings();
    }

    /**
     * 同步通知设置
     */
    private void syncNotificationSettings(){
        // Runs after every resident change; the effect of sync is decided by NotificationSettings.
        NotificationSettings.getInstance(this).sync();
    }


    @OnClick({
            R.id.iv_back
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back only closes the screen, because each switch has already stored its value at
                // the moment it changed.
                finish();
                break;
        }
    }
}
