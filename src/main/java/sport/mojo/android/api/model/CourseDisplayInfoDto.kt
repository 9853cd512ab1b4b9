/*
 * Holds an optional season string, carried as JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseDisplayInfoDto(
    @Json(name = "season")
    val season: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads back only this one string, so writing and reading must stay in
        // the same order.
        dest.writeString(season)
    }

    class Creator : android.os.Parcelable.Creator<CourseDisplayInfoDto> {
        override fun createFromParcel(parcel: Parcel): CourseDisplayInfoDto =
            CourseDisplayInfoDto(season = parcel.readString())

        override fun newArray(size: Int): Array<CourseDisplayInfoDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<CourseDisplayInfoDto> = Creator()
    }
}
