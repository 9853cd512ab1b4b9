/*
 * Request body holding a single setToSaved flag, serialized to JSON by Moshi and to a Parcel by
 * hand.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSavedStateRequest(
    @Json(name = "setToSaved") val setToSaved: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean travels as an Int, with true as 1 and false as 0. createFromParcel treats
        // any nonzero value as true, so the same flag is read back.
        parcel.writeInt(if (setToSaved) 1 else 0)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateSavedStateRequest> = object : Parcelable.Creator<UpdateSavedStateRequest> {
            override fun createFromParcel(parcel: Parcel): UpdateSavedStateRequest =
                UpdateSavedStateRequest(parcel.readInt() != 0)
            override fun newArray(size: Int): Array<UpdateSavedStateRequest?> = arrayOfNulls(size)
        }
    }

}
