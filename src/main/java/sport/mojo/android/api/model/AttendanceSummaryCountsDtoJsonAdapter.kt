/*
 * Converts between JSON objects and AttendanceSummaryCountsDto, whose three integer counts are all
 * required. fromJson walks the object's keys once, matching each one against options and sending
 * every count through the shared intAdapter. It builds the DTO only after endObject. toJson writes
 * the same three names in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AttendanceSummaryCountsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttendanceSummaryCountsDto>() {
  /**
   * selectName returns a name's position in this list, so positions 0, 1 and 2 must stay in step
   * with the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "going",
    "notGoing",
    "notResponded"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
    emptySet(), "going")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AttendanceSummaryCountsDto").append(')') }

  public override fun fromJson(reader: JsonReader): AttendanceSummaryCountsDto {
    // These holders are nullable so the code can tell a key that never appeared from one that did.
    // A repeated key simply overwrites the earlier value.
    var going: Int? = null
    var notGoing: Int? = null
    var notResponded: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> going = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("going", "going",
            reader)
        1 -> notGoing = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notGoing",
            "notGoing", reader)
        2 -> notResponded = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notResponded",
            "notResponded", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is still null here never appeared in the object, and missingProperty raises an
    // error naming it. A body like {"going":3} therefore fails on notGoing.
    return AttendanceSummaryCountsDto(
        going = going ?: throw Util.missingProperty("going", "going", reader),
        notGoing = notGoing ?: throw Util.missingProperty("notGoing", "notGoing", reader),
        notResponded = notResponded ?: throw Util.missingProperty("notResponded", "notResponded",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttendanceSummaryCountsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("going")
    intAdapter.toJson(writer, value_.going)
    writer.name("notGoing")
    intAdapter.toJson(writer, value_.notGoing)
    writer.name("notResponded")
    intAdapter.toJson(writer, value_.notResponded)
    writer.endObject()
  }
}
