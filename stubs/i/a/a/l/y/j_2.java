// Stand-in for the Apollo GraphQL runtime (OperationRequestBodyComposer) under the obfuscated name the app uses.
package i.a.a.l.y;

import i.a.a.l.u;
import i.a.a.l.v;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import org.json.JSONObject;

public final class j_2 {
    private j_2() {
    }

    /**
     * {"operationName", "variables" (written by the operation's marshaller), "query"}. The app never asks for
     * persisted queries (it always passes autoPersistQueries false), so no query hash is sent.
     */
    public static ByteString a(i.a.a.l.p_2<?, ?, ?> operation, boolean autoPersistQueries,
            boolean withQueryDocument, v scalarTypeAdapters) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("operationName", operation.name().name());
        Map<String, Object> variables = new LinkedHashMap<>();
        try {
            operation.e().b().a(new Writer(variables, scalarTypeAdapters));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        body.put("variables", variables);
        if (withQueryDocument) {
            body.put("query", operation.c());
        }
        return ByteString.encodeUtf8(new JSONObject(body).toString());
    }

    private static final class Writer implements h_2 {
        private final Map<String, Object> fields;
        private final v scalarTypeAdapters;

        Writer(Map<String, Object> fields, v scalarTypeAdapters) {
            this.fields = fields;
            this.scalarTypeAdapters = scalarTypeAdapters;
        }

        @Override
        public void a(String name, String value) {
            fields.put(name, value);
        }

        @Override
        public void a(String name, Boolean value) {
            fields.put(name, value);
        }

        @Override
        public void a(String name, u scalarType, Object value) {
            fields.put(name, scalarTypeAdapters.a(scalarType, value));
        }

        @Override
        public void a(String name, g_2 marshaller) throws IOException {
            Map<String, Object> object = null;
            if (marshaller != null) {
                object = new LinkedHashMap<>();
                marshaller.a(new Writer(object, scalarTypeAdapters));
            }
            fields.put(name, object);
        }
    }
}
