/*
 * Holds a subject's numeric id and name. Its JSON form is handled by LiteSubjectDtoJsonAdapter,
 * and it can be passed between Android components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiteSubjectDto(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The id is written before the name, and createFromParcel must read them in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiteSubjectDto> = Creator()
    }

    class Creator : Parcelable.Creator<LiteSubjectDto> {
        override fun createFromParcel(src: Parcel): LiteSubjectDto {
            // The !! throws if the parcel holds a null string where the name should be.
            return LiteSubjectDto(src.readInt(), src.readString()!!)
        }
        override fun newArray(size: Int): Array<LiteSubjectDto?> = arrayOfNulls(size)
    }
}
