/*
 * Converts JSON objects to and from LiteKidDto. fromJson matches each key to an index in options
 * and fills local variables. It throws on a null or missing id, givenName or familyName, and
 * records in mask0 whether profilePhotoUrl appeared. The primary constructor is used when
 * profilePhotoUrl appeared; otherwise a reflectively found default-argument constructor is used
 * and cached in constructorRef. toJson writes the four names in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiteKidDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LiteKidDto>() {
    /**
     * Indexes 0 to 3 here are the branch numbers in fromJson's when, so reordering these names
     * would route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "givenName", "familyName", "profilePhotoUrl")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "givenName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "profilePhotoUrl")

    /**
     * Volatile so a constructor cached by one thread is seen by others. If two threads race, each
     * repeats the lookup and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LiteKidDto>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LiteKidDto").append(')')
    }

    override fun fromJson(reader: JsonReader): LiteKidDto {
        var id: Long? = null
        var givenName: String? = null
        var familyName: String? = null
        var profilePhotoUrl: String? = null
        // Bit 3 is cleared once profilePhotoUrl has been read; otherwise its default value is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.skipName().also { reader.skipValue() }
                // An explicit JSON null for a required field fails here with unexpectedNull,
                // before the later missing-property check.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> givenName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("givenName",
                        "givenName", reader)
                2 -> familyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyName",
                        "familyName", reader)
                3 -> {
                    // A JSON null is accepted and still clears bit 3, so an explicit null is
                    // passed through instead of the default.
                    profilePhotoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008).inv()
                }
            }
        }
        reader.endObject()
        // Example: mask0 starts at -1, and reading profilePhotoUrl makes it 0xFFFFFFF7, which
        // equals the inverted 8, so the direct path runs.
        if (mask0 == (0x00000008).inv()) {
            return LiteKidDto(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    givenName = givenName ?: throw Util.missingProperty("givenName", "givenName", reader),
                    familyName = familyName ?: throw Util.missingProperty("familyName", "familyName", reader),
                    profilePhotoUrl = profilePhotoUrl
            )
        } else {
            // This is the Kotlin synthetic constructor with an extra Int mask and a marker
            // parameter. Parameters whose mask bit is still set take their declared defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: LiteKidDto::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // When the key was absent, profilePhotoUrl is null here but bit 3 is still set, so
            // that value is replaced by the default. The final null fills the marker slot.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    givenName ?: throw Util.missingProperty("givenName", "givenName", reader),
                    familyName ?: throw Util.missingProperty("familyName", "familyName", reader),
                    profilePhotoUrl,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LiteKidDto?) {
        if (value_ == null) {
            // Null values must be handled by wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("givenName")
        stringAdapter.toJson(writer, value_.givenName)
        writer.name("familyName")
        stringAdapter.toJson(writer, value_.familyName)
        writer.name("profilePhotoUrl")
        nullableStringAdapter.toJson(writer, value_.profilePhotoUrl)
        writer.endObject()
    }
}
