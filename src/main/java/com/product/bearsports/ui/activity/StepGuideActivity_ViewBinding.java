/*
 * Wires StepGuideActivity's ten views to its fields and its click handler. The constructor finds
 * each view by id in the source view and stores it in the target's field. The four tappable views
 * (the first two frames and the two close buttons) get a listener that forwards to onClickEvent,
 * and they are also kept here so unbind can detach those listeners. unbind clears the target's
 * fields and the listeners, and a second call throws.
 */
package main.java.com.product.bearsports.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caesar.caesarcard.R;

public class StepGuideActivity_ViewBinding<T extends StepGuideActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is how a repeated call is detected.
   */
  public T target;

  public View viewFlXinshou1;

  public View viewFlXinshou2;

  public View viewXinshouBtn3;

  public View viewXinshouBtn4;

  @UiThread
  public StepGuideActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not a FrameLayout. The quoted text names the field in that error.
    view = Utils.findRequiredView(source, R.id.fl_xinshou1, "field 'flXinshou1' and method 'onClickEvent'");
    target.flXinshou1 = Utils.castView(view, R.id.fl_xinshou1, "field 'flXinshou1'", FrameLayout.class);
    viewFlXinshou1 = view;
    // All four listeners call the same onClickEvent, which tells the taps apart by view id. The
    // debouncing base drops a tap that lands before the main thread handles the previous one, so a
    // fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_xinshou2, "field 'flXinshou2' and method 'onClickEvent'");
    target.flXinshou2 = Utils.castView(view, R.id.fl_xinshou2, "field 'flXinshou2'", FrameLayout.class);
    viewFlXinshou2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    // Views without a click handler are fetched and type-checked in one call.
    target.flXinshou3 = Utils.findRequiredViewAsType(source, R.id.fl_xinshou3, "field 'flXinshou3'", FrameLayout.class);
    target.xinshouBtn1 = Utils.findRequiredViewAsType(source, R.id.xinshou_btn_1, "field 'xinshouBtn1'", TextView.class);
    target.xinshouBtn2 = Utils.findRequiredViewAsType(source, R.id.xinshou_btn_2, "field 'xinshouBtn2'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.xinshou_btn_3, "field 'xinshouBtn3' and method 'onClickEvent'");
    target.xinshouBtn3 = Utils.castView(view, R.id.xinshou_btn_3, "field 'xinshouBtn3'", ImageView.class);
    viewXinshouBtn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinshou_btn_4, "field 'xinshouBtn4' and method 'onClickEvent'");
    target.xinshouBtn4 = Utils.castView(view, R.id.xinshou_btn_4, "field 'xinshouBtn4'", FrameLayout.class);
    viewXinshouBtn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    target.finger1 = Utils.findRequiredViewAsType(source, R.id.finger1, "field 'finger1'", ImageView.class);
    target.finger2 = Utils.findRequiredViewAsType(source, R.id.finger2, "field 'finger2'", ImageView.class);
    target.finger3 = Utils.findRequiredViewAsType(source, R.id.finger3, "field 'finger3'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flXinshou1 = null;
    target.flXinshou2 = null;
    target.flXinshou3 = null;
    target.xinshouBtn1 = null;
    target.xinshouBtn2 = null;
    target.xinshouBtn3 = null;
    target.xinshouBtn4 = null;
    target.finger1 = null;
    target.finger2 = null;
    target.finger3 = null;

    // The listeners are removed through the views kept here, since the target's fields were just
    // cleared.
    viewFlXinshou1.setOnClickListener(null);
    viewFlXinshou1 = null;
    viewFlXinshou2.setOnClickListener(null);
    viewFlXinshou2 = null;
    viewXinshouBtn3.setOnClickListener(null);
    viewXinshouBtn3 = null;
    viewXinshouBtn4.setOnClickListener(null);
    viewXinshouBtn4 = null;

    this.target = null;
  }
}
