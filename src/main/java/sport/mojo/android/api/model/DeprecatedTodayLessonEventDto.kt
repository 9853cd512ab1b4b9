/*
 * Holds the details of a lesson event: isGenerated, courseCapabilities and courseOwnerId must be
 * present, while lessonId and startTime are nullable and default to null.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * Moshi locates DeprecatedTodayLessonEventDtoJsonAdapter for this class by its name.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class DeprecatedTodayLessonEventDto(
    @Json(name = "isGenerated")
    val isGenerated: Boolean,
    @Json(name = "courseCapabilities")
    val courseCapabilities: List<CourseCapability>,
    @Json(name = "courseOwnerId")
    val courseOwnerId: String,
    @Json(name = "lessonId")
    val lessonId: Long? = null,
    @Json(name = "startTime")
    val startTime: OffsetDateTime? = null
) : Parcelable
