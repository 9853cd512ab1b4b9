/*
 * Holds one activity: its id, material, duration and order. ActivityDtoJsonAdapter decodes it from
 * JSON, and the parcel code is written by hand. Material and duration are written inline by their
 * own writeToParcel, so the parcel layout is a long id, the material, the duration, then an int
 * order, and the parcel constructor must read them back in that order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ActivityDto(
    @Json(name = "id") val id: Long,
    @Json(name = "material") val material: MaterialDto,
    @Json(name = "duration") val duration: TimeSpan,
    @Json(name = "order") val order: Int
) : Parcelable {
    /**
     * No null markers are needed, because every field is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        MaterialDto.CREATOR.createFromParcel(parcel),
        parcelableCreator<TimeSpan>().createFromParcel(parcel),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        material.writeToParcel(parcel, flags)
        duration.writeToParcel(parcel, flags)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityDto> {
        override fun createFromParcel(parcel: Parcel): ActivityDto {
            return ActivityDto(parcel)
        }

        override fun newArray(size: Int): Array<ActivityDto?> {
            return arrayOfNulls(size)
        }
    }

}
