/*
 * Wraps each player-card, store, pack and inventory call on PlayerCardService in a cold Flow of
 * DataResult, so a caller can watch loading, success and failure as one stream. Every public
 * function follows the same path: emit InProgress, wait for the service's response, then emit
 * Success with the body or an Error that errorUtils builds from the response. Any exception thrown
 * along the way is turned by catch into an Error built from the throwable. The class keeps no
 * state of its own, so calls may come in any order. Because the flows are cold, each collection
 * sends a fresh request.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import sport.mojo.android.api.model.AssetType
import sport.mojo.android.api.model.ClaimCurrencyRequest
import sport.mojo.android.api.model.ClaimCurrencyResponseDto
import sport.mojo.android.api.model.CourseKidsPlayerCardsResponseDto
import sport.mojo.android.api.model.CreateUploadUrlRequest
import sport.mojo.android.api.model.CreateUploadUrlResponseDto
import sport.mojo.android.api.model.GetInventoryResponseDto
import sport.mojo.android.api.model.GetItemDrawerResponseDto
import sport.mojo.android.api.model.GetSingleKidPlayerCardResponseDto
import sport.mojo.android.api.model.GetStorePackDetailsResponseDto
import sport.mojo.android.api.model.GetStoreResponseDto
import sport.mojo.android.api.model.MyKidCardTimelinesResponseDto
import sport.mojo.android.api.model.MyKidPlayerCardsResponseDto
import sport.mojo.android.api.model.OpenPackRequest
import sport.mojo.android.api.model.OpenPackResponseDto
import sport.mojo.android.api.model.ProcessUploadRequest
import sport.mojo.android.api.model.ProcessUploadResponseDto
import sport.mojo.android.api.model.PurchasePackResponseDto
import sport.mojo.android.api.model.UpdateCardRequest
import sport.mojo.android.api.model.UpdateCardResponseDto
import sport.mojo.android.api.service.PlayerCardService
import sport.mojo.android.data.DataResult
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils

import timber.log.Timber

/**
 * Only the error mapper and the service are kept as fields. signOutManager goes straight to
 * BaseRepository and is not stored in this class.
 */
