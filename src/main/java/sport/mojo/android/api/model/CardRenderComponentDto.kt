package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Renderable component inside a card layer.
 *
 * @property id Identifier of the component.
 * @property componentType Type of the component.
 * @property transform Transform of the component.
 * @property image Image data of the component, if any.
 * @property text Text data of the component, if any.
 */
@JsonClass(generateAdapter = true)
data class CardRenderComponentDto(
    /** Identifier of the component. */
    @Json(name = "id")
    val id: String,
    /** Type of the component. */
    @Json(name = "componentType")
    val componentType: CardComponentType,
    /** Transform of the component. */
    @Json(name = "transform")
    val transform: TransformDto,
    /** Image data of the component, if any. */
    @Json(name = "image")
    val image: CardImageDto? = null,
    /** Text data of the component, if any. */
    @Json(name = "text")
    val text: CardTextDto? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel: id, type name, transform, then image and text,
     * each behind a 0/1 presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The constant name is written and read back with valueOf. Any numeric wire value plays no
        // part in parcels.
        dest.writeString(componentType.name)
        transform.writeToParcel(dest, flags)
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        if (text == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            text.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CardRenderComponentDto> {
            override fun createFromParcel(parcel: Parcel): CardRenderComponentDto {
                // A null id or type name read from the parcel makes the !! throw. An unmatched
                // type name makes valueOf throw.
                return CardRenderComponentDto(
                    id = parcel.readString()!!,
                    componentType = CardComponentType.valueOf(parcel.readString()!!),
                    transform = TransformDto.CREATOR.createFromParcel(parcel),
                    image = if (parcel.readInt() == 0) null else CardImageDto.CREATOR.createFromParcel(parcel),
                    text = if (parcel.readInt() == 0) null else CardTextDto.CREATOR.createFromParcel(parcel)
                )
            }
            override fun newArray(size: Int): Array<CardRenderComponentDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
