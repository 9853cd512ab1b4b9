/*
 * Converts JSON objects to PracticePlanMessage.Content and back with Moshi. fromJson matches each
 * key against the options table and reads the value with the adapter for its type, skipping
 * unknown keys. It checks required fields only after the object is closed. toJson writes all four
 * fields in a fixed order. Only shortDescription may be null.
 */
package sport.mojo.android.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PracticePlanMessage_ContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PracticePlanMessage.Content>() {
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PracticePlanMessage.Content")
      append(')')
  }

  /**
   * The order here sets the indices 0 to 3 that fromJson's when branches on, so reordering these
   * names changes which field each value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
      "shortDescription", "thumbnailUrl")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Only shortDescription goes through this adapter, so a JSON null or an absent key leaves it
   * null rather than throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shortDescription")

  public override fun fromJson(reader: JsonReader): PracticePlanMessage.Content {
    var id: Long? = null
    var title: String? = null
    var shortDescription: String? = null
    var thumbnailUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once; an absent key is caught later by
        // missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> shortDescription = nullableStringAdapter.fromJson(reader)
        // thumbnailUrl reuses the non-null stringAdapter, so a null thumbnail is rejected just
        // like a null title.
        3 -> thumbnailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The id, title and thumbnailUrl fields are required and throw missingProperty if never seen,
    // while shortDescription may stay null.
    return PracticePlanMessage.Content(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        shortDescription = shortDescription,
        thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PracticePlanMessage.Content?) {
    // A null value is rejected; wrapping the adapter with nullSafe writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("shortDescription")
    nullableStringAdapter.toJson(writer, value_.shortDescription)
    writer.name("thumbnailUrl")
    stringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.endObject()
  }
}
