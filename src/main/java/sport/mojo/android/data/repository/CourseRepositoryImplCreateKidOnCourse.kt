/*
 * Adds a child, identified only by given and family name, to a course through courseService, and
 * reports the outcome as a cold Flow: InProgress, then one Success or one Error.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import sport.mojo.android.api.model.CreateKidOnCourseRequest
import sport.mojo.android.api.model.CreateKidOnCourseResponseDto
import sport.mojo.android.data.DataResult

import timber.log.Timber

internal fun CourseRepositoryImpl.createKidOnCourse(
    givenName: String,
    familyName: String,
    courseId: Long,
    returnMembershipForCourse: Boolean,
): Flow<DataResult<CreateKidOnCourseResponseDto>> = flow {
    // This is emitted before the call suspends, so collectors see progress while the request is in
    // flight.
    emit(DataResult.InProgress)

    val request = CreateKidOnCourseRequest(
        givenName = givenName,
        familyName = familyName,
    )

    // The course id and the flag go as separate call arguments, outside the name body, and the
    // flag is passed through unchanged.
    val response = courseService.createKidOnCourseAsync(
        courseId = courseId,
        returnMembershipForCourse = returnMembershipForCourse,
        createKidOnCourseRequestDto = request,
    )

    if (response.isSuccessful) {
        Timber.d("Successfully created kid on course.")
        emit(DataResult.Success(response.body()!!))
    } else {
        val error = errorUtils.createMojoError(response)
        Timber.e("Error creating kid on course: $error")
        emit(DataResult.Error(error))
    }
}
