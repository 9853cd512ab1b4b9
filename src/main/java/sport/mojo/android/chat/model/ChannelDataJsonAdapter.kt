/*
 * Converts ChannelData to and from JSON objects with Moshi, handing each field to a nullable boxed
 * adapter obtained from the Moshi instance at construction. fromJson matches names by index
 * against a prebuilt options table. toJson writes all three names in a fixed order, including
 * those whose values are null.
 */
package sport.mojo.android.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChannelDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelData>() {
    /**
     * The order here decides the branch taken in fromJson: index 0 is isReadOnly, 1 is orgName and
     * 2 is eventId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isReadOnly", "orgName",
        "eventId")

    /**
     * javaObjectType requests the boxed Boolean adapter, which lets a JSON null come back as null
     * instead of being rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isReadOnly")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "orgName")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "eventId")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ChannelData").append(')')
    }

    override fun fromJson(reader: JsonReader): ChannelData {
        var isReadOnly: Boolean? = null
        var orgName: String? = null
        var eventId: Long? = null
        reader.beginObject()
        // A missing key leaves its field null, and a repeated key keeps the last value read, so
        // {"eventId":1,"eventId":2} gives eventId 2.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isReadOnly = nullableBooleanAdapter.fromJson(reader)
                1 -> orgName = nullableStringAdapter.fromJson(reader)
                2 -> eventId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChannelData(
            isReadOnly = isReadOnly,
            orgName = orgName,
            eventId = eventId
        )
    }

    override fun toJson(writer: JsonWriter, value: ChannelData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isReadOnly")
        nullableBooleanAdapter.toJson(writer, value.isReadOnly)
        writer.name("orgName")
        nullableStringAdapter.toJson(writer, value.orgName)
        writer.name("eventId")
        nullableLongAdapter.toJson(writer, value.eventId)
        writer.endObject()
    }
}
