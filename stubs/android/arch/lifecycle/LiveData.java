// Stand-in for android.arch.lifecycle.LiveData (Android Architecture Components, not served on Maven Central):
// observers get the latest value while their owner is started or resumed, and are removed when it is destroyed.
package android.arch.lifecycle;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private final Map<Observer<T>, Binding> observers = new LinkedHashMap<>();
    private T value;
    private int version = -1;

    private class Binding implements Runnable {
        final LifecycleOwner owner;
        final Observer<T> observer;
        int lastVersion;

        Binding(LifecycleOwner owner, Observer<T> observer) {
            this.owner = owner;
            this.observer = observer;
            this.lastVersion = -1;
        }

        @Override
        public void run() {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
            } else {
                dispatch(this);
            }
        }
    }

    public void observe(LifecycleOwner owner, Observer<T> observer) {
        Binding binding = new Binding(owner, observer);
        observers.put(observer, binding);
        owner.getLifecycle().addListener(binding);
        dispatch(binding);
    }

    /** A fragment's getActivity() is the framework Activity; every activity of this app is a LifecycleOwner. */
    public void observe(Activity owner, Observer<T> observer) {
        observe((LifecycleOwner) owner, observer);
    }

    private void removeObserver(Observer<T> observer) {
        Binding binding = observers.remove(observer);
        if (binding != null) {
            binding.owner.getLifecycle().removeListener(binding);
        }
    }

    protected void setValue(T value) {
        this.value = value;
        version++;
        for (Binding binding : new ArrayList<>(observers.values())) {
            dispatch(binding);
        }
    }

    private void dispatch(Binding binding) {
        if (binding.lastVersion < version && observers.get(binding.observer) == binding
                && binding.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            binding.lastVersion = version;
            binding.observer.onChanged(value);
        }
    }
}
