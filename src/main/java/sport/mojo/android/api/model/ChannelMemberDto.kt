/*
 * Chat member model mapped from JSON by Moshi and parcelled by hand as two strings, userId then
 * nickname. ChannelDto writes and reads its members through these methods, so this order is part
 * of the channel's parcel layout.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelMemberDto(
    @Json(name = "userId")
    val userId: String,
    @Json(name = "nickname")
    val nickname: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(nickname)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelMemberDto> {
            override fun createFromParcel(parcel: Parcel): ChannelMemberDto {
                // Arguments are read in userId, nickname order, matching writeToParcel; a null
                // string fails the !! check.
                return ChannelMemberDto(
                    userId = parcel.readString()!!,
                    nickname = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ChannelMemberDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
