/*
 * Request body for deleting an event. It wraps the required notification metadata and is
 * Parcelable, so it can be passed between Android components.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DeleteEventRequest(
    @Json(name = "eventNotificationMetadata")
    val eventNotificationMetadata: EventNotificationMetadata
) : Parcelable
