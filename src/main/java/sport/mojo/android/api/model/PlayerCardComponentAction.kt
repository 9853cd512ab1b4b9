/*
 * Lists player card actions that travel as numeric codes. Moshi maps them through the Json names,
 * and toString, encode and decode all use the number rather than the constant name.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PlayerCardComponentAction(val value: Int) {
    @Json(name = "0")
    unknown(0),

    @Json(name = "100")
    finishPlayerProfile(100),

    @Json(name = "105")
    playerCardFirstTimeClaim(105),

    @Json(name = "150")
    claimEarnings(150),

    @Json(name = "200")
    viewPlayerHome(200);

    override fun toString(): String {
        return value.toString()
    }

    companion object {

        fun encode(data: Any?): String? {
            return if(data is PlayerCardComponentAction) {
                data.toString()
            } else null
        }

        fun decode(data: Any?) =
            data?.let {
                // Matching is on the numeric text, so decode(150) and decode("150") both give
                // claimEarnings, while "claimEarnings" gives null.
                val decodedData = it.toString().lowercase()
                values().find { type ->
                    it === type || type.toString().lowercase() == decodedData }
            }
    }
}
