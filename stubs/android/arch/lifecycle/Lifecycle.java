// Stand-in for android.arch.lifecycle.Lifecycle/LifecycleRegistry (Android Architecture Components, not served on
// Maven Central): the owner's state, set by the support fragments and activities, with listeners told of each change.
package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public enum State {
        DESTROYED, CREATED, STARTED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    private State state = State.CREATED;
    private final List<Runnable> listeners = new ArrayList<>();

    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State state) {
        this.state = state;
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }

    void addListener(Runnable listener) {
        listeners.add(listener);
    }

    void removeListener(Runnable listener) {
        listeners.remove(listener);
    }
}
