/*
 * Shows one content layout as a list of components in a recycler view built by an Epoxy
 * controller, with a toolbar that carries the title, a search item and an up button. The view
 * model publishes error, loading, title and content LiveData. Each observer pushes its value into
 * the toolbar or the controller. Clicks come back from the controller through the callbacks
 * object: a post opens the post screen, and an action button opens either a nav-graph deep link or
 * a custom tab. The view binding exists only between onCreateView and onDestroyView, so nothing
 * may read viewBinding outside that window.
 */
package sport.mojo.android.ui.explore

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.ButtonDto
import sport.mojo.android.api.model.ContentLayoutDto
import sport.mojo.android.api.model.LitePostDto
import sport.mojo.android.databinding.FragmentExploreBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.explore.epoxy.controller.ComponentEpoxyController
import sport.mojo.android.util.CustomTabsUtils

@AndroidEntryPoint(BaseFragment::class)
class ExploreFragment : Hilt_ExploreFragment() {
    
    companion object {
        /**
         * Key under which content loading is reported to the controller; turning the indicator off
         * later must reuse the same key.
         */
        private const val LOADING_KEY_CONTENT = "content"
    }
    
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var _viewBinding: FragmentExploreBinding? = null
    
    /**
     * Throws NullPointerException if read while the fragment has no view, for example from a late
     * callback.
     */
    private val viewBinding: FragmentExploreBinding
        get() = _viewBinding!!
    
    private val viewModel: ExploreViewModel by viewModels()
    
    /**
     * Only courseId is read here; it is forwarded unchanged to the post and search screens.
     */
    private val navArgs: ExploreFragmentArgs by navArgs()
    
    /**
     * Created once per fragment instance, so it outlives individual views; each new recycler view
     * is attached to this same controller in onViewCreated.
     */
    private val epoxyController = ComponentEpoxyController(
        object : ComponentEpoxyController.Callbacks {
            override fun onPostClicked(litePost: LitePostDto) {
                safeNavigate(
                    ExploreFragmentDirections.actionExploreFragmentToPostFragment(
                        litePost.id,
                        navArgs.courseId
                    )
                )
            }
            
            override fun onSaveButtonClicked(litePost: LitePostDto) {
            }
            
            override fun onActionButtonClicked(button: ButtonDto) {
                // A button with no url, or with a url that has no Android form, does nothing.
                val urlDto = button.url ?: return
                val androidUrl = urlDto.androidUrl ?: return
                
                val androidUri = Uri.parse(androidUrl)
                
                // Open in-app destinations via navigation, everything else in a custom tab
                if (findNavController().graph.hasDeepLink(androidUri)) {
                    // The target slides in from the bottom and slides back out downward on pop;
                    // the screen underneath keeps a no-animation resource instead.
                    safeNavigate(
                        androidUri,
                        NavOptions.Builder()
                            .setEnterAnim(R.anim.slide_in_bottom)
                            .setExitAnim(R.anim.no_animation_with_duration)
                            .setPopEnterAnim(R.anim.no_animation_with_duration)
                            .setPopExitAnim(R.anim.slide_out_bottom)
                            .build()
                    )
                } else {
                    CustomTabsUtils.launchUrl(requireContext(), androidUri.toString())
                }
            }
        }
    )
    
    override val destinationId: Int = R.id.exploreFragment
    
    override val screen: MojoAnalytics.Screen = MojoAnalytics.Screen.ContentHome
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _viewBinding = FragmentExploreBinding.inflate(inflater, container, false)
        return viewBinding.root
    }
    
    override fun onDestroyView() {
        // Cleared before calling super so the fragment stops referencing views that are being torn
        // down.
        _viewBinding = null
        super.onDestroyView()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        viewBinding.exploreToolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_item_explore_search -> {
                    safeNavigate(
                        ExploreFragmentDirections.actionExploreFragmentToExploreSearchFragment(
                            navArgs.courseId
                        )
                    )
                    // Returning true consumes the click; any other item returns false and is
                    // passed on.
                    true
                }
                
                else -> false
            }
        }
        
        viewBinding.exploreToolbar.setNavigationOnClickListener {
            navigateUp()
        }
        
        viewBinding.exploreRecyclerView.apply {
            // With a zero delay, the adapter is removed as soon as the recycler view detaches.
            setDelayMsWhenRemovingAdapterOnDetach(0)
            setController(epoxyController)
        }
        
        // This runs on every view creation, so coming back from the back stack records the event
        // again.
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.ContentHomeViewed()
        )
        
        // All observers use viewLifecycleOwner, so they stop at onDestroyView and are registered
        // afresh with the next view.
        observeError()
        observeIsLoadingContent()
        observeTitle()
        observeContent()
    }
    
    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }
    
    private fun observeIsLoadingContent() {
        viewModel.isLoadingContent.observe(viewLifecycleOwner) { isLoading ->
            epoxyController.setIsLoading(LOADING_KEY_CONTENT, isLoading)
        }
    }
    
    private fun observeTitle() {
        viewModel.title.observe(viewLifecycleOwner) { title ->
            viewBinding.exploreToolbar.title = title
        }
    }
    
    private fun observeContent() {
        // Each new layout replaces the controller's full component list.
        viewModel.content.observe(viewLifecycleOwner) { contentLayout: ContentLayoutDto ->
            epoxyController.setComponents(contentLayout.components)
        }
    }
}
