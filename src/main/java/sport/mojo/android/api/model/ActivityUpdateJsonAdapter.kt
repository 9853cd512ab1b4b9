/*
 * Converts ActivityUpdate to and from JSON objects keyed materialId, duration and order, using
 * per-type adapters fetched from Moshi at construction. fromJson scans keys in any order into
 * nullable locals and builds the object only after endObject. It throws for any required key that
 * is absent or null. toJson writes the three keys in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivityUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityUpdate>() {
    /**
     * Positions 0, 1 and 2 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("materialId", "duration",
        "order")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "materialId")

    private val timeSpanAdapter: JsonAdapter<TimeSpan> = moshi.adapter(TimeSpan::class.java,
        emptySet(), "duration")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "order")

    override fun toString(): String = "GeneratedJsonAdapter(ActivityUpdate)"

    override fun fromJson(reader: JsonReader): ActivityUpdate {
        var materialId: Long? = null
        var duration: TimeSpan? = null
        var order: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Matching is by name, not position, so {"order":3,"materialId":7,"duration":...}
            // parses the same as the declared order.
            when (reader.selectName(options)) {
                0 -> materialId = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("materialId", "materialId", reader)
                1 -> duration = timeSpanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("duration", "duration", reader)
                2 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order",
                        "order", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActivityUpdate (
            materialId = materialId ?: throw Util.missingProperty("materialId", "materialId",
                    reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            order = order ?: throw Util.missingProperty("order", "order", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivityUpdate?) {
        // Null is rejected rather than written as JSON null; callers that need nulls wrap the
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("materialId")
        longAdapter.toJson(writer, value_.materialId)
        writer.name("duration")
        timeSpanAdapter.toJson(writer, value_.duration)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
