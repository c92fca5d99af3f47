/*
 * Connects SettingsCenterActivityPlus's views to its fields and routes taps on eight views to its
 * single onViewClicked handler. Each clickable view is looked up, cast into a target field where
 * one exists, stored in a view field of this binding and given a debounced listener. The wechat
 * protocol, message center and feedback rows get a listener only, with no field on the target.
 * unbind clears every target field, detaches all eight listeners, drops the target and throws if
 * it is called again.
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
 * binding系统设置
 */
public class SettingsCenterActivityPlus_ViewBinding<T extends SettingsCenterActivityPlus> implements Unbinder {
  public T target;


  /**
   * There is one field per clickable view, holding the view whose listener unbind must remove.
   * These fields are separate from the target's fields, so views that have no target field can
   * still be cleaned up.
   */
  public View viewUserProtocol;
  public View viewIvBack;
  public View viewAboutUs;
  public View viewMessageSetting;
  public View viewDevelop;
  public View viewWechatProtocol;
  public View viewMessageCenter;
  public View viewUserFeedback;

  @UiThread
  public SettingsCenterActivityPlus_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable lookup; each view is copied into its own field before the variable
    // is overwritten.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, so the error for a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_protocol, "field 'rlUserProtocol' and method 'onViewClicked'");
    target.rlUserProtocol = Utils.castView(view, R.id.rl_user_protocol, "field 'rlUserProtocol'", RelativeLayout.class);
    viewUserProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in a single step and get no listener.
    target.tvCurVersion = Utils.findRequiredViewAsType(source, R.id.tv_cur_version, "field 'tvCurVersion'", TextView.class);
    target.rlCurVersion = Utils.findRequiredViewAsType(source, R.id.rl_cur_version, "field 'rlCurVersion'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onViewClicked'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlLock is only bound as a field; the lock toggle itself is handled through tv_setting_lock.
    target.rlLock = Utils.findRequiredViewAsType(source, R.id.rl_lock_setting, "field 'rlLock'", RelativeLayout.class);
    target.tv_wechat_name = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tv_wechat_name'", TextView.class);
    target.tv_setting_lock = Utils.findRequiredViewAsType(source, R.id.tv_setting_lock, "field 'tv_setting_lock'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_message_setting, "field 'rl_message_setting' and method 'onViewClicked'");
    target.rl_message_setting = Utils.castView(view, R.id.rl_message_setting, "field 'rl_message_setting'", RelativeLayout.class);
    viewMessageSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_develop, "field 'rlDevelop' and method 'onViewClicked'");
    target.rlDevelop = Utils.castView(view, R.id.rl_develop, "field 'rlDevelop'", RelativeLayout.class);
    viewDevelop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click-only binding with no target field, so after this the view is held only by
    // viewWechatProtocol.
    view = Utils.findRequiredView(source, R.id.rl_wechat_protocol, "method 'onViewClicked'");
    viewWechatProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message_center, "method 'onViewClicked'");
    viewMessageCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_feedback, "method 'onViewClicked'");
    viewUserFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Clears the same target fields the constructor filled; the three click-only rows have no
    // target field to clear.
    target.tvTitle = null;
    target.ivBack = null;
    target.rlUserProtocol = null;
    target.tvCurVersion = null;
    target.rlCurVersion = null;
    target.rlAboutUs = null;
    target.rlLock = null;
    target.tv_wechat_name = null;
    target.tv_setting_lock = null;
    target.rl_message_setting = null;
    target.rlDevelop = null;

    // Listener removal uses this binding's own view references, so it still works after the target
    // fields have been set to null.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewUserProtocol.setOnClickListener(null);
    viewUserProtocol = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewMessageSetting.setOnClickListener(null);
    viewMessageSetting = null;
    viewDevelop.setOnClickListener(null);
    viewDevelop = null;
    viewWechatProtocol.setOnClickListener(null);
    viewWechatProtocol = null;
    viewMessageCenter.setOnClickListener(null);
    viewMessageCenter = null;
    viewUserFeedback.setOnClickListener(null);
    viewUserFeedback = null;

    // Dropping the target last marks the binding as cleared for the guard at the top of unbind.
    this.target = null;
  }
}
