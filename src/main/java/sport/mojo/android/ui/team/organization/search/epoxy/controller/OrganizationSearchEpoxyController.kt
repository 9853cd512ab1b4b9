/*
 * Builds the Epoxy rows for the organization search screen from the last SearchState given to
 * setSearchState. Each call to setSearchState stores the state and asks for a rebuild. buildModels
 * then adds one row for each organization result followed by an add-organization row, or a single
 * row for the searching, error or no-results state, or no rows at all for Initial. Taps on rows
 * are sent to the host through Callbacks, with either the tapped organization or the query.
 */
package sport.mojo.android.ui.team.organization.search.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.api.model.OrganizationDto
import sport.mojo.android.ui.team.organization.search.OrganizationSearchViewModel
import sport.mojo.android.ui.team.organization.search.epoxy.model.OrganizationSearchAddOrganizationEpoxyModel_
import sport.mojo.android.ui.team.organization.search.epoxy.model.OrganizationSearchErrorEpoxyModel_
import sport.mojo.android.ui.team.organization.search.epoxy.model.OrganizationSearchNoResultsEpoxyModel_
import sport.mojo.android.ui.team.organization.search.epoxy.model.OrganizationSearchResultEpoxyModel_
import sport.mojo.android.ui.team.organization.search.epoxy.model.OrganizationSearchSearchingEpoxyModel_

class OrganizationSearchEpoxyController(
    private val callbacks: Callbacks
) : EpoxyController() {

    /**
     * Read by buildModels on each rebuild; since it starts as Initial, any build that runs before
     * the first setSearchState shows an empty list.
     */
    private var searchState: OrganizationSearchViewModel.SearchState = OrganizationSearchViewModel.SearchState.Initial

    override fun buildModels() {
        when (searchState) {
            // Building no models clears whatever rows the previous state left.
            OrganizationSearchViewModel.SearchState.Initial -> return
            OrganizationSearchViewModel.SearchState.Searching -> {
                OrganizationSearchSearchingEpoxyModel_()
                    .id(EPOXY_MODEL_ID_SEARCHING)
                    .addTo(this)

                return
            }

            is OrganizationSearchViewModel.SearchState.Error -> {
                // An explicit cast is needed because searchState is a mutable property, which
                // Kotlin will not smart cast after the is check.
                val error = (searchState as OrganizationSearchViewModel.SearchState.Error).error

                OrganizationSearchErrorEpoxyModel_()
                    .id(EPOXY_MODEL_ID_ERROR)
                    .errorMessage(error.displayMessage)
                    .addTo(this)

                return
            }

            is OrganizationSearchViewModel.SearchState.NoResults -> {
                val query = (searchState as OrganizationSearchViewModel.SearchState.NoResults).query

                // The model id is the query itself, so moving from no results for "abc" to no
                // results for "abcd" counts as a removal plus an insertion rather than an update.
                OrganizationSearchNoResultsEpoxyModel_()
                    .id(query)
                    .query(query)
                    .onClickListener { model, _, _, _ -> callbacks.onAddOrganizationClicked(model.query) }
                    .addTo(this)

                return
            }

            is OrganizationSearchViewModel.SearchState.Success -> {
                val results = (searchState as OrganizationSearchViewModel.SearchState.Success).results
                val query = (searchState as OrganizationSearchViewModel.SearchState.Success).query

                // Each result row is keyed by the organization id, and those ids must stay unique
                // within one build.
                for (result in results) {
                    OrganizationSearchResultEpoxyModel_()
                        .id(result.id)
                        .organization(result)
                        .onClickListener { model, _, _, _ -> callbacks.onResultClicked(model.organization) }
                        .addTo(this)
                }

                // The add-organization row always follows the results, so three organizations
                // produce four rows in total.
                OrganizationSearchAddOrganizationEpoxyModel_()
                    .id(EPOXY_MODEL_ID_ADD_ORGANIZATION)
                    .query(query)
                    .onClickListener { model, _, _, _ -> callbacks.onAddOrganizationClicked(model.query) }
                    .addTo(this)
            }
        }
    }

    /**
     * The host calls this on every state change, and requestModelBuild schedules buildModels to
     * run with the new state.
     */
    fun setSearchState(searchState: OrganizationSearchViewModel.SearchState) {
        this.searchState = searchState
        requestModelBuild()
    }

    /**
     * Implemented by the host so that row taps leave the controller as plain values.
     */
    interface Callbacks {

        fun onResultClicked(organization: OrganizationDto)

        fun onAddOrganizationClicked(query: String)
    }

    companion object {

        /**
         * These are fixed ids for the single-row states, so Epoxy can keep the same row across
         * rebuilds while that state persists.
         */
        private const val EPOXY_MODEL_ID_SEARCHING = "epoxy_model_id_loading"
        private const val EPOXY_MODEL_ID_ERROR = "epoxy_model_id_error"
        private const val EPOXY_MODEL_ID_ADD_ORGANIZATION = "epoxy_model_id_add_organization"
    }
}
