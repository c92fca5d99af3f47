/*
 * Defines the GraphQL query that fetches the ad list for an optional spaceId, and maps each JSON
 * response into immutable Data and AdInfo objects. A caller builds the query through Builder or
 * the constructor; the spaceId wrapper becomes a Variables object that records and writes the
 * variable only when the wrapper's b flag is set. All four parse overloads end in one call that
 * gets the source, this query and the scalar adapters. Data.DataMapper reads the adInfos list and
 * gives each element to AdInfo.Mapper. Readers and marshallers walk the FIELDS arrays by index, so
 * the query text, FIELDS order and constructor order must stay aligned.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.loanhome.bearbill.type.CustomType;

import i.a.a.l.k_2;
import i.a.a.l.r_2;
import i.a.a.l.s;
import i.a.a.l.t;
import i.a.a.l.v;
import i.a.a.l.y.l_2;
import i.a.a.l.y.n_2;
import i.a.a.l.y.o_2;
import i.a.a.l.y.p_2;
import i.a.a.l.y.q_2;
import i.a.a.l.y.w;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 返回广告的信息
 */
public final class AdInfosQuery implements s<AdInfosQuery.Data, AdInfosQuery.Data, AdInfosQuery.Variables> {
  /**
   * Fixed identifier returned by d(), kept separately from the query text that c() returns.
   */
  public static final String operationId = "7ef4a41bc2e49f11e2cf1591ccba8246a7556e12c4df746138819f680b764ddd";

  /**
   * The selection below lists the same twenty response names, in the same order, as AdInfo.FIELDS.
   * Adding or removing a field here means changing FIELDS, the constructor, the marshaller and the
   * Mapper together. $spaceId is declared Long without "!", so the query accepts it being absent.
   */
  public static final String queryDocument = l_2.a("query AdInfos($spaceId: Long) {\n"
      + "  adInfos(spaceId: $spaceId) {\n"
      + "    __typename\n"
      + "    adCount\n"
      + "    adIcon\n"
      + "    adId\n"
      + "    adName\n"
      + "    adSpaceName\n"
      + "    adType\n"
      + "    codeId\n"
      + "    comeId\n"
      + "    deepLinkEnable\n"
      + "    describe\n"
      + "    image\n"
      + "    imageSizeX\n"
      + "    imageSizeY\n"
      + "    ownId\n"
      + "    position\n"
      + "    renderType\n"
      + "    showType\n"
      + "    spaceId\n"
      + "    userDefinitionId\n"
      + "  }\n"
      + "}");

  /**
   * The returned name matches the operation name declared in queryDocument.
   */
  public static final r_2 operationName = new r_2() {
    @Override
    public String name() {
      return "AdInfos";
    }
  };

  /**
   * Built once in the constructor; e() hands out this same instance on every call.
   */
  public final Variables variables;

  /**
   * The wrapper itself must be non-null, because w.a rejects null with the given message. An unset
   * spaceId is passed as a wrapper, as Builder does with its k_2.a() default, never as a bare
   * null.
   */
  public AdInfosQuery(@NotNull k_2<Object> spaceId) {
    w.a(spaceId, "spaceId == null");
    variables = new Variables(spaceId);
  }

  @Override
  public String c() {
    return queryDocument;
  }

  /**
   * The response data type and the result type are both Data, so this step returns its input
   * unchanged.
   */
  @Override
  public Data a(Data data) {
    return data;
  }

