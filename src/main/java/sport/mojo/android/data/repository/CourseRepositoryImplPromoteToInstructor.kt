/*
 * Promotes the course member given by memberUserId to instructor on the given course, with the
 * same InProgress-then-Success-or-Error flow shape as the other course repository extensions.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import sport.mojo.android.api.model.PromoteToInstructorRequest
import sport.mojo.android.api.model.PromoteToInstructorResponseDto
import sport.mojo.android.data.DataResult

import timber.log.Timber

internal fun CourseRepositoryImpl.promoteToInstructor(
    memberUserId: String,
    courseId: Long,
    returnMembershipForCourse: Boolean
): Flow<DataResult<PromoteToInstructorResponseDto>> = flow {
    emit(DataResult.InProgress)

    val request = PromoteToInstructorRequest(memberUserId = memberUserId)

    // Exceptions thrown by this call are not caught here, so they reach the flow's collector
    // rather than becoming a DataResult.Error.
    val response = courseService.promoteToInstructorAsync(
        courseId = courseId,
        promoteToInstructorRequestDto = request,
        returnMembershipForCourse = returnMembershipForCourse
    )

    if (response.isSuccessful) {
        Timber.d("Successfully promoted user to instructor.")
        emit(DataResult.Success(response.body()!!))
    } else {
        val error = errorUtils.createMojoError(response)
        Timber.e("Error promoting user to instructor: $error")
        emit(DataResult.Error(error))
    }
}
