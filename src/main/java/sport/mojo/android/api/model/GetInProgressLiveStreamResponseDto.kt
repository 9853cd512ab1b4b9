/*
 * Holds one in-progress live stream with its capabilities and course id; Moshi codegen decodes it,
 * and Parcelize makes it parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GetInProgressLiveStreamResponseDto(
    @Json(name = "inProgressLiveStream")
    val inProgressLiveStream: InProgressLiveStreamDto,
    @Json(name = "capabilities")
    val capabilities: List<FanZoneCapability>,
    @Json(name = "courseId")
    val courseId: Long,
    @Json(name = "kidSharedProfile")
    val kidSharedProfile: LiteKidDto? = null,
) : Parcelable
