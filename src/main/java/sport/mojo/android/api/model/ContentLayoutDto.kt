/*
 * Wraps the ordered list of ComponentDto items that makes up a content layout, read from the JSON
 * key components and made Parcelable by hand. Parceling writes a count and then each component
 * through its own writeToParcel, and the creator reads the count and rebuilds that many components
 * in order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentLayoutDto(
    @Json(name = "components") val components: List<ComponentDto>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentLayoutDto> {
            override fun createFromParcel(parcel: Parcel): ContentLayoutDto {
                // Size followed by each component, without per-item null markers
                val size = parcel.readInt()
                val list = ArrayList<ComponentDto>(size)
                repeat(size) {
                    // Each component is read from the shared parcel position, so ComponentDto's
                    // creator must consume exactly what its writeToParcel wrote, or later items
                    // misalign.
                    list.add(ComponentDto.CREATOR.createFromParcel(parcel))
                }
                return ContentLayoutDto(list)
            }
            override fun newArray(size: Int) = arrayOfNulls<ContentLayoutDto>(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An empty list writes just 0, and the creator then returns an empty list.
        dest.writeInt(components.size)
        for (component in components) {
            component.writeToParcel(dest, flags)
        }
    }
}
