package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.GET

import sport.mojo.android.api.model.StreamOverlayMetadataDto

/**
 * The config call takes no parameters, so every request goes to the same URL.
 */
@Suppress("AutoBoxing", "PropertyName", "UnusedVariable") // Auto generated
interface OverlayService {
    /**
     * Returns the livestream overlay config
     *
     * @return [StreamOverlayMetadataDto]
     */
    @GET("livestream/overlay/config")
    suspend fun livestreamOverlayConfigGet(): Response<StreamOverlayMetadataDto>

}
