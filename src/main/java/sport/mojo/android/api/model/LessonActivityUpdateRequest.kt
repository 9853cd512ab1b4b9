/*
 * Holds a list of activity updates plus a version number; Moshi generates its JSON adapter, while
 * the Parcel form is written by hand. writeToParcel writes the list size, then each element, then
 * the version. createFromParcel must read those values back in exactly that order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LessonActivityUpdateRequest(

    @Json(name = "activities")
    val activities: List<ActivityUpdateDto>,

    @Json(name = "version")
    val version: Int
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many element records follow; two
        // activities give 2, then two records, then the version.
        dest.writeInt(activities.size)
        activities.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(version)
    }

    companion object CREATOR : Parcelable.Creator<LessonActivityUpdateRequest> {
        override fun createFromParcel(parcel: Parcel) = LessonActivityUpdateRequest(
            MutableList(parcel.readInt()) {
                parcelableCreator<ActivityUpdateDto>().createFromParcel(parcel)
            },
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<LessonActivityUpdateRequest?> =
            arrayOfNulls(size)
    }
}
