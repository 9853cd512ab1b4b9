/*
 * Describes a chat message carrying a practice activity as a single Content record, which Moshi
 * reads from the "content" key. Content holds an id, a title, an optional short description and a
 * thumbnail URL. Parcelling the message writes only its Content, so the parcel holds a long
 * followed by three strings in declaration order.
 */
package sport.mojo.android.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class PracticeActivityMessage(
    @Json(name = "content")
    val content: Content
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PracticeActivityMessage> {
        /**
         * Looks up Content's CREATOR through parcelize and wraps the rebuilt Content in a new
         * message.
         */
        override fun createFromParcel(inParcel: Parcel) =
            PracticeActivityMessage(parcelableCreator<Content>().createFromParcel(inParcel))

        override fun newArray(size: Int): Array<PracticeActivityMessage?> =
            arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No marker precedes the content, so the reader must already know that the parcel holds
        // this message type.
        content.writeToParcel(out, flags)
    }

    @JsonClass(generateAdapter = true)
    data class Content(
        @Json(name = "id")
        val id: Long,
        @Json(name = "title")
        val title: String,
        @Json(name = "shortDescription")
        val shortDescription: String?,
        @Json(name = "thumbnailUrl")
        val thumbnailUrl: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Content> {
            /**
             * Values are read in the exact order writeToParcel wrote them. Title and thumbnailUrl
             * are asserted non-null, while shortDescription may come back null.
             */
            override fun createFromParcel(inParcel: Parcel) =
                Content(
                    inParcel.readLong(),
                    inParcel.readString()!!,
                    inParcel.readString(),
                    inParcel.readString()!!
                )

            override fun newArray(size: Int): Array<Content?> =
                arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
            out.writeString(title)
            out.writeString(shortDescription)
            out.writeString(thumbnailUrl)
        }
    }
}
