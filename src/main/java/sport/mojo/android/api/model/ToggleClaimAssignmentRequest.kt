/*
 * Carries a single claim-or-unclaim flag for an assignment request body. It is parcelled as one
 * int.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToggleClaimAssignmentRequest(
    @Json(name = "isClaim")
    val isClaim: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0.
        parcel.writeInt(if (isClaim) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToggleClaimAssignmentRequest> =
            object : Parcelable.Creator<ToggleClaimAssignmentRequest> {
                // Any nonzero value reads as true, so a stored 1 becomes isClaim = true.
                override fun createFromParcel(parcel: Parcel): ToggleClaimAssignmentRequest =
                    ToggleClaimAssignmentRequest(isClaim = parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ToggleClaimAssignmentRequest?> = arrayOfNulls(size)
            }
    }
}
