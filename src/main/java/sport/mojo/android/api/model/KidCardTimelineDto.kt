/*
 * Holds a kid's card timeline. A Moshi-generated adapter builds it from JSON, and as a Parcelable
 * it can be passed between Android components. writeToParcel lays the fields out in a fixed order,
 * and the CREATOR reads them back in that same order, so a change to either side must be mirrored
 * in the other. Nested objects are written inline by their own writeToParcel, capabilities travel
 * as enum names behind a count, and each optional field is preceded by a 0/1 presence flag.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class KidCardTimelineDto(
    @Json(name = "litePlayerInfo")
    val litePlayerInfo: LiteKidPlayerInfoDto,
    @Json(name = "card")
    val card: CardDto,
    @Json(name = "capabilities")
    val capabilities: List<KidCardTimelineCapability>,
    @Json(name = "atHomeComponent")
    val atHomeComponent: PlayerHomeAtHomeComponentDto,
    @Json(name = "timeline")
    val timeline: TimelineDto? = null,
    @Json(name = "sharedProfileLink")
    val sharedProfileLink: SharedProfileLinkDto? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        litePlayerInfo.writeToParcel(parcel, flags)
        card.writeToParcel(parcel, flags)
        // The count tells the reader how many names follow; two capabilities write 2, then two
        // strings.
        parcel.writeInt(this.capabilities.size)
        for (capability in this.capabilities) {
            parcel.writeString(capability.name)
        }
        atHomeComponent.writeToParcel(parcel, flags)
        // A lone 0 marks null, while 1 is followed by the timeline's own fields, so the reader
        // knows which case it has.
        if (this.timeline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.timeline.writeToParcel(parcel, flags)
        }
        if (this.sharedProfileLink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.sharedProfileLink.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KidCardTimelineDto> = object :  Parcelable.Creator<KidCardTimelineDto> {
            override fun createFromParcel(parcel: Parcel): KidCardTimelineDto {
                // Reads must use the same types in the same sequence as writeToParcel, since the
                // parcel carries no field names.
                val litePlayerInfo = parcelableCreator<LiteKidPlayerInfoDto>().createFromParcel(parcel)
                val card = CardDto.CREATOR.createFromParcel(parcel)

                val capabilitiesSize = parcel.readInt()
                val capabilities = ArrayList<KidCardTimelineCapability>(capabilitiesSize)

                for (i in 0 until capabilitiesSize) {
                    // valueOf throws if a stored name is not a constant of the enum, and !! throws
                    // on a null string.
                    val str = KidCardTimelineCapability.valueOf(parcel.readString()!!)
                    capabilities.add(str)
                }

                val atHomeComponent = parcelableCreator<PlayerHomeAtHomeComponentDto>().createFromParcel(parcel)
                
                val timeline = if (parcel.readInt() == 0) {
                    null
                } else {
                    TimelineDto.CREATOR.createFromParcel(parcel)
                }

                val sharedProfileLink = if (parcel.readInt() == 0) {
                    null
                } else {
                    SharedProfileLinkDto.CREATOR.createFromParcel(parcel)
                }

                return KidCardTimelineDto(litePlayerInfo, card, capabilities, atHomeComponent, timeline, sharedProfileLink)
            }

            // Returns an array of the given length, filled with nulls.
            override fun newArray(startId: Int): Array<KidCardTimelineDto?> {
                return arrayOfNulls(startId)
            }
        }
    }
}
