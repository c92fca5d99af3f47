// Stand-in for the Apollo GraphQL runtime (OperationName) under the obfuscated name the app uses.
package i.a.a.l;

public interface r_2 {
    String name();
}
