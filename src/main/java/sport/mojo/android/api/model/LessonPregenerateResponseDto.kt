/*
 * Holds the optional list of gallery options returned by a pregenerate call and moves it through
 * Android Parcels. writeToParcel and CREATOR.createFromParcel must write and read the same
 * sequence of ints and nested option records.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pregenerate response with gallery options.
 */
@JsonClass(generateAdapter = true)
data class LessonPregenerateResponseDto(
    @Json(name = "galleryOptions")
    val galleryOptions: List<LessonPregenerateGalleryOption>? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: an int 0 when the list is null, otherwise an int 1, the element count, then each
     * option's own parcel data in order. An empty list writes 1 then 0, so it stays distinct from
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, then size and each option
        val galleryOptions = this.galleryOptions
        if (galleryOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(galleryOptions.size)
            for (option in galleryOptions) {
                option.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonPregenerateResponseDto> = object : Parcelable.Creator<LessonPregenerateResponseDto> {
            override fun createFromParcel(parcel: Parcel): LessonPregenerateResponseDto {
                // Reads in the order writeToParcel wrote and treats any nonzero flag as a list
                // that follows. A list of two options reads 1, then 2, then two option records.
                val galleryOptions = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<LessonPregenerateGalleryOption>(size)
                    for (i in 0 until size) {
                        list.add(LessonPregenerateGalleryOption.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                return LessonPregenerateResponseDto(
                    galleryOptions
                )
            }

            override fun newArray(size: Int): Array<LessonPregenerateResponseDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
