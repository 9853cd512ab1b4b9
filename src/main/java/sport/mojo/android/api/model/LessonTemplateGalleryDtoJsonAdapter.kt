/*
 * Converts LessonTemplateGalleryDto to and from a JSON object with one key, "templates", and hands
 * the list itself to a Moshi adapter for List<LiteLessonTemplateDto>. fromJson records in a bit
 * mask whether the key was seen. If it was, the object is built through the primary constructor.
 * If not, it is built through Kotlin's synthetic default-argument constructor, which is looked up
 * once by reflection and cached.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LessonTemplateGalleryDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<LessonTemplateGalleryDto>() {
    /**
     * selectName returns the index into this list, so "templates" is case 0 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("templates")
    private val nullableListOfLiteLessonTemplateDtoAdapter:
            JsonAdapter<List<LiteLessonTemplateDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LiteLessonTemplateDto::class.java), emptySet<Annotation>(),
            "templates")

    @Volatile
    private var constructorRef: Constructor<LessonTemplateGalleryDto>? = null

    /**
     * The capacity 46 is the exact length of "GeneratedJsonAdapter(LessonTemplateGalleryDto)": 21
     * + 24 + 1 characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("LessonTemplateGalleryDto").append(')')
    }

    override fun fromJson(reader: JsonReader): LessonTemplateGalleryDto {
        var templates: List<LiteLessonTemplateDto>?
        var mask0 = -1

        templates = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    templates = nullableListOfLiteLessonTemplateDtoAdapter.fromJson(reader)
                    // Clearing bit 0 marks "templates" as present even when its value is JSON
                    // null, turning -1 into -2.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means the key was read. Otherwise the mask is still -1, and its set bit tells the
        // synthetic constructor to use the default for templates.
        if (mask0 == -2) {
            return LessonTemplateGalleryDto(
                templates = templates
            )
        } else {
            val localConstructor: Constructor<LessonTemplateGalleryDto> =
                this.constructorRef ?:
                        LessonTemplateGalleryDto::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Racing threads may each look the constructor up; whichever one gets stored
                    // behaves the same.
                    this.constructorRef = it }
            return localConstructor.newInstance(
                templates,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LessonTemplateGalleryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("templates")
        nullableListOfLiteLessonTemplateDtoAdapter.toJson(writer, value_.templates)
        writer.endObject()
    }
}
