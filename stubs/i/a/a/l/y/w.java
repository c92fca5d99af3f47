// Stand-in for the Apollo GraphQL runtime (Utils.checkNotNull) under the obfuscated name the app uses.
package i.a.a.l.y;

public final class w {
    private w() {
    }

    public static <T> T a(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
