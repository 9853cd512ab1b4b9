/*
 * Holds a checklist block of unfinished tasks with an optional title and subtitle. A generated
 * Moshi adapter parses it from JSON, and it travels between Android components as a Parcelable.
 * writeToParcel and createFromParcel must stay in step: a task count, each task written inline,
 * then title and subtitle, read back in that same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeprecatedChecklistComponentDto(
    @Json(name = "incompleteTasks")
    val incompleteTasks: List<DeprecatedTaskDto>,
    @Json(name = "displayTitle")
    val displayTitle: String? = null,
    @Json(name = "displaySubtitle")
    val displaySubtitle: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells createFromParcel how large to make the list and how many tasks to read;
        // an empty list writes just 0.
        parcel.writeInt(incompleteTasks.size)
        for (task in incompleteTasks) {
            task.writeToParcel(parcel, flags)
        }
        // A null title or subtitle comes back as null, because readString returns null for a null
        // written by writeString.
        parcel.writeString(displayTitle)
        parcel.writeString(displaySubtitle)
    }

    companion object CREATOR : Parcelable.Creator<DeprecatedChecklistComponentDto> {
        override fun createFromParcel(parcel: Parcel): DeprecatedChecklistComponentDto {
            val incompleteTasksCount = parcel.readInt()
            val incompleteTasks = ArrayList<DeprecatedTaskDto>(incompleteTasksCount)
            for (i in 0 until incompleteTasksCount) {
                incompleteTasks.add(DeprecatedTaskDto.CREATOR.createFromParcel(parcel))
            }
            val displayTitle = parcel.readString()
            val displaySubtitle = parcel.readString()
            return DeprecatedChecklistComponentDto(incompleteTasks, displayTitle, displaySubtitle)
        }

        override fun newArray(size: Int): Array<DeprecatedChecklistComponentDto?> {
            return arrayOfNulls(size)
        }
    }
}
