/*
 * Wraps each live stream call on LiveStreamService in a cold Flow of DataResult values for callers
 * to collect. Every operation takes the same path: it emits InProgress, suspends on the service
 * call, then emits Success with the response body or an Error that ErrorUtils builds from the
 * failed response. A catch operator turns any exception thrown inside the flow block into an Error
 * too. Nothing runs until a collector subscribes, and each new collection sends the request again.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import sport.mojo.android.api.model.ClipLiveStreamRequest
import sport.mojo.android.api.model.ClipLiveStreamResponseDto
import sport.mojo.android.api.model.CreateLiveStreamRequest
import sport.mojo.android.api.model.CreateLiveStreamResponseDto
import sport.mojo.android.api.model.EndLiveStreamResponseDto
import sport.mojo.android.api.model.GetInProgressLiveStreamResponseDto
import sport.mojo.android.api.model.GetLiveStreamConfigResponseDto
import sport.mojo.android.api.service.LiveStreamService
import sport.mojo.android.data.DataResult
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

/**
 * signOutManager only goes to BaseRepository; this class never uses it directly.
 */
class LiveStreamRepositoryImpl(
    signOutManager: SignOutManager,
    private val errorUtils: ErrorUtils,
    private val liveStreamService: LiveStreamService
) : BaseRepository(signOutManager), LiveStreamRepository {
    /**
     * Nothing is cached in this class, so there is nothing to reset.
     */
    override suspend fun clear() {

    }

    override fun createLiveStream(
        eventId: Long,
        createLiveStreamRequest: CreateLiveStreamRequest
    ) = flow<DataResult<CreateLiveStreamResponseDto>> {
        // Emitted before the network wait so a collector can show loading state right away.
        emit(DataResult.InProgress)

        // An HTTP error status such as 404 does not throw; it comes back as an unsuccessful
        // response and takes the else branch.
        val response = liveStreamService.createLiveStreamAsync(eventId, createLiveStreamRequest)
        if (response.isSuccessful) {
            Timber.d("Successfully created live stream.")
            // If a successful response has a null body, the !! throws, and the catch below turns
            // that into an Error.
            emit(DataResult.Success(response.body()!!))
        } else {
            // This overload builds the error from the failed response itself; the catch block uses
            // the Throwable overload instead.
            val mojoError = errorUtils.createMojoError(response)
            Timber.e("Error creating live stream: $mojoError")
            emit(DataResult.Error(mojoError))
        }
    }.catch {
        val mojoError = errorUtils.createMojoError(it)
        Timber.e(it, "Error creating live stream:")
        emit(DataResult.Error(mojoError))
    }

    /**
     * Same pattern as createLiveStream, keyed by the stream's string id rather than the event id.
     */
    override fun endLiveStream(liveStreamId: String) = flow<DataResult<EndLiveStreamResponseDto>> {
        emit(DataResult.InProgress)

        val response = liveStreamService.endLiveStreamAsync(liveStreamId)
        if (response.isSuccessful) {
            Timber.d("Successfully ended live stream.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val mojoError = errorUtils.createMojoError(response)
            Timber.e("Error ending live stream: $mojoError")
            emit(DataResult.Error(mojoError))
        }
    }.catch {
        val mojoError = errorUtils.createMojoError(it)
        Timber.e(it, "Error ending live stream:")
        emit(DataResult.Error(mojoError))
    }

    /**
     * Looks up configuration by event id, unlike the two stream-id calls below.
     */
    override fun getLiveStreamConfig(eventId: Long) =
        flow<DataResult<GetLiveStreamConfigResponseDto>> {
            emit(DataResult.InProgress)

            val response = liveStreamService.getLiveStreamConfigAsync(eventId)
            if (response.isSuccessful) {
                Timber.d("Successfully fetched live stream config.")
                emit(DataResult.Success(response.body()!!))
            } else {
                val mojoError = errorUtils.createMojoError(response)
                Timber.e("Error fetching live stream config: $mojoError")
                emit(DataResult.Error(mojoError))
            }
        }.catch {
            val mojoError = errorUtils.createMojoError(it)
            Timber.e(it, "Error fetching live stream config:")
            emit(DataResult.Error(mojoError))
        }

    override fun getInProgressLiveStream(liveStreamId: String) =
        flow<DataResult<GetInProgressLiveStreamResponseDto>> {
            emit(DataResult.InProgress)

            // Asks the service for a stream by id; the body is passed through as received.
            val response = liveStreamService.getInProgressLiveStreamAsync(liveStreamId)
            if (response.isSuccessful) {
                Timber.d("Successfully fetched in-progress live stream.")
                emit(DataResult.Success(response.body()!!))
            } else {
                val mojoError = errorUtils.createMojoError(response)
                Timber.e("Error fetching in-progress live stream: $mojoError")
                emit(DataResult.Error(mojoError))
            }
        }.catch {
            val mojoError = errorUtils.createMojoError(it)
            Timber.e(it, "Error fetching in-progress live stream:")
            emit(DataResult.Error(mojoError))
        }

    override fun clipLiveStream(
        liveStreamId: String,
        clipLiveStreamRequest: ClipLiveStreamRequest
    ) =
        flow<DataResult<ClipLiveStreamResponseDto>> {
            emit(DataResult.InProgress)

            // The request body is sent as given; the id picks the stream to clip.
            val response = liveStreamService.clipLiveStreamAsync(liveStreamId, clipLiveStreamRequest)
            if (response.isSuccessful) {
                Timber.d("Successfully clipped live stream.")
                emit(DataResult.Success(response.body()!!))
            } else {
                val mojoError = errorUtils.createMojoError(response)
                Timber.e("Error clipping live stream: $mojoError")
                emit(DataResult.Error(mojoError))
            }
        }.catch {
            // A failure here only ends this flow with an Error; other flows from this repository
            // are unaffected.
            val mojoError = errorUtils.createMojoError(it)
            Timber.e(it, "Error clipping live stream:")
            emit(DataResult.Error(mojoError))
        }
}
