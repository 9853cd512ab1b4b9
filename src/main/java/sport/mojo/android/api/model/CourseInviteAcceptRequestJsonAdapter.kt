/*
 * Converts CourseInviteAcceptRequest to and from a JSON object with Moshi, with instructorSkill as
 * the only known key. fromJson records in a bit mask whether that key appeared. If it did, the
 * data class constructor is called directly. If not, a reflective constructor cached in
 * constructorRef applies the declared default.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseInviteAcceptRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CourseInviteAcceptRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("instructorSkill")

    private val nullableSkillAdapter: JsonAdapter<Skill?> = moshi.adapter(Skill::class.java,
            emptySet(), "instructorSkill")

    @Volatile
    private var constructorRef: Constructor<CourseInviteAcceptRequest>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CourseInviteAcceptRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CourseInviteAcceptRequest {
        var instructorSkill: Skill? = null
        // Bit 0 stands for instructorSkill. It is cleared once the key is read, even when the
        // value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    instructorSkill = nullableSkillAdapter.fromJson(reader)
                    // -1 and 0xfffffffe gives 0xfffffffe, the value that the check after the loop
                    // looks for.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"instructorSkill": null} takes this branch and builds the object directly, while {}
        // takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            return CourseInviteAcceptRequest(
                instructorSkill = instructorSkill,
            )
        }
        // The extra int and marker parameters belong to the constructor that fills in defaults for
        // mask bits that are still set.
        val localConstructor: Constructor<CourseInviteAcceptRequest> = this.constructorRef ?:
                CourseInviteAcceptRequest::class.java.getDeclaredConstructor(Skill::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                    it }
        return localConstructor.newInstance(
            instructorSkill,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CourseInviteAcceptRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instructorSkill")
        nullableSkillAdapter.toJson(writer, value_.instructorSkill)

        writer.endObject()
    }
}
