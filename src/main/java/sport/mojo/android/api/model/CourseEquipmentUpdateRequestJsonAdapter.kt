/*
 * Converts CourseEquipmentUpdateRequest to and from JSON with Moshi, handing each field to a
 * per-type adapter obtained from the Moshi instance when the adapter is built. Reading matches
 * property names against a fixed option list and collects the values into locals. A bit mask
 * records whether perStudentRatio appeared. The object is then built either with the ordinary
 * constructor or with a default-filling constructor, which is found by reflection and cached
 * across calls. Writing emits all three fields in a fixed order and rejects a null value.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CourseEquipmentUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CourseEquipmentUpdateRequest>() {
    /**
     * selectName returns the index of a name in this list, so this order must match the when
     * branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quantity", "perStudent",
            "perStudentRatio")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "quantity")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "perStudent")

    /**
     * Uses the boxed Integer type so that perStudentRatio can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "perStudentRatio")

    @Volatile
    private var constructorRef: Constructor<CourseEquipmentUpdateRequest>? = null

    override fun fromJson(reader: JsonReader): CourseEquipmentUpdateRequest {
        var quantity: Int? = null
        var perStudent: Boolean? = null
        var perStudentRatio: Int? = null
        // Every bit starts set, and clearing bit 2 records that perStudentRatio was read: -1 and
        // not 4 gives -5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here, while an absent field fails after
                // the loop through missingProperty; a repeated key overwrites the earlier value.
                0 -> quantity = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                1 -> perStudent = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("perStudent", "perStudent", reader)
                2 -> {
                    perStudentRatio = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 means perStudentRatio was present, even as an explicit null, so the plain constructor
        // can take the value directly.
        if (mask0 == -5) {
            return CourseEquipmentUpdateRequest(
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                perStudent = perStudent ?: throw Util.missingProperty("perStudent", "perStudent", reader),
                perStudentRatio = perStudentRatio
            )
        } else {
            // The synthetic constructor takes the mask and a marker argument, and the still-set
            // bit 2 makes it apply the declared default for perStudentRatio.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                    CourseEquipmentUpdateRequest::class.java.getDeclaredConstructor(Int::class.java,
                    Boolean::class.java, Integer::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                perStudent ?: throw Util.missingProperty("perStudent", "perStudent", reader),
                perStudentRatio,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CourseEquipmentUpdateRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The name perStudentRatio is written even when its value is null, leaving the output of
        // the null to the nullable adapter and the writer.
        writer.beginObject()
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("perStudent")
        booleanAdapter.toJson(writer, value.perStudent)
        writer.name("perStudentRatio")
        nullableIntAdapter.toJson(writer, value.perStudentRatio)
        writer.endObject()
    }

    /**
     * The capacity of 50 only presizes the builder; the result is
     * GeneratedJsonAdapter(CourseEquipmentUpdateRequest).
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CourseEquipmentUpdateRequest").append(')')
    }
}
