// Stand-in for android.support.v4.app.FragmentPagerAdapter (Android support library, not served on Maven Central):
// each page is a fragment added to the pager through the framework's fragment manager.
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final android.app.FragmentManager fm;
    private android.app.FragmentTransaction transaction;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fm = fm.fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId() + ":" + position;
        android.app.Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = getItem(position);
            if (transaction == null) {
                transaction = fm.beginTransaction();
            }
            transaction.add(container.getId(), fragment, tag);
        }
        return fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((android.app.Fragment) object).getView() == view;
    }
}
