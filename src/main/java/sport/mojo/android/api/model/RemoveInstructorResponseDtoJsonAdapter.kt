/*
 * Turns JSON objects into RemoveInstructorResponseDto and back, using one nested adapter per
 * property. fromJson matches names against a prebuilt options table and records in a bit mask
 * which properties appeared. When all three were seen it calls the primary constructor; otherwise
 * it calls the constructor that applies Kotlin defaults, found by reflection and cached. toJson
 * always writes the three names in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoveInstructorResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoveInstructorResponseDto>() {
    /**
     * The index order here defines the 0, 1 and 2 cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("liteCourseMembership",
            "courseMembership", "userMember")

    private val nullableCourseMembershipDtoAdapter: JsonAdapter<CourseMembershipDto?> =
            moshi.adapter(CourseMembershipDto::class.java, emptySet(), "liteCourseMembership")

    private val nullableDeprecatedCourseMembershipDtoAdapter:
            JsonAdapter<DeprecatedCourseMembershipDto?> =
            moshi.adapter(DeprecatedCourseMembershipDto::class.java, emptySet(), "courseMembership")

    private val nullableUserCourseMemberDtoAdapter: JsonAdapter<UserCourseMemberDto?> =
            moshi.adapter(UserCourseMemberDto::class.java, emptySet(), "userMember")

    /**
     * Filled on the first fromJson call that needs defaults and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<RemoveInstructorResponseDto>? = null

    /**
     * 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the closing
     * bracket.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("RemoveInstructorResponseDto").append(')') }

    override fun fromJson(reader: JsonReader): RemoveInstructorResponseDto {
        var liteCourseMembership: CourseMembershipDto? = null
        var courseMembership: DeprecatedCourseMembershipDto? = null
        var userMember: UserCourseMemberDto? = null
        // All bits set means every property is still missing; each name that is found clears its
        // own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    liteCourseMembership = nullableCourseMembershipDtoAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so the value null is passed
                    // rather than the default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    courseMembership = nullableDeprecatedCourseMembershipDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    userMember = nullableUserCourseMemberDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three properties were present, so no defaults are needed
        if (mask0 == -0x8) {
            return RemoveInstructorResponseDto(liteCourseMembership, courseMembership, userMember)
        }
        // Set bits in mask0 tell this constructor which parameters get their default. For example,
        // if only userMember is present, the mask is -1 and not 4 = -5, so bits 0 and 1 default
        // the two memberships.
        @Suppress("UNCHECKED_CAST") val constructorRef =
            this.constructorRef ?: RemoveInstructorResponseDto::class.java.getDeclaredConstructor(
                CourseMembershipDto::class.java, DeprecatedCourseMembershipDto::class.java,
                UserCourseMemberDto::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return constructorRef.newInstance(liteCourseMembership, courseMembership, userMember,
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: RemoveInstructorResponseDto?) {
       value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("liteCourseMembership")
        // Whether a null value still appears in the output depends on the writer's serializeNulls
        // setting.
        nullableCourseMembershipDtoAdapter.toJson(writer, value_.liteCourseMembership)

        writer.name("courseMembership")
        nullableDeprecatedCourseMembershipDtoAdapter.toJson(writer, value_.courseMembership)

        writer.name("userMember")
        nullableUserCourseMemberDtoAdapter.toJson(writer, value_.userMember)

        writer.endObject()
    }
}
