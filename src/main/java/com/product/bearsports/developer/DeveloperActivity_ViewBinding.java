/*
 * Wires DeveloperActivity's views to its fields and its click handler. The constructor looks up
 * each view by id in the source view and assigns it to the target's field. The three clickable
 * views get a listener that forwards to onViewClicked, and they are also kept in this object's
 * fields so unbind can detach those listeners after it clears the target's fields.
 */
package main.java.com.product.bearsports.developer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caesar.caesarcard.R;

public class DeveloperActivity_ViewBinding<T extends DeveloperActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, so a second unbind call finds null and throws.
   */
  public T target;

  public View viewIvBack;

  public View viewBtnConfirm;

  public View viewBtnStopservice;

  @UiThread
  public DeveloperActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a click that lands before the main thread has handled the
    // previous one, so a rapid double tap on confirm runs it once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvLatlng = Utils.findRequiredViewAsType(source, R.id.tv_latlng, "field 'tvLatlng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtLat = Utils.findRequiredViewAsType(source, R.id.edt_lat, "field 'edtLat'", EditText.class);
    target.edtLng = Utils.findRequiredViewAsType(source, R.id.edt_lng, "field 'edtLng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_stopservice, "field 'btnStopservice' and method 'onViewClicked'");
    target.btnStopservice = Utils.castView(view, R.id.btn_stopservice, "field 'btnStopservice'", Button.class);
    viewBtnStopservice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.tvFinish = null;
    target.tvLatlng = null;
    target.btnConfirm = null;
    target.edtLat = null;
    target.edtLng = null;
    target.btnStopservice = null;

    // The listeners are removed through the views stored here, because the target's own fields
    // were cleared just above and can no longer reach them.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnStopservice.setOnClickListener(null);
    viewBtnStopservice = null;

    this.target = null;
  }
}
