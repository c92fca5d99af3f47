/*
 * Models the GraphQL query ExportationByCode, which sends one optional string code and reads back
 * a list of exportation entries. ExportationByCodeQuery holds the query text, a fixed operation id
 * and the Variables built at construction, and Builder assembles it. Variables exposes code both
 * as a read-only map and as a writer callback, under the same condition. Parsing goes from
 * Data.DataMapper to Exportation.ExportationMapper for each list element, which hands the nested
 * action (with its launchParams) and badge objects to their own mappers; the marshaller methods
 * walk the same tree in the other direction. Each model class keeps a static FIELDS array whose
 * indexes the mapper and the marshaller both use by position. Apart from lazily cached toString
 * and hashCode values, the model fields are final.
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
 * The operation object handed to s carries no response data itself, only the query text,
 * operationId, operationName and the Variables built at construction. Its type arguments name Data
 * twice, and a(Data) returns its argument unchanged, so the parsed Data and the value callers
 * receive are the same object.
 */
public final class ExportationByCodeQuery implements s<ExportationByCodeQuery.Data, ExportationByCodeQuery.Data, ExportationByCodeQuery.Variables> {
  /**
   * Returned by d() next to the query text from c(); nothing in this file computes it or compares
   * it with queryDocument.
   */
  public static final String operationId = "7f2e99c986a44ea56b6fdcade7894f2709fbd678b07044b29b4c371281b409db";

  /**
   * Declares one nullable String variable $code, passed as the code argument of exportationByCode,
   * and asks for __typename at every object level. Every field selected here has a matching entry,
   * in the same order, in the FIELDS array of Exportation, Action, LaunchParams or Badge. Adding
   * or removing a field therefore means editing this string, that FIELDS array, the constructor,
   * the mapper and the marshaller together. The raw text is passed through l_2.a before it is
   * stored.
   */
  public static final String queryDocument = l_2.a("query ExportationByCode($code:String) {\n" +
      "  exportationByCode(code:$code) {\n" +
      "    __typename\n" +
      "    action {\n" +
      "      __typename\n" +
      "      callbackUrl\n" +
      "      launch\n" +
      "      launchParams {\n" +
      "        __typename\n" +
      "        backLaunchParams\n" +
      "        callbackWhenResumeAndPause\n" +
      "        canBlockNetworkImg\n" +
      "        clearTop\n" +
      "        code\n" +
      "        codeId\n" +
      "        coinFirst\n" +
      "        coinSecond\n" +
      "        coinThird\n" +
      "        htmlUrl\n" +
      "        injectCss\n" +
      "        injectCssContent\n" +
      "        injectJs\n" +
      "        injectJsContent\n" +
      "        isMyIconWhite\n" +
      "        isTitleBarImmerse\n" +
      "        maxBonus\n" +
      "        mustLogin\n" +
      "        page\n" +
      "        postData\n" +
      "        registerMessage\n" +
      "        reloadWhenLogin\n" +
      "        showMsgType\n" +
      "        showTitle\n" +
      "        showToolbar\n" +
      "        showType\n" +
      "        tab\n" +
      "        takeOverBackPressed\n" +
      "        taskCode\n" +
      "        title\n" +
      "        titleUrl\n" +
      "        userPost\n" +
      "        uuid\n" +
      "        withHead\n" +
      "      }\n" +
      "    }\n" +
      "    afterClickImgUrl\n" +
      "    badge {\n" +
      "      __typename\n" +
      "      location\n" +
      "      resident\n" +
      "      state\n" +
      "      text\n" +
      "      timestamp\n" +
      "    }\n" +
      "    beforeClickImgUrl\n" +
      "    content\n" +
      "    extra\n" +
      "    id\n" +
      "    imageShowType\n" +
      "    openType\n" +
      "    sort\n" +
      "    subtitle\n" +
      "    subtitle2\n" +
      "    title\n" +
      "  }\n" +
      "}");

  /**
   * An anonymous r_2 whose name() returns the name that follows the query keyword in
   * queryDocument; name() on the outer class returns this one shared static instance and never a
   * new one.
   */
  public static final r_2 operationName = new r_2() {
    @Override
    public String name() {
      return "ExportationByCode";
    }
  };

  /**
   * Created once by the constructor and never replaced; e() returns this instance, so every caller
   * sees the same Variables and the same value map.
   */
  public final Variables variables;

  /**
   * Builder.build() is the usual way in. It arrives here with k_2.a() when setCode was never
   * called, or otherwise with whatever the last setCode call stored.
   */
  public ExportationByCodeQuery(@NotNull k_2<String> code) {
    // This check runs before new Variables(code), whose constructor reads code.b and code.a, so
    // w.a sees the argument first.
    w.a(code, "code == null");
    this.variables = new Variables(code);
  }

  /**
   * Returns the fixed operationId string whatever the variables hold.
   */
  @Override
  public String d() {
    return operationId;
  }

  /**
   * Returns the whole queryDocument text built when the class loads.
   */
  @Override
  public String c() {
    return queryDocument;
  }

  /**
   * Passes Data through unchanged, which is why the first two type arguments of s are both Data.
   */
  @Override
  public Data a(Data data) {
    return data;
  }

  /**
   * Returns the Variables from the constructor, not a copy, so the serializers below use the code
   * that was passed to the constructor.
   */
  @Override
  public Variables e() {
    return variables;
  }

  /**
   * Each call returns a new DataMapper. Its field initializers build a fresh ExportationMapper,
   * which brings its own ActionMapper, LaunchParamsMapper and BadgeMapper, so mapper instances are
   * never shared between calls.
   */
  @Override
  public n_2<Data> a() {
    return new Data.DataMapper();
  }

