/*
 * Declares the fan zone contract: a course's media gallery, lightweight or bulk metadata lookups,
 * and fan zone updates, each returned as a Flow of DataResult.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow

import sport.mojo.android.api.model.BulkGetFanZoneMetadataResponseDto
import sport.mojo.android.api.model.GetCourseMediaGalleryV2ResponseDto
import sport.mojo.android.api.model.GetLiteFanZoneMetadataResponseDto
import sport.mojo.android.api.model.UpdateFanZoneRequest
import sport.mojo.android.api.model.UpdateFanZoneResponseDto
import sport.mojo.android.data.DataResult

interface FanZoneRepository {

    fun getCourseMediaGalleryV2(
        courseId: Long
    ): Flow<DataResult<GetCourseMediaGalleryV2ResponseDto>>

    fun getLiteFanZoneMetadata(
        eventId: Long
    ): Flow<DataResult<GetLiteFanZoneMetadataResponseDto>>

    /**
     * Takes a bare list of Long ids as the whole request body, so many are looked up in one call.
     */
    fun bulkGetFanZoneMetadata(
        requestBody: List<Long>
    ): Flow<DataResult<BulkGetFanZoneMetadataResponseDto>>

    fun updateFanZone(
        eventId: Long,
        updateFanZoneRequest: UpdateFanZoneRequest
    ): Flow<DataResult<UpdateFanZoneResponseDto>>
}