class PlayerCardRepositoryImpl(
    signOutManager: SignOutManager,
    private val errorUtils: ErrorUtils,
    private val playerCardService: PlayerCardService,
) : BaseRepository(signOutManager), PlayerCardRepository {

    /**
     * Has an empty body because nothing is cached here. Every flow below fetches from the service
     * again each time it is collected, so there is nothing to reset.
     */
    override suspend fun clear() {
        // Nothing to clear.
    }

    override fun createImageUploadUrl(
        kidId: Long,
        mimeType: String,
        courseId: Long?,
    ): Flow<DataResult<CreateUploadUrlResponseDto>> = flow {
        // Emitted before the request is sent, so the collector can show loading at once. When
        // collection runs to the end, the collector sees InProgress followed by exactly one
        // Success or one Error.
        emit(DataResult.InProgress)
        // kidId, mimeType and courseId travel together in a single request object. courseId may be
        // null, and that null is passed through to CreateUploadUrlRequest unchanged.
        val response = playerCardService.createImageUploadUrlAsync(CreateUploadUrlRequest(kidId, mimeType, courseId))
        // A non-success response comes back as a normal value, not an exception. It takes the else
        // branch and is mapped from the response itself, so it never reaches catch.
        if (response.isSuccessful) {
            Timber.d("Successfully created image upload URL.")
            // If the body is null, the !! throws inside the flow block and the catch below turns
            // that into DataResult.Error. As a result, a collector never receives a Success that
            // holds null.
            emit(DataResult.Success(response.body()!!))
        } else {
            // This is the createMojoError overload that takes the response, while catch uses the
            // one that takes a Throwable. Both produce the value passed to DataResult.Error, so
            // collectors handle both failure paths the same way.
            val error = errorUtils.createMojoError(response)
            // Only the mapped error's string form is logged here. The catch path passes the
            // throwable itself to Timber.e, so its stack trace is logged as well.
            Timber.e("Error creating image upload URL: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        // catch only intercepts exceptions from upstream: the request, the !! and the emits above.
        // An exception thrown by the collector while handling a value is not caught here. Emitting
        // inside catch ends the flow normally instead of rethrowing, so a failed request shows up
        // as an Error value, not as an exception at the collect site.
        Timber.e(throwable, "Error creating image upload URL.")
        emit(DataResult.Error(error))
    }

    override fun processUploadRequest(
        kidId: Long,
        uploadToken: String,
        courseId: Long?,
    ): Flow<DataResult<ProcessUploadResponseDto>> = flow {
        emit(DataResult.InProgress)
        // Follows the same InProgress, request, result sequence as createImageUploadUrl.
        // uploadToken is forwarded unchanged inside ProcessUploadRequest together with kidId and
        // the nullable courseId.
        val response = playerCardService.processImageUploadAsync(ProcessUploadRequest(kidId, uploadToken, courseId))
        if (response.isSuccessful) {
            Timber.d("Successfully processed upload request.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error processing upload request: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        Timber.e(throwable, "Error processing upload request.")
        emit(DataResult.Error(error))
    }

    override fun getMyKidPlayerCards(courseId: Long?): Flow<DataResult<MyKidPlayerCardsResponseDto>> = flow {
        emit(DataResult.InProgress)
        // Only courseId is sent, as a named argument. Unlike getSingleKidPlayerCard, no kidId is
        // passed, so the caller cannot narrow this request to one kid.
        val response = playerCardService.getMyKidPlayerCardsAsync(
            courseId = courseId
        )
        if (response.isSuccessful) {
            Timber.d("Successfully fetched my player cards.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching my player cards: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        Timber.e(throwable, "Error fetching my player cards.")
        emit(DataResult.Error(error))
    }

    override fun getSingleKidPlayerCard(
        kidId: Long,
        courseId: Long?,
    ): Flow<DataResult<GetSingleKidPlayerCardResponseDto>> = flow {
        emit(DataResult.InProgress)
        // kidId and the nullable courseId are passed by name straight to the service. No request
        // object is built for this read.
        val response = playerCardService.getSingleKidPlayerCardAsync(
            kidId = kidId,
            courseId = courseId
        )
        if (response.isSuccessful) {
            Timber.d("Successfully fetched single kid player card.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching single kid player card: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        Timber.e(throwable, "Error fetching single kid player card.")
        emit(DataResult.Error(error))
    }

    /**
     * courseId is a non-null Long here, while every other function that takes a course id accepts
     * null. A caller must therefore have a course before it can collect this flow.
     */
    override fun getCourseKidsPlayerCards(courseId: Long): Flow<DataResult<CourseKidsPlayerCardsResponseDto>> = flow {
        emit(DataResult.InProgress)
        val response = playerCardService.getCourseKidsPlayerCardsAsync(
            courseId = courseId
        )
        if (response.isSuccessful) {
            Timber.d("Successfully fetched course kids player cards.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching course kids player cards: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        Timber.e(throwable, "Error fetching course kids player cards.")
        emit(DataResult.Error(error))
    }

    override fun updateCard(updateCardRequest: UpdateCardRequest): Flow<DataResult<UpdateCardResponseDto>> = flow {
        emit(DataResult.InProgress)
        // The caller's UpdateCardRequest is forwarded as it is. This class does not check or
        // change any of its fields before the call.
        val response = playerCardService.updateCardAsync(updateCardRequest = updateCardRequest)
        if (response.isSuccessful) {
            Timber.d("Successfully updated card.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error updating card: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        Timber.e(throwable, "Error updating card.")
        emit(DataResult.Error(error))
    }

    override fun getItemDrawer(
        assetType: AssetType,
        kidId: Long,
        courseId: Long?,
    ): Flow<DataResult<GetItemDrawerResponseDto>> = flow {
        emit(DataResult.InProgress)
        // assetType picks the drawer to fetch. It is forwarded along with kidId and courseId, and
        // the typed response is emitted without being filtered.
        val response = playerCardService.getItemDrawerAsync(
            assetType = assetType,
            kidId = kidId,
            courseId = courseId
        )
        if (response.isSuccessful) {
            Timber.d("Successfully fetched item drawer.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching item drawer: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        // The log text ends with a colon and has no error string appended. The details come from
        // the throwable argument, which Timber logs with its stack trace.
        Timber.e(throwable, "Error fetching item drawer:")
        emit(DataResult.Error(error))
    }

    override fun claimCurrency(
        kidId: Long,
        courseId: Long?,
    ): Flow<DataResult<ClaimCurrencyResponseDto>> = flow {
        emit(DataResult.InProgress)
        // The request body is built from kidId and courseId only. Since the flow is cold,
        // collecting it again, for example on a retry, sends another claim to the service.
        val response = playerCardService.claimCurrencyAsync(ClaimCurrencyRequest(kidId, courseId))
        if (response.isSuccessful) {
            Timber.d("Successfully claimed currency.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error claiming currency: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        Timber.e(throwable, "Error claiming currency:")
        emit(DataResult.Error(error))
    }

    override fun getStoreDetails(
        kidId: Long,
        courseId: Long?,
    ): Flow<DataResult<GetStoreResponseDto>> = flow {
        emit(DataResult.InProgress)
        // A read with the same shape as getInventory: kidId plus the nullable courseId, passed as
        // named arguments.
        val response = playerCardService.getStoreDetailsAsync(
            kidId = kidId,
            courseId = courseId
        )
        if (response.isSuccessful) {
            Timber.d("Successfully fetched store details.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching store details: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        Timber.e(throwable, "Error fetching store details:")
        emit(DataResult.Error(error))
    }

    override fun getPackDetails(
        packId: Long,
        kidId: Long,
        courseId: Long?,
    ): Flow<DataResult<GetStorePackDetailsResponseDto>> = flow {
        emit(DataResult.InProgress)
        // packId, kidId and courseId go as three separate named arguments rather than a request
        // object. The store details call above takes the same kid and course pair but no packId.
        val response = playerCardService.getPackDetailsAsync(
            packId = packId,
            kidId = kidId,
            courseId = courseId
        )
        if (response.isSuccessful) {
            Timber.d("Successfully fetched pack details.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching pack details: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        Timber.e(throwable, "Error fetching pack details:")
        emit(DataResult.Error(error))
    }

    override fun buyStorePack(
        packId: Long,
        kidId: Long,
        courseId: Long?,
    ): Flow<DataResult<PurchasePackResponseDto>> = flow {
        emit(DataResult.InProgress)
        // Uses the same three arguments as getPackDetails but calls the purchase endpoint. Each
        // collection of this flow sends its own purchase call, so collecting twice sends two
        // purchases.
        val response = playerCardService.buyStorePackAsync(
            packId = packId,
            kidId = kidId,
            courseId = courseId
        )
        if (response.isSuccessful) {
            Timber.d("Successfully bought store pack.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error buying store pack: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        Timber.e(throwable, "Error buying store pack:")
        emit(DataResult.Error(error))
    }

    override fun openPack(
        packId: Long,
        kidId: Long,
        courseId: Long?,
    ): Flow<DataResult<OpenPackResponseDto>> = flow {
        emit(DataResult.InProgress)
        // packId is a separate argument, while kidId and courseId are wrapped in OpenPackRequest.
        // So the pack is named outside the request body, unlike buyStorePack, which passes all
        // three directly.
        val response = playerCardService.openPackAsync(packId, OpenPackRequest(kidId, courseId))
        if (response.isSuccessful) {
            Timber.d("Successfully opened pack.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error opening pack: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        Timber.e(throwable, "Error opening pack:")
        emit(DataResult.Error(error))
    }

    override fun getInventory(
        kidId: Long,
        courseId: Long?,
    ): Flow<DataResult<GetInventoryResponseDto>> = flow {
        emit(DataResult.InProgress)
        // Fetches the kid's inventory for the given course, or with a null courseId if none is
        // given, using the same success and error handling as the store reads above.
        val response = playerCardService.getInventoryAsync(
            kidId = kidId,
            courseId = courseId
        )
        if (response.isSuccessful) {
            Timber.d("Successfully fetched inventory.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching inventory: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        Timber.e(throwable, "Error fetching inventory:")
        emit(DataResult.Error(error))
    }

    override fun getMyKidCardTimelines(courseId: Long?): Flow<DataResult<MyKidCardTimelinesResponseDto>> = flow {
        emit(DataResult.InProgress)
        // Mirrors getMyKidPlayerCards. It sends only the nullable courseId and no kidId, and its
        // log messages use a trailing period where the store functions use a colon.
        val response = playerCardService.getMyKidCardTimelinesAsync(
            courseId = courseId
        )
        if (response.isSuccessful) {
            Timber.d("Successfully fetched my kid card timelines.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching my kid card timelines: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        Timber.e(throwable, "Error fetching my kid card timelines.")
        emit(DataResult.Error(error))
    }
}
