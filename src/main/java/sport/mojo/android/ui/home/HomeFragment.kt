/*
 * Shows the Home tab: a scrolling list drawn by a HomeEpoxyController, a toolbar, a
 * pull-to-refresh spinner and an add-event button. onViewCreated attaches the controller to the
 * RecyclerView and starts a data load, or removes one deleted event instead. It then registers
 * observers that push HomeViewModel's loading flags, active course, components and unread Fan Zone
 * counts into the controller and toolbar. Taps on list items come back through the controller's
 * Callbacks and QuickReplyListener objects, which record analytics, call view model actions or
 * navigate. Links go through handleUri, and most handlers read the view model's current
 * activeCourse value when they run.
 */
package sport.mojo.android.ui.home

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.analytics.MojoAnalytics.Event
import sport.mojo.android.api.model.AnnouncementDto
import sport.mojo.android.api.model.AttendanceStatus
import sport.mojo.android.api.model.CalendarSyncEmailType
import sport.mojo.android.api.model.CourseCapability
import sport.mojo.android.api.model.FanZoneCtaComponentDto
import sport.mojo.android.api.model.FanZoneLiveEventContainerDto
import sport.mojo.android.api.model.FanZoneSharedProfileComponentDto
import sport.mojo.android.api.model.HeroComponentDto
import sport.mojo.android.api.model.LearnComponentDto
import sport.mojo.android.api.model.LiteEventDto
import sport.mojo.android.api.model.LiteFanZoneMetadataDto
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.api.model.PlayerCardComponentAction
import sport.mojo.android.api.model.PlayerHomeComponentDto
import sport.mojo.android.data.local.datastore.InviteSentDataStore
import sport.mojo.android.databinding.FragmentHomeBinding
import sport.mojo.android.databinding.TopLevelTabToolbarBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.extensions.model.launchGoogleMaps
import sport.mojo.android.ui.BaseTabFragment
import sport.mojo.android.ui.LaunchShareProfileActivity
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.MainViewModel
import sport.mojo.android.ui.event.lesson.edit.MaterialFilterViewModel
import sport.mojo.android.ui.event.lesson.template.LessonTemplateFilterViewModel
import sport.mojo.android.ui.event.media.EventMediaGalleryFragment
import sport.mojo.android.ui.home.epoxy.controller.HomeEpoxyController
import sport.mojo.android.ui.registration.OnboardNavigationParameters
import sport.mojo.android.util.AttendanceUtils
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.CustomTabsUtils
import sport.mojo.android.util.DeepLinkConstants
import sport.mojo.android.util.DialogUtils
import sport.mojo.android.util.DialogUtils.DialogOption
import sport.mojo.android.util.error.ErrorUtils

