/*
 * Converts EventMessage.Content to and from a JSON object with Moshi, using one delegate adapter
 * per field type, each fetched from the Moshi instance at construction. fromJson reads the keys of
 * one object and matches each name to a position in the options table. That position picks the
 * delegate and the local it fills, and Content is built once the object is closed. toJson writes
 * all sixteen keys in a fixed order. The positions in options and the branches in fromJson must
 * stay in step.
 */
package sport.mojo.android.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.TimeSpan

class EventMessage_ContentJsonAdapter(moshi: Moshi) : JsonAdapter<EventMessage.Content>() {
    /**
     * selectName returns the index of a matched name in this list, so "id" is 0 and "liveEndTime"
     * is 15. Reordering or inserting a name means renumbering the when branches in fromJson to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "eventTypeActionHeader",
        "eventType",
        "title",
        "startTime",
        "duration",
        "placeName",
        "locationDetails",
        "arrivalTimeUpdated",
        "placeUpdated",
        "notesUpdated",
        "startTimeUpdated",
        "durationUpdated",
        "repeatCount",
        "liveStartTime",
        "liveEndTime"
    )

    /**
     * The last argument only labels the property in error messages. Fields of the same type share
     * one adapter, so booleanAdapter, requested under "placeUpdated", also reads the other three
     * update flags.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "eventTypeActionHeader")

    private val eventTypeAdapter: JsonAdapter<EventType> = moshi.adapter(EventType::class.java, emptySet(), "eventType")

    /**
     * Same String class as stringAdapter but typed nullable. title, placeName and locationDetails
     * go through it, and fromJson does not null-check its results.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "startTime"
    )

    private val timeSpanAdapter: JsonAdapter<TimeSpan> = moshi.adapter(
        TimeSpan::class.java,
        emptySet(),
        "duration"
    )

    private val nullableTimeSpanAdapter: JsonAdapter<TimeSpan?> = moshi.adapter(
        TimeSpan::class.java,
        emptySet(),
        "arrivalTimeUpdated"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "placeUpdated"
    )

    /**
     * javaObjectType requests the boxed Integer type, so repeatCount can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "repeatCount"
    )

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "liveStartTime"
    )

    override fun toString(): String = "GeneratedJsonAdapter(EventMessage.Content)"

    override fun fromJson(reader: JsonReader): EventMessage.Content {
        reader.beginObject()
        // Every local starts as null, meaning the key has not been seen. If a key appears twice,
        // the later value overwrites the earlier one.
        var id: Long? = null
        var eventTypeActionHeader: String? = null
        var eventType: EventType? = null
        var title: String? = null
        var startTime: OffsetDateTime? = null
        var duration: TimeSpan? = null
        var placeName: String? = null
        var locationDetails: String? = null
        var arrivalTimeUpdated: TimeSpan? = null
        var placeUpdated: Boolean? = null
        var notesUpdated: Boolean? = null
        var startTimeUpdated: Boolean? = null
        var durationUpdated: Boolean? = null
        var repeatCount: Int? = null
        var liveStartTime: OffsetDateTime? = null
        var liveEndTime: OffsetDateTime? = null
        while (reader.hasNext()) {
            // Unknown names return -1 and are not consumed, which is why that branch skips the
            // name before the value.
            when (reader.selectName(options)) {
                // Required fields can fail in two ways: an explicit JSON null throws
                // unexpectedNull right away, while an absent key throws missingProperty only after
                // the object ends.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> eventTypeActionHeader = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "eventTypeActionHeader",
                        "eventTypeActionHeader",
                        reader
                    )
                2 -> eventType = eventTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventType", "eventType", reader)
                // There is no null check here, so a JSON null title and a missing title both end
                // up as null.
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> startTime = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startTime", "startTime", reader)
                5 -> duration = timeSpanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("duration", "duration", reader)
                6 -> placeName = nullableStringAdapter.fromJson(reader)
                7 -> locationDetails = nullableStringAdapter.fromJson(reader)
                8 -> arrivalTimeUpdated = nullableTimeSpanAdapter.fromJson(reader)
                9 -> placeUpdated = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("placeUpdated", "placeUpdated", reader)
                10 -> notesUpdated = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("notesUpdated", "notesUpdated", reader)
                11 -> startTimeUpdated = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "startTimeUpdated",
                        "startTimeUpdated",
                        reader
                    )
                12 -> durationUpdated = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "durationUpdated",
                        "durationUpdated",
                        reader
                    )
                13 -> repeatCount = nullableIntAdapter.fromJson(reader)
                14 -> liveStartTime = nullableOffsetDateTimeAdapter.fromJson(reader)
                15 -> liveEndTime = nullableOffsetDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required values are checked only after the whole object has been read. They are checked
        // in parameter order, so when several are absent, id is reported first.
        reader.endObject()
        return EventMessage.Content(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            eventTypeActionHeader = eventTypeActionHeader
                ?: throw Util.missingProperty("eventTypeActionHeader", "eventTypeActionHeader", reader),
            eventType = eventType
                ?: throw Util.missingProperty("eventType", "eventType", reader),
            title = title,
            startTime = startTime
                ?: throw Util.missingProperty("startTime", "startTime", reader),
            duration = duration
                ?: throw Util.missingProperty("duration", "duration", reader),
            placeName = placeName,
            locationDetails = locationDetails,
            arrivalTimeUpdated = arrivalTimeUpdated,
            placeUpdated = placeUpdated
                ?: throw Util.missingProperty("placeUpdated", "placeUpdated", reader),
            notesUpdated = notesUpdated
                ?: throw Util.missingProperty("notesUpdated", "notesUpdated", reader),
            startTimeUpdated = startTimeUpdated
                ?: throw Util.missingProperty("startTimeUpdated", "startTimeUpdated", reader),
            durationUpdated = durationUpdated
                ?: throw Util.missingProperty("durationUpdated", "durationUpdated", reader),
            repeatCount = repeatCount,
            liveStartTime = liveStartTime,
            liveEndTime = liveEndTime
        )
    }

    /**
     * A null Content is rejected here; callers needing null support wrap the adapter with
     * nullSafe. For a non-null value, every key is written, including those whose values are null.
     */
    override fun toJson(writer: JsonWriter, value_: EventMessage.Content?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order in the output follows these statements rather than the options list, although
        // the two currently match.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("eventTypeActionHeader")
        stringAdapter.toJson(writer, value_.eventTypeActionHeader)
        writer.name("eventType")
        eventTypeAdapter.toJson(writer, value_.eventType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("startTime")
        offsetDateTimeAdapter.toJson(writer, value_.startTime)
        writer.name("duration")
        timeSpanAdapter.toJson(writer, value_.duration)
        writer.name("placeName")
        nullableStringAdapter.toJson(writer, value_.placeName)
        writer.name("locationDetails")
        nullableStringAdapter.toJson(writer, value_.locationDetails)
        writer.name("arrivalTimeUpdated")
        nullableTimeSpanAdapter.toJson(writer, value_.arrivalTimeUpdated)
        writer.name("placeUpdated")
        booleanAdapter.toJson(writer, value_.placeUpdated)
        writer.name("notesUpdated")
        booleanAdapter.toJson(writer, value_.notesUpdated)
        writer.name("startTimeUpdated")
        booleanAdapter.toJson(writer, value_.startTimeUpdated)
        writer.name("durationUpdated")
        booleanAdapter.toJson(writer, value_.durationUpdated)
        writer.name("repeatCount")
        nullableIntAdapter.toJson(writer, value_.repeatCount)
        writer.name("liveStartTime")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.liveStartTime)
        writer.name("liveEndTime")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.liveEndTime)
        writer.endObject()
    }
}
