/*
 * Searches posts from a text field and lists the results. Typing only matters when the field
 * becomes blank, which clears the results. Pressing the keyboard's search key sends the trimmed
 * query to the view model, and its searchState LiveData is handed to the Epoxy controller. Tapping
 * a result navigates to the post with the post's id and the courseId this screen was opened with.
 * View-bound state exists only between onCreateView and onDestroyView.
 */
package sport.mojo.android.ui.explore.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.LitePostDto
import sport.mojo.android.databinding.FragmentContentSearchBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.explore.search.epoxy.controller.ContentSearchEpoxyController
import sport.mojo.android.util.KeyboardUtils

/**
 * Searches the content posts; a result opens the post.
 */
@AndroidEntryPoint(BaseFragment::class)
class ContentSearchFragment : Hilt_ContentSearchFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading viewBinding outside that window
     * throws.
     */
    private var _viewBinding: FragmentContentSearchBinding? = null
    private val viewBinding: FragmentContentSearchBinding
        get() = _viewBinding!!

    private val viewModel: ContentSearchViewModel by viewModels()

    /**
     * Read when a result is tapped; courseId is -1L if the screen was opened without one.
     */
    private val navArgs: ContentSearchFragmentArgs by navArgs()

    /**
     * Created once per fragment, not once per view, so onViewCreated reattaches the same
     * controller to each new RecyclerView.
     */
    private val epoxyController = ContentSearchEpoxyController(
        object : ContentSearchEpoxyController.Callbacks {
            override fun onResultClicked(litePost: LitePostDto) {
                safeNavigate(
                    ContentSearchFragmentDirections.actionContentSearchFragmentToPostFragment(
                        litePost.id,
                        navArgs.courseId
                    )
                )
            }
        }
    )

    override val destinationId: Int
        get() = R.id.exploreSearchFragment

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.ContentSearch

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentContentSearchBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.contentSearchToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        viewBinding.contentSearchRecyclerView.setController(epoxyController)

        // Fails with a NullPointerException if the text field has no EditText.
        val editText = viewBinding.contentSearchTextField.editText!!
        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        editText.setSingleLine()
        // Clearing the field clears the results; a search runs when the keyboard's search key is
        // pressed.
        editText.doAfterTextChanged { text ->
            if (text.isNullOrBlank()) {
                viewModel.clearSearchResults()
            }
        }
        viewBinding.contentSearchTextField.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = textView.text.toString().trim()
                // A blank query such as "   " trims to empty and is ignored, yet the action is
                // still consumed below.
                if (query.isNotEmpty()) {
                    KeyboardUtils.hideKeyboard(textView)
                    viewModel.search(query)
                }
                true
            } else {
                false
            }
        }

        // Runs only on first creation, so the keyboard is not forced open again when the view is
        // rebuilt from saved state.
        if (savedInstanceState == null) {
            KeyboardUtils.focusAndShowKeyboard(editText)
        }

        observeSearchState()
    }

    private fun observeSearchState() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and added again for
        // the next one.
        viewModel.searchState.observe(viewLifecycleOwner) { searchState ->
            epoxyController.setSearchState(searchState)
        }
    }
}
