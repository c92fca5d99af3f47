/*
 * Connects UpdatePersonInfoActivity's views to its fields and routes taps on its back icon to
 * onViewClicked, and undoes this on unbind. The constructor finds each view under the source view
 * and fails if a view is missing or has the wrong type. It keeps the back view so that unbind can
 * detach its listener, and unbind may be called only once.
 */
package main.java.com.vest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caesar.caesarcard.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdatePersonInfoActivity_ViewBinding<T extends UpdatePersonInfoActivity> implements Unbinder {
  public T target;

  /**
   * Kept only so that unbind can remove the click listener installed below.
   */
  public View viewIvBack;

  @UiThread
  public UpdatePersonInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source,R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view,R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops quick repeated taps, so a fast double tap does not deliver the
    // result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtNickname =  Utils.findRequiredViewAsType(source,R.id.edt_nickname, "field 'edtNickname'",EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // cleared fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.tvTitle = null;
    target.ivBack = null;

    target.edtNickname = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
