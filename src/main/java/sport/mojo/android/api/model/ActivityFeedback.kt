/*
 * Holds a material's blocked and skipped flags plus an optional feedback value, serialized by
 * Moshi and also passed through Android Parcels. writeToParcel and CREATOR must stay in lockstep.
 * Fields go out and come back in the same order, booleans travel as 0/1 ints, and feedback travels
 * as a presence int followed by its name.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityFeedback(
    @Json(name = "materialId") val materialId: Long,
    @Json(name = "blocked") val blocked: Boolean,
    @Json(name = "skipped") val skipped: Boolean,
    @Json(name = "feedback") val feedback: Feedback? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(materialId)
        out.writeInt(if (blocked) 1 else 0)
        out.writeInt(if (skipped) 1 else 0)
        // The presence int comes before the name so the reader knows whether a string follows; a
        // null feedback writes only the 0, and createFromParcel then reads no string.
        if (feedback == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(feedback.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityFeedback> =
            object : Parcelable.Creator<ActivityFeedback> {
                override fun createFromParcel(parcel: Parcel) = ActivityFeedback(
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Feedback.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int) = arrayOfNulls<ActivityFeedback?>(size)
            }
    }
}
