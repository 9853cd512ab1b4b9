/*
 * Converts UpdateSharedProfileSettingsResponseDto to and from a JSON object whose only known key
 * is sharedProfileLink, passing the nested value to a Moshi adapter for SharedProfileLinkDto.
 * While reading, fromJson records in a bit mask whether that key appeared. It then either calls
 * the normal constructor or reflects on the constructor that takes a mask and a marker, so that
 * Kotlin's default applies to a missing key. The reflected constructor is cached in constructorRef
 * after its first lookup.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateSharedProfileSettingsResponseDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UpdateSharedProfileSettingsResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sharedProfileLink")

    private val nullableSharedProfileLinkDtoAdapter: JsonAdapter<SharedProfileLinkDto?> =
            moshi.adapter(SharedProfileLinkDto::class.java, emptySet(), "sharedProfileLink")

    @Volatile
    private var constructorRef: Constructor<UpdateSharedProfileSettingsResponseDto>? = null

    override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("UpdateSharedProfileSettingsResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateSharedProfileSettingsResponseDto? {
        var sharedProfileLink: SharedProfileLinkDto? = null
        // All bits start set (-1), and a set bit means "use the default". Bit 0 is cleared once
        // sharedProfileLink is read, even when its JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sharedProfileLink = nullableSharedProfileLinkDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                    continue
                }
                -1 -> {
                    // Any other key is dropped together with its value, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when the key was present, and an explicit null is then
        // passed on as null.
        if (mask0 == 0xfffffffe.toInt()) {
            return UpdateSharedProfileSettingsResponseDto(
                    sharedProfileLink = sharedProfileLink
            )
        }
        // This is reached only when the key was absent. Because the field is @Volatile, a lookup
        // by one thread is visible to the others, and a race between threads only repeats the
        // lookup.
        val localConstructor: Constructor<UpdateSharedProfileSettingsResponseDto> =
                this.constructorRef ?:
                        UpdateSharedProfileSettingsResponseDto::class.java.getDeclaredConstructor(SharedProfileLinkDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With mask still -1, bit 0 tells the constructor to use the default for
        // sharedProfileLink. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
                sharedProfileLink,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateSharedProfileSettingsResponseDto?) {
        // A null value cannot be written here, so callers needing nulls must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written on every call. Whether a null link actually appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("sharedProfileLink")
        nullableSharedProfileLinkDtoAdapter.toJson(writer, value.sharedProfileLink)
        writer.endObject()
    }
}
