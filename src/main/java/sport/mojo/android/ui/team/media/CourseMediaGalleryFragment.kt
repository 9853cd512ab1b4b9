/*
 * Shows a course's media gallery as a list built by an Epoxy controller, and turns taps in that
 * list into navigation. In onViewCreated it wires the empty-state buttons, attaches the controller
 * to the RecyclerView and asks the view model to refresh. It then observes the view model's
 * LiveData. The loading flag and the gallery response feed the controller, the active course
 * drives the toolbar and the empty-state panel, the user account drives the toolbar, and errors
 * open a dialog. One callbacks object serves both the controller and the empty-state learn-more
 * button. The view binding exists only between onCreateView and onDestroyView.
 */
package sport.mojo.android.ui.team.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CourseMediaGalleryEventCardDto
import sport.mojo.android.api.model.LiteFanZoneMediaItemDto
import sport.mojo.android.databinding.FragmentCourseMediaGalleryBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseTabFragment
import sport.mojo.android.ui.event.fanzone.FanZoneMediaPlayerFragment
import sport.mojo.android.ui.event.media.EventMediaGalleryFragment
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.registration.OnboardNavigationParameters
import sport.mojo.android.ui.team.media.epoxy.controller.CourseMediaGalleryEpoxyController
import sport.mojo.android.util.error.MojoError

@AndroidEntryPoint(BaseTabFragment::class)
class CourseMediaGalleryFragment : Hilt_CourseMediaGalleryFragment() {

    /**
     * Backing field that is non-null only while the view exists; it is cleared so the fragment
     * does not keep destroyed views.
     */
    private var _viewBinding: FragmentCourseMediaGalleryBinding? = null
    /**
     * The !! throws if this is read outside that window, for example from a late callback after
     * onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * viewModels() scopes the view model to this fragment, so it and its data survive view
     * recreation.
     */
    private val viewModel: CourseMediaGalleryViewModel by viewModels()

    /**
     * Each handler maps one list interaction to a navigation action; two of them record an
     * analytics tap before navigating.
     */
    private val epoxyControllerCallbacks = object : CourseMediaGalleryEpoxyController.Callbacks {
        // Opens the player for a single item by its id, with the Course entry point and
        // isUntaggedMedia set to true.
        override fun onUntaggedMediaItemClicked(liteFanZoneMediaItem: LiteFanZoneMediaItemDto) {
            safeNavigate(
                CourseMediaGalleryFragmentDirections
                    .actionCourseMediaGalleryFragmentToFanZoneMediaPlayerFragment(
                        entryPoint = FanZoneMediaPlayerFragment.EntryPoint.Course,
                        mediaItemId = liteFanZoneMediaItem.id,
                        isUntaggedMedia = true
                    )
            )
        }

        override fun onShowAllMediaMissingTagsClicked() {
            // The !! on activeCourse assumes a course is active whenever this button can be
            // tapped; with no course this throws.
            safeNavigate(
                CourseMediaGalleryFragmentDirections
                    .actionCourseMediaGalleryFragmentToUntaggedMediaGalleryFragment(viewModel.activeCourse.value!!.id)
            )
        }

        // A card tap opens the event gallery without the media selector and reuses the card's
        // display title and subtitle.
        override fun onEventCardClicked(courseMediaGalleryEventCardDto: CourseMediaGalleryEventCardDto) {
            safeNavigate(
                CourseMediaGalleryFragmentDirections
                    .actionCourseMediaGalleryFragmentToEventMediaGalleryFragment(
                        eventId = courseMediaGalleryEventCardDto.eventId,
                        entryPoint = EventMediaGalleryFragment.EntryPoint.CourseMediaGallery,
                        startWithMediaSelector = false,
                        title = courseMediaGalleryEventCardDto.displayTitle,
                        subtitle = courseMediaGalleryEventCardDto.displaySubtitle,
                    )
            )
        }

        // Same destination as onEventCardClicked, but with startWithMediaSelector = true, so the button
        // opens the gallery with its media selector and the card does not.
        override fun onEventButtonClicked(courseMediaGalleryEventCardDto: CourseMediaGalleryEventCardDto) {
            safeNavigate(
                CourseMediaGalleryFragmentDirections
                    .actionCourseMediaGalleryFragmentToEventMediaGalleryFragment(
                        eventId = courseMediaGalleryEventCardDto.eventId,
                        entryPoint = EventMediaGalleryFragment.EntryPoint.CourseMediaGallery,
                        startWithMediaSelector = true,
                        title = courseMediaGalleryEventCardDto.displayTitle,
                        subtitle = courseMediaGalleryEventCardDto.displaySubtitle
                    )
            )
        }

        // The empty-state panel also calls this, at a time when activeCourse is null, so the
        // course id there falls back to -1L.
        override fun onLearnMoreClicked() {
            mojoAnalytics.recordButtonTappedEvent(
                R.string.course_media_gallery_user_education_action,
                screen
            )
            safeNavigate(
                NavGraphMainDirections.actionGlobalPostFragment(
                    "Q3hqC9Li2KlgyclhcpTdO",
                    viewModel.activeCourse.value?.id ?: -1L
                )
            )
        }

        // Delegates to the fragment's one-argument onAddEventClicked; the !! throws if no course
        // is active.
        override fun onAddEventClicked() {
            mojoAnalytics.recordButtonTappedEvent(
                MojoAnalytics.Button.AddEventEmptyState,
                screen
            )
            onAddEventClicked(viewModel.activeCourse.value!!)
        }
    }

