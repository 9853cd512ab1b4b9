/*
 * Response body carrying one subscribed flag, parcelable so it can pass between Android
 * components.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AlertSignUpResponseDto(
    @Json(name = "subscribed") val subscribed: Boolean
) : Parcelable
