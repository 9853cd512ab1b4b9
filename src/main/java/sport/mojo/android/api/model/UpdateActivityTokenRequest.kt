/*
 * Request body with a required activityToken and enabled flag; eventId and courseId default to
 * null when absent from JSON.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UpdateActivityTokenRequest(
    @Json(name = "activityToken")
    val activityToken: String,

    @Json(name = "enabled")
    val enabled: Boolean,

    @Json(name = "eventId")
    val eventId: Long? = null,

    @Json(name = "courseId")
    val courseId: Long? = null
) : Parcelable
