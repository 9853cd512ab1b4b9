/*
 * Holds one chat participant decoded from JSON by a Moshi-generated adapter, and can be passed
 * between Android components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only profilePhotoUrl and kids may be missing or null in the JSON, where they become null; the
 * generated adapter rejects any other absent or null field.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ChatUserDto(
    @Json(name = "id") val id: String,
    @Json(name = "displayShortname") val displayShortname: String,
    @Json(name = "displayTitle") val displayTitle: String,
    @Json(name = "displaySubtitle") val displaySubtitle: String,
    @Json(name = "displayRole") val displayRole: String,
    @Json(name = "role") val role: ApiRole,
    @Json(name = "sortOrder") val sortOrder: Int,
    @Json(name = "customTypeForCreation") val customTypeForCreation: String,
    @Json(name = "capabilities") val capabilities: List<ChatUserCapability>,
    @Json(name = "profilePhotoUrl") val profilePhotoUrl: String? = null,
    @Json(name = "kids") val kids: List<LiteKidDto>? = null,
) : Parcelable
