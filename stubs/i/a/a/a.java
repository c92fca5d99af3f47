// Stand-in for the Apollo GraphQL runtime (ApolloClient) under the obfuscated name the app uses. The app posts each
// call's body to the server itself, so the server URL given to the builder is not kept.
package i.a.a;

import i.a.a.l.p_2;
import i.a.a.q.d_2;

public final class a {
    public static b s() {
        return new b();
    }

    /** A call for the operation; its body is composed from the operation itself. */
    public d_2 a(p_2<?, ?, ?> operation) {
        return new d_2(operation);
    }

    public static final class b {
        public b a(String serverUrl) {
            return this;
        }

        public a a() {
            return new a();
        }
    }
}
