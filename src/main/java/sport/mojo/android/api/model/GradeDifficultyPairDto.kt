package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pairs a user's grade band with their skill level
 * @property grade User's age / grade band
 * @property difficulty User's determined skill level
 * @property displayDifficulty Copy for the user's skill level
 */
@JsonClass(generateAdapter = true)
data class GradeDifficultyPairDto(
    @Json(name = "grade")
    val grade: Grade,
    @Json(name = "difficulty")
    val difficulty: Skill,
    @Json(name = "displayDifficulty")
    val displayDifficulty: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are written by constant name, not Grade.toString (which gives the number), so
        // valueOf can restore them. The reads in createFromParcel must follow these three writes
        // in order.
        parcel.writeString(grade.name)
        parcel.writeString(difficulty.name)
        parcel.writeString(displayDifficulty)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GradeDifficultyPairDto> {
        override fun createFromParcel(parcel: Parcel): GradeDifficultyPairDto {
            // valueOf throws if a stored name matches no constant, and !! throws on a null string.
            return GradeDifficultyPairDto(
                Grade.valueOf(parcel.readString()!!),
                Skill.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GradeDifficultyPairDto?> {
            return arrayOfNulls(size)
        }
    }
}
