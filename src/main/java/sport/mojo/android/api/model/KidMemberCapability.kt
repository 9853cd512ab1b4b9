/*
 * Lists kid member capabilities by the integer codes used in JSON, where each constant's @Json
 * name is its code written as a string.
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KidMemberCapability(val value: Int) {
  @Json(name = "0")
  unknown(0),

  @Json(name = "1")
  canRemoveMyKid(1),

  @Json(name = "2")
  canRemoveKid(2),

  @Json(name = "3")
  canClaimKid(3),

  @Json(name = "4")
  canUnclaimKid(4),

  @Json(name = "5")
  canUpdateKid(5),

  @Json(name = "6")
  canDeprecatedDeleteKid(6),

  @Json(name = "7")
  canViewKidCard(7),

  @Json(name = "8")
  canUpdateCourseProfile(8),

  @Json(name = "9")
  canLoadPlayerCardHome(9),

  @Json(name = "10")
  canViewAwards(10),

  @Json(name = "11")
  canShowShareProfileButton(11),

  @Json(name = "12")
  canViewSharedProfileSettings(12);

  /**
   * Returns the numeric code, so encode yields strings such as "5" and decode compares against
   * these codes.
   */
  override fun toString(): String {
    return value.toString()
  }

  companion object {
    fun encode(data: Any?): String? {
      return if (data is KidMemberCapability) data.toString() else null
    }

    fun decode(data: Any?): KidMemberCapability? {
      if (data != null) {
        val name = data.toString().lowercase()
        // Matches an identical constant or any value whose text equals a code: decode(5) or
        // decode("5") gives canUpdateKid, while decode("canUpdateKid") gives null.
        return KidMemberCapability.values().find { data === it || name == it.toString().lowercase() }
      }
      return null
    }
  }
}
