/*
 * Reads and writes UpdateStudentProfile as a JSON object with the keys position and jerseyNumber.
 * Values are handled by nullable String and Int adapters obtained from Moshi. fromJson clears one
 * mask bit per key it sees, bit 0 for position and bit 1 for jerseyNumber. When both keys appear
 * it calls the constructor directly. Otherwise it uses a reflected default-aware constructor,
 * cached in constructorRef, so that each missing key takes its Kotlin default.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateStudentProfileJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UpdateStudentProfile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("position", "jerseyNumber")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "position")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "jerseyNumber")

    @Volatile
    private var constructorRef: Constructor<UpdateStudentProfile>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("UpdateStudentProfile").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateStudentProfile? {
        var position: String? = null
        var jerseyNumber: Int? = null
        // All bits start set, meaning every parameter uses its default until its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    position = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                    continue
                }
                1 -> {
                    jerseyNumber = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 1 gives 0xfffffffd when only jerseyNumber was read, or
                    // 0xfffffffc when position was read too.
                    mask0 = mask0 and 0xfffffffd.toInt()
                    continue
                }
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        // This path is taken only when both keys were present. For example, JSON with only
        // jerseyNumber leaves 0xfffffffd, which falls through to the reflective path.
        if (mask0 == 0xfffffffc.toInt()) {
            return UpdateStudentProfile(
                    position = position, 
                    jerseyNumber = jerseyNumber
                    )
        }
        // The parameter list matches the two properties followed by the int mask and the marker,
        // and it must stay in that order for the lookup to succeed.
        val localConstructor: Constructor<UpdateStudentProfile> = this.constructorRef ?:
                UpdateStudentProfile::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // In the jerseyNumber-only case, bit 0 is still set, so position gets its default null
        // instead of the passed value.
        return localConstructor.newInstance(
                position,
                jerseyNumber,
                mask0,
                null
                )
    }

    override fun toJson(writer: JsonWriter, value: UpdateStudentProfile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written on every call, in a fixed order.
        writer.beginObject()
        writer.name("position")
        this.nullableStringAdapter.toJson(writer, value.position)
        writer.name("jerseyNumber")
        this.nullableIntAdapter.toJson(writer, value.jerseyNumber)
        writer.endObject()
    }
}
