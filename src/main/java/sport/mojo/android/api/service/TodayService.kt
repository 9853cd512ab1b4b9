package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import sport.mojo.android.api.model.TodayTabResponseDto

/**
 * A null courseId leaves the parameter off the URL instead of sending an empty value.
 */
interface TodayService {
    /**
     * Get content for today tab
     * Get content for today tab
     * @param courseId  (optional)
     * @return [Response]<[TodayTabResponseDto]>
     */
    @GET("today")
    suspend fun getTodayTabContentAsync(@Query("courseId") courseId: kotlin.Long? = null): Response<TodayTabResponseDto>

}
