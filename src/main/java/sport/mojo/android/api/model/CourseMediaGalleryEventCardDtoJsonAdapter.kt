/*
 * Reads and writes CourseMediaGalleryEventCardDto as a JSON object. fromJson walks the object's
 * names once and keeps each known value in a local. It records in mask0 which of the two optional
 * fields appeared. It then builds the DTO either through the plain constructor or through the
 * reflected defaults constructor, which it caches in constructorRef. toJson writes all five names
 * in a fixed order through the same delegate adapters.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseMediaGalleryEventCardDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CourseMediaGalleryEventCardDto>() {
  /**
   * This name order sets the indexes that selectName returns, so it must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventId", "displayTitle",
      "displaySubtitle", "thumbnailUrl", "ctaText")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "eventId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayTitle")

  /**
   * Shared by thumbnailUrl and ctaText; a JSON null is accepted here, while the required fields
   * throw on it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "thumbnailUrl")

  @Volatile
  private var constructorRef: Constructor<CourseMediaGalleryEventCardDto>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CourseMediaGalleryEventCardDto").append(')') }

  override fun fromJson(reader: JsonReader): CourseMediaGalleryEventCardDto {
    var eventId: Long? = null
    var displayTitle: String? = null
    var displaySubtitle: String? = null
    var thumbnailUrl: String? = null
    var ctaText: String? = null
    // All bits start set, meaning "use the default"; bit 3 maps to thumbnailUrl and bit 4 to
    // ctaText, matching their parameter positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required field throws here, while an absent field only fails later as
        // missing.
        0 -> eventId = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("eventId", "eventId", reader)
        1 -> displayTitle = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayTitle", "displayTitle", reader)
        2 -> displaySubtitle = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displaySubtitle", "displaySubtitle", reader)
        3 -> {
          thumbnailUrl = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, since presence, not content,
          // decides whether the default applies.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          ctaText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Both optional fields were seen: -1 with bits 3 and 4 cleared is 0xffffffe7, so the plain
    // constructor is used.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults are present.
      return CourseMediaGalleryEventCardDto (
          eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
          displayTitle = displayTitle ?: throw Util.missingProperty("displayTitle", "displayTitle",
              reader),
          displaySubtitle = displaySubtitle ?:
              throw Util.missingProperty("displaySubtitle", "displaySubtitle", reader),
          thumbnailUrl = thumbnailUrl,
          ctaText = ctaText
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor; this is slower since it uses
      // varargs.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The signature is the five property types, with eventId as a primitive long, plus the int
        // mask and the marker type.
        localConstructor = CourseMediaGalleryEventCardDto::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = localConstructor
      }
      // For example, if only thumbnailUrl is present the mask is 0xfffffff7, so bit 4 stays set
      // and ctaText takes its default null.
      return localConstructor.newInstance(
          /* eventId = */ eventId ?:
              throw Util.missingProperty("eventId", "eventId", reader),
          /* displayTitle = */ displayTitle ?:
              throw Util.missingProperty("displayTitle", "displayTitle", reader),
          /* displaySubtitle = */ displaySubtitle ?:
              throw Util.missingProperty("displaySubtitle", "displaySubtitle", reader),
          /* thumbnailUrl = */ thumbnailUrl,
          /* ctaText = */ ctaText,
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CourseMediaGalleryEventCardDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventId")
    longAdapter.toJson(writer, value_.eventId)
    writer.name("displayTitle")
    stringAdapter.toJson(writer, value_.displayTitle)
    writer.name("displaySubtitle")
    stringAdapter.toJson(writer, value_.displaySubtitle)
    // The optional fields go through nullableStringAdapter, so a null value is passed to the
    // writer instead of throwing.
    writer.name("thumbnailUrl")
    nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("ctaText")
    nullableStringAdapter.toJson(writer, value_.ctaText)
    writer.endObject()
  }
}
