package sport.mojo.android.http.service

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface MediaUploadService {

    /**
     * Puts the bytes to a pre-signed upload URL. Returns the raw Response, so an HTTP error status
     * does not throw.
     */
    @PUT
    suspend fun upload(
        @Url url: String,
        @Header("Content-Type") mimeType: String,
        @Body body: RequestBody
    ): Response<Unit>
}
