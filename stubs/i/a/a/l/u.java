// Stand-in for the Apollo GraphQL runtime (ScalarType) under the obfuscated name the app uses.
package i.a.a.l;

public interface u {
    /** The GraphQL name of the scalar. */
    String typeName();
}
