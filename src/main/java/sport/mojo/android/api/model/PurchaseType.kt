/*
 * Defines the purchase kinds, each carrying an integer code that Moshi reads from the JSON strings
 * "0" to "2". The companion converts between constants and their codes.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class PurchaseType (val value: Int) {

    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    subscription(1),

    @Json(name = "2")
    secondaryCurrency(2);

    override fun toString(): String = value.toString()

    companion object {
        // encode returns null for anything that is not a PurchaseType, so encode(1) gives null
        // while encode(subscription) gives "1".
        fun encode(value: Any?): String? = if (value is PurchaseType) "$value" else null

        // Matches either the instance itself or its string form (the numeric value), case-insensitively
        fun decode(value: Any?): PurchaseType? = value?.let {
            values().firstOrNull { it === value || "$it".lowercase(Locale.ROOT) == "$value".lowercase(Locale.ROOT) }
        }
    }
}
