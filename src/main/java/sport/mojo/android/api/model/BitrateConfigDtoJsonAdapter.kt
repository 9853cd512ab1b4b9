/*
 * Converts BitrateConfigDto to and from a JSON object with the keys minimumBps, maximumBps and
 * initialBps, parsing all three with one Long adapter. Reading stores each key in a nullable local
 * and skips unknown keys. The DTO is built only after the object closes, so the adapter can report
 * which required key never appeared.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class BitrateConfigDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BitrateConfigDto>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minimumBps", "maximumBps", "initialBps")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "minimumBps")

    override fun toString(): String = "GeneratedJsonAdapter(BitrateConfigDto)"

    override fun fromJson(reader: JsonReader): BitrateConfigDto {
        var minimumBps: Long? = null
        var maximumBps: Long? = null
        var initialBps: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null for any of
            // the three keys throws at once.
            when (reader.selectName(options)) {
                0 -> minimumBps = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimumBps", "minimumBps", reader)
                1 -> maximumBps = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumBps", "maximumBps", reader)
                2 -> initialBps = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initialBps", "initialBps", reader)
                -1 -> {
                    // selectName returns -1 without consuming a name it does not know, so both the
                    // name and its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here, so {"minimumBps":1,"maximumBps":2} throws for
        // initialBps.
        val minimumBps1 = minimumBps ?: throw Util.missingProperty("minimumBps", "minimumBps", reader)
        val maximumBps1 = maximumBps ?: throw Util.missingProperty("maximumBps", "maximumBps", reader)
        val initialBps1 = initialBps ?: throw Util.missingProperty("initialBps", "initialBps", reader)
        return BitrateConfigDto(minimumBps1, maximumBps1, initialBps1)
    }

    override fun toJson(writer: JsonWriter, value_: BitrateConfigDto?) {
       if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minimumBps")
        longAdapter.toJson(writer, value_.minimumBps)
        writer.name("maximumBps")
        longAdapter.toJson(writer, value_.maximumBps)
        writer.name("initialBps")
        longAdapter.toJson(writer, value_.initialBps)
        writer.endObject()
    }
}
