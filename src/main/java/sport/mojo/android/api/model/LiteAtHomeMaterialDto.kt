/*
 * Carries one at-home material from Moshi-parsed JSON and can be passed between Android components
 * as a Parcelable; description, secondarySkills and heroImageUrl may be missing and then stay
 * null.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LiteAtHomeMaterialDto(
    @Json(name = "id") val id: Long,
    @Json(name = "subjectId") val subjectId: Int,
    @Json(name = "name") val name: String,
    @Json(name = "primarySkills") val primarySkills: List<String>,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "gradeDifficultyPairs") val gradeDifficultyPairs: List<GradeDifficultyPairDto>,
    @Json(name = "description") val description: String? = null,
    @Json(name = "secondarySkills") val secondarySkills: List<String>? = null,
    @Json(name = "heroImageUrl") val heroImageUrl: String? = null
) : Parcelable
