/*
 * Wraps the fan zone settings from a JSON response, which Moshi turns into this object, and
 * parcels it by handing the work to the settings object.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GetFanZoneSettingsResponseDto(
    @Json(name = "fanZoneSettings") val fanZoneSettings: FanZoneSettingsDto
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fanZoneSettings.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<GetFanZoneSettingsResponseDto> {
        /**
         * The nested creator comes from kotlinx.parcelize's parcelableCreator rather than a named
         * CREATOR reference, and it must read exactly what fanZoneSettings.writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel) = GetFanZoneSettingsResponseDto(
            parcelableCreator<FanZoneSettingsDto>().createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<GetFanZoneSettingsResponseDto?>(size)
    }
}
