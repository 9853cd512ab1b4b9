/*
 * Converts AddKidToCourseResponseDto to and from a JSON object with a single courseMembership
 * field, handing the nested value to Moshi's adapter for CourseMembershipDto. fromJson uses a
 * one-bit mask to tell whether the key appeared. It calls the plain constructor when the key is
 * present, and otherwise a cached reflective constructor that applies the declared default.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddKidToCourseResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddKidToCourseResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("courseMembership")

    private val nullableCourseMembershipDtoAdapter: JsonAdapter<CourseMembershipDto?> =
            moshi.adapter(CourseMembershipDto::class.java, emptySet(), "courseMembership")

    @Volatile
    private var constructorRef: Constructor<AddKidToCourseResponseDto>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AddKidToCourseResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): AddKidToCourseResponseDto {
        var courseMembership: CourseMembershipDto? = null
        // Bit 0 stays set only if courseMembership never appears: {} leaves -1, while
        // {"courseMembership":null} gives 0xfffffffe (-2).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is stored as null and bypasses the declared default.
                    courseMembership = nullableCourseMembershipDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // All optional properties present: call the primary constructor directly
        return if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            AddKidToCourseResponseDto(
                courseMembership = courseMembership
            )
        } else {
            // The signature is the property, then the Int bitmask and a marker passed as null; the
            // constructor is cached in constructorRef after the first read that lacks the key.
            val localConstructor = this.constructorRef ?:
                    AddKidToCourseResponseDto::class.java.getDeclaredConstructor(CourseMembershipDto::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(
                courseMembership,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddKidToCourseResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("courseMembership")
        // The membership is passed to the writer even when null, and the writer's serializeNulls
        // setting decides whether it appears in the output.
        nullableCourseMembershipDtoAdapter.toJson(writer, value_.courseMembership)
        writer.endObject()
    }
}
