/*
 * Shows a three-column grid of media items in an Epoxy-driven RecyclerView and opens a tapped item
 * in the fan zone media player. onCreateView inflates the binding. onViewCreated wires the
 * toolbar, the grid layout and the controller, asks the view model to load the gallery, then
 * subscribes to three LiveData streams. Those streams route errors to a dialog and push loading
 * state and gallery data into the controller. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package sport.mojo.android.ui.team.media.untagged

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.LiteFanZoneMediaItemDto
import sport.mojo.android.databinding.FragmentUntaggedMediaGalleryBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.event.fanzone.FanZoneMediaPlayerFragment
import sport.mojo.android.ui.team.media.untagged.epoxy.controller.UntaggedMediaGalleryEpoxyController

@AndroidEntryPoint(BaseFragment::class)
class UntaggedMediaGalleryFragment : Hilt_UntaggedMediaGalleryFragment() {

    companion object {

        private const val GRID_SPAN_COUNT = 3
    }

    private val viewModel by viewModels<UntaggedMediaGalleryViewModel>()

    private var _viewBinding: FragmentUntaggedMediaGalleryBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView, so it must only be
     * touched while the view exists.
     */
    private val viewBinding
        get() = _viewBinding!!

    /**
     * The controller is created with the fragment rather than the view, so it survives view
     * recreation. Its callback only navigates, passing the tapped item's id and marking the media
     * as untagged.
     */
    private val epoxyController = UntaggedMediaGalleryEpoxyController(
        callbacks = object : UntaggedMediaGalleryEpoxyController.Callbacks {
            override fun onUntaggedMediaItemClicked(liteFanZoneMediaItem: LiteFanZoneMediaItemDto) {
                safeNavigate(
                    UntaggedMediaGalleryFragmentDirections.actionUntaggedMediaGalleryFragmentToFanZoneMediaPlayerFragment(
                        entryPoint = FanZoneMediaPlayerFragment.EntryPoint.Course,
                        mediaItemId = liteFanZoneMediaItem.id,
                        isUntaggedMedia = true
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
        _viewBinding = FragmentUntaggedMediaGalleryBinding.inflate(
            inflater,
            container,
            false
        )

        return viewBinding.root
    }

    override fun onDestroyView() {
        // The binding is cleared so the fragment does not hold the destroyed view hierarchy while
        // it sits on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.untaggedMediaGalleryToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        // The controller and the GridLayoutManager both use GRID_SPAN_COUNT, so the span sizes
        // from spanSizeLookup match the grid's three columns.
        epoxyController.spanCount = GRID_SPAN_COUNT

        val gridLayoutManager = androidx.recyclerview.widget.GridLayoutManager(requireContext(), GRID_SPAN_COUNT)
        gridLayoutManager.spanSizeLookup = epoxyController.spanSizeLookup

        viewBinding.untaggedMediaGalleryRecyclerView.apply {
            layoutManager = gridLayoutManager
            setController(epoxyController)
        }

        // This runs on every onViewCreated, so returning to the fragment from the back stack
        // requests the gallery again.
        viewModel.getCourseMediaGallery()

        observeError()
        observeIsLoadingCourseMediaGallery()
        observeCourseMediaGallery()
    }

    private fun observeError() {
        // Observing with viewLifecycleOwner stops these observers at onDestroyView, which prevents
        // duplicate subscriptions when the view is recreated.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsLoadingCourseMediaGallery() {
        viewModel.isLoadingCourseMediaGallery.observe(viewLifecycleOwner) { isLoading ->
            epoxyController.setIsLoading(isLoading)
        }
    }

    private fun observeCourseMediaGallery() {
        viewModel.courseMediaGalleryV2Response.observe(viewLifecycleOwner) { courseMediaGallery ->
            epoxyController.setData(courseMediaGallery)
        }
    }

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.UntaggedMediaGallery
    override val destinationId: Int
        get() = R.id.untaggedMediaGalleryFragment
}
