/*
 * Wraps a posted content item, with its title, optional description, thumbnail and contributors,
 * for JSON through Moshi and for Android parcelling. At each level, writeToParcel writes the
 * fields in a fixed order and the matching CREATOR reads them back in that same order. The
 * contributor list is preceded by its size.
 */
package sport.mojo.android.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ContentPostMessage(
        @Json(name = "content") val content: Content
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the Content fields are written, with no marker of its own; createFromParcel reads
        // them back through parcelableCreator<Content>(), so both sides must stay in step.
        content.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentPostMessage> {
        override fun createFromParcel(parcel: Parcel): ContentPostMessage {
            // Resolves Content's CREATOR companion and delegates to it, so exactly the fields that
            // Content.writeToParcel produced are consumed.
            return ContentPostMessage(parcelableCreator<Content>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ContentPostMessage?> {
            return arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class Content(
            @Json(name = "id") val id: String,
            @Json(name = "title") val title: String,
            @Json(name = "shortDescription") val shortDescription: String?,
            @Json(name = "thumbnailUrl") val thumbnailUrl: String,
            @Json(name = "contributors") val contributors: List<Contributor>
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(title)
                writeString(shortDescription)
                writeString(thumbnailUrl)
                // The count goes first so the reader knows how many contributors follow; an empty
                // list writes only 0.
                writeInt(contributors.count())
                contributors.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        @JsonClass(generateAdapter = true)
        data class Contributor(
                @Json(name = "name") val name: String,
                @Json(name = "thumbnailUrl") val thumbnailUrl: String?
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // name is always non-null here, while thumbnailUrl may be written as null; the
                // reader asserts non-null only on name.
                parcel.writeString(name)
                parcel.writeString(thumbnailUrl)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Contributor> {
                override fun createFromParcel(parcel: Parcel): Contributor {
                    // The !! throws NullPointerException if the parcel holds a null at this
                    // position, for example after a misaligned read.
                    return Contributor(
                            parcel.readString()!!,
                            parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Contributor?> {
                    return arrayOfNulls(size)
                }
            }

        }

        companion object CREATOR : Parcelable.Creator<Content> {
            /**
             * parcel.readInt() runs once, when the range is built, so the count is consumed before
             * the first Contributor is read; a count of 2 then reads two name and thumbnailUrl
             * pairs.
             */
            override fun createFromParcel(parcel: Parcel): Content {
                // id, title and thumbnailUrl are required, so each !! fails fast if the reading
                // position is off or a null string is found.
                return Content(
                        id = parcel.readString()!!,
                        title = parcel.readString()!!,
                        shortDescription = parcel.readString(),
                        thumbnailUrl = parcel.readString()!!,
                        contributors = mutableListOf<Contributor>().apply {
                            (0 until parcel.readInt()).forEach { _ ->
                                add(Contributor.CREATOR.createFromParcel(parcel))
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }
}
