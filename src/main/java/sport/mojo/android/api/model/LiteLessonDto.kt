/*
 * Holds a compact lesson record that Moshi reads from JSON and Android can pass between components
 * as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * None of the fields is nullable or defaulted, so a missing JSON key makes the generated adapter
 * throw.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LiteLessonDto(

    @Json(name = "id")
    val id: Long,

    @Json(name = "startTime")
    val startTime: OffsetDateTime,

    @Json(name = "isCompleted")
    val isCompleted: Boolean,

    @Json(name = "duration")
    val duration: TimeSpan,

    @Json(name = "isRecurring")
    val isRecurring: Boolean,

    @Json(name = "version")
    val version: Int

) : Parcelable
