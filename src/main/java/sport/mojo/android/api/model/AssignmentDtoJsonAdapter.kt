/*
 * Converts between JSON objects and AssignmentDto with Moshi. fromJson reads keys in any order and
 * decodes id with a Long adapter. It decodes the three text fields with one shared String adapter,
 * skips unknown keys, and throws if any of the four fields is null or absent. toJson always writes
 * all four keys in declaration order and rejects a null value.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssignmentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AssignmentDto>() {
    /**
     * Indexes 0 to 3 in this list are the branch numbers matched in fromJson, so reordering the
     * keys here requires reordering those branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "name", "icon", "volunteerCountSubtitle")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            setOf(), "id")

    /**
     * This single String adapter serves name, icon and volunteerCountSubtitle.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "name")

    public override fun toString(): String = "GeneratedJsonAdapter(AssignmentDto)"

    public override fun fromJson(reader: JsonReader): AssignmentDto {
        var id: Long? = null
        var name: String? = null
        var icon: String? = null
        var volunteerCountSubtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws unexpectedNull at once, whereas a missing key is
                // reported only after the loop ends.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)

                2 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
                        reader)

                3 -> volunteerCountSubtitle =
                        stringAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("volunteerCountSubtitle",
                                        "volunteerCountSubtitle", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key overwrites the earlier value, so {"id":1,"id":2} keeps 2; any field still
        // null at this point raises missingProperty naming that field.
        return AssignmentDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
                volunteerCountSubtitle = volunteerCountSubtitle ?: throw
                Util.missingProperty("volunteerCountSubtitle", "volunteerCountSubtitle", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AssignmentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("volunteerCountSubtitle")
        stringAdapter.toJson(writer, value_.volunteerCountSubtitle)
        writer.endObject()
    }
}
