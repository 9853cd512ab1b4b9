/*
 * Converts AtHomeCurriculumGetResponse to and from JSON with Moshi. fromJson matches keys by
 * index, then hands each value to a per-field delegate adapter built once in the constructor. A
 * bitmask records which keys appeared. If all three keys appeared, the primary constructor is
 * called; otherwise a defaults-aware constructor is found by reflection and cached. toJson always
 * writes all three names in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AtHomeCurriculumGetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AtHomeCurriculumGetResponse>() {
    /**
     * The indices 0, 1 and 2 returned by selectName map to the when branches in fromJson, so this
     * order and those branches must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("featured",
        "curriculum", "previewConfig")

    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "featured")

    private val nullableListOfLiteAtHomeMaterialDtoAdapter:
            JsonAdapter<List<LiteAtHomeMaterialDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LiteAtHomeMaterialDto::class.java), emptySet(), "curriculum")

    private val nullableAtHomePreviewConfigAdapter: JsonAdapter<AtHomePreviewConfig?> =
        moshi.adapter(AtHomePreviewConfig::class.java, emptySet(), "previewConfig")

    /**
     * Volatile lets other threads see the cached constructor. If two threads race, each may do the
     * lookup, but both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AtHomeCurriculumGetResponse>? = null

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("AtHomeCurriculumGetResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): AtHomeCurriculumGetResponse {
        var featured: List<Long>? = null
        var curriculum: List<LiteAtHomeMaterialDto>? = null
        var previewConfig: AtHomePreviewConfig? = null
        // All bits start set, and reading field i clears bit i. A bit still set marks a field that
        // needs its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    featured = nullableListOfLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    curriculum = nullableListOfLiteAtHomeMaterialDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    previewConfig = nullableAtHomePreviewConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value are consumed, so the reader stays
                    // positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 7.inv() means that only the low three bits are clear, so every key was present. For
        // example, JSON with only "featured" leaves mask0 = -2 and takes the else branch.
        if (mask0 == 7.inv()) {
            return AtHomeCurriculumGetResponse(
                featured = featured,
                curriculum = curriculum,
                previewConfig = previewConfig
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // This is the constructor Kotlin generates for default arguments. It takes the
                // three values, the int mask and a marker. For each set bit, it ignores the passed
                // value and applies the default.
                localConstructor = AtHomeCurriculumGetResponse::class.java.getDeclaredConstructor(List::class.java,
                        List::class.java, AtHomePreviewConfig::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker slot. With mask0 = -2, curriculum and
            // previewConfig come from their defaults, which are null.
            return localConstructor.newInstance(featured,
                    curriculum,
                    previewConfig,
                    mask0,
                    null)
        }
    }

    /**
     * A null value is rejected rather than written as JSON null. Null fields are still named here,
     * and JsonWriter's serializeNulls setting decides whether they are emitted or dropped.
     */
    override fun toJson(writer: JsonWriter, value: AtHomeCurriculumGetResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("featured")
        nullableListOfLongAdapter.toJson(writer, value.featured)
        writer.name("curriculum")
        nullableListOfLiteAtHomeMaterialDtoAdapter.toJson(writer, value.curriculum)
        writer.name("previewConfig")
        nullableAtHomePreviewConfigAdapter.toJson(writer, value.previewConfig)
        writer.endObject()
    }
}
