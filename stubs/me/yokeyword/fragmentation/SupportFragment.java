// Stand-in for me.yokeyword.fragmentation.SupportFragment (Fragmentation library, not served on Maven Central): a
// fragment told through onLazyInitView the first time it is shown.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        savedState = savedInstanceState;
        // Here onLazyInitView is started only by the fragment being shown. The library's
        // SupportFragment also waits for getUserVisibleHint() to be true and for a shown parent
        // fragment, and it starts lazy init from setUserVisibleHint(true) as well.
        if (!isHidden()) {
            dispatchShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getView() != null) {
            dispatchShown();
        }
    }

    private void dispatchShown() {
        if (!lazyInitDone) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
    }

    /** Called once, when this fragment is first shown with its view created. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }
}
