/*
 * Converts CourseEquipmentCreateRequest to and from a JSON object with the keys quantity,
 * perStudent and perStudentRatio, using Moshi adapters fetched once when the adapter is built.
 * fromJson reads keys in any order into nullable locals and rejects JSON null for the two required
 * fields. It then uses a bit mask, which records whether perStudentRatio appeared, to choose
 * between a direct constructor call and a reflected default-argument constructor that is cached
 * across calls. toJson writes all three keys in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseEquipmentCreateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CourseEquipmentCreateRequest>() {
    /**
     * selectName returns the position of a key in this list, so this order must match the when
     * branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quantity", "perStudent",
            "perStudentRatio")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "quantity")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "perStudent")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "perStudentRatio")

    @Volatile
    private var constructorRef: Constructor<CourseEquipmentCreateRequest>? = null

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("CourseEquipmentCreateRequest").append(')') }

    override fun fromJson(reader: JsonReader): CourseEquipmentCreateRequest {
        var quantity: Int? = null
        var perStudent: Boolean? = null
        var perStudentRatio: Int? = null
        // All bits set means every defaultable argument is still missing; clearing bit 2, the
        // position of perStudentRatio in the constructor, marks it as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    quantity = intAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                }
                1 -> {
                    perStudent = booleanAdapter.fromJson(reader)
                    if (perStudent == null) {
                        throw Util.unexpectedNull("perStudent", "perStudent", reader)
                    }
                }
                2 -> {
                    perStudentRatio = nullableIntAdapter.fromJson(reader)
                    // This runs even when the value is JSON null, so an explicit null counts as
                    // present and the default is not applied; a repeated key overwrites the
                    // earlier value.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"quantity":2,"perStudent":true,"perStudentRatio":3} leaves mask0 at 0xfffffffb
        // and takes this direct call, while the same object without the ratio key keeps mask0 at
        // -1 and goes to the else branch. Missing required keys are reported only here, after the
        // whole object has been read.
        if (mask0 == 0xfffffffb.toInt()) {
            return CourseEquipmentCreateRequest(
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                perStudent = perStudent ?: throw Util.missingProperty("perStudent", "perStudent",
                        reader),
                perStudentRatio = perStudentRatio
            )
        } else {
            // Looks up the synthetic constructor Kotlin generates for default arguments, which
            // takes the three fields, an int mask and a marker object. A set mask bit tells it to
            // use the declared default for that parameter, so the null passed for perStudentRatio
            // is ignored in favour of its default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    CourseEquipmentCreateRequest::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                perStudent ?: throw Util.missingProperty("perStudent", "perStudent", reader),
                perStudentRatio,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written, including perStudentRatio; whether a null ratio shows up in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CourseEquipmentCreateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("perStudent")
        booleanAdapter.toJson(writer, value_.perStudent)
        writer.name("perStudentRatio")
        nullableIntAdapter.toJson(writer, value_.perStudentRatio)
        writer.endObject()
    }
}
