/*
 * Holds a shared profile's access setting, per-course settings, location visibility flag and
 * optional access code, parsed from JSON by a generated Moshi adapter and parcelled for Android.
 * The parcel holds the setting name, a count followed by each course entry, an int flag, then the
 * nullable code. createFromParcel must read in exactly that order because a parcel carries no
 * field tags.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedProfileSettingsDto (

    @Json(name = "accessSetting")
    val accessSetting: ApiAccessSetting,

    @Json(name = "courseEnabledSettings")
    val courseEnabledSettings: List<CourseEnabledSettingDto>,

    @Json(name = "showEventLocations")
    val showEventLocations: Boolean,

    @Json(name = "accessCode")
    val accessCode: String? = null

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.accessSetting.name)
        // The count tells the reader how many nested entries follow; with two courses it writes 2
        // and then two child blocks.
        parcel.writeInt(this.courseEnabledSettings.size)
        for (child in this.courseEnabledSettings) {
            child.writeToParcel(parcel, flags)
        }
        // Booleans travel as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (showEventLocations) 1 else 0)
        parcel.writeString(this.accessCode)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SharedProfileSettingsDto> = object : Parcelable.Creator<SharedProfileSettingsDto> {
            override fun createFromParcel(parcel: Parcel) = SharedProfileSettingsDto(
                ApiAccessSetting.valueOf(parcel.readString()!!),
                ArrayList<CourseEnabledSettingDto>().apply {
                    // Reads the count first so the loop consumes exactly the child blocks that
                    // were written and leaves the parcel positioned at the flag.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(CourseEnabledSettingDto.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<SharedProfileSettingsDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
