/*
 * Request body that sends a batch of attendance status changes, each a
 * SingleAttendanceStatusUpdate, through a Moshi-generated adapter.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * When returnAttendanceDetails is left null, Moshi omits the key by default.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateAttendanceRequest(
    @Json(name = "responses")
    val responses: List<SingleAttendanceStatusUpdate>,
    @Json(name = "returnAttendanceDetails")
    val returnAttendanceDetails: Boolean? = null,
) : Parcelable
