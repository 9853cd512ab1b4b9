/*
 * Converts PromoteToInstructorResponseDto to and from JSON objects with Moshi, handing each of the
 * three fields to a child adapter obtained once from the Moshi instance. Reading records in a bit
 * mask which optional names appeared. It then builds the object through the plain constructor, or,
 * when a name was absent, through a defaults constructor found by reflection and cached after its
 * first use. Writing always emits all three names.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ``JsonAdapter`` for {@code PromoteToInstructorResponseDto}.
 */
class PromoteToInstructorResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PromoteToInstructorResponseDto>() {

    /**
     * Indices here match the when branches in fromJson: 0 is courseMembership, 1 is userMember and
     * 2 is liteCourseMembership.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "courseMembership", "userMember", "liteCourseMembership"
    )

    private val nullableDeprecatedCourseMembershipDtoAdapter: JsonAdapter<DeprecatedCourseMembershipDto?> =
        moshi.adapter(DeprecatedCourseMembershipDto::class.java, emptySet(), "courseMembership")

    private val userCourseMemberDtoAdapter: JsonAdapter<UserCourseMemberDto> =
        moshi.adapter(UserCourseMemberDto::class.java, emptySet(), "userMember")

    private val nullableCourseMembershipDtoAdapter: JsonAdapter<CourseMembershipDto?> =
        moshi.adapter(CourseMembershipDto::class.java, emptySet(), "liteCourseMembership")

    /**
     * Cached so the reflective lookup normally happens once; concurrent first calls may each look
     * it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PromoteToInstructorResponseDto>? = null

    override fun fromJson(reader: JsonReader): PromoteToInstructorResponseDto {
        var courseMembership: DeprecatedCourseMembershipDto? = null
        var userMember: UserCourseMemberDto? = null
        var liteCourseMembership: CourseMembershipDto? = null
        // Bits 1 and 2 stay set when liteCourseMembership and courseMembership are absent, which
        // tells the defaults constructor to apply their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    courseMembership = nullableDeprecatedCourseMembershipDtoAdapter.fromJson(reader)
                    // Clears bit 2, matching courseMembership's third position in the defaults
                    // constructor.
                    mask0 = mask0 and 0x00000004.inv()
                }
                // userMember is non-nullable, so an explicit JSON null fails here, while an absent
                // name fails later as a missing property.
                1 -> userMember = userCourseMemberDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userMember", "userMember", reader)
                2 -> {
                    liteCourseMembership = nullableCourseMembershipDtoAdapter.fromJson(reader)
                    // Clears bit 1, matching liteCourseMembership's second position in the
                    // defaults constructor.
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // Both bits are cleared: both names appeared, possibly as JSON null, so the plain
        // constructor applies.
        if (mask0 == 0xfffffff9.toInt()) {
            return PromoteToInstructorResponseDto(
                userMember = userMember ?: throw Util.missingProperty("userMember", "userMember", reader),
                liteCourseMembership = liteCourseMembership,
                courseMembership = courseMembership
            )
        } else {
            // Example: JSON with only userMember and courseMembership leaves mask0 as 0xfffffffb,
            // so this path runs with bit 1 still set and liteCourseMembership takes its default.
            // Parameter order is userMember, liteCourseMembership, courseMembership, then the mask
            // and the marker.
            val localConstructor: Constructor<PromoteToInstructorResponseDto> = this.constructorRef ?:
                PromoteToInstructorResponseDto::class.java.getDeclaredConstructor(
                    UserCourseMemberDto::class.java,
                    CourseMembershipDto::class.java,
                    DeprecatedCourseMembershipDto::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                userMember ?: throw Util.missingProperty("userMember", "userMember", reader),
                liteCourseMembership,
                courseMembership,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PromoteToInstructorResponseDto?) {
        if (value_ == null) {
            // Null values are rejected instead of written; wrapping with nullSafe handles them
            // before this point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in this fixed order, whatever order the input JSON used.
        writer.name("courseMembership")
        nullableDeprecatedCourseMembershipDtoAdapter.toJson(writer, value_.courseMembership)
        writer.name("userMember")
        userCourseMemberDtoAdapter.toJson(writer, value_.userMember)
        writer.name("liteCourseMembership")
        nullableCourseMembershipDtoAdapter.toJson(writer, value_.liteCourseMembership)
        writer.endObject()
    }

    /**
     * The capacity 52 is exactly the length of the resulting string.
     */
    override fun toString(): String =
        StringBuilder(52).apply {
            append("GeneratedJsonAdapter(").append("PromoteToInstructorResponseDto").append(')')
        }.toString()
}
