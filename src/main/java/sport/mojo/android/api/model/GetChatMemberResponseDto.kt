/*
 * Holds a chat user and an optional list of kids, read from JSON by Moshi and parcelled by hand.
 * The kids list uses a presence flag so that null and empty stay different after the round trip: 0
 * means null, and 1 is followed by a count and the kids' own bytes. createFromParcel must read the
 * flag, count and items in the order writeToParcel writes them.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GetChatMemberResponseDto(
    @Json(name = "chatUser")
    val chatUser: ChatUserDto,
    @Json(name = "kids")
    val kids: List<LiteKidDto>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetChatMemberResponseDto> =
            object : Parcelable.Creator<GetChatMemberResponseDto> {
                override fun createFromParcel(parcel: Parcel): GetChatMemberResponseDto {
                    val chatUserDto = parcelableCreator<ChatUserDto>().createFromParcel(parcel)
                    // Any flag other than 0 counts as present; for example flag 1 with count 0
                    // yields an empty list rather than null.
                    val kids = if (parcel.readInt() == 0) {
                        null
                    } else {
                        buildList<LiteKidDto> {
                            val size = parcel.readInt()
                            repeat(size) {
                                add(LiteKidDto.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }

                    return GetChatMemberResponseDto(
                        chatUser = chatUserDto,
                        kids = kids
                    )
                }

                override fun newArray(size: Int) =
                    arrayOfNulls<GetChatMemberResponseDto?>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The chat user is written first because createFromParcel reads it before the flag.
        chatUser.writeToParcel(parcel, flags)
        if (kids == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(kids.size)
            kids.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
