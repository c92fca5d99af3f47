// Stand-in for the Apollo GraphQL runtime (Mutation) under the obfuscated name the app uses.
package i.a.a.l;

public interface o_2<D extends p_2.b, T, V extends p_2.c> extends p_2<D, T, V> {
}
