/*
 * Converts EventAssignmentSummaryDto to and from a JSON object with the keys eventId, counts and
 * enabledAssignmentIds. Each field is handed to a delegate adapter taken from Moshi. fromJson
 * reads the keys into nullable locals and builds the object only after the whole JSON object is
 * consumed. toJson writes the same three keys back in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventAssignmentSummaryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventAssignmentSummaryDto>() {
    /**
     * The indexes of these names are what selectName returns to the when branches in fromJson, so
     * their order must stay in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventId", "counts",
            "enabledAssignmentIds")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "eventId")

    private val assignmentCountsDtoAdapter: JsonAdapter<AssignmentCountsDto> =
            moshi.adapter(AssignmentCountsDto::class.java, emptySet(), "counts")

    /**
     * The element type is Long's boxed class because list elements are objects. The resulting
     * adapter reads and writes a JSON array of numbers.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "enabledAssignmentIds")

    override fun toString(): String = "GeneratedJsonAdapter(EventAssignmentSummaryDto)"

    override fun fromJson(reader: JsonReader): EventAssignmentSummaryDto {
        var eventId: Long? = null
        var counts: AssignmentCountsDto? = null
        var enabledAssignmentIds: List<Long>? = null
        reader.beginObject()
        // A key that appears twice keeps its last value, and unknown keys are consumed without
        // affecting the result.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // eventId__ Null values aren't accepted since this is a primitive type
                    eventId = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("eventId", "eventId", reader)
                }
                1 -> {
                    counts = assignmentCountsDtoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("counts", "counts", reader)
                }
                2 -> {
                    enabledAssignmentIds =
                            listOfLongAdapter.fromJson(reader) ?: throw
                                    Util.unexpectedNull("enabledAssignmentIds",
                                    "enabledAssignmentIds", reader)
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no defaults path, so every field must be present and non-null. For example, an
        // object without counts fails here with missingProperty, while "counts": null fails
        // earlier inside the loop with unexpectedNull.
        return EventAssignmentSummaryDto(
            eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
            counts = counts ?: throw Util.missingProperty("counts", "counts", reader),
            enabledAssignmentIds = enabledAssignmentIds ?: throw Util.missingProperty("enabledAssignmentIds",
                        "enabledAssignmentIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EventAssignmentSummaryDto?) {
        // A null top-level value is refused here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventId")
        longAdapter.toJson(writer, value.eventId)
        writer.name("counts")
        assignmentCountsDtoAdapter.toJson(writer, value.counts)
        writer.name("enabledAssignmentIds")
        listOfLongAdapter.toJson(writer, value.enabledAssignmentIds)
        writer.endObject()
    }
}
