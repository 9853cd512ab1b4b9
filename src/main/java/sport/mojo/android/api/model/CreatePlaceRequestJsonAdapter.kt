/*
 * Converts CreatePlaceRequest to and from JSON in the Moshi generated-adapter style. fromJson
 * matches keys by index in the options table and records in a bit mask which optional properties
 * appeared. When both optional properties appeared, it calls the primary constructor directly.
 * Otherwise it calls the Kotlin synthetic defaults constructor through reflection, so the declared
 * defaults apply. toJson emits the four properties in declaration order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreatePlaceRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreatePlaceRequest>() {
  /**
   * The order of these names defines the indices that selectName returns, and the when branches
   * below depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("courseId", "googlePlaceId",
      "autocompleteSessionId", "displayTitle")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "courseId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "googlePlaceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "autocompleteSessionId")

  /**
   * The reflective constructor is cached lazily on first use. Volatile makes the write visible to
   * other threads; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CreatePlaceRequest>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreatePlaceRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreatePlaceRequest {
    var courseId: Long? = null
    var googlePlaceId: String? = null
    var autocompleteSessionId: String? = null
    var displayTitle: String? = null
    // All bits start set, and a cleared bit means that parameter was supplied. Bit 2 is
    // autocompleteSessionId and bit 3 is displayTitle.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          courseId = longAdapter.fromJson(reader)
          if (courseId == null) {
            throw Util.unexpectedNull("courseId", "courseId", reader)
          }
        }
        1 -> {
          googlePlaceId = stringAdapter.fromJson(reader)
          if (googlePlaceId == null) {
            throw Util.unexpectedNull("googlePlaceId", "googlePlaceId", reader)
          }
        }
        2 -> {
          autocompleteSessionId = nullableStringAdapter.fromJson(reader)
          // Clears bit 2 (value 4) even when the JSON value is null, because an explicit null
          // counts as supplied.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          displayTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff3 only when bits 2 and 3 are both cleared (-1 with 4 and 8
    // removed). Every argument is then known and no default is needed.
    if (mask0 == 0xfffffff3.toInt()) {
      courseId ?: throw Util.missingProperty("courseId", "courseId", reader)
      googlePlaceId ?: throw Util.missingProperty("googlePlaceId", "googlePlaceId", reader)
      return CreatePlaceRequest(
          courseId = courseId,
          googlePlaceId = googlePlaceId,
          autocompleteSessionId = autocompleteSessionId,
          displayTitle = displayTitle
      )
    }
    // The reflective signature is the four properties followed by the mask and a marker. The
    // synthetic constructor replaces each parameter whose mask bit is still set with its declared
    // default.
    val localConstructorRef = this.constructorRef ?: CreatePlaceRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, JSON with only courseId and googlePlaceId leaves mask0 at -1, so both optional
    // parameters take their default of null.
    return localConstructorRef.newInstance(
        courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
        googlePlaceId ?: throw Util.missingProperty("googlePlaceId", "googlePlaceId", reader),
        autocompleteSessionId,
        displayTitle,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: CreatePlaceRequest?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Optional fields are always named here; a null value is written as JSON null or dropped,
    // depending on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("courseId")
    longAdapter.toJson(writer, `value`.courseId)
    writer.name("googlePlaceId")
    stringAdapter.toJson(writer, `value`.googlePlaceId)
    writer.name("autocompleteSessionId")
    nullableStringAdapter.toJson(writer, `value`.autocompleteSessionId)
    writer.name("displayTitle")
    nullableStringAdapter.toJson(writer, `value`.displayTitle)
    writer.endObject()
  }
}
