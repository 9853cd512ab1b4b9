/*
 * Holds a lesson template author's name and thumbnail URL, both optional, for Moshi JSON and
 * Android Parcel use.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Lesson template author details
 */
@JsonClass(generateAdapter = true)
data class LessonTemplateAuthorDto(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "thumbnailUrl")
    val thumbnailUrl: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes name and then thumbnailUrl with writeString, which also carries null.
     * createFromParcel must read them in the same order, or the two values swap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(thumbnailUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonTemplateAuthorDto> = object : Parcelable.Creator<LessonTemplateAuthorDto> {
            override fun createFromParcel(parcel: Parcel): LessonTemplateAuthorDto {
                return LessonTemplateAuthorDto(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LessonTemplateAuthorDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
