/*
 * Converts MaterialEquipmentDto to and from JSON with Moshi, handing each property to an adapter
 * obtained from the Moshi instance when the adapter is built. fromJson reads the object key by key
 * into nullable locals, then builds the DTO and fails on any required property that is missing or
 * null. Whether the perStudentRatio key appeared decides between the plain constructor and a
 * reflected defaults constructor, which is looked up once and cached. toJson writes the seven
 * properties back under the same names.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport"
)
class MaterialEquipmentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MaterialEquipmentDto>() {
    /**
     * The position of each name in this list is the case number that selectName returns in
     * fromJson, so reordering it means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("equipmentId", "equipment",
        "isRequired", "quantity", "perStudent", "version", "perStudentRatio")

    /**
     * Adapters are resolved once per adapter instance, and booleanAdapter and intAdapter are each
     * shared by two properties; the last argument names the field for lookup errors.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        emptySet(), "equipmentId")

    private val equipmentDtoAdapter: JsonAdapter<EquipmentDto> =
            moshi.adapter<EquipmentDto>(EquipmentDto::class.java, emptySet(), "equipment")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isRequired")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "quantity")

    /**
     * javaObjectType gives the boxed Integer, so this adapter returns null for a JSON null,
     * whereas intAdapter rejects it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "perStudentRatio")

    @Volatile
    private var constructorRef: Constructor<MaterialEquipmentDto>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("MaterialEquipmentDto").append(')') }

    override fun fromJson(reader: JsonReader): MaterialEquipmentDto {
        var equipmentId: Long? = null
        var equipment: EquipmentDto? = null
        var isRequired: Boolean? = null
        var quantity: Int? = null
        var perStudent: Boolean? = null
        var version: Int? = null
        var perStudentRatio: Int? = null
        // Bit 6 (0x40) stands for perStudentRatio, the parameter with a default; a set bit tells
        // the defaults constructor to use that default, and all bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched against options, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each required property throws at once on an explicit JSON null; absence is
                // checked only after the object ends.
                0 -> {
                    equipmentId = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("equipmentId", "equipmentId", reader)
                }
                1 -> {
                    equipment = equipmentDtoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("equipment", "equipment", reader)
                }
                2 -> {
                    isRequired = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isRequired", "isRequired", reader)
                }
                3 -> {
                    quantity = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("quantity", "quantity", reader)
                }
                4 -> {
                    perStudent = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("perStudent", "perStudent", reader)
                }
                5 -> {
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                            "version", reader)
                }
                6 -> {
                    perStudentRatio = nullableIntAdapter.fromJson(reader)
                    // This is a single-slot property whose type's adapter exactly matches the
                    // nullable type, so it is safe to unset the bit corresponding to this property
                    // in `mask0`, which will be passed to the Kotlin constructor marker param.
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffbf is -1 with bit 6 cleared, so this holds exactly when the perStudentRatio key
        // was present, even with a null value. For example, {"perStudentRatio": null} gives mask0
        // = -1 and ~0x40 = 0xffffffbf, so null is passed directly. Omitting the key keeps mask0 =
        // -1 and takes the default path.
        if (mask0 == 0xffffffbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return MaterialEquipmentDto(
                equipmentId = equipmentId ?: throw Util.missingProperty("equipmentId", "equipmentId", reader),
                equipment = equipment ?: throw Util.missingProperty("equipment", "equipment", reader),
                isRequired = isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                perStudent = perStudent ?: throw Util.missingProperty("perStudent", "perStudent", reader),
                version = version ?: throw Util.missingProperty("version", "version", reader),
                perStudentRatio = perStudentRatio
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MaterialEquipmentDto> = this.constructorRef ?:
                    MaterialEquipmentDto::class.java.getDeclaredConstructor(Long::class.java,
                            EquipmentDto::class.java, Boolean::class.java, Int::class.java,
                            Boolean::class.java, Int::class.java, Int::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the synthetic signature: the seven properties, then mask0 as the
            // int bitmask, then a null marker; with bit 6 still set, the constructor substitutes
            // perStudentRatio's default.
            return localConstructor.newInstance(
                equipmentId ?: throw Util.missingProperty("equipmentId", "equipmentId", reader),
                equipment ?: throw Util.missingProperty("equipment", "equipment", reader),
                isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                perStudent ?: throw Util.missingProperty("perStudent", "perStudent", reader),
                version ?: throw Util.missingProperty("version", "version", reader),
                perStudentRatio,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Writes every property, perStudentRatio included, in the fixed order of options; a null DTO
     * is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MaterialEquipmentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("equipmentId")
        longAdapter.toJson(writer, value_.equipmentId)
        writer.name("equipment")
        equipmentDtoAdapter.toJson(writer, value_.equipment)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("perStudent")
        booleanAdapter.toJson(writer, value_.perStudent)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("perStudentRatio")
        nullableIntAdapter.toJson(writer, value_.perStudentRatio)
        writer.endObject()
    }
}
