/*
 * Removes an instructor from a course as a cold Flow using CourseRepositoryImpl's courseService
 * and errorUtils: it emits InProgress, sends the request, then emits Success or Error. Nothing
 * runs until the flow is collected.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import sport.mojo.android.api.model.RemoveInstructorRequest
import sport.mojo.android.api.model.RemoveInstructorResponseDto
import sport.mojo.android.data.DataResult

import timber.log.Timber

fun CourseRepositoryImpl.removeInstructorFromCourse(
    memberUserId: String,
    courseId: Long,
    returnMembershipForCourse: Boolean
): Flow<DataResult<RemoveInstructorResponseDto>> =
    flow {
        emit(DataResult.InProgress)
        // Exceptions from this call are not caught here, so they reach the collector instead of
        // becoming DataResult.Error.
        val response = courseService.removeInstructorFromCourseAsync(
            courseId,
            RemoveInstructorRequest(memberUserId),
            returnMembershipForCourse
        )
        if (response.isSuccessful) {
            Timber.d("Successfully removed instructor from course.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val e = errorUtils.createMojoError(response)
            Timber.e("Error removing instructor from course: $e")
            emit(DataResult.Error(e))
        }
    }