    /**
     * Built once with the fragment, not with the view, so the same controller is reattached after
     * each view recreation.
     */
    private val epoxyController = CourseMediaGalleryEpoxyController(epoxyControllerCallbacks)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _viewBinding = FragmentCourseMediaGalleryBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts hidden; observeActiveCourse shows it only once the active course turns out to be
        // null.
        viewBinding.courseMediaGalleryNoCourseMediaTab.root.visibility = View.GONE

        // Create and join send the same OnboardNavigationParameters(false, false, false) and
        // differ only in their destination.
        viewBinding.courseMediaGalleryNoCourseMediaTab.noCourseMediaTabCreateButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            safeNavigate(
                CourseMediaGalleryFragmentDirections.actionCourseMediaGalleryFragmentToTeamCreateFragment(
                    OnboardNavigationParameters(false, false, false)
                )
            )
        }
        viewBinding.courseMediaGalleryNoCourseMediaTab.noCourseMediaTabJoinButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            safeNavigate(
                CourseMediaGalleryFragmentDirections.actionCourseMediaGalleryFragmentToTeamJoinCodeFragment(
                    OnboardNavigationParameters(false, false, false)
                )
            )
        }
        // Reusing the list callback keeps the analytics event and the navigation the same as the
        // in-list learn-more button.
        viewBinding.courseMediaGalleryNoCourseMediaTab.noCourseMediaTabUserEducation.courseMediaGalleryUserEducationButton.setOnClickListener {
            epoxyControllerCallbacks.onLearnMoreClicked()
        }

        viewBinding.courseMediaGalleryRecyclerView.setController(epoxyController)

        // The refresh starts before the observers attach. LiveData hands each observer the latest
        // value once the view lifecycle starts, so a result that arrives in between is still
        // shown.
        viewModel.refreshData()

        observeError()
        observeUserAccount()
        observeActiveCourse()
        observeIsLoadingCourseMediaGallery()
        observeCourseMediaGallery()
    }

    private fun observeError() {
        // The error LiveData keeps its last event for new observers, so shouldHandleEvent decides
        // whether this delivery still needs a dialog.
        viewModel.error.observe(viewLifecycleOwner) { dataEvent: DataEvent<MojoError> ->
            if (dataEvent.shouldHandleEvent()) {
                showErrorDialog(dataEvent.value)
            }
        }
    }

    private fun observeIsLoadingCourseMediaGallery() {
        viewModel.isLoadingCourseMediaGallery.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(it)
        }
    }

    private fun observeCourseMediaGallery() {
        // Each new response replaces the whole data set of the controller, which then rebuilds its
        // models.
        viewModel.courseMediaGalleryV2Response.observe(viewLifecycleOwner) {
            epoxyController.setData(it)
        }
    }

    /**
     * Every analytics tap recorded in this fragment is attributed to this screen.
     */
    override val screen = MojoAnalytics.Screen.TeamMediaGallery
    /**
     * This getter goes through viewBinding, so it is valid only while the view exists.
     */
    override val topLevelToolbarBinding get() = viewBinding.courseMediaGalleryToolbar

    private fun observeUserAccount() {
        viewModel.userAccount.observe(viewLifecycleOwner) {
            setUpToolbarWithUserAccount(userAccount = it)
        }
    }

    private fun observeActiveCourse() {
        viewModel.activeCourse.observe(viewLifecycleOwner) {
            setUpToolbarWithCourse(course = it)
            // A null course means the user has no team, so the panel with the create, join and
            // learn-more actions covers the gallery.
            if (it == null) viewBinding.courseMediaGalleryNoCourseMediaTab.root.visibility =
                View.VISIBLE
            else viewBinding.courseMediaGalleryNoCourseMediaTab.root.visibility =
                View.GONE
        }
    }

    override fun onProfileButtonClicked() {
        safeNavigate(
            CourseMediaGalleryFragmentDirections.actionCourseMediaGalleryFragmentToMoreFragment()
        )
    }

    override fun onTeamNameClicked() {
        safeNavigate(
            CourseMediaGalleryFragmentDirections.actionCourseMediaGalleryFragmentToMyTeamsFragment()
        )
    }

    /**
     * Like the other course-based actions, this throws through !! if it is reached with no active
     * course.
     */
    override fun onSettingsClicked() {
        safeNavigate(
            CourseMediaGalleryFragmentDirections.actionCourseMediaGalleryFragmentToTeamSettingsFragment(
                courseId = viewModel.activeCourse.value!!.id
            )
        )
    }

    override val destinationId = R.id.courseMediaGalleryFragment
}
