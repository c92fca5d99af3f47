// Stand-in for the Apollo GraphQL runtime (InputFieldMarshaller) under the obfuscated name the app uses.
package i.a.a.l.y;

import java.io.IOException;

public interface g_2 {
    void a(h_2 writer) throws IOException;
}
