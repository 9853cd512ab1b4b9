/*
 * Wraps the external profile privacy settings and a list of settings capabilities from a JSON
 * response, which Moshi turns into this object, and lets the object be written to an Android
 * Parcel. The settings record is written first, then the capability count and each capability's
 * enum name, and createFromParcel reads them in exactly that order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetExternalSharedProfileSettingsResponseDto(
    @Json(name = "externalProfilePrivacySettings") val externalProfilePrivacySettings: ExternalProfilePrivacySettingsDto,
    @Json(name = "capabilities") val capabilities: List<ExternalSharedProfileSettingsCapability>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        externalProfilePrivacySettings.writeToParcel(parcel, flags)
        parcel.writeInt(capabilities.size)
        capabilities.forEach { parcel.writeString(it.name) }
    }

    companion object CREATOR : Parcelable.Creator<GetExternalSharedProfileSettingsResponseDto> {
        override fun createFromParcel(parcel: Parcel): GetExternalSharedProfileSettingsResponseDto {
            val settings = ExternalProfilePrivacySettingsDto.CREATOR.createFromParcel(parcel)
            // The count read here sizes the list, and valueOf turns each name back into a
            // constant, throwing if the enum has no constant of that name.
            val capabilities = List(parcel.readInt()) { ExternalSharedProfileSettingsCapability.valueOf(parcel.readString()!!) }
            return GetExternalSharedProfileSettingsResponseDto(settings, capabilities)
        }

        override fun newArray(size: Int): Array<GetExternalSharedProfileSettingsResponseDto?> = arrayOfNulls(size)
    }
}
