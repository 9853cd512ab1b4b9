/*
 * Models a chat message that carries a content post. It is decoded from JSON through
 * Moshi-generated adapters and passed between Android components as a Parcelable. The outer
 * message holds one Content, which holds a list of Contributor entries. Each level writes its own
 * fields to the parcel and then calls the nested level's writeToParcel, and each CREATOR reads the
 * fields back in exactly the same order. Because a parcel carries no field names, any change to
 * the write order in one place must be made in the matching createFromParcel too.
 */
package sport.mojo.android.data.model.chat

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ContentPostMessage(
    @Json(name = "content")
    val content: Content,
) : Parcelable {
    @JsonClass(generateAdapter = true)
    data class Content(
        @Json(name = "id")
        val id: String,
        @Json(name = "title")
        val title: String,
        @Json(name = "shortDescription")
        val shortDescription: String?,
        @Json(name = "thumbnailUrl")
        val thumbnailUrl: String,
        @Json(name = "contributors")
        val contributors: List<Contributor>,
    ) : Parcelable {
        @JsonClass(generateAdapter = true)
        data class Contributor(
            @Json(name = "name")
            val name: String,
            @Json(name = "thumbnailUrl")
            val thumbnailUrl: String?,
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(
                parcel: Parcel,
                flags: Int,
            ) {
                // The name is written first and the nullable thumbnail second; createFromParcel
                // reads them in this order and asserts only the name non-null.
                parcel.writeString(name)
                parcel.writeString(thumbnailUrl)
            }

            companion object {
                @JvmField
                val CREATOR: Creator<Contributor> =
                    object : Creator<Contributor> {
                        override fun createFromParcel(parcel: Parcel): Contributor {
                            return Contributor(
                                parcel.readString()!!,
                                parcel.readString(),
                            )
                        }

                        override fun newArray(size: Int): Array<Contributor?> {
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
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeString(shortDescription)
            parcel.writeString(thumbnailUrl)
            // The count is written before the entries so the reader knows how many Contributor
            // records follow; for two contributors the parcel gets 2, then the name and thumbnail
            // of each in list order.
            parcel.writeInt(contributors.size)
            contributors.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Creator<Content> =
                object : Creator<Content> {
                    override fun createFromParcel(parcel: Parcel): Content {
                        return Content(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString(),
                            parcel.readString()!!,
                            ArrayList<Contributor>().apply {
                                // Reads the count written in writeToParcel and decodes that many
                                // contributors from the current parcel position; a count of 0
                                // yields an empty list.
                                repeat(parcel.readInt()) {
                                    add(Contributor.CREATOR.createFromParcel(parcel))
                                }
                            },
                        )
                    }

                    override fun newArray(size: Int): Array<Content?> {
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
        // No marker or extra data is written here, so the parcel holds exactly Content's layout,
        // which createFromParcel below reads straight back.
        content.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<ContentPostMessage> =
            object : Creator<ContentPostMessage> {
                // Resolves Content's CREATOR through parcelize's parcelableCreator and reads the
                // nested content from where writeToParcel left it.
                override fun createFromParcel(parcel: Parcel): ContentPostMessage {
                    return ContentPostMessage(
                        parcelableCreator<Content>().createFromParcel(parcel),
                    )
                }

                override fun newArray(size: Int): Array<ContentPostMessage?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
