package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The short form of [AssignmentDto] that a claimable assignment carries.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LiteAssignmentDto(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "icon") val icon: String,
) : Parcelable
