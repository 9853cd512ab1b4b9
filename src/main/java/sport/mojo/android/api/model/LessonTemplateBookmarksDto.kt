/*
 * Holds an optional list of lite lesson templates. Moshi reads it through a generated adapter, and
 * Android passes it between components as a Parcelable. The Parcel constructor reads back exactly
 * what writeToParcel writes, so the two must change together.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LessonTemplateBookmarksDto(
    @Json(name = "templates") val templates: List<LiteLessonTemplateDto>? = null
) : Parcelable {
    // A leading 0 marks a null list; otherwise the size and the items follow
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { parcelableCreator<LiteLessonTemplateDto>().createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val templates = this.templates
        if (templates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(templates.size)
            // Each item writes with the same flags, and the constructor rebuilds them in this
            // order, so two templates give 1, 2, then both items.
            for (dto in templates) {
                dto.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LessonTemplateBookmarksDto> {
        override fun createFromParcel(parcel: Parcel): LessonTemplateBookmarksDto = LessonTemplateBookmarksDto(parcel)

        override fun newArray(size: Int) = arrayOfNulls<LessonTemplateBookmarksDto>(size)
    }
}
