/*
 * Holds a course's chat destinations, parsed from JSON by Moshi and made Parcelable. writeToParcel
 * writes each object list as a count then its items and ends with the string list;
 * createFromParcel reads them back in exactly that order, so the three ChatUserDto lists are told
 * apart only by position.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GetCourseChatDestinationsResponseDto(
    @Json(name = "users") val users: List<ChatUserDto>,
    @Json(name = "admins") val admins: List<ChatUserDto>,
    @Json(name = "orgAdmins") val orgAdmins: List<ChatUserDto>,
    @Json(name = "channels") val channels: List<ChannelDto>,
    @Json(name = "customTypeForCreationPriority") val customTypeForCreationPriority: List<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(users.size)
        for (item in users) {
            item.writeToParcel(dest, flags)
        }

        dest.writeInt(admins.size)
        for (item in admins) {
            item.writeToParcel(dest, flags)
        }

        dest.writeInt(orgAdmins.size)
        for (item in orgAdmins) {
            item.writeToParcel(dest, flags)
        }

        dest.writeInt(channels.size)
        for (item in channels) {
            item.writeToParcel(dest, flags)
        }

        // The string list carries its own length, so no separate count is written, and
        // createStringArrayList reads it back.
        dest.writeStringList(customTypeForCreationPriority)
    }

    companion object CREATOR : Parcelable.Creator<GetCourseChatDestinationsResponseDto> {
        override fun createFromParcel(parcel: Parcel): GetCourseChatDestinationsResponseDto {
            return GetCourseChatDestinationsResponseDto(
                List(parcel.readInt()) { parcelableCreator<ChatUserDto>().createFromParcel(parcel) },
                List(parcel.readInt()) { parcelableCreator<ChatUserDto>().createFromParcel(parcel) },
                List(parcel.readInt()) { parcelableCreator<ChatUserDto>().createFromParcel(parcel) },
                List(parcel.readInt()) { ChannelDto.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<GetCourseChatDestinationsResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
