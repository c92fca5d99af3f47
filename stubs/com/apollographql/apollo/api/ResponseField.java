// Stand-in for the Apollo GraphQL runtime (ResponseField): a field of a response, read by its response name.
package com.apollographql.apollo.api;

import i.a.a.l.u;

import java.util.List;
import java.util.Map;

public class ResponseField {
    public final String responseName;

    /**
     * Only the response name is kept in this stub, unlike Apollo's ResponseField, which also keeps
     * the field's type, field name, arguments, optional flag and conditions; each factory method
     * below takes those arguments and drops them.
     */
    ResponseField(String responseName) {
        this.responseName = responseName;
    }

    /** A String field. */
    public static ResponseField h(String responseName, String fieldName, Map<String, Object> arguments,
            boolean optional, List<?> conditions) {
        return new ResponseField(responseName);
    }

    /** An Int field. */
    public static ResponseField d(String responseName, String fieldName, Map<String, Object> arguments,
            boolean optional, List<?> conditions) {
        return new ResponseField(responseName);
    }

    /** A Float field. */
    public static ResponseField b(String responseName, String fieldName, Map<String, Object> arguments,
            boolean optional, List<?> conditions) {
        return new ResponseField(responseName);
    }

    /** A Boolean field. */
    public static ResponseField a(String responseName, String fieldName, Map<String, Object> arguments,
            boolean optional, List<?> conditions) {
        return new ResponseField(responseName);
    }

    /** A list field. */
    public static ResponseField e(String responseName, String fieldName, Map<String, Object> arguments,
            boolean optional, List<?> conditions) {
        return new ResponseField(responseName);
    }

    /** An object field. */
    public static ResponseField g(String responseName, String fieldName, Map<String, Object> arguments,
            boolean optional, List<?> conditions) {
        return new ResponseField(responseName);
    }

    /** A custom scalar field. */
    public static d_2 a(String responseName, String fieldName, Map<String, Object> arguments,
            boolean optional, u scalarType, List<?> conditions) {
        return new d_2(responseName, scalarType);
    }

    /** CustomTypeField. */
    public static final class d_2 extends ResponseField {
        public final u scalarType;

        d_2(String responseName, u scalarType) {
            super(responseName);
            this.scalarType = scalarType;
        }
    }
}
