/*
 * Runs a team's schedule screen, which shows upcoming and past events in two tabs for the active
 * course. Each tab has its own ScheduleEpoxyController, and both controllers share the same click
 * callbacks and attendance quick-reply listener. The selected tab only decides which controller is
 * attached to the RecyclerView. Both controllers receive every loading flag, schedule response and
 * unread fan-zone count, so switching tabs shows current data without another request.
 * onViewCreated wires the views, asks the view model for data and then registers all observers.
 * Those observers drive what is visible and where navigation goes.
 */
package sport.mojo.android.ui.event.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.AttendanceStatus
import sport.mojo.android.api.model.CalendarSyncEmailType
import sport.mojo.android.api.model.CourseCapability
import sport.mojo.android.api.model.LiteEventDto
import sport.mojo.android.api.model.LiteFanZoneMetadataDto
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.databinding.FragmentScheduleBinding
import sport.mojo.android.databinding.TopLevelTabToolbarBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseTabFragment
import sport.mojo.android.ui.MainViewModel
import sport.mojo.android.ui.event.media.EventMediaGalleryFragment
import sport.mojo.android.ui.event.schedule.ScheduleViewModel.Tab
import sport.mojo.android.ui.event.schedule.epoxy.controller.ScheduleEpoxyController
import sport.mojo.android.ui.registration.OnboardNavigationParameters
import sport.mojo.android.util.AttendanceUtils
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.DialogUtils
import javax.inject.Inject

/**
 * Hilt injects moshi here, and the annotation names BaseTabFragment as the superclass, which
 * supplies mojoAnalytics, screen handling and the toolbar hooks overridden below.
 */
@AndroidEntryPoint(BaseTabFragment::class)
class ScheduleFragment : Hilt_ScheduleFragment() {

    /**
     * Used only to parse chat channel data when counting unread fan-zone messages per event.
     */
    @Inject
    lateinit var moshi: Moshi

    private val viewModel: ScheduleViewModel by viewModels()
    /**
     * Scoped to the activity, so deletedEventId and unreadFanZoneGroupChannels are shared with
     * other screens.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Holds the binding only between onCreateView and onDestroyView; viewBinding throws outside
     * that window.
     */
    private var _viewBinding: FragmentScheduleBinding? = null
    private val viewBinding: FragmentScheduleBinding
        get() = _viewBinding!!

    /**
     * Shared by both epoxy controllers, so a tap behaves the same in the Upcoming and Past lists.
     */
    private val scheduleEpoxyControllerCallbacks = object : ScheduleEpoxyController.Callbacks {
        override fun onEventClicked(liteEvent: LiteEventDto) {
            this@ScheduleFragment.onEventClicked(liteEvent)
        }

        override fun onAddEventClickedFromCard() {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.AddEventCard, screen)
            // Uses the active course; the lists only hold events after a course has loaded.
            onAddEventClicked(viewModel.activeCourse.value!!)
        }

