/*
 * Wraps a single media upload in a cold Flow that reports progress and then a result. It turns the
 * raw bytes into an OkHttp request body typed by the given mime type and hands it to
 * MediaUploadService. A 2xx response becomes Success; any other response, and any exception thrown
 * while building or sending the request, becomes Error through ErrorUtils. Nothing runs until the
 * flow is collected, and each collection sends the upload again.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import sport.mojo.android.data.DataResult
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.http.service.MediaUploadService
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

class MediaRepositoryImpl(
    signOutManager: SignOutManager,
    private val errorUtils: ErrorUtils,
    private val mediaUploadService: MediaUploadService,
) : BaseRepository(signOutManager), MediaRepository {

    /**
     * Does nothing: the repository only holds its injected collaborators, so there is no cached
     * state to reset.
     */
    override suspend fun clear() = Unit

    override fun upload(
        mimeType: String,
        url: String,
        byteArray: ByteArray
    ): Flow<DataResult<Unit>> =
        flow {
            // This is emitted before the mime type is parsed, so a collector always sees
            // InProgress first, even when the upload fails at once.
            emit(DataResult.InProgress)
            // toMediaTypeOrNull returns null for a malformed string such as "image", and the !!
            // then throws; the catch operator below turns that into an Error result instead of
            // crashing the collector.
            val mediaType = mimeType.toMediaTypeOrNull()!!
            val body = byteArray.toRequestBody(mediaType)
            val response = mediaUploadService.upload(
                url,
                mimeType,
                body
            )
            if (response.isSuccessful) {
                Timber.d("Successfully uploaded media of type $mimeType.")
                // A null body throws here as well and ends up in the catch block as an Error.
                emit(DataResult.Success(response.body()!!))
            } else {
                val error = errorUtils.createMojoError(response)
                Timber.e("Error uploading media of type $mimeType: $error")
                emit(DataResult.Error(error))
            }
        }.catch {
            // This covers exceptions from upstream of catch, such as network failures or the !!
            // checks above, but not exceptions thrown by the collector itself.
            val error = errorUtils.createMojoError(it)
            Timber.e(it, "Error uploading media of type $mimeType.")
            emit(DataResult.Error(error))
        }
}
