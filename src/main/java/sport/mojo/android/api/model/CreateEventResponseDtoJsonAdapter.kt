/*
 * Converts JSON objects to and from CreateEventResponseDto with Moshi. fromJson reads the fields
 * in any order and matches each name to an index in options. It hands each value to a per-type
 * adapter that is fetched once from the Moshi instance at construction, and it skips names it does
 * not know. A null value and an absent field both throw, because all three properties are non-null
 * and have no defaults. toJson writes the three fields in a fixed order and rejects a null value.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateEventResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CreateEventResponseDto>() {
    /**
     * The order of names here sets the indices 0, 1 and 2 that selectName returns, so reordering
     * them means changing the when branches too.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("event", "createdEventCount", "assignmentSummary")

    private val eventDtoAdapter: JsonAdapter<EventDto> = moshi.adapter(EventDto::class.java, emptySet(), "event")
    /**
     * This is looked up with the primitive int type, which matches the non-null Int property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "createdEventCount")
    private val eventAssignmentSummaryDtoAdapter: JsonAdapter<EventAssignmentSummaryDto> =
            moshi.adapter(EventAssignmentSummaryDto::class.java, emptySet(), "assignmentSummary")

    override fun fromJson(reader: JsonReader): CreateEventResponseDto {
        // The locals start as null so that a value still null after the loop means its name never
        // appeared in the object.
        var event: EventDto? = null
        var createdEventCount: Int? = null
        var assignmentSummary: EventAssignmentSummaryDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here as unexpectedNull, which is reported
                // separately from a name that is missing after the loop.
                0 -> event = eventDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                1 -> createdEventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdEventCount", "createdEventCount", reader)
                2 -> assignmentSummary = eventAssignmentSummaryDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("assignmentSummary", "assignmentSummary", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace before the result is built, so the reader ends up
        // positioned after the object.
        reader.endObject()
        // Each absent field throws missingProperty; if several are absent, only the first in this
        // order is reported, for example event before createdEventCount.
        return CreateEventResponseDto(
                event = event ?: throw Util.missingProperty("event", "event", reader),
                createdEventCount = createdEventCount ?: throw Util.missingProperty(
                        "createdEventCount", "createdEventCount", reader),
                assignmentSummary = assignmentSummary ?: throw Util.missingProperty(
                        "assignmentSummary", "assignmentSummary", reader)
        )
    }

    /**
     * Null is refused rather than written as JSON null, so callers that need nulls must wrap this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CreateEventResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("event")
        eventDtoAdapter.toJson(writer, value_.event)
        writer.name("createdEventCount")
        intAdapter.toJson(writer, value_.createdEventCount)
        writer.name("assignmentSummary")
        eventAssignmentSummaryDtoAdapter.toJson(writer, value_.assignmentSummary)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 44 equals the final length: 21 characters for the prefix, 22 for the
        // class name and 1 for the closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("CreateEventResponseDto").append(")")
        }
    }
}
