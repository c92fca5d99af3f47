// Stand-in for android.support.v4.app.FragmentTransaction (Android support library, not served on Maven Central):
// hands on to the framework's android.app.FragmentTransaction.
package android.support.v4.app;

public class FragmentTransaction {
    final android.app.FragmentTransaction ft;

    FragmentTransaction(android.app.FragmentTransaction ft) {
        this.ft = ft;
    }

    public FragmentTransaction add(android.app.Fragment fragment, String tag) {
        ft.add(fragment, tag);
        return this;
    }

    public int commitAllowingStateLoss() {
        return ft.commitAllowingStateLoss();
    }
}
