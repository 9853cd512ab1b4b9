/*
 * Holds the course members and chat channels that serve as chat destinations, parsed from JSON by
 * a generated Moshi adapter and passed between Android components as a Parcelable. writeToParcel
 * writes each list as a count followed by its elements, and CREATOR reads them back in the same
 * order. Each element is handled by its own type's parcel code.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseChatDestinationsDto(
    @Json(name = "courseMembers")
    val courseMembers: List<LiteUserCourseMemberDto>,
    @Json(name = "channels")
    val channels: List<ChannelDto>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many members to read before it
        // reaches the channel count. An empty list writes just 0.
        parcel.writeInt(courseMembers.size)
        courseMembers.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(channels.size)
        channels.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CourseChatDestinationsDto> {
            override fun createFromParcel(parcel: Parcel): CourseChatDestinationsDto {
                // These reads must mirror writeToParcel exactly: member count, members, channel
                // count, channels. Reordering either side misaligns every later read.
                val courseMembersCount = parcel.readInt()
                val courseMembers = ArrayList<LiteUserCourseMemberDto>(courseMembersCount)
                for (i in 0 until courseMembersCount) {
                    courseMembers.add(LiteUserCourseMemberDto.CREATOR.createFromParcel(parcel))
                }
                val channelsCount = parcel.readInt()
                val channels = ArrayList<ChannelDto>(channelsCount)
                for (i in 0 until channelsCount) {
                    channels.add(ChannelDto.CREATOR.createFromParcel(parcel))
                }

                return CourseChatDestinationsDto(
                    courseMembers, channels
                )
            }

            // Every slot starts as null, as Parcelable.Creator expects for a new typed array.
            override fun newArray(size: Int): Array<CourseChatDestinationsDto?> =
                arrayOfNulls(size)
        }
    }

}
