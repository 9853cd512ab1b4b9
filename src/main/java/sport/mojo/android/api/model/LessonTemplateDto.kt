/*
 * Describes a lesson template that a Moshi-generated adapter parses from JSON, and lets it pass
 * between Android components as a Parcelable. The secondary constructor and writeToParcel work as
 * a pair: writeToParcel writes the fields in one fixed order, and the constructor reads them back
 * in exactly that order. Any field added, removed or reordered in one must change the same way in
 * the other. Collections are written as a count followed by their elements, and each nullable set
 * or object is preceded by an int flag, 0 for absent and 1 for present.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LessonTemplateDto(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "minAge") val minAge: Int,
    @Json(name = "maxAge") val maxAge: Int,
    @Json(name = "minDuration") val minDuration: TimeSpan,
    @Json(name = "maxDuration") val maxDuration: TimeSpan,
    @Json(name = "primarySkills") val primarySkills: Set<String>,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String,
    @Json(name = "isLockedCurriculum") @Deprecated("This property is deprecated.") val isLockedCurriculum: Boolean,
    @Json(name = "isSaved") val isSaved: Boolean,
    @Json(name = "subjectId") val subjectId: Int,
    @Json(name = "author") val author: LessonTemplateAuthorDto,
    @Json(name = "materials") val materials: List<MaterialDto>,
    @Json(name = "equipment") val equipment: List<String>,
    @Json(name = "shortDescription") val shortDescription: String? = null,
    @Json(name = "secondarySkills") val secondarySkills: Set<String>? = null,
    @Json(name = "organization") val organization: OrganizationDto? = null,
    @Json(name = "description", ) val description: String? = null
) : Parcelable {
    /**
     * Rebuilds an instance from a parcel written by writeToParcel; the unchecked casts turn sets
     * filled by readString, which returns a nullable type, into Set<String>.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcelableCreator<TimeSpan>().createFromParcel(parcel),
        parcelableCreator<TimeSpan>().createFromParcel(parcel),
        mutableSetOf<String?>().apply {
            // The count written before the elements decides how many strings are read, so a count
            // of 0 gives an empty set.
            repeat(parcel.readInt()) {
                add(parcel.readString())
            }
        } as Set<String>,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        LessonTemplateAuthorDto.CREATOR.createFromParcel(parcel),
        mutableListOf<MaterialDto>().apply {
            repeat(parcel.readInt()) {
                MaterialDto.CREATOR.createFromParcel(parcel).let { material ->
                    add(material)
                }
            }
        },
        parcel.createStringArrayList()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            mutableSetOf<String?>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readString())
                }
            } as Set<String>
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcelableCreator<OrganizationDto>().createFromParcel(parcel)
        },
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeInt(minAge)
        parcel.writeInt(maxAge)
        minDuration.writeToParcel(parcel, flags)
        maxDuration.writeToParcel(parcel, flags)
        parcel.writeInt(primarySkills.size)
        primarySkills.forEach { parcel.writeString(it) }
        parcel.writeString(thumbnailUrl)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero value as true; the
        // deprecated flag is still written so later fields stay at the positions the reader
        // expects.
        parcel.writeInt(if (isLockedCurriculum) 1 else 0)
        parcel.writeInt(if (isSaved) 1 else 0)
        parcel.writeInt(subjectId)
        author.writeToParcel(parcel, flags)
        // The count comes first, then each material's own parcel data, matching the read loop that
        // uses MaterialDto.CREATOR.
        parcel.writeInt(materials.size)
        materials.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeStringList(equipment)
        parcel.writeString(shortDescription)
        // Null and empty stay distinct: null writes only 0, while an empty set writes 1 and then a
        // size of 0.
        secondarySkills.let { skills ->
            if (skills == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(skills.size)
                skills.forEach { parcel.writeString(it) }
            }
        }
        organization.let { org ->
            if (org == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                org.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, which is why
     * the companion object carries this name.
     */
    companion object CREATOR : Parcelable.Creator<LessonTemplateDto> {
        override fun createFromParcel(parcel: Parcel): LessonTemplateDto {
            return LessonTemplateDto(parcel)
        }

        override fun newArray(size: Int): Array<LessonTemplateDto?> {
            return arrayOfNulls(size)
        }
    }
}
