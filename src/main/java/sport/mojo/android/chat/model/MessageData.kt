/*
 * Holds a chat message payload with an optional sender User. Moshi decodes it from JSON, and it
 * passes between Android components as a Parcelable. The parcel form writes a presence flag before
 * the user: 1 followed by the user's three strings, or 0 alone when user is null.
 */
package sport.mojo.android.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
* Message data format
* */
@JsonClass(generateAdapter = true)
class MessageData(
    @Json(name = "user") val user: User?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MessageData> {
        /**
         * Reads the flag written by writeToParcel; any nonzero value is taken as a user following,
         * and the User fields must come next in the parcel.
         */
        override fun createFromParcel(inParcel: Parcel) = MessageData(
            inParcel.readInt().let { hasUser ->
                if (hasUser == 0)
                    null
                else
                    User.createFromParcel(inParcel)
            }
        )

        override fun newArray(size: Int): Array<MessageData?> =
            arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag must precede the user data so that createFromParcel knows whether to read any
        // strings at all.
        user?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    @JsonClass(generateAdapter = true)
    class User(
        @Json(name = "user_id") val userId: String,
        @Json(name = "nickname") val nickname: String,
        @Json(name = "profile_url") val profileUrl: String
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(userId)
            out.writeString(nickname)
            out.writeString(profileUrl)
        }

        companion object CREATOR : Parcelable.Creator<User> {
            /**
             * Strings are read in the order writeToParcel wrote them: userId, nickname, then
             * profileUrl. Changing the order in one method without the other mixes up the fields.
             */
            override fun createFromParcel(inParcel: Parcel) =
                User(
                    inParcel.readString()!!,
                    inParcel.readString()!!,
                    inParcel.readString()!!
                )

            override fun newArray(size: Int): Array<User?> =
                arrayOfNulls(size)
        }
    }
}
