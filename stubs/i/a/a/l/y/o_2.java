// Stand-in for the Apollo GraphQL runtime (ResponseFieldMarshaller) under the obfuscated name the app uses.
package i.a.a.l.y;

public interface o_2 {
    void a(q_2 writer);
}
