/*
 * Maps the integer member-capability codes to constants; Moshi reads and writes them by the
 * numeric names in @Json, and toString also yields the number, so encode(removeSelf) gives "5".
 */
package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DeprecatedUserCourseMemberCapability(val value: kotlin.Int) {
    @Json(name = "0") unknown(0),
    @Json(name = "1") promoteRole(1),
    @Json(name = "2") demoteRole(2),
    @Json(name = "3") removeMember(3),
    @Json(name = "4") transferOwnershipTo(4),
    @Json(name = "5") removeSelf(5);

    override fun toString(): kotlin.String = value.toString()

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is DeprecatedUserCourseMemberCapability) "$data" else null

        // Compares the input's string form with each constant's number, so 3 or "3" gives
        // removeMember, while "removeMember" gives null, as does a null input.
        fun decode(data: kotlin.Any?): DeprecatedUserCourseMemberCapability? = data?.let {
            val normalizedData = "$it".lowercase()
            return DeprecatedUserCourseMemberCapability.values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
