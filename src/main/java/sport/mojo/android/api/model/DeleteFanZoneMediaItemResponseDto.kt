/*
 * Carries the boolean result of deleting a fan zone media item; a generated Moshi adapter builds
 * it from JSON, and the hand-written Parcelable methods store and restore that one flag.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DeleteFanZoneMediaItemResponseDto(
    @Json(name = "itemDeleted") public val itemDeleted: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are parceled here as an int: true becomes 1 and false becomes 0, and
        // createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (itemDeleted) 1 else 0)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DeleteFanZoneMediaItemResponseDto> =
            object : Parcelable.Creator<DeleteFanZoneMediaItemResponseDto> {
                override fun createFromParcel(that: Parcel):
                    DeleteFanZoneMediaItemResponseDto =
                    DeleteFanZoneMediaItemResponseDto(that.readInt() != 0)

                override fun newArray(size: Int): Array<DeleteFanZoneMediaItemResponseDto?> =
                    arrayOfNulls(size)
            }
    }
}
