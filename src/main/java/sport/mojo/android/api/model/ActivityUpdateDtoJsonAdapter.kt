/*
 * Converts ActivityUpdateDto to and from JSON objects, handing each field to a Moshi adapter for
 * its type. fromJson matches keys by index against the options table and uses a bitmask to record
 * whether the optional instructorId was seen. It then calls either the plain constructor or a
 * cached reflective one that fills in defaults. toJson writes all five fields in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityUpdateDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityUpdateDto>() {
    /**
     * The index of each name here is its branch number in fromJson, so reordering these names
     * requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "materialId", "duration",
            "order", "instructorId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val timeSpanAdapter: JsonAdapter<TimeSpan> = moshi.adapter(TimeSpan::class.java,
            emptySet(), "duration")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "instructorId")

    /**
     * Looked up on the first read that lacks instructorId and reused afterwards; two threads
     * racing on that first lookup each find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ActivityUpdateDto>? = null

    /**
     * Capacity 39 is the exact length of GeneratedJsonAdapter(ActivityUpdateDto).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ActivityUpdateDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ActivityUpdateDto {
        var id: Long? = null
        var materialId: Long? = null
        var duration: TimeSpan? = null
        var order: Int? = null
        var instructorId: Long? = null
        // All bits start set, and bit 4 (0x10) is cleared only when instructorId appears, so a
        // still-set bit tells the constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values; a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here, while an absent key
                    // fails later in missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    materialId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("materialId",
                            "materialId", reader)
                }
                2 -> {
                    duration = timeSpanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                            "duration", reader)
                }
                3 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
                        reader)
                4 -> {
                    instructorId = nullableLongAdapter.fromJson(reader)
                    // Cleared even when the value is null, so an explicit null counts as present.
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        // Example: with instructorId present the mask becomes -1 and ~0x10 = 0xffffffef (-17),
        // which takes the direct branch; without it the mask stays -1 and the reflective branch
        // runs.
        reader.endObject()
        // All optional properties present: call the primary constructor directly
        return if (mask0 == 0xffffffef.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ActivityUpdateDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                materialId = materialId ?: throw Util.missingProperty("materialId", "materialId", reader),
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                order = order ?: throw Util.missingProperty("order", "order", reader),
                instructorId = instructorId
            )
        } else {
            // The signature is the five properties, then the Int bitmask and a marker parameter
            // passed as null; because bit 4 is still set, instructorId gets its declared default
            // of null.
            val localConstructor = this.constructorRef ?:
                    ActivityUpdateDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, TimeSpan::class.java, Int::class.javaPrimitiveType,
                    Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                materialId ?: throw Util.missingProperty("materialId", "materialId", reader),
                duration ?: throw Util.missingProperty("duration", "duration", reader),
                order ?: throw Util.missingProperty("order", "order", reader),
                instructorId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActivityUpdateDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("materialId")
        longAdapter.toJson(writer, value_.materialId)
        writer.name("duration")
        timeSpanAdapter.toJson(writer, value_.duration)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("instructorId")
        // instructorId is always passed to the writer, and the writer's serializeNulls setting
        // decides whether a null shows up in the output.
        nullableLongAdapter.toJson(writer, value_.instructorId)
        writer.endObject()
    }
}
