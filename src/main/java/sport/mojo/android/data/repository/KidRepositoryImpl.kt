/*
 * Wraps each kid and shared-profile call of KidService as a cold Flow of DataResult, so callers
 * get progress and then either data or an error without handling exceptions themselves. Every
 * method except clear follows the same path: emit InProgress, suspend on the service call, then
 * emit Success with the response body, or an Error that ErrorUtils builds from the failed
 * response. Any exception thrown upstream, whether from the call itself or from a missing body, is
 * turned by the catch operator into an Error built from the throwable. No state is kept between
 * calls, so they may run in any order and clear has nothing to drop.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import sport.mojo.android.api.model.AddKidToSelfDto
import sport.mojo.android.api.model.CreateKidRequest
import sport.mojo.android.api.model.CreateSharedProfileLinkRequest
import sport.mojo.android.api.model.CreateSharedProfileLinkResponseDto
import sport.mojo.android.api.model.DeleteKidResponseDto
import sport.mojo.android.api.model.GetExternalSharedProfileSettingsResponseDto
import sport.mojo.android.api.model.GetKidsForSelfDto
import sport.mojo.android.api.model.GetSharedProfileFlowBehaviorResponseDto
import sport.mojo.android.api.model.GetSharedProfileSettingsResponseDto
import sport.mojo.android.api.model.KidDto
import sport.mojo.android.api.model.RemoveKidFromSelfDto
import sport.mojo.android.api.model.UpdateExternalSharedProfileSettingsRequest
import sport.mojo.android.api.model.UpdateExternalSharedProfileSettingsResponseDto
import sport.mojo.android.api.model.UpdateKidRequest
import sport.mojo.android.api.model.UpdateSharedProfileSettingsRequest
import sport.mojo.android.api.model.UpdateSharedProfileSettingsResponseDto
import sport.mojo.android.api.service.KidService
import sport.mojo.android.data.DataResult
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

/**
 * Holds only the error factory and the service; the sign-out manager is passed straight to
 * BaseRepository. Because every method returns a flow made with the flow builder, no request is
 * sent until a caller collects, and each new collection sends the request again.
 */