        override fun onAddEventClickedFromEmptyState() {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.AddEventEmptyState, screen)
            onAddEventClicked(viewModel.activeCourse.value!!)
        }

        override fun onMessageCoachClicked() {
            this@ScheduleFragment.onMessageCoachClicked()
        }

        override fun onFanZoneClicked(
            liteEvent: LiteEventDto,
            liteFanZoneMetadata: LiteFanZoneMetadataDto
        ) {
            // Only the course id and event id are passed; the fan-zone status is used only for the
            // analytics event below.
            val directions = ScheduleFragmentDirections.actionScheduleFragmentToFanZoneFragment(
                courseId = viewModel.activeCourse.value!!.id,
                eventId = liteEvent.id,
            )
            safeNavigate(directions)
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.FanZoneLaunched(
                    liteEvent.id,
                    liteFanZoneMetadata.status
                ),
                screen
            )
        }

        override fun onFanZoneAddMediaClicked(
            liteEvent: LiteEventDto,
            liteFanZoneMetadata: LiteFanZoneMetadataDto
        ) {
            // startWithMediaSelector is true so the gallery opens straight into picking media,
            // unlike the media-count tap below.
            val directions = ScheduleFragmentDirections.actionScheduleFragmentToEventMediaGalleryFragment(
                eventId = liteEvent.id,
                entryPoint = EventMediaGalleryFragment.EntryPoint.Schedule,
                startWithMediaSelector = true,
            )
            safeNavigate(directions)
        }

        override fun onFanZoneMediaCountClicked(
            liteEvent: LiteEventDto,
            liteFanZoneMetadata: LiteFanZoneMetadataDto
        ) {
            val directions = ScheduleFragmentDirections.actionScheduleFragmentToEventMediaGalleryFragment(
                eventId = liteEvent.id,
                entryPoint = EventMediaGalleryFragment.EntryPoint.Schedule,
                startWithMediaSelector = false,
            )
            safeNavigate(directions)
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.FanZoneLaunched(
                    liteEvent.id,
                    liteFanZoneMetadata.status
                ),
                screen
            )
        }
    }

    /**
     * Self replies send the current user id with a null kid id, and kid replies send the kid id
     * with a null user id, so exactly one of the two is set per update.
     */
    private val quickReplyListener = object : AttendanceUtils.QuickReplyListener {

        // Opens the attendance summary for the tapped event within the active course.
        override fun onSummaryClicked(eventId: Long) {
            val directions = ScheduleFragmentDirections.actionScheduleFragmentToAttendanceFragment(
                courseId = viewModel.activeCourse.value!!.id,
                eventId = eventId
            )
            safeNavigate(directions)
        }

        override fun onGoingClickedSelf(eventId: Long) {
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


    /**
     * Two separate controllers keep each tab's models apart; observeSelectedTab swaps which one
     * the RecyclerView uses.
     */
    private val upcomingEventsEpoxyController = ScheduleEpoxyController(
        scheduleEpoxyControllerCallbacks,
        quickReplyListener
    )
    private val pastEventsEpoxyController = ScheduleEpoxyController(
        scheduleEpoxyControllerCallbacks,
        quickReplyListener
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentScheduleBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Dropping the binding before super lets the view hierarchy be released while the fragment
     * instance may live on in the back stack.
     */
    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    /**
     * destinationId, topLevelToolbarBinding and screen are read by the base tab fragment.
     */
    override val destinationId: Int
        get() = R.id.scheduleFragment

    override val topLevelToolbarBinding: TopLevelTabToolbarBinding get() =
        viewBinding.scheduleToolbar

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.Schedule

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The FAB starts hidden; observeActiveCourse shows it only when a course with editSchedule
        // is present, so its click can rely on activeCourse.
        viewBinding.scheduleFab.run {
            visibility = View.GONE
            setOnClickListener {
                mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.AddEventFab, screen)
                onAddEventClicked(viewModel.activeCourse.value!!)
            }
        }

        viewBinding.scheduleNoCourse.root.apply {
            visibility = View.GONE
        }
        // Create and Join start onboarding with every flag false, which differs only in the
        // destination reached.
        viewBinding.scheduleNoCourse.noCourseCreateButton.run {
            setOnClickListener { view ->
                mojoAnalytics.recordButtonTappedEvent(view, screen)
                safeNavigate(
                    ScheduleFragmentDirections.actionScheduleFragmentToTeamCreateFragment(
                        OnboardNavigationParameters(
                            isConcierge = false,
                            createdTeam = false,
                            joinedTeamAsCoach = false,
                        )
                    )
                )
            }
        }
        viewBinding.scheduleNoCourse.noCourseJoinButton.run {
            setOnClickListener { view ->
                mojoAnalytics.recordButtonTappedEvent(view, screen)
                safeNavigate(
                    ScheduleFragmentDirections.actionScheduleFragmentToTeamJoinCodeFragment(
                        OnboardNavigationParameters(
                            isConcierge = false,
                            createdTeam = false,
                            joinedTeamAsCoach = false,
                        )
                    )
                )
            }
        }

        viewBinding.scheduleHeaderTitleCalendarSyncButton.run {
            setOnClickListener {
                showCalendarSyncPrompt()
            }
        }

        // Forces a refresh, then hides the spinner after a fixed delay whether or not loading has
        // finished. The coroutine runs in the view lifecycle scope, so it is cancelled if the view
        // is destroyed first.
        viewBinding.scheduleSwipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshData(true)

            viewLifecycleOwner.lifecycleScope.launch {
                delay(SWIPE_REFRESH_LAYOUT_ANIMATE_DURATION_MS)
                viewBinding.scheduleSwipeRefreshLayout.isRefreshing = false
            }
        }

        // Header, tabs and sync button start hidden until observeActiveCourse knows whether a
        // course exists.
        viewBinding.scheduleHeaderTitle.visibility = View.GONE
        viewBinding.scheduleTabLayout.visibility = View.GONE
        // A null selectedTab counts as not Upcoming, so the Past tab would be selected initially.
        val upcomingSelected = viewModel.selectedTab.value == Tab.Upcoming
        viewBinding.scheduleTabLayout.run {
            addTab(
                newTab()
                    .setId(R.id.schedule_tab_upcoming)
                    .setText(getString(R.string.schedule_upcoming)),
                upcomingSelected
            )
            addTab(
                newTab()
                    .setId(R.id.schedule_tab_past)
                    .setText(getString(R.string.schedule_past)),
                !upcomingSelected
            )
            // The listener is added after both tabs exist, so the initial selection from addTab
            // does not record a tap or write back to the view model.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Analytics uses the tab label text; the `!!` relies on both tabs having text
                    // set above.
                    mojoAnalytics.recordButtonTappedEvent(tab.text!!, screen)
                    when (tab.id) {
                        R.id.schedule_tab_upcoming -> {
                            viewModel.setSelectedTab(Tab.Upcoming)
                        }
                        R.id.schedule_tab_past -> {
                            viewModel.setSelectedTab(Tab.Past)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
        viewBinding.scheduleHeaderTitleCalendarSyncButton.visibility = View.GONE


        // If another screen reported a deleted event, it is removed locally instead of refetching,
        // then cleared so it is applied only once. Otherwise a normal refresh runs.
        if (mainViewModel.deletedEventId != null) {
            viewModel.removeEventById(mainViewModel.deletedEventId!!)
            mainViewModel.deletedEventId = null
        } else {
            viewModel.refreshData()
        }


        // Registered after data requests start; LiveData delivers the latest value to each new
        // observer, so state set before this point is still rendered.
        observeCheckIsSignedIn()
        observeError()
        observeUserAccount()
        observeIsLoadingActiveCourse()
        observeActiveCourse()
        observeSelectedTab()
        observeIsLoadingSchedule()
        observeSchedule()
        observeNavigateToEventDetails()
        observeNavigateToSettings()
        observeNavigateToOrgSearch()
        observeIsSendingCalendarSyncEmail()
        observeSuccessfullySentCalendarSyncEmail()
        observeUnreadFanZoneGroupChannels()
    }

    override fun onPause() {
        super.onPause()
        // Clears the spinner in case the delayed reset above is cancelled or has not yet fired.
        viewBinding.scheduleSwipeRefreshLayout.isRefreshing = false
    }

    /**
     * A signed-in result goes on to the deep-link handling; a signed-out result pops back to the
     * home fragment, keeping home itself.
     */
    private fun observeCheckIsSignedIn() {
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                if (it.value) {
                    viewModel.handleDeepLink()
                } else {
                    findNavController().popBackStack(R.id.homeFragment, false)
                }
            }
        }
    }

    private fun observeError() {
        // Each error is shown only when shouldHandleEvent returns true for that wrapper.
        viewModel.error.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                showErrorDialog(it.value)
            }
        }
    }

    private fun observeUserAccount() {
        viewModel.userAccount.observe(viewLifecycleOwner) {
            setUpToolbarWithUserAccount(it)
        }
    }

    /**
     * Toggles views between the no-course state and the course state. In the course state, the FAB
     * depends on editSchedule and the sync button on canSyncCalendar. For example, a course with
     * canSyncCalendar but not editSchedule shows the sync button and hides the FAB.
     */
    private fun observeActiveCourse() {
        viewModel.activeCourse.observe(viewLifecycleOwner) {
            setUpToolbarWithCourse(it)

            if (it == null) {
                viewBinding.scheduleFab.visibility = View.GONE
                viewBinding.scheduleNoCourse.root.visibility = View.VISIBLE
                viewBinding.scheduleHeaderTitle.visibility = View.GONE
                viewBinding.scheduleTabLayout.visibility = View.GONE
            } else {
                if (it.capabilities.contains(CourseCapability.editSchedule)) {
                    viewBinding.scheduleFab.visibility = View.VISIBLE
                } else {
                    viewBinding.scheduleFab.visibility = View.GONE
                }
                viewBinding.scheduleNoCourse.root.visibility = View.GONE
                viewBinding.scheduleHeaderTitle.visibility = View.VISIBLE
                viewBinding.scheduleTabLayout.visibility = View.VISIBLE
                if (it.capabilities.contains(CourseCapability.canSyncCalendar)) {
                    viewBinding.scheduleHeaderTitleCalendarSyncButton.visibility = View.VISIBLE
                } else {
                    viewBinding.scheduleHeaderTitleCalendarSyncButton.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The same key is given to both controllers so the active-course flag and the schedule flag
     * are tracked under separate names.
     */
    private fun observeIsLoadingActiveCourse() {
        viewModel.isLoadingActiveCourse.observe(viewLifecycleOwner) {
            upcomingEventsEpoxyController.setIsLoading(LOADING_KEY_ACTIVE_COURSE, it)
            pastEventsEpoxyController.setIsLoading(LOADING_KEY_ACTIVE_COURSE, it)
        }
    }

    private fun observeSelectedTab() {
        viewModel.selectedTab.observe(viewLifecycleOwner) {
            // Swapping controllers changes the list without rebuilding it; any other value leaves
            // the current controller attached.
            when (it) {
                Tab.Upcoming -> {
                    viewBinding.scheduleRecyclerView.setController(upcomingEventsEpoxyController)
                }
                Tab.Past -> {
                    viewBinding.scheduleRecyclerView.setController(pastEventsEpoxyController)
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    private fun observeIsLoadingSchedule() {
        viewModel.isLoadingSchedule.observe(viewLifecycleOwner) {
            upcomingEventsEpoxyController.setIsLoading(LOADING_KEY_SCHEDULE, it)
            pastEventsEpoxyController.setIsLoading(LOADING_KEY_SCHEDULE, it)
        }
    }

    private fun observeSchedule() {
        // Both lists come from one response. The Past list always gets false for the create-event
        // CTA and is marked as past events.
        viewModel.getScheduleResponse.observe(viewLifecycleOwner) {
            upcomingEventsEpoxyController.setScheduleGroupings(
                it.upcomingEvents,
                it.courseCapabilities,
                it.showCreateNewEventCta,
                isPastEvents = false
            )
            pastEventsEpoxyController.setScheduleGroupings(
                it.pastEvents,
                it.courseCapabilities,
                showCreateNewEventCta = false,
                isPastEvents = true
            )
        }
    }

    private fun observeNavigateToEventDetails() {
        viewModel.navigateToEventDetails.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // The event value destructures into course id and event id, unlike onEventClicked,
                // which passes the whole course.
                val (courseId, eventId) = event.value
                val navDirections =
                    ScheduleFragmentDirections.actionScheduleFragmentToEventDetailsFragment(
                        courseId = courseId,
                        eventId = eventId
                    )
                safeNavigate(navDirections)
            }
        }
    }

    /**
     * Settings and org search go to the same destination and differ only in
     * navigateToOrganizationSearch.
     */
    private fun observeNavigateToSettings() {
        viewModel.navigateToSettings.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val activeCourse = viewModel.activeCourse.value!!
                val navDirections =
                    ScheduleFragmentDirections.actionScheduleFragmentToTeamSettingsFragment(
                        courseId = activeCourse.id,
                        navigateToOrganizationSearch = false
                    )
                safeNavigate(navDirections)
            }
        }
    }

    private fun observeNavigateToOrgSearch() {
        viewModel.navigateToOrgSearch.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val activeCourse = viewModel.activeCourse.value!!
                val navDirections =
                    ScheduleFragmentDirections.actionScheduleFragmentToTeamSettingsFragment(
                        courseId = activeCourse.id,
                        navigateToOrganizationSearch = true
                    )
                safeNavigate(navDirections)
            }
        }
    }

    private fun observeIsSendingCalendarSyncEmail() {
    }

    private fun observeSuccessfullySentCalendarSyncEmail() {
        // The positive button has an empty handler, so tapping it only closes the dialog.
        viewModel.successfullySentCalendarSyncEmail.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.schedule_sync_calendar_success_dialog_title)
                    .setMessage(R.string.schedule_sync_calendar_success_dialog_message)
                    .setPositiveButton(R.string.schedule_sync_calendar_success_dialog_positive_button) { _, _ ->

                    }
                    .show()
            }
        }
    }

    /**
     * Builds a two-option dialog; each option requests a calendar sync email of its type from the
     * view model.
     */
    private fun showCalendarSyncPrompt() {
        val options = mutableListOf<DialogUtils.DialogOption>()
        options.add(
            DialogUtils.DialogOption(
                title = getString(R.string.sync_calendar_dialog_option_google),
                onClick = { viewModel.sendCalendarSyncEmailRequest(CalendarSyncEmailType.googleCalendar) }
            )
        )

        options.add(
            DialogUtils.DialogOption(
                title = getString(R.string.sync_calendar_dialog_option_other),
                onClick = { viewModel.sendCalendarSyncEmailRequest(CalendarSyncEmailType.other) }
            )
        )
        // Requires an active course; the sync button is shown only when one is present with
        // canSyncCalendar.
        val course = viewModel.activeCourse.value!!
        // A null or blank name falls back to the default team name. For example, "Hawks" is used
        // as is, while "  " becomes the default string.
        val courseName = course.name?.let {
            if (it.isNotBlank()) course.name else null
        } ?: requireContext().getString(R.string.default_team_name)
        DialogUtils.showOptionsDialog(
            requireContext(),
            getString(R.string.sync_calendar_dialog_title, courseName),
            getString(R.string.sync_calendar_dialog_negative_button),
            options
        )
    }

    /**
     * Passes the full course object rather than its id, together with the tapped event id.
     */
    private fun onEventClicked(liteEvent: LiteEventDto) {
        safeNavigate(
            ScheduleFragmentDirections.actionScheduleFragmentToEventDetailsFragment(
                course = viewModel.activeCourse.value!!,
                eventId = liteEvent.id,
            )
        )
    }

    private fun onMessageCoachClicked() {
        // Opens the share screen filtered to admins and owners, pre-filled with a fixed message.
        safeNavigate(
            ScheduleFragmentDirections.actionScheduleFragmentToShareFragment(
                courseId = viewModel.activeCourse.value!!.id,
                filterToAdminsAndOwners = true,
                message = getString(R.string.schedule_message_coach_message)
            )
        )
    }

    /**
     * Builds a fresh map from event id to unread count on each emission and hands the same map to
     * both controllers. Channels with no parsable data or no event id are skipped. If two channels
     * carry the same event id, the later one overwrites the earlier. For example, counts 3 then 5
     * for event 42 leave 42 mapped to 5.
     */
    private fun observeUnreadFanZoneGroupChannels() {
        mainViewModel.unreadFanZoneGroupChannels.observe(viewLifecycleOwner) {
            val eventIdToUnreadMessageCountMap = mutableMapOf<Long, Int>()
            it.forEach { groupChannel ->
                val channelData = ChatUtils.getChannelData(moshi, groupChannel)
                channelData?.eventId?.let { eventId ->
                    eventIdToUnreadMessageCountMap[eventId] = groupChannel.unreadMessageCount
                }
            }
            upcomingEventsEpoxyController.setEventIdToUnreadFanZoneMessageCountMap(
                eventIdToUnreadMessageCountMap)
            pastEventsEpoxyController.setEventIdToUnreadFanZoneMessageCountMap(
                eventIdToUnreadMessageCountMap)
        }
    }

    override fun onProfileButtonClicked() {
        safeNavigate(
            ScheduleFragmentDirections.actionScheduleFragmentToMoreFragment()
        )
    }

    override fun onTeamNameClicked() {
        safeNavigate(
            ScheduleFragmentDirections.actionScheduleFragmentToMyTeamsFragment()
        )
    }

    /**
     * Passes only the course id; the other navigation argument is left unset here.
     */
    override fun onSettingsClicked() {
        safeNavigate(
            ScheduleFragmentDirections.actionScheduleFragmentToTeamSettingsFragment(
                viewModel.activeCourse.value!!.id
            )
        )
    }

    companion object {
        /**
         * Time in milliseconds the pull-to-refresh spinner stays visible after a swipe.
         */
        private const val SWIPE_REFRESH_LAYOUT_ANIMATE_DURATION_MS = 1000L

        /**
         * Loading keys passed to the epoxy controllers so the two loading sources are reported
         * under separate names.
         */
        private const val LOADING_KEY_ACTIVE_COURSE = "active_course"
        private const val LOADING_KEY_SCHEDULE = "schedule"
    }
}
