/*
 * Holds the shared-profile settings response that Moshi builds from JSON, and lets it travel in an
 * Android Parcel. writeToParcel lays the fields out in a fixed order: the settings, then a count
 * and each capability name, then a count and each deny reason, then a 0 or 1 flag followed by the
 * link if there is one. CREATOR reads the same sequence back, so any change to one side must be
 * mirrored in the other.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
        generateAdapter = true
)
data class GetSharedProfileSettingsResponseDto(
        @Json(name = "sharedProfileSettings") val sharedProfileSettings: SharedProfileSettingsDto,
        @Json(name = "capabilities") val capabilities: List<SharedProfileSettingsCapability>,
        @Json(name = "capabilityDenyReasons") val capabilityDenyReasons: List<SharedProfileSettingsCapabilityDenyReasonDto>,
        @Json(name = "sharedProfileLink") val sharedProfileLink: SharedProfileLinkDto? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetSharedProfileSettingsResponseDto> =
                object : Parcelable.Creator<GetSharedProfileSettingsResponseDto> {
                    override fun createFromParcel(parcel: Parcel):
                            GetSharedProfileSettingsResponseDto =
                            GetSharedProfileSettingsResponseDto(
        sharedProfileSettings =
                SharedProfileSettingsDto.CREATOR.createFromParcel(parcel),
                    capabilities = mutableListOf<SharedProfileSettingsCapability>().apply{(0 until parcel.readInt())
                            .forEach{add(SharedProfileSettingsCapability.valueOf(parcel.readString()!!))}},
                    capabilityDenyReasons = mutableListOf<SharedProfileSettingsCapabilityDenyReasonDto>()
                                .apply{(0 until parcel.readInt()).forEach{add(SharedProfileSettingsCapabilityDenyReasonDto
        .CREATOR.createFromParcel(parcel))}},
                    sharedProfileLink = if(parcel.readInt() == 0)
                        null
                    else
                        SharedProfileLinkDto.CREATOR.createFromParcel(parcel)
    )

                    override fun newArray(size: Int):
                            Array<GetSharedProfileSettingsResponseDto?> = arrayOfNulls(size)
                }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sharedProfileSettings.writeToParcel(parcel, flags)
        parcel.writeInt(capabilities.size)
        capabilities.forEach{parcel.writeString(it.name)}
        parcel.writeInt(capabilityDenyReasons.size)
        capabilityDenyReasons.forEach{it.writeToParcel(parcel, flags)}

        if(sharedProfileLink==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            sharedProfileLink.writeToParcel(parcel, flags)
        }

    }
}
