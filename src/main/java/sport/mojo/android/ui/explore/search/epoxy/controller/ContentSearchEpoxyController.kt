/*
 * Turns a search state into list rows. setSearchState stores the state and asks Epoxy to rebuild.
 * buildModels then emits, for that one state, nothing, a searching row, an error row, a no-results
 * row or one item per result, whose clicks go to Callbacks.
 */
package sport.mojo.android.ui.explore.search.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.api.model.LitePostDto
import sport.mojo.android.ui.explore.epoxy.model.ListItemEpoxyModel_
import sport.mojo.android.ui.explore.search.ContentSearchViewModel
import sport.mojo.android.ui.explore.search.epoxy.model.contentSearchError
import sport.mojo.android.ui.explore.search.epoxy.model.contentSearchNoResults
import sport.mojo.android.ui.explore.search.epoxy.model.contentSearchSearching

class ContentSearchEpoxyController(
  private val callbacks: Callbacks
) : EpoxyController() {

  companion object {
    /**
     * Fixed ids keep the single searching or error row the same item across rebuilds.
     */
    private const val EPOXY_MODEL_ID_SEARCHING = "epoxy_model_id_loading"
    private const val EPOXY_MODEL_ID_ERROR = "epoxy_model_id_error"
  }

  private var searchState: ContentSearchViewModel.SearchState =
    ContentSearchViewModel.SearchState.Initial

  fun setSearchState(searchState: ContentSearchViewModel.SearchState) {
    this.searchState = searchState
    requestModelBuild()
  }

  override fun buildModels() {
    // The local copy lets the is-branches smart cast, which a var property does not allow.
    when (val searchState = searchState) {
      ContentSearchViewModel.SearchState.Initial -> Unit // Do nothing

      ContentSearchViewModel.SearchState.Searching -> {
        contentSearchSearching {
          id(EPOXY_MODEL_ID_SEARCHING)
        }
      }

      is ContentSearchViewModel.SearchState.Error -> {
        val error = searchState.error
        contentSearchError {
          id(EPOXY_MODEL_ID_ERROR)
          errorMessage(error.displayMessage)
        }
      }

      is ContentSearchViewModel.SearchState.NoResults -> {
        val query = searchState.query
        contentSearchNoResults {
          // The query is the id, so "abc" and then "abcd" with no results are two distinct rows.
          id(query)
          query(query)
        }
      }

      is ContentSearchViewModel.SearchState.Success -> {
        searchState.results.forEach { litePost ->
          add(ListItemEpoxyModel_().apply {
            id(litePost.id)

            litePost(litePost)
            // Reads the post from the clicked model rather than from this build's loop variable.
            onClickListener { model, parentView, clickedView, position ->
              callbacks.onResultClicked(model.litePost)
            }
          })

        }
      }
    }
  }

  interface Callbacks {
    fun onResultClicked(litePost: LitePostDto)
  }
}
