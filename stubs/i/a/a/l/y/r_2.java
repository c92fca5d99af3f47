// Stand-in for the Apollo GraphQL runtime (OperationResponseParser) under the obfuscated name the app uses.
package i.a.a.l.y;

import com.apollographql.apollo.api.ResponseField;

import i.a.a.l.t;
import i.a.a.l.v;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class r_2 {
    private r_2() {
    }

    /** Reads {"data":{...}} into the operation's Data through its mappers. */
    public static <D extends i.a.a.l.p_2.b, T, V extends i.a.a.l.p_2.c> t<T> a(BufferedSource source,
            i.a.a.l.p_2<D, T, V> operation, v scalarTypeAdapters) throws IOException {
        JSONObject data;
        try {
            // Only "data" is read in this stub, unlike Apollo's response parser, which also reads
            // the "errors" list into the Response. A reply that carries only errors therefore
            // comes back here as a Response whose data is null, with no error to inspect.
            data = new JSONObject(source.readUtf8()).optJSONObject("data");
        } catch (JSONException e) {
            throw new IOException(e);
        }
        if (data == null) {
            return new t<>(null);
        }
        return new t<>(operation.a(operation.a().a(new Reader(data, scalarTypeAdapters))));
    }

    private static Object valueOf(Object json) {
        return json == JSONObject.NULL ? null : json;
    }

    private static final class Reader implements p_2 {
        private final JSONObject object;
        private final v scalarTypeAdapters;

        Reader(JSONObject object, v scalarTypeAdapters) {
            this.object = object;
            this.scalarTypeAdapters = scalarTypeAdapters;
        }

        private Object value(ResponseField field) {
            return valueOf(object.opt(field.responseName));
        }

        @Override
        public String e(ResponseField field) {
            Object value = value(field);
            return value == null ? null : value.toString();
        }

        @Override
        public Integer a(ResponseField field) {
            Number value = (Number) value(field);
            return value == null ? null : value.intValue();
        }

        @Override
        public Double c(ResponseField field) {
            Number value = (Number) value(field);
            return value == null ? null : value.doubleValue();
        }

        @Override
        public Boolean b(ResponseField field) {
            return (Boolean) value(field);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T a(ResponseField.d_2 field) {
            return (T) scalarTypeAdapters.a(field.scalarType, value(field));
        }

        @Override
        public <T> T a(ResponseField field, d_2<T> objectReader) {
            JSONObject value = (JSONObject) value(field);
            return value == null ? null : objectReader.a(new Reader(value, scalarTypeAdapters));
        }

        @Override
        public <T> List<T> a(ResponseField field, c<T> listReader) {
            JSONArray values = (JSONArray) value(field);
            if (values == null) {
                return null;
            }
            List<T> list = new ArrayList<>(values.length());
            for (int i = 0; i < values.length(); i++) {
                Object item = valueOf(values.opt(i));
                list.add(item == null ? null : listReader.a(new ItemReader(item, scalarTypeAdapters)));
            }
            return list;
        }
    }

    private static final class ItemReader implements p_2.b {
        private final Object item;
        private final v scalarTypeAdapters;

        ItemReader(Object item, v scalarTypeAdapters) {
            this.item = item;
            this.scalarTypeAdapters = scalarTypeAdapters;
        }

        @Override
        public String a() {
            return item.toString();
        }

        @Override
        public <T> T a(p_2.d_2<T> objectReader) {
            return objectReader.a(new Reader((JSONObject) item, scalarTypeAdapters));
        }
    }
}
