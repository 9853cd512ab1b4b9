/*
 * Converts UpdateEventResponseDto to and from a JSON object with three required fields, handing
 * each field to an adapter obtained from the supplied Moshi instance. fromJson matches each key
 * against the options table by index, skips unknown keys, and rejects both explicit nulls and
 * absent fields. toJson always writes all three fields in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateEventResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateEventResponseDto>() {
  /**
   * selectName returns an index into this table, so the order of these names must match the 0, 1
   * and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event", "shouldRefreshAttendance",
      "assignmentSummary")

  private val eventDtoAdapter: JsonAdapter<EventDto> = moshi.adapter(EventDto::class.java,
      emptySet(), "event")

  /**
   * javaPrimitiveType asks Moshi for the adapter of the primitive boolean rather than the boxed
   * type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "shouldRefreshAttendance")

  private val eventAssignmentSummaryDtoAdapter: JsonAdapter<EventAssignmentSummaryDto> =
      moshi.adapter(EventAssignmentSummaryDto::class.java, emptySet(), "assignmentSummary")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateEventResponseDto").append(')') }

  /**
   * Each local stays null until its key is seen, and a repeated key overwrites the earlier value,
   * so the last occurrence wins.
   */
  public override fun fromJson(reader: JsonReader): UpdateEventResponseDto {
    var event: EventDto? = null
    var shouldRefreshAttendance: Boolean? = null
    var assignmentSummary: EventAssignmentSummaryDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but null fails here at once, naming the field and reader position,
        // before the missing-property check at the end is reached.
        0 -> event = eventDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
        1 -> shouldRefreshAttendance = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldRefreshAttendance", "shouldRefreshAttendance", reader)
        2 -> assignmentSummary = eventAssignmentSummaryDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assignmentSummary", "assignmentSummary", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed along with the name, otherwise the next selectName would
          // read the skipped value where it expects a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field never encountered throws here after the object is closed, so
    // {"event":{},"shouldRefreshAttendance":true} fails on assignmentSummary.
    return UpdateEventResponseDto(
        event = event ?: throw Util.missingProperty("event", "event", reader),
        shouldRefreshAttendance = shouldRefreshAttendance ?:
            throw Util.missingProperty("shouldRefreshAttendance", "shouldRefreshAttendance", reader),
        assignmentSummary = assignmentSummary ?:
            throw Util.missingProperty("assignmentSummary", "assignmentSummary", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UpdateEventResponseDto?) {
    // Callers that need to write null must wrap this adapter with nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event")
    eventDtoAdapter.toJson(writer, `value`.event)
    writer.name("shouldRefreshAttendance")
    booleanAdapter.toJson(writer, `value`.shouldRefreshAttendance)
    writer.name("assignmentSummary")
    eventAssignmentSummaryDtoAdapter.toJson(writer, `value`.assignmentSummary)
    writer.endObject()
  }
}
