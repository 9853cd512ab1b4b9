/*
 * Note attached to a material, holding its instructor and timestamps, read from JSON by a
 * Moshi-generated adapter and parcelable. Every property is non-null and has no default, so any
 * missing or null field fails parsing.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MaterialNoteDto(
    @Json(name = "id")
    val id: Long,
    @Json(name = "instructorId")
    val instructorId: Long,
    @Json(name = "instructor")
    val instructor: InstructorDto,
    @Json(name = "materialId")
    val materialId: Long,
    @Json(name = "note")
    val note: String,
    @Json(name = "created")
    val created: OffsetDateTime,
    @Json(name = "updated")
    val updated: OffsetDateTime,
    @Json(name = "version")
    val version: Int
): Parcelable
