/*
 * Wraps a single required AssignmentDto under the createdAssignment key, with a Moshi-generated
 * adapter and Parcelable support for Android.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
/**
 * @param [createdAssignment] Assignment Dto
 */
data class CreateAssignmentResponseDto(
    @Json(name = "createdAssignment")
    val createdAssignment: AssignmentDto
) : Parcelable
