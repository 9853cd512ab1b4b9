/*
 * Converts ScoreUpdate to and from JSON with Moshi's streaming reader and writer, handing each
 * integer to one shared Int adapter and failing on null or absent keys.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScoreUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<ScoreUpdate>() {
    /**
     * selectName returns 0 or 1 by position in this list, which matches the when branches below.
     */
    private val options = JsonReader.Options.of("myTeam", "opponent")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "myTeam")

    override fun fromJson(reader: JsonReader): ScoreUpdate {
        // If a key appears twice, the later value overwrites the earlier one.
        var myTeam: Int? = null
        var opponent: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, while an absent key fails only after endObject.
                0 -> myTeam = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "myTeam", "myTeam", reader,
                )
                1 -> opponent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "opponent", "opponent", reader,
                )
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields parse without
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ScoreUpdate(
            myTeam ?: throw Util.missingProperty("myTeam", "myTeam", reader),
            opponent ?: throw Util.missingProperty("opponent", "opponent", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ScoreUpdate?) {
        // Null is rejected here; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("myTeam")
        intAdapter.toJson(writer, value.myTeam)
        writer.name("opponent")
        intAdapter.toJson(writer, value.opponent)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ScoreUpdate").append(')')
    }
}
