// Stand-in for the Apollo GraphQL runtime (ApolloClient) under the obfuscated name the app uses.
package i.a.a;

import i.a.a.l.p_2;
import i.a.a.q.d_2;

public final class a {
    public final String serverUrl;

    a(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public static b s() {
        return new b();
    }

    /** A call for the operation; its body is composed from the operation itself. */
    public d_2 a(p_2<?, ?, ?> operation) {
        return new d_2(operation);
    }

    public static final class b {
        private String serverUrl;

        public b a(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public a a() {
            return new a(serverUrl);
        }
    }
}
