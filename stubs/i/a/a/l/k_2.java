// Stand-in for the Apollo GraphQL runtime (Input<V>) under the obfuscated name the app uses.
package i.a.a.l;

import java.util.Objects;

public final class k_2<V> {
    /** The value. */
    public final V a;
    /** Whether the value is defined, i.e. sent. */
    public final boolean b;

    public k_2(V value, boolean defined) {
        this.a = value;
        this.b = defined;
    }

    /** An absent input: not sent. */
    public static <V> k_2<V> a() {
        return new k_2<>(null, false);
    }

    /** Defined when the value is not null. */
    public static <V> k_2<V> a(V value) {
        return new k_2<>(value, value != null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && b == ((k_2<?>) o).b && Objects.equals(a, ((k_2<?>) o).a);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
