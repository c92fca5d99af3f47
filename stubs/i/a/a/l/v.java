// Stand-in for the Apollo GraphQL runtime (ScalarTypeAdapters) under the obfuscated name the app uses.
package i.a.a.l;

public final class v {
    /** The default adapters: numbers of the Long scalar as java.lang.Long, any other value as given. */
    public static final v c_3 = new v();

    /** Converts a custom scalar's value, read from or written to JSON. */
    public Object a(u type, Object value) {
        if (value instanceof Number && "Long".equals(type.typeName())) {
            return ((Number) value).longValue();
        }
        return value;
    }
}
