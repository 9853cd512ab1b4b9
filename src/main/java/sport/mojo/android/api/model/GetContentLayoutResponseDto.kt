/*
 * Carries the content layout response, parsed from JSON by a Moshi-generated adapter, and passes
 * it between Android components as a Parcel. writeToParcel writes the layout, then the title, then
 * each nullable id; CREATOR reads the same fields back in the same order, so both sides must
 * change together.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetContentLayoutResponseDto(
    @Json(name = "layout") val layout: ContentLayoutDto,
    @Json(name = "displayTitle") val displayTitle: String,
    @Json(name = "subjectId") val subjectId: Int? = null,
    @Json(name = "orgId") val orgId: Long? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        layout.writeToParcel(dest, flags)
        dest.writeString(displayTitle)
        // A 0 flag stands for null and 1 for a value that follows, so a subjectId of 7 is written
        // as 1 then 7 while null writes only 0; the reader checks the flag before reading a value.
        if (subjectId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subjectId)
        }
        if (orgId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(orgId)
        }

    }

    companion object CREATOR : Parcelable.Creator<GetContentLayoutResponseDto> {
        override fun createFromParcel(parcel: Parcel): GetContentLayoutResponseDto {
            return GetContentLayoutResponseDto(
                ContentLayoutDto.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null)
        }

        override fun newArray(size: Int): Array<GetContentLayoutResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