@AndroidEntryPoint(BaseTabFragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Scoped to this fragment; mainViewModel is shared with the host activity and carries state
     * set elsewhere, such as deletedEventId and the unread Fan Zone channels.
     */
    private val viewModel: HomeViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Backing field for viewBinding; it is non-null only between onCreateView and onDestroyView,
     * and the viewBinding getter throws outside that window.
     */
    private var _viewBinding: FragmentHomeBinding? = null
    private val viewBinding: FragmentHomeBinding
        get() = _viewBinding!!

    /**
     * The controller is built with the fragment rather than with its view, so it outlives view
     * recreation and is re-attached in each onViewCreated. Its callbacks read viewModel only when
     * a tap happens, never at construction.
     */
    private val epoxyController: HomeEpoxyController = HomeEpoxyController(
        callbacks = object : HomeEpoxyController.Callbacks {
            override fun onEventClicked(liteEvent: LiteEventDto) {
                this@HomeFragment.onEventClicked(liteEvent)
            }

            // Requires an active course to be loaded; the !! throws if activeCourse has no value.
            override fun onAddEventClickedFromEmptyState() {
                mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.AddEventEmptyState, screen)
                onAddEventClicked(viewModel.activeCourse.value!!)
            }

            override fun onAnnouncementClicked(announcement: AnnouncementDto) {
                // Navigation runs before the analytics event is recorded; the link string is
                // parsed into a Uri and routed by handleUri, so it may switch tabs, open an in-app
                // screen or open a browser tab.
                handleUri(announcement.destinationLink.toUri())

                // Record analytics event.
                mojoAnalytics.recordEvent(
                    Event.AnnouncementSelected(
                        id = announcement.id,
                        title = announcement.displayText,
                        cta = announcement.ctaDisplayText
                    )
                )
            }

            override fun onMessageCoachClicked() {
                this@HomeFragment.onMessageCoachClicked()
            }

            override fun onViewAllEventsClicked() {
                mojoAnalytics.recordButtonTappedEvent(R.string.home_view_all_events, screen)

                // Navigate to the "Schedule" tab by using a deep link to the tab.
                val deepLinkUri = Uri.Builder()
                    .scheme("yougotmojo")
                    .authority("tab")
                    .path("schedule")
                    .build()
                handleUri(deepLinkUri)
            }

            override fun onBrowseActivitiesClicked() {
                // Both browse actions pass the whole course object and need an active course; the
                // home training action below only passes an id.
                safeNavigate(
                    directions = HomeFragmentDirections.actionHomeFragmentToMaterialFilterFragment(
                        action = MaterialFilterViewModel.Action.View,
                        course = viewModel.activeCourse.value!!
                    )
                )
            }

            override fun onBrowsePracticePlansClicked() {
                safeNavigate(
                    directions = HomeFragmentDirections.actionHomeFragmentToLessonTemplateFilterFragment(
                        action = LessonTemplateFilterViewModel.Action.View,
                        course = viewModel.activeCourse.value!!
                    )
                )
            }

            override fun onBrowseHomeTrainingClicked() {
                safeNavigate(
                    directions = HomeFragmentDirections.actionHomeFragmentToAtHomeMaterialFilterFragment(
                        courseId = viewModel.activeCourse.value?.id ?: -1
                    )
                )
            }

            override fun onPlayerHomeComponentClicked(playerHomeComponent: PlayerHomeComponentDto) {
                // The two claim actions only ask the view model to claim; what happens next is
                // decided in observeSuccessfullyClaimedCurrency once the claim succeeds.
                when (playerHomeComponent.action) {
                    PlayerCardComponentAction.playerCardFirstTimeClaim -> {
                        viewModel.claimCurrency(playerHomeComponent)
                    }

                    PlayerCardComponentAction.finishPlayerProfile,
                    PlayerCardComponentAction.viewPlayerHome,
                    PlayerCardComponentAction.unknown -> {
                        // The three actions share one navigation to the player's home, but only
                        // finishPlayerProfile also records the complete-profile analytics event.
                        if (playerHomeComponent.action == PlayerCardComponentAction.finishPlayerProfile) {
                            mojoAnalytics.recordEvent(Event.HomeCompletePlayerProfileTapped())
                        }
                        safeNavigate(
                            HomeFragmentDirections.actionHomeFragmentToPlayerHomeFragment(
                                kidId = playerHomeComponent.kid.id,
                                courseId = viewModel.activeCourse.value?.id ?: -1
                            )
                        )
                    }

                    PlayerCardComponentAction.claimEarnings -> {
                        viewModel.claimCurrency(playerHomeComponent)
                    }

                    else -> {}
                }
            }

            override fun onPlayerHomeComponentShareClicked(playerHomeComponent: PlayerHomeComponentDto) {
                // With no active course the event and the share screen receive -1 as the course
                // id.
                val courseId: Long = viewModel.activeCourse.value?.id ?: -1
                val kidId: Long = playerHomeComponent.kid.id

                mojoAnalytics.recordEvent(
                    event = Event.SharePlayerProfileTapped(
                        entryPoint = "Home Player Profile Card",
                        kidId = kidId,
                        courseId = courseId
                    ),
                    screen = screen
                )

                // The host activity must implement LaunchShareProfileActivity or this cast throws;
                // the trailing lambda is left empty.
                val activity = requireActivity() as LaunchShareProfileActivity
                activity.launchShareProfileActivity(
                    courseId = courseId,
                    kidId = kidId,
                    kidName = playerHomeComponent.kid.givenName,
                    isLiveStream = false
                ) {}
            }

            override fun onSyncCalendarClicked() {
                showCalendarSyncPrompt()
            }

            override fun onLearnComponentClicked(learnComponent: LearnComponentDto) {
                // Opens the explore screen for the component's layoutId; the analytics event is
                // recorded before navigating.
                mojoAnalytics.recordEvent(Event.HomeContentHomeTapped())
                safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToExploreFragment(
                        layoutId = learnComponent.layoutId,
                        courseId = viewModel.activeCourse.value?.id ?: -1
                    )
                )
            }

            override fun onHeroComponentClicked(heroComponent: HeroComponentDto) {
                // Records the hero's texts and thumbnail URL first, then routes its destination
                // link through handleUri like announcements.
                mojoAnalytics.recordEvent(
                    Event.HeroTapped(
                        title = heroComponent.displayTitle,
                        subtitle = heroComponent.displaySubtitle,
                        cta = heroComponent.ctaText,
                        url = heroComponent.thumbnailUrl
                    )
                )

                handleUri(heroComponent.destinationLink.toUri())
            }

            override fun onFanZoneClicked(liteEvent: LiteEventDto, liteFanZoneMetadata: LiteFanZoneMetadataDto) {
                // Navigate to the Fan Zone of the tapped event.
                val courseId: Long = viewModel.activeCourse.value!!.id
                val direction = HomeFragmentDirections
                    .actionHomeFragmentToFanZoneFragment(
                        courseId = courseId,
                        eventId = liteEvent.id
                    )
                safeNavigate(direction)

                mojoAnalytics.recordEvent(
                    event = Event.FanZoneLaunched(
                        eventId = liteEvent.id,
                        status = liteFanZoneMetadata.status
                    ),
                    screen = screen
                )
            }

            override fun onFanZoneAddMediaClicked(liteEvent: LiteEventDto, liteFanZoneMetadata: LiteFanZoneMetadataDto) {
                // Opens the gallery with the media selector already showing; no analytics event is
                // recorded here, unlike the media count tap below.
                safeNavigate(
                    directions = HomeFragmentDirections.actionHomeFragmentToEventMediaGalleryFragment(
                        eventId = liteEvent.id,
                        entryPoint = EventMediaGalleryFragment.EntryPoint.Home,
                        startWithMediaSelector = true
                    )
                )
            }

            override fun onFanZoneMediaCountClicked(liteEvent: LiteEventDto, liteFanZoneMetadata: LiteFanZoneMetadataDto) {
                // Same gallery as the add-media tap but without the selector, and this path also
                // records FanZoneLaunched.
                safeNavigate(
                    directions = HomeFragmentDirections.actionHomeFragmentToEventMediaGalleryFragment(
                        eventId = liteEvent.id,
                        entryPoint = EventMediaGalleryFragment.EntryPoint.Home,
                        startWithMediaSelector = false
                    )
                )

                mojoAnalytics.recordEvent(
                    event = Event.FanZoneLaunched(
                        eventId = liteEvent.id,
                        status = liteFanZoneMetadata.status
                    ),
                    screen = screen
                )
            }

            override fun onTeamMediaClicked() {
                // No action.
            }

            override fun onTeamMediaButtonClicked() {
                // Only records analytics; no navigation follows.
                mojoAnalytics.recordButtonTappedEvent(R.string.home_team_media_action, screen)
            }

            override fun onFanZoneCtaComponentClicked(fanZoneCtaComponent: FanZoneCtaComponentDto) {
                mojoAnalytics.recordEvent(
                    event = Event.HappeningNowCtaTapped(
                        id = fanZoneCtaComponent.id,
                        displayTitle = fanZoneCtaComponent.displayTitle,
                        displaySubtitle = fanZoneCtaComponent.displaySubtitle,
                        destinationUrl = fanZoneCtaComponent.destinationUrl
                    )
                )
                // The destination URL may be an app deep link or a web URL; handleUri decides
                // which.
                handleUri(fanZoneCtaComponent.destinationUrl.toUri())
            }

            override fun onFanZoneSharedProfileComponentClicked(
                fanZoneSharedProfileComponent: FanZoneSharedProfileComponentDto
            ) {
                // Same share flow as the player card share, but for a live event: entry point
                // "Happening Now" and isLiveStream set to true, and a loaded course is required
                // here.
                val courseId: Long = viewModel.activeCourse.value!!.id
                val kidId: Long = fanZoneSharedProfileComponent.kid.id

                mojoAnalytics.recordEvent(
                    event = Event.SharePlayerProfileTapped(
                        entryPoint = "Happening Now",
                        kidId = kidId,
                        courseId = courseId
                    ),
                    screen = screen
                )

                val activity = requireActivity() as LaunchShareProfileActivity
                activity.launchShareProfileActivity(
                    courseId = courseId,
                    kidId = kidId,
                    kidName = fanZoneSharedProfileComponent.kid.givenName,
                    isLiveStream = true
                ) {}
            }

            override fun onNavigationButtonClicked(fanZoneLiveEventContainerDto: FanZoneLiveEventContainerDto) {
                // Does nothing when the event location has no place; otherwise the place opens in
                // Google Maps.
                fanZoneLiveEventContainerDto.event.location.place?.run {
                    launchGoogleMaps(requireContext())
                }
            }
        },
        quickReplyListener = object : AttendanceUtils.QuickReplyListener {
            override fun onSummaryClicked(eventId: Long) {
                // Opens the attendance summary for the tapped event and requires a loaded course.
                val courseId: Long = viewModel.activeCourse.value!!.id
                val direction = HomeFragmentDirections.actionHomeFragmentToAttendanceFragment(
                    courseId = courseId,
                    eventId = eventId,
                )
                safeNavigate(direction)
            }

            override fun onGoingClickedSelf(eventId: Long) {
                // Replies for the signed-in user: userId is set and kidId is null. The kid
                // variants below do the reverse, so exactly one of the two ids is passed per call.
                viewModel.updateAttendance(
                    eventId = eventId,
                    status = AttendanceStatus.going,
                    userId = viewModel.getCurrentUserId(),
                    kidId = null
                )
            }

            override fun onNotGoingClickedSelf(eventId: Long) {
                viewModel.updateAttendance(
                    eventId = eventId,
                    status = AttendanceStatus.notGoing,
                    userId = viewModel.getCurrentUserId(),
                    kidId = null
                )
            }

            override fun onGoingClickedKid(eventId: Long, liteKid: LiteKidDto) {
                viewModel.updateAttendance(
                    eventId = eventId,
                    status = AttendanceStatus.going,
                    userId = null,
                    kidId = liteKid.id
                )
            }

            override fun onNotGoingClickedKid(eventId: Long, liteKid: LiteKidDto) {
                viewModel.updateAttendance(
                    eventId = eventId,
                    status = AttendanceStatus.notGoing,
                    userId = null,
                    kidId = liteKid.id
                )
            }
        }
    )

    @Inject
    lateinit var errorUtils: ErrorUtils

    @Inject
    lateinit var inviteSentDataStore: InviteSentDataStore

    /**
     * Used to parse each chat channel's data in observeUnreadFanZoneGroupChannels.
     */
    @Inject
    lateinit var moshi: Moshi

    /**
     * The base tab fragment reads these three overrides: the toolbar to set up, the analytics
     * screen name and this tab's navigation destination id.
     */
    override val topLevelToolbarBinding: TopLevelTabToolbarBinding
        get() = viewBinding.homeToolbar

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.Home

    override val destinationId: Int
        get() = R.id.homeFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, as the fragment manager attaches the
        // returned root.
        _viewBinding = FragmentHomeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding before super releases the view hierarchy, since the fragment itself
        // can outlive its view.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Remove the adapter immediately when the RecyclerView is detached.
        viewBinding.homeRecyclerView.setDelayMsWhenRemovingAdapterOnDetach(0)

        // Set up RecyclerView components.
        viewBinding.homeRecyclerView.setController(epoxyController)

        // Set up SwipeRefreshLayout components.
        viewBinding.homeSwipeRefreshLayout.apply {
            // The spinner is hidden after a fixed 1000 ms whether or not the refresh has finished;
            // the coroutine uses the view lifecycle scope, so it is cancelled if the view is
            // destroyed first.
            setOnRefreshListener {
                viewModel.refreshData(isPullToRefresh = true)

                viewLifecycleOwner.lifecycleScope.launch {
                    delay(SWIPE_REFRESH_LAYOUT_ANIMATE_DURATION_MS)
                    viewBinding.homeSwipeRefreshLayout.isRefreshing = false
                }
            }
        }

        // Set up FAB.
        viewBinding.homeFab.apply {
            // Hidden until observeActiveCourse sees a course with the editSchedule capability; the
            // click handler requires that course to be loaded.
            isVisible = false
            setOnClickListener {
                mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.AddEventFab, screen)
                onAddEventClicked(viewModel.activeCourse.value!!)
            }
        }

        // If an event was deleted elsewhere, remove it from the list instead of refreshing all data.
        if (mainViewModel.deletedEventId == null) {
            // When another screen recorded a deleted event id, only that event is removed from the
            // list; the id is then cleared, so the next view creation does a full refresh.
            viewModel.refreshData()
        } else {
            viewModel.removeEventById(mainViewModel.deletedEventId!!)
            mainViewModel.deletedEventId = null
        }

        // Observe LiveData components.
        observeError()
        observeCheckIsSignedIn()
        observeUnauthenticatedInviteCodeInformation()
        observeUserAccount()
        observeIsLoadingActiveCourse()
        observeActiveCourse()
        observeIsLoadingKids()
        observeNavigateToOnboard()
        observeIsLoadingComponents()
        observeComponents()
        observeIsSendingCalendarSyncEmail()
        observeSuccessfullySentCalendarSyncEmail()
        observeIsClaimingCurrency()
        observeSuccessfullyClaimedCurrency()
        observeUnreadFanZoneGroupChannels()
    }

    override fun onPause() {
        // Also clears the spinner if the user leaves before the delayed reset in the refresh
        // listener runs.
        super.onPause()

        // Stop the refresh indicator when leaving the screen.
        viewBinding.homeSwipeRefreshLayout.isRefreshing = false
    }

    override fun onProfileButtonClicked() {
        safeNavigate(HomeFragmentDirections.actionHomeFragmentToMoreFragment())
    }

    override fun onTeamNameClicked() {
        safeNavigate(HomeFragmentDirections.actionHomeFragmentToMyTeamsFragment())
    }

    /**
     * Requires a loaded course for its id.
     */
    override fun onSettingsClicked() {
        safeNavigate(
            HomeFragmentDirections.actionHomeFragmentToTeamSettingsFragment(viewModel.activeCourse.value!!.id)
        )
    }

    private fun observeCheckIsSignedIn() {
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner) {
            // Navigates to the landing screen only when the event is handled and its value is
            // false; the value is assumed non-null here.
            if (it.shouldHandleEvent() && !it.value!!) {
                safeNavigate(HomeFragmentDirections.actionHomeFragmentToLandingFragment())
            }
        }
    }

    private fun observeUnauthenticatedInviteCodeInformation() {
        viewModel.unauthenticatedInviteCodeInformation.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                // Opens the join-confirm screen with the invite code and whether the user has just
                // signed up.
                safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToTeamJoinConfirmFragment(
                        inviteCode = it.value.inviteCode,
                        onboardNavigationParameters = OnboardNavigationParameters(false, false, false),
                        isInviteAcceptAfterSignUp = it.value.didSignUp
                    )
                )
            }
        }
    }

    private fun observeIsLoadingActiveCourse() {
        viewModel.isLoadingActiveCourse.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(LOADING_KEY_ACTIVE_COURSE, it)

            // Disable navigation while loading.
            setIsNavigationEnabled(!it && viewModel.isLoadingKids.value != true)
        }
    }

    private fun observeIsLoadingKids() {
        viewModel.isLoadingKids.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(LOADING_KEY_KIDS, it)

            // Disable navigation while loading.
            setIsNavigationEnabled(!it && viewModel.isLoadingActiveCourse.value != true)
        }
    }

    /**
     * Toggles both the toolbar avatar and the activity's bottom navigation; the host must be a
     * MainActivity or the cast throws.
     */
    private fun setIsNavigationEnabled(isEnabled: Boolean) {
        // Enable or disable the avatar.
        if (isEnabled) {
            viewBinding.homeToolbar.topLevelTabToolbarAvatarView.isClickable = true
        } else {
            viewBinding.homeToolbar.topLevelTabToolbarAvatarView.isClickable = false
        }
        //  Enable or disable bottom navigation.
        (requireActivity() as MainActivity).setBottomNavigationIsEnabled(isEnabled)
    }


    private fun observeNavigateToOnboard() {
        viewModel.navigateToOnboard.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToOnboardValuePropsFragment(
                        onboardNavigationParameters = OnboardNavigationParameters(false, false, false),
                        isInviteAcceptAfterSignUp = false
                    )
                )
            }
        }
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                // Shown through the base class's showErrorDialog, only when shouldHandleEvent()
                // returns true.
                showErrorDialog(it.value)
            }
        }
    }

    private fun observeUserAccount() {
        viewModel.userAccount.observe(viewLifecycleOwner) {
            setUpToolbarWithUserAccount(it)
        }
    }

    private fun observeActiveCourse() {
        // The toolbar and the controller both receive the course, including null when no course is
        // active.
        viewModel.activeCourse.observe(viewLifecycleOwner) { course ->
            setUpToolbarWithCourse(course)

            // Show the FAB only for courses that can edit the schedule.
            when {
                // A null course or one without editSchedule hides the FAB; only a course listing
                // editSchedule in its capabilities shows it.
                course == null -> {
                    viewBinding.homeFab.isVisible = false
                }

                course.capabilities.contains(CourseCapability.editSchedule) -> {
                    viewBinding.homeFab.isVisible = true
                }

                else -> {
                    viewBinding.homeFab.isVisible = false
                }
            }

            epoxyController.setCourse(course)
        }
    }

    private fun observeIsLoadingComponents() {
        viewModel.isLoadingComponents.observe(viewLifecycleOwner) {
            // Each loading flag is stored in the controller under its own key, so the active
            // course, kids and components loads can each be shown independently.
            epoxyController.setIsLoading(LOADING_KEY_COMPONENTS, it)
        }
    }

    private fun observeComponents() {
        viewModel.components.observe(viewLifecycleOwner) {
            epoxyController.setComponents(it)
        }
    }

    private fun observeIsSendingCalendarSyncEmail() {
        // Not showing loading UI in Home page.
        viewModel.isSendingCalendarSyncEmail.observe(viewLifecycleOwner) {}
    }

    private fun observeSuccessfullySentCalendarSyncEmail() {
        // Follows a request made from showCalendarSyncPrompt; the dialog's positive button only
        // dismisses it.
        viewModel.successfullySentCalendarSyncEmail.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.schedule_sync_calendar_success_dialog_title)
                    .setMessage(R.string.schedule_sync_calendar_success_dialog_message)
                    .setPositiveButton(R.string.schedule_sync_calendar_success_dialog_positive_button) { _, _ -> }
                    .show()
            }
        }
    }

    private fun observeIsClaimingCurrency() {
        // Not showing loading UI in Home page.
        viewModel.isClaimingCurrency.observe(viewLifecycleOwner) {}
    }

    private fun observeSuccessfullyClaimedCurrency() {
        viewModel.successfullyClaimedCurrency.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                // The pair's first element gives the component's action and kid, the second the
                // claim result with its amount. A first-time claim reloads the data and shows the
                // claimed amount; claimEarnings goes to the player's home; other actions do
                // nothing.
                when (it.value.first.action) {
                    PlayerCardComponentAction.playerCardFirstTimeClaim -> {
                        viewModel.refreshData()
                        safeNavigate(
                            HomeFragmentDirections.actionHomeFragmentToFirstTimeClaimFragment(
                                amount = it.value.second.claimedCurrencyAmount,
                                liteKid = it.value.first.kid,
                                courseId = viewModel.activeCourse.value?.id ?: -1
                            )
                        )
                    }

                    PlayerCardComponentAction.claimEarnings -> {
                        safeNavigate(
                            HomeFragmentDirections.actionHomeFragmentToPlayerHomeFragment(
                                kidId = it.value.first.kid.id,
                                courseId = viewModel.activeCourse.value?.id ?: -1
                            )
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Offers two calendar types; picking one sends the email request, and its success is reported
     * through observeSuccessfullySentCalendarSyncEmail. Requires a loaded course for the title.
     */
    private fun showCalendarSyncPrompt() {
        // Set up options sections.
        val options = mutableListOf<DialogOption>()

        // Option google.
        options.add(
            DialogOption(
                title = getString(R.string.sync_calendar_dialog_option_google),
                onClick = {
                    viewModel.sendCalendarSyncEmailRequest(CalendarSyncEmailType.googleCalendar)
                }
            )
        )

        // Option other.
        options.add(
            DialogOption(
                title = getString(R.string.sync_calendar_dialog_option_other),
                onClick = {
                    viewModel.sendCalendarSyncEmailRequest(CalendarSyncEmailType.other)
                }
            )
        )

        // Get active team name.
        val departmentName = viewModel.activeCourse.value!!.name.let {
            // A null, empty or blank name such as "  " is replaced by the default team name in the
            // dialog title.
            if (it.isNullOrBlank()) {
                requireContext().getString(R.string.default_team_name)
            } else {
                it
            }
        }

        // Show.
        DialogUtils.showOptionsDialog(
            context = requireContext(),
            titleText = getString(R.string.sync_calendar_dialog_title, departmentName),
            negativeButtonText = getString(R.string.sync_calendar_dialog_negative_button),
            dialogOptions = options
        )
    }

    private fun handleUri(uri: Uri) {
        // Links the navigation graph knows are handled in-app; any other URI is handed to
        // CustomTabsUtils.launchUrl with its string form.
        if (findNavController().graph.hasDeepLink(uri)) {
            if (uri.host == "tab") {

                // Get destination.
                val destinationId = DeepLinkConstants.tabDestinations[uri.pathSegments[0]] ?: return

                // Clear the back stack of the tab before switching to it.
                findNavController().clearBackStack(destinationId)

                // Switch to the tab without launching a new instance of it.
                safeNavigate(
                    deepLink = uri,
                    navOptions = NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setRestoreState(true)
                        .setPopUpTo(
                            findNavController().graph.findStartDestination().id,
                            inclusive = false,
                            saveState = true
                        )
                        .build()
                )
            } else {
                // Open the deep link destination with a slide-in from the bottom.
                safeNavigate(
                    deepLink = uri,
                    navOptions = NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_in_bottom)
                        .setExitAnim(R.anim.no_animation_with_duration)
                        .setPopEnterAnim(R.anim.no_animation_with_duration)
                        .setPopExitAnim(R.anim.slide_out_bottom)
                        .build()
                )
            }
        } else {
            // Reached for URIs the graph has no deep link for, such as plain web URLs.
            CustomTabsUtils.launchUrl(requireContext(), uri.toString())
        }
    }

    private fun onEventClicked(liteEvent: LiteEventDto) {
        // Analytics are recorded before navigating, and the whole course object is passed along,
        // so a loaded course is required.
        mojoAnalytics.recordEvent(Event.EventInteracted(liteEvent.id))
        safeNavigate(
            directions = HomeFragmentDirections.actionHomeFragmentToEventDetailsFragment(
                eventId = liteEvent.id,
                course = viewModel.activeCourse.value!!
            )
        )
    }

    private fun onMessageCoachClicked() {
        // Opens the share screen limited to admins and owners, prefilled with the message-coach
        // text.
        safeNavigate(
            directions = HomeFragmentDirections.actionHomeFragmentToShareFragment(
                filterToAdminsAndOwners = true,
                courseId = viewModel.activeCourse.value!!.id,
                message = getString(R.string.schedule_message_coach_message)
            )
        )
    }

    private fun observeUnreadFanZoneGroupChannels() {
        // Turns each channel into an event id and unread count pair. Channels whose data has no
        // event id are dropped, and for duplicate ids the last channel wins under associate: ids
        // 5, null, 5 with counts 2, 3, 4 give {5: 4}.
        mainViewModel.unreadFanZoneGroupChannels.observe(viewLifecycleOwner) { channels ->
            epoxyController.setEventIdToUnreadFanZoneMessageCountMap(
                eventIdToUnreadFanZoneMessageCountMap = channels
                    .associate { channel ->
                        val channelData = ChatUtils.getChannelData(moshi, channel)

                        // The key is null when the channel data cannot be read or has no eventId;
                        // filterKeys removes those, which makes the !! in mapKeys hold.
                        channelData?.eventId to channel.unreadMessageCount
                    }
                    .filterKeys { eventId ->
                        eventId != null
                    }
                    .mapKeys { (eventId, _) ->
                        eventId!!
                    }
            )
        }
    }

    companion object {
        /**
         * How long the pull-to-refresh spinner stays visible after a swipe, in milliseconds.
         */
        private const val SWIPE_REFRESH_LAYOUT_ANIMATE_DURATION_MS = 1000L
        /**
         * Keys under which the controller stores each loading flag; they must stay distinct for
         * the three loads to be tracked separately.
         */
        private const val LOADING_KEY_ACTIVE_COURSE = "active_course"
        private const val LOADING_KEY_KIDS = "kids"
        private const val LOADING_KEY_COMPONENTS = "components"
    }
}
