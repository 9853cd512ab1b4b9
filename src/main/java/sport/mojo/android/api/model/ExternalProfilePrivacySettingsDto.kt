/*
 * Holds whether an external profile is invisible, read from JSON by Moshi and carried through a
 * Parcel as a single int.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalProfilePrivacySettingsDto(
    @Json(name = "isInvisible") val isInvisible: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as 1 or 0; the reader treats any nonzero int as true, so this line and
        // createFromParcel must stay paired.
        dest.writeInt(if (isInvisible) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalProfilePrivacySettingsDto> =
            object : Parcelable.Creator<ExternalProfilePrivacySettingsDto> {

                override fun createFromParcel(source: Parcel): ExternalProfilePrivacySettingsDto =
                        ExternalProfilePrivacySettingsDto(source.readInt() != 0)

                override fun newArray(size: Int): Array<ExternalProfilePrivacySettingsDto?> =
                        arrayOfNulls(size)
            }
    }
}
