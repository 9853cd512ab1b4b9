/*
 * Request body naming which calendar sync email type to send, read by Moshi and parcelable on
 * Android.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SendCalendarSyncEmailRequest(
    @Json(name = "type") val type: CalendarSyncEmailType,
) : Parcelable
