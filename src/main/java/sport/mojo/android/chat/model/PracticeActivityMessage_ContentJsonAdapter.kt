/*
 * Moshi adapter converting PracticeActivityMessage.Content to and from a JSON object with the keys
 * id, title, shortDescription and thumbnailUrl. While scanning the keys, fromJson collects each
 * field into a nullable local and builds Content only after the object ends, so keys may arrive in
 * any order. Three delegate adapters come from the shared Moshi instance: a primitive long, a
 * non-null String shared by title and thumbnailUrl, and a nullable String for shortDescription.
 */
package sport.mojo.android.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PracticeActivityMessage_ContentJsonAdapter(moshi: Moshi) : JsonAdapter<PracticeActivityMessage.Content>() {
  /**
   * The order of names here fixes the indices matched in fromJson: 0 is id, 1 is title, 2 is
   * shortDescription and 3 is thumbnailUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "title", "shortDescription", "thumbnailUrl")

  /**
   * javaPrimitiveType requests the adapter for primitive long rather than the boxed type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shortDescription")

  override fun toString(): String = "GeneratedJsonAdapter(PracticeActivityMessage.Content)"

  override fun fromJson(reader: JsonReader): PracticeActivityMessage.Content {
    reader.beginObject()
    // These locals start null so that an absent key can be told apart after the loop.
    var id: Long? = null
    var title: String? = null
    var shortDescription: String? = null
    var thumbnailUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a required field fails here at once through
            // unexpectedNull, whereas an absent key is reported only after the whole object is
            // read.
            id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
        }
        2 -> {
            // A null or absent shortDescription is accepted and stays null.
            shortDescription = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
            thumbnailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":5,"title":"Drill","thumbnailUrl":"t"} builds Content(5, "Drill", null,
    // "t"). Dropping "title" from that input throws missingProperty instead.
    return PracticeActivityMessage.Content(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        shortDescription = shortDescription,
        thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl",
            reader)
    )
  }

  /**
   * Fields are written in a fixed order, and shortDescription is written even when it is null. A
   * null Content is rejected with an exception.
   */
  override fun toJson(writer: JsonWriter, `value`: PracticeActivityMessage.Content?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, `value`.id)
    writer.name("title")
    stringAdapter.toJson(writer, `value`.title)
    writer.name("shortDescription")
    nullableStringAdapter.toJson(writer, `value`.shortDescription)
    writer.name("thumbnailUrl")
    stringAdapter.toJson(writer, `value`.thumbnailUrl)
    writer.endObject()
  }
}
