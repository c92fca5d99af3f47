/*
 * Gson factory that supplies a String adapter turning JSON null into "", so a string sent as null
 * arrives as "" while absent keys are unaffected.
 */
package main.java.com.product.bearbill.bean.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a null string as "".
 */
public class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <E> TypeAdapter<E> create(Gson gson, TypeToken<E> type) {
        if (type.getRawType() != String.class) {
            // Returning null tells Gson to use its usual adapter for every other type.
            return null;
        }
        return (TypeAdapter<E>) new TypeAdapter<String>() {
            @Override
            public void write(JsonWriter out, String value) throws IOException {
                // Writing is unchanged: a null field is still written as JSON null.
                out.value(value);
            }

            @Override
            public String read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return "";
                }
                // A JSON number is also accepted and read as its text, while booleans and objects
                // throw.
                return in.nextString();
            }
        };
    }
}
