/*
 * Turns one backend request that removes an instructor from a course into flow emissions: an
 * in-progress marker, then the response body or a parsed error.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.RemoveInstructorRequest
import sport.mojo.android.api.model.RemoveInstructorResponseDto
import sport.mojo.android.data.DataResult
import timber.log.Timber

/**
 * Private extension that uses the repository's course service and error parser, emitting into the
 * caller's collector.
 */
private suspend fun CourseRepositoryImpl.removeInstructorFromCourseFlow(
    collector: FlowCollector<DataResult<RemoveInstructorResponseDto>>,
    memberUserId: String,
    courseId: Long,
    returnMembershipForCourse: Boolean
) {
    // Emitted before the request, so collectors see the in-progress state while the call runs.
    collector.emit(DataResult.InProgress)

    // Create request body
    val request = RemoveInstructorRequest(memberUserId)

    // Call course service to remove the instructor on backend
    val response = courseService.removeInstructorFromCourseAsync(
        courseId,
        request,
        returnMembershipForCourse
    )

    if (response.isSuccessful) {
        Timber.d("Successfully removed instructor from course.")
        collector.emit(DataResult.Success(response.body()!!))
    } else {
        // Unsuccessful responses pass their error body through the error parser.
        val error = errorParser.parseError(response.errorBody())
        Timber.e("Error removing instructor from course: $error")
        collector.emit(DataResult.Error(error))
    }
}
