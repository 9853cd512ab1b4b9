package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The calendar arrives as one String body, so a converter that yields plain text is required.
 */
interface SyncService {
    /**
     * Get calendar object file for use in syncing calendars
     * Returns the timeline files for a particular calendar sync
     * @param token 
     * @return [Response]<[kotlin.String]>
     */
    @GET("sync/schedule.ics")
    suspend fun getCalendarObjectAsync(@Query("token") token: kotlin.String): Response<kotlin.String>

}
