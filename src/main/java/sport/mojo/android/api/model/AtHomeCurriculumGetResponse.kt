/*
 * Models a response in which every field is optional, so missing JSON keys become null. In the
 * hand-written parcel form, each field starts with an int presence flag. For a list, a size and
 * the elements follow the flag. createFromParcel reads the flag and the data back in the same
 * sequence.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class AtHomeCurriculumGetResponse(
    @Json(name = "featured")
    val featured: List<Long>? = null,
    @Json(name = "curriculum")
    val curriculum: List<LiteAtHomeMaterialDto>? = null,
    @Json(name = "previewConfig")
    val previewConfig: AtHomePreviewConfig? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each field writes 0 if it is null. Otherwise it writes 1 and then its data, with a size
     * before list elements. For example, featured = [5, 9] writes 1, 2, 5, 9, while a null
     * curriculum writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (featured == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(featured.size)
            featured.forEach { parcel.writeLong(it) }
        }
        if (curriculum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(curriculum.size)
            curriculum.forEach { it.writeToParcel(parcel, flags) }
        }
        if (previewConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            previewConfig.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AtHomeCurriculumGetResponse> {
        /**
         * Kotlin evaluates the constructor arguments left to right, which keeps the reads aligned
         * with the write order. A 0 flag consumes nothing more for that field and yields null.
         */
        override fun createFromParcel(parcel: Parcel) = AtHomeCurriculumGetResponse(
            parcel.readInt().let { hasValue -> if (hasValue == 0) null else Array(parcel.readInt()) { parcel.readLong() }.toList() },
            parcel.readInt().let { hasValue ->
                if (hasValue == 0) null else Array(parcel.readInt()) {
                    // The CREATOR looked up for the element type must consume exactly what each
                    // item's writeToParcel wrote. Otherwise every later read in the parcel shifts.
                    parcelableCreator<LiteAtHomeMaterialDto>().createFromParcel(
                        parcel
                    )
                }.toList()
            },
            parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcelableCreator<AtHomePreviewConfig>().createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<AtHomeCurriculumGetResponse?> = arrayOfNulls(size)
    }
}
