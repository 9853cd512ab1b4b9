/*
 * Carries an optional jersey number and position parsed from JSON, and passes them through an
 * Android Parcel in the same order on write and read.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerInfoDto(
        @Json(name = "jerseyNumber")
        val jerseyNumber: Int? = null,
        @Json(name = "position")
        val position: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value
        if (jerseyNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(jerseyNumber)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerInfoDto> {
        override fun createFromParcel(parcel: Parcel): PlayerInfoDto {
            return PlayerInfoDto(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PlayerInfoDto?> {
            return arrayOfNulls(size)
        }
    }
}
