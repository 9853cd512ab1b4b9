/*
 * Lists the actions a course member may be allowed, each with an integer code; Moshi maps them
 * through the numeric @Json names, and toString, encode and decode use the same number text.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class UserCourseMemberCapability(val value: Int) {
    @Json(name = "0")
    unknown(0),

    @Json(name = "1")
    promoteRole(1),

    @Json(name = "2")
    demoteRole(2),

    @Json(name = "3")
    removeMember(3),

    @Json(name = "4")
    transferOwnershipTo(4),

    @Json(name = "5")
    removeSelf(5),

    @Json(name = "6")
    editUserDetails(6),

    @Json(name = "7")
    sendChat(7),

    @Json(name = "8")
    getEmail(8),

    @Json(name = "9")
    getPhoneNumber(9),

    @Json(name = "10")
    remindUnclaimedUser(10);

    override fun toString(): String = value.toString()

    companion object {
        // Returns the number text, such as "10" for remindUnclaimedUser, and null for anything
        // that is not this enum, including null.
        fun encode(data: Any?): String? = when (data) {
            is UserCourseMemberCapability -> data.toString()
            else -> null
        }

        // Compares the input's toString with each code, so decode(7) gives sendChat; lowercase has
        // no effect on digit strings, and any input without a match returns null.
        fun decode(data: Any?): UserCourseMemberCapability? {
            if (data != null) {
                val dataString: String = data.toString().lowercase()
                UserCourseMemberCapability.values().forEach {
                    if (data === it || dataString == it.toString().lowercase())
                        return@decode it
                }
            }
            return null
        }
    }
}
