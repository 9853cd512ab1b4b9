/*
 * Turns course invite network calls into cold flows of DataResult values. Each of the four request
 * methods first emits InProgress. It then emits either Success with the response body or an Error
 * that errorUtils builds from the failed response. Any exception thrown inside a flow block goes
 * to that method's catch operator, which logs it and emits an Error instead of rethrowing it.
 * Nothing is sent until a collector subscribes, and each new collection repeats the request. The
 * only mutable field is the unauthenticated invite information, which clear resets to null.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import sport.mojo.android.api.model.AcceptInviteResponseDto
import sport.mojo.android.api.model.CourseInviteAcceptRequest
import sport.mojo.android.api.model.CourseInviteCodeDto
import sport.mojo.android.api.model.CourseInviteDto
import sport.mojo.android.api.model.InviteCourseRosterRequest
import sport.mojo.android.api.service.CourseInviteService
import sport.mojo.android.data.DataResult
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

class CourseInviteRepositoryImpl(
    signOutManager: SignOutManager,
    private val errorUtils: ErrorUtils,
    private val courseInviteService: CourseInviteService,
) : BaseRepository(signOutManager),
    CourseInviteRepository {

    /**
     * Kept only in memory. Within this class, clear is the only code that writes it, and no method
     * here reads it.
     */
    override var unauthenticatedInviteCodeInformation: CourseInviteRepository.UnauthenticatedInviteCodeInformation? = null

    override suspend fun clear() {
        unauthenticatedInviteCodeInformation = null
    }

    override fun getCourseInviteCode(courseId: Long): Flow<DataResult<CourseInviteCodeDto>> = flow {
        emit(DataResult.InProgress)
        // A response with a non-success status does not throw, so it reaches the else branch. Only
        // thrown exceptions reach the catch operator below.
        val response = courseInviteService.getInviteCodeAsync(courseId)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched course invite code.")
            // Success is emitted only with a non-null body. A null body makes the assertion throw,
            // and the catch operator then emits an Error instead.
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching course invite code: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        Timber.e(throwable, "Error fetching course invite code:")
        // Emitting here ends the flow normally, so collectors receive the failure as a value
        // rather than an exception.
        emit(DataResult.Error(error))
    }

    override fun getCourseInvite(inviteCode: String): Flow<DataResult<CourseInviteDto>> = flow {
        emit(DataResult.InProgress)
        val response = courseInviteService.getCourseInviteAsync(inviteCode)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched course invite.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching course invite: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        Timber.e(throwable, "Error fetching course invite:")
        emit(DataResult.Error(error))
    }

    override fun acceptCourseInvite(inviteCode: String): Flow<DataResult<AcceptInviteResponseDto>> = flow {
        emit(DataResult.InProgress)
        // The request object is built with its no-argument constructor and sent together with the
        // invite code.
        val request = CourseInviteAcceptRequest()
        val response = courseInviteService.acceptCourseInviteAsync(inviteCode, request)
        if (response.isSuccessful) {
            Timber.d("Successfully accepted course invite.")
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error accepting course invite: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        Timber.e(throwable, "Error accepting course invite:")
        emit(DataResult.Error(error))
    }

    /**
     * Although the name ends in Async, nothing is sent until the returned flow is collected, and
     * each collection sends the invitation again.
     */
    override fun inviteCourseRosterAsync(
        courseId: Long,
        inviteCourseRosterRequest: InviteCourseRosterRequest,
    ): Flow<DataResult<Unit>> = flow {
        emit(DataResult.InProgress)
        val response = courseInviteService.inviteCourseRosterAsync(courseId, inviteCourseRosterRequest)
        if (response.isSuccessful) {
            Timber.d("Successfully invited course roster.")
            // The same non-null body rule applies here, even though the result type is Unit.
            emit(DataResult.Success(response.body()!!))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error inviting course roster: $error")
            emit(DataResult.Error(error))
        }
    }.catch { throwable ->
        val error = errorUtils.createMojoError(throwable)
        Timber.e(throwable, "Error inviting course roster:")
        emit(DataResult.Error(error))
    }
}
