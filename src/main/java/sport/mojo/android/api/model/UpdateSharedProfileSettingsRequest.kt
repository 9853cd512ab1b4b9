/*
 * Request body carrying optional shared profile settings. It is serialized to JSON through its
 * generated Moshi adapter and to a Parcel by hand, with a presence flag in front of the settings.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class UpdateSharedProfileSettingsRequest(
    @Json(name = "settings") val settings: SettingsUpdate? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading Int marks whether settings follow: 0 means null and nothing more is written,
        // while 1 means the SettingsUpdate data comes next.
        if (settings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            settings.writeToParcel(parcel, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateSharedProfileSettingsRequest> = object : Parcelable.Creator<UpdateSharedProfileSettingsRequest> {
            override fun createFromParcel(parcel: Parcel): UpdateSharedProfileSettingsRequest {
                val hasSettings = parcel.readInt() != 0
                return UpdateSharedProfileSettingsRequest(
                    settings = if (hasSettings) parcelableCreator<SettingsUpdate>().createFromParcel(parcel) else null
                )
            }
            override fun newArray(size: Int): Array<UpdateSharedProfileSettingsRequest?> = arrayOfNulls(size)
        }
    }
}
