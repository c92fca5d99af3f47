// Stand-in for the Apollo GraphQL runtime (ResponseReader) under the obfuscated name the app uses.
package i.a.a.l.y;

import com.apollographql.apollo.api.ResponseField;

import java.util.List;

public interface p_2 {
    String e(ResponseField field);

    Integer a(ResponseField field);

    Double c(ResponseField field);

    Boolean b(ResponseField field);

    /** A custom scalar, through the scalar type adapters. */
    <T> T a(ResponseField.d_2 field);

    <T> T a(ResponseField field, d_2<T> objectReader);

    <T> List<T> a(ResponseField field, c<T> listReader);

    /** ObjectReader. */
    interface d_2<T> {
        T a(p_2 reader);
    }

    /** ListReader. */
    interface c<T> {
        T a(b itemReader);
    }

    /** ListItemReader. */
    interface b {
        String a();

        <T> T a(d_2<T> objectReader);
    }
}
