/*
 * Converts between JSON objects and AssignmentEventCardTitleDto with Moshi, using a Long adapter
 * for eventId and a String adapter for assignmentTitle. fromJson loops over the keys, skipping
 * unknown ones, and constructs the object only after endObject, so both keys must be present and
 * non-null. toJson writes eventId and then assignmentTitle.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssignmentEventCardTitleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AssignmentEventCardTitleDto>() {
    /**
     * selectName returns 0 for "eventId", 1 for "assignmentTitle" and -1 for any other key,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventId", "assignmentTitle")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            setOf(), "eventId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "assignmentTitle")

    public override fun toString(): String = "GeneratedJsonAdapter(AssignmentEventCardTitleDto)"

    public override fun fromJson(reader: JsonReader): AssignmentEventCardTitleDto {
        var eventId: Long? = null
        var assignmentTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // For {"eventId": null} this throws unexpectedNull immediately, instead of waiting
                // for the missing-property check.
                0 -> eventId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
                        "eventId", reader)

                1 -> assignmentTitle =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assignmentTitle",
                                "assignmentTitle", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"eventId": 7} alone, assignmentTitle stays null and missingProperty is thrown
        // here.
        return AssignmentEventCardTitleDto(
                eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
                assignmentTitle = assignmentTitle ?: throw
                Util.missingProperty("assignmentTitle", "assignmentTitle", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AssignmentEventCardTitleDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventId")
        longAdapter.toJson(writer, value_.eventId)
        writer.name("assignmentTitle")
        stringAdapter.toJson(writer, value_.assignmentTitle)
        writer.endObject()
    }
}
