/*
 * Holds a component's id, type, items and optional title, and parcels it by hand. writeToParcel
 * writes the fields in order, with the item count ahead of the items, and CREATOR reads them back
 * in that same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ComponentDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "componentType")
    val componentType: ComponentType,
    @Json(name = "items")
    val items: List<ItemDto>,
    @Json(name = "title")
    val title: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        // The enum's name is written, not its string form, because ComponentType.toString returns
        // the numeric value and valueOf would not accept that.
        writeString(componentType.name)
        writeInt(this@ComponentDto.items.size)
        this@ComponentDto.items.forEach { it.writeToParcel(dest, flags) }
        writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<ComponentDto> {
        override fun createFromParcel(source: Parcel): ComponentDto = with(source) {
            ComponentDto(
                    readString()!!,
                    ComponentType.valueOf(readString()!!),
                    ArrayList<ItemDto>().apply {
                        // This count is the one writeToParcel wrote just before the items. Each
                        // ItemDto is then rebuilt from the same parcel in sequence.
                        repeat(readInt()) {
                            add(parcelableCreator<ItemDto>().createFromParcel(source))
                        }
                    },
                    readString()
            )
        }

        override fun newArray(size: Int): Array<ComponentDto?> = arrayOfNulls(size)
    }
}
