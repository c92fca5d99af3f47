// Stand-in for the Apollo GraphQL runtime (UnmodifiableMapBuilder) under the obfuscated name the app uses.
package i.a.a.l.y;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class v {
    private final Map<String, Object> map;

    public v(int capacity) {
        map = new LinkedHashMap<>(capacity);
    }

    public v a(String key, Object value) {
        map.put(key, value);
        return this;
    }

    public Map<String, Object> a() {
        return Collections.unmodifiableMap(map);
    }
}
