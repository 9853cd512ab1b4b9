/*
 * Holds claimed and unclaimed assignment counts; Moshi's generated adapter rejects JSON that is
 * missing either count, and the class can be written to a Parcel.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AssignmentCountsDto(
    @Json(name = "claimed")
    val claimed: Int,
    @Json(name = "unclaimed")
    val unclaimed: Int,
) : Parcelable
