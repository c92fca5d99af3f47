// Stand-in for the Apollo GraphQL runtime (InputFieldWriter) under the obfuscated name the app uses.
package i.a.a.l.y;

import i.a.a.l.u;

import java.io.IOException;

public interface h_2 {
    void a(String name, String value) throws IOException;

    void a(String name, Boolean value) throws IOException;

    void a(String name, u scalarType, Object value) throws IOException;

    /** An input object, written through its marshaller. */
    void a(String name, g_2 marshaller) throws IOException;
}
