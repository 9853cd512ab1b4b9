/*
 * Converts CourseEquipmentDto to and from a JSON object with four keys. fromJson collects values
 * by key position into nullable locals and fails at once on JSON null for the three non-null
 * fields. After the object closes, it either calls the primary constructor or, when
 * perStudentRatio was absent, a cached reflected constructor that applies the default. toJson
 * emits the four keys in declaration order from the adapters created in the constructor.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseEquipmentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CourseEquipmentDto>() {
    /**
     * The index returned by selectName follows this order: equipmentId is 0 and perStudentRatio is
     * 3, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("equipmentId", "quantity",
            "perStudent", "perStudentRatio")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "equipmentId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "quantity")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "perStudent")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "perStudentRatio")

    @Volatile
    private var constructorRef: Constructor<CourseEquipmentDto>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CourseEquipmentDto").append(')') }

    override fun fromJson(reader: JsonReader): CourseEquipmentDto {
        var equipmentId: Long? = null
        var quantity: Int? = null
        var perStudent: Boolean? = null
        var perStudentRatio: Int? = null
        // Each bit stands for one constructor parameter by position; -1 starts with every
        // parameter marked as wanting its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    equipmentId = longAdapter.fromJson(reader)
                    if (equipmentId == null) {
                        throw Util.unexpectedNull("equipmentId", "equipmentId", reader)
                    }
                }
                1 -> {
                    quantity = intAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                }
                2 -> {
                    perStudent = booleanAdapter.fromJson(reader)
                    if (perStudent == null) {
                        throw Util.unexpectedNull("perStudent", "perStudent", reader)
                    }
                }
                3 -> {
                    perStudentRatio = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 3 (value 8) marks the fourth parameter as supplied, even when
                    // the JSON value was null.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equality holds only when perStudentRatio appeared; the three required fields are
        // checked by the elvis throws below, so a missing equipmentId fails with missingProperty
        // rather than a null pointer.
        if (mask0 == 0xfffffff7.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return CourseEquipmentDto(
                equipmentId = equipmentId ?: throw Util.missingProperty("equipmentId",
                        "equipmentId", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                perStudent = perStudent ?: throw Util.missingProperty("perStudent", "perStudent",
                        reader),
                perStudentRatio = perStudentRatio
            )
        } else {
            // Resolves the default-argument constructor: the four fields, then the int mask and
            // the marker parameter type. Example:
            // {"equipmentId":5,"quantity":1,"perStudent":false} leaves mask0 at -1, so this path
            // runs and perStudentRatio takes its declared default of null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    CourseEquipmentDto::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                    this.constructorRef = it
                }
            // The reflective call passes the parsed values in declaration order, followed by mask0
            // and a null marker argument; the ratio argument here is null and is replaced by the
            // default because its mask bit is still set.
            return localConstructor.newInstance(
                equipmentId ?: throw Util.missingProperty("equipmentId", "equipmentId", reader),
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                perStudent ?: throw Util.missingProperty("perStudent", "perStudent", reader),
                perStudentRatio,
                mask0,
                null
            )
        }
    }

    /**
     * A null DTO is refused rather than written as JSON null; callers needing that must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CourseEquipmentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("equipmentId")
        longAdapter.toJson(writer, value_.equipmentId)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("perStudent")
        booleanAdapter.toJson(writer, value_.perStudent)
        writer.name("perStudentRatio")
        nullableIntAdapter.toJson(writer, value_.perStudentRatio)
        writer.endObject()
    }
}
