package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Request body for promoting a course member to instructor.
 *
 * @property memberUserId The user id of the member being promoted.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PromoteToInstructorRequest(
    @Json(name = "memberUserId") val memberUserId: String,
) : Parcelable
