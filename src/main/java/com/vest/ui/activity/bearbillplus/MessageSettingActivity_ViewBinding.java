/*
 * Connects MessageSettingActivity's title, back icon, two rows and two switches to its fields, and
 * routes taps on the back icon to onViewClicked. Each lookup fails at once if the view is missing
 * or has another type. unbind clears every field that was set, detaches the click listener and may
 * be called only once. The listeners for the switch changes are attached by the activity itself,
 * not by this class.
 */
package main.java.com.vest.ui.activity.bearbillplus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caesar.caesarcard.R;
import com.kyleduo.switchbutton.SwitchButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 消息设置binding 界面
 */
public class MessageSettingActivity_ViewBinding<T extends MessageSettingActivity> implements Unbinder {
  public T target;


  /**
   * The back view is kept here so unbind can still remove its listener after the target field has
   * been cleared.
   */
  public View viewIvBack;

  @UiThread
  public MessageSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source,R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view,R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The listener is debounced, so quick repeated taps on back lead to a single onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_resident_notification = Utils.findRequiredViewAsType(source,R.id.rl_resident_notification, "field 'rl_resident_notification'",RelativeLayout.class);
    target.rl_notification_push = Utils.findRequiredViewAsType(source,R.id.rl_notification_push, "field 'rl_notification_push'",RelativeLayout.class);
    // The typed lookup checks that the layout view really is a SwitchButton before it is assigned.
    target.tv_setting_resident = Utils.findRequiredViewAsType(source,R.id.tv_setting_resident, "field 'tv_setting_resident'",SwitchButton.class);
    target.tv_setting_push = Utils.findRequiredViewAsType(source,R.id.tv_setting_push, "field 'tv_setting_push'",SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind once the target has been dropped.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.tvTitle = null;
    target.ivBack = null;
    target.rl_resident_notification = null;
    target.rl_notification_push = null;
    target.tv_setting_resident = null;
    target.tv_setting_push = null;

    // Removing the listener ensures the view no longer holds the target through the anonymous
    // class.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
