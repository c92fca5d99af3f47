/*
 * Defines a write operation that sends up to five optional string arguments and reads back one
 * nullable string result. Callers fill a builder, whose build() hands the five inputs to the
 * constructor; the constructor passes each through w.a and stores them in one
 * UserInfoSaveVariables object. That object tests each input's b flag in two places, when filling
 * valueMap at construction and in the writer used for serializing. The variable names appear in
 * the query text, in the response field's argument map and in the variables writer, and they must
 * match across all three.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;

import i.a.a.l.k_2;
import i.a.a.l.o_2;
import i.a.a.l.p_2;
import i.a.a.l.r_2;
import i.a.a.l.t;
import i.a.a.l.v;
import i.a.a.l.y.l_2;
import i.a.a.l.y.n_2;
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

public final class UserInfoSaveMutation implements o_2<UserInfoSaveMutation.UserInfoSaveData, UserInfoSaveMutation.UserInfoSaveData, UserInfoSaveMutation.UserInfoSaveVariables> {
    /**
     * d() returns the same literal, so change both together.
     */
    public static final String OPERATION_ID = "57046d045cb8080be069c225d5b5a21bce358c04465be55d83e3625404286955";
    public static final String QUERY_DOCUMENT;

    static {
        // Each of the five variables is declared as a String and passed to userInfoSave under the
        // same name; the field has no selection set, and UserInfoSaveData reads it as one String.
        QUERY_DOCUMENT = l_2
            .a("mutation userInfoSave($nick:String, $authCode:String, $avatarUrl:String, $openId:String, $accessToken:String) {\n"
                + "  userInfoSave(nick:$nick, authCode:$authCode, avatarUrl:$avatarUrl, openId:$openId, accessToken:$accessToken)\n"
                + "}");
    }

    public static final r_2 OPERATION_NAME = new r_2() {
        @Override
        public String name() {
            return "userInfoSave";
        }
    };
    public final UserInfoSaveVariables variables;

    /**
     * Each input is passed to w.a with a message naming it before anything is stored; the
     * variables object then holds the five references.
     */
    public UserInfoSaveMutation(@NotNull k_2<String> nick, @NotNull k_2<String> authCode, @NotNull k_2<String> avatarUrl, @NotNull k_2<String> openId, @NotNull k_2<String> accessToken) {
        w.a(nick, "nick == null");
        w.a(authCode, "authCode == null");
        w.a(avatarUrl, "avatarUrl == null");
        w.a(openId, "openId == null");
        w.a(accessToken, "accessToken == null");
        this.variables = new UserInfoSaveMutation.UserInfoSaveVariables(nick, authCode, avatarUrl, openId, accessToken);
    }

    public static UserInfoSaveMutationBuilder builder() {
        return new UserInfoSaveMutationBuilder();
    }

    @Override
    public @NotNull
    ByteString b() {
        // Gives the same bytes as a(v.c_3): auto-persist off, query document included.
        return i.a.a.l.y.j_2.a(this, false, true, v.c_3);
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public r_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public n_2<UserInfoSaveData> a() {
        // A new mapper is made on each call; it reads only FIELDS[0].
        return new UserInfoSaveData.UserInfoSaveDataMapper();
    }

    @Override
    public UserInfoSaveVariables e() {
        return this.variables;
    }

    @Override
    public UserInfoSaveMutation.UserInfoSaveData a(UserInfoSaveMutation.UserInfoSaveData data) {
        return data;
    }

    @Override
    public @NotNull
    t<UserInfoSaveMutation.UserInfoSaveData> a(@NotNull BufferedSource source, @NotNull v adapters) throws IOException {
        // Every parse overload ends here: ByteString input is wrapped in a Buffer first, and the
        // one-argument forms add v.c_3.
        return i.a.a.l.y.r_2.a(source, this, adapters);
    }

    @Override
    public @NotNull
    t<UserInfoSaveMutation.UserInfoSaveData> a(@NotNull ByteString byteString, @NotNull v adapters) throws IOException {
        return this.a(new Buffer().write(byteString), adapters);
    }

    @Override
    public @NotNull
    t<UserInfoSaveMutation.UserInfoSaveData> a(@NotNull BufferedSource source) throws IOException {
        return this.a(source, v.c_3);
    }

    @Override
    public @NotNull
    t<UserInfoSaveMutation.UserInfoSaveData> a(@NotNull ByteString byteString) throws IOException {
        return this.a(byteString, v.c_3);
    }

    @Override
    public @NotNull
    ByteString a(@NotNull v adapters) {
        return i.a.a.l.y.j_2.a(this, false, true, adapters);
    }

    @Override
    public @NotNull
    ByteString a(boolean autoPersist, boolean withQueryDocument, @NotNull v adapters) {
        return i.a.a.l.y.j_2.a(this, autoPersist, withQueryDocument, adapters);
    }

    @Override
    public String d() {
        return "57046d045cb8080be069c225d5b5a21bce358c04465be55d83e3625404286955";
    }

    public static final class UserInfoSaveVariables extends p_2.c {

        /**
         * Insertion-ordered, so entries appear as nick, authCode, avatarUrl, openId, accessToken,
         * skipping any input whose b flag is false. Worked example: if only nick and openId have b
         * set, the map holds just those two keys, in that order. The field is transient, so Java
         * serialization leaves it out.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        public final k_2<String> nick;
        public final k_2<String> authCode;
        public final k_2<String> avatarUrl;
        public final k_2<String> openId;
        public final k_2<String> accessToken;

        public UserInfoSaveVariables(k_2<String> nick, k_2<String> authCode, k_2<String> avatarUrl, k_2<String> openId, k_2<String> accessToken) {
            this.nick = nick;
            this.authCode = authCode;
            this.avatarUrl = avatarUrl;
            this.openId = openId;
            this.accessToken = accessToken;
            // An input whose b is false is left out of the map entirely, not stored under its key
            // as null; when b is true, whatever its a field holds is stored, null included.
            if (nick.b) {
                this.valueMap.put("nick", nick.a);
            }
            if (authCode.b) {
                this.valueMap.put("authCode", authCode.a);
            }
            if (avatarUrl.b) {
                this.valueMap.put("avatarUrl", avatarUrl.a);
            }
            if (openId.b) {
                this.valueMap.put("openId", openId.a);
            }
            if (accessToken.b) {
                this.valueMap.put("accessToken", accessToken.a);
            }
        }

        public k_2<String> getAvatarUrl() {
            return avatarUrl;
        }

        public k_2<String> getNick() {
            return nick;
        }

        public k_2<String> getOpenId() {
            return openId;
        }

        @Override
        public i.a.a.l.y.g_2 b() {
            return new i.a.a.l.y.g_2() {
                @Override
                public void a(i.a.a.l.y.h_2 writer) throws IOException {
                    // Uses the same b test and key names as the constructor, so the written
                    // variables and c() list the same keys in the same order.
                    if (nick.b) {
                        writer.a("nick", nick.a);
                    }

                    if (authCode.b) {
                        writer.a("authCode", authCode.a);
                    }

                    if (avatarUrl.b) {
                        writer.a("avatarUrl", avatarUrl.a);
                    }

                    if (openId.b) {
                        writer.a("openId", openId.a);
                    }

                    if (accessToken.b) {
                        writer.a("accessToken", accessToken.a);
                    }

                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // A read-only view over valueMap; callers cannot add or remove variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public k_2<String> getAccessToken() {
            return accessToken;
        }

        public k_2<String> getAuthCode() {
            return this.authCode;
        }
    }

    public static class UserInfoSaveData implements p_2.b {

        public static final ResponseField[] FIELDS;

        static {
            // The argument map gives userInfoSave five arguments, each an entry of kind Variable
            // whose variableName matches a $name in QUERY_DOCUMENT and a key written by
            // UserInfoSaveVariables; renaming a variable means changing all three.
            FIELDS = new ResponseField[]{
                ResponseField.h("userInfoSave", "userInfoSave",
                    (new i.a.a.l.y.v(5))
                        .a("nick", (new i.a.a.l.y.v(2))
                            .a("kind", "Variable")
                            .a("variableName", "nick").a())
                        .a("authCode", (new i.a.a.l.y.v(2))
                            .a("kind", "Variable")
                            .a("variableName", "authCode")
                            .a())
                        .a("avatarUrl", (new i.a.a.l.y.v(2))
                            .a("kind", "Variable")
                            .a("variableName", "avatarUrl")
                            .a())
                        .a("openId", (new i.a.a.l.y.v(2))
                            .a("kind", "Variable")
                            .a("variableName", "openId")
                            .a())
                        .a("accessToken", (new i.a.a.l.y.v(2))
                            .a("kind", "Variable")
                            .a("variableName", "accessToken")
                            .a()).a(), true, Collections.emptyList())};
        }

        @Nullable
        public final String userInfoSave;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public UserInfoSaveData(@Nullable String userInfoSave) {
            this.userInfoSave = userInfoSave;
        }

        /**
         * Written fully qualified because o_2 in this file is the imported i.a.a.l.o_2 that the
         * mutation itself implements.
         */
        @Override
        public i.a.a.l.y.o_2 a() {
            return new i.a.a.l.y.o_2() {
                @Override
                public void a(q_2 writer) {
                    // Writes the single result string under FIELDS[0], the same entry the mapper
                    // reads.
                    writer.a(FIELDS[0], userInfoSave);
                }
            };
        }

        @Nullable
        public String getUserInfoSave() {
            return userInfoSave;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof UserInfoSaveData) {
                UserInfoSaveData other = (UserInfoSaveData) o;
                // Two null results are equal; otherwise String.equals decides.
                return this.userInfoSave == null ? other.userInfoSave == null : this.userInfoSave.equals(other.userInfoSave);
            } else {
                return false;
            }
        }

        public int hashCode() {
            int hash;
            // Computed once: 1 * 1000003 XOR the string's hash, or 1000003 when userInfoSave is
            // null. The value is stored before the flag is set, so a thread that sees the flag
            // also sees the value.
            if (!this.hashCodeComputed) {
                hash = 1;
                hash = hash * 1000003;
                hash ^= this.userInfoSave == null ? 0 : this.userInfoSave.hashCode();
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{userInfoSave=" + this.userInfoSave + "}";
            }

            return this.cachedToString;
        }

        public static final class UserInfoSaveDataMapper implements n_2<UserInfoSaveData> {
            public UserInfoSaveDataMapper() {
            }

            @Override
            public UserInfoSaveData a(i.a.a.l.y.p_2 reader) {
                // The value read for FIELDS[0] goes straight into the constructor, which allows
                // null.
                return new UserInfoSaveData(reader.e(FIELDS[0]));
            }
        }
    }

    public static final class UserInfoSaveMutationBuilder {

        public k_2<String> nick;
        public k_2<String> authCode;
        public k_2<String> avatarUrl;
        public k_2<String> openId;
        public k_2<String> accessToken;

        /**
         * All five start as k_2.a(), so build() works even if no setter is called.
         */
        public UserInfoSaveMutationBuilder() {
            this.nick = k_2.a();
            this.authCode = k_2.a();
            this.avatarUrl = k_2.a();
            this.openId = k_2.a();
            this.accessToken = k_2.a();
        }

        /**
         * The String overloads wrap the value with k_2.a(value) and accept null; the k_2 overloads
         * below instead take a ready-made k_2 and pass it through w.a.
         */
        public UserInfoSaveMutationBuilder setAccessToken(@Nullable String accessToken) {
            this.accessToken = k_2.a(accessToken);
            return this;
        }

        public UserInfoSaveMutationBuilder setAuthCode(@Nullable String authCode) {
            this.authCode = k_2.a(authCode);
            return this;
        }

        public UserInfoSaveMutationBuilder setAvatarUrl(@Nullable String avatarUrl) {
            this.avatarUrl = k_2.a(avatarUrl);
            return this;
        }

        public UserInfoSaveMutationBuilder setNick(@Nullable String nick) {
            this.nick = k_2.a(nick);
            return this;
        }

        public UserInfoSaveMutationBuilder setOpenId(@Nullable String openId) {
            this.openId = k_2.a(openId);
            return this;
        }

        /**
         * Takes a k_2 built elsewhere and passes it through w.a with a message naming the field.
         */
        public UserInfoSaveMutationBuilder setAccessToken(@NotNull k_2<String> accessToken) {
            this.accessToken = w.a(accessToken, "accessToken == null");
            return this;
        }

        public UserInfoSaveMutationBuilder setAuthCode(@NotNull k_2<String> authCode) {
            this.authCode = w.a(authCode, "authCode == null");
            return this;
        }

        public UserInfoSaveMutationBuilder setAvatarUrl(@NotNull k_2<String> avatarUrl) {
            this.avatarUrl = w.a(avatarUrl, "avatarUrl == null");
            return this;
        }

        public UserInfoSaveMutationBuilder setNick(@NotNull k_2<String> nick) {
            this.nick = w.a(nick, "nick == null");
            return this;
        }

        public UserInfoSaveMutationBuilder setOpenId(@NotNull k_2<String> openId) {
            this.openId = w.a(openId, "openId == null");
            return this;
        }

        /**
         * Reads the builder's current fields, so one builder can be reused and later setter calls
         * affect only later builds; since the fields are public, direct writes to them also reach
         * build().
         */
        public UserInfoSaveMutation build() {
            return new UserInfoSaveMutation(this.nick, this.authCode, this.avatarUrl, this.openId, this.accessToken);
        }
    }
}
