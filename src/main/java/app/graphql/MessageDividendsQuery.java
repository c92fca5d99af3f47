/*
 * Defines a read operation with no arguments that requests a list of dividend entries and turns
 * the response into immutable value objects. The query text, MessageDividend.FIELDS, the
 * marshaller and the mapper all list the same six fields in the same order, and each finds fields
 * by array index, so a change to the selection must be made in all four places. Every parse
 * overload ends in one BufferedSource call, and v.c_3 is supplied as the adapters when none are
 * given. Parsed data is returned unchanged by the wrap method, and both value classes cache their
 * hashCode and toString results after the first call.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.loanhome.bearbill.type.DividendsType;

import i.a.a.l.p_2;
import i.a.a.l.r_2;
import i.a.a.l.s;
import i.a.a.l.t;
import i.a.a.l.v;
import i.a.a.l.y.l_2;
import i.a.a.l.y.n_2;
import i.a.a.l.y.o_2;
import i.a.a.l.y.q_2;
import i.a.a.l.y.w;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageDividendsQuery implements s<MessageDividendsQuery.MessageDividendsData, MessageDividendsQuery.MessageDividendsData, p_2.c> {
    /**
     * d() returns the same literal, so a change to one needs the same change to the other.
     */
    public static final String OPERATION_ID = "964266ccda0c4b718a004a11f7375f1f88841517b23f11a873c38b1a4d346a7c";
    public static final String QUERY_DOCUMENT;

    static {
        // The selection set lists __typename, invitedName, progress, surpass, type and action in
        // the order MessageDividend.FIELDS uses; the text is passed through l_2.a once, when the
        // class loads.
        QUERY_DOCUMENT = l_2
            .a("query messageDividends {\n"
                + "  messageDividends {\n"
                + "    __typename\n"
                + "    invitedName\n"
                + "    progress\n"
                + "    surpass\n"
                + "    type\n"
                + "    action\n"
                + "  }\n"
                + "}");
    }

    public static final r_2 OPERATION_NAME = new r_2() {
        @Override
        public String name() {
            // Matches the operation name written inside QUERY_DOCUMENT.
            return "messageDividends";
        }
    };

    /**
     * The query document declares no variables, so every instance holds this same static value and
     * e() hands it out.
     */
    public final p_2.c variables = p_2.a_4;

    public static MessageDividendsQueryBuilder builder() {
        return new MessageDividendsQueryBuilder();
    }

    @Override
    public @NotNull ByteString b() {
        // Gives the same bytes as a(v.c_3): auto-persist off, query document included.
        return i.a.a.l.y.j_2.a(this, false, true, v.c_3);
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    @Override
    public p_2.c e() {
        return this.variables;
    }

    @Override
    public r_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public n_2<MessageDividendsData> a() {
        // A new mapper is made on each call; it carries its own MessageDividendMapper for the list
        // items.
        return new MessageDividendsData.MessageDividendsDataMapper();
    }

    @Override
    public MessageDividendsQuery.MessageDividendsData a(MessageDividendsQuery.MessageDividendsData data) {
        // Parsed data needs no wrapping, so the same object comes back.
        return data;
    }

    @Override
    public @NotNull
    t<MessageDividendsQuery.MessageDividendsData> a(@NotNull BufferedSource source, @NotNull v adapters) throws IOException {
        // Every parse overload ends here; r_2 is written fully qualified because the imported r_2
        // names the operation-name type.
        return i.a.a.l.y.r_2.a(source, this, adapters);
    }

    @Override
    public @NotNull
    t<MessageDividendsQuery.MessageDividendsData> a(@NotNull ByteString byteString, @NotNull v adapters) throws IOException {
        // The bytes are wrapped in a fresh okio Buffer so that parsing has a single BufferedSource
        // path.
        return this.a(new Buffer().write(byteString), adapters);
    }

    @Override
    public @NotNull
    t<MessageDividendsQuery.MessageDividendsData> a(@NotNull BufferedSource source) throws IOException {
        // With no adapters given, v.c_3 is used, as in b().
        return this.a(source, v.c_3);
    }

    @Override
    public @NotNull
    t<MessageDividendsQuery.MessageDividendsData> a(@NotNull ByteString byteString) throws IOException {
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
        // Same literal as OPERATION_ID.
        return "964266ccda0c4b718a004a11f7375f1f88841517b23f11a873c38b1a4d346a7c";
    }

    public static class MessageDividendsData implements p_2.b {

        /**
         * The single list entry; both the marshaller and the mapper reach it as FIELDS[0].
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.e("messageDividends", "messageDividends",
                null, true, Collections.emptyList())
        };
        @Nullable
        public final List<MessageDividend> messageDividends;
        /**
         * Filled on the first toString call and reused afterwards.
         */
        @Nullable
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        /**
         * Set only after cachedHashCode is written; both are volatile, so a thread that sees true
         * also sees the stored hash.
         */
        public transient volatile boolean hashCodeComputed;

        public MessageDividendsData(@Nullable List<MessageDividend> messageDividends) {
            this.messageDividends = messageDividends;
        }

        @Override
        public o_2 a() {
            return new o_2() {
                @Override
                public void a(q_2 writer) {
                    // Each list item writes itself through its own marshaller, in list order.
                    writer.a(FIELDS[0], messageDividends, new q_2.c() {
                        @Override
                        public void a(List list, q_2.b itemWriter) {
                            Iterator iterator = list.iterator();

                            while (iterator.hasNext()) {
                                MessageDividend messageDividend = (MessageDividend) iterator.next();
                                itemWriter.a(messageDividend.marshaller());
                            }

                        }
                    });
                }
            };
        }

        @Nullable
        public List<MessageDividend> getMessageDividends() {
            return messageDividends;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof MessageDividendsData) {
                MessageDividendsData other = (MessageDividendsData) o;
                // Two instances with null lists are equal; otherwise List.equals compares the
                // items in order using MessageDividend.equals.
                return this.messageDividends == null ? other.messageDividends == null : this.messageDividends.equals(other.messageDividends);
            } else {
                return false;
            }
        }

        public int hashCode() {
            int hash;
            // Two threads may both compute on the first call, but they get the same value, so the
            // race only repeats work. Worked example: with a null list the result is 1 * 1000003
            // XOR 0 = 1000003.
            if (!this.hashCodeComputed) {
                hash = 1;
                hash = hash * 1000003;
                hash ^= this.messageDividends == null ? 0 : this.messageDividends.hashCode();
                // The value is stored before the flag is set, so the flag never points at an
                // unfilled hash.
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{messageDividends=" + this.messageDividends + "}";
            }

            return this.cachedToString;
        }

        public static final class MessageDividendsDataMapper implements n_2<MessageDividendsData> {
            /**
             * One item mapper is made per data mapper and reused for every entry in the list.
             */
            public final MessageDividend.MessageDividendMapper messageDividendMapper = new MessageDividend.MessageDividendMapper();

            public MessageDividendsDataMapper() {
            }

            @Override
            public MessageDividendsData a(i.a.a.l.y.p_2 reader) {
                // Three nested callbacks: the list reader calls the item callback once per
                // element, that callback asks for an object reader, and the object reader is
                // handed to messageDividendMapper. The resulting list, or null, goes straight into
                // the constructor.
                return new MessageDividendsData(reader.a(MessageDividendsData.FIELDS[0], new i.a.a.l.y.p_2.c<MessageDividend>() {
                    @Override
                    public MessageDividend a(i.a.a.l.y.p_2.b itemReader) {
                        return itemReader.a(new i.a.a.l.y.p_2.d_2<MessageDividend>() {
                            @Override
                            public MessageDividend a(i.a.a.l.y.p_2 objectReader) {
                                return messageDividendMapper.a(objectReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    public static class MessageDividend {

        /**
         * marshaller() and MessageDividendMapper both rely on this index order, from FIELDS[0] for
         * __typename to FIELDS[5] for action; only __typename is created with false as the fourth
         * argument.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.h("invitedName", "invitedName", null, true, Collections.emptyList()),
            ResponseField.b("progress", "progress", null, true, Collections.emptyList()),
            ResponseField.d("surpass", "surpass", null, true, Collections.emptyList()),
            ResponseField.h("type", "type", null, true, Collections.emptyList()),
            ResponseField.h("action", "action", null, true, Collections.emptyList())};
        @NotNull
        public final String typename;
        @Nullable
        public final String invitedName;
        @Nullable
        public final Double progress;
        @Nullable
        public final Integer surpass;
        @Nullable
        public final DividendsType type;
        @Nullable
        public final String action;
        @Nullable
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public MessageDividend(@NotNull String typename, @Nullable String invitedName, @Nullable Double progress,
                               @Nullable Integer surpass, @Nullable DividendsType type, @Nullable String action) {
            // Only typename goes through w.a; the other five values are stored as given and may be
            // null, as their annotations show.
            this.typename = w
                .a(typename, "__typename == null");
            this.invitedName = invitedName;
            this.progress = progress;
            this.surpass = surpass;
            this.type = type;
            this.action = action;
        }

        @NotNull
        public String getTypename() {
            return this.typename;
        }

        @Nullable
        public String getAction() {
            return this.action;
        }

        @Nullable
        public String getInvitedName() {
            return this.invitedName;
        }

        public o_2 marshaller() {
            return new o_2() {
                @Override
                public void a(q_2 writer) {
                    writer.a(MessageDividend.FIELDS[0], MessageDividend.this.typename);
                    writer.a(MessageDividend.FIELDS[1], MessageDividend.this.invitedName);
                    writer.a(MessageDividend.FIELDS[2], MessageDividend.this.progress);
                    writer.a(MessageDividend.FIELDS[3], MessageDividend.this.surpass);
                    // The enum is written as its rawValue string, the same form the mapper reads
                    // back through DividendsType.safeValueOf; a null type is written as null.
                    writer.a(MessageDividend.FIELDS[4], MessageDividend.this.type != null ? MessageDividend.this.type.rawValue() : null);
                    writer.a(MessageDividend.FIELDS[5], MessageDividend.this.action);
                }
            };
        }

        @Nullable
        public Double getProgress() {
            return this.progress;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof MessageDividend) {
                MessageDividend other = (MessageDividend) o;
                // typename is compared with equals directly, while each of the other five fields
                // is guarded for null, matching the NotNull and Nullable split on the fields.
                return this.typename.equals(other.typename) && (this.invitedName == null ? other.invitedName == null : this.invitedName.equals(other.invitedName)) && (this.progress == null ? other.progress == null : this.progress.equals(other.progress)) && (this.surpass == null ? other.surpass == null : this.surpass.equals(other.surpass)) && (this.type == null ? other.type == null : this.type.equals(other.type)) && (this.action == null ? other.action == null : this.action.equals(other.action));
            } else {
                return false;
            }
        }

        @Nullable
        public Integer getSurpass() {
            return this.surpass;
        }

        @Nullable
        public DividendsType getType() {
            return this.type;
        }

        public int hashCode() {
            int hash;
            // Fields are mixed in FIELDS order: the running value is multiplied by 1000003, then
            // XORed with the field's hash, or with 0 for null. Worked example: 1 * 1000003 =
            // 1000003, XOR the typename hash, times 1000003, XOR the invitedName hash or 0, and so
            // on through action. Equal instances compare these same six fields, so they get equal
            // hashes.
            if (!this.hashCodeComputed) {
                hash = 1;
                hash *= 1000003;
                int typenameMixed = hash ^ this.typename.hashCode();
                hash = typenameMixed * 1000003;
                int invitedNameHash = this.invitedName == null ? 0 : this.invitedName.hashCode();
                hash = hash ^ invitedNameHash;
                hash *= 1000003;
                int progressHash = this.progress == null ? 0 : this.progress.hashCode();
                hash = hash ^ progressHash;
                hash *= 1000003;
                int surpassHash = this.surpass == null ? 0 : this.surpass.hashCode();
                hash = hash ^ surpassHash;
                hash *= 1000003;
                int typeHash = this.type == null ? 0 : this.type.hashCode();
                hash = hash ^ typeHash;
                hash *= 1000003;
                int actionHash = this.action == null ? 0 : this.action.hashCode();
                hash ^= actionHash;
                // The hash is stored before the flag is set, so a reader that sees
                // hashCodeComputed true reads a filled value.
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            // The text is built on the first call and reused; two threads racing here build
            // identical text.
            if (this.cachedToString == null) {
                this.cachedToString = "MessageDividend{__typename=" + this.typename + ", invitedName=" + this.invitedName + ", progress=" + this.progress + ", surpass=" + this.surpass + ", type=" + this.type + ", action=" + this.action + "}";
            }

            return this.cachedToString;
        }

        public static final class MessageDividendMapper implements n_2<MessageDividend> {
            @Override
            public MessageDividend a(i.a.a.l.y.p_2 reader) {
                // Reads go by FIELDS index, and the locals follow the constructor's parameter
                // order.
                String typename = reader.e(MessageDividend.FIELDS[0]);
                String invitedName = reader.e(MessageDividend.FIELDS[1]);
                Double progress = reader.c(MessageDividend.FIELDS[2]);
                Integer surpass = reader.a(MessageDividend.FIELDS[3]);
                String rawType = reader.e(MessageDividend.FIELDS[4]);
                // Only a non-null raw string is passed to safeValueOf; a missing type stays null.
                DividendsType type = rawType != null ? DividendsType.safeValueOf(rawType) : null;
                String action = reader.e(MessageDividend.FIELDS[5]);
                // The typename read here reaches w.a in the constructor before it is stored.
                return new MessageDividend(typename, invitedName, progress, surpass, type, action);
            }
        }
    }

    public static final class MessageDividendsQueryBuilder {

        public MessageDividendsQueryBuilder() {
        }

        public MessageDividendsQuery build() {
            // Takes no input because the query has no variables; each call returns a new instance.
            return new MessageDividendsQuery();
        }
    }
}
