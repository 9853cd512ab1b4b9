/*
 * Reads and writes LiveEventMetadataDto as JSON for Moshi. fromJson gathers each known property
 * into a nullable local while scanning the object in any key order, and it skips unknown keys. It
 * builds the DTO only after the object closes, so a missing or null property raises an error that
 * names it. toJson writes all four fields in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LiveEventMetadataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveEventMetadataDto>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches 0
     * to 3 depend on this order.
     */
    private val options = JsonReader.Options.of("eventId", "displayTitle", "displaySubtitle",
        "thumbnailUrl")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "eventId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayTitle")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LiveEventMetadataDto").append(')')
    }

    override fun fromJson(reader: JsonReader): LiveEventMetadataDto {
        var eventId: Long? = null
        var displayTitle: String? = null
        var displaySubtitle: String? = null
        var thumbnailUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once rather than being treated like an
                // absent key.
                0 -> eventId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
                    "eventId", reader)
                1 -> displayTitle = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("displayTitle", "displayTitle", reader)
                2 -> displaySubtitle = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("displaySubtitle", "displaySubtitle", reader)
                3 -> thumbnailUrl = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and that is reported here as a missing
        // property. If a key appears twice, the last value read is the one kept.
        return LiveEventMetadataDto(
            eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
            displayTitle = displayTitle ?: throw Util.missingProperty("displayTitle",
                    "displayTitle", reader),
            displaySubtitle = displaySubtitle ?: throw Util.missingProperty("displaySubtitle",
                    "displaySubtitle", reader),
            thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl",
                    "thumbnailUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LiveEventMetadataDto?) {
        // Null is refused rather than written as JSON null, so callers that need null support must
        // wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventId")
        longAdapter.toJson(writer, value_.eventId)
        writer.name("displayTitle")
        stringAdapter.toJson(writer, value_.displayTitle)
        writer.name("displaySubtitle")
        stringAdapter.toJson(writer, value_.displaySubtitle)
        writer.name("thumbnailUrl")
        stringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.endObject()
    }
}
