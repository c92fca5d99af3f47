/*
 * Links BillHomeActivity's view fields to the views in its layout and sends clicks on the five tab
 * containers to onViewClicked. The constructor finds each required view in source, casts it to the
 * field's type and stores it in the target. The five clickable containers are also kept here so
 * that unbind can detach their listeners. unbind clears each target field and listener and then
 * the target itself, so a second call throws IllegalStateException.
 */
package main.java.com.vest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caesar.caesarcard.R;

public class BillHomeActivity_ViewBinding<T extends BillHomeActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is what marks the bindings as
   * cleared.
   */
  public T target;

  /**
   * These container references are kept only so that unbind can remove their click listeners.
   */
  public View billTabView;

  public View chartTabView;

  public View discoveryTabView;

  public View mineTabView;

  public View tallyTabView;

  @UiThread
  public BillHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mFrameLayout'", RelativeLayout.class);
    target.ivMainTabBill = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_bill, "field 'ivMainTabBill'", ImageView.class);
    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // same View also gets the click listener and is stored in billTabView.
    view = Utils.findRequiredView(source, R.id.ll_main_tab_bill, "field 'llMainTabBill' and method 'onViewClicked'");
    target.llMainTabBill = Utils.castView(view, R.id.ll_main_tab_bill, "field 'llMainTabBill'", LinearLayout.class);
    billTabView = view;
    // ButterKnife's debouncing listener ignores a click that quickly follows another, so a fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMainTabChart = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_chart, "field 'ivMainTabChart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_tab_chart, "field 'llMainTabChart' and method 'onViewClicked'");
    target.llMainTabChart = Utils.castView(view, R.id.ll_main_tab_chart, "field 'llMainTabChart'", LinearLayout.class);
    chartTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMainTabDiscovery = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_discovery, "field 'ivMainTabDiscovery'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_tab_discovery, "field 'llMainTabDiscovery' and method 'onViewClicked'");
    target.llMainTabDiscovery = Utils.castView(view, R.id.ll_main_tab_discovery, "field 'llMainTabDiscovery'", LinearLayout.class);
    discoveryTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_tab_mine, "field 'rlMainTabMine' and method 'onViewClicked'");
    target.rlMainTabMine = Utils.castView(view, R.id.rl_main_tab_mine, "field 'rlMainTabMine'", RelativeLayout.class);
    mineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMainTabMine = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_mine, "field 'ivMainTabMine'", ImageView.class);
    // The tally container is wired to onViewClicked, the same handler as the four tabs.
    view = Utils.findRequiredView(source, R.id.ll_main_tab_tally, "field 'llMainTabTallyLayout' and method 'onViewClicked'");
    target.llMainTabTallyLayout = Utils.castView(view, R.id.ll_main_tab_tally, "field 'llMainTabTallyLayout'", LinearLayout.class);
    tallyTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMainTabBill = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_bill, "field 'tvMainTabBill'", TextView.class);
    target.tvMainTabChart = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_chart, "field 'tvMainTabChart'", TextView.class);
    target.tvMainTabDiscovery = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_discovery, "field 'tvMainTabDiscovery'", TextView.class);
    target.tvMainTabMine = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_mine, "field 'tvMainTabMine'", TextView.class);
    target.tvMainTabTally = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_tally, "field 'tvMainTabTally'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind, or a call after the bindings are cleared, fails here before
    // anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFrameLayout = null;
    target.ivMainTabBill = null;
    target.llMainTabBill = null;
    target.ivMainTabChart = null;
    target.llMainTabChart = null;
    target.ivMainTabDiscovery = null;
    target.llMainTabDiscovery = null;
    target.rlMainTabMine = null;
    target.ivMainTabMine = null;
    target.llMainTabTallyLayout = null;
    target.tvMainTabBill = null;
    target.tvMainTabChart = null;
    target.tvMainTabDiscovery = null;
    target.tvMainTabMine = null;
    target.tvMainTabTally = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that capture target.
    billTabView.setOnClickListener(null);
    billTabView = null;
    chartTabView.setOnClickListener(null);
    chartTabView = null;
    discoveryTabView.setOnClickListener(null);
    discoveryTabView = null;
    mineTabView.setOnClickListener(null);
    mineTabView = null;
    tallyTabView.setOnClickListener(null);
    tallyTabView = null;

    // Cleared last; this null is what the guard at the top of unbind checks.
    this.target = null;
  }
}
