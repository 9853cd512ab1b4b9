/*
 * Converts LiteMediaMetadataDto to and from a JSON object of five integer counts through Moshi.
 * fromJson reads each known key into a nullable local and skips unknown keys. It builds the DTO
 * only after the object closes, so every count must be present and non-null. toJson writes all
 * five keys in a fixed order, and one Int adapter serves every field.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiteMediaMetadataDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiteMediaMetadataDto>() {
  /**
   * The position of each name here is the case number matched in fromJson, so reordering names
   * without reordering the cases would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "photoCount", "clipCount", "videoCount", "liveStreamCount", "inProgressLiveStreamCount")

  /**
   * Built once and reused for all five counts.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "photoCount")

  override fun toString(): String = "GeneratedJsonAdapter(LiteMediaMetadataDto)"

  override fun fromJson(reader: JsonReader): LiteMediaMetadataDto {
    // Each local stays null until its key is read, which lets the end of fromJson tell a missing
    // key from a present one; a repeated key simply overwrites the earlier value.
    var photoCount: Int? = null
    var clipCount: Int? = null
    var videoCount: Int? = null
    var liveStreamCount: Int? = null
    var inProgressLiveStreamCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here instead of leaving the field unset, so null and absent
        // keys give different errors (unexpectedNull versus missingProperty).
        0 -> photoCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoCount",
            "photoCount", reader)
        1 -> clipCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clipCount",
            "clipCount", reader)
        2 -> videoCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoCount",
            "videoCount", reader)
        3 -> liveStreamCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "liveStreamCount", "liveStreamCount", reader)
        4 -> inProgressLiveStreamCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("inProgressLiveStreamCount", "inProgressLiveStreamCount",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value drops the whole entry, so in
          // {"photoCount":1,"extra":{"a":[2]}} the nested "extra" value is passed over entirely.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so {"photoCount":1} fails with missingProperty for
    // clipCount, the first absent key.
    return LiteMediaMetadataDto(
        photoCount = photoCount ?: throw Util.missingProperty("photoCount", "photoCount", reader),
        clipCount = clipCount ?: throw Util.missingProperty("clipCount", "clipCount", reader),
        videoCount = videoCount ?: throw Util.missingProperty("videoCount", "videoCount", reader),
        liveStreamCount = liveStreamCount ?: throw Util.missingProperty("liveStreamCount",
            "liveStreamCount", reader),
        inProgressLiveStreamCount = inProgressLiveStreamCount ?:
            throw Util.missingProperty("inProgressLiveStreamCount", "inProgressLiveStreamCount",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LiteMediaMetadataDto?) {
    // Null cannot be written as a bare value here, and callers that need null output must wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as the options list.
    writer.beginObject()
    writer.name("photoCount")
    intAdapter.toJson(writer, value_.photoCount)
    writer.name("clipCount")
    intAdapter.toJson(writer, value_.clipCount)
    writer.name("videoCount")
    intAdapter.toJson(writer, value_.videoCount)
    writer.name("liveStreamCount")
    intAdapter.toJson(writer, value_.liveStreamCount)
    writer.name("inProgressLiveStreamCount")
    intAdapter.toJson(writer, value_.inProgressLiveStreamCount)
    writer.endObject()
  }
}
