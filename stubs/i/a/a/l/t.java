// Stand-in for the Apollo GraphQL runtime (Response<T>) under the obfuscated name the app uses.
package i.a.a.l;

public final class t<T> {
    private final T data;

    public t(T data) {
        this.data = data;
    }

    /** The operation's data, null when the answer holds none. */
    public T a() {
        return data;
    }
}
