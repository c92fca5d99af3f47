/*
 * Keeps one MutableLiveData per string key in a shared map, created the first time the key is
 * asked for. Every caller of with(key) gets the same object, so a value set through it reaches
 * everyone observing that key.
 */
package app.base.common.core.bus.livedata;

import android.arch.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * One LiveData per key: what is posted under a key reaches the observers of that key.
 */
public class LiveDataBus {

    /**
     * Public and not final; get() fills it lazily under the class lock, so the first call creates
     * the shared bus.
     */
    public static LiveDataBus instance;

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static synchronized LiveDataBus get() {
        if (instance == null) {
            instance = new LiveDataBus();
        }
        return instance;
    }

    /**
     * Synchronized, so two threads asking for a new key at once still share one LiveData. Entries
     * are never removed.
     */
    public synchronized MutableLiveData<Object> with(String key) {
        MutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            bus.put(key, liveData);
        }
        return liveData;
    }
}
