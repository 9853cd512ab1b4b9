/*
 * Holds a list of in-progress live streams that share one capability list and course id; Moshi
 * codegen decodes it, and Parcelize makes it parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GetInProgressLiveStreamsResponseDto(
    @Json(name = "capabilities")
    val capabilities: List<FanZoneCapability>,
    @Json(name = "inProgressLiveStreams")
    val inProgressLiveStreams: List<InProgressLiveStreamDto>,
    @Json(name = "courseId")
    val courseId: Long,
    @Json(name = "kidSharedProfile")
    val kidSharedProfile: LiteKidDto? = null,
) : Parcelable
