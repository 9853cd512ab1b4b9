/*
 * Declares a lookup of one chat channel member, by channel URL and user id, as a DataResult flow.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import sport.mojo.android.api.model.GetChatMemberResponseDto
import sport.mojo.android.data.DataResult

interface ChatRepository {
    fun getChatMember(channelUrl: String, userId: String): Flow<DataResult<GetChatMemberResponseDto>>
}
