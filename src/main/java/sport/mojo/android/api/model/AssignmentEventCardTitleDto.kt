/*
 * Carries an event id together with the assignment title shown for it, parcelable and mapped to
 * JSON by Moshi.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AssignmentEventCardTitleDto(
    @Json(name = "eventId") val eventId: Long,
    @Json(name = "assignmentTitle") val assignmentTitle: String
) : Parcelable
