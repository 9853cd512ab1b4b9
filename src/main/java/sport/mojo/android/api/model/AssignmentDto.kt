/*
 * Holds one assignment's id, name, icon and volunteer count subtitle, parcelable for Android and
 * mapped to JSON by a Moshi adapter.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AssignmentDto(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "icon") val icon: String,
    @Json(name = "volunteerCountSubtitle") val volunteerCountSubtitle: String
) : Parcelable
