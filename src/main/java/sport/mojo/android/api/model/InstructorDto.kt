/*
 * Carries an instructor's ids, names, role and optional skill as read from JSON, and can be passed
 * as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InstructorDto(
    @Json(name = "id")          val id: Long,
    @Json(name = "userId")      val userId: String,
    @Json(name = "givenName")   val givenName: String,
    @Json(name = "familyName")  val familyName: String,
    @Json(name = "role")        val role: DeprecatedRole,
    @Json(name = "skill")       val skill: Skill? = null
): Parcelable
