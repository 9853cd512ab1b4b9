/*
 * Converts ActivityFeedback to and from a JSON object with the keys materialId, blocked, skipped
 * and feedback, delegating each value to a Moshi adapter taken from the supplied Moshi instance.
 * fromJson collects the fields into nullable locals and throws if a required one is absent or
 * null. It also tracks in a bitmask whether feedback appeared. That mask decides between calling
 * the constructor directly and calling the reflected defaults constructor, which is looked up once
 * and cached. toJson writes all four keys in a fixed order.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityFeedbackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityFeedback>() {
    /**
     * The index of each name here is the branch number selectName returns in fromJson, so
     * reordering these names would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("materialId", "blocked",
            "skipped", "feedback")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "materialId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "blocked")

    private val nullableFeedbackAdapter: JsonAdapter<Feedback?> =
            moshi.adapter(Feedback::class.java, emptySet(), "feedback")

    @Volatile
    private var constructorRef: Constructor<ActivityFeedback>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ActivityFeedback").append(')')
    }

    override fun fromJson(reader: JsonReader): ActivityFeedback {
        var materialId: Long? = null
        var blocked: Boolean? = null
        var skipped: Boolean? = null
        var feedback: Feedback? = null
        // Starts with every bit set, meaning every parameter takes its default; only the feedback
        // branch ever clears a bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws at once, so the local stays null only
                // when the key is absent.
                0 -> materialId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("materialId", "materialId", reader)
                1 -> blocked = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("blocked", "blocked", reader)
                2 -> skipped = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("skipped", "skipped", reader)
                3 -> {
                    feedback = nullableFeedbackAdapter.fromJson(reader)
                    // Clears bit 3 (value 8), the fourth constructor parameter, so even an
                    // explicit JSON null for feedback counts as supplied: -1 and 0xfffffff7 gives
                    // 0xfffffff7.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff7 only when the feedback key was read; a missing required field
        // throws missingProperty on either path.
        return if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ActivityFeedback(
                    materialId = materialId ?: throw Util.missingProperty("materialId",
                            "materialId", reader),
                    blocked = blocked ?: throw Util.missingProperty("blocked", "blocked", reader),
                    skipped = skipped ?: throw Util.missingProperty("skipped", "skipped", reader),
                    feedback = feedback
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (happens when we use
            // constructor defaults)
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    ActivityFeedback::class.java.getDeclaredConstructor(
                            Long::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Feedback::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }

            // The mask tells the defaults constructor to use feedback's default of null, and the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                    materialId ?: throw Util.missingProperty("materialId", "materialId", reader),
                    blocked ?: throw Util.missingProperty("blocked", "blocked", reader),
                    skipped ?: throw Util.missingProperty("skipped", "skipped", reader),
                    feedback,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActivityFeedback?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and feedback is handed to its adapter
        // even when it is null.
        writer.beginObject()
        writer.name("materialId")
        longAdapter.toJson(writer, value_.materialId)

        writer.name("blocked")
        booleanAdapter.toJson(writer, value_.blocked)

        writer.name("skipped")
        booleanAdapter.toJson(writer, value_.skipped)

        writer.name("feedback")
        nullableFeedbackAdapter.toJson(writer, value_.feedback)

        writer.endObject()
    }
}
