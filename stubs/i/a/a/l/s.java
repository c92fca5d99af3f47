// Stand-in for the Apollo GraphQL runtime (Query) under the obfuscated name the app uses.
package i.a.a.l;

public interface s<D extends p_2.b, T, V extends p_2.c> extends p_2<D, T, V> {
}
