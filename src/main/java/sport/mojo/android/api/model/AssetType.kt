/*
 * Converts asset type codes between numeric wire strings and enum constants; each @Json name
 * matches its value, so Moshi and encode agree.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AssetType(val value: Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1") background(1),
    @Json(name = "2") film(2),
    @Json(name = "3") sticker(3),
    @Json(name = "4") cardBack(4);

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? = (data as? AssetType)?.toString()
        fun decode(data: Any?): AssetType? {
            val stringData = data?.toString()?.lowercase() ?: return null
            // decode(4) or decode("4") gives cardBack, and codes outside 0 to 4 return null.
            return values().firstOrNull { data === it || stringData == it.toString().lowercase() }
        }
    }
}
