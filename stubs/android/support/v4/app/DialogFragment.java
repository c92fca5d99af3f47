// Stand-in for android.support.v4.app.DialogFragment (Android support library, not served on Maven Central): the
// framework's android.app.DialogFragment with a Lifecycle that follows it.
package android.support.v4.app;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

public class DialogFragment extends android.app.DialogFragment implements LifecycleOwner {
    private final Lifecycle lifecycle = new Lifecycle();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    public void onStop() {
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }

    public void show(FragmentManager manager, String tag) {
        show(manager.fm, tag);
    }
}
