/*
 * Converts CoordinatesDto to and from JSON objects with Moshi, using one shared double adapter for
 * both fields. Reading matches each key by index against a fixed option list and skips unknown
 * keys. It rejects an explicit null as soon as it meets one, and a missing key only after the
 * object ends. Writing emits both keys in a fixed order and refuses a null value.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoordinatesDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoordinatesDto>() {
  /**
   * selectName returns 0 or 1 in this order, so the when branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  /**
   * The name latitude only labels the adapter, and the same instance reads and writes longitude
   * too.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CoordinatesDto").append(')') }

  public override fun fromJson(reader: JsonReader): CoordinatesDto {
    // Nullable locals tell a key never seen apart from one that was read, and a duplicate key just
    // overwrites the earlier value.
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            latitude = doubleAdapter.fromJson(reader)
            if (latitude == null) {
                throw Util.unexpectedNull("latitude", "latitude", reader)
            }
        }
        1 -> {
            longitude = doubleAdapter.fromJson(reader)
            if (longitude == null) {
                throw Util.unexpectedNull("longitude", "longitude", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"latitude": 1.5} the loop sets only latitude, so longitude stays null and
    // missingProperty is thrown here.
    return CoordinatesDto(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CoordinatesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
