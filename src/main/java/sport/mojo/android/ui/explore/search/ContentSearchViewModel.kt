/*
 * Runs content searches through ContentRepository and exposes their progress as a single
 * SearchState LiveData. search launches a coroutine that collects the repository's flow and maps
 * each DataResult to a state. clearSearchResults resets that state to Initial. Success, NoResults
 * and Error carry the query that produced them.
 */
package sport.mojo.android.ui.explore.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.LitePostDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.ContentRepository
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class ContentSearchViewModel @Inject constructor(
    private val contentRepository: ContentRepository,
) : ViewModel() {


    /**
     * The UI observes these states. Success is only produced with a non-empty result list.
     */
    sealed class SearchState {
        object Initial : SearchState()
        object Searching : SearchState()
        data class Success(val query: String, val results: List<LitePostDto>) : SearchState()
        data class NoResults(val query: String) : SearchState()
        data class Error(val query: String, val error: MojoError) : SearchState()
    }

    /**
     * The state starts as Initial, so observers get a value before any search has run.
     */
    private val _searchState = MutableLiveData<SearchState>(SearchState.Initial)
    /**
     * It is exposed read-only, so only this class changes the state.
     */
    val searchState: LiveData<SearchState> = _searchState.asImmutableLiveData()

    fun clearSearchResults() {
        _searchState.value = SearchState.Initial
    }

    fun search(query: String) {

        // viewModelScope runs on the main dispatcher, which allows the direct .value assignments
        // below. It is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            contentRepository.getSearch(query = query).collect {
                when (it) {
                    is DataResult.InProgress -> {
                        _searchState.value = SearchState.Searching
                    }
                    is DataResult.Success -> {
                        // An empty list becomes NoResults instead of an empty Success. For
                        // example, "abc" returning [] gives NoResults("abc").
                        if (it.value.isEmpty()) {
                            _searchState.value = SearchState.NoResults(query)
                        } else {
                            _searchState.value = SearchState.Success(query, it.value)
                        }
                    }
                    is DataResult.Error -> {
                        _searchState.value = (SearchState.Error(query, it.error))
                    }
                }
            }
        }
    }
}
