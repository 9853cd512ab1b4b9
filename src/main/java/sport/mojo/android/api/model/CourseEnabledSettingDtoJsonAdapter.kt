/*
 * Reads and writes CourseEnabledSettingDto as a JSON object with Moshi. fromJson matches each key
 * against the options table by index and hands each value to a per-type adapter. It also tracks in
 * a bit mask whether the defaulted displaySubtitle was seen. When it was, the data class
 * constructor is called directly. Otherwise a reflective constructor that takes the mask applies
 * the default, and that constructor is cached in constructorRef after the first lookup. toJson
 * writes all four properties in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseEnabledSettingDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CourseEnabledSettingDto>() {
    /**
     * selectName returns indexes 0 to 3 in this order, so the when branches in fromJson depend on
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayTitle",
            "courseId",
            "isEnabled",
            "displaySubtitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "displayTitle")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "courseId")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "displaySubtitle")

    /**
     * Volatile, so a constructor found by one thread is visible to others. Threads that race may
     * each perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CourseEnabledSettingDto>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CourseEnabledSettingDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CourseEnabledSettingDto {
        var displayTitle: String? = null
        var courseId: Long? = null
        var isEnabled: Boolean? = null
        var displaySubtitle: String? = null
        // Each bit stands for one constructor parameter, and a cleared bit means the JSON supplied
        // it. The mask starts at all ones, and only bit 3 (displaySubtitle, the fourth parameter)
        // is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayTitle = stringAdapter.fromJson(reader)
                    if (displayTitle == null) {
                        // A key that is present with a null value fails here. A key that is absent
                        // fails only after the loop.
                        throw Util.unexpectedNull("displayTitle", "displayTitle", reader)
                    }
                }
                1 -> {
                    courseId = longAdapter.fromJson(reader)
                    if (courseId == null) {
                        throw Util.unexpectedNull("courseId", "courseId", reader)
                    }
                }
                2 -> {
                    isEnabled = booleanAdapter.fromJson(reader)
                    if (isEnabled == null) {
                        throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                    }
                }
                3 -> {
                    displaySubtitle = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3: -1 and 0xfffffff7 gives 0xfffffff7. This marks displaySubtitle
                    // as given even when its JSON value is null.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue drops its whole value,
                    // including nested objects, so unknown fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when the subtitle was present, so every argument is
        // known and the public constructor needs no defaults.
        if (mask0 == 0xfffffff7.toInt()) {
            return CourseEnabledSettingDto(
                displayTitle = displayTitle ?: throw Util.missingProperty("displayTitle", "displayTitle", reader),
                courseId = courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
                isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
                displaySubtitle = displaySubtitle
            )
        }
        // The defaults constructor takes the four properties, then the mask and a marker. Set bits
        // tell it which parameters take their declared default.
        val localConstructor: Constructor<CourseEnabledSettingDto> = this.constructorRef ?:
                CourseEnabledSettingDto::class.java.getDeclaredConstructor(String::class.java, Long::class.java,
                Boolean::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Reached when the subtitle key was absent. Bit 3 stays set, so the passed null is
        // replaced by the declared default, while missing required properties still throw
        // missingProperty.
        return localConstructor.newInstance(
            displayTitle ?: throw Util.missingProperty("displayTitle", "displayTitle", reader),
            courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
            isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
            displaySubtitle,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CourseEnabledSettingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayTitle")
        stringAdapter.toJson(writer, value_.displayTitle)

        writer.name("courseId")
        longAdapter.toJson(writer, value_.courseId)

        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)

        writer.name("displaySubtitle")
        // Written even when null. Whether a null is emitted or dropped depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.displaySubtitle)

        writer.endObject()
    }
}
