// Stand-in for android.support.v4.view.PagerAdapter (Android support library, not served on Maven Central).
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void finishUpdate(ViewGroup container);

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
