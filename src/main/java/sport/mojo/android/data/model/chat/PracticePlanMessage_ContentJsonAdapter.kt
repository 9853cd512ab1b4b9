/*
 * Converts PracticePlanMessage.Content to and from JSON objects with Moshi. The constructor
 * fetches the Long, String and nullable String adapters once, and both directions reuse them.
 * fromJson accepts keys in any order and checks that required values are present only after the
 * whole object has been read. toJson always writes the four keys in a fixed order.
 */
package sport.mojo.android.data.model.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PracticePlanMessage_ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticePlanMessage.Content>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * these names would route values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "shortDescription", "thumbnailUrl")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Shared by title and thumbnailUrl. A JSON null for either field makes fromJson throw.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Only shortDescription accepts JSON null. If the key is null or absent, the field stays null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "shortDescription")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PracticePlanMessage.Content").append(')')
    }

    override fun fromJson(reader: JsonReader): PracticePlanMessage.Content {
        reader.beginObject()
        var id: Long? = null
        var title: String? = null
        var shortDescription: String? = null
        var thumbnailUrl: String? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here with unexpectedNull, before any
                // missing-key check runs.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> shortDescription = nullableStringAdapter.fromJson(reader)
                3 -> thumbnailUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader)
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys absent from the object throw missingProperty, so {"id":1,"title":"a"}
        // fails on thumbnailUrl.
        return PracticePlanMessage.Content(
            id ?: throw Util.missingProperty("id", "id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            shortDescription,
            thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PracticePlanMessage.Content?) {
        // Null Content values must be handled by a nullSafe wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("shortDescription")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("thumbnailUrl")
        stringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.endObject()
    }
}
