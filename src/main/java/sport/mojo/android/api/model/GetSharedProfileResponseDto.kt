/*
 * Holds a shared profile response, made up of the kid and the course options offered, decoded from
 * JSON by Moshi and carried between components in a Parcel. The parcel layout is the kid, then an
 * int count, then each option in list order. createFromParcel reads these back in the same
 * sequence into a read-only copy of the list.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GetSharedProfileResponseDto(
    @Json(name = "kid") val kid: LiteKidDto,
    @Json(name = "courseOptions") val courseOptions: List<CourseOptionDto>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetSharedProfileResponseDto> {
            override fun createFromParcel(parcel: Parcel): GetSharedProfileResponseDto {
                return GetSharedProfileResponseDto(
                    kid = LiteKidDto.CREATOR.createFromParcel(parcel),
                    courseOptions = mutableListOf<CourseOptionDto>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(parcelableCreator<CourseOptionDto>().createFromParcel(parcel))
                        }
                    }.toList(),
                )
            }

            override fun newArray(size: Int): Array<GetSharedProfileResponseDto?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        kid.writeToParcel(this, flags)
        // Writes the count first so createFromParcel knows how many entries to read. An empty list
        // writes only 0 and reads back as an empty list.
        writeInt(courseOptions.size)
        courseOptions.forEach {
            it.writeToParcel(this, flags)
        }
    }
}
