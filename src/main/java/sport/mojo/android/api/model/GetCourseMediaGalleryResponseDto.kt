/*
 * Holds a course media gallery response read from JSON by Moshi, and moves it to and from an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle fields in the same order:
 * groupings, capabilities, kids, then the optional missing-tags grouping. A change on one side
 * must be made on the other, or every later field is read from the wrong position.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GetCourseMediaGalleryResponseDto(
    @Json(name = "groupings")
    val groupings: List<CourseMediaGalleryGroupingDto>,
    @Json(name = "capabilities")
    val capabilities: List<MediaGalleryCapability>,
    @Json(name = "addToTimelineKids")
    val addToTimelineKids: List<LiteKidDto>,
    @Json(name = "mediaMissingTags")
    val mediaMissingTags: CourseMediaGalleryGroupingDto? = null
) : Parcelable {
    /**
     * Each list goes out as an int count followed by its elements, so the reader knows how many to
     * read. With two groupings, no capabilities, no kids and no missing-tags grouping, the stream
     * is 2, two grouping payloads, 0, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(groupings.size)
        for (grouping in groupings) {
            grouping.writeToParcel(dest, flags)
        }
        dest.writeInt(capabilities.size)
        for (capability in capabilities) {
            dest.writeString(capability.name)
        }
        dest.writeInt(addToTimelineKids.size)
        for (kid in addToTimelineKids) {
            kid.writeToParcel(dest, flags)
        }
        // A leading 0 or 1 flag says whether the nullable grouping follows, because its payload
        // alone cannot show that it is absent.
        if (mediaMissingTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mediaMissingTags.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GetCourseMediaGalleryResponseDto> {
        override fun createFromParcel(parcel: Parcel): GetCourseMediaGalleryResponseDto {
            val groups = mutableListOf<CourseMediaGalleryGroupingDto>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(parcelableCreator<CourseMediaGalleryGroupingDto>().createFromParcel(parcel))
                }
            }
            val capabilities = mutableListOf<MediaGalleryCapability>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // Capabilities travel as enum names. A null string fails the !!, and a name
                    // with no matching constant makes valueOf throw.
                    add(MediaGalleryCapability.valueOf(parcel.readString()!!))
                }
            }
            val kids = mutableListOf<LiteKidDto>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(LiteKidDto.CREATOR.createFromParcel(parcel))
                }
            }
            val mediaMissingTags: CourseMediaGalleryGroupingDto? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<CourseMediaGalleryGroupingDto>().createFromParcel(parcel)
                }
            return GetCourseMediaGalleryResponseDto(
                groups, capabilities, kids, mediaMissingTags
            )
        }

        override fun newArray(size: Int): Array<GetCourseMediaGalleryResponseDto?> = arrayOfNulls(size)
    }
}
