/*
 * Defines the Activate GraphQL mutation, which sends one required Boolean variable, isFirst, and
 * asks for an activate object holding a type name, an access token, three integer channel fields
 * and three string identifiers. The outer class holds the fixed mutation text, its name and the
 * Variables built from the constructor or Builder. Request bodies come from j_2.a and response
 * parsing from i.a.a.l.y.r_2.a, and each is handed this instance. Parsed data flows through
 * DataMapper, which passes the nested reader to ActivateMapper, and the mapper and marshaller
 * address fields by index in the shared $responseFields arrays.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;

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

public final class ActivateMutation implements o_2<ActivateMutation.Data, ActivateMutation.Data, ActivateMutation.Variables> {
  /**
   * Fixed literal returned from d(); it is not computed from queryDocument, so editing the
   * mutation text leaves it unchanged.
   */
  public static final String operationId = "a3ca566f4eadee7959e9839f77c9d06534feb90977d57a2500387037056b821d";

  /**
   * Passed through l_2.a once, when the class loads. The text declares $isFirst as Boolean!, so a
   * value is always required, and the primitive boolean in Variables always supplies one.
   */
  public static final String queryDocument = l_2.a(
    "mutation Activate($isFirst:Boolean!) {\n"
        + "  activate(isFirst: $isFirst) {\n"
        + "    __typename\n"
        + "    accessToken\n"
        + "    beforeChannel\n"
        + "    currentBeforeChannel\n"
        + "    firstChannel\n"
        + "    campaignId\n"
        + "    creativeId\n"
        + "    planId\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance returned by name() for every ActivateMutation.
   */
  public static final r_2 operationName = new r_2() {
    @Override
    public String name() {
      return "Activate";
    }
  };

  /**
   * Built once in the constructor and returned by e(), so each instance reports the isFirst it was
   * created with.
   */
  public final ActivateMutation.Variables variables;

  public ActivateMutation(boolean isFirst) {
    variables = new ActivateMutation.Variables(isFirst);
  }

  @Override
  public String d() {
    return operationId;
  }

  @Override
  public String c() {
    return queryDocument;
  }

  @NotNull
  @Override
  public ByteString b() {
    // Same as a(false, true, v.c_3): persisted-query flag off, query document included, shared
    // default adapters.
    return j_2.a(this, false, true, v.c_3);
  }

  @NotNull
  @Override
  public ByteString a(@NotNull final v scalarTypeAdapters) {
    // Same flag pair as b(), but with adapters chosen by the caller.
    return j_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Data a(ActivateMutation.Data data) {
    // Identity mapping, because the operation's data type and its wrapped result type are both
    // Data.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @NotNull
  @Override
  public t<Data> a(@NotNull final BufferedSource source) throws IOException {
    // Convenience overload that falls back to the default adapters v.c_3.
    return a(source, v.c_3);
  }

  @NotNull
  @Override
  public t<Data> a(@NotNull final ByteString byteString) throws IOException {
    return a(byteString, v.c_3);
  }

  @NotNull
  @Override
  public t<Data> a(@NotNull final ByteString byteString, @NotNull final v scalarTypeAdapters) throws
      IOException {
    // Copies the bytes into a new okio Buffer so that the BufferedSource overload does the
    // parsing. All four parse overloads end in that one method.
    Buffer buffer = new Buffer().write(byteString);

    return a(buffer, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public t<Data> a(@NotNull final BufferedSource source,
      @NotNull final v scalarTypeAdapters) throws IOException {
    // The only place parsing is delegated; the other overloads just default the adapters or wrap
    // bytes.
    return i.a.a.l.y.r_2.a(source, this, scalarTypeAdapters);
  }

  @Override
  public ActivateMutation.Variables e() {
    return variables;
  }

  @Override
  public r_2 name() {
    return operationName;
  }

  @Override
  public n_2<ActivateMutation.Data> a() {
    // A new mapper on every call; each one carries its own ActivateMapper.
    return new ActivateMutation.Data.DataMapper();
  }

  @NotNull
  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, @NotNull v scalarTypeAdapters) {
    // General form behind b() and a(v), letting callers set both flags.
    return j_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }


  /**
   * Root of a response, holding only the possibly null activate result.
   */
  public static class Data implements i.a.a.l.p_2.b {
    /**
     * One entry, index 0, read by DataMapper and written by the marshaller. Its argument map
     * records isFirst as a reference to the variable named isFirst (kind Variable) rather than a
     * literal value.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.g("activate", "activate", new i.a.a.l.y.v(1)
        .a("isFirst", new i.a.a.l.y.v(2)
          .a("kind", "Variable")
          .a("variableName", "isFirst")
          .a()).a(), true, Collections.emptyList())
    };

    @Nullable
    public final ActivateMutation.Activate activate;

    /**
     * Filled lazily by toString. It is transient, so Java serialization skips it, and volatile, so
     * other threads see it once set; a racing recomputation builds the same text because the
     * fields are final.
     */
    public volatile transient String cachedString;

    public volatile transient int cachedHashCode;

    /**
     * Set only after cachedHashCode is written, so a thread that reads true also sees the stored
     * hash.
     */
    public volatile transient boolean hashCodeCalculated;

    public Data(@Nullable ActivateMutation.Activate activate) {
      this.activate = activate;
    }

    @Nullable
    public ActivateMutation.Activate getActivate() {
      return activate;
    }

    @Override
    public i.a.a.l.y.o_2 a() {
      return new i.a.a.l.y.o_2() {
        @Override
        public void a(q_2 writer) {
          // Writes null instead of calling marshaller() when activate is absent, so a Data without
          // a result still marshals.
          writer.a($responseFields[0], activate != null ? activate.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivateMutation.Data) {
        ActivateMutation.Data that = (ActivateMutation.Data) o;
        // Null-safe, so two Data values that both lack activate are equal.
        return ((this.activate == null) ? (that.activate == null) : this.activate.equals(that.activate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With activate null the result is 1 * 1000003 ^ 0 = 1000003; otherwise 1000003 XOR
      // activate's hash. Caching is valid because activate is final and its own fields never
      // change.
      if (!hashCodeCalculated) {
        int h = 1;

        h *= 1000003;
        h ^= (activate == null) ? 0 : activate.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "activate=" + activate
          + "}";
      }
      return cachedString;
    }

    public static final class DataMapper implements n_2<ActivateMutation.Data> {
      /**
       * Created once per DataMapper and reused for every read.
       */
      public final ActivateMutation.Activate.ActivateMapper activateFieldMapper = new ActivateMutation.Activate.ActivateMapper();

      @Override
      public ActivateMutation.Data a(p_2 reader) {
        // The callback gets a reader for the nested object and hands it to the shared
        // activateFieldMapper. Data accepts a null result here.
        final ActivateMutation.Activate activate = reader.a($responseFields[0], new p_2.d_2<ActivateMutation.Activate>() {
          @Override
          public ActivateMutation.Activate a(p_2 reader) {
            return activateFieldMapper.a(reader);
          }
        });
        return new ActivateMutation.Data(activate);
      }
    }
  }

  public static class Activate {
    public static final ResponseField[] $responseFields = {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("accessToken", "accessToken", null, true, Collections.emptyList()),
      ResponseField.d("beforeChannel", "beforeChannel", null, true, Collections.emptyList()),
      ResponseField.d("currentBeforeChannel", "currentBeforeChannel", null, true, Collections.emptyList()),
      ResponseField.d("firstChannel", "firstChannel", null, true, Collections.emptyList()),
      ResponseField.h("campaignId", "campaignId", null, true, Collections.emptyList()),
      ResponseField.h("creativeId", "creativeId", null, true, Collections.emptyList()),
      ResponseField.h("planId", "planId", null, true, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    @Nullable
    public final String accessToken;

    @Nullable
    public final Integer beforeChannel;

    @Nullable
    public final Integer currentBeforeChannel;

    @Nullable
    public final Integer firstChannel;

    @Nullable
    public final String campaignId;

    @Nullable
    public final String creativeId;

    @Nullable
    public final String planId;

    public volatile transient String cachedString;

    public volatile transient int cachedHashCode;

    public volatile transient boolean hashCodeCalculated;

    public Activate(@NotNull String typename, @Nullable String accessToken,
        @Nullable Integer beforeChannel, @Nullable Integer currentBeforeChannel,
        @Nullable Integer firstChannel, @Nullable String campaignId,
        @Nullable String creativeId, @Nullable String planId) {
      // Only typename goes through w.a, with the message "__typename == null"; the other seven are
      // stored as given and may be null.
      this.typename = w.a(typename, "__typename == null");
      this.accessToken = accessToken;
      this.beforeChannel = beforeChannel;
      this.currentBeforeChannel = currentBeforeChannel;
      this.firstChannel = firstChannel;
      this.campaignId = campaignId;
      this.creativeId = creativeId;
      this.planId = planId;
    }

    @NotNull
    public String getTypename() {
      return this.typename;
    }

    @Nullable
    public String getAccessToken() {
      return accessToken;
    }

    @Nullable
    public Integer getBeforeChannel() {
      return beforeChannel;
    }

    @Nullable
    public Integer getCurrentBeforeChannel() {
      return currentBeforeChannel;
    }

    @Nullable
    public Integer getFirstChannel() {
      return firstChannel;
    }

    @Nullable
    public String getCampaignId() {
      return campaignId;
    }

    @Nullable
    public String getCreativeId() {
      return creativeId;
    }

    @Nullable
    public String getPlanId() {
      return planId;
    }

    public i.a.a.l.y.o_2 marshaller() {
      return new i.a.a.l.y.o_2() {
        @Override
        public void a(final q_2 writer) {
          // Writes all eight values, nulls included, in the same index order that ActivateMapper
          // reads.
          writer.a($responseFields[0], typename);
          writer.a($responseFields[1], accessToken);
          writer.a($responseFields[2], beforeChannel);
          writer.a($responseFields[3], currentBeforeChannel);
          writer.a($responseFields[4], firstChannel);
          writer.a($responseFields[5], campaignId);
          writer.a($responseFields[6], creativeId);
          writer.a($responseFields[7], planId);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivateMutation.Activate) {
        ActivateMutation.Activate that = (ActivateMutation.Activate) o;
        // typename is compared directly because the constructor keeps it non-null. The other seven
        // use null-safe equality, so two nulls match.
        return this.typename.equals(that.typename)
         && ((this.accessToken == null) ? (that.accessToken == null) : this.accessToken.equals(that.accessToken))
         && ((this.beforeChannel == null) ? (that.beforeChannel == null) : this.beforeChannel.equals(that.beforeChannel))
         && ((this.currentBeforeChannel == null) ? (that.currentBeforeChannel == null) : this.currentBeforeChannel.equals(that.currentBeforeChannel))
         && ((this.firstChannel == null) ? (that.firstChannel == null) : this.firstChannel.equals(that.firstChannel))
         && ((this.campaignId == null) ? (that.campaignId == null) : this.campaignId.equals(that.campaignId))
         && ((this.creativeId == null) ? (that.creativeId == null) : this.creativeId.equals(that.creativeId))
         && ((this.planId == null) ? (that.planId == null) : this.planId.equals(that.planId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each of the eight fields multiplies the running value by 1000003 and then XORs its own
      // hash, or 0 for null; int overflow wraps silently. For example, the first step gives 1 *
      // 1000003 ^ typename.hashCode().
      if (!hashCodeCalculated) {
        int h = 1;

        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (accessToken == null) ? 0 : accessToken.hashCode();
        h *= 1000003;
        h ^= (beforeChannel == null) ? 0 : beforeChannel.hashCode();
        h *= 1000003;
        h ^= (currentBeforeChannel == null) ? 0 : currentBeforeChannel.hashCode();
        h *= 1000003;
        h ^= (firstChannel == null) ? 0 : firstChannel.hashCode();
        h *= 1000003;
        h ^= (campaignId == null) ? 0 : campaignId.hashCode();
        h *= 1000003;
        h ^= (creativeId == null) ? 0 : creativeId.hashCode();
        h *= 1000003;
        h ^= (planId == null) ? 0 : planId.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Built once and reused. Null fields print as "null", so a missing value and the string
        // "null" look the same.
        cachedString = "Activate{"
          + "__typename=" + typename + ", "
          + "accessToken=" + accessToken + ", "
          + "beforeChannel=" + beforeChannel + ", "
          + "currentBeforeChannel=" + currentBeforeChannel + ", "
          + "firstChannel=" + firstChannel + ", "
          + "campaignId=" + campaignId + ", "
          + "creativeId=" + creativeId + ", "
          + "planId=" + planId
          + "}";
      }
      return cachedString;
    }

    public static final class ActivateMapper implements n_2<ActivateMutation.Activate> {
      @Override
      public ActivateMutation.Activate a(p_2 reader) {
        // The reader's e is used for entries made with ResponseField.h, and its a for those made
        // with ResponseField.d, by the same indexes as the marshaller.
        final String typename = reader.e($responseFields[0]);
        final String accessToken = reader.e($responseFields[1]);
        final Integer beforeChannel = reader.a($responseFields[2]);
        final Integer currentBeforeChannel = reader.a($responseFields[3]);
        final Integer firstChannel = reader.a($responseFields[4]);
        final String campaignId = reader.e($responseFields[5]);
        final String creativeId = reader.e($responseFields[6]);
        final String planId = reader.e($responseFields[7]);
        // The constructor checks typename, so a response without __typename is not turned into an
        // Activate.
        return new ActivateMutation.Activate(typename, accessToken, beforeChannel, currentBeforeChannel, firstChannel, campaignId, creativeId, planId);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts false, so build() without isFirst(...) sends false.
     */
    public boolean isFirst;

    public Builder() {
    }

    public Builder isFirst(boolean isFirst) {
      this.isFirst = isFirst;
      // Returns this so calls can be chained before build().
      return this;
    }

    public ActivateMutation build() {
      return new ActivateMutation(isFirst);
    }
  }

  public static final class Variables extends i.a.a.l.p_2.c {
    public final boolean isFirst;

    /**
     * Insertion-ordered copy of the variables, filled in the constructor. It is transient, so Java
     * serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(boolean isFirst) {
      this.isFirst = isFirst;
      this.valueMap.put("isFirst", isFirst);
    }

    public boolean getIsFirst() {
      return isFirst;
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view over valueMap, not a copy. Nothing here changes the map after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public g_2 b() {
      return new g_2() {
        @Override
        public void a(h_2 writer) throws IOException {
          // Boxes the value under the name isFirst, which must match $isFirst in queryDocument;
          // renaming one side alone leaves the variable unbound.
          writer.a("isFirst", Boolean.valueOf(isFirst));
        }
      };
    }
  }
}
