/*
 * Carries two lists of LiteKidDto, parsed from JSON by a Moshi-generated adapter under the keys
 * liteKids and addToTimelineKids, and flattens them into a Parcel so Android can pass the object
 * between components. Each list is written as a count followed by its elements, and the CREATOR
 * reads them back in the same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCourseTimelineConfigDto(
    @Json(name = "liteKids") val liteKids: List<LiteKidDto>,
    @Json(name = "addToTimelineKids") val addToTimelineKids: List<LiteKidDto>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so the reader knows how many elements to pull; an empty list writes
        // just 0 and no elements.
        dest.writeInt(liteKids.size)
        liteKids.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(addToTimelineKids.size)
        addToTimelineKids.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCourseTimelineConfigDto> =
            object : Parcelable.Creator<GetCourseTimelineConfigDto> {
                override fun createFromParcel(parcel: Parcel): GetCourseTimelineConfigDto {
                    // Reads must mirror writeToParcel exactly, with the liteKids count and items
                    // first and then addToTimelineKids, because swapping them would misparse
                    // everything that follows.
                    val liteKidsSize = parcel.readInt()
                    val liteKids = ArrayList<LiteKidDto>(liteKidsSize)
                    for (i in 0 until liteKidsSize) {
                        liteKids.add(LiteKidDto.CREATOR.createFromParcel(parcel))
                    }

                    val addToTimelineKidsSize = parcel.readInt()
                    val addToTimelineKids = ArrayList<LiteKidDto>(addToTimelineKidsSize)
                    for (i in 0 until addToTimelineKidsSize) {
                        addToTimelineKids.add(LiteKidDto.CREATOR.createFromParcel(parcel))
                    }

                    return GetCourseTimelineConfigDto(liteKids, addToTimelineKids)
                }

                override fun newArray(size: Int): Array<GetCourseTimelineConfigDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
