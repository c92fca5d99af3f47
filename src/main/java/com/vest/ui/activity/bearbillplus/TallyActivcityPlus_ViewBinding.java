/*
 * Looks up TallyActivcityPlus's views in a source view through ButterKnife's Utils and stores them
 * in the target's fields. It also routes taps on iv_back and tv_finish to target.onViewClicked
 * through debounced listeners. The constructor does all binding at once. unbind reverses it and
 * may run only once per instance.
 */
package main.java.com.vest.ui.activity.bearbillplus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caesar.caesarcard.R;

public class TallyActivcityPlus_ViewBinding<T extends TallyActivcityPlus> implements Unbinder {
    public T target;

    /**
     * The two clickable views are kept so unbind can detach their listeners after the target's
     * fields are cleared.
     */
    public View viewIvBack;
    public View viewTvFinish;

    @UiThread
    public TallyActivcityPlus_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // If the id is absent from source, findRequiredView fails with an error naming the field
        // and method given in the description.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Both listeners call the same target method, so onViewClicked must tell iv_back from
        // tv_finish by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_finish, "field 'tvRight'", TextView.class);
        viewTvFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.tabLayout = null;
        target.vp = null;
        target.tvRight = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvFinish.setOnClickListener(null);
        viewTvFinish = null;

        this.target = null;
    }
}
