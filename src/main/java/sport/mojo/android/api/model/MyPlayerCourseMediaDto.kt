package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Media content for a course.
 * Collects kid pending media and the groupings under the course.
 *
 * @property kidPendingMedias Pending media items
 * @property groupings Event groupings under this course
 * @property displayTitle Display title
 * @property displaySubtitle Display subtitle
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class MyPlayerCourseMediaDto(
    @Json(name = "kidPendingMedias")
    val kidPendingMedias: List<KidPendingMediaDto>,
    @Json(name = "groupings")
    val groupings: List<MyPlayersEventGroupingDto>,
    @Json(name = "displayTitle")
    val displayTitle: String? = null,
    @Json(name = "displaySubtitle")
    val displaySubtitle: String? = null,
) : Parcelable
