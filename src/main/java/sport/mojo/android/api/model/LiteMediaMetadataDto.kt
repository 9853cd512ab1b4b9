/*
 * Parcelable DTO holding five integer media counts whose JSON names equal the property names;
 * Moshi generates its JSON adapter and Parcelize its Parcel code.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LiteMediaMetadataDto(
    @Json(name = "photoCount") val photoCount: Int,
    @Json(name = "clipCount") val clipCount: Int,
    @Json(name = "videoCount") val videoCount: Int,
    @Json(name = "liveStreamCount") val liveStreamCount: Int,
    @Json(name = "inProgressLiveStreamCount") val inProgressLiveStreamCount: Int
) : Parcelable
