// Stand-in for me.yokeyword.fragmentation.SupportActivity (Fragmentation library, not served on Maven Central): loads
// sibling fragments into one container and shows one of them at a time, through the support fragment manager;
// the shown fragment gets setUserVisibleHint(true) and the hidden ones false, as pages of a pager do.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            ft.add(containerId, toFragments[i], toFragments[i].getClass().getName());
            if (i != showPosition) {
                ft.hide(toFragments[i]);
            }
        }
        ft.commitNowAllowingStateLoss();
        toFragments[showPosition].setUserVisibleHint(true);
    }

    /** Shows showFragment and hides every other fragment of this activity. */
    public void showHideFragment(SupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction().show(showFragment);
        if (hideFragment == null) {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != showFragment) {
                    ft.hide(fragment);
                    fragment.setUserVisibleHint(false);
                }
            }
        } else {
            ft.hide(hideFragment);
            hideFragment.setUserVisibleHint(false);
        }
        ft.commitNowAllowingStateLoss();
        // The Fragmentation library itself sets no user-visible hint when it shows or hides
        // fragments. This stub sets one here and in the loop above, so code that reads
        // getUserVisibleHint() sees only the shown page as visible.
        showFragment.setUserVisibleHint(true);
    }

    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }
}
