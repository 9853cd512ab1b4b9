/*
 * Loads one chat member's profile as soon as the view model is created. It publishes the result
 * through three read-only LiveData streams: loading state, the member, and errors wrapped in
 * DataEvent. The channel URL and user id come from the navigation arguments in the
 * SavedStateHandle, so construction throws if either is missing. The repository flow is collected
 * in viewModelScope, and each DataResult it emits updates the streams in turn.
 */
package sport.mojo.android.ui.chat.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.ChatUserDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.ChatRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class ChatUserProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val chatRepository: ChatRepository
) : ViewModel() {
    /**
     * Property initializers and init blocks run in source order. This line must stay above init so
     * that args is assigned before getChatUser reads it.
     */
    private val args = ChatUserProfileFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _chatUser = MutableLiveData<ChatUserDto>()
    val chatUser: LiveData<ChatUserDto> = _chatUser.asImmutableLiveData()

    init {
        getChatUser()
    }

    private fun getChatUser() {
        viewModelScope.launch {
            // Assigning .value directly requires the main thread, which viewModelScope's
            // dispatcher provides. InProgress turns loading on. Success and Error both turn it off
            // before publishing, so loading is false whenever a member or an error appears.
            chatRepository.getChatMember(args.channelUrl, args.userId).collect {
                when (it) {
                    DataResult.InProgress -> {
                        _isLoading.value = true
                    }
                    is DataResult.Success -> {
                        _isLoading.value = false

                        // Only the chatUser part of the success payload is kept.
                        _chatUser.value = it.value.chatUser
                    }
                    is DataResult.Error -> {
                        _isLoading.value = false

                        _error.value = DataEvent(it.error)
                    }
                }
            }
        }
    }
}
