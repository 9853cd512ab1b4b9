/*
 * Converts between JSON objects and AssignmentCountsDto with Moshi, handling the two integer
 * fields "claimed" and "unclaimed". fromJson matches each key against a prebuilt options table and
 * decodes matching values through one shared Int adapter. It skips unknown keys and builds the
 * object only after the closing brace, so both keys must appear with non-null values. toJson
 * writes the same two keys in a fixed order and rejects a null value.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssignmentCountsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AssignmentCountsDto>() {
    /**
     * The key order here fixes the indexes that selectName returns: "claimed" is 0 and "unclaimed"
     * is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("claimed", "unclaimed")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
        "claimed")

    public override fun toString(): String = "GeneratedJsonAdapter(AssignmentCountsDto)"

    public override fun fromJson(reader: JsonReader): AssignmentCountsDto {
        var claimed: Int? = null
        var unclaimed: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> claimed = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimed",
                    "claimed", reader)
                1 -> unclaimed = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unclaimed",
                    "unclaimed", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so construction throws missingProperty;
        // for example, {"claimed": 3} fails on "unclaimed".
        return AssignmentCountsDto(
            claimed = claimed ?: throw Util.missingProperty("claimed", "claimed", reader),
            unclaimed = unclaimed ?: throw Util.missingProperty("unclaimed", "unclaimed", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AssignmentCountsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("claimed")
        this.intAdapter.toJson(writer, value_.claimed)
        writer.name("unclaimed")
        this.intAdapter.toJson(writer, value_.unclaimed)
        writer.endObject()
    }
}
