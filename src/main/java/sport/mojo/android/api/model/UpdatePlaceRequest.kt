/*
 * Request body for a place update, holding a version number and an optional new display title,
 * serialized to JSON by Moshi and to a Parcel by hand.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePlaceRequest(
    @Json(name = "version") val version: Int,
    @Json(name = "displayTitle") val displayTitle: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel: version first, then title. A null title
        // passes through writeString and comes back null from readString.
        parcel.writeInt(version)
        parcel.writeString(displayTitle)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdatePlaceRequest> = object : Parcelable.Creator<UpdatePlaceRequest> {
            override fun createFromParcel(parcel: Parcel): UpdatePlaceRequest =
                UpdatePlaceRequest(parcel.readInt(), parcel.readString())
            override fun newArray(size: Int): Array<UpdatePlaceRequest?> = arrayOfNulls(size)
        }
    }
}
