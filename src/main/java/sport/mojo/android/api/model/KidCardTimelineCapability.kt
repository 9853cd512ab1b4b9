/*
 * Lists capabilities that a kid card timeline can grant, each tied to a number. Moshi reads and
 * writes the number through the @Json names. encode turns a capability into its numeric string and
 * gives null for any other input. decode accepts the constant itself or anything whose string form
 * equals a number.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
Capabilities of a kid card timeline, serialized as their numeric value.
 */
@JsonClass(generateAdapter = false)
enum class KidCardTimelineCapability @JvmOverloads constructor(val value: Int) {
    @Json(name = "0")
    unknown(0), @Json(name = "1")
    canUpdateKid(1), @Json(name = "2")
    canUpdateCourseProfile(2), @Json(name = "3")
    canEditCard(3), @Json(name = "4")
    canShowStore(4), @Json(name = "5")
    canShowShareProfileButton(5), @Json(name = "6")
    canViewSharedProfileSettings(6);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        @JvmOverloads
        fun encode(`data`: Any?): String? {
            return if (data is KidCardTimelineCapability) data.toString() else null
        }
        @JvmOverloads
        fun decode(`data`: Any?): KidCardTimelineCapability? {
            if (data == null) {
                return null
            }
            var stringRepresentation = data.toString()
            stringRepresentation = stringRepresentation.lowercase()

            for (enumValue in values()) {
                // For example, decode(3) gives canEditCard. An unmatched value such as 9 falls
                // through the loop and returns null, not unknown.
                if (data == enumValue || stringRepresentation == enumValue.toString().lowercase()) {
                    return enumValue
                }
            }
            return null
        }
    }
}
