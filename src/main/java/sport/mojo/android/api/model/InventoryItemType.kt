/*
 * Maps inventory item kinds to the numeric strings used in JSON.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class InventoryItemType(val value: Int) {

    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    cardAsset(1),

    @Json(name = "2")
    pack(2),
    ;

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? = when(data) {
            is InventoryItemType -> data.toString()
            else -> null
        }

        // decode matches the input's string form against each constant's number, so both 2 and "2"
        // give pack, and anything else, including null, gives null.
        fun decode(data: Any?): InventoryItemType? = data
                ?.toString()
                ?.lowercase()
                ?.let { value -> values().find { it == data || it.toString().lowercase() == value } }
    }
}
