/*
 * Holds the optional sender user attached to a chat message, readable from JSON with snake_case
 * keys and transferable as a Parcelable. The user is written to the parcel behind an int presence
 * flag. The CREATOR reads that flag before deciding whether to decode a User, so both sides must
 * keep the flag and the field order in step.
 */
package sport.mojo.android.data.model.chat

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessageData(
    @Json(name = "user")
    val user: User?,
) : Parcelable {
    @JsonClass(generateAdapter = true)
    class User(
        @Json(name = "user_id")
        val userId: String,
        @Json(name = "nickname")
        val nickname: String,
        @Json(name = "profile_url")
        val profileUrl: String,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            // Fields go out as user id, nickname, profile URL; the CREATOR reads the same three
            // strings in this order and asserts each non-null.
            parcel.writeString(userId)
            parcel.writeString(nickname)
            parcel.writeString(profileUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Creator<User> =
                object : Creator<User> {
                    override fun createFromParcel(parcel: Parcel): User {
                        return User(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                        )
                    }

                    override fun newArray(size: Int): Array<User?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // A null user becomes a lone 0; a present user becomes 1 followed by its three strings.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<MessageData> =
            object : Creator<MessageData> {
                override fun createFromParcel(parcel: Parcel): MessageData {
                    return MessageData(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            User.CREATOR.createFromParcel(parcel)
                        },
                    )
                }

                override fun newArray(size: Int): Array<MessageData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
