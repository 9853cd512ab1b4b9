/*
 * Response holding an activityToken and its enabled flag; both are required when the JSON is
 * parsed.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UpdateActivityTokenResponseDto(
    @Json(name = "activityToken")
    val activityToken: String,

    @Json(name = "enabled")
    val enabled: Boolean
) : Parcelable
