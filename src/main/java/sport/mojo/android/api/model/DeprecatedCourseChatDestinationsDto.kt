/*
 * Carries the course members and channels for course chat, decoded from JSON by a generated Moshi
 * adapter and written to a Parcel. Each list goes out as a count followed by its items' own
 * writeToParcel output, members first. createFromParcel reads them back in that order, so
 * reordering either side shifts every later read.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeprecatedCourseChatDestinationsDto(
    @Json(name = "courseMembers")
    val courseMembers: List<LiteUserCourseMemberDto>,
    @Json(name = "channels")
    val channels: List<ChannelDto>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Items are written without a null marker or class name, so the reader calls
        // LiteUserCourseMemberDto.CREATOR directly.
        parcel.writeInt(courseMembers.size)
        for (courseMember in courseMembers) {
            courseMember.writeToParcel(parcel, flags)
        }
        parcel.writeInt(channels.size)
        for (channel in channels) {
            channel.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeprecatedCourseChatDestinationsDto> {
        override fun createFromParcel(parcel: Parcel): DeprecatedCourseChatDestinationsDto {
            val courseMembersCount = parcel.readInt()
            val courseMembers = ArrayList<LiteUserCourseMemberDto>(courseMembersCount)
            for (i in 0 until courseMembersCount) {
                courseMembers.add(LiteUserCourseMemberDto.CREATOR.createFromParcel(parcel))
            }
            // This is read only after every member entry is consumed: 2 members and then a channel
            // count of 3 means five item reads in all.
            val channelsCount = parcel.readInt()
            val channels = ArrayList<ChannelDto>(channelsCount)
            for (i in 0 until channelsCount) {
                channels.add(ChannelDto.CREATOR.createFromParcel(parcel))
            }
            return DeprecatedCourseChatDestinationsDto(courseMembers, channels)
        }

        override fun newArray(size: Int): Array<DeprecatedCourseChatDestinationsDto?> {
            return arrayOfNulls(size)
        }
    }
}
