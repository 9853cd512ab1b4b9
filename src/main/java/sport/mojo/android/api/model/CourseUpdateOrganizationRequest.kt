/*
 * Request body carrying an organization id and an int version under matching JSON names, also
 * parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CourseUpdateOrganizationRequest(
    @Json(name = "organizationId") val organizationId: Long,
    @Json(name = "version") val version: Int
) : Parcelable
