/*
 * Implements the chat-member lookup as a flow built over ChatService that runs the request each
 * time it is collected. It emits InProgress, then either Success with the response body or an
 * Error that ErrorUtils builds from the failed response. Exceptions thrown inside the flow are
 * caught and also turned into an Error. clear() is empty because the class holds no data beyond
 * its dependencies.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import sport.mojo.android.api.model.GetChatMemberResponseDto
import sport.mojo.android.api.service.ChatService
import sport.mojo.android.data.DataResult
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

class ChatRepositoryImpl(
    signOutManager: SignOutManager,
    private val errorUtils: ErrorUtils,
    private val chatService: ChatService
) : BaseRepository(signOutManager), ChatRepository {

    override suspend fun clear() {
        // do nothing
    }

    override fun getChatMember(channelUrl: String, userId: String): Flow<DataResult<GetChatMemberResponseDto>> = flow {
        // Emitted before the request, so collectors can show loading first.
        emit(DataResult.InProgress)

        val response = chatService.getChatMemberAsync(channelUrl, userId)
        if (response.isSuccessful) {
            Timber.d("Successfully fetched chat member.")
            // A null body on success throws here and ends up in the catch block as an Error.
            val body = response.body()!!
            emit(DataResult.Success(body))
        } else {
            val error = errorUtils.createMojoError(response)
            Timber.e("Error fetching chat member: $error")
            emit(DataResult.Error(error))
        }
    }.catch { e ->
        val error = errorUtils.createMojoError(e)
        Timber.e(e, "Error fetching chat member.")
        emit(DataResult.Error(error))
    }
}
