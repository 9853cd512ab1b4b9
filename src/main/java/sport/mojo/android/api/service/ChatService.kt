/*
 * Retrofit contract fetching one member of a chat channel.
 */
package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

import sport.mojo.android.api.model.GetChatMemberResponseDto

interface ChatService {
    
    /**
     * Both ids fill path segments, and Retrofit URL-encodes them by default.
     */
    @GET("chat/{channelUrl}/members/{chatUserId}")
    suspend fun getChatMemberAsync(@Path("channelUrl") channelUrl: String, @Path("chatUserId") chatUserId: String): Response<GetChatMemberResponseDto>

}
