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
     * Index 0 must stay the courseMembership branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "courseMembership"
    )

    private val nullableCourseMembershipDtoAdapter: JsonAdapter<CourseMembershipDto?> =
        moshi.adapter(CourseMembershipDto::class.java, emptySet(), "courseMembership")

    @Volatile
    private var constructorRef: Constructor<PromoteToInstructorResponseDto>? = null

    override fun fromJson(reader: JsonReader): PromoteToInstructorResponseDto {
        var courseMembership: CourseMembershipDto? = null
        // Bit 0 stays set when courseMembership is absent, which tells the defaults constructor to
        // apply its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    courseMembership = nullableCourseMembershipDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is cleared: the name appeared, possibly as JSON null, so the plain
        // constructor applies.
        if (mask0 == 0xfffffffe.toInt()) {
            return PromoteToInstructorResponseDto(
                courseMembership = courseMembership
            )
        } else {
            // Cached after the first lookup. Racing first calls only repeat the lookup.
            val localConstructor: Constructor<PromoteToInstructorResponseDto> = this.constructorRef ?:
                PromoteToInstructorResponseDto::class.java.getDeclaredConstructor(
                    CourseMembershipDto::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                courseMembership,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PromoteToInstructorResponseDto?) {
        if (value_ == null) {
            // A null value is rejected here, so callers wrap the adapter with nullSafe() to write
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("courseMembership")
        nullableCourseMembershipDtoAdapter.toJson(writer, value_.courseMembership)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(52).apply {
            append("GeneratedJsonAdapter(").append("PromoteToInstructorResponseDto").append(')')
        }.toString()
}
