/*
 * Declares a Retrofit call that posts a DeviceOpenRequest to device/open and returns the wrapped
 * DeviceOpenResponse.
 */
package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.POST

import sport.mojo.android.api.model.DeviceOpenRequest
import sport.mojo.android.api.model.DeviceOpenResponse

/**
 * Because the call returns a Response, a non-2xx reply arrives as an unsuccessful Response rather
 * than as an exception.
 */
interface DeviceService {

    /**
     * Called when the app is opened.
     * 
     * @return [DeviceOpenResponse]
     */
    @POST("device/open")
    suspend fun deviceOpenAsync(@retrofit2.http.Body deviceOpenRequest: DeviceOpenRequest): Response<DeviceOpenResponse>

}
