/*
 * Pairs fan zone metadata with a polling interval in seconds, parsed from JSON by Moshi and able
 * to be written to an Android Parcel.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFanZoneMetadataResponseDto(
    @Json(name = "fanZoneMetadata") val fanZoneMetadata: FanZoneMetadataDto,
    @Json(name = "pollIntervalSec") val pollIntervalSec: Int
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The metadata record is written before the interval, and createFromParcel's argument order
     * reads them back the same way; changing the order on only one side would misread the int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fanZoneMetadata.writeToParcel(parcel, flags)
        parcel.writeInt(pollIntervalSec)
    }

    companion object CREATOR : Parcelable.Creator<GetFanZoneMetadataResponseDto> {
        override fun createFromParcel(parcel: Parcel) = GetFanZoneMetadataResponseDto(
            FanZoneMetadataDto.CREATOR.createFromParcel(parcel),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<GetFanZoneMetadataResponseDto?>(size)
    }
}
