/*
 * Lets the user type an organization query and runs the search through the view model when the
 * keyboard's search action is pressed. The view model's search state is rendered in an Epoxy list.
 * Choosing a result sends it back to the caller as a fragment result and pops this screen.
 * Choosing to add an organization navigates forward with the typed query and the subject nav
 * argument. The binding exists only between onCreateView and onDestroyView, and the state observer
 * is tied to that same view lifetime.
 */
package sport.mojo.android.ui.team.organization.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.OrganizationDto
import sport.mojo.android.databinding.FragmentOrganizationSearchBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.team.organization.search.epoxy.controller.OrganizationSearchEpoxyController
import sport.mojo.android.util.KeyboardUtils

/**
 * A Fragment for searching for an organization and then returning the
 * selected [OrganizationDto] back to a parent.
 */
@AndroidEntryPoint(BaseFragment::class)
class OrganizationSearchFragment : Hilt_OrganizationSearchFragment() {
    /**
     * Set to null in onDestroyView so the fragment does not keep the view hierarchy; reading
     * viewBinding outside that window throws.
     */
    private var _viewBinding: FragmentOrganizationSearchBinding? = null
    private val viewBinding: FragmentOrganizationSearchBinding
        get() = _viewBinding!!

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.OrganizationSelect
    override val destinationId: Int
        get() = R.id.organizationSearchFragment
    private val viewModel by viewModels<OrganizationSearchViewModel>()
    private val navArgs by navArgs<OrganizationSearchFragmentArgs>()

    /**
     * Created with the fragment rather than the view, so it outlives view recreation and is
     * attached again to the RecyclerView in each onViewCreated.
     */
    private val epoxyController = OrganizationSearchEpoxyController(
        object : OrganizationSearchEpoxyController.Callbacks {
            override fun onResultClicked(organization: OrganizationDto) {
                // The result is set before navigating up so the listener registered on this
                // request key receives it. The listener reads the organization from
                // BUNDLE_KEY_ORGANIZATION. bundleOf throws if the value type cannot be stored in a
                // Bundle.
                setFragmentResult(
                    REQUEST_KEY_ORGANIZATION_SEARCH,
                    bundleOf(BUNDLE_KEY_ORGANIZATION to organization)
                )

                navigateUp()
            }

            override fun onAddOrganizationClicked(query: String) {
                safeNavigate(
                    OrganizationSearchFragmentDirections
                        .actionOrganizationSearchFragmentToAddOrganizationFragment(
                            query,
                            navArgs.subject
                        )
                )
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentOrganizationSearchBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.organizationSearchToolbar.setNavigationOnClickListener { navigateUp() }

        viewBinding.organizationSearchTextField.editText?.let { editText ->
            editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
            // Returning true consumes the search action; any other action returns false and keeps
            // its default handling.
            editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Searches run only on this action, not on each keystroke, and the keyboard is
                    // hidden afterwards.
                    viewModel.search(editText.text.toString())
                    KeyboardUtils.hideKeyboard(editText)
                    true
                } else {
                    false
                }
            }

            KeyboardUtils.focusAndShowKeyboard(editText)

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Only an empty field triggers anything here. Deleting the last character clears
                // the results, while editing "ab" to "a" leaves the old results shown until the
                // next search.
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        viewModel.clearSearchResults()
                    }
                }
            })
        }

        viewBinding.organizationSearchRecyclerView.setController(epoxyController)

        observeSearchState()
    }

    private fun observeSearchState() {
        // Observing with viewLifecycleOwner removes the observer at onDestroyView, matching the
        // binding's lifetime; each new state replaces the controller's current one.
        viewModel.searchState.observe(viewLifecycleOwner) { searchState ->
            epoxyController.setSearchState(searchState)
        }
    }

    /**
     * The request and bundle keys must match the ones the receiving fragment uses to read the
     * selected organization.
     */
    companion object {
        const val REQUEST_KEY_ORGANIZATION_SEARCH = "request_key_organization_search"
        const val BUNDLE_KEY_ORGANIZATION = "bundle_key_organization"
    }
}