class KidRepositoryImpl(
    signOutManager: SignOutManager,
    private val errorUtils: ErrorUtils,
    private val kidService: KidService,
) : BaseRepository(
    signOutManager = signOutManager,
), KidRepository {

    // region Lifecycle

    override suspend fun clear() {
        // Nothing is cached here, so there is nothing to clear.
    }

    // endregion Lifecycle

    // region KidRepository

    override fun getKidsForSelf(): Flow<DataResult<GetKidsForSelfDto>> = flow {
        // Emitted before the request so a collector can show progress at once; a collector
        // therefore normally sees InProgress followed by a single Success or a single Error.
        emit(DataResult.InProgress)

        // Suspends until the reply arrives. An exception here, such as a network failure, skips
        // both branches below and ends in the catch block, which wraps the throwable with
        // createMojoError, logs it with its stack trace and emits it as an Error.
        val response = kidService.getKidsForSelfAsync()
        // Only the reply status picks the branch. A 404 reply, for example, takes the else path
        // and the body is never read.
        if (response.isSuccessful) {
            Timber.d("Successfully fetched kids for self.")
            // The body is asserted non-null. If a successful reply carries no body, the
            // NullPointerException is thrown inside the flow and reaches the catch block, so the
            // collector receives an Error instead of a Success.
            emit(DataResult.Success(response.body()!!))
        } else {
            // A failed status is not thrown. The error is built from the response, logged and
            // emitted as an ordinary value, so the catch block plays no part here; inside run,
            // this is the built error.
            errorUtils
                .createMojoError(response = response)
                .also { error -> Timber.e("Error fetching kids for self: $error") }
                .run { emit(DataResult.Error(error = this)) }
        }
    }.catch { e ->
        errorUtils
            .createMojoError(throwable = e)
            .also { Timber.e(e, "Error fetching kids for self:") }
            .run { emit(DataResult.Error(error = this)) }
    }

    /**
     * Both ids go to the service unchanged; a null returnMembershipForCourseId is forwarded as
     * null rather than given a default here.
     */
    override fun addKidToSelf(
        kidId: Long,
        returnMembershipForCourseId: Long?,
    ): Flow<DataResult<AddKidToSelfDto>> = flow {
        emit(DataResult.InProgress)

        val response = kidService.addKidToSelfAsync(
            kidId = kidId,
            returnMembershipForCourseId = returnMembershipForCourseId,
        )
        if (response.isSuccessful) {
            Timber.d("Successfully added kid to self.")
            // As with every emit in these flows, an exception the collector throws while handling
            // this value goes back to the collector. The catch operator below only handles
            // failures from upstream of it.
            emit(DataResult.Success(response.body()!!))
        } else {
            errorUtils
                .createMojoError(response = response)
                .also { error -> Timber.e("Error adding kid to self: $error") }
                .run { emit(DataResult.Error(error = this)) }
        }
    }.catch { e ->
        errorUtils
            .createMojoError(throwable = e)
            .also { Timber.e(e, "Error adding kid to self:") }
            .run { emit(DataResult.Error(error = this)) }
    }

    override fun removeKidFromSelf(
        kidId: Long,
        returnMembershipForCourseId: Long?,
    ): Flow<DataResult<RemoveKidFromSelfDto>> = flow {
        emit(DataResult.InProgress)

        // Same pass-through as addKidToSelf: the optional course id is sent as given, and the
        // service reply alone decides what RemoveKidFromSelfDto holds.
        val response = kidService.removeKidFromSelfAsync(
            kidId = kidId,
            returnMembershipForCourseId = returnMembershipForCourseId,
        )
        if (response.isSuccessful) {
            Timber.d("Successfully removed kid from self.")
            emit(DataResult.Success(response.body()!!))
        } else {
            errorUtils
                .createMojoError(response = response)
                .also { error -> Timber.e("Error removing kid from self: $error") }
                .run { emit(DataResult.Error(error = this)) }
        }
    }.catch { e ->
        errorUtils
            .createMojoError(throwable = e)
            .also { Timber.e(e, "Error removing kid from self:") }
            .run { emit(DataResult.Error(error = this)) }
    }

    override fun deleteKid(
        kidId: Long,
        returnMembershipForCourseId: Long?,
    ): Flow<DataResult<DeleteKidResponseDto>> = flow {
        // Write operations use the same InProgress-then-result order as reads, so one collector
        // pattern fits every method here.
        emit(DataResult.InProgress)

        // kidId and the optional course id are forwarded as they are; nothing here checks that the
        // kid exists before the call.
        val response = kidService.deleteKidAsync(
            kidId = kidId,
            returnMembershipForCourseId = returnMembershipForCourseId,
        )
        if (response.isSuccessful) {
            Timber.d("Successfully deleted kid.")
            emit(DataResult.Success(response.body()!!))
        } else {
            errorUtils
                .createMojoError(response = response)
                .also { error -> Timber.e("Error deleting kid: $error") }
                .run { emit(DataResult.Error(error = this)) }
        }
    }.catch { e ->
        errorUtils
            .createMojoError(throwable = e)
            .also { Timber.e(e, "Error deleting kid:") }
            .run { emit(DataResult.Error(error = this)) }
    }

    override fun updateKid(
        kidId: Long,
        updateKidRequest: UpdateKidRequest,
    ): Flow<DataResult<KidDto>> = flow {
        emit(DataResult.InProgress)

        // The request object is passed through exactly as the caller built it; its fields are
        // neither checked nor changed here, and the success value is the KidDto from the reply
        // body.
        val response = kidService.updateKidAsync(
            kidId = kidId,
            updateKidRequest = updateKidRequest,
        )
        if (response.isSuccessful) {
            Timber.d("Successfully updated kid.")
            emit(DataResult.Success(response.body()!!))
        } else {
            errorUtils
                .createMojoError(response = response)
                .also { error -> Timber.e("Error updating kid: $error") }
                .run { emit(DataResult.Error(error = this)) }
        }
    }.catch { e ->
        errorUtils
            .createMojoError(throwable = e)
            .also { Timber.e(e, "Error updating kid:") }
            .run { emit(DataResult.Error(error = this)) }
    }

    override fun createKid(
        givenName: String,
        familyName: String,
    ): Flow<DataResult<KidDto>> = flow {
        emit(DataResult.InProgress)

        // The two names are wrapped in a CreateKidRequest without trimming or checks, so empty
        // strings reach the service unchanged, and any rejection comes back through the error
        // branch.
        val response = kidService.createKidAsync(
            createKidRequest = CreateKidRequest(
                givenName = givenName,
                familyName = familyName,
            ),
        )
        if (response.isSuccessful) {
            Timber.d("Successfully created kid.")
            emit(DataResult.Success(response.body()!!))
        } else {
            errorUtils
                .createMojoError(response = response)
                .also { error -> Timber.e("Error creating kid: $error") }
                .run { emit(DataResult.Error(error = this)) }
        }
    }.catch { e ->
        errorUtils
            .createMojoError(throwable = e)
            .also { Timber.e(e, "Error creating kid:") }
            .run { emit(DataResult.Error(error = this)) }
    }

    override fun getSharedProfileFlowBehavior(
        kidId: Long,
        courseId: Long?,
    ): Flow<DataResult<GetSharedProfileFlowBehaviorResponseDto>> = flow {
        emit(DataResult.InProgress)

        // courseId may be null and is forwarded as null; unlike the membership methods, the course
        // id here is named courseId in both signatures.
        val response = kidService.getSharedProfileFlowBehaviorAsync(
            kidId = kidId,
            courseId = courseId,
        )
        if (response.isSuccessful) {
            Timber.d("Successfully fetched shared profile flow behavior.")
            emit(DataResult.Success(response.body()!!))
        } else {
            errorUtils
                .createMojoError(response = response)
                .also { error -> Timber.e("Error fetching shared profile flow behavior: $error") }
                .run { emit(DataResult.Error(error = this)) }
        }
    }.catch { e ->
        errorUtils
            .createMojoError(throwable = e)
            .also { Timber.e(e, "Error fetching shared profile flow behavior:") }
            .run { emit(DataResult.Error(error = this)) }
    }

    override fun createSharedProfileLink(
        kidId: Long,
        createSharedProfileLinkRequest: CreateSharedProfileLinkRequest,
    ): Flow<DataResult<CreateSharedProfileLinkResponseDto>> = flow {
        emit(DataResult.InProgress)

        // The caller's request is sent as is, under the given kidId, and the link data comes only
        // from the reply body.
        val response = kidService.createSharedProfileLinkAsync(
            kidId = kidId,
            createSharedProfileLinkRequest = createSharedProfileLinkRequest,
        )
        if (response.isSuccessful) {
            Timber.d("Successfully created shared profile link.")
            emit(DataResult.Success(response.body()!!))
        } else {
            errorUtils
                .createMojoError(response = response)
                .also { error -> Timber.e("Error creating shared profile link: $error") }
                .run { emit(DataResult.Error(error = this)) }
        }
    }.catch { e ->
        errorUtils
            .createMojoError(throwable = e)
            .also { Timber.e(e, "Error creating shared profile link:") }
            .run { emit(DataResult.Error(error = this)) }
    }

    override fun getSharedProfileSettings(
        kidId: Long,
    ): Flow<DataResult<GetSharedProfileSettingsResponseDto>> = flow {
        emit(DataResult.InProgress)

        // Only the kid id is sent. Nothing is cached, so a caller that updates settings and then
        // wants them fresh must collect this flow again.
        val response = kidService.getSharedProfileSettingsAsync(
            kidId = kidId,
        )
        if (response.isSuccessful) {
            Timber.d("Successfully fetched shared profile settings.")
            emit(DataResult.Success(response.body()!!))
        } else {
            errorUtils
                .createMojoError(response = response)
                .also { error -> Timber.e("Error fetching shared profile settings: $error") }
                .run { emit(DataResult.Error(error = this)) }
        }
    }.catch { e ->
        errorUtils
            .createMojoError(throwable = e)
            .also { Timber.e(e, "Error fetching shared profile settings:") }
            .run { emit(DataResult.Error(error = this)) }
    }

    override fun getExternalSharedProfileSettings(
        kidId: Long,
    ): Flow<DataResult<GetExternalSharedProfileSettingsResponseDto>> = flow {
        emit(DataResult.InProgress)

        // Matches getSharedProfileSettings step for step, but calls the service's
        // external-settings endpoint and returns its own DTO type.
        val response = kidService.getExternalSharedProfileSettingsAsync(
            kidId = kidId,
        )
        if (response.isSuccessful) {
            Timber.d("Successfully fetched external shared profile settings.")
            emit(DataResult.Success(response.body()!!))
        } else {
            errorUtils
                .createMojoError(response = response)
                .also { error -> Timber.e("Error fetching external shared profile settings: $error") }
                .run { emit(DataResult.Error(error = this)) }
        }
    }.catch { e ->
        errorUtils
            .createMojoError(throwable = e)
            .also { Timber.e(e, "Error fetching external shared profile settings:") }
            .run { emit(DataResult.Error(error = this)) }
    }

    override fun updateSharedProfileSettings(
        kidId: Long,
        updateSharedProfileSettingsRequest: UpdateSharedProfileSettingsRequest,
    ): Flow<DataResult<UpdateSharedProfileSettingsResponseDto>> = flow {
        emit(DataResult.InProgress)

        // The update request is forwarded untouched; the returned
        // UpdateSharedProfileSettingsResponseDto is the reply body, not a merge with earlier
        // settings.
        val response = kidService.updateSharedProfileSettingsAsync(
            kidId = kidId,
            updateSharedProfileSettingsRequest = updateSharedProfileSettingsRequest,
        )
        if (response.isSuccessful) {
            Timber.d("Successfully updated shared profile settings.")
            emit(DataResult.Success(response.body()!!))
        } else {
            errorUtils
                .createMojoError(response = response)
                .also { error -> Timber.e("Error updating shared profile settings: $error") }
                .run { emit(DataResult.Error(error = this)) }
        }
    }.catch { e ->
        errorUtils
            .createMojoError(throwable = e)
            .also { Timber.e(e, "Error updating shared profile settings:") }
            .run { emit(DataResult.Error(error = this)) }
    }

    override fun updateExternalSharedProfileSettings(
        kidId: Long,
        updateExternalSharedProfileSettingsRequest: UpdateExternalSharedProfileSettingsRequest,
    ): Flow<DataResult<UpdateExternalSharedProfileSettingsResponseDto>> = flow {
        emit(DataResult.InProgress)

        // Forwarded untouched like the other updates; a failed status here is logged with the
        // external-settings message and emitted as an Error, not thrown.
        val response = kidService.updateExternalSharedProfileSettingsAsync(
            kidId = kidId,
            updateExternalSharedProfileSettingsRequest = updateExternalSharedProfileSettingsRequest,
        )
        if (response.isSuccessful) {
            Timber.d("Successfully updated external shared profile settings.")
            // The last emit of this flow. After it the flow completes, so a collector that stays
            // subscribed gets no later updates unless it collects again.
            emit(DataResult.Success(response.body()!!))
        } else {
            errorUtils
                .createMojoError(response = response)
                .also { error -> Timber.e("Error updating external shared profile settings: $error") }
                .run { emit(DataResult.Error(error = this)) }
        }
    }.catch { e ->
        errorUtils
            .createMojoError(throwable = e)
            .also { Timber.e(e, "Error updating external shared profile settings:") }
            .run { emit(DataResult.Error(error = this)) }
    }

    // endregion KidRepository
}
