package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * An organization (club, league or school) a course can belong to.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OrganizationDto(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String? = null,
) : Parcelable
