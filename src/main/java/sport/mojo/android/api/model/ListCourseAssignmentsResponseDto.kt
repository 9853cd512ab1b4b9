package sport.mojo.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListCourseAssignmentsResponseDto(
    @Json(name = "assignments") val assignments: List<AssignmentDto>,
)
