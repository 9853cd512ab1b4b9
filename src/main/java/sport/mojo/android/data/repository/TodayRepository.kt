/*
 * Contract for loading Today tab content as a Flow of DataResult, with a nullable courseId.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow

import sport.mojo.android.api.model.TodayTabResponseDto
import sport.mojo.android.data.DataResult

interface TodayRepository {
    fun getTodayTabContent(courseId: Long?): Flow<DataResult<TodayTabResponseDto>>
}
