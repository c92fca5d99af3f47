// Stand-in for the Apollo GraphQL runtime (ResponseWriter) under the obfuscated name the app uses.
package i.a.a.l.y;

import com.apollographql.apollo.api.ResponseField;

import java.util.List;

public interface q_2 {
    void a(ResponseField field, Object value);

    void a(ResponseField field, o_2 marshaller);

    void a(ResponseField field, List values, c listWriter);

    /** ListWriter. */
    interface c {
        void a(List items, b listItemWriter);
    }

    /** ListItemWriter. */
    interface b {
        void a(String value);

        void a(o_2 marshaller);
    }
}
