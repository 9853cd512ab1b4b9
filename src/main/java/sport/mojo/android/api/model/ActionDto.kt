/*
 * Holds one action with an id, title and button, plus an optional subtitle and image. A
 * Moshi-generated adapter reads it from JSON, and the hand-written Parcelable code passes it
 * between Android components. The parcel constructor and writeToParcel must handle the fields in
 * the same order: id, title, button, subtitle, then an int marker, then the image only when that
 * marker is 1.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ActionDto(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "button") val button: ButtonDto,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "image") val image: ImageDto? = null
): Parcelable {
    /**
     * Reads each field in exactly the order writeToParcel writes it. The !! on id and title throws
     * if the parcel holds a null string in either slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ButtonDto.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<ImageDto>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        button.writeToParcel(parcel, flags)
        parcel.writeString(subtitle)
        // 0/1 marker tells the reader whether an image follows
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionDto> {
        override fun createFromParcel(parcel: Parcel): ActionDto {
            return ActionDto(parcel)
        }

        override fun newArray(size: Int): Array<ActionDto?> {
            return arrayOfNulls(size)
        }
    }

}
