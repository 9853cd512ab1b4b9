/*
 * Declares a Retrofit call that posts a LogRequest to log and expects no response body.
 */
package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.POST

import sport.mojo.android.api.model.LogRequest

/**
 * Callers should check isSuccessful, since HTTP failures do not throw.
 */
interface LogService {

    /**
     * Sends a log entry.
     * 
     * @return [Unit]
     */
    @POST("log")
    suspend fun logAsync(@retrofit2.http.Body logRequest: LogRequest): Response<Unit>

}
