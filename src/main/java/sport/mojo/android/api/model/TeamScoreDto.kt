/*
 * Pairs a display label with an integer value, mapped from JSON by a Moshi-generated adapter and
 * written to parcels as the label string followed by the int.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamScoreDto(
    @Json(name = "displayLabel") val displayLabel: String,
    @Json(name = "value") val value: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayLabel)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TeamScoreDto(" +
            "displayLabel=$displayLabel, " +
            "value=$value" +
        ")"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeamScoreDto> {
            // Reads the label and then the value, mirroring writeToParcel. A null label fails the
            // non-null assertion.
            override fun createFromParcel(parcel: Parcel) = TeamScoreDto(
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<TeamScoreDto>(size)
        }
    }
}
