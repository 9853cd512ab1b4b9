/*
 * An assignment tied to an event, with the kind of claimant, its capabilities and the claiming
 * member.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * claimedByKid and claimedByUser default to null and may be absent from the JSON, while the other
 * five fields are required.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ClaimableAssignmentDto(
    @Json(name = "displayId")
    val displayId: String,

    @Json(name = "eventId")
    val eventId: Long,

    @Json(name = "assignment")
    val assignment: LiteAssignmentDto,

    @Json(name = "claimedByType")
    val claimedByType: ClaimedByType,

    @Json(name = "capabilities")
    val capabilities: List<AssignmentCapability>,

    @Json(name = "claimedByKid")
    val claimedByKid: LiteKidCourseMemberDto? = null,

    @Json(name = "claimedByUser")
    val claimedByUser: LiteUserCourseMemberDto? = null,
): Parcelable
