/*
 * Lists the capabilities a card layer may declare, each with an integer code used both as its JSON
 * name and as the text that toString, encode and decode work with.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Capability of a card layer.
 */
@JsonClass(generateAdapter = false)
enum class CardLayerCapability(val value: Int) {

    @Json(name = "0")
    unknown(0),

    /** Components may be reordered within the layer. */
    @Json(name = "1")
    canReorderWithinLayer(1);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        fun encode(value: kotlin.Any?): String? {
            return if (value is CardLayerCapability) "$value" else null
        }

        /**
         * A null input, or any input whose text is not "0" or "1", returns null.
         */
        fun decode(value: kotlin.Any?): CardLayerCapability? {
            return value?.let {
                entries.firstOrNull {
                    "$value".lowercase() == "$it".lowercase()
                }
            }
        }
    }
}
