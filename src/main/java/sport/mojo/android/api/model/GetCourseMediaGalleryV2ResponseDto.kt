/*
 * Parcels a course media gallery V2 response: a required events section plus three optional parts.
 * The write order is events section, missing-tags section, empty-state type, then player media. It
 * must match the order of the named arguments in createFromParcel, because those arguments are
 * evaluated top to bottom and each one reads the next bytes.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GetCourseMediaGalleryV2ResponseDto(
    @Json(name = "eventsSection")
    val eventsSection: CourseMediaGalleryEventsSectionDto,
    @Json(name = "mediaMissingTagsSection")
    val mediaMissingTagsSection: CourseMediaGalleryMediaMissingTagsSectionDto? = null,
    @Json(name = "emptyStateType")
    val emptyStateType: EmptyStateType? = null,
    @Json(name = "myPlayerMedia")
    val myPlayerMedia: MyPlayerCourseMediaDto? = null
) : Parcelable {
    /**
     * Each nullable field is preceded by a 0 or 1 presence flag. If only an empty-state type is
     * set, the stream after the events section is 0, 1, the type's name, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        eventsSection.writeToParcel(dest, flags)
        if (mediaMissingTagsSection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mediaMissingTagsSection.writeToParcel(dest, flags)
        }
        if (emptyStateType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(emptyStateType.name)
        }
        if (myPlayerMedia == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            myPlayerMedia.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GetCourseMediaGalleryV2ResponseDto> {
        override fun createFromParcel(parcel: Parcel): GetCourseMediaGalleryV2ResponseDto = GetCourseMediaGalleryV2ResponseDto(
            eventsSection = parcelableCreator<CourseMediaGalleryEventsSectionDto>().createFromParcel(parcel),
            mediaMissingTagsSection = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<CourseMediaGalleryMediaMissingTagsSectionDto>().createFromParcel(parcel)
            },
            emptyStateType = if (parcel.readInt() == 0) {
                null
            } else {
                // The enum is restored by name, so renaming a constant stops parcels written with
                // the old name from being read. An unknown name makes valueOf throw.
                EmptyStateType.valueOf(parcel.readString()!!)
            },
            myPlayerMedia = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<MyPlayerCourseMediaDto>().createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<GetCourseMediaGalleryV2ResponseDto?> = arrayOfNulls(size)
    }
}
