// Stand-in for the Apollo GraphQL runtime (ApolloCall) under the obfuscated name the app uses.
package i.a.a.q;

import i.a.a.l.p_2;

public final class d_2 {
    private final p_2<?, ?, ?> operation;

    public d_2(p_2<?, ?, ?> operation) {
        this.operation = operation;
    }

    public p_2<?, ?, ?> a() {
        return operation;
    }
}
