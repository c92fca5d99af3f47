// Stand-in for the Apollo GraphQL runtime (Operation) under the obfuscated name the app uses.
package i.a.a.l;

import i.a.a.l.y.g_2;
import i.a.a.l.y.n_2;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import okio.BufferedSource;
import okio.ByteString;

public interface p_2<D extends p_2.b, T, V extends p_2.c> {
    /** Variables of an operation that declares none. */
    c a_4 = new c() {
    };

    /** The query document. */
    String c();

    V e();

    n_2<D> a();

    T a(D data);

    r_2 name();

    /** The operation id. */
    String d();

    t<T> a(BufferedSource source) throws IOException;

    t<T> a(BufferedSource source, v scalarTypeAdapters) throws IOException;

    t<T> a(ByteString byteString) throws IOException;

    t<T> a(ByteString byteString, v scalarTypeAdapters) throws IOException;

    /** The request body. */
    ByteString b();

    ByteString a(v scalarTypeAdapters);

    ByteString a(boolean autoPersistQueries, boolean withQueryDocument, v scalarTypeAdapters);

    /** Data. */
    interface b {
        i.a.a.l.y.o_2 a();
    }

    /** Variables. */
    abstract class c {
        public Map<String, Object> c() {
            return Collections.emptyMap();
        }

        public g_2 b() {
            return writer -> {
            };
        }
    }
}
