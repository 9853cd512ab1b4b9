/*
 * Maps billing periods to integer codes. Moshi reads and writes each constant by its @Json name,
 * which is the code as text. toString also gives that code, so encode yields strings such as "300"
 * and decode matches on codes rather than constant names.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BillingFrequency(val value: Int) {
    @Json(name = "0")
    unknown(0),

    @Json(name = "100")
    weekly(100),

    @Json(name = "200")
    monthly(200),

    @Json(name = "300")
    threeMonthly(300),

    @Json(name = "400")
    sixMonthly(400),

    @Json(name = "500")
    yearly(500);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        fun encode(data: Any?): String? {
            return if (data is BillingFrequency) {
                return data.toString()
            } else {
                null
            }
        }

        fun decode(data: Any?): BillingFrequency? {
            if (data != null) {
                val needle = data.toString().lowercase()
                // Matches by identity or by code text, so decode(200) and decode("200") both
                // return monthly, while decode("monthly") finds nothing and returns null.
                for (item in values()) {
                    if ((data === item) || (needle == item.toString().lowercase())) {
                        return item
                    }
                }
            }
            return null
        }
    }
}
