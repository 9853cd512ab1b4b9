/*
 * Runs organization searches for the subject passed in the navigation arguments and turns each
 * repository emission into one SearchState, which it publishes through searchState as read-only
 * LiveData. A new search cancels the one still running through the shared searchJob, and
 * clearSearchResults cancels it as well before returning to Initial. As a result, only the latest
 * query can write the state.
 */
package sport.mojo.android.ui.team.organization.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.OrganizationDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.OrganizationRepository
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.ui.team.organization.search.OrganizationSearchViewModel.SearchState.Error
import sport.mojo.android.ui.team.organization.search.OrganizationSearchViewModel.SearchState.Initial
import sport.mojo.android.ui.team.organization.search.OrganizationSearchViewModel.SearchState.NoResults
import sport.mojo.android.ui.team.organization.search.OrganizationSearchViewModel.SearchState.Searching
import sport.mojo.android.ui.team.organization.search.OrganizationSearchViewModel.SearchState.Success
import sport.mojo.android.util.error.MojoError

class OrganizationSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val organizationRepository: OrganizationRepository
) : ViewModel() {

    /**
     * The subject id from these arguments scopes every query sent to the repository.
     */
    private val args = OrganizationSearchFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starting at Initial means observers first see an empty screen rather than a loading state.
     */
    private val _searchState = MutableLiveData<SearchState>(Initial)

    val searchState: LiveData<SearchState> = _searchState.asImmutableLiveData()

    /**
     * Holds only the most recent search and is null until the first call.
     */
    private var searchJob: Job? = null

    fun clearSearchResults() {
        // Cancelling before the reset keeps a late emission from the old search from replacing
        // Initial with stale results.
        searchJob?.cancel()
        _searchState.value = Initial
    }

    /**
     * Each call cancels the previous search and starts its own collection in viewModelScope, which
     * ends when the ViewModel is cleared; every emission overwrites the single searchState.
     */
    fun search(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            organizationRepository.getOrganizations(args.subject.id.toLong(), query)
                .collect { result ->
                    when (result) {
                        // InProgress replaces any earlier results with Searching, so old rows are
                        // not left on screen during a new query.
                        DataResult.InProgress -> _searchState.value = Searching
                        is DataResult.Success -> {
                            // An empty list becomes NoResults rather than a Success with no items,
                            // so the view can show a distinct state that offers to add an
                            // organization for the query.
                            if (result.value.isEmpty()) {
                                _searchState.value = NoResults(query)
                            } else {
                                _searchState.value = Success(query, result.value)
                            }
                        }
                        is DataResult.Error -> _searchState.value = Error(query, result.error)
                    }
                }
        }
    }

    /**
     * Every state after Searching carries the query that produced it, so the view can echo it
     * without holding it separately.
     */
    sealed class SearchState {
        object Initial : SearchState()
        object Searching : SearchState()
        data class Success(val query: String, val results: List<OrganizationDto>) : SearchState()
        data class NoResults(val query: String) : SearchState()
        data class Error(val query: String, val error: MojoError) : SearchState()
    }
}
