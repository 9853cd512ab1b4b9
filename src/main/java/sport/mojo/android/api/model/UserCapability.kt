/*
 * Maps user capabilities to integer codes, which Moshi reads and writes as the numeric names in
 * @Json and which toString, encode and decode also use.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class UserCapability(val value: Int) {
    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    viewPremiumContent(1),

    @Json(name = "2")
    createCourse(2),

    @Json(name = "3")
    askACoach(3),

    @Json(name = "4")
    viewAtHomeContent(4);

    override fun toString(): String = value.toString()

    companion object {
        fun encode(data: Any?): String? = when (data) {
            is UserCapability -> data.toString()
            else -> null
        }

        // Matches either the same constant or its number text, so decode(2) and decode("2") give
        // createCourse, while decode("createCourse") gives null.
        fun decode(data: Any?): UserCapability? {
            if (data != null) {
                val dataString: String = data.toString().lowercase()
                UserCapability.values().forEach {
                    if (data === it || dataString == it.toString().lowercase())
                        return@decode it
                }
            }
            return null
        }
    }
}
