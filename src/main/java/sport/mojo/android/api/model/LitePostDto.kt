/*
 * Carries a lightweight post summary that Moshi parses from JSON, and writes it to an Android
 * Parcel by hand. writeToParcel and Creator.createFromParcel walk the fields in one shared order:
 * the nested ImageDto is inline, enums are stored by name and booleans as ints, so the two methods
 * must always change together.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LitePostDto(
    @Json(name = "id")
    val id: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "thumbnail")
    val thumbnail: ImageDto,

    @Json(name = "shortDescription")
    val shortDescription: String,

    @Json(name = "mediaType")
    val mediaType: MediaType,

    @Json(name = "topics")
    val topics: List<String>,

    @Json(name = "isSaved")
    val isSaved: Boolean,

    @Json(name = "isPremium")
    val isPremium: Boolean,

    @Json(name = "userCanViewPost")
    val userCanViewPost: Boolean,

    @Json(name = "duration")
    val duration: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(title)
            // The thumbnail is written inline with no null marker, so parcelableCreator<ImageDto>() has to
            // consume exactly what ImageDto.writeToParcel wrote.
            thumbnail.writeToParcel(parcel, flags)
            writeString(shortDescription)
            writeString(mediaType.name)
            writeStringList(topics)
            // Each boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
            writeInt(if (isSaved) 1 else 0)
            writeInt(if (isPremium) 1 else 0)
            writeInt(if (userCanViewPost) 1 else 0)
            // duration may be null. writeString accepts null and readString returns it, so this
            // field needs no presence marker, unlike the nested thumbnail.
            writeString(duration)
        }
    }

    class Creator : Parcelable.Creator<LitePostDto> {

        /**
         * Each !! turns a missing required string into a NullPointerException. MediaType.valueOf
         * throws IllegalArgumentException for a name that is no longer a constant.
         */
        override fun createFromParcel(parcel: Parcel): LitePostDto = LitePostDto(
            id = parcel.readString()!!,
            title = parcel.readString()!!,
            thumbnail = parcelableCreator<ImageDto>().createFromParcel(parcel),
            shortDescription = parcel.readString()!!,
            mediaType = MediaType.valueOf(parcel.readString()!!),
            topics = parcel.createStringArrayList()!!,
            isSaved = parcel.readInt() != 0,
            isPremium = parcel.readInt() != 0,
            userCanViewPost = parcel.readInt() != 0,
            duration = parcel.readString()
        )

        override fun newArray(size: Int): Array<LitePostDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LitePostDto> = Creator()
    }
}
