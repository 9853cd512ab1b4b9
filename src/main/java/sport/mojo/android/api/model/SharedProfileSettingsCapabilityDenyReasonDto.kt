/*
 * Pairs one capability with the reason it is denied, parsed from JSON by a generated Moshi adapter
 * and passed between Android components as a Parcelable. The capability is parcelled by enum name
 * and the nested deny reason then writes its own fields, so both sides must keep that order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedProfileSettingsCapabilityDenyReasonDto (

    @Json(name = "capability")
    val capability: SharedProfileSettingsCapability,

    @Json(name = "denyReason")
    val denyReason: DenyReasonDto

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.capability.name)
        this.denyReason.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SharedProfileSettingsCapabilityDenyReasonDto> = object : Parcelable.Creator<SharedProfileSettingsCapabilityDenyReasonDto> {
            // Reads in the same order as writeToParcel, and valueOf throws if the stored name
            // matches no capability constant.
            override fun createFromParcel(parcel: Parcel) = SharedProfileSettingsCapabilityDenyReasonDto(
                SharedProfileSettingsCapability.valueOf(parcel.readString()!!),
                DenyReasonDto.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<SharedProfileSettingsCapabilityDenyReasonDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
