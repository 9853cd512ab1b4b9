/*
 * Converts LessonTemplateAuthorDto to and from a JSON object with the optional string keys name
 * and thumbnailUrl, sharing one string adapter for both. Reading records in a bit mask which keys
 * appeared. If both appeared, the primary constructor is called. Otherwise a cached
 * default-argument constructor is called with the mask so it fills the missing ones. Writing emits
 * both keys in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LessonTemplateAuthorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LessonTemplateAuthorDto>() {

    /**
     * Indexes match the when branches in fromJson: 0 is name, 1 is thumbnailUrl, and any other key
     * gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "thumbnailUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<LessonTemplateAuthorDto>? = null

    /**
     * Capacity 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("LessonTemplateAuthorDto").append(')')
    }

    override fun fromJson(reader: JsonReader): LessonTemplateAuthorDto {
        var name: String? = null
        var thumbnailUrl: String? = null
        // Each bit is cleared once its property has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both clear, so both keys were present. If only name
        // arrived, mask0 stays 0xfffffffe and the reflective path runs with thumbnailUrl's bit
        // still set.
        if (mask0 == 0xfffffffc.toInt()) {
            return LessonTemplateAuthorDto(
                        name = name,
                        thumbnailUrl = thumbnailUrl
                    )
        } else {
            // The reflective lookup runs only while constructorRef is null; concurrent first calls
            // may each look it up before one write sticks.
            val localConstructor: Constructor<LessonTemplateAuthorDto> = this.constructorRef ?:
            LessonTemplateAuthorDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                        name,
                        thumbnailUrl,
                        mask0,
                        null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LessonTemplateAuthorDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("thumbnailUrl")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.endObject()
    }
}
