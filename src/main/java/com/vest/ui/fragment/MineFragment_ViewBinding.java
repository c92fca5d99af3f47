/*
 * Binds the twelve views MineFragment declares with @BindView and routes clicks on its six menu
 * rows to onViewClicked() through debounced listeners. The rows are stored both on the fragment
 * and in this class's own fields, so unbind() can still detach their listeners after the
 * fragment's fields are nulled. unbind() clears everything and throws if called a second time.
 */
package main.java.com.vest.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caesar.caesarcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;

/**
 * T is the fragment type, and its fields are written directly, so they must not be private.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Null once unbind() has run, which is what the guard in unbind() checks.
   */
  public T target;

  /**
   * Copy of the rlPersonCenter view kept only for listener removal; the five row fields that
   * follow work the same way.
   */
  public View viewPersonCenter;

  public View viewMsgCenter;

  public View viewTallyWarn;

  public View viewPraiseEncouragement;

  public View viewAdviceFeedback;

  public View viewSettingsCenter;

  /**
   * Must run on the main thread. A missing id or a wrong view class throws from the Utils lookup,
   * naming the field or method in the message.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Display-only views use findRequiredViewAsType, which finds and checks the type in one call.
    // Clickable rows use findRequiredView then castView, so the untyped view can be kept for its
    // listener.
    target.civHead = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvNickname = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvGoal = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_goal, "field 'tvGoal'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_person_center, "field 'rlPersonCenter' and method 'onViewClicked'");
    target.rlPersonCenter = butterknife.internal.Utils.castView(view, R.id.rl_person_center, "field 'rlPersonCenter'", RelativeLayout.class);
    viewPersonCenter = view;
    // Debouncing drops a click that arrives before an earlier debounced click is re-enabled, so a
    // quick double tap on a row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsgCenter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_msg_center, "field 'tvMsgCenter'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_msg_center, "field 'rlMsgCenter' and method 'onViewClicked'");
    target.rlMsgCenter = butterknife.internal.Utils.castView(view, R.id.rl_msg_center, "field 'rlMsgCenter'", RelativeLayout.class);
    viewMsgCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTallyWarn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_tally_warn, "field 'tvTallyWarn'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_tally_warn, "field 'rlTallyWarn' and method 'onViewClicked'");
    target.rlTallyWarn = butterknife.internal.Utils.castView(view, R.id.rl_tally_warn, "field 'rlTallyWarn'", RelativeLayout.class);
    viewTallyWarn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_praise_encouragement, "field 'rlPraiseEncouragement' and method 'onViewClicked'");
    target.rlPraiseEncouragement = butterknife.internal.Utils.castView(view, R.id.rl_praise_encouragement, "field 'rlPraiseEncouragement'", RelativeLayout.class);
    viewPraiseEncouragement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_advice_feedback, "field 'rlAdviceFeedback' and method 'onViewClicked'");
    target.rlAdviceFeedback = butterknife.internal.Utils.castView(view, R.id.rl_advice_feedback, "field 'rlAdviceFeedback'", RelativeLayout.class);
    viewAdviceFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_settings_center, "field 'rlSettingsCenter' and method 'onViewClicked'");
    target.rlSettingsCenter = butterknife.internal.Utils.castView(view, R.id.rl_settings_center, "field 'rlSettingsCenter'", RelativeLayout.class);
    viewSettingsCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last with no listener; lookup order does not matter, because each lookup only reads
    // source.
    target.tvLogin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
  }

  /**
   * A subclass that overrides unbind() must call this one.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all twelve fields the constructor set, matching MineFragment's @BindView list.
    target.civHead = null;
    target.tvNickname = null;
    target.tvGoal = null;
    target.rlPersonCenter = null;
    target.tvMsgCenter = null;
    target.rlMsgCenter = null;
    target.tvTallyWarn = null;
    target.rlTallyWarn = null;
    target.rlPraiseEncouragement = null;
    target.rlAdviceFeedback = null;
    target.rlSettingsCenter = null;
    target.tvLogin = null;

    // Listeners are removed through this class's copies, since the fragment's row fields were just
    // nulled; removal also drops each listener's captured fragment reference.
    viewPersonCenter.setOnClickListener(null);
    viewPersonCenter = null;
    viewMsgCenter.setOnClickListener(null);
    viewMsgCenter = null;
    viewTallyWarn.setOnClickListener(null);
    viewTallyWarn = null;
    viewPraiseEncouragement.setOnClickListener(null);
    viewPraiseEncouragement = null;
    viewAdviceFeedback.setOnClickListener(null);
    viewAdviceFeedback = null;
    viewSettingsCenter.setOnClickListener(null);
    viewSettingsCenter = null;

    // Cleared last, so a second unbind() hits the null check and throws.
    this.target = null;
  }
}
