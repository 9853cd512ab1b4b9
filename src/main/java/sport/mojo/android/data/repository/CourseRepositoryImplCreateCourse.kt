/*
 * Builds a course-creation request from the given fields and exposes the call as a cold Flow of
 * DataResult values: InProgress first, then either one Success carrying the returned CourseDto or
 * one Error built by errorUtils from the failed response. Nothing is sent until the flow is
 * collected, and each collection sends a new request.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import sport.mojo.android.api.model.CourseCreateRequest
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.Gender
import sport.mojo.android.api.model.Grade
import sport.mojo.android.api.model.Skill
import sport.mojo.android.api.model.TimeSpan
import sport.mojo.android.data.DataResult

import timber.log.Timber

internal fun CourseRepositoryImpl.createCourse(
    subjectId: Int,
    grade: Grade,
    enrolledStudents: Int,
    lessonDuration: TimeSpan,
    timeZone: String?,
    skill: Skill,
    gender: Gender,
    instructorSkill: Skill?
): Flow<DataResult<CourseDto>> = flow {
    emit(DataResult.InProgress)

    val request = CourseCreateRequest(
        subjectId = subjectId,
        grade = grade,
        enrolledStudents = enrolledStudents,
        lessonDuration = lessonDuration,
        timeZone = timeZone,
        skill = skill,
        gender = gender,
        instructorSkill = instructorSkill,
    )

    val response = courseService.createCourseAsync(request)

    if (response.isSuccessful) {
        Timber.d("Successfully created course.")
        // This assumes that a successful response always has a body, because a null body throws at
        // this point instead of emitting an Error.
        emit(DataResult.Success(response.body()!!))
    } else {
        val error = errorUtils.createMojoError(response)
        Timber.e("Error creating course: $error")
        emit(DataResult.Error(error))
    }
}
