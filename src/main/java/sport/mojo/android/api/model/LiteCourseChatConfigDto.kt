/*
 * Holds the chat settings for one course, with required lists of custom types, fan-zone custom
 * types and capabilities; it is Parcelable and read through a Moshi adapter.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LiteCourseChatConfigDto(
    @Json(name = "courseId") val courseId: Long,
    @Json(name = "customTypes") val customTypes: List<String>,
    @Json(name = "fanZoneCustomTypes") val fanZoneCustomTypes: List<String>,
    @Json(name = "capabilities") val capabilities: List<ChatCapability>
): Parcelable
