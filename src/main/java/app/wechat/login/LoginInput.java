/*
 * Holds the five fields of a login input (appKey, appSecret, userId, productId, code), each inside
 * a k_2 wrapper, and writes them out by name. LoginInputBuilder starts every wrapper from k_2.a(),
 * and build() passes them on to the constructor. The writer from a() emits a field only when its
 * wrapper's b flag is set, and only userId is written with CustomType.LONG.
 */
package app.wechat.login;

import com.loanhome.bearbill.type.CustomType;

import i.a.a.l.k_2;
import i.a.a.l.l_2;
import i.a.a.l.y.g_2;
import i.a.a.l.y.h_2;
import i.a.a.l.y.w;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginInput implements l_2 {
    public final k_2<String> appKey;
    public final k_2<String> appSecret;
    public final k_2<String> code;
    /**
     * Caches the hash. All wrapper fields are final, so the value computed on the first call is
     * reused as is.
     */
    public transient volatile int hashCode;
    public transient volatile boolean hashCodeMemoized;
    public final k_2<String> productId;
    public final k_2<Object> userId;

    /**
     * Parameters come in the order appKey, appSecret, userId, productId, code, which differs from
     * the field declaration order. build() follows this parameter order.
     */
    public LoginInput(k_2<String> appKey, k_2<String> appSecret, k_2<Object> userId, k_2<String> productId, k_2<String> code) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.userId = userId;
        this.productId = productId;
        this.code = code;
    }

    @Nullable
    public String getAppKey() {
        // Each getter returns the wrapper's a value without looking at its b flag.
        return appKey.a;
    }

    @Nullable
    public String getAppSecret() {
        return appSecret.a;
    }

    @Nullable
    public Object getUserId() {
        return userId.a;
    }

    @Nullable
    public String getProductId() {
        return productId.a;
    }

    @Nullable
    public String getCode() {
        return code.a;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LoginInput) {
            LoginInput that = (LoginInput) o;
            // Compares the wrappers themselves rather than their unwrapped values, and stops at
            // the first field that differs.
            return this.appKey.equals(that.appKey) && this.appSecret.equals(that.appSecret)
                    && this.userId.equals(that.userId) && this.productId.equals(that.productId)
                    && this.code.equals(that.code);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // computed once and cached
        if (!this.hashCodeMemoized) {
            // Folds appKey, appSecret, userId, productId and code in that order with the
            // multiplier 1000003. Moving a term changes every hash, and int overflow simply wraps.
            this.hashCode = ((((((((this.appKey.hashCode() ^ 1000003) * 1000003) ^ this.appSecret.hashCode()) * 1000003)
                    ^ this.userId.hashCode()) * 1000003) ^ this.productId.hashCode()) * 1000003) ^ this.code.hashCode();
            this.hashCodeMemoized = true;
        }
        return this.hashCode;
    }

    @Override
    public g_2 a() {
        return new g_2() {
            @Override
            public void a(h_2 writer) throws IOException {
                // Each field is guarded on its own, so for example a LoginInput with only code set
                // writes just "code".
                if (LoginInput.this.appKey.b) {
                    writer.a("appKey", LoginInput.this.appKey.a);
                }
                if (LoginInput.this.appSecret.b) {
                    writer.a("appSecret", LoginInput.this.appSecret.a);
                }
                if (LoginInput.this.userId.b) {
                    // userId is declared as Object, so it is passed with CustomType.LONG to give
                    // the writer its type. The ternary yields the same value in both branches.
                    writer.a("userId", CustomType.LONG, LoginInput.this.userId.a != null ? LoginInput.this.userId.a : null);
                }
                if (LoginInput.this.productId.b) {
                    writer.a("productId", LoginInput.this.productId.a);
                }
                if (LoginInput.this.code.b) {
                    writer.a("code", LoginInput.this.code.a);
                }
            }
        };
    }

    public static LoginInputBuilder builder() {
        return new LoginInputBuilder();
    }

    public static final class LoginInputBuilder {
        /**
         * Every wrapper starts from k_2.a(), so build() works no matter which setters were called.
         */
        public k_2<String> appKey = k_2.a();
        public k_2<String> appSecret = k_2.a();
        public k_2<String> code = k_2.a();
        public k_2<String> productId = k_2.a();
        public k_2<Object> userId = k_2.a();

        public LoginInputBuilder appKey(@Nullable String appKey) {
            this.appKey = k_2.a(appKey);
            return this;
        }

        public LoginInputBuilder appKey(@NotNull k_2<String> appKey) {
            this.appKey = w.a(appKey, "appKey == null");
            return this;
        }

        public LoginInputBuilder appSecret(@Nullable String appSecret) {
            this.appSecret = k_2.a(appSecret);
            return this;
        }

        public LoginInputBuilder appSecret(@NotNull k_2<String> appSecret) {
            this.appSecret = w.a(appSecret, "appSecret == null");
            return this;
        }

        /**
         * Takes any Object. Its value is written later under CustomType.LONG.
         */
        public LoginInputBuilder userId(@Nullable Object userId) {
            this.userId = k_2.a(userId);
            return this;
        }

        public LoginInputBuilder userId(@NotNull k_2<Object> userId) {
            this.userId = w.a(userId, "userId == null");
            return this;
        }

        public LoginInputBuilder productId(@Nullable String productId) {
            this.productId = k_2.a(productId);
            return this;
        }

        public LoginInputBuilder productId(@NotNull k_2<String> productId) {
            this.productId = w.a(productId, "productId == null");
            return this;
        }

        public LoginInputBuilder code(@Nullable String code) {
            this.code = k_2.a(code);
            return this;
        }

        public LoginInputBuilder code(@NotNull k_2<String> code) {
            this.code = w.a(code, "code == null");
            return this;
        }

        public LoginInput build() {
            // Arguments follow the constructor's order, with userId third and not last.
            return new LoginInput(this.appKey, this.appSecret, this.userId, this.productId, this.code);
        }
    }
}
