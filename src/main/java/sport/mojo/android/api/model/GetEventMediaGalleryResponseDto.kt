/*
 * Holds the media gallery response for an event: its groupings, its capabilities and the kids that
 * can be added to a timeline, parsed from JSON by Moshi and made Parcelable for passing between
 * Android components. writeToParcel emits three length-prefixed sections in a fixed order, and the
 * CREATOR reads them back in that same order, so both methods must change together.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetEventMediaGalleryResponseDto(
    @Json(name = "groupings") val groupings: List<EventMediaGalleryGroupingDto>,
    @Json(name = "capabilities") val capabilities: List<MediaGalleryCapability>,
    @Json(name = "addToTimelineKids") val addToTimelineKids: List<LiteKidDto>
): Parcelable{
    override fun describeContents()= 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(groupings.size)
        groupings.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(capabilities.size)
        capabilities.forEach {
            // Enum values are stored by constant name rather than ordinal, so reordering
            // MediaGalleryCapability constants does not change what is read back, though renaming
            // one would.
            dest.writeString(it.name)
        }

        dest.writeInt(addToTimelineKids.size)
        addToTimelineKids.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<GetEventMediaGalleryResponseDto> = object : Parcelable.Creator<GetEventMediaGalleryResponseDto>{

            override fun newArray(size: Int): Array<GetEventMediaGalleryResponseDto?> {
                return  arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): GetEventMediaGalleryResponseDto {
                // Each list is presized from the count just read; for example, a count of 3 gives
                // capacity 3 and three createFromParcel calls.
                val groupings: ArrayList<EventMediaGalleryGroupingDto>
                val groupingsSize = parcel.readInt()
                groupings = ArrayList(groupingsSize)
                for (i in 0 until groupingsSize) {
                    groupings.add(
                        EventMediaGalleryGroupingDto.CREATOR.createFromParcel(parcel)
                    )
                }

                val capabilities: ArrayList<MediaGalleryCapability>
                val capabilitiesSize = parcel.readInt()
                capabilities = ArrayList(capabilitiesSize)
                for(i in 0 until capabilitiesSize){
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // constant, and the !! throws if the string read is null; either one aborts
                    // the whole read.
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

                return GetEventMediaGalleryResponseDto(groupings, capabilities, addToTimelineKids)
            }
        }
    }
}
