/*
 * Response with the view-only kid cards of a course and a boolean flag, both required, decoded by
 * a generated Moshi adapter and Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CourseKidsPlayerCardsResponseDto(
    @Json(name = "kidCards") val kidCards: List<ViewOnlyKidCardDto>,
    @Json(name = "canRemindUncreatedCard") val canRemindUncreatedCard: Boolean
) : Parcelable
