// Stand-in for the Apollo GraphQL runtime (ResponseFieldMapper) under the obfuscated name the app uses.
package i.a.a.l.y;

public interface n_2<T> {
    T a(p_2 reader);
}
