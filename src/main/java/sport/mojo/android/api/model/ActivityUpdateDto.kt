/*
 * Describes one activity entry for an update request: two identifiers, a duration, a position and
 * an optional instructor, readable from JSON and passable between Android components.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ActivityUpdateDto(
    @Json(name = "id")
    val id: Long,
    @Json(name = "materialId")
    val materialId: Long,
    @Json(name = "duration")
    val duration: TimeSpan,
    @Json(name = "order")
    val order: Int,
    @Json(name = "instructorId")
    val instructorId: Long? = null
) : Parcelable
