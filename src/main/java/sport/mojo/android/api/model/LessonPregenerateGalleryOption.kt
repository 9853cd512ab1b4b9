/*
 * Holds a title and skill pair that Moshi reads from JSON and that can pass through a Parcel as
 * two strings, written and read in the same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LessonPregenerateGalleryOption(
    @Json(name = "title") val title: String,
    @Json(name = "skill") val skill: String,
) : Parcelable{
    companion object CREATOR : Parcelable.Creator<LessonPregenerateGalleryOption> {
        override fun createFromParcel(parcel: Parcel): LessonPregenerateGalleryOption {
            // The non-null assertion expects a written string here, so a parcel with null in this
            // slot throws.
            val title = parcel.readString()!!
            val skill = parcel.readString()!!

            return LessonPregenerateGalleryOption(
                title,
                skill,
            )
        }

        override fun newArray(size: Int): Array<LessonPregenerateGalleryOption?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(skill)
        }
    }
}
