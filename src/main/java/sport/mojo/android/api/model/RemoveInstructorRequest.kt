/*
 * Carries the user id of an instructor to remove, both as Moshi JSON and as an Android Parcelable.
 * The parcel holds just that one string, so writeToParcel and createFromParcel must stay in step.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request to remove an instructor
 */
 @JsonClass(generateAdapter = true)
data class RemoveInstructorRequest (

    /* UserId of the user to be removed */
    @Json(name = "memberUserId")
    val memberUserId: kotlin.String

): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(memberUserId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoveInstructorRequest> {

            // Reads back the single string; the !! turns a null read from the parcel into a
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel): RemoveInstructorRequest =
                RemoveInstructorRequest(parcel.readString()!!)

            override fun newArray(size: Int): Array<RemoveInstructorRequest?> = arrayOfNulls(size)
        }
    }
}
