/*
 * Decodes a JSON body whose "assignment" key holds one AssignmentDto, using a Moshi-generated
 * adapter; Parcelize lets it travel in Android bundles.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateAssignmentResponseDto(
    @Json(name = "assignment")
    val assignment: AssignmentDto,
) : Parcelable
