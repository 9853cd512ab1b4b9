/*
 * Converts AddKidToSelfDto to and from JSON, handing each nested object to an adapter taken from
 * the Moshi instance at construction. fromJson reads the three known keys, skips any others, and
 * records in a bit mask which keys appeared. If all three appeared it calls the primary
 * constructor directly. Otherwise it reflectively calls Kotlin's synthetic defaults constructor,
 * so absent properties take their declared defaults. That constructor is looked up once and cached
 * in a volatile field shared by later calls.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddKidToSelfDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddKidToSelfDto>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, which the when branches in fromJson
     * depend on; reordering the names means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("liteCourseMembership",
        "courseMembership", "kidMember")

    private val nullableCourseMembershipDtoAdapter: JsonAdapter<CourseMembershipDto?> =
        moshi.adapter(CourseMembershipDto::class.java, emptySet(), "liteCourseMembership")

    private val nullableDeprecatedCourseMembershipDtoAdapter: JsonAdapter<DeprecatedCourseMembershipDto?> =
        moshi.adapter(DeprecatedCourseMembershipDto::class.java, emptySet(), "courseMembership")

    private val nullableKidCourseMemberDtoAdapter: JsonAdapter<KidCourseMemberDto?> =
        moshi.adapter(KidCourseMemberDto::class.java, emptySet(), "kidMember")

    /**
     * Volatile makes a constructor cached by one thread visible to others; a race between threads
     * only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddKidToSelfDto>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AddKidToSelfDto").append(')')
    }

    override fun fromJson(reader: JsonReader): AddKidToSelfDto? {
        var liteCourseMembership: CourseMembershipDto? = null
        var courseMembership: DeprecatedCourseMembershipDto? = null
        var kidMember: KidCourseMemberDto? = null
        // A set bit marks a parameter that was absent and so takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    liteCourseMembership = nullableCourseMembershipDtoAdapter.fromJson(reader)
                    // The bit is cleared whenever the key appears, even if its JSON value is null,
                    // so an explicit null counts as present.
                    mask = mask and 1.inv()
                }
                1 -> {
                    courseMembership = nullableDeprecatedCourseMembershipDtoAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    kidMember = nullableKidCourseMemberDtoAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its low three bits cleared, meaning every key appeared. Example: if only
        // "kidMember" appears, mask is -1 and not 4, which is -5, so the reflective path runs.
        if (mask == -8) {
            return AddKidToSelfDto(liteCourseMembership, courseMembership, kidMember)
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The synthetic constructor takes the three properties, then the int mask, then a
                // marker argument passed as null.
                localConstructor =
                    AddKidToSelfDto::class.java.getDeclaredConstructor(
                        CourseMembershipDto::class.java, DeprecatedCourseMembershipDto::class.java,
                        KidCourseMemberDto::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Bits still set in mask tell the constructor which arguments to replace with their
            // defaults, here null for each.
            return localConstructor.newInstance(liteCourseMembership, courseMembership, kidMember,
                mask, /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddKidToSelfDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written on every call, whatever each property holds.
        writer.beginObject()
        writer.name("liteCourseMembership")
        nullableCourseMembershipDtoAdapter.toJson(writer, value_.liteCourseMembership)

        writer.name("courseMembership")
        nullableDeprecatedCourseMembershipDtoAdapter.toJson(writer, value_.courseMembership)

        writer.name("kidMember")
        nullableKidCourseMemberDtoAdapter.toJson(writer, value_.kidMember)

        writer.endObject()
    }
}
