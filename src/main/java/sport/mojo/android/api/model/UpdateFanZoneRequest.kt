/*
 * Parcelable JSON body holding an optional score, interval and end-event flag, each defaulting to
 * null, so any subset of them may be sent.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateFanZoneRequest(
    @Json(name = "score")
    val score: ScoreUpdate? = null,

    @Json(name = "interval")
    val interval: IntervalUpdate? = null,

    @Json(name = "endEvent")
    val endEvent: Boolean? = null
) : Parcelable
