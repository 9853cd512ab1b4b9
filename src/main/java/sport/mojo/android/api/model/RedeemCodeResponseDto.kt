/*
 * Response that bundles the capabilities and the course returned for a redeemed code. Both nested
 * objects are written one after another into the same parcel with no null markers, so reading
 * depends on position alone.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class RedeemCodeResponseDto (
    @Json(name = "capabilities")
    val capabilities: CapabilitiesDto,

    @Json(name = "course")
    val course: CourseDto
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RedeemCodeResponseDto> {
        override fun createFromParcel(parcel: Parcel): RedeemCodeResponseDto {
            return RedeemCodeResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<RedeemCodeResponseDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Capabilities are read before course because writeToParcel writes them in that order;
     * swapping either side would make CourseDto's creator start reading at the capabilities'
     * bytes.
     */
    private constructor(parcel: Parcel) : this(
        capabilities = parcelableCreator<CapabilitiesDto>().createFromParcel(parcel),
        course = CourseDto.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        capabilities.writeToParcel(dest, flags)
        course.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0
}
