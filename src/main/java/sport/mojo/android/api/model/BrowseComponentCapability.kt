/*
 * Lists the capability codes a browse component can carry. Moshi serializes each constant under a
 * @Json name equal to its code as text. toString and encode also give that numeric code, such as
 * "3" for canShowAtHomeActivities.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BrowseComponentCapability(val value: Int) {
    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    canShowLessonActivities(1),

    @Json(name = "2")
    canShowLessonTemplates(2),

    @Json(name = "3")
    canShowAtHomeActivities(3);
    override fun toString(): String {
        return value.toString()
    }

    companion object {
        fun encode(data: Any?): String? {
            return if (data is BrowseComponentCapability) {
                return data.toString()
            } else {
                null
            }
        }

        fun decode(data: Any?): BrowseComponentCapability? {
            if (data != null) {
                val needle = data.toString().lowercase()
                for (item in values()) {
                    // toString yields digits, so decode("1") returns canShowLessonActivities,
                    // while decode("canShowLessonActivities") returns null.
                    if ((data === item) || (needle == item.toString().lowercase())) {
                        return item
                    }
                }
            }
            return null
        }
    }
}
