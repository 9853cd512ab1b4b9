/*
 * Holds an event's media gallery response with separate live stream and photo/video groupings,
 * capabilities, kids that can be added to a timeline and a subscriber flag, parsed by Moshi and
 * made Parcelable. writeToParcel writes the two groupings, then a counted list of capability
 * names, then a counted list of kids, and finally the flag as an int. The CREATOR reads each part
 * back in that order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GetEventMediaGalleryV2ResponseDto(
    @Json(name = "liveStreams") val liveStreams: MediaGalleryGroupingDto,
    @Json(name = "photosAndVideos") val photosAndVideos: MediaGalleryGroupingDto,
    @Json(name = "capabilities") val capabilities: List<MediaGalleryCapability>,
    @Json(name = "addToTimelineKids") val addToTimelineKids: List<LiteKidDto>,
    @Json(name = "isSubscriber") val isSubscriber : Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The groupings carry no presence marker or length, so they are read back purely by
        // position, liveStreams before photosAndVideos.
        liveStreams.writeToParcel(dest, flags)
        photosAndVideos.writeToParcel(dest, flags)

        dest.writeInt(capabilities.size)
        capabilities.forEach {
            dest.writeString(it.name)
        }

        dest.writeInt(addToTimelineKids.size)
        addToTimelineKids.forEach {
            it.writeToParcel(dest, flags)
        }

        // The Boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (isSubscriber )1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetEventMediaGalleryV2ResponseDto> =
            object : Parcelable.Creator<GetEventMediaGalleryV2ResponseDto> {
                override fun createFromParcel(parcel: Parcel): GetEventMediaGalleryV2ResponseDto {
                    // parcelableCreator looks up the Parcelable.Creator of MediaGalleryGroupingDto
                    // by its type, which pairs with the writeToParcel calls on the groupings.
                    val liveStreams = parcelableCreator<MediaGalleryGroupingDto>().createFromParcel(parcel)
                    val photosAndVideos = parcelableCreator<MediaGalleryGroupingDto>().createFromParcel(parcel)

                    val capabilities: ArrayList<MediaGalleryCapability>
                    val capabilitiesSize = parcel.readInt()
                    capabilities = ArrayList(capabilitiesSize)
                    for (i in 0 until capabilitiesSize) {
                        // A stored name that is null or matches no constant makes this line throw.
                        capabilities += MediaGalleryCapability.valueOf(parcel.readString()!!)
                    }

                    val addToTimelineKids: ArrayList<LiteKidDto>
                    val addToTimelineKidsSize = parcel.readInt()
                    addToTimelineKids = ArrayList(addToTimelineKidsSize)
                    for (i in 0 until addToTimelineKidsSize) {
                        addToTimelineKids.add(
                            LiteKidDto.CREATOR.createFromParcel(parcel)
                        )
                    }

                    return GetEventMediaGalleryV2ResponseDto(
                        liveStreams = liveStreams,
                        photosAndVideos = photosAndVideos,
                        capabilities = capabilities,
                        addToTimelineKids = addToTimelineKids,
                        isSubscriber = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<GetEventMediaGalleryV2ResponseDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
