/*
 * Carries one at-home material decoded from JSON by Moshi and lets it pass between Android
 * components as a Parcel. The generated adapter maps each property by its JSON name, and the last
 * three properties fall back to null when absent. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order, because a Parcel is read back strictly in sequence.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class AtHomeMaterialDto(
    @param:Json(name = "id") val id: Long,
    @param:Json(name = "subjectId") val subjectId: Int,
    @param:Json(name = "name") val name: String,
    @param:Json(name = "primarySkills") val primarySkills: List<String>,
    @param:Json(name = "imageUrl") val imageUrl: String,
    @param:Json(name = "gradeDifficultyPairs") val gradeDifficultyPairs: List<GradeDifficultyPairDto>,
    @param:Json(name = "videoUrl") val videoUrl: String,
    @param:Json(name = "video") val video: VideoDto,
    @param:Json(name = "instructions") val instructions: String,
    @param:Json(name = "materialEquipment") val materialEquipment: List<AtHomeMaterialEquipmentDto>,
    @param:Json(name = "videoImageUrl") val videoImageUrl: String,
    @param:Json(name = "description") val description: String? = null,
    @param:Json(name = "secondarySkills") val secondarySkills: List<String>? = null,
    @param:Json(name = "heroImageUrl") val heroImageUrl: String? = null
) : Parcelable {

    /**
     * The write order here must match the constructor argument order in createFromParcel, since
     * adding or moving a field on one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(subjectId)
        parcel.writeString(name)
        parcel.writeStringList(primarySkills)
        parcel.writeString(imageUrl)
        // Nested DTO lists are written as a count followed by each element's own record, so the
        // reader runs the creator that many times; two pairs become 2 and then two pair records.
        parcel.writeInt(gradeDifficultyPairs.size)
        gradeDifficultyPairs.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(videoUrl)
        video.writeToParcel(parcel, flags)
        parcel.writeString(instructions)
        parcel.writeInt(materialEquipment.size)
        materialEquipment.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(videoImageUrl)
        // writeString and writeStringList accept null, so the three optional fields are read back
        // as null.
        parcel.writeString(description)
        parcel.writeStringList(secondarySkills)
        parcel.writeString(heroImageUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AtHomeMaterialDto> {
            // Each required string or string list is asserted with !!, so a null value read back
            // for one of them throws a NullPointerException rather than building a partial object.
            override fun createFromParcel(parcel: Parcel) = AtHomeMaterialDto(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                mutableListOf<GradeDifficultyPairDto>().apply { repeat(parcel.readInt()) { add(GradeDifficultyPairDto.CREATOR.createFromParcel(parcel)) } },
                parcel.readString()!!,
                parcelableCreator<VideoDto>().createFromParcel(parcel),
                parcel.readString()!!,
                mutableListOf<AtHomeMaterialEquipmentDto>().apply { repeat(parcel.readInt()) { add(parcelableCreator<AtHomeMaterialEquipmentDto>().createFromParcel(parcel)) } },
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<AtHomeMaterialDto>(size)
        }
    }
}
