/*
 * Converts CardUpdateDto to and from a JSON object through Moshi's streaming reader and writer.
 * The long and the timestamp are handled by adapters taken from the Moshi instance at
 * construction. Reading gathers fields into nullable locals in any key order and skips unknown
 * keys. The object is built only after the closing brace, once both fields are known to be
 * present.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class CardUpdateDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardUpdateDto>() {
  /**
   * The order of these names fixes what selectName returns: 0 for kidId, 1 for updated, and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kidId", "updated")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "kidId")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "updated")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CardUpdateDto").append(')') }

  override fun fromJson(reader: JsonReader): CardUpdateDto {
    var kidId: Long? = null
    var updated: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while a key that is absent throws only after the
        // whole object has been read.
        0 -> kidId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kidId", "kidId",
            reader)
        1 -> updated = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updated",
            "updated", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught here. For example, {"kidId":5} throws a missing-property error for
    // updated.
    return CardUpdateDto(
        kidId = kidId ?: throw Util.missingProperty("kidId", "kidId", reader),
        updated = updated ?: throw Util.missingProperty("updated", "updated", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardUpdateDto?) {
    // A null value is rejected here. Wrapping the adapter with nullSafe writes a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kidId")
    longAdapter.toJson(writer, value_.kidId)
    writer.name("updated")
    offsetDateTimeAdapter.toJson(writer, value_.updated)
    writer.endObject()
  }
}
