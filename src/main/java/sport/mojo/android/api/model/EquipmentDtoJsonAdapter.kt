/*
 * Converts EquipmentDto to and from a JSON object with the keys id, name, version and description.
 * It uses one delegate adapter per field type, each obtained from the supplied Moshi instance.
 * fromJson collects values into locals and records in a bit mask whether description appeared.
 * Once the object closes, it calls either the four-argument constructor or a defaults constructor,
 * which it finds by reflection and caches in constructorRef. toJson writes the four keys in a
 * fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EquipmentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EquipmentDto>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on that
     * order, so reordering these strings means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "version",
        "description"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

    /**
     * This is kept apart from stringAdapter so that description may be read or written as JSON
     * null while name may not.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<EquipmentDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EquipmentDto)"

    override fun fromJson(reader: JsonReader): EquipmentDto {
        var id: Long? = null
        var name: String? = null
        var version: Int? = null
        var description: String? = null
        // All bits start set, and bit 3 (0x8) stands for description. That bit is cleared only
        // when the key appears, even if its value is null. When the defaults constructor runs,
        // each set bit marks a parameter for which it applies the default declared by
        // EquipmentDto.
        var mask0 = -1
        reader.beginObject()
        // Keys may arrive in any order, and a repeated key overwrites the earlier value. Required
        // keys that never appear are reported only after endObject.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id__ Null values aren't accepted since this is a primitive type
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                2 -> {
                    // version__ Null values aren't accepted since this is a primitive type
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                            "version", reader)
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008).inv() // field found
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":1,"name":"Ball","version":2,"description":null} clears bit 3, giving
        // -1 and not 0x8 = 0xfffffff7, so the primary constructor receives description = null.
        // Dropping the description key instead leaves mask0 at -1 and sends control to the
        // defaults constructor below.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters present; invoke the primary constructor
            return EquipmentDto(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                version ?: throw Util.missingProperty("version", "version", reader),
                description
            )
        }
        // Defaults are needed, so invoke the synthetic constructor with the mask
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<EquipmentDto> = this.constructorRef
                ?: EquipmentDto::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. id, name and version are still checked
        // here because the defaults path does not make them optional.
        return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    version ?: throw Util.missingProperty("version", "version", reader),
                    description,
                    mask0,
                    null
                )
    }

    override fun toJson(writer: JsonWriter, value: EquipmentDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four keys are written every time. For a null description, the writer's
        // serializeNulls setting decides whether the key is emitted.
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
