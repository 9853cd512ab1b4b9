package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.GET

/**
 * A GET with no parameters, whose success is read only from the status.
 */
interface LoggingTestService {

    /**
     * Triggers a test event log.
     * 
     * @return [Unit]
     */
    @GET("loggingtest/log")
    suspend fun logUserEventAsync(): Response<Unit>

}
