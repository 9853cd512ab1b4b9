/*
 * Channel model read from JSON by Moshi and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, with members stored
 * as a count followed by each ChannelMemberDto's own fields.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelDto(
    @Json(name = "name")
    val name: String,

    @Json(name = "channelUrl")
    val channelUrl: String,

    @Json(name = "members")
    val members: List<ChannelMemberDto>,
    @Json(name = "thumbnailUrl")
    val thumbnailUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(channelUrl)
        // The count prefix tells createFromParcel how many member records to read; for example,
        // two members write 2, then userId and nickname twice.
        parcel.writeInt(members.size)
        members.forEach {
            it.writeToParcel(parcel, flags)
        }
        // thumbnailUrl may be null, because writeString accepts null and readString returns it
        // unchanged.
        parcel.writeString(thumbnailUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelDto> {
            override fun createFromParcel(parcel: Parcel): ChannelDto {
                // The non-null assertions throw NullPointerException if the parcel holds null
                // where name or channelUrl is expected.
                val name = parcel.readString()!!
                val channelUrl = parcel.readString()!!
                val memberSize = parcel.readInt()
                val members = ArrayList<ChannelMemberDto>(memberSize)
                for (i in 0 until memberSize) {
                    members.add(ChannelMemberDto.CREATOR.createFromParcel(parcel))
                }
                val thumbnailUrl = parcel.readString()
                return ChannelDto(
                    name = name,
                    channelUrl = channelUrl,
                    members = members,
                    thumbnailUrl = thumbnailUrl
                )
            }

            override fun newArray(size: Int): Array<ChannelDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
