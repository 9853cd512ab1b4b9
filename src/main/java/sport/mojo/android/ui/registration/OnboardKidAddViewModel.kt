/*
 * Keeps a list of checkable kids for an onboarding step and creates each checked kid through
 * KidRepository on save. Every edit changes kidsInternal and then republishes it through kids.
 * save builds one creation flow per checked kid, merges them, counts the successes, and then emits
 * either successfullySaved or an error.
 */
package sport.mojo.android.ui.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.KidDto
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.KidRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.ui.team.onboard.TeamOnboardKidSelectViewModel
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.util.error.MojoError

class OnboardKidAddViewModel @Inject constructor(
    private val kidRepository: KidRepository,
    private val errorUtils: ErrorUtils,
    private val mojoAnalytics: MojoAnalytics
) : ViewModel() {

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _kids = MutableLiveData<List<TeamOnboardKidSelectViewModel.CheckableLiteKid>>(emptyList())
    val kids: LiveData<List<TeamOnboardKidSelectViewModel.CheckableLiteKid>> = _kids.asImmutableLiveData()

    private val _isSaving = MutableLiveData<Boolean>()
    val isSaving: LiveData<Boolean> = _isSaving.asImmutableLiveData()

    private val _successfullySaved = MutableLiveData<DataEvent<Unit>>()
    val successfullySaved: LiveData<DataEvent<Unit>> = _successfullySaved.asImmutableLiveData()

    // Kids added locally get temporary negative ids until they are created on the server
    private var nextNewKidId = -1L
    /**
     * This list is the working copy that all three public methods read or change; _kids is set to
     * this same list instance after each edit.
     */
    private val kidsInternal = mutableListOf<TeamOnboardKidSelectViewModel.CheckableLiteKid>()

    fun onCheckedChange(id: Long, isChecked: Boolean) {
        // The !! throws if no kid in the list has this id.
        val kid = kidsInternal.firstOrNull { it.liteKid.id == id }!!
        // Removing and re-adding moves the toggled kid to the end: toggling the first of three
        // kids makes it the last.
        kidsInternal.remove(kid)
        kidsInternal.add(kid.copy(isChecked = isChecked))
        _kids.value = kidsInternal
    }

    fun addKid(givenName: String, familyName: String) {
        // The post-decrement gives the first added kid id -1 and the second -2, so local ids stay
        // distinct and negative.
        val kid = TeamOnboardKidSelectViewModel.CheckableLiteKid(
            LiteKidDto(
                nextNewKidId--,
                givenName,
                familyName
            ),
            isChecked = true,
            isMyKid = true,
            isNew = true
        )
        kidsInternal.add(kid)
        _kids.value = kidsInternal
    }

    fun save() {
        viewModelScope.launch {
            val kidsToCreate = mutableListOf<Flow<DataResult<KidDto>>>()

            kidsInternal.forEach { kid ->
                val flow =
                    if (kid.isChecked) {
                        // The event is recorded while the flow is built, before any creation
                        // result is known.
                        mojoAnalytics.recordEvent(MojoAnalytics.Event.KidCreated(null))
                        kidRepository.createKid(kid.liteKid.givenName, kid.liteKid.familyName)
                    } else null
                if (flow != null) {
                    kidsToCreate.add(flow)
                }
            }

            _isSaving.value = true
            var successCount = 0
            // flattenMerge collects the creation flows concurrently, so results arrive in no fixed
            // order.
            flowOf(*kidsToCreate.toTypedArray())
                .flattenMerge()
                .collect { result ->
                    if (result is DataResult.Success) {
                        successCount++
                    }
                }
            // One success is enough: with three checked kids and one success, successfullySaved
            // fires and isSaving stays true. With no checked kids, successCount stays 0 and the
            // error path runs.
            if (successCount > 0) {
                _successfullySaved.value = DataEvent(Unit)
            } else {
                _isSaving.value = false
                _error.value = DataEvent(errorUtils.createMojoError())
            }
        }
    }

}
