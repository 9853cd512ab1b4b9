/*
 * Request body for deleting a place, carrying a single version number; Moshi generates its JSON
 * adapter, and the Parcelable methods store and restore that one int.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DeletePlaceRequest(
    @Json(name = "version") public val version: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads back exactly this one int, so any field added later needs
        // matching writes and reads in the same order.
        parcel.writeInt(version)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DeletePlaceRequest> =
            object : Parcelable.Creator<DeletePlaceRequest> {
                override fun createFromParcel(that: Parcel): DeletePlaceRequest =
                    DeletePlaceRequest(that.readInt())

                override fun newArray(size: Int): Array<DeletePlaceRequest?> = arrayOfNulls(size)
            }
    }
}
