/*
 * Holds the kid-selection state for a team onboarding screen and saves the choices. Kids passed in
 * the navigation arguments are merged with the signed-in user's own kids from KidRepository and
 * published as LiveData. kidsInternal is the one mutable list that every method reads or changes,
 * and each change re-posts it to kids. save() turns each checked kid into a repository flow, runs
 * the flows together, and reports success if any of them emitted a Success.
 */
package sport.mojo.android.ui.team.onboard

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.KidRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.util.error.MojoError

class TeamOnboardKidSelectViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val kidRepository: KidRepository,
    private val courseRepository: CourseRepository,
    private val errorUtils: ErrorUtils,
    private val mojoAnalytics: MojoAnalytics
) : ViewModel() {

    /**
     * Supplies courseId for every save call and analytics event, plus the optional starting kids
     * list.
     */
    private val args = TeamOnboardKidSelectFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Never read inside this class; the view sets and reads it.
     */
    var hasShownDialog: Boolean = false

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoadingMyKids = MutableLiveData<Boolean>()
    val isLoadingMyKids: LiveData<Boolean> = _isLoadingMyKids.asImmutableLiveData()

    private val _kids = MutableLiveData<List<CheckableLiteKid>>()
    val kids: LiveData<List<CheckableLiteKid>> = _kids.asImmutableLiveData()

    private val _isSaving = MutableLiveData<Boolean>()
    val isSaving: LiveData<Boolean> = _isSaving.asImmutableLiveData()

    private val _successfullySaved = MutableLiveData<DataEvent<Unit>>()
    val successfullySaved: LiveData<DataEvent<Unit>> = _successfullySaved.asImmutableLiveData()

    private val _initialKidCount = MutableLiveData<Int>()
    val initialKidCount: LiveData<Int> = _initialKidCount.asImmutableLiveData()

    /**
     * Order matters to the view: argument kids come first, fetched kids are appended, and toggled
     * kids move to the end. _kids is always given this same list instance, not a copy.
     */
    internal val kidsInternal = mutableListOf<CheckableLiteKid>()

    /**
     * Decremented on each addKid, so locally added kids get -1, -2, -3 and stay distinct for the
     * lookup in onCheckedChange.
     */
    private var nextNewKidId = -1L

    init {
        // Initialize kids from list passed in arguments
        args.kids?.let { kidsList ->
            kidsInternal.addAll(
                kidsList.map { kid ->
                    CheckableLiteKid(
                        liteKid = kid,
                        isChecked = false,
                        isMyKid = false,
                        isNew = false
                    )
                }
            )
        }

        // Get my kids, when response is received add to list
        getMyKids()
    }

    private fun getMyKids() {
        viewModelScope.launch {
            // Runs once per emission, so every Success emission appends its kids to kidsInternal
            // and republishes the list.
            kidRepository.getKidsForSelf().collect { kidsResult ->
                when (kidsResult) {
                    DataResult.InProgress -> _isLoadingMyKids.value = true

                    is DataResult.Success -> {
                        _isLoadingMyKids.value = false

                        val kidsFromBackend = kidsResult.value.kids.map { kid ->
                            CheckableLiteKid(
                                liteKid = kid,
                                isChecked = false,
                                isMyKid = true,
                                isNew = false
                            )
                        }

                        kidsInternal.addAll(kidsFromBackend)
                        _kids.value = kidsInternal

                        // Counts argument kids plus fetched kids. For example, 2 passed in and 3
                        // fetched gives 5.
                        _initialKidCount.value = kidsInternal.size
                    }

                    is DataResult.Error -> {
                        _isLoadingMyKids.value = false
                        _error.value = DataEvent(kidsResult.error)
                    }
                }
            }
        }
    }

    /**
     * The data class is immutable, so the entry is replaced by a copy. Removing and re-adding
     * moves the toggled kid to the end of the list. An id not present in the list makes the !!
     * throw.
     */
    fun onCheckedChange(id: Long, isChecked: Boolean) {
        val kid = kidsInternal.find { kid ->
            kid.liteKid.id == id
        }!! // Will definitely exist since we manage all of the Checkable Kids here.
        kidsInternal.remove(kid)
        kidsInternal.add(kid.copy(isChecked = isChecked))
        _kids.value = kidsInternal
    }

    /**
     * The new kid starts checked and is flagged as both mine and new, so save() creates it on the
     * course rather than looking it up.
     */
    fun addKid(givenName: String, familyName: String) {
        val liteKid = LiteKidDto(
            id = nextNewKidId--, // Start at -1 to avoid any collisions with kid ID's
            givenName = givenName,
            familyName = familyName
        )

        val checkableLiteKid = CheckableLiteKid(
            liteKid = liteKid,
            isChecked = true,
            isMyKid = true,
            isNew = true
        )

        kidsInternal.add(checkableLiteKid)

        _kids.value = kidsInternal
    }

    fun getMyKidCount(): Int {
        // Includes kids added locally through addKid, since they are flagged isMyKid.
        return kidsInternal.count { it.isMyKid }
    }

    fun save() {
        viewModelScope.launch {
            val saveFlows = mutableListOf<Flow<DataResult<Parcelable>>>()

            // Unchecked kids are skipped. A checked new kid of mine goes to createKidOnCourse, a
            // checked existing kid of mine goes to addKidToCourse, and a checked kid that is not
            // mine goes to addKidToSelf. Analytics are recorded here, before any request has run.
            kidsInternal.forEach { kid ->
                if (kid.isChecked) {
                    if (kid.isMyKid) {
                        mojoAnalytics.recordEvent(MojoAnalytics.Event.KidAddedToTeam(args.courseId))

                        if (kid.isNew) {
                            mojoAnalytics.recordEvent(MojoAnalytics.Event.KidCreated(args.courseId))

                            val addFlow = courseRepository.createKidOnCourse(
                                args.courseId,
                                kid.liteKid.givenName,
                                kid.liteKid.familyName,
                                false
                            )

                            saveFlows.add(addFlow)
                        } else {
                            val addFlow = courseRepository.addKidToCourse(
                                args.courseId,
                                kid.liteKid.id,
                                false
                            )

                            saveFlows.add(addFlow)
                        }
                    } else {
                        mojoAnalytics.recordEvent(
                            MojoAnalytics.Event.KidAddedToParent(
                                courseId = args.courseId,
                                kidId = kid.liteKid.id
                            )
                        )

                        val addFlow = kidRepository.addKidToSelf(kid.liteKid.id, null)

                        saveFlows.add(addFlow)
                    }
                }
            }

            _isSaving.value = true

            var successCount = 0

            // flattenMerge collects all flows concurrently, and collect suspends until every one
            // completes. Each Success emission counts, so with 3 flows where only 1 succeeds,
            // successCount is 1 and the save is treated as successful.
            flowOf(*saveFlows.toTypedArray()).flattenMerge().collect { result ->
                if (result is DataResult.Success<*>) {
                    successCount++
                }
            }

            _isSaving.value = false

            // If no kid was checked, saveFlows is empty, successCount stays 0 and this falls
            // through to the error branch.
            if (successCount > 0) {
                courseRepository.setActiveCourseId(args.courseId)
                _successfullySaved.value = DataEvent(Unit)
            } else {
                val mojoError = errorUtils.createMojoError()
                _error.value = DataEvent(mojoError)
            }
        }
    }

    /**
     * Being a data class gives onCheckedChange its copy() for replacing an entry with a changed
     * check state.
     */
    data class CheckableLiteKid(
        val liteKid: LiteKidDto,
        val isMyKid: Boolean,
        val isNew: Boolean,
        val isChecked: Boolean
    )
}
