/*
 * Converts a SubjectDto to and from a JSON object with Moshi, using one delegate adapter per field
 * type, each built once from the supplied Moshi. fromJson accepts keys in any order: it matches
 * each key by index against a fixed name table, keeps the value in a nullable local and skips
 * unknown keys. Only after the object closes does it check that all seven fields arrived. An
 * explicit JSON null and an absent key both fail, but with different errors. toJson always writes
 * all seven keys in table order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class SubjectDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectDto>() {

    /**
     * The order of these names sets the index selectName returns, so the numbered branches in
     * fromJson depend on it; inserting a name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "domain", "created",
        "isActive", "isAtHomeActive", "spaceAvailableLabels"
    )

    /**
     * Adapters are shared by type: stringAdapter serves both name and domain, and booleanAdapter
     * both flags, though each is labelled with one field only.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "created")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isActive")
    /**
     * The list type is built at runtime with Types because a class literal cannot carry the
     * element type under erasure.
     */
    private val listOfSpaceAvailableLabelDtoAdapter: JsonAdapter<List<SpaceAvailableLabelDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, SpaceAvailableLabelDto::class.java), emptySet(), "spaceAvailableLabels")

    override fun toString(): String =
        StringBuilder(32)
            .append("GeneratedJsonAdapter").append('(').append("SubjectDto").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): SubjectDto {
        // Each local starts as null, so a null after the loop means the key never appeared in the
        // object.
        var id: Int? = null
        var name: String? = null
        var domain: String? = null
        var created: OffsetDateTime? = null
        var isActive: Boolean? = null
        var isAtHomeActive: Boolean? = null
        var spaceAvailableLabels: List<SpaceAvailableLabelDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key whose value is JSON null fails at once via unexpectedNull
                    // rather than waiting for the missing-property check.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain", "domain", reader)
                }
                3 -> {
                    created = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                }
                4 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                }
                5 -> {
                    isAtHomeActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAtHomeActive", "isAtHomeActive", reader)
                }
                6 -> {
                    spaceAvailableLabels = listOfSpaceAvailableLabelDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("spaceAvailableLabels", "spaceAvailableLabels", reader)
                }
                -1 -> {
                    // Index -1 means the key is not in the table; both the name and its whole
                    // value are skipped so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing fields are checked in declaration order, so an object holding only "id" fails by
        // reporting name, not the later fields.
        return SubjectDto(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            domain ?: throw Util.missingProperty("domain", "domain", reader),
            created ?: throw Util.missingProperty("created", "created", reader),
            isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
            isAtHomeActive ?: throw Util.missingProperty("isAtHomeActive", "isAtHomeActive", reader),
            spaceAvailableLabels ?: throw Util.missingProperty("spaceAvailableLabels", "spaceAvailableLabels", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubjectDto?) {
        // Only a non-null SubjectDto can be written; nullable values must go through a nullSafe
        // wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("domain")
        stringAdapter.toJson(writer, value.domain)
        writer.name("created")
        offsetDateTimeAdapter.toJson(writer, value.created)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("isAtHomeActive")
        booleanAdapter.toJson(writer, value.isAtHomeActive)
        writer.name("spaceAvailableLabels")
        listOfSpaceAvailableLabelDtoAdapter.toJson(writer, value.spaceAvailableLabels)
        writer.endObject()
    }
}
