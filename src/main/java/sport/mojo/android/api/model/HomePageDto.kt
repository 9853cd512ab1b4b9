/*
 * Holds the home page's component list, built from JSON by a generated Moshi adapter, and writes
 * it to a Parcel as a count followed by each component in turn.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomePageDto (
    @Json(name = "components")
    val components: List<ComponentDto>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many components follow.
        parcel.writeInt(components.size)
        components.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<HomePageDto> {
        override fun createFromParcel(parcel: Parcel): HomePageDto {
            val componentsSize = parcel.readInt()
            // Reads components back in write order, e.g. a count of 3 gives three reads.
            val components = (0 until componentsSize).map { ComponentDto.CREATOR.createFromParcel(parcel) }
            return HomePageDto(components)
        }

        override fun newArray(size: Int): Array<HomePageDto?> {
            return arrayOfNulls(size)
        }
    }
}
