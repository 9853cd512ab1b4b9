/*
 * Converts LessonTemplateBookmarksDto to and from a JSON object whose only known key, templates,
 * holds a list handled by an adapter for List of LiteLessonTemplateDto. Reading tracks in a
 * one-bit mask whether templates appeared. If it did, the primary constructor is used; otherwise a
 * reflectively found, cached default-argument constructor is used. Writing outputs the single
 * templates field.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LessonTemplateBookmarksDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<LessonTemplateBookmarksDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("templates")

    /**
     * Built from a parameterized List type, so the element type reaches Moshi's lookup; a JSON
     * null yields a null list.
     */
    private val nullableListOfLiteLessonTemplateDtoAdapter:
            JsonAdapter<List<LiteLessonTemplateDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LiteLessonTemplateDto::class.java),
            emptySet(), "templates")

    @Volatile
    private var constructorRef: Constructor<LessonTemplateBookmarksDto>? = null

    /**
     * 48 is 21 for the prefix, 26 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("LessonTemplateBookmarksDto").append(')')
    }

    override fun fromJson(reader: JsonReader): LessonTemplateBookmarksDto {
        var templates: List<LiteLessonTemplateDto>? = null
        // Each bit is cleared once its property has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    templates = nullableListOfLiteLessonTemplateDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality with 0xfffffffe means bit 0 was cleared, that is, templates was present, even
        // if its value was null.
        if (mask0 == 0xfffffffe.toInt()) {
            return LessonTemplateBookmarksDto(
                        templates = templates
                    )
        } else {
            val localConstructor: Constructor<LessonTemplateBookmarksDto> = this.constructorRef ?:
            LessonTemplateBookmarksDto::class.java.getDeclaredConstructor(
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                        templates, mask0, null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LessonTemplateBookmarksDto?) {
        // The adapter rejects a null value itself; wrapping it with nullSafe handles nulls before
        // this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("templates")
        nullableListOfLiteLessonTemplateDtoAdapter.toJson(writer, value_.templates)
        writer.endObject()
    }
}
