/*
 * Wraps the in-progress live stream returned for a shared profile, so a Moshi-generated adapter
 * can decode it from JSON and Android can carry it in a Parcel. Writing and reading both go
 * straight to InProgressLiveStreamDto, which adds no data of its own to the parcel.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GetSharedProfileInProgressLiveStreamResponseDto(
    @Json(name = "liveStream") val liveStream: InProgressLiveStreamDto,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetSharedProfileInProgressLiveStreamResponseDto> {
            override fun createFromParcel(parcel: Parcel): GetSharedProfileInProgressLiveStreamResponseDto =
                GetSharedProfileInProgressLiveStreamResponseDto(
                    liveStream = parcelableCreator<InProgressLiveStreamDto>().createFromParcel(parcel),
                )

            // Returns an array of the requested size with every slot null, which is what the
            // Parcelable.Creator signature expects.
            override fun newArray(size: Int): Array<GetSharedProfileInProgressLiveStreamResponseDto?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        liveStream.writeToParcel(this, flags)
    }
}