  @Override
  public n_2<Data> a() {
    // Each call creates a fresh DataMapper, and with it a fresh AdInfo.Mapper.
    return new Data.DataMapper();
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
  public String d() {
    return operationId;
  }

  @NotNull
  @Override public t<Data> a(@NotNull BufferedSource source,
      @NotNull v scalarTypeAdapters) throws IOException {
    // Every parse path reaches this call, which receives this query together with the source and
    // the adapters.
    return i.a.a.l.y.r_2.a(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override public t<Data> a(@NotNull ByteString byteString,
      @NotNull v scalarTypeAdapters) throws IOException {
    // Writing the bytes into a new okio Buffer, itself a BufferedSource, sends ByteString input
    // down the source overload, so both input kinds parse the same way.
    return a(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override public t<Data> a(@NotNull BufferedSource source) throws IOException {
    // Same as the two-argument form but with the default adapters v.c_3; the ByteString overload
    // below does the same.
    return a(source, v.c_3);
  }

  @NotNull
  @Override public t<Data> a(@NotNull ByteString byteString) throws IOException {
    return a(byteString, v.c_3);
  }

  @NotNull
  @Override public ByteString a(@NotNull v scalarTypeAdapters) {
    // Fixes the two flags to false and true. This matches a(false, true, adapters) in the
    // three-argument overload below.
    return i.a.a.l.y.j_2.a(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override public ByteString b() {
    // Serializes with the default adapters v.c_3, so it equals a(false, true, v.c_3).
    return a(v.c_3);
  }

  @NotNull
  @Override
  public ByteString a(boolean withDataWrapper, boolean prettyPrint,
      @NotNull v scalarTypeAdapters) {
    return i.a.a.l.y.j_2.a(this, withDataWrapper, prettyPrint, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts as k_2.a() with no argument, so build() works even if spaceId is never set.
     */
    public k_2<Object> spaceId = k_2.a();

    public Builder() {
    }

    /**
     * Accepts a raw value, null included, and wraps it with k_2.a(value). The next overload
     * instead takes an existing wrapper.
     */
    public Builder spaceId(@Nullable Object spaceId) {
      this.spaceId = k_2.a(spaceId);
      return this;
    }

    public Builder spaceId(@NotNull k_2<Object> spaceId) {
      // Unlike the raw-value overload, this one rejects a null wrapper through w.a and stores the
      // wrapper it is given.
      this.spaceId = w.a(spaceId, "spaceId == null");
      return this;
    }

    public AdInfosQuery build() {
      // Uses whatever spaceId was set last; calling build() again gives a new query with the same
      // wrapper.
      return new AdInfosQuery(spaceId);
    }
  }

  public static final class Variables extends i.a.a.l.p_2.c {
    public final k_2<Object> spaceId;

    /**
     * Insertion-ordered and filled only in the constructor; transient, so it is left out of Java
     * serialization of this object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(k_2<Object> spaceId) {
      this.spaceId = spaceId;
      // The key is added only when the wrapper's b flag is true. A Builder default therefore
      // leaves the map empty. A flagged wrapper holding null stores "spaceId" mapped to null.
      if (spaceId.b) {
        this.valueMap.put("spaceId", spaceId.a);
      }
    }

    public k_2<Object> spaceId() {
      return spaceId;
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view; entries cannot be added or removed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public i.a.a.l.y.g_2 b() {
      return new i.a.a.l.y.g_2() {
        @Override
        public void a(i.a.a.l.y.h_2 writer) throws IOException {
          // Checks the same flag as the constructor, so the written variables always agree with
          // valueMap. The value is written with CustomType.LONG, matching the Long type declared
          // in queryDocument.
          if (spaceId.b) {
            writer.a("spaceId", CustomType.LONG, spaceId.a != null ? spaceId.a : null);
          }
        }
      };
    }
  }

  /**
   * 广告信息
   */
  public static class AdInfo {
    public static final ResponseField[] FIELDS = {
      ResponseField.h("__typename", "__typename", null, false,
          Collections.emptyList()),
      ResponseField.d("adCount", "adCount", null, true, Collections.emptyList()),
      ResponseField.h("adIcon", "adIcon", null, true, Collections.emptyList()),
      ResponseField.a("adId", "adId", null, true, CustomType.LONG, Collections.emptyList()),
      ResponseField.h("adName", "adName", null, true, Collections.emptyList()),
      ResponseField.h("adSpaceName", "adSpaceName", null, true, Collections.emptyList()),
      ResponseField.d("adType", "adType", null, true, Collections.emptyList()),
      ResponseField.h("codeId", "codeId", null, true, Collections.emptyList()),
      ResponseField.h("comeId", "comeId", null, true, Collections.emptyList()),
      ResponseField.a("deepLinkEnable", "deepLinkEnable", null, true, Collections.emptyList()),
      ResponseField.h("describe", "describe", null, true, Collections.emptyList()),
      ResponseField.h("image", "image", null, true, Collections.emptyList()),
      ResponseField.d("imageSizeX", "imageSizeX", null, true, Collections.emptyList()),
      ResponseField.d("imageSizeY", "imageSizeY", null, true, Collections.emptyList()),
      ResponseField.h("ownId", "ownId", null, true, Collections.emptyList()),
      ResponseField.d("position", "position", null, true, Collections.emptyList()),
      ResponseField.h("renderType", "renderType", null, true, Collections.emptyList()),
      ResponseField.h("showType", "showType", null, true, Collections.emptyList()),
      ResponseField.a("spaceId", "spaceId", null, true, CustomType.LONG, Collections.emptyList()),
      ResponseField.a("userDefinitionId", "userDefinitionId", null, true, CustomType.LONG, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    @Nullable
    public final Integer adCount;

    @Nullable
    public final String adIcon;

    /**
     * Held as Object because it is read through a CustomType.LONG entry rather than a plain scalar
     * one. The same applies to spaceId and userDefinitionId.
     */
    @Nullable
    public final Object adId;

    @Nullable
    public final String adName;

    @Nullable
    public final String adSpaceName;

    @Nullable
    public final Integer adType;

    @Nullable
    public final String codeId;

    @Nullable
    public final String comeId;

    @Nullable
    public final Boolean deepLinkEnable;

    @Nullable
    public final String describe;

    @Nullable
    public final String image;

    @Nullable
    public final Integer imageSizeX;

    @Nullable
    public final Integer imageSizeY;

    @Nullable
    public final String ownId;

    @Nullable
    public final Integer position;

    @Nullable
    public final String renderType;

    @Nullable
    public final String showType;

    @Nullable
    public final Object spaceId;

    @Nullable
    public final Object userDefinitionId;

    /**
     * Lazy cache for toString(). Since every data field is final, a repeated computation by racing
     * threads yields an equal string.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 would otherwise look uncomputed and
     * be recomputed on every call.
     */
    public transient volatile boolean $hashCodeMemoized;

    public AdInfo(@NotNull String __typename, @Nullable Integer adCount, @Nullable String adIcon,
        @Nullable Object adId, @Nullable String adName, @Nullable String adSpaceName,
        @Nullable Integer adType, @Nullable String codeId, @Nullable String comeId,
        @Nullable Boolean deepLinkEnable, @Nullable String describe, @Nullable String image,
        @Nullable Integer imageSizeX, @Nullable Integer imageSizeY, @Nullable String ownId,
        @Nullable Integer position, @Nullable String renderType, @Nullable String showType,
        @Nullable Object spaceId, @Nullable Object userDefinitionId) {
      // __typename is the only argument checked for null here; all other fields accept null as
      // given.
      this.__typename = w.a(__typename, "__typename == null");
      this.adCount = adCount;
      this.adIcon = adIcon;
      this.adId = adId;
      this.adName = adName;
      this.adSpaceName = adSpaceName;
      this.adType = adType;
      this.codeId = codeId;
      this.comeId = comeId;
      this.deepLinkEnable = deepLinkEnable;
      this.describe = describe;
      this.image = image;
      this.imageSizeX = imageSizeX;
      this.imageSizeY = imageSizeY;
      this.ownId = ownId;
      this.position = position;
      this.renderType = renderType;
      this.showType = showType;
      this.spaceId = spaceId;
      this.userDefinitionId = userDefinitionId;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer adCount() {
      return this.adCount;
    }

    /**
     * 广告logo
     */
    @Nullable
    public String adIcon() {
      return this.adIcon;
    }

    /**
     * 广告编号
     */
    @Nullable
    public Object adId() {
      return this.adId;
    }

    @Nullable
    public String adName() {
      return this.adName;
    }

    /**
     * 广告位名称
     */
    @Nullable
    public String adSpaceName() {
      return this.adSpaceName;
    }

    @Nullable
    public Integer adType() {
      return this.adType;
    }

    @Nullable
    public String codeId() {
      return this.codeId;
    }

    @Nullable
    public String comeId() {
      return this.comeId;
    }

    @Nullable
    public Boolean deepLinkEnable() {
      return this.deepLinkEnable;
    }

    /**
     * 广告描述
     */
    @Nullable
    public String describe() {
      return this.describe;
    }

    /**
     * 广告图片
     */
    @Nullable
    public String image() {
      return this.image;
    }

    @Nullable
    public Integer imageSizeX() {
      return this.imageSizeX;
    }

    @Nullable
    public Integer imageSizeY() {
      return this.imageSizeY;
    }

    @Nullable
    public String ownId() {
      return this.ownId;
    }

    @Nullable
    public Integer position() {
      return this.position;
    }

    @Nullable
    public String renderType() {
      return this.renderType;
    }

    @Nullable
    public String showType() {
      return this.showType;
    }

    @Nullable
    public Object spaceId() {
      return this.spaceId;
    }

    @Nullable
    public Object userDefinitionId() {
      return this.userDefinitionId;
    }

    public o_2 marshaller() {
      return new o_2() {
        @Override
        public void a(final q_2 writer) {
          // The index passed for each value must match its FIELDS entry. Indices 3, 18 and 19 need
          // the ResponseField.d_2 cast to reach the custom-scalar overload of writer.a.
          writer.a(FIELDS[0], __typename);
          writer.a(FIELDS[1], adCount);
          writer.a(FIELDS[2], adIcon);
          writer.a((ResponseField.d_2) FIELDS[3], adId);
          writer.a(FIELDS[4], adName);
          writer.a(FIELDS[5], adSpaceName);
          writer.a(FIELDS[6], adType);
          writer.a(FIELDS[7], codeId);
          writer.a(FIELDS[8], comeId);
          writer.a(FIELDS[9], deepLinkEnable);
          writer.a(FIELDS[10], describe);
          writer.a(FIELDS[11], image);
          writer.a(FIELDS[12], imageSizeX);
          writer.a(FIELDS[13], imageSizeY);
          writer.a(FIELDS[14], ownId);
          writer.a(FIELDS[15], position);
          writer.a(FIELDS[16], renderType);
          writer.a(FIELDS[17], showType);
          writer.a((ResponseField.d_2) FIELDS[18], spaceId);
          writer.a((ResponseField.d_2) FIELDS[19], userDefinitionId);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only; later calls return the cached string even though no lock is
      // held.
      if ($toString == null) {
        $toString = "AdInfo{"
          + "__typename=" + __typename + ", "
          + "adCount=" + adCount + ", "
          + "adIcon=" + adIcon + ", "
          + "adId=" + adId + ", "
          + "adName=" + adName + ", "
          + "adSpaceName=" + adSpaceName + ", "
          + "adType=" + adType + ", "
          + "codeId=" + codeId + ", "
          + "comeId=" + comeId + ", "
          + "deepLinkEnable=" + deepLinkEnable + ", "
          + "describe=" + describe + ", "
          + "image=" + image + ", "
          + "imageSizeX=" + imageSizeX + ", "
          + "imageSizeY=" + imageSizeY + ", "
          + "ownId=" + ownId + ", "
          + "position=" + position + ", "
          + "renderType=" + renderType + ", "
          + "showType=" + showType + ", "
          + "spaceId=" + spaceId + ", "
          + "userDefinitionId=" + userDefinitionId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AdInfo) {
        AdInfo that = (AdInfo) o;
        // __typename is compared directly since the constructor guarantees it is non-null. Every
        // other field uses a null-safe check where two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && (this.adCount == null ? that.adCount == null : this.adCount.equals(that.adCount))
         && (this.adIcon == null ? that.adIcon == null : this.adIcon.equals(that.adIcon))
         && (this.adId == null ? that.adId == null : this.adId.equals(that.adId))
         && (this.adName == null ? that.adName == null : this.adName.equals(that.adName))
         && (this.adSpaceName == null ? that.adSpaceName == null : this.adSpaceName.equals(that.adSpaceName))
         && (this.adType == null ? that.adType == null : this.adType.equals(that.adType))
         && (this.codeId == null ? that.codeId == null : this.codeId.equals(that.codeId))
         && (this.comeId == null ? that.comeId == null : this.comeId.equals(that.comeId))
         && (this.deepLinkEnable == null ? that.deepLinkEnable == null : this.deepLinkEnable.equals(that.deepLinkEnable))
         && (this.describe == null ? that.describe == null : this.describe.equals(that.describe))
         && (this.image == null ? that.image == null : this.image.equals(that.image))
         && (this.imageSizeX == null ? that.imageSizeX == null : this.imageSizeX.equals(that.imageSizeX))
         && (this.imageSizeY == null ? that.imageSizeY == null : this.imageSizeY.equals(that.imageSizeY))
         && (this.ownId == null ? that.ownId == null : this.ownId.equals(that.ownId))
         && (this.position == null ? that.position == null : this.position.equals(that.position))
         && (this.renderType == null ? that.renderType == null : this.renderType.equals(that.renderType))
         && (this.showType == null ? that.showType == null : this.showType.equals(that.showType))
         && (this.spaceId == null ? that.spaceId == null : this.spaceId.equals(that.spaceId))
         && (this.userDefinitionId == null ? that.userDefinitionId == null : this.userDefinitionId.equals(that.userDefinitionId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, with
      // 0 for null. int overflow wraps silently, which is expected. The field order must stay
      // fixed for equal objects to hash alike.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (adCount == null) ? 0 : adCount.hashCode();
        h *= 1000003;
        h ^= (adIcon == null) ? 0 : adIcon.hashCode();
        h *= 1000003;
        h ^= (adId == null) ? 0 : adId.hashCode();
        h *= 1000003;
        h ^= (adName == null) ? 0 : adName.hashCode();
        h *= 1000003;
        h ^= (adSpaceName == null) ? 0 : adSpaceName.hashCode();
        h *= 1000003;
        h ^= (adType == null) ? 0 : adType.hashCode();
        h *= 1000003;
        h ^= (codeId == null) ? 0 : codeId.hashCode();
        h *= 1000003;
        h ^= (comeId == null) ? 0 : comeId.hashCode();
        h *= 1000003;
        h ^= (deepLinkEnable == null) ? 0 : deepLinkEnable.hashCode();
        h *= 1000003;
        h ^= (describe == null) ? 0 : describe.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (imageSizeX == null) ? 0 : imageSizeX.hashCode();
        h *= 1000003;
        h ^= (imageSizeY == null) ? 0 : imageSizeY.hashCode();
        h *= 1000003;
        h ^= (ownId == null) ? 0 : ownId.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (renderType == null) ? 0 : renderType.hashCode();
        h *= 1000003;
        h ^= (showType == null) ? 0 : showType.hashCode();
        h *= 1000003;
        h ^= (spaceId == null) ? 0 : spaceId.hashCode();
        h *= 1000003;
        h ^= (userDefinitionId == null) ? 0 : userDefinitionId.hashCode();
        // The value is stored before the flag is set, so a reader that sees the flag also sees the
        // stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements n_2<AdInfo> {
      @Override
      public AdInfo a(p_2 reader) {
        // Reads in the same index order the marshaller writes. The result type of each reader call
        // matches the constructor parameter it feeds, and the three custom LONG entries again need
        // the ResponseField.d_2 cast.
        final String __typename = reader.e(FIELDS[0]);
        final Integer adCount = reader.a(FIELDS[1]);
        final String adIcon = reader.e(FIELDS[2]);
        final Object adId = reader.a((ResponseField.d_2) FIELDS[3]);
        final String adName = reader.e(FIELDS[4]);
        final String adSpaceName = reader.e(FIELDS[5]);
        final Integer adType = reader.a(FIELDS[6]);
        final String codeId = reader.e(FIELDS[7]);
        final String comeId = reader.e(FIELDS[8]);
        final Boolean deepLinkEnable = reader.b(FIELDS[9]);
        final String describe = reader.e(FIELDS[10]);
        final String image = reader.e(FIELDS[11]);
        final Integer imageSizeX = reader.a(FIELDS[12]);
        final Integer imageSizeY = reader.a(FIELDS[13]);
        final String ownId = reader.e(FIELDS[14]);
        final Integer position = reader.a(FIELDS[15]);
        final String renderType = reader.e(FIELDS[16]);
        final String showType = reader.e(FIELDS[17]);
        final Object spaceId = reader.a((ResponseField.d_2) FIELDS[18]);
        final Object userDefinitionId = reader.a((ResponseField.d_2) FIELDS[19]);
        // The argument order must equal the constructor's parameter order; swapping two String
        // fields would still compile but mix up their values.
        return new AdInfo(__typename, adCount, adIcon, adId, adName, adSpaceName, adType, codeId, comeId, deepLinkEnable, describe, image, imageSizeX, imageSizeY, ownId, position, renderType, showType, spaceId, userDefinitionId);
      }
    }
  }

  public static class Data implements i.a.a.l.p_2.b {
    /**
     * The adInfos field carries one argument, spaceId, described as {kind: Variable, variableName:
     * spaceId}. This ties the field's argument to the query's $spaceId variable instead of a
     * literal value.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.e("adInfos", "adInfos", new i.a.a.l.y.v(1)
        .a("spaceId", new i.a.a.l.y.v(2)
          .a("kind", "Variable")
          .a("variableName", "spaceId")
        .a())
       .a(), true, Collections.emptyList())
    };

    @Nullable
    public final List<AdInfo> adInfos;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<AdInfo> adInfos) {
      this.adInfos = adInfos;
    }

    @Nullable
    public List<AdInfo> adInfos() {
      return this.adInfos;
    }

    @Override
    public o_2 a() {
      return new o_2() {
        @Override
        public void a(final q_2 writer) {
          // Each list element is cast to AdInfo and written through its own marshaller, so the
          // list must hold only AdInfo objects.
          writer.a(FIELDS[0], adInfos, new q_2.c() {
            @Override
            public void a(List items, q_2.b listItemWriter) {
              for (Object item : items) {
                listItemWriter.a(((AdInfo) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Embeds the list's own toString(), so each AdInfo's cached string appears inside.
        $toString = "Data{"
          + "adInfos=" + adInfos
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Relies on the list's equals, which compares elements in order using AdInfo.equals.
        return (this.adInfos == null ? that.adInfos == null : this.adInfos.equals(that.adInfos));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example with a null list: h = 1 * 1000003 = 1000003, XOR 0 leaves 1000003, which
        // is cached.
        int h = 1;
        h *= 1000003;
        h ^= (adInfos == null) ? 0 : adInfos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements n_2<Data> {
      /**
       * One AdInfo.Mapper is shared by every list element this DataMapper reads.
       */
      public final AdInfo.Mapper adInfoFieldMapper = new AdInfo.Mapper();

      @Override
      public Data a(p_2 reader) {
        // For each list element, the item reader opens a nested object reader and passes it to the
        // shared AdInfo.Mapper, which builds one AdInfo.
        final List<AdInfo> adInfos = reader.a(FIELDS[0], new p_2.c<AdInfo>() {
          @Override
          public AdInfo a(p_2.b reader) {
            return reader.a(new p_2.d_2<AdInfo>() {
              @Override
              public AdInfo a(p_2 reader) {
                return adInfoFieldMapper.a(reader);
              }
            });
          }
        });
        // The list from the reader goes in as given; Data performs no null check or copy.
        return new Data(adInfos);
      }
    }
  }
}
