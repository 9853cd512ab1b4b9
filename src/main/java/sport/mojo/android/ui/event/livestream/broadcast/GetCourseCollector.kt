/*
 * Forwards a fetched course to the course repository as the active course and posts any failure to
 * the view model's error field.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import kotlinx.coroutines.flow.FlowCollector

import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class GetCourseCollector constructor(private val viewModel: LiveStreamBroadcastViewModel) :
    FlowCollector<DataResult<CourseDto?>> {
    override suspend fun emit(value: DataResult<CourseDto?>) {
        when (value) {
            // The progress state changes nothing here.
            DataResult.InProgress -> {
            }
            is DataResult.Success<CourseDto?> -> {
                val course = value.value
                // The course is nullable, and a null value is passed to setActiveCourse as it is.
                viewModel.courseRepository.setActiveCourse(course)
            }
            is DataResult.Error -> {
                viewModel._error.value = DataEvent(value.error)
            }
        }
    }
}
