/*
 * Lists the capability levels 0 to 3 for a material. The JSON names and toString both give the
 * numeric value as text, which encode and decode rely on.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MaterialCapability(val value: Int) {
    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    viewMaterial(1),

    @Json(name = "2")
    editMaterial(2),

    @Json(name = "3")
    saveMaterial(3);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        /**
         * Returns the numeric text for a MaterialCapability, and null for null or any other type.
         */
        fun encode(data: Any?): String? {
            return data?.let {
                if (data is MaterialCapability) {
                    return data.toString()
                }
                return null
            }
        }

        // Matches the entry itself or its value compared case-insensitively
        fun decode(data: Any?): MaterialCapability? {
            return data?.let {
                // Decoding "2", 2 or editMaterial all yield editMaterial, but the text
                // "editMaterial" yields null.
                values().firstOrNull { it == data || it.toString().lowercase() == data.toString().lowercase() }
            }
        }
    }
}
