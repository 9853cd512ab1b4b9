/*
 * Converts FanZoneEventMetadataDto to and from a JSON object with the keys "eventId" and
 * "liteFanZoneMetadata", handing each value to an adapter taken from the Moshi instance at
 * construction. Reading gathers both fields into nullable locals and builds the DTO only after the
 * object is closed.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FanZoneEventMetadataDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<FanZoneEventMetadataDto>() {
  /**
   * The order of names fixes the indexes that selectName returns: 0 for eventId, 1 for
   * liteFanZoneMetadata and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventId", "liteFanZoneMetadata")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "eventId")

  private val liteFanZoneMetadataDtoAdapter: JsonAdapter<LiteFanZoneMetadataDto> =
      moshi.adapter(LiteFanZoneMetadataDto::class.java, emptySet(), "liteFanZoneMetadata")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FanZoneEventMetadataDto").append(')') }

  public override fun fromJson(reader: JsonReader): FanZoneEventMetadataDto {
    var eventId: Long? = null
    var liteFanZoneMetadata: LiteFanZoneMetadataDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so its last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          eventId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "eventId",
              reader)
        }
        1 -> {
          liteFanZoneMetadata = liteFanZoneMetadataDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("liteFanZoneMetadata", "liteFanZoneMetadata", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned on the next name, so unknown
          // keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object raises missingProperty here, while an explicit JSON null
    // already raised unexpectedNull inside the loop.
    return FanZoneEventMetadataDto(
        eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
        liteFanZoneMetadata = liteFanZoneMetadata ?: throw
            Util.missingProperty("liteFanZoneMetadata", "liteFanZoneMetadata", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FanZoneEventMetadataDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both properties are written on every call, in the same order as the options.
    writer.beginObject()
    writer.name("eventId")
    longAdapter.toJson(writer, value_.eventId)
    writer.name("liteFanZoneMetadata")
    liteFanZoneMetadataDtoAdapter.toJson(writer, value_.liteFanZoneMetadata)
    writer.endObject()
  }
}
