/*
 * Moshi adapter that reads and writes AtHomePreviewConfig as a JSON object with three required
 * fields. fromJson stores each field in a nullable local while it scans the object, and builds the
 * config only after the object closes, so key order in the JSON does not matter. toJson writes the
 * same three fields in a fixed order through the same delegate adapters.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AtHomePreviewConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AtHomePreviewConfig>() {
  /**
   * selectName returns the index of the matched name in this list, so this order must match the 0,
   * 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activityCount",
      "windowTermCount", "windowTermType")

  /**
   * One Int adapter is shared by both integer fields, activityCount and windowTermCount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "activityCount")

  private val windowTermTypeAdapter: JsonAdapter<WindowTermType> =
      moshi.adapter(WindowTermType::class.java, emptySet(), "windowTermType")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AtHomePreviewConfig").append(')') }

  public override fun fromJson(reader: JsonReader): AtHomePreviewConfig {
    var activityCount: Int? = null
    var windowTermCount: Int? = null
    var windowTermType: WindowTermType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with an explicit JSON null fails here with unexpectedNull, which
        // is a different error from a key that never appears.
        0 -> activityCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityCount", "activityCount", reader)
        1 -> windowTermCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("windowTermCount", "windowTermCount", reader)
        2 -> windowTermType = windowTermTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("windowTermType", "windowTermType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the three keys is missing from the object, its local stays null and raises
    // missingProperty rather than taking a default.
    return AtHomePreviewConfig(
        activityCount = activityCount ?: throw Util.missingProperty("activityCount",
            "activityCount", reader),
        windowTermCount = windowTermCount ?: throw Util.missingProperty("windowTermCount",
            "windowTermCount", reader),
        windowTermType = windowTermType ?: throw Util.missingProperty("windowTermType",
            "windowTermType", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AtHomePreviewConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activityCount")
    intAdapter.toJson(writer, value_.activityCount)
    writer.name("windowTermCount")
    intAdapter.toJson(writer, value_.windowTermCount)
    writer.name("windowTermType")
    windowTermTypeAdapter.toJson(writer, value_.windowTermType)
    writer.endObject()
  }
}
