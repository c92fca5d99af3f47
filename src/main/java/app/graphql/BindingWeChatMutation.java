/*
 * A GraphQL operation for the apollographql client that sends the "BindingWeChat" mutation with an
 * optional LoginInput. It provides the query text, operation id and name, its Variables, and a
 * DataMapper that reads the nullable Boolean answer. The parse overloads funnel into the
 * BufferedSource version, and the ByteString-producing methods all call j_2.a with different
 * flags. Without a scalar adapter argument, v.c_3 is used.
 */
package app.graphql;

import app.wechat.login.LoginInput;

import com.apollographql.apollo.api.ResponseField;

import i.a.a.l.k_2;
import i.a.a.l.o_2;
import i.a.a.l.r_2;
import i.a.a.l.t;
import i.a.a.l.v;
import i.a.a.l.y.g_2;
import i.a.a.l.y.h_2;
import i.a.a.l.y.j_2;
import i.a.a.l.y.l_2;
import i.a.a.l.y.n_2;
import i.a.a.l.y.p_2;
import i.a.a.l.y.q_2;
import i.a.a.l.y.w;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Binds WeChat to a user (with the WeChat code) or, without a code, asks whether the user has it
 * bound. Answers whether WeChat is bound.
 */
public final class BindingWeChatMutation implements o_2<BindingWeChatMutation.Data, BindingWeChatMutation.Data, BindingWeChatMutation.Variables> {
    /**
     * Returned by d(); sent together with or instead of the query text, depending on the flags
     * given to j_2.a.
     */
    public static final String operationId = "5537671bd2f1ce34d678d09a004db3dbe7925b4b776fc2d004b076ba51b8dff5";

    /**
     * The text declares $input of type LoginInput and passes it as the only argument of
     * bindingWeChat.
     */
    public static final String queryDocument = l_2.a(
        "mutation BindingWeChat($input:LoginInput) {\n"
            + "  bindingWeChat(input:$input)\n"
            + "}"
    );

    public static final r_2 operationName = new r_2() {
        @Override
        public String name() {
            return "BindingWeChat";
        }
    };

    public final Variables variables;

    /**
     * input must not be null: Variables reads input.b at once.
     */
    public BindingWeChatMutation(@NotNull k_2<LoginInput> input) {
        w.a(input, "input == null");
        variables = new Variables(input);
    }

    @Override
    public String d() {
        return operationId;
    }

    @Override
    public String c() {
        return queryDocument;
    }

    @Override
    public Variables e() {
        return variables;
    }

    @Override
    public r_2 name() {
        return operationName;
    }

    @Override
    public n_2<Data> a() {
        return new Data.DataMapper();
    }

    @Override
    public Data a(Data data) {
        // Returns the data unchanged; no wrapping is applied.
        return data;
    }

    @NotNull
    @Override
    public t<Data> a(@NotNull BufferedSource source, @NotNull v scalarTypeAdapters) throws IOException {
        return i.a.a.l.y.r_2.a(source, this, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public t<Data> a(@NotNull ByteString byteString, @NotNull v scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer and reuses the BufferedSource parser.
        return a(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @NotNull
    @Override
    public t<Data> a(@NotNull BufferedSource source) throws IOException {
        // Same as the overload above, with v.c_3 as the scalar adapters.
        return a(source, v.c_3);
    }

    @NotNull
    @Override
    public t<Data> a(@NotNull ByteString byteString) throws IOException {
        return a(byteString, v.c_3);
    }

    @NotNull
    @Override
    public ByteString b() {
        // Equivalent to a(false, true, v.c_3).
        return j_2.a(this, false, true, v.c_3);
    }

    @NotNull
    @Override
    public ByteString a(@NotNull v scalarTypeAdapters) {
        return j_2.a(this, false, true, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, @NotNull v scalarTypeAdapters) {
        return j_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static final class Variables extends i.a.a.l.p_2.c {
        public final k_2<LoginInput> input;

        /**
         * Holds "input" only when input.b is set, so an unset input sends no variable at all. It
         * is transient and is not serialized.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(k_2<LoginInput> input) {
            this.input = input;
            if (input.b) {
                this.valueMap.put("input", input.a);
            }
        }

        @Override
        public Map<String, Object> c() {
            // Read-only view, so callers cannot change the variables sent.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public g_2 b() {
            return new g_2() {
                @Override
                public void a(h_2 writer) throws IOException {
                    if (input.b) {
                        // Writes input.a.a(), or null when input.a is null, and only when input.b
                        // is set; this matches valueMap.
                        writer.a("input", input.a != null ? input.a.a() : null);
                    }
                }
            };
        }
    }

    public static class Data implements i.a.a.l.p_2.b {
        /**
         * The single field's argument is the operation's $input variable. DataMapper and the
         * writer both use this entry, so they stay in step.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.a("bindingWeChat", "bindingWeChat", new i.a.a.l.y.v(1)
                .a("input", new i.a.a.l.y.v(2)
                    .a("kind", "Variable")
                    .a("variableName", "input")
                    .a()).a(), true, Collections.emptyList())
        };

        /**
         * Whether WeChat is bound to the user.
         */
        @Nullable
        public final Boolean bindingWeChat;

        public Data(@Nullable Boolean bindingWeChat) {
            this.bindingWeChat = bindingWeChat;
        }

        @Override
        public i.a.a.l.y.o_2 a() {
            return new i.a.a.l.y.o_2() {
                @Override
                public void a(q_2 writer) {
                    writer.a($responseFields[0], bindingWeChat);
                }
            };
        }

        public static final class DataMapper implements n_2<Data> {
            @Override
            public Data a(p_2 reader) {
                // reader.b gives the field's Boolean, which may be null.
                return new Data(reader.b($responseFields[0]));
            }
        }
    }
}
