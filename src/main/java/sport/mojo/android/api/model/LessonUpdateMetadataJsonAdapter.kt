/*
 * Reads and writes LessonUpdateMetadata as a JSON object with three keys. One nullable Boolean
 * adapter serves both flag fields, and a Moshi-provided adapter handles rebuildChoice. While
 * reading, each known key clears its own bit in mask0, and unknown keys are skipped. If all three
 * keys were seen, the primary constructor is used. Otherwise the mask goes to Kotlin's synthetic
 * default-argument constructor, found once by reflection and cached in constructorRef.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LessonUpdateMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<LessonUpdateMetadata>() {
    /**
     * Order matters: selectName returns the position in this list, so indexes 0, 1 and 2 must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requireRebuildConfirmation",
        "userConfirmedRebuild", "rebuildChoice")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet<Annotation>(), "requireRebuildConfirmation")
    private val nullableRebuildChoiceAdapter: JsonAdapter<RebuildChoice?> =
        moshi.adapter(RebuildChoice::class.java, emptySet<Annotation>(), "rebuildChoice")

    @Volatile
    private var constructorRef: Constructor<LessonUpdateMetadata>? = null

    /**
     * 42 is the exact length of "GeneratedJsonAdapter(LessonUpdateMetadata)".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LessonUpdateMetadata").append(')')
    }

    override fun fromJson(reader: JsonReader): LessonUpdateMetadata {
        var requireRebuildConfirmation: Boolean?
        var userConfirmedRebuild: Boolean?
        var rebuildChoice: RebuildChoice?
        var mask0 = -1

        requireRebuildConfirmation = null
        userConfirmedRebuild = null
        rebuildChoice = null
        reader.beginObject()
        // Keys may arrive in any order; a repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    requireRebuildConfirmation = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    userConfirmedRebuild = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    rebuildChoice = nullableRebuildChoiceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 0, 1 and 2 cleared. Example: a body holding only rebuildChoice gives
        // -1 and not 4 = -5. Bits 0 and 1 stay set, so the synthetic constructor gives both
        // Boolean fields their null defaults.
        if (mask0 == -8) {
            return LessonUpdateMetadata(
                requireRebuildConfirmation = requireRebuildConfirmation,
                userConfirmedRebuild = userConfirmedRebuild,
                rebuildChoice = rebuildChoice
            )
        } else {
            val localConstructor: Constructor<LessonUpdateMetadata> =
                this.constructorRef ?:
                        LessonUpdateMetadata::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, RebuildChoice::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it }
            // Arguments follow the constructor's parameter order; the mask picks which ones are
            // replaced by defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                requireRebuildConfirmation,
                userConfirmedRebuild,
                rebuildChoice,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LessonUpdateMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written in fixed order, the deprecated flags included,
        // whatever their values.
        writer.beginObject()
        writer.name("requireRebuildConfirmation")
        nullableBooleanAdapter.toJson(writer, value_.requireRebuildConfirmation)
        writer.name("userConfirmedRebuild")
        nullableBooleanAdapter.toJson(writer, value_.userConfirmedRebuild)
        writer.name("rebuildChoice")
        nullableRebuildChoiceAdapter.toJson(writer, value_.rebuildChoice)
        writer.endObject()
    }
}
