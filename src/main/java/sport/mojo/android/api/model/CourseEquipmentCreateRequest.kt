/*
 * Carries an equipment quantity, a per-student flag and an optional ratio, turned into JSON by a
 * generated Moshi adapter and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must handle the same ints in the same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseEquipmentCreateRequest(
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "perStudent") val perStudent: Boolean,
    @Json(name = "perStudentRatio") val perStudentRatio: Int? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quantity)
        parcel.writeInt(if (perStudent) 1 else 0)
        // A null ratio is written as a 0 marker with no value after it. Otherwise the marker is 1
        // and the value follows, so a ratio of 0 stays distinct from null.
        if (perStudentRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(perStudentRatio)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseEquipmentCreateRequest> =
            object : Parcelable.Creator<CourseEquipmentCreateRequest> {
                override fun createFromParcel(parcel: Parcel): CourseEquipmentCreateRequest =
                    CourseEquipmentCreateRequest(
                        quantity = parcel.readInt(),
                        perStudent = parcel.readInt() != 0,
                        perStudentRatio = if (parcel.readInt() == 0) null else parcel.readInt()
                    )

                override fun newArray(size: Int): Array<CourseEquipmentCreateRequest?> = arrayOfNulls(size)
            }
    }
}
