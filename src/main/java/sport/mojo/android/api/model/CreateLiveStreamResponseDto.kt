/*
 * Holds the server reply to a live stream creation request and copies it into a Parcel.
 * writeToParcel and the Parcel constructor use the same fixed order: id, the nested ingestion
 * object written inline, the statistics URL, then capabilities as a list of enum names. Reordering
 * either side corrupts every later read.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateLiveStreamResponseDto(
    @Json(name = "id") val id: String,
    @Json(name = "liveStreamIngestion") val liveStreamIngestion: LiveStreamIngestionDto,
    @Json(name = "statisticsUrl") val statisticsUrl: String,
    @Json(name = "capabilities") val capabilities: List<InProgressLiveStreamCapability>,
) : Parcelable {
    /**
     * The nested ingestion DTO is read in place from this same parcel, so it must consume exactly
     * what its own writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        LiveStreamIngestionDto.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel
            .run {
                val cap = ArrayList<String>()
                // readStringList fills the supplied list. Each name then goes through valueOf,
                // which throws for a name that InProgressLiveStreamCapability does not define.
                parcel.readStringList(cap)
                cap
            }
            .map { InProgressLiveStreamCapability.valueOf(it) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        liveStreamIngestion.writeToParcel(parcel, flags)
        parcel.writeString(statisticsUrl)
        parcel.writeStringList(capabilities.map { it.name })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateLiveStreamResponseDto> {
        override fun createFromParcel(parcel: Parcel): CreateLiveStreamResponseDto {
            return CreateLiveStreamResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<CreateLiveStreamResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
