/*
 * Holds the player-settings screen state: the kid and player info shown, the shared profile link,
 * a loading flag, one-shot error events and dialog events, all exposed as read-only LiveData.
 * Initial values come from the navigation arguments in the SavedStateHandle. The update methods
 * let the screen replace the kid or the whole player info after edits elsewhere.
 * fetchSharedProfileLink collects a repository flow, turns the flow behavior into an optional
 * link, stores that link and asks the screen to open the dialog.
 */
package sport.mojo.android.ui.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.FlowBehaviorType
import sport.mojo.android.api.model.KidDto
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.api.model.LiteKidPlayerInfoDto
import sport.mojo.android.api.model.SharedProfileLinkDto
import sport.mojo.android.api.model.StudentProfileDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.KidRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class PlayerSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val kidRepository: KidRepository
) : ViewModel() {

    /**
     * Both the starting values and the repository query come from these arguments, so they are
     * read once when the ViewModel is built.
     */
    private val args = PlayerSettingsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    /**
     * Seeded from the arguments so that updateWithKid can copy the current value instead of
     * building one from nothing.
     */
    private val _liteKidPlayerInfo = MutableLiveData(args.liteKidPlayerInfo)
    val liteKidPlayerInfo: LiveData<LiteKidPlayerInfoDto> = _liteKidPlayerInfo.asImmutableLiveData()

    private val _sharedProfileLink = MutableLiveData<SharedProfileLinkDto>(args.sharedProfileLink)
    val sharedProfileLink: LiveData<SharedProfileLinkDto> = _sharedProfileLink.asImmutableLiveData()

    private val _isLoadingSharedProfileLink = MutableLiveData<Boolean>()
    val isLoadingSharedProfileLink: LiveData<Boolean> = _isLoadingSharedProfileLink.asImmutableLiveData()

    /**
     * The payload may be null, because a dialog request is sent even when the flow behavior gives
     * no link.
     */
    private val _navigateToDialog = MutableLiveData<DataEvent<SharedProfileLinkDto?>>()
    val navigateToDialog: LiveData<DataEvent<SharedProfileLinkDto?>> = _navigateToDialog.asImmutableLiveData()

    /**
     * Replaces both the kid and the player info with the values from the new profile.
     */
    fun updateWithStudentProfile(studentProfile: StudentProfileDto) {
        _liteKidPlayerInfo.value =
            LiteKidPlayerInfoDto(studentProfile.kid.kid, studentProfile.kid.playerInfo)
    }

    fun updateWithKid(kid: KidDto) {
        val newKid = LiteKidDto(
            id = kid.id,
            givenName = kid.givenName,
            familyName = kid.familyName,
            profilePhotoUrl = kid.profilePhotoUrl,
        )
        // Keeps the existing player info and swaps in only the kid fields. The non-null assertion
        // depends on the value seeded from the arguments.
        _liteKidPlayerInfo.value = _liteKidPlayerInfo.value!!.copy(kid = newKid)
    }

    /**
     * With the default showDialog of false, only the stored link changes and no dialog event is
     * sent.
     */
    fun setSharedProfileLink(sharedProfileLink: SharedProfileLinkDto?, showDialog: Boolean = false) {
        _sharedProfileLink.value = sharedProfileLink

        if (showDialog) {
            _navigateToDialog.value = DataEvent(sharedProfileLink)
        }
    }

    fun fetchSharedProfileLink() {
        viewModelScope.launch {
            // Queries with the kid id from the arguments, not from the current LiveData value, so
            // kids set through updateWithKid do not change which kid is queried.
            kidRepository.getSharedProfileFlowBehavior(args.liteKidPlayerInfo.kid.id, args.courseId)
                .collect { result ->
                    when (result) {
                        DataResult.InProgress -> _isLoadingSharedProfileLink.value = true

                        is DataResult.Success -> {
                            _isLoadingSharedProfileLink.value = false
                            val flowBehavior = result.value.flowBehavior
                            // Only shareSheet produces a link. For example, a paywallShareSheet
                            // result gives null, so the stored link is cleared.
                            val sharedProfileLink = when (flowBehavior.type) {
                                FlowBehaviorType.paywallShareSheet -> null
                                FlowBehaviorType.shareSheet -> flowBehavior.shareSheetData?.sharedProfileLink
                                FlowBehaviorType.createLink -> null
                                FlowBehaviorType.paywallCreateLink -> null
                                FlowBehaviorType.unknown -> null
                            }

                            // Sends the dialog event on every success, including when
                            // sharedProfileLink is null.
                            setSharedProfileLink(sharedProfileLink, showDialog = true)
                        }

                        is DataResult.Error -> {
                            // Clears the loading flag before posting the error so that the spinner
                            // stops.
                            _isLoadingSharedProfileLink.value = false
                            _error.value = DataEvent(result.error)
                        }
                    }
                }
        }
    }
}
