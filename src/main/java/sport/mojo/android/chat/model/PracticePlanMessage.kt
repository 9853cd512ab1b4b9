/*
 * Describes a chat message carrying a practice plan, which Moshi reads from the "content" key. Its
 * Content has the same shape as the activity message's: an id, a title, an optional short
 * description and a thumbnail URL. The Parcelable form is only the Content's fields, a long
 * followed by three strings, with no header of its own.
 */
package sport.mojo.android.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class PracticePlanMessage(
    @Json(name = "content")
    val content: Content
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PracticePlanMessage> {
        override fun createFromParcel(inParcel: Parcel) =
            PracticePlanMessage(parcelableCreator<Content>().createFromParcel(inParcel))

        override fun newArray(size: Int): Array<PracticePlanMessage?> =
            arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing delegates wholly to Content, so the outer and inner parcel formats are
        // identical.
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
