/*
 * Converts RemoveKidFromCourseResponseDto to and from a JSON object with two nullable members,
 * handing each member's value to its own adapter obtained from Moshi. fromJson records which keys
 * it saw in a bitmask. If both keys were seen, it calls the constructor directly. Otherwise it
 * reflectively calls the defaults constructor, so Kotlin defaults fill in the missing fields, and
 * it caches that constructor after the first lookup. toJson names both keys in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoveKidFromCourseResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoveKidFromCourseResponseDto>() {
    /**
     * The order here sets the selectName indices: 0 is liteCourseMembership and 1 is
     * courseMembership, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("liteCourseMembership",
        "courseMembership")

    private val nullableCourseMembershipDtoAdapter:
            JsonAdapter<CourseMembershipDto?> =
            moshi.adapter(CourseMembershipDto::class.java, emptySet(), "liteCourseMembership")

    private val nullableDeprecatedCourseMembershipDtoAdapter:
            JsonAdapter<DeprecatedCourseMembershipDto?> =
            moshi.adapter(DeprecatedCourseMembershipDto::class.java, emptySet(), "courseMembership")

    /**
     * This is set lazily on first need. Two threads racing may both look it up, but they store the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RemoveKidFromCourseResponseDto>? = null

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("RemoveKidFromCourseResponseDto").append(')') }

    override fun fromJson(reader: JsonReader): RemoveKidFromCourseResponseDto {
        var liteCourseMembership: CourseMembershipDto? = null
        var courseMembership: DeprecatedCourseMembershipDto? = null
        // All bits start set, and each key seen clears its bit. For example, seeing only
        // liteCourseMembership leaves -1 and ~1, which is -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    liteCourseMembership = nullableCourseMembershipDtoAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and the bit stays cleared.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    courseMembership = nullableDeprecatedCourseMembershipDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are dropped without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -4, which means both low bits are cleared, so both keys appeared, even if
        // they held an explicit null.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RemoveKidFromCourseResponseDto(
                    liteCourseMembership,
                    courseMembership
                    )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RemoveKidFromCourseResponseDto> =
                this.constructorRef ?: RemoveKidFromCourseResponseDto::class.java.getDeclaredConstructor(
                        CourseMembershipDto::class.java,
                        DeprecatedCourseMembershipDto::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with defaults,
            // and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                liteCourseMembership,
                courseMembership,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RemoveKidFromCourseResponseDto?) {
        // Null input is rejected here, so callers needing null must wrap the adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("liteCourseMembership")
        nullableCourseMembershipDtoAdapter.toJson(writer, value_.liteCourseMembership)
        writer.name("courseMembership")
        nullableDeprecatedCourseMembershipDtoAdapter.toJson(writer, value_.courseMembership)
        writer.endObject()
    }
}
