/*
 * Holds one material as delivered by the API and lets it travel between Android components as a
 * Parcelable. Moshi maps the JSON keys given in each @Json annotation onto the constructor. The
 * Parcel format is written by hand and has no field tags, so writeToParcel and
 * Creator.createFromParcel must agree field by field on order and encoding. In that format, enums
 * travel as their names, booleans as 0/1 ints and collections as a count followed by their items.
 * Nullable collections also get a presence flag in front, and nested objects are written inline
 * with no marker. CREATOR is what the framework uses to rebuild instances.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Moshi's generated adapter uses the constructor defaults when the five nullable keys are absent,
 * but fails to parse when any key without a default is missing or null.
 */
@JsonClass(generateAdapter = true)
data class MaterialDto(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "summaryVideoUrl")
    val summaryVideoUrl: String,
    @Json(name = "summaryVideo")
    val summaryVideo: VideoDto,
    @Json(name = "summaryImageUrl")
    val summaryImageUrl: String,
    @Json(name = "detailedVideoUrl")
    val detailedVideoUrl: String,
    @Json(name = "detailedVideo")
    val detailedVideo: VideoDto,
    @Json(name = "detailedImageUrl")
    val detailedImageUrl: String,
    @Json(name = "instructions")
    val instructions: String,
    @Json(name = "suggestedDuration")
    val suggestedDuration: TimeSpan,
    @Json(name = "minDuration")
    val minDuration: TimeSpan,
    @Json(name = "maxDuration")
    val maxDuration: TimeSpan,
    @Json(name = "studentsRequired")
    val studentsRequired: Int,
    @Json(name = "instructorsRequired")
    val instructorsRequired: Int,
    @Json(name = "difficulty")
    val difficulty: Skill,
    @Json(name = "spaceRequired")
    val spaceRequired: SpaceAvailable,
    @Json(name = "type")
    val type: MaterialType,
    @Json(name = "primarySkills")
    val primarySkills: Set<String>,
    @Json(name = "version")
    val version: Int,
    @Json(name = "equipment")
    val equipment: List<MaterialEquipmentDto>,
    @Json(name = "minGrade")
    val minGrade: Grade,
    @Json(name = "maxGrade")
    val maxGrade: Grade,
    @Json(name = "isUgc")
    val isUgc: Boolean,
    @Json(name = "isSaved")
    val isSaved: Boolean,
    @Json(name = "isLockedCurriculum")
    @Deprecated("This property is deprecated.")
    val isLockedCurriculum: Boolean,
    @Json(name = "canBeStation")
    val canBeStation: Boolean,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "secondarySkills")
    val secondarySkills: Set<String>? = null,
    @Json(name = "graphicUrl")
    val graphicUrl: String? = null,
    @Json(name = "materialCapabilities")
    val materialCapabilities: List<MaterialCapability>? = null,
    @Json(name = "shareUrl")
    val shareUrl: String? = null,
) : Parcelable {
    // Returns 0 because nothing written here is a file descriptor or other special object.
    override fun describeContents(): Int = 0
    // Every write here has a matching read at the same position in Creator.createFromParcel, so
    // adding, removing or reordering a field must be done in both places.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(summaryVideoUrl)
        // Nested objects are written inline, with no class name or null marker. The reader calls
        // parcelableCreator<VideoDto>() directly, so these values can never be null.
        summaryVideo.writeToParcel(out, flags)
        out.writeString(summaryImageUrl)
        out.writeString(detailedVideoUrl)
        detailedVideo.writeToParcel(out, flags)
        out.writeString(detailedImageUrl)
        out.writeString(instructions)
        suggestedDuration.writeToParcel(out, flags)
        minDuration.writeToParcel(out, flags)
        maxDuration.writeToParcel(out, flags)
        out.writeInt(studentsRequired)
        out.writeInt(instructorsRequired)
        // Enums are stored by name and read back with valueOf, so a name the reading side does not
        // know throws IllegalArgumentException instead of shifting the stream.
        out.writeString(difficulty.name)
        out.writeString(spaceRequired.name)
        out.writeString(type.name)
        // Size comes first so the reader knows how many strings follow; for {"run", "jump"} this
        // writes 2, "run", "jump".
        out.writeInt(primarySkills.size)
        primarySkills.forEach { out.writeString(it) }
        out.writeInt(version)
        out.writeInt(equipment.size)
        // Equipment items are written back to back with no per-item null marker, matching the
        // reader's direct use of MaterialEquipmentDto.CREATOR.
        equipment.forEach { it.writeToParcel(out, flags) }
        out.writeString(minGrade.name)
        out.writeString(maxGrade.name)
        // The reader treats any non-zero int as true, so 1/0 is the only encoding needed.
        out.writeInt(if (isUgc) 1 else 0)
        out.writeInt(if (isSaved) 1 else 0)
        // This deprecated flag still takes a slot; dropping it on only one side would shift every
        // later read by one int.
        out.writeInt(if (isLockedCurriculum) 1 else 0)
        out.writeInt(if (canBeStation) 1 else 0)
        // A plain nullable String needs no flag because Parcel.writeString accepts null and
        // readString gives it back as null.
        out.writeString(description)
        // Nullable collections are prefixed with a presence flag
        if (secondarySkills == null) {
            out.writeInt(0)
        } else {
            // The flag keeps null distinct from empty: null writes just 0, while an empty set
            // writes 1 then 0.
            out.writeInt(1)
            out.writeInt(secondarySkills.size)
            secondarySkills.forEach { out.writeString(it) }
        }
        out.writeString(graphicUrl)
        if (materialCapabilities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(materialCapabilities.size)
            // Capabilities are stored by enum name and rebuilt with MaterialCapability.valueOf.
            materialCapabilities.forEach { out.writeString(it.name) }
        }
        out.writeString(shareUrl)
    }

    // Reads in exactly the order writeToParcel writes. The !! on non-null strings throws
    // NullPointerException when a null is read, which is what happens if the two sides fall out of
    // step.
    class Creator : Parcelable.Creator<MaterialDto> {
        override fun createFromParcel(parcel: Parcel): MaterialDto {
            val id = parcel.readLong()
            val name = parcel.readString()!!
            val summaryVideoUrl = parcel.readString()!!
            // The kotlinx.parcelize helper fetches VideoDto's creator and reads the object in
            // place, matching the inline write that has no marker.
            val summaryVideo = parcelableCreator<VideoDto>().createFromParcel(parcel)
            val summaryImageUrl = parcel.readString()!!
            val detailedVideoUrl = parcel.readString()!!
            val detailedVideo = parcelableCreator<VideoDto>().createFromParcel(parcel)
            val detailedImageUrl = parcel.readString()!!
            val instructions = parcel.readString()!!
            val suggestedDuration = parcelableCreator<TimeSpan>().createFromParcel(parcel)
            val minDuration = parcelableCreator<TimeSpan>().createFromParcel(parcel)
            val maxDuration = parcelableCreator<TimeSpan>().createFromParcel(parcel)
            val studentsRequired = parcel.readInt()
            val instructorsRequired = parcel.readInt()
            val difficulty = Skill.valueOf(parcel.readString()!!)
            val spaceRequired = SpaceAvailable.valueOf(parcel.readString()!!)
            val type = MaterialType.valueOf(parcel.readString()!!)
            val primarySkills =
                buildSet {
                    // The count read here drives the loop. With the writer's size of 2 it reads
                    // exactly two strings and leaves the parcel positioned at version.
                    repeat(parcel.readInt()) {
                        add(parcel.readString()!!)
                    }
                }
            val version = parcel.readInt()
            val equipment =
                buildList {
                    repeat(parcel.readInt()) {
                        add(MaterialEquipmentDto.CREATOR.createFromParcel(parcel))
                    }
                }
            val minGrade = Grade.valueOf(parcel.readString()!!)
            val maxGrade = Grade.valueOf(parcel.readString()!!)
            val isUgc = parcel.readInt() != 0
            val isSaved = parcel.readInt() != 0
            val isLockedCurriculum = parcel.readInt() != 0
            val canBeStation = parcel.readInt() != 0
            val description = parcel.readString()
            val secondarySkills =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    buildSet<String> {
                        repeat(parcel.readInt()) {
                            add(parcel.readString()!!)
                        }
                    }
                }
            val graphicUrl = parcel.readString()
            val materialCapabilities =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    buildList<MaterialCapability> {
                        repeat(parcel.readInt()) {
                            // Each name is turned back into a MaterialCapability, so an unknown
                            // name throws at this point.
                            add(MaterialCapability.valueOf(parcel.readString()!!))
                        }
                    }
                }
            val shareUrl = parcel.readString()

            // Arguments are positional and must follow the primary constructor's parameter order.
            // Two adjacent Strings or Ints swapped here would still compile.
            return MaterialDto(
                id,
                name,
                summaryVideoUrl,
                summaryVideo,
                summaryImageUrl,
                detailedVideoUrl,
                detailedVideo,
                detailedImageUrl,
                instructions,
                suggestedDuration,
                minDuration,
                maxDuration,
                studentsRequired,
                instructorsRequired,
                difficulty,
                spaceRequired,
                type,
                primarySkills,
                version,
                equipment,
                minGrade,
                maxGrade,
                isUgc,
                isSaved,
                isLockedCurriculum,
                canBeStation,
                description,
                secondarySkills,
                graphicUrl,
                materialCapabilities,
                shareUrl,
            )
        }

        /**
         * The framework uses this to allocate typed arrays when unparceling arrays of MaterialDto.
         */
        override fun newArray(size: Int): Array<MaterialDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaterialDto> = Creator()
    }
}
