/*
 * Reads and writes LiteSubjectDto as a JSON object with the keys "id" and "name". The values are
 * delegated to an int adapter and a string adapter, both obtained from the given Moshi. Both
 * fields are required. Unknown keys are skipped, and the constructor is called directly because
 * neither field has a default.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiteSubjectDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<LiteSubjectDto>() {
    /**
     * The index order of these keys ("id" = 0, "name" = 1) must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(LiteSubjectDto)"
    }

    /**
     * A JSON null for either key throws while it is read, and a key that never appears throws when
     * the object is built. If a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): LiteSubjectDto {
        var __id: Int? = null
        var __name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the loop
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    __id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                1 -> {
                    __name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                }
            }
        }
        reader.endObject()
        return LiteSubjectDto(
            id = __id ?: throw Util.missingProperty("id", "id", reader),
            name = __name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * A null value throws rather than being written. Otherwise both keys are always written, id
     * first and then name.
     */
    override fun toJson(writer: JsonWriter, value_: LiteSubjectDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
