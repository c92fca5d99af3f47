/*
 * Shows a three-step full-screen guide and finishes once the user closes it. Only one of three
 * frames is visible at a time: onCreate shows the first, and a tap on the first or second frame
 * reveals the next. xinshou_btn_3 or xinshou_btn_4 hides all three, records in preferences that
 * the guide need not show again, and finishes. Each step starts a looping finger animation sized
 * from the laid-out views and logs a view statistic. The started animations are collected in
 * animators so onDestroy can cancel them.
 */
package main.java.com.product.bearsports.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.caesar.caesarcard.R;

import mobile.app.shared.core.common.utils.PreferenceUtils;
import app.base.common.module.stat.StatisticsManager;

import main.java.com.zbzhi.base.activity.BaseActivity;

public class StepGuideActivity extends BaseActivity {
    @BindView(R.id.fl_xinshou1)
    public FrameLayout flXinshou1;
    @BindView(R.id.fl_xinshou2)
    public FrameLayout flXinshou2;
    @BindView(R.id.fl_xinshou3)
    public FrameLayout flXinshou3;
    @BindView(R.id.xinshou_btn_1)
    public TextView xinshouBtn1;
    @BindView(R.id.xinshou_btn_2)
    public FrameLayout xinshouBtn2;
    @BindView(R.id.xinshou_btn_3)
    public ImageView xinshouBtn3;
    @BindView(R.id.xinshou_btn_4)
    public FrameLayout xinshouBtn4;
    @BindView(R.id.finger1)
    public ImageView finger1;
    @BindView(R.id.finger2)
    public ImageView finger2;
    @BindView(R.id.finger3)
    public ImageView finger3;
    public Unbinder unbinder;
    // The fingers' animations repeat forever: cancelled when the guide is destroyed.
    public List<Animator> animators = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag exists only from KitKat, so older devices keep the normal
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_step_guide);
        ButterKnife.bind(this);

        showFirstGuide();
    }

    private void startFinger1Animation() {
        // Deferred through post so width and height are read after the button has been laid out.
        // Read directly in onCreate, they would still be 0 and the finger would not move.
        xinshouBtn1.post(new Runnable() {
            @Override
            public void run() {
                int btn1Width = xinshouBtn1.getWidth();
                int btn1Height = xinshouBtn1.getHeight();

                // Integer division: a 360 by 120 button gives 60 and 40, so the finger drifts to
                // (60, 40) and back within one 1400 ms pass. A width under 6 gives 0.
                int toRightXPos = btn1Width / 6;
                int toDownYPos = btn1Height / 3;

                ObjectAnimator animatorX = ObjectAnimator.ofFloat(finger1, "translationX", 0.0f, toRightXPos, 0.0f);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(finger1, "translationY", 0.0f, toDownYPos, 0.0f);
                animatorX.setDuration(1400);
                animatorX.setRepeatCount(ValueAnimator.INFINITE);
                // REVERSE with INFINITE repeats plays each pass backwards after forwards, and
                // since every pass already starts and ends at 0 the loop has no visible jump.
                animatorX.setRepeatMode(ValueAnimator.REVERSE);

                animatorY.setDuration(1400);
                animatorY.setRepeatCount(ValueAnimator.INFINITE);
                animatorY.setRepeatMode(ValueAnimator.REVERSE);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animatorY, animatorX);
                animatorSet.start();
                animators.add(animatorSet);
            }
        });
    }


    private void startFinger2Animation() {
        xinshouBtn2.post(new Runnable() {
            @Override
            public void run() {
                int[] btn2Location = new int[2];
                // Window coordinates let the finger and button be compared even if they sit in
                // different parents. The read is posted so it happens after the newly visible
                // frame has been laid out.
                xinshouBtn2.getLocationInWindow(btn2Location);

                float btn2X = btn2Location[0];
                float btn2Y = btn2Location[1];
                int[] f2Location = new int[2];
                finger2.getLocationInWindow(f2Location);
                // Move the finger toward the button by a fraction of their offset
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(finger2, "translationX", 0.0f, (f2Location[0] - btn2X) / 2, 0.0f);
                // With the finger at (500, 900) and the button at (300, 600) in the window, the
                // peak offsets are (500 - 300) / 2 = 100 and (900 - 600) / 3 = 100.
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(finger2, "translationY", 0.0f, (f2Location[1] - btn2Y) / 3, 0.0f);
                animatorX.setDuration(1400);
                animatorX.setRepeatCount(ValueAnimator.INFINITE);
                animatorX.setRepeatMode(ValueAnimator.REVERSE);

                animatorY.setDuration(1400);
                animatorY.setRepeatCount(ValueAnimator.INFINITE);
                animatorY.setRepeatMode(ValueAnimator.REVERSE);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animatorY, animatorX);
                animatorSet.start();
                animators.add(animatorSet);
            }
        });
    }

    private void startFinger3Animation() {
        // Anchored to xinshouBtn4, not xinshouBtn3, and started only after the third frame is made
        // visible in onClickEvent.
        xinshouBtn4.post(new Runnable() {
            @Override
            public void run() {
                int[] btn4Location = new int[2];
                xinshouBtn4.getLocationInWindow(btn4Location);

                float btn4X = btn4Location[0];
                float btn4Y = btn4Location[1];

                int[] f3Location = new int[2];
                finger3.getLocationInWindow(f3Location);
                // Both axes are divided by 3 here: a finger at (600, 1200) and a button at (300,
                // 900) give a peak of (100, 100).
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(finger3, "translationX", 0.0f, (f3Location[0] - btn4X) / 3, 0.0f);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(finger3, "translationY", 0.0f, (f3Location[1] - btn4Y) / 3, 0.0f);
                animatorX.setDuration(1400);
                animatorX.setRepeatCount(ValueAnimator.INFINITE);
                animatorX.setRepeatMode(ValueAnimator.REVERSE);

                animatorY.setDuration(1400);
                animatorY.setRepeatCount(ValueAnimator.INFINITE);
                animatorY.setRepeatMode(ValueAnimator.REVERSE);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animatorY, animatorX);
                animatorSet.start();
                animators.add(animatorSet);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only sets whose posted runnable has already run are in the list. Cancelling stops their
        // infinite repeats so they no longer drive the finger views.
        for (Animator animator : animators) {
            animator.cancel();
        }
    }

    // 屏蔽物理返回按钮
    @Override
    public void onBackPressed() {

    }

    /**
     * Each tap moves the guide one step forward. Since the back button does nothing, xinshou_btn_3
     * and xinshou_btn_4 are the handled way out.
     */
    @OnClick({R.id.fl_xinshou1, R.id.fl_xinshou2, R.id.xinshou_btn_3, R.id.xinshou_btn_4})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.fl_xinshou1:
                // All three visibilities are set on each tap, so at most one frame is shown. The
                // first frame is then gone and cannot be tapped again, so this step runs once.
                flXinshou1.setVisibility(View.GONE);
                flXinshou2.setVisibility(View.VISIBLE);
                flXinshou3.setVisibility(View.GONE);
                startFinger2Animation();
                StatisticsManager.getInstance().onEvent("view", "new_pace_page", "new_second_gift", null, null, null, null, null, null, null);
                break;
            case R.id.fl_xinshou2:
                flXinshou1.setVisibility(View.GONE);
                flXinshou2.setVisibility(View.GONE);
                flXinshou3.setVisibility(View.VISIBLE);
                startFinger3Animation();
                StatisticsManager.getInstance().onEvent("view", "new_pace_page", "new_third_gift", null, null, null, null, null, null, null);
                break;
            case R.id.xinshou_btn_4:
            case R.id.xinshou_btn_3:
                flXinshou1.setVisibility(View.GONE);
                flXinshou2.setVisibility(View.GONE);
                flXinshou3.setVisibility(View.GONE);

                // Both close buttons reach this line through the fall-through, so the flag is
                // turned off whichever one was tapped, before the activity finishes.
                PreferenceUtils.setShowStepGuide(false);

                StatisticsManager.getInstance().onEvent("view", "new_pace_second", "to_close", null, null, null, null, null, null, null);

                finish();
                break;
        }
    }

    private void showFirstGuide() {
        flXinshou1.setVisibility(View.VISIBLE);
        flXinshou2.setVisibility(View.GONE);
        flXinshou3.setVisibility(View.GONE);
        StatisticsManager.getInstance().onEvent("view", "new_pace_page", "new_first_gift", null, null, null, null, null, null, null);
        startFinger1Animation();
    }
}
