/*
 * Builds a GraphQL request for the wechatConfig object (its __typename, appId and appSecret) under
 * an optional productId variable, and maps the reply back into Java objects. Callers create the
 * query through WechatConfigQueryBuilder or the constructor, and the variables live in
 * WechatConfigVariables. All parse overloads end in the BufferedSource form, where
 * Data.WechatConfigDataMapper reads the single wechatConfig field through
 * WechatConfig.WechatConfigMapper. Data and WechatConfig have only final fields, so both cache
 * hashCode and toString after the first call.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;

import i.a.a.l.k_2;
import i.a.a.l.r_2;
import i.a.a.l.s;
import i.a.a.l.t;
import i.a.a.l.v;
import i.a.a.l.y.g_2;
import i.a.a.l.y.h_2;
import i.a.a.l.y.l_2;
import i.a.a.l.y.n_2;
import i.a.a.l.y.o_2;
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

public final class WechatConfigQuery implements s<WechatConfigQuery.Data, WechatConfigQuery.Data, WechatConfigQuery.WechatConfigVariables> {
    /**
     * d() repeats this literal instead of reading the field, so a change here must be made in both
     * places to keep them in step.
     */
    public static final String operationId = "711b2e120cf21ba30e9dce0d329d145da65c9b46d33fdc437cd3ce4b9ca9021c";
    /**
     * Run through l_2.a once at class load, and c() returns the result. The selected names
     * __typename, appId and appSecret line up with the ResponseField entries that the mappers
     * read.
     */
    public static final String queryDocument = l_2.a("query wechatConfig($productId:String) {\n  wechatConfig(productId:$productId) {\n    __typename\n    appId\n    appSecret\n  }\n}");
    /**
     * A single shared instance whose name() always returns "wechatConfig", whatever productId
     * holds.
     */
    public static final r_2 operationName = new r_2() {
        @Override
        public String name() {
            return "wechatConfig";
        }
    };
    public final WechatConfigVariables variables;

    /**
     * w.a is called with the "productId == null" message before the variables are made, and each
     * query gets its own WechatConfigVariables.
     */
    public WechatConfigQuery(@NotNull k_2<String> productId) {
        w.a(productId, "productId == null");
        variables = new WechatConfigVariables(productId);
    }

    public static WechatConfigQueryBuilder builder() {
        return new WechatConfigQueryBuilder();
    }

    @Override
    @NotNull
    public ByteString b() {
        // Same as a(false, true, v.c_3), so the flags here mean no data wrapper and auto-persist
        // on.
        return i.a.a.l.y.j_2.a(this, false, true, v.c_3);
    }

    @Override
    public String c() {
        return queryDocument;
    }

    @Override
    public r_2 name() {
        return operationName;
    }

    @Override
    public n_2<Data> a() {
        // A new mapper is built on every call, and each one creates its own nested
        // WechatConfigMapper.
        return new Data.WechatConfigDataMapper();
    }

    @Override
    public WechatConfigVariables e() {
        return variables;
    }

    @Override
    @NotNull
    public t<Data> a(@NotNull BufferedSource source, @NotNull v scalarTypeAdapters) throws IOException {
        // The other three parse overloads funnel into this one, so the hand-off to i.a.a.l.y.r_2.a
        // happens in one place.
        return i.a.a.l.y.r_2.a(source, this, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public t<Data> a(@NotNull ByteString byteString, @NotNull v scalarTypeAdapters) throws IOException {
        // Copies the bytes into a fresh okio Buffer, which is a BufferedSource, so the
        // source-based overload can read them.
        return a(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    @NotNull
    public t<Data> a(@NotNull BufferedSource source) throws IOException {
        return a(source, v.c_3);
    }

    @Override
    @NotNull
    public t<Data> a(@NotNull ByteString byteString) throws IOException {
        return a(byteString, v.c_3);
    }

    @Override
    @NotNull
    public ByteString a(@NotNull v scalarTypeAdapters) {
        return i.a.a.l.y.j_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString a(boolean withDataWrapper, boolean autoPersistQuery, @NotNull v scalarTypeAdapters) {
        return i.a.a.l.y.j_2.a(this, withDataWrapper, autoPersistQuery, scalarTypeAdapters);
    }

    @Override
    public Data a(Data data) {
        // The first two type arguments are both Data, so the parsed data is handed back unchanged.
        return data;
    }

    @Override
    public String d() {
        return "711b2e120cf21ba30e9dce0d329d145da65c9b46d33fdc437cd3ce4b9ca9021c";
    }

    /**
     * Keeps the productId wrapper. When the wrapper's b flag is set, its a value is exposed both
     * as a map entry and through a writer.
     */
    public static final class WechatConfigVariables extends i.a.a.l.p_2.c {
        /**
         * Filled only in the constructor and shown read-only by c(). It is transient, so it drops
         * out of default Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        public final k_2<String> productId;

        public WechatConfigVariables(k_2<String> productId) {
            this.productId = productId;
            // The same b test guards the writer in b(), so the map and the written variables
            // always agree. If b is false, c() returns an empty map and nothing is written.
            if (productId.b) {
                this.valueMap.put("productId", productId.a);
            }
        }

        public k_2<String> getProductId() {
            return productId;
        }

        @Override
        public g_2 b() {
            return new g_2() {
                @Override
                public void a(h_2 writer) throws IOException {
                    if (WechatConfigVariables.this.productId.b) {
                        writer.a("productId", WechatConfigVariables.this.productId.a);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements i.a.a.l.p_2.b {
        /**
         * A single field, wechatConfig. The nested map ties its productId argument to the query
         * variable productId (kind "Variable"), which matches $productId in the query text.
         */
        public static final ResponseField[] $responseFields = {ResponseField.g("wechatConfig", "wechatConfig", new i.a.a.l.y.v(1).a("productId", new i.a.a.l.y.v(2).a("kind", "Variable").a("variableName", "productId").a()).a(), true, Collections.emptyList())};
        @Nullable
        public final WechatConfig wechatConfig;
        /**
         * These fields cache the hash and text. Two threads may both compute them, but they store
         * the same result because wechatConfig is final.
         */
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toStringMemoized;

        public Data(@Nullable WechatConfig wechatConfig) {
            this.wechatConfig = wechatConfig;
        }

        @Nullable
        public WechatConfig wechatConfig() {
            return wechatConfig;
        }

        @Override
        public o_2 a() {
            return new o_2() {
                @Override
                public void a(q_2 writer) {
                    // A null wechatConfig is written as null with no nested marshaller, so the
                    // field still appears in the output.
                    writer.a(Data.$responseFields[0], Data.this.wechatConfig != null ? Data.this.wechatConfig.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.toStringMemoized == null) {
                this.toStringMemoized = "Data{wechatConfig=" + this.wechatConfig + "}";
            }
            return this.toStringMemoized;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Two Data objects with a null wechatConfig are equal. Otherwise the result comes from
            // WechatConfig.equals, which checks all three fields.
            if (o instanceof Data) {
                WechatConfig thisWechatConfig = this.wechatConfig;
                WechatConfig thatWechatConfig = ((Data) o).wechatConfig;
                if (thisWechatConfig == null) {
                    if (thatWechatConfig == null) {
                        return true;
                    }
                } else if (thisWechatConfig.equals(thatWechatConfig)) {
                    return true;
                }
            }
            return false;
        }

        public int hashCode() {
            // computed once and cached
            if (!this.hashCodeMemoized) {
                // With a null wechatConfig this is 0 ^ 1000003 = 1000003, so every empty Data
                // shares that hash.
                this.hashCode = (this.wechatConfig == null ? 0 : this.wechatConfig.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public static final class WechatConfigDataMapper implements n_2<Data> {
            public final WechatConfig.WechatConfigMapper wechatConfigFieldMapper = new WechatConfig.WechatConfigMapper();

            @Override
            public Data a(p_2 responseReader) {
                // Reads field 0 as an object and lets the callback build it with the mapper this
                // instance holds. The reply's JSON is never touched here directly.
                return new Data(responseReader.a(Data.$responseFields[0], new p_2.d_2<WechatConfig>() {
                    @Override
                    public WechatConfig a(p_2 reader) {
                        return WechatConfigDataMapper.this.wechatConfigFieldMapper.a(reader);
                    }
                }));
            }
        }
    }

    public static class WechatConfig {
        public static final ResponseField[] $responseFields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("appId", "appId", null, true, Collections.emptyList()), ResponseField.h("appSecret", "appSecret", null, true, Collections.emptyList())};
        @Nullable
        public final String appId;
        @Nullable
        public final String appSecret;
        @NotNull
        public final String typename;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toStringMemoized;

        public WechatConfig(@NotNull String __typename, @Nullable String appId, @Nullable String appSecret) {
            // Stores whatever w.a returns for the "__typename == null" check, so typename is the
            // only field guarded this way.
            this.typename = w.a(__typename, "__typename == null");
            this.appId = appId;
            this.appSecret = appSecret;
        }

        @NotNull
        public String typename() {
            return this.typename;
        }

        @Nullable
        public String appId() {
            return this.appId;
        }

        @Nullable
        public String appSecret() {
            return this.appSecret;
        }

        public o_2 marshaller() {
            return new o_2() {
                @Override
                public void a(q_2 writer) {
                    // Writes in $responseFields index order 0, 1, 2, the same order the mapper
                    // reads them.
                    writer.a(WechatConfig.$responseFields[0], WechatConfig.this.typename);
                    writer.a(WechatConfig.$responseFields[1], WechatConfig.this.appId);
                    writer.a(WechatConfig.$responseFields[2], WechatConfig.this.appSecret);
                }
            };
        }

        public String toString() {
            if (this.toStringMemoized == null) {
                this.toStringMemoized = "WechatConfig{__typename=" + this.typename + ", appId=" + this.appId + ", appSecret=" + this.appSecret + "}";
            }
            return this.toStringMemoized;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WechatConfig) {
                WechatConfig that = (WechatConfig) o;
                // Typename must match first. After that, appId and appSecret each compare
                // null-aware, so two nulls count as equal and null against a value does not.
                if (this.typename.equals(that.typename)) {
                    if (this.appId == null) {
                        if (that.appId != null) {
                            return false;
                        }
                    } else if (!this.appId.equals(that.appId)) {
                        return false;
                    }
                    if (this.appSecret == null) {
                        if (that.appSecret == null) {
                            return true;
                        }
                    } else if (this.appSecret.equals(that.appSecret)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            // computed once and cached
            if (!this.hashCodeMemoized) {
                // Folds typename, appId and appSecret in that order with the multiplier 1000003,
                // and int overflow simply wraps. With both strings null this gives
                // ((typename.hashCode() ^ 1000003) * 1000003) * 1000003.
                int h = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.appId == null ? 0 : this.appId.hashCode())) * 1000003;
                this.hashCode = h ^ (this.appSecret == null ? 0 : this.appSecret.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public static final class WechatConfigMapper implements n_2<WechatConfig> {
            @Override
            public WechatConfig a(p_2 reader) {
                // Constructor arguments go in index order 0, 1, 2 (typename, appId, appSecret), so
                // reordering $responseFields would swap values between fields.
                return new WechatConfig(reader.e(WechatConfig.$responseFields[0]), reader.e(WechatConfig.$responseFields[1]), reader.e(WechatConfig.$responseFields[2]));
            }
        }
    }

    public static final class WechatConfigQueryBuilder {
        /**
         * Starts from k_2.a(), so build() works even when productId is never set.
         */
        public k_2<String> productId = k_2.a();

        public WechatConfigQueryBuilder productId(@Nullable String productId) {
            // The plain String overload wraps its value through k_2.a(productId). The wrapper
            // overload below stores the wrapper it is given after the w.a check.
            this.productId = k_2.a(productId);
            return this;
        }

        public WechatConfigQueryBuilder productId(@NotNull k_2<String> productId) {
            this.productId = w.a(productId, "productId == null");
            return this;
        }

        public WechatConfigQuery build() {
            return new WechatConfigQuery(this.productId);
        }
    }
}
