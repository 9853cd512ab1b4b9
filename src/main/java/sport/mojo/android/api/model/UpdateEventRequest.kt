/*
 * Holds the body of an event update: start time, duration, version and notification metadata are
 * required, and every other field is optional and defaults to null. Moshi reads and writes it
 * through a generated adapter, and Parcelize lets it be passed between Android components.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime

/**
 * Each Json name matches its property name, so renaming a property keeps the wire key. When
 * parsing, the generated adapter fails if any of the four non-null fields is missing.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateEventRequest(
    @Json(name = "startTime")
    val startTime: OffsetDateTime,

    @Json(name = "duration")
    val duration: TimeSpan,

    @Json(name = "version")
    val version: Int,

    @Json(name = "eventNotificationMetadata")
    val eventNotificationMetadata: EventNotificationMetadata,

    @Json(name = "arrivalTime")
    val arrivalTime: TimeSpan? = null,

    @Json(name = "notes")
    val notes: String? = null,

    @Json(name = "userLocationDetail")
    val userLocationDetail: String? = null,

    @Json(name = "lessonUpdateMetadata")
    val lessonUpdateMetadata: LessonUpdateMetadata? = null,

    @Json(name = "competitionUpdateMetadata")
    val competitionUpdateMetadata: CompetitionUpdateMetadata? = null,

    @Json(name = "customEventUpdateMetadata")
    val customEventUpdateMetadata: CustomEventUpdateMetadata? = null,

    @Json(name = "placeMetadata")
    val placeMetadata: RequestPlaceMetadata? = null,

    @Json(name = "enabledAssignmentIds")
    val enabledAssignmentIds: Set<Long>? = null,

    @Json(name = "score")
    val score: ScoreUpdate? = null
) : Parcelable
