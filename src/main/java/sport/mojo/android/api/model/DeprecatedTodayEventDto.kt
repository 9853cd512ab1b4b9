/*
 * Pairs an event type with optional lesson details; Moshi generates its JSON adapter and Parcelize
 * lets it travel in Android parcels.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DeprecatedTodayEventDto(
    @Json(name = "eventType")
    val eventType: DeprecatedTodayEventType,
    @Json(name = "lesson")
    val lesson: DeprecatedTodayLessonEventDto? = null
) : Parcelable
