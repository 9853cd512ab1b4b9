/*
 * Request body that pairs a code string with a course id, read and written by Moshi as JSON and
 * carried as a Parcelable whose fields are written in a fixed order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemCodeRequest (
    @Json(name = "code")
    val code: String,

    @Json(name = "courseId")
    val courseId: Long
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RedeemCodeRequest> {
        override fun createFromParcel(parcel: Parcel): RedeemCodeRequest {
            return RedeemCodeRequest(parcel)
        }

        override fun newArray(size: Int): Array<RedeemCodeRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow writeToParcel's order, string first and then long; a null code string
     * makes !! throw rather than produce a request.
     */
    private constructor(parcel: Parcel) : this(
        code = parcel.readString()!!,
        courseId = parcel.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeLong(courseId)
    }

    override fun describeContents() = 0
}
