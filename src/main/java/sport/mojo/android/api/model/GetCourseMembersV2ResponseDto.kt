/*
 * Wraps a single course membership so the response can be parcelled, leaving both writing and
 * reading to CourseMembershipDto.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GetCourseMembersV2ResponseDto(
    @Json(name = "liteCourseMembership")
    val liteCourseMembership: CourseMembershipDto
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        liteCourseMembership.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GetCourseMembersV2ResponseDto> {
        /**
         * The parcel holds only the membership's own payload, with no header, so this must read
         * exactly what writeToParcel wrote through that class.
         */
        override fun createFromParcel(parcel: Parcel): GetCourseMembersV2ResponseDto = GetCourseMembersV2ResponseDto(
            liteCourseMembership = parcelableCreator<CourseMembershipDto>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<GetCourseMembersV2ResponseDto?> = arrayOfNulls(size)
    }
}