  /**
   * All four parse overloads end here. The ByteString forms wrap their bytes in a Buffer, and the
   * forms without adapters pass v.c_3, so this is the one place that calls i.a.a.l.y.r_2.a with
   * this operation.
   */
  @Override
  @NotNull
  public t<Data> a(@NotNull BufferedSource source,
                   @NotNull v scalarTypeAdapters) throws IOException {
    return i.a.a.l.y.r_2.a(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public t<Data> a(@NotNull ByteString byteString,
                   @NotNull v scalarTypeAdapters) throws IOException {
    // okio's Buffer.write returns the same Buffer, which is itself a BufferedSource. The bytes are
    // copied into memory once and then parsed by the source overload above with the caller's
    // adapters.
    return a(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public t<Data> a(@NotNull BufferedSource source) throws IOException {
    // Uses v.c_3 as the adapters; the two-argument form takes them from the caller instead.
    return a(source, v.c_3);
  }

  @Override
  @NotNull
  public t<Data> a(@NotNull ByteString byteString) throws IOException {
    // Uses the same default v.c_3, then goes through the ByteString overload, which buffers the
    // bytes and reaches the source overload.
    return a(byteString, v.c_3);
  }

  @Override
  @NotNull
  public ByteString b() {
    // Shortcut for a(v.c_3). Both call i.a.a.l.y.j_2.a with autoPersistQueries false and
    // withQueryDocument true, using the parameter names of the three-argument overload below.
    return i.a.a.l.y.j_2.a(this, false, true, v.c_3);
  }

  @Override
  @NotNull
  public ByteString a(@NotNull v scalarTypeAdapters) {
    // Passes the same two flags as b(), but uses the caller's adapters instead of v.c_3.
    return i.a.a.l.y.j_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString a(boolean autoPersistQueries,
                      boolean withQueryDocument,
                      @NotNull v scalarTypeAdapters) {
    // The only serializer that lets the caller choose both flags; the other two fix them at false
    // and true.
    return i.a.a.l.y.j_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public r_2 name() {
    // Returns the shared static operationName instance.
    return operationName;
  }

  /**
   * Each call makes an independent Builder whose code starts at k_2.a().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds one code value and uses it on every build() call, so one Builder can produce several
   * queries that carry the same variable.
   */
  public static final class Builder {
    /**
     * Starts as k_2.a(), and build() passes this value through unchanged when neither setCode
     * overload was called.
     */
    public k_2<String> code = k_2.a();

    public Builder() {
    }

    /**
     * Wraps a plain String, null included, with k_2.a(code). A bare null literal matches both
     * setCode overloads and does not compile, so cast it to String to pick this one. Both
     * overloads return this for chaining.
     */
    public Builder setCode(@Nullable String code) {
      this.code = k_2.a(code);
      return this;
    }

    /**
     * Checks the argument with w.a and the message "code == null", then stores the value w.a
     * returns. Unlike the String overload, this one takes a value that is already a k_2.
     */
    public Builder setCode(@NotNull k_2<String> code) {
      this.code = w.a(code, "code == null");
      return this;
    }

    /**
     * Each call creates a new query, and with it a new Variables, from the current code; later
     * setCode calls leave queries already built unchanged.
     */
    public ExportationByCodeQuery build() {
      return new ExportationByCodeQuery(code);
    }
  }

  /**
   * Carries the single $code variable in two forms that must agree: valueMap for callers of c(),
   * and the writer from b() for streaming callers. Both include "code" under the same code.b
   * condition.
   */
  public static final class Variables extends i.a.a.l.p_2.c {
    /**
     * Kept exactly as given, so getCode() returns the k_2 that was passed in, whether or not it
     * went into valueMap.
     */
    public final k_2<String> code;

    /**
     * Filled only in the constructor and exposed read-only through c(). It holds either no entries
     * or the single "code" entry.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(k_2<String> code) {
      this.code = code;

      // only a defined input is sent as a variable
      if (code.b) {
        // The key matches the $code name declared in queryDocument and the variableName used in
        // Data.FIELDS.
        this.valueMap.put("code", code.a);
      }
    }

    public k_2<String> getCode() {
      return code;
    }

    @Override
    public Map<String, Object> c() {
      // Collections.unmodifiableMap gives a read-only view over valueMap, so a put through it
      // throws UnsupportedOperationException. Within this file valueMap is written only by the
      // constructor, so the view keeps the content it had at construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public i.a.a.l.y.g_2 b() {
      // Returns a new g_2 on each call. Its a(writer) reads code when it runs rather than when b()
      // is called, which gives the same result because code is final.
      return new i.a.a.l.y.g_2() {
        @Override
        public void a(i.a.a.l.y.h_2 writer) throws IOException {

          // Uses the same condition as the constructor's map entry, so the written variables and
          // c() always match; when code.b is false, both are empty.
          if (code.b) {
            writer.a("code", code.a);
          }

        }
      };
    }
  }

  /**
   * {@link Data} implements the {@link i.a.a.l.p_2.b} interface to convert from
   * {@code Data} instances to JSON and back again without reflection.
   */
  public static class Data implements i.a.a.l.p_2.b {
    /**
     * One entry, at index 0, for the top-level exportationByCode field. Its argument map binds the
     * argument "code" to an object whose "kind" is "Variable" and whose "variableName" is "code",
     * so the argument refers to the $code query variable and not to a fixed value. The marshaller
     * and DataMapper both reach this entry as FIELDS[0].
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.e("exportationByCode", "exportationByCode", new i.a.a.l.y.v(1)
            .a("code", new i.a.a.l.y.v(2)
                .a("kind", "Variable")
                .a("variableName", "code")
                .a()).a(), true, Collections.emptyList())
    };

    /**
     * A nullable list of results. equals, hashCode and toString each handle null explicitly, and
     * the marshaller passes the list to the writer as it is.
     */
    @Nullable
    public final List<Exportation> exportationByCode;

    /**
     * Built lazily by toString(). Two threads racing on it compute equal text, provided the list
     * is not changed after construction; if the list changes later, the cached text is not
     * rebuilt.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value, so cachedHashCode alone cannot
     * tell whether the hash has been computed.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(@Nullable List<Exportation> exportationByCode) {
      this.exportationByCode = exportationByCode;
    }

    @Nullable
    public List<Exportation> getExportationByCode() {
      return this.exportationByCode;
    }

    @Override
    public o_2 a() {
      // Writes the list under FIELDS[0] and supplies a q_2.c callback that turns each element into
      // its marshaller, so serialization walks the same tree the mappers build.
      return new o_2() {
        @Override
        public void a(q_2 writer) {
          writer.a(FIELDS[0], exportationByCode, new q_2.c() {
            @Override
            public void a(List items, q_2.b itemWriter) {
              // The callback receives a raw List, which is cast back to the element type of
              // exportationByCode. Each element delegates to Exportation.marshaller(), which in
              // turn nests Action and Badge.
              for (Exportation item : (List<Exportation>) items) {
                itemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The first call builds and stores the text. Later calls return the stored string even if
      // the list has changed since then.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "exportationByCode=" + exportationByCode
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data are equal when both lists are null, or when the lists are equal by List.equals,
        // which compares elements in order using Exportation.equals.
        return ((this.exportationByCode == null) ? (that.exportationByCode == null) : this.exportationByCode.equals(that.exportationByCode));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed lazily. With a null list, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003, which is stored and returned from then on.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (exportationByCode == null) ? 0 : exportationByCode.hashCode();
        // cachedHashCode is written before hashCodeComputed. Both fields are volatile, so a thread
        // that sees the flag set to true also sees the stored hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Turns the response reader into Data, reusing the single exportationFieldMapper for every
     * element of the list.
     */
    public static final class DataMapper implements n_2<Data> {
      public final Exportation.ExportationMapper exportationFieldMapper = new Exportation.ExportationMapper();

      @Override
      public Data a(p_2 reader) {
        // reader.a takes FIELDS[0] and a p_2.c callback that runs for each list item. Each item is
        // read as a nested object through a p_2.d_2, which hands the nested reader to
        // exportationFieldMapper.
        final List<Exportation> exportationByCode = reader.a(FIELDS[0], new p_2.c<Exportation>() {
          @Override
          public Exportation a(p_2.b reader) {
            return reader.a(new p_2.d_2<Exportation>() {
              @Override
              public Exportation a(p_2 reader) {
                return exportationFieldMapper.a(reader);
              }
            });
          }
        });
        // Whatever reader.a returned, null included, becomes the Data list as it is.
        return new Data(exportationByCode);
      }
    }
  }

  /**
   * One element of the exportationByCode list, holding the scalar fields selected in queryDocument
   * plus the nested Action and Badge. Its FIELDS, constructor parameters, mapper reads and
   * marshaller writes all follow the same order.
   */
  public static class Exportation {
    public static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()) ,
        ResponseField.g("action", "action", null, true, Collections.emptyList()) ,
        ResponseField.h("afterClickImgUrl", "afterClickImgUrl", null, true, Collections.emptyList()) ,
        ResponseField.g("badge", "badge", null, true, Collections.emptyList()) ,
        ResponseField.h("beforeClickImgUrl", "beforeClickImgUrl", null, true, Collections.emptyList()) ,
        ResponseField.h("content", "content", null, true, Collections.emptyList()) ,
        ResponseField.h("extra", "extra", null, true, Collections.emptyList()) ,
        ResponseField.a("id", "id", null, true, CustomType.LONG, Collections.emptyList()) ,
        ResponseField.a("imageShowType", "imageShowType", null, true, Collections.emptyList()) ,
        ResponseField.d("openType", "openType", null, true, Collections.emptyList()) ,
        ResponseField.d("sort", "sort", null, true, Collections.emptyList()) ,
        ResponseField.h("subtitle", "subtitle", null, true, Collections.emptyList()) ,
        ResponseField.h("subtitle2", "subtitle2", null, true, Collections.emptyList()) ,
        ResponseField.h("title", "title", null, true, Collections.emptyList())
    };

    /**
     * A required value, checked in the constructor; equals and hashCode use it without a null
     * test.
     */
    @NotNull
    public final String typename;

    @Nullable
    public final Action action;

    @Nullable
    public final String afterClickImgUrl;

    @Nullable
    public final Badge badge;

    @Nullable
    public final String beforeClickImgUrl;

    @Nullable
    public final String content;

    @Nullable
    public final String extra;

    /**
     * Declared as Object because this is the CustomType.LONG field. Its runtime type is whatever
     * the reader returns for FIELDS[7], and equals and hashCode rely on that type's own methods.
     */
    @Nullable
    public final Object id;

    /**
     * Read with reader.b, the reader method this file uses for every Boolean field.
     */
    @Nullable
    public final Boolean imageShowType;

    /**
     * openType and sort are Integer fields, read with reader.a(field) and written with writer.a.
     * Their FIELDS entries use ResponseField.d, as do the Integer fields of Badge and
     * LaunchParams.
     */
    @Nullable
    public final Integer openType;

    @Nullable
    public final Integer sort;

    @Nullable
    public final String subtitle;

    @Nullable
    public final String subtitle2;

    @Nullable
    public final String title;

    /**
     * Lazy caches like those in Data: the toString text, and a hash with its own computed flag.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Parameter order follows FIELDS, starting with __typename, so ExportationMapper can pass its
     * locals straight through in the order it reads them.
     */
    public Exportation(@NotNull String typename, @Nullable Action action,
                       @Nullable String afterClickImgUrl,
                       @Nullable Badge badge, @Nullable String beforeClickImgUrl,
                       @Nullable String content, @Nullable String extra, @Nullable Object id,
                       @Nullable Boolean imageShowType, @Nullable Integer openType,
                       @Nullable Integer sort, @Nullable String subtitle,
                       @Nullable String subtitle2, @Nullable String title) {
      // Only __typename goes through w.a, with the message "__typename == null"; every other field
      // may be null.
      this.typename = w.a(typename, "__typename == null");
      this.action = action;
      this.afterClickImgUrl = afterClickImgUrl;
      this.badge = badge;
      this.beforeClickImgUrl = beforeClickImgUrl;
      this.content = content;
      this.extra = extra;
      this.id = id;
      this.imageShowType = imageShowType;
      this.openType = openType;
      this.sort = sort;
      this.subtitle = subtitle;
      this.subtitle2 = subtitle2;
      this.title = title;
    }

    @NotNull
    public String getTypename() {
      return typename;
    }

    @Nullable
    public Action getAction() {
      return action;
    }

    @Nullable
    public String getAfterClickImgUrl() {
      return afterClickImgUrl;
    }

    @Nullable
    public Badge getBadge() {
      return badge;
    }

    @Nullable
    public String getBeforeClickImgUrl() {
      return beforeClickImgUrl;
    }

    @Nullable
    public String getContent() {
      return content;
    }

    @Nullable
    public String getExtra() {
      return extra;
    }

    @Nullable
    public Object getId() {
      return id;
    }

    @Nullable
    public Boolean getImageShowType() {
      return imageShowType;
    }

    @Nullable
    public Integer getOpenType() {
      return openType;
    }

    @Nullable
    public Integer getSort() {
      return sort;
    }

    @Nullable
    public String getSubtitle() {
      return subtitle;
    }

    @Nullable
    public String getSubtitle2() {
      return subtitle2;
    }

    /**
     * The getter for title is named getFieldTitle here, unlike getTitle in LaunchParams, so
     * callers must use this name on this class.
     */
    @Nullable
    public String getFieldTitle() {
      return title;
    }

    /**
     * Writes all fourteen fields in FIELDS order. action and badge are written as their own
     * marshallers, or as null when absent, so Action.marshaller() and Badge.marshaller() serialize
     * the nested objects.
     */
    public o_2 marshaller() {
      return new o_2() {
        @Override
        public void a(q_2 writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], action != null ? action.marshaller() : null);
          writer.a(FIELDS[2], afterClickImgUrl);
          writer.a(FIELDS[3], badge != null ? badge.marshaller() : null);
          writer.a(FIELDS[4], beforeClickImgUrl);
          writer.a(FIELDS[5], content);
          writer.a(FIELDS[6], extra);
          // The cast to ResponseField.d_2 selects the writer overload for the custom LONG scalar;
          // ExportationMapper uses the same cast when reading.
          writer.a((ResponseField.d_2) FIELDS[7], id);
          writer.a(FIELDS[8], imageShowType);
          writer.a(FIELDS[9], openType);
          writer.a(FIELDS[10], sort);
          writer.a(FIELDS[11], subtitle);
          writer.a(FIELDS[12], subtitle2);
          writer.a(FIELDS[13], title);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label is "ExportationByCode{" rather than the class name, so logs show that prefix
        // for these objects.
        cachedToString = "ExportationByCode{"
            + "__typename=" + typename + ", "
            + "action=" + action + ", "
            + "afterClickImgUrl=" + afterClickImgUrl + ", "
            + "badge=" + badge + ", "
            + "beforeClickImgUrl=" + beforeClickImgUrl + ", "
            + "content=" + content + ", "
            + "extra=" + extra + ", "
            + "id=" + id + ", "
            + "imageShowType=" + imageShowType + ", "
            + "openType=" + openType + ", "
            + "sort=" + sort + ", "
            + "subtitle=" + subtitle + ", "
            + "subtitle2=" + subtitle2 + ", "
            + "title=" + title
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Exportation) {
        Exportation that = (Exportation) o;
        // typename is compared without a null check because it passed the constructor's w.a check.
        // Every other field is compared null-safely, so two objects with nulls in the same places
        // and equal values elsewhere are equal.
        return this.typename.equals(that.typename)
            && ((this.action == null) ? (that.action == null) : this.action.equals(that.action))
            && ((this.afterClickImgUrl == null) ? (that.afterClickImgUrl == null) : this.afterClickImgUrl.equals(that.afterClickImgUrl))
            && ((this.badge == null) ? (that.badge == null) : this.badge.equals(that.badge))
            && ((this.beforeClickImgUrl == null) ? (that.beforeClickImgUrl == null) : this.beforeClickImgUrl.equals(that.beforeClickImgUrl))
            && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
            && ((this.extra == null) ? (that.extra == null) : this.extra.equals(that.extra))
            && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
            && ((this.imageShowType == null) ? (that.imageShowType == null) : this.imageShowType.equals(that.imageShowType))
            && ((this.openType == null) ? (that.openType == null) : this.openType.equals(that.openType))
            && ((this.sort == null) ? (that.sort == null) : this.sort.equals(that.sort))
            && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
            && ((this.subtitle2 == null) ? (that.subtitle2 == null) : this.subtitle2.equals(that.subtitle2))
            && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in as h = h * 1000003 ^ fieldHash, using 0 for null, and int overflow
      // wraps silently. For example, typename "a" (hash 97) gives 1000003 ^ 97 = 999970 after the
      // first field, and the next multiply already goes past the int range and wraps.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (action == null) ? 0 : action.hashCode();
        h *= 1000003;
        h ^= (afterClickImgUrl == null) ? 0 : afterClickImgUrl.hashCode();
        h *= 1000003;
        h ^= (badge == null) ? 0 : badge.hashCode();
        h *= 1000003;
        h ^= (beforeClickImgUrl == null) ? 0 : beforeClickImgUrl.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (extra == null) ? 0 : extra.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (imageShowType == null) ? 0 : imageShowType.hashCode();
        h *= 1000003;
        h ^= (openType == null) ? 0 : openType.hashCode();
        h *= 1000003;
        h ^= (sort == null) ? 0 : sort.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (subtitle2 == null) ? 0 : subtitle2.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        // Uses the same order as Data: the value first, then the flag, so a reader that sees the
        // flag also sees the value.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one ActionMapper and one BadgeMapper for the life of this mapper and reuses them for
     * every Exportation it reads.
     */
    public static final class ExportationMapper implements n_2<Exportation> {
      public final Action.ActionMapper actionFieldMapper = new Action.ActionMapper();

      public final Badge.BadgeMapper badgeFieldMapper = new Badge.BadgeMapper();

      @Override
      public Exportation a(p_2 reader) {
        // Reads run in FIELDS order, and the reader method follows each field's Java type: e for
        // String, b for Boolean, a with the field for Integer, and a with a p_2.d_2 callback for
        // nested objects. The __typename read here still has to pass the constructor's w.a check.
        final String __typename = reader.e(FIELDS[0]);
        // The p_2.d_2 callback receives a nested reader for the action object and delegates to
        // actionFieldMapper. The returned value, null included, goes to the constructor as it is.
        final Action action = reader.a(FIELDS[1], new p_2.d_2<Action>() {
          @Override
          public Action a(p_2 reader) {
            return actionFieldMapper.a(reader);
          }
        });
        final String afterClickImgUrl = reader.e(FIELDS[2]);
        final Badge badge = reader.a(FIELDS[3], new p_2.d_2<Badge>() {
          @Override
          public Badge a(p_2 reader) {
            return badgeFieldMapper.a(reader);
          }
        });
        final String beforeClickImgUrl = reader.e(FIELDS[4]);
        final String content = reader.e(FIELDS[5]);
        final String extra = reader.e(FIELDS[6]);
        // Uses the same ResponseField.d_2 cast as marshaller(), so the custom LONG scalar is read
        // through the matching reader overload.
        final Object id = reader.a((ResponseField.d_2) FIELDS[7]);
        final Boolean imageShowType = reader.b(FIELDS[8]);
        final Integer openType = reader.a(FIELDS[9]);
        final Integer sort = reader.a(FIELDS[10]);
        final String subtitle = reader.e(FIELDS[11]);
        final String subtitle2 = reader.e(FIELDS[12]);
        final String title = reader.e(FIELDS[13]);
        // Arguments are passed in constructor order, which is also the read order above.
        return new Exportation(__typename, action, afterClickImgUrl, badge, beforeClickImgUrl, content, extra, id, imageShowType, openType, sort, subtitle, subtitle2, title);
      }
    }
  }

  /**
   * The action object of an Exportation: a required __typename, two nullable strings and a nested
   * LaunchParams, at FIELDS indexes 0 to 3.
   */
  public static class Action {
    /**
     * Index 3, launchParams, is the only nested object here. ActionMapper reads it with a
     * callback, and marshaller() writes it through LaunchParams.marshaller().
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()) ,
        ResponseField.h("callbackUrl", "callbackUrl", null, true, Collections.emptyList()) ,
        ResponseField.h("launch", "launch", null, true, Collections.emptyList()) ,
        ResponseField.g("launchParams", "launchParams", null, true, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    @Nullable
    public final String callbackUrl;

    @Nullable
    public final String launch;

    @Nullable
    public final LaunchParams launchParams;

    /**
     * Lazy caches as in Data. They build on launchParams' own toString and hashCode, which are
     * cached in turn.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Action(@NotNull String typename, @Nullable String callbackUrl, @Nullable String launch,
                  @Nullable LaunchParams launchParams) {
      // Only __typename is checked; callbackUrl, launch and launchParams may be null.
      this.typename = w.a(typename, "__typename == null");
      this.callbackUrl = callbackUrl;
      this.launch = launch;
      this.launchParams = launchParams;
    }

    @NotNull
    public String getTypename() {
      return this.typename;
    }

    @Nullable
    public String getCallbackUrl() {
      return this.callbackUrl;
    }

    @Nullable
    public String getLaunch() {
      return this.launch;
    }

    @Nullable
    public LaunchParams getLaunchParams() {
      return this.launchParams;
    }

    /**
     * Writes the fields in FIELDS order; when launchParams is null, a null marshaller is passed
     * for it.
     */
    public o_2 marshaller() {
      return new o_2() {
        @Override
        public void a(q_2 writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], callbackUrl);
          writer.a(FIELDS[2], launch);
          writer.a(FIELDS[3], launchParams != null ? launchParams.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Built on the first call and reused afterwards; the nested launchParams appears through
        // its own cached toString.
        cachedToString = "Action{"
            + "__typename=" + typename + ", "
            + "callbackUrl=" + callbackUrl + ", "
            + "launch=" + launch + ", "
            + "launchParams=" + launchParams
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Action) {
        Action that = (Action) o;
        // Equality includes launchParams, so when both sides have one, all 35 LaunchParams fields
        // are compared through LaunchParams.equals.
        return this.typename.equals(that.typename)
            && ((this.callbackUrl == null) ? (that.callbackUrl == null) : this.callbackUrl.equals(that.callbackUrl))
            && ((this.launch == null) ? (that.launch == null) : this.launch.equals(that.launch))
            && ((this.launchParams == null) ? (that.launchParams == null) : this.launchParams.equals(that.launchParams));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme over four fields. If callbackUrl, launch and
      // launchParams are all null, only typename changes h after the first multiply, and the last
      // three steps just multiply by 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (callbackUrl == null) ? 0 : callbackUrl.hashCode();
        h *= 1000003;
        h ^= (launch == null) ? 0 : launch.hashCode();
        h *= 1000003;
        h ^= (launchParams == null) ? 0 : launchParams.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * One LaunchParamsMapper per ActionMapper, reused for every Action this mapper reads.
     */
    public static final class ActionMapper implements n_2<Action> {
      public final LaunchParams.LaunchParamsMapper launchParamsFieldMapper = new LaunchParams.LaunchParamsMapper();

      @Override
      public Action a(p_2 reader) {
        final String __typename = reader.e(FIELDS[0]);
        final String callbackUrl = reader.e(FIELDS[1]);
        final String launch = reader.e(FIELDS[2]);
        // Delegates the nested launchParams object to launchParamsFieldMapper through a p_2.d_2
        // callback.
        final LaunchParams launchParams = reader.a(FIELDS[3], new p_2.d_2<LaunchParams>() {
          @Override
          public LaunchParams a(p_2 reader) {
            return launchParamsFieldMapper.a(reader);
          }
        });
        return new Action(__typename, callbackUrl, launch, launchParams);
      }
    }
  }

  /**
   * The launchParams object of an Action, with 35 fields: __typename, String, Boolean and Integer
   * scalars, and the string list registerMessage. It has no nested objects, so LaunchParamsMapper
   * holds no sub-mappers.
   */
  public static class LaunchParams {
    /**
     * marshaller() and LaunchParamsMapper use indexes 0 to 34 by position, and the order follows
     * the launchParams selection in queryDocument. registerMessage at index 21 is the only list
     * and the only entry built with ResponseField.e, the same factory Data uses for its list; it
     * is read and written with list callbacks.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()) ,
        ResponseField.h("backLaunchParams", "backLaunchParams", null, true, Collections.emptyList()) ,
        ResponseField.a("callbackWhenResumeAndPause", "callbackWhenResumeAndPause", null, true, Collections.emptyList()) ,
        ResponseField.a("canBlockNetworkImg", "canBlockNetworkImg", null, true, Collections.emptyList()) ,
        ResponseField.a("clearTop", "clearTop", null, true, Collections.emptyList()) ,
        ResponseField.h("code", "code", null, true, Collections.emptyList()) ,
        ResponseField.h("codeId", "codeId", null, true, Collections.emptyList()) ,
        ResponseField.d("coinFirst", "coinFirst", null, true, Collections.emptyList()) ,
        ResponseField.d("coinSecond", "coinSecond", null, true, Collections.emptyList()) ,
        ResponseField.d("coinThird", "coinThird", null, true, Collections.emptyList()) ,
        ResponseField.h("htmlUrl", "htmlUrl", null, true, Collections.emptyList()) ,
        ResponseField.a("injectCss", "injectCss", null, true, Collections.emptyList()) ,
        ResponseField.h("injectCssContent", "injectCssContent", null, true, Collections.emptyList()) ,
        ResponseField.a("injectJs", "injectJs", null, true, Collections.emptyList()) ,
        ResponseField.h("injectJsContent", "injectJsContent", null, true, Collections.emptyList()) ,
        ResponseField.a("isMyIconWhite", "isMyIconWhite", null, true, Collections.emptyList()) ,
        ResponseField.a("isTitleBarImmerse", "isTitleBarImmerse", null, true, Collections.emptyList()) ,
        ResponseField.d("maxBonus", "maxBonus", null, true, Collections.emptyList()) ,
        ResponseField.a("mustLogin", "mustLogin", null, true, Collections.emptyList()) ,
        ResponseField.h("page", "page", null, true, Collections.emptyList()) ,
        ResponseField.h("postData", "postData", null, true, Collections.emptyList()) ,
        ResponseField.e("registerMessage", "registerMessage", null, true, Collections.emptyList()) ,
        ResponseField.a("reloadWhenLogin", "reloadWhenLogin", null, true, Collections.emptyList()) ,
        ResponseField.a("showMsgType", "showMsgType", null, true, Collections.emptyList()) ,
        ResponseField.a("showTitle", "showTitle", null, true, Collections.emptyList()) ,
        ResponseField.a("showToolbar", "showToolbar", null, true, Collections.emptyList()) ,
        ResponseField.h("showType", "showType", null, true, Collections.emptyList()) ,
        ResponseField.h("tab", "tab", null, true, Collections.emptyList()) ,
        ResponseField.a("takeOverBackPressed", "takeOverBackPressed", null, true, Collections.emptyList()) ,
        ResponseField.h("taskCode", "taskCode", null, true, Collections.emptyList()) ,
        ResponseField.h("title", "title", null, true, Collections.emptyList()) ,
        ResponseField.h("titleUrl", "titleUrl", null, true, Collections.emptyList()) ,
        ResponseField.a("userPost", "userPost", null, true, Collections.emptyList()) ,
        ResponseField.h("uuid", "uuid", null, true, Collections.emptyList()) ,
        ResponseField.a("withHead", "withHead", null, true, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    @Nullable
    public final String backLaunchParams;

    @Nullable
    public final Boolean callbackWhenResumeAndPause;

    @Nullable
    public final Boolean canBlockNetworkImg;

    @Nullable
    public final Boolean clearTop;

    @Nullable
    public final String code;

    @Nullable
    public final String codeId;

    @Nullable
    public final Integer coinFirst;

    @Nullable
    public final Integer coinSecond;

    @Nullable
    public final Integer coinThird;

    @Nullable
    public final String htmlUrl;

    @Nullable
    public final Boolean injectCss;

    @Nullable
    public final String injectCssContent;

    @Nullable
    public final Boolean injectJs;

    @Nullable
    public final String injectJsContent;

    @Nullable
    public final Boolean isMyIconWhite;

    @Nullable
    public final Boolean isTitleBarImmerse;

    @Nullable
    public final Integer maxBonus;

    @Nullable
    public final Boolean mustLogin;

    @Nullable
    public final String page;

    @Nullable
    public final String postData;

    /**
     * A list of strings. equals and hashCode defer to List.equals and List.hashCode, so element
     * order matters.
     */
    @Nullable
    public final List<String> registerMessage;

    @Nullable
    public final Boolean reloadWhenLogin;

    @Nullable
    public final Boolean showMsgType;

    @Nullable
    public final Boolean showTitle;

    @Nullable
    public final Boolean showToolbar;

    @Nullable
    public final String showType;

    @Nullable
    public final String tab;

    @Nullable
    public final Boolean takeOverBackPressed;

    @Nullable
    public final String taskCode;

    @Nullable
    public final String title;

    @Nullable
    public final String titleUrl;

    @Nullable
    public final Boolean userPost;

    @Nullable
    public final String uuid;

    @Nullable
    public final Boolean withHead;

    /**
     * Lazy caches as in Data.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Parameter order follows FIELDS. With 35 positional parameters, many of them the same type,
     * swapping two adjacent Boolean or String arguments still compiles, so any edit here must keep
     * the call in LaunchParamsMapper in the same order.
     */
    public LaunchParams(@NotNull String typename, @Nullable String backLaunchParams,
                        @Nullable Boolean callbackWhenResumeAndPause,
                        @Nullable Boolean canBlockNetworkImg, @Nullable Boolean clearTop,
                        @Nullable String code, @Nullable String codeId, @Nullable Integer coinFirst,
                        @Nullable Integer coinSecond, @Nullable Integer coinThird,
                        @Nullable String htmlUrl, @Nullable Boolean injectCss,
                        @Nullable String injectCssContent, @Nullable Boolean injectJs,
                        @Nullable String injectJsContent, @Nullable Boolean isMyIconWhite,
                        @Nullable Boolean isTitleBarImmerse, @Nullable Integer maxBonus,
                        @Nullable Boolean mustLogin, @Nullable String page,
                        @Nullable String postData, @Nullable List<String> registerMessage,
                        @Nullable Boolean reloadWhenLogin, @Nullable Boolean showMsgType,
                        @Nullable Boolean showTitle, @Nullable Boolean showToolbar,
                        @Nullable String showType, @Nullable String tab,
                        @Nullable Boolean takeOverBackPressed, @Nullable String taskCode,
                        @Nullable String title, @Nullable String titleUrl,
                        @Nullable Boolean userPost, @Nullable String uuid,
                        @Nullable Boolean withHead) {
      // Only __typename is checked; the other 34 fields may be null.
      this.typename = w.a(typename, "__typename == null");
      this.backLaunchParams = backLaunchParams;
      this.callbackWhenResumeAndPause = callbackWhenResumeAndPause;
      this.canBlockNetworkImg = canBlockNetworkImg;
      this.clearTop = clearTop;
      this.code = code;
      this.codeId = codeId;
      this.coinFirst = coinFirst;
      this.coinSecond = coinSecond;
      this.coinThird = coinThird;
      this.htmlUrl = htmlUrl;
      this.injectCss = injectCss;
      this.injectCssContent = injectCssContent;
      this.injectJs = injectJs;
      this.injectJsContent = injectJsContent;
      this.isMyIconWhite = isMyIconWhite;
      this.isTitleBarImmerse = isTitleBarImmerse;
      this.maxBonus = maxBonus;
      this.mustLogin = mustLogin;
      this.page = page;
      this.postData = postData;
      this.registerMessage = registerMessage;
      this.reloadWhenLogin = reloadWhenLogin;
      this.showMsgType = showMsgType;
      this.showTitle = showTitle;
      this.showToolbar = showToolbar;
      this.showType = showType;
      this.tab = tab;
      this.takeOverBackPressed = takeOverBackPressed;
      this.taskCode = taskCode;
      this.title = title;
      this.titleUrl = titleUrl;
      this.userPost = userPost;
      this.uuid = uuid;
      this.withHead = withHead;
    }

    @NotNull
    public String getTypename() {
      return this.typename;
    }

    @Nullable
    public String getBackLaunchParams() {
      return this.backLaunchParams;
    }

    @Nullable
    public Boolean getCallbackWhenResumeAndPause() {
      return this.callbackWhenResumeAndPause;
    }

    @Nullable
    public Boolean getCanBlockNetworkImg() {
      return this.canBlockNetworkImg;
    }

    @Nullable
    public Boolean getClearTop() {
      return this.clearTop;
    }

    @Nullable
    public String getCode() {
      return this.code;
    }

    @Nullable
    public String getCodeId() {
      return this.codeId;
    }

    @Nullable
    public Integer getCoinFirst() {
      return this.coinFirst;
    }

    @Nullable
    public Integer getCoinSecond() {
      return this.coinSecond;
    }

    @Nullable
    public Integer getCoinThird() {
      return this.coinThird;
    }

    @Nullable
    public String getHtmlUrl() {
      return this.htmlUrl;
    }

    @Nullable
    public Boolean getInjectCss() {
      return this.injectCss;
    }

    @Nullable
    public String getInjectCssContent() {
      return this.injectCssContent;
    }

    @Nullable
    public Boolean getInjectJs() {
      return this.injectJs;
    }

    @Nullable
    public String getInjectJsContent() {
      return this.injectJsContent;
    }

    @Nullable
    public Boolean getIsMyIconWhite() {
      return this.isMyIconWhite;
    }

    @Nullable
    public Boolean getIsTitleBarImmerse() {
      return this.isTitleBarImmerse;
    }

    @Nullable
    public Integer getMaxBonus() {
      return this.maxBonus;
    }

    @Nullable
    public Boolean getMustLogin() {
      return this.mustLogin;
    }

    @Nullable
    public String getPage() {
      return this.page;
    }

    @Nullable
    public String getPostData() {
      return this.postData;
    }

    @Nullable
    public List<String> getRegisterMessage() {
      return this.registerMessage;
    }

    @Nullable
    public Boolean getReloadWhenLogin() {
      return this.reloadWhenLogin;
    }

    @Nullable
    public Boolean getShowMsgType() {
      return this.showMsgType;
    }

    @Nullable
    public Boolean getShowTitle() {
      return this.showTitle;
    }

    @Nullable
    public Boolean getShowToolbar() {
      return this.showToolbar;
    }

    @Nullable
    public String getShowType() {
      return this.showType;
    }

    @Nullable
    public String getTab() {
      return this.tab;
    }

    @Nullable
    public Boolean getTakeOverBackPressed() {
      return this.takeOverBackPressed;
    }

    @Nullable
    public String getTaskCode() {
      return this.taskCode;
    }

    @Nullable
    public String getTitle() {
      return this.title;
    }

    @Nullable
    public String getTitleUrl() {
      return this.titleUrl;
    }

    @Nullable
    public Boolean getUserPost() {
      return this.userPost;
    }

    @Nullable
    public String getUuid() {
      return this.uuid;
    }

    @Nullable
    public Boolean getWithHead() {
      return this.withHead;
    }

    /**
     * Writes the 35 fields in FIELDS order. Each scalar goes through writer.a with its FIELDS
     * entry, and registerMessage goes through a list callback.
     */
    public o_2 marshaller() {
      return new o_2() {
        @Override
        public void a(q_2 writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], backLaunchParams);
          writer.a(FIELDS[2], callbackWhenResumeAndPause);
          writer.a(FIELDS[3], canBlockNetworkImg);
          writer.a(FIELDS[4], clearTop);
          writer.a(FIELDS[5], code);
          writer.a(FIELDS[6], codeId);
          writer.a(FIELDS[7], coinFirst);
          writer.a(FIELDS[8], coinSecond);
          writer.a(FIELDS[9], coinThird);
          writer.a(FIELDS[10], htmlUrl);
          writer.a(FIELDS[11], injectCss);
          writer.a(FIELDS[12], injectCssContent);
          writer.a(FIELDS[13], injectJs);
          writer.a(FIELDS[14], injectJsContent);
          writer.a(FIELDS[15], isMyIconWhite);
          writer.a(FIELDS[16], isTitleBarImmerse);
          writer.a(FIELDS[17], maxBonus);
          writer.a(FIELDS[18], mustLogin);
          writer.a(FIELDS[19], page);
          writer.a(FIELDS[20], postData);
          // The q_2.c callback casts the raw list back to strings and hands each element to
          // listItemWriter in order. The callback object is passed whether or not registerMessage
          // is null.
          writer.a(FIELDS[21], registerMessage, new q_2.c() {
            @Override
            public void a(List items, q_2.b listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.a(item);
              }
            }
          });
          writer.a(FIELDS[22], reloadWhenLogin);
          writer.a(FIELDS[23], showMsgType);
          writer.a(FIELDS[24], showTitle);
          writer.a(FIELDS[25], showToolbar);
          writer.a(FIELDS[26], showType);
          writer.a(FIELDS[27], tab);
          writer.a(FIELDS[28], takeOverBackPressed);
          writer.a(FIELDS[29], taskCode);
          writer.a(FIELDS[30], title);
          writer.a(FIELDS[31], titleUrl);
          writer.a(FIELDS[32], userPost);
          writer.a(FIELDS[33], uuid);
          writer.a(FIELDS[34], withHead);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Lists every field in FIELDS order; built once, then reused.
        cachedToString = "LaunchParams{"
            + "__typename=" + typename + ", "
            + "backLaunchParams=" + backLaunchParams + ", "
            + "callbackWhenResumeAndPause=" + callbackWhenResumeAndPause + ", "
            + "canBlockNetworkImg=" + canBlockNetworkImg + ", "
            + "clearTop=" + clearTop + ", "
            + "code=" + code + ", "
            + "codeId=" + codeId + ", "
            + "coinFirst=" + coinFirst + ", "
            + "coinSecond=" + coinSecond + ", "
            + "coinThird=" + coinThird + ", "
            + "htmlUrl=" + htmlUrl + ", "
            + "injectCss=" + injectCss + ", "
            + "injectCssContent=" + injectCssContent + ", "
            + "injectJs=" + injectJs + ", "
            + "injectJsContent=" + injectJsContent + ", "
            + "isMyIconWhite=" + isMyIconWhite + ", "
            + "isTitleBarImmerse=" + isTitleBarImmerse + ", "
            + "maxBonus=" + maxBonus + ", "
            + "mustLogin=" + mustLogin + ", "
            + "page=" + page + ", "
            + "postData=" + postData + ", "
            + "registerMessage=" + registerMessage + ", "
            + "reloadWhenLogin=" + reloadWhenLogin + ", "
            + "showMsgType=" + showMsgType + ", "
            + "showTitle=" + showTitle + ", "
            + "showToolbar=" + showToolbar + ", "
            + "showType=" + showType + ", "
            + "tab=" + tab + ", "
            + "takeOverBackPressed=" + takeOverBackPressed + ", "
            + "taskCode=" + taskCode + ", "
            + "title=" + title + ", "
            + "titleUrl=" + titleUrl + ", "
            + "userPost=" + userPost + ", "
            + "uuid=" + uuid + ", "
            + "withHead=" + withHead
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LaunchParams) {
        LaunchParams that = (LaunchParams) o;
        // Compares typename first without a null check, then makes 34 null-safe comparisons.
        // registerMessage uses List.equals, so two lists holding the same strings in a different
        // order are not equal.
        return this.typename.equals(that.typename)
            && ((this.backLaunchParams == null) ? (that.backLaunchParams == null) : this.backLaunchParams.equals(that.backLaunchParams))
            && ((this.callbackWhenResumeAndPause == null) ? (that.callbackWhenResumeAndPause == null) : this.callbackWhenResumeAndPause.equals(that.callbackWhenResumeAndPause))
            && ((this.canBlockNetworkImg == null) ? (that.canBlockNetworkImg == null) : this.canBlockNetworkImg.equals(that.canBlockNetworkImg))
            && ((this.clearTop == null) ? (that.clearTop == null) : this.clearTop.equals(that.clearTop))
            && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
            && ((this.codeId == null) ? (that.codeId == null) : this.codeId.equals(that.codeId))
            && ((this.coinFirst == null) ? (that.coinFirst == null) : this.coinFirst.equals(that.coinFirst))
            && ((this.coinSecond == null) ? (that.coinSecond == null) : this.coinSecond.equals(that.coinSecond))
            && ((this.coinThird == null) ? (that.coinThird == null) : this.coinThird.equals(that.coinThird))
            && ((this.htmlUrl == null) ? (that.htmlUrl == null) : this.htmlUrl.equals(that.htmlUrl))
            && ((this.injectCss == null) ? (that.injectCss == null) : this.injectCss.equals(that.injectCss))
            && ((this.injectCssContent == null) ? (that.injectCssContent == null) : this.injectCssContent.equals(that.injectCssContent))
            && ((this.injectJs == null) ? (that.injectJs == null) : this.injectJs.equals(that.injectJs))
            && ((this.injectJsContent == null) ? (that.injectJsContent == null) : this.injectJsContent.equals(that.injectJsContent))
            && ((this.isMyIconWhite == null) ? (that.isMyIconWhite == null) : this.isMyIconWhite.equals(that.isMyIconWhite))
            && ((this.isTitleBarImmerse == null) ? (that.isTitleBarImmerse == null) : this.isTitleBarImmerse.equals(that.isTitleBarImmerse))
            && ((this.maxBonus == null) ? (that.maxBonus == null) : this.maxBonus.equals(that.maxBonus))
            && ((this.mustLogin == null) ? (that.mustLogin == null) : this.mustLogin.equals(that.mustLogin))
            && ((this.page == null) ? (that.page == null) : this.page.equals(that.page))
            && ((this.postData == null) ? (that.postData == null) : this.postData.equals(that.postData))
            && ((this.registerMessage == null) ? (that.registerMessage == null) : this.registerMessage.equals(that.registerMessage))
            && ((this.reloadWhenLogin == null) ? (that.reloadWhenLogin == null) : this.reloadWhenLogin.equals(that.reloadWhenLogin))
            && ((this.showMsgType == null) ? (that.showMsgType == null) : this.showMsgType.equals(that.showMsgType))
            && ((this.showTitle == null) ? (that.showTitle == null) : this.showTitle.equals(that.showTitle))
            && ((this.showToolbar == null) ? (that.showToolbar == null) : this.showToolbar.equals(that.showToolbar))
            && ((this.showType == null) ? (that.showType == null) : this.showType.equals(that.showType))
            && ((this.tab == null) ? (that.tab == null) : this.tab.equals(that.tab))
            && ((this.takeOverBackPressed == null) ? (that.takeOverBackPressed == null) : this.takeOverBackPressed.equals(that.takeOverBackPressed))
            && ((this.taskCode == null) ? (that.taskCode == null) : this.taskCode.equals(that.taskCode))
            && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
            && ((this.titleUrl == null) ? (that.titleUrl == null) : this.titleUrl.equals(that.titleUrl))
            && ((this.userPost == null) ? (that.userPost == null) : this.userPost.equals(that.userPost))
            && ((this.uuid == null) ? (that.uuid == null) : this.uuid.equals(that.uuid))
            && ((this.withHead == null) ? (that.withHead == null) : this.withHead.equals(that.withHead));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme over 35 fields, with 35 multiplies by 1000003 in all. Overflow wraps,
      // and a null field adds nothing beyond its multiply.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (backLaunchParams == null) ? 0 : backLaunchParams.hashCode();
        h *= 1000003;
        h ^= (callbackWhenResumeAndPause == null) ? 0 : callbackWhenResumeAndPause.hashCode();
        h *= 1000003;
        h ^= (canBlockNetworkImg == null) ? 0 : canBlockNetworkImg.hashCode();
        h *= 1000003;
        h ^= (clearTop == null) ? 0 : clearTop.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (codeId == null) ? 0 : codeId.hashCode();
        h *= 1000003;
        h ^= (coinFirst == null) ? 0 : coinFirst.hashCode();
        h *= 1000003;
        h ^= (coinSecond == null) ? 0 : coinSecond.hashCode();
        h *= 1000003;
        h ^= (coinThird == null) ? 0 : coinThird.hashCode();
        h *= 1000003;
        h ^= (htmlUrl == null) ? 0 : htmlUrl.hashCode();
        h *= 1000003;
        h ^= (injectCss == null) ? 0 : injectCss.hashCode();
        h *= 1000003;
        h ^= (injectCssContent == null) ? 0 : injectCssContent.hashCode();
        h *= 1000003;
        h ^= (injectJs == null) ? 0 : injectJs.hashCode();
        h *= 1000003;
        h ^= (injectJsContent == null) ? 0 : injectJsContent.hashCode();
        h *= 1000003;
        h ^= (isMyIconWhite == null) ? 0 : isMyIconWhite.hashCode();
        h *= 1000003;
        h ^= (isTitleBarImmerse == null) ? 0 : isTitleBarImmerse.hashCode();
        h *= 1000003;
        h ^= (maxBonus == null) ? 0 : maxBonus.hashCode();
        h *= 1000003;
        h ^= (mustLogin == null) ? 0 : mustLogin.hashCode();
        h *= 1000003;
        h ^= (page == null) ? 0 : page.hashCode();
        h *= 1000003;
        h ^= (postData == null) ? 0 : postData.hashCode();
        h *= 1000003;
        h ^= (registerMessage == null) ? 0 : registerMessage.hashCode();
        h *= 1000003;
        h ^= (reloadWhenLogin == null) ? 0 : reloadWhenLogin.hashCode();
        h *= 1000003;
        h ^= (showMsgType == null) ? 0 : showMsgType.hashCode();
        h *= 1000003;
        h ^= (showTitle == null) ? 0 : showTitle.hashCode();
        h *= 1000003;
        h ^= (showToolbar == null) ? 0 : showToolbar.hashCode();
        h *= 1000003;
        h ^= (showType == null) ? 0 : showType.hashCode();
        h *= 1000003;
        h ^= (tab == null) ? 0 : tab.hashCode();
        h *= 1000003;
        h ^= (takeOverBackPressed == null) ? 0 : takeOverBackPressed.hashCode();
        h *= 1000003;
        h ^= (taskCode == null) ? 0 : taskCode.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (titleUrl == null) ? 0 : titleUrl.hashCode();
        h *= 1000003;
        h ^= (userPost == null) ? 0 : userPost.hashCode();
        h *= 1000003;
        h ^= (uuid == null) ? 0 : uuid.hashCode();
        h *= 1000003;
        h ^= (withHead == null) ? 0 : withHead.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds no state: reads each field in FIELDS order from the given reader and builds a
     * LaunchParams from them.
     */
    public static final class LaunchParamsMapper implements n_2<LaunchParams> {
      @Override
      public LaunchParams a(p_2 reader) {
        // Follows the same reader-method rule as ExportationMapper: e for String, b for Boolean,
        // and a with the field for Integer.
        final String __typename = reader.e(FIELDS[0]);
        final String backLaunchParams = reader.e(FIELDS[1]);
        final Boolean callbackWhenResumeAndPause = reader.b(FIELDS[2]);
        final Boolean canBlockNetworkImg = reader.b(FIELDS[3]);
        final Boolean clearTop = reader.b(FIELDS[4]);
        final String code = reader.e(FIELDS[5]);
        final String codeId = reader.e(FIELDS[6]);
        final Integer coinFirst = reader.a(FIELDS[7]);
        final Integer coinSecond = reader.a(FIELDS[8]);
        final Integer coinThird = reader.a(FIELDS[9]);
        final String htmlUrl = reader.e(FIELDS[10]);
        final Boolean injectCss = reader.b(FIELDS[11]);
        final String injectCssContent = reader.e(FIELDS[12]);
        final Boolean injectJs = reader.b(FIELDS[13]);
        final String injectJsContent = reader.e(FIELDS[14]);
        final Boolean isMyIconWhite = reader.b(FIELDS[15]);
        final Boolean isTitleBarImmerse = reader.b(FIELDS[16]);
        final Integer maxBonus = reader.a(FIELDS[17]);
        final Boolean mustLogin = reader.b(FIELDS[18]);
        final String page = reader.e(FIELDS[19]);
        final String postData = reader.e(FIELDS[20]);
        // The p_2.c callback runs once per list element and returns p_2.b.a(), one string per
        // element; the list that reader.a returns is stored as it is.
        final List<String> registerMessage = reader.a(FIELDS[21], new p_2.c<String>() {
          @Override
          public String a(p_2.b reader) {
            return reader.a();
          }
        });
        final Boolean reloadWhenLogin = reader.b(FIELDS[22]);
        final Boolean showMsgType = reader.b(FIELDS[23]);
        final Boolean showTitle = reader.b(FIELDS[24]);
        final Boolean showToolbar = reader.b(FIELDS[25]);
        final String showType = reader.e(FIELDS[26]);
        final String tab = reader.e(FIELDS[27]);
        final Boolean takeOverBackPressed = reader.b(FIELDS[28]);
        final String taskCode = reader.e(FIELDS[29]);
        final String title = reader.e(FIELDS[30]);
        final String titleUrl = reader.e(FIELDS[31]);
        final Boolean userPost = reader.b(FIELDS[32]);
        final String uuid = reader.e(FIELDS[33]);
        final Boolean withHead = reader.b(FIELDS[34]);
        // Arguments follow the constructor's order, which is also the read order above.
        return new LaunchParams(__typename, backLaunchParams, callbackWhenResumeAndPause, canBlockNetworkImg, clearTop, code, codeId, coinFirst, coinSecond, coinThird, htmlUrl, injectCss, injectCssContent, injectJs, injectJsContent, isMyIconWhite, isTitleBarImmerse, maxBonus, mustLogin, page, postData, registerMessage, reloadWhenLogin, showMsgType, showTitle, showToolbar, showType, tab, takeOverBackPressed, taskCode, title, titleUrl, userPost, uuid, withHead);
      }
    }
  }

  /**
   * The badge object of an Exportation: a required __typename, three Integer fields, a text and a
   * CustomType.LONG timestamp, at FIELDS indexes 0 to 5.
   */
  public static class Badge {
    /**
     * timestamp at index 5 is built with CustomType.LONG, like Exportation.id, and is cast to
     * ResponseField.d_2 in both the mapper and the marshaller.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()) ,
        ResponseField.d("location", "location", null, true, Collections.emptyList()) ,
        ResponseField.d("resident", "resident", null, true, Collections.emptyList()) ,
        ResponseField.d("state", "state", null, true, Collections.emptyList()) ,
        ResponseField.h("text", "text", null, true, Collections.emptyList()) ,
        ResponseField.a("timestamp", "timestamp", null, true, CustomType.LONG, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    @Nullable
    public final Integer location;

    @Nullable
    public final Integer resident;

    @Nullable
    public final Integer state;

    @Nullable
    public final String text;

    /**
     * Declared as Object for the custom LONG scalar; equality and hashing use the runtime object's
     * own methods.
     */
    @Nullable
    public final Object timestamp;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Badge(@NotNull String typename, @Nullable Integer location, @Nullable Integer resident,
                 @Nullable Integer state, @Nullable String text, @Nullable Object timestamp) {
      // Only __typename is checked; the other five fields may be null.
      this.typename = w.a(typename, "__typename == null");
      this.location = location;
      this.resident = resident;
      this.state = state;
      this.text = text;
      this.timestamp = timestamp;
    }

    @NotNull
    public String getTypename() {
      return this.typename;
    }

    @Nullable
    public Integer getLocation() {
      return this.location;
    }

    @Nullable
    public Integer getResident() {
      return this.resident;
    }

    @Nullable
    public Integer getState() {
      return this.state;
    }

    @Nullable
    public String getText() {
      return this.text;
    }

    @Nullable
    public Object getTimestamp() {
      return this.timestamp;
    }

    public o_2 marshaller() {
      return new o_2() {
        @Override
        public void a(q_2 writer) {
          // Badge.this refers to the enclosing Badge. The values written are the same final fields
          // the getters return, in FIELDS order.
          writer.a(FIELDS[0], Badge.this.typename);
          writer.a(FIELDS[1], Badge.this.location);
          writer.a(FIELDS[2], Badge.this.resident);
          writer.a(FIELDS[3], Badge.this.state);
          writer.a(FIELDS[4], Badge.this.text);
          writer.a((ResponseField.d_2) FIELDS[5], Badge.this.timestamp);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Built once and reused, like the other toString caches.
        cachedToString = "Badge{"
            + "__typename=" + typename + ", "
            + "location=" + location + ", "
            + "resident=" + resident + ", "
            + "state=" + state + ", "
            + "text=" + text + ", "
            + "timestamp=" + timestamp
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Badge) {
        Badge that = (Badge) o;
        // typename is compared directly and the rest null-safely, including the Object timestamp.
        return this.typename.equals(that.typename)
            && ((this.location == null) ? (that.location == null) : this.location.equals(that.location))
            && ((this.resident == null) ? (that.resident == null) : this.resident.equals(that.resident))
            && ((this.state == null) ? (that.state == null) : this.state.equals(that.state))
            && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
            && ((this.timestamp == null) ? (that.timestamp == null) : this.timestamp.equals(that.timestamp));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same lazy multiply-then-XOR hash over six fields, storing the value before
      // setting the flag.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= (resident == null) ? 0 : resident.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : state.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (timestamp == null) ? 0 : timestamp.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds no state; reads the six fields in FIELDS order and passes them to the constructor in
     * the same order.
     */
    public static final class BadgeMapper implements n_2<Badge> {
      @Override
      public Badge a(p_2 reader) {
        final String __typename = reader.e(FIELDS[0]);
        final Integer location = reader.a(FIELDS[1]);
        final Integer resident = reader.a(FIELDS[2]);
        final Integer state = reader.a(FIELDS[3]);
        final String text = reader.e(FIELDS[4]);
        // Uses the same d_2 cast as marshaller(), which selects the reader overload for the custom
        // LONG timestamp.
        final Object timestamp = reader.a((ResponseField.d_2) FIELDS[5]);
        return new Badge(__typename, location, resident, state, text, timestamp);
      }
    }
  }
}
