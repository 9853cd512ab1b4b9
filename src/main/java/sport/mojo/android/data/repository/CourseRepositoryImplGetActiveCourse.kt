package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.data.DataResult

import timber.log.Timber

internal fun CourseRepositoryImpl.getActiveCourse(fromNetworkOnly: Boolean): Flow<DataResult<CourseDto?>> = flow {
    emit(DataResult.InProgress)

    // Return in memory cache if possible
    if (!fromNetworkOnly && cachedActiveCourse != null) {
        Timber.d("Successfully fetched active course from in-memory cache.")
        emit(DataResult.Success(cachedActiveCourse))
        return@flow
    }

    val courses = courseService.getCoursesAsync()
    if (courses.isSuccessful) {
        Timber.d("Successfully fetched courses while fetching active course.")
        val activeCourseId = getActiveCourseId().first()
        // Falls back to the first course when no course matches the stored id; an empty list
        // yields null, which is still passed to setActiveCourse.
        val activeCourse = courses.body()!!.firstOrNull { it.id == activeCourseId } ?: courses.body()!!.firstOrNull()
        setActiveCourse(activeCourse)
        Timber.d("Successfully fetched active course.")
        emit(DataResult.Success(cachedActiveCourse))
    } else {
        val error = errorUtils.createMojoError(courses)
        Timber.e("Error fetching courses while fetching active course: $error")
        emit(DataResult.Error(error))
    }
}
