/*
 * Drives the practice tab: a horizontally snapping weekly calendar of lessons above a timeline of
 * the selected lesson's contents. The view model's LiveData streams feed the two Epoxy controllers
 * and switch views on and off, and controller callbacks and click listeners lead to other screens.
 * Results from those screens come back as flags in this destination's back stack saved state,
 * which are read and cleared on each resume. The weekly calendar's model-build listener holds a
 * pending scroll position that refreshCalendarView sets; the next finished model build applies it.
 */
package sport.mojo.android.ui.practice.tab

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.ActivityDto
import sport.mojo.android.api.model.CourseCapability
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.api.model.LiteLessonDto
import sport.mojo.android.api.model.OrganizationDto
import sport.mojo.android.databinding.FragmentPracticeBinding
import sport.mojo.android.extensions.model.LessonExtensions
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.MainViewModel
import sport.mojo.android.ui.practice.activity.ActivityDetailsFragment
import sport.mojo.android.ui.practice.tab.epoxy.controller.TimelineEpoxyController
import sport.mojo.android.ui.practice.tab.epoxy.controller.WeeklyCalendarEpoxyController
import sport.mojo.android.ui.practice.template.LessonTemplateFilterViewModel
import sport.mojo.android.util.DateTimeUtils

@AndroidEntryPoint(BaseFragment::class)
class PracticeFragment : Hilt_PracticeFragment() {

    /**
     * Scoped to this fragment; it holds the course, the lessons and the load states that every
     * observer below reads.
     */
    private val viewModel: PracticeViewModel by viewModels()
    /**
     * Shared with the activity, so events such as internet reconnection reach this screen.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; listeners that can fire outside that
     * window check this field, not viewBinding.
     */
    private var _viewBinding: FragmentPracticeBinding? = null
    /**
     * Throws if read while the view does not exist, so only view-lifecycle code may use it.
     */
    private val viewBinding: FragmentPracticeBinding get() = _viewBinding!!

    /**
     * Formats the dates in the weekly calendar title as an abbreviated month and a day of month,
     * with no year.
     */
    private val calendarTitleDateTimeFormatter = DateTimeFormatter.ofPattern(
        DATE_TIME_FORMATTER_PATTERN_CALENDAR_TITLE
    )

    override val screen: MojoAnalytics.Screen get() = MojoAnalytics.Screen.Practice

    /**
     * Created once per fragment instance, so it outlives each view; its model-build listener is
     * added in onViewCreated and removed in onDestroyView.
     */
    private val timelineEpoxyController = TimelineEpoxyController(object : TimelineEpoxyController.Callbacks {
        // Requires a loaded active course, because the course id is force-unwrapped for the
        // feedback screen's arguments.
        override fun onRatePracticeClicked(lesson: LessonDto) {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.RateThisPractice, screen)
            safeNavigate(
                PracticeFragmentDirections.actionPracticeFragmentToFeedbackFragment(
                    viewModel.activeCourse.value!!.id,
                    lesson.id
                )
            )
        }

        // Passes the whole course and lesson objects on, so the edit screen starts from the values
        // shown here.
        override fun onEditPracticeButtonClicked(lesson: LessonDto) {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.EditPractice, screen)
            safeNavigate(
                PracticeFragmentDirections.actionPracticeFragmentToPracticeEditFragment(
                    courseDto = viewModel.activeCourse.value!!,
                    lessonDto = lesson
                )
            )
        }

        override fun onMessageButtonClicked() {
            safeNavigate(PracticeFragmentDirections.actionPracticeFragmentToScheduleFragment())
        }

        // Uses the view model's selected lesson rather than any lesson from the callback, so a
        // lesson must already be selected when an activity row can be tapped.
        override fun onActivityClicked(activity: ActivityDto) {
            safeNavigate(
                PracticeFragmentDirections.actionPracticeFragmentToActivityDetailsFragment(
                    displayType = ActivityDetailsFragment.DisplayType.PracticeViewActivity,
                    courseDto = viewModel.activeCourse.value!!,
                    lessonDto = viewModel.selectedLesson!!,
                    materialDto = activity.material,
                    activityDto = activity
                )
            )
        }

        // Shows only the lesson's name and description in a dialog with no buttons; it is
        // dismissed by tapping outside or going back.
        override fun onMoreClicked(lesson: LessonDto) {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.More, screen)
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(lesson.name)
                .setMessage(lesson.description)
                .show()
        }
    })

    /**
     * Also outlives the view, like the timeline controller; it receives lite lessons from
     * refreshCalendarView and the selected id from observeSelectedLessonId.
     */
    private val weeklyCalendarEpoxyController = WeeklyCalendarEpoxyController(object : WeeklyCalendarEpoxyController.Callbacks {
        override fun onLessonClicked(liteLesson: LiteLessonDto) {
            // Taps are ignored while a lesson is loading, so this path never starts a second load
            // on top of one in progress.
            if (viewModel.isLoadingLesson.value == true) return
            viewModel.loadLesson(liteLesson.id)
        }

        override fun onDayClicked(localDate: LocalDate) {
            // Do nothing.
        }
    })
    /**
     * Applies a scroll only after the calendar's models are rebuilt, because the target position
     * exists only once the new models are in the adapter.
     */
    private val weeklyCalendarModelBuildListener = object : OnModelBuildFinishedListener {
        // Pending target set by refreshCalendarView; null means nothing to do. It is cleared after
        // use, so later rebuilds do not scroll back to it.
        var scrollPosition: Int? = null

        override fun onModelBuildFinished(result: DiffResult) {
            val scrollPositionSafe = scrollPosition
            val viewBindingSafe = _viewBinding
            // Both values are copied to locals first; the view may be gone when a build finishes,
            // and then the pending position is kept.
            if (scrollPositionSafe != null && viewBindingSafe != null) {
                viewBinding.practiceCalendarRecyclerView.scrollToPosition(scrollPositionSafe)
                scrollPosition = null
            }
        }
    }

    /**
     * Brings the timeline back to its first item after every model build, so a newly shown lesson
     * opens at its top.
     */
    private val timelineModelBuildListener = OnModelBuildFinishedListener {
        if (_viewBinding != null) {
            viewBinding.practiceTimelineRecyclerView.scrollToPosition(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentPracticeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Listeners are removed before the binding is cleared, because the controllers outlive the
     * view and would otherwise keep calling into it.
     */
    override fun onDestroyView() {
        timelineEpoxyController.removeModelBuildListener(timelineModelBuildListener)
        weeklyCalendarEpoxyController.removeModelBuildListener(weeklyCalendarModelBuildListener)
        _viewBinding = null
        super.onDestroyView()
    }

    /**
     * The timeline controller keeps its own view state in the bundle; it is restored at the start
     * of onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        timelineEpoxyController.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restore instance state.
        savedInstanceState?.let { timelineEpoxyController.onRestoreInstanceState(it) }

        (requireActivity() as MainActivity).setStatusBarColorResourceId(R.color.mojo_white)
        // Starts with the white status bar used when there is no course; observeActiveCourse
        // switches colours once the course arrives.
        setBottomNavigationIsVisible(true)

        // Set initial view state.
        viewBinding.practiceAppBarLayout.visibility = View.GONE
        // These stay hidden until the course and lesson observers decide which of them apply.
        viewBinding.practiceTeamButton.visibility = View.GONE
        viewBinding.practiceSetupOptionsToolbar.visibility = View.GONE

        // The saved state handle of this destination is where other screens leave result flags for
        // the practice tab.
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.practiceFragment)
        // Watches the back stack entry, not the view, so the flags are read each time this
        // destination comes back to the front.
        val lifecycleEventObserver = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_RESUME) {

                // Check if navigating to next practice prompt.
                if (navBackStackEntry.savedStateHandle.contains("bundle_key_show_next_practice_prompt")) {
                    // The key is present, so its Boolean is force-unwrapped; a key stored with a
                    // null value would throw here.
                    val shouldShowProfileFirst = navBackStackEntry.savedStateHandle
                        .get<Boolean>("bundle_key_show_next_practice_prompt")!!

                    // Reset the saved state as it's no longer needed.
                    navBackStackEntry.savedStateHandle.remove<Boolean>("bundle_key_show_next_practice_prompt")

                    // Needs both a loaded course and a selected lesson, as both ids are
                    // force-unwrapped for the prompt's arguments.
                    if (shouldShowProfileFirst) {
                        safeNavigate(
                            PracticeFragmentDirections.actionPracticeFragmentToNextPracticePromptFragment(
                                viewModel.activeCourse.value!!.id,
                                viewModel.selectedLesson!!.id
                            )
                        )
                    }
                }

                // Check if refreshing data is necessary.
                if (navBackStackEntry.savedStateHandle.contains("bundle_key_refresh_practice")) {
                    // Handled like the prompt flag above: read once, then removed so a later
                    // resume does not refresh again.
                    val shouldRefresh = navBackStackEntry.savedStateHandle
                        .get<Boolean>("bundle_key_refresh_practice")!!

                    // Reset the saved state as it's no longer needed.
                    navBackStackEntry.savedStateHandle.remove<Boolean>("bundle_key_refresh_practice")

                    if (shouldRefresh) {
                        // Passes false for shouldDelayLoad, the same as the first load below; only
                        // internet reconnection asks for a delay.
                        viewModel.refreshData(false)
                    }
                }
            }
        }

        // Add navigation back stack entry observer.
        navBackStackEntry.lifecycle.addObserver(lifecycleEventObserver)

        // Remove navigation back stack entry observer when the view lifecycle is ending.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Without this removal, each view creation would add another observer to the
                // entry, and one resume would run the flag checks several times.
                navBackStackEntry.lifecycle.removeObserver(lifecycleEventObserver)
            }
        })

        // Configure timeline.
        viewBinding.practiceTimelineRecyclerView.itemAnimator = null
        // The listener is added before the controller is attached, so the first build already
        // scrolls to the top.
        timelineEpoxyController.addModelBuildListener(timelineModelBuildListener)
        viewBinding.practiceTimelineRecyclerView.setController(timelineEpoxyController)
        viewBinding.practiceTimelineRecyclerView.setItemSpacingDp(TIMELINE_ITEM_SPACING_DP)

        // Set up click listeners.
        viewBinding.practiceTeamButton.setOnClickListener { button ->
            val buttonTitle = (button as MaterialButton).text.toString()
            // Logs the button's visible text as the event name, so the analytics value follows the
            // current locale.
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.ButtonTapped(buttonTitle, screen)
            )
            safeNavigate(PracticeFragmentDirections.actionPracticeFragmentToTeamDetailsFragment())
        }
        // Moves the calendar one item back from the first visible one; the snap helper below then
        // aligns it to the start edge.
        viewBinding.practiceCalendarBackButton.setOnClickListener {
            val layoutManager = viewBinding.practiceCalendarRecyclerView.layoutManager as LinearLayoutManager
            // Example: with item 5 first visible, this asks for item 4.
            val newFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition() - 1
            layoutManager.scrollToPosition(newFirstVisibleItemPosition)
        }
        // Same as the back button, one item forward.
        viewBinding.practiceCalendarForwardButton.setOnClickListener {
            val layoutManager = viewBinding.practiceCalendarRecyclerView.layoutManager as LinearLayoutManager
            val newFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition() + 1
            layoutManager.scrollToPosition(newFirstVisibleItemPosition)
        }
        viewBinding.practiceCalendarScheduleButton.setOnClickListener { button ->
            val buttonTitle = (button as MaterialButton).text.toString()
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.ButtonTapped(buttonTitle, screen)
            )

            safeNavigate(PracticeFragmentDirections.actionPracticeFragmentToScheduleFragment())
        }
        // Requires lite lessons to be loaded; the list is copied into an array for the navigation
        // arguments.
        viewBinding.practiceAddPracticeFab.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.AddPractice, screen)
            // The action's name says it pops back to the practice destination, so the edit screen
            // replaces any screens stacked above this one.
            safeNavigate(
                PracticeFragmentDirections.actionPracticeFragmentToEditScheduleFragmentPopUpToPracticeFragment(
                    liteLessonDtos = viewModel.liteLessons.value!!.toTypedArray()
                )
            )
        }
        viewBinding.practiceHeaderTeamInformation.headerTeamInformationTeamName.setOnClickListener {
            safeNavigate(
                PracticeFragmentDirections.actionPracticeFragmentToMyTeamsFragment()
            )
        }
        // Needs a course and a selected lesson; the setup toolbar holding this button is only
        // shown for a generated lesson.
        viewBinding.practiceSetupButton.setOnClickListener { button ->
            val buttonTitle = (button as MaterialButton).text.toString()
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.ButtonTapped(buttonTitle, screen)
            )
            safeNavigate(
                PracticeFragmentDirections.actionPracticeFragmentToPracticeSetupFragment(
                    courseDto = viewModel.activeCourse.value!!,
                    lessonDto = viewModel.selectedLesson!!
                )
            )
        }
        // Logs the tap and also a screen view for the options menu, which has no fragment of its
        // own.
        viewBinding.practiceOptionsButton.setOnClickListener { button ->
            val buttonTitle = (button as MaterialButton).text.toString()
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.ButtonTapped(buttonTitle, screen)
            )
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.ScreenViewed(MojoAnalytics.Screen.PracticeOptions)
            )

            // The order of this array fixes the item indexes handled in the dialog below;
            // reordering it means changing the when branches too.
            val practiceOptions = arrayOf<CharSequence>(
                getString(R.string.practice_options_menu_option_browse_practice_plans),
                getString(R.string.practice_options_menu_option_print),
            )
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.practice_options_menu_title))
                .setItems(practiceOptions) { _: DialogInterface, which: Int ->
                    when (which) {
                        // Browse practice plans opens the template filter in Replace mode for the
                        // selected lesson.
                        0 -> {
                            safeNavigate(
                                PracticeFragmentDirections.actionPracticeFragmentToLessonTemplateFilterFragment(
                                    lessonTemplateFilterAction = LessonTemplateFilterViewModel.Action.Replace,
                                    courseDto = viewModel.activeCourse.value!!,
                                    lessonDto = viewModel.selectedLesson!!
                                )
                            )
                        }
                        // Print needs only the selected lesson.
                        1 -> {
                            safeNavigate(
                                PracticeFragmentDirections.actionPracticeFragmentToPracticePrintFragment(
                                    lessonDto = viewModel.selectedLesson!!
                                )
                            )
                        }
                    }
                }
                .show()
        }

        // Configure weekly calendar.
        viewBinding.practiceCalendarRecyclerView.setController(weeklyCalendarEpoxyController)
        // Works with refreshCalendarView: that sets the pending scroll position, and this listener
        // applies it after the build.
        weeklyCalendarEpoxyController.addModelBuildListener(weeklyCalendarModelBuildListener)
        viewBinding.practiceCalendarRecyclerView.setItemSpacingDp(WEEKLY_CALENDAR_ITEM_SPACING_DP)
        // Layout changes, such as the first layout or a resize, can change the first visible item,
        // so the title is recomputed each time.
        viewBinding.practiceCalendarRecyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> refreshWeeklyCalendarTitle() }
        viewBinding.practiceCalendarRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the idle state is handled, so the title changes once per scroll or snap
                // rather than on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshWeeklyCalendarTitle()
                }
            }
        })
        // Snaps items to the start edge, counting padding; a fling moves at most one RecyclerView
        // width, and the snap scroll speed is 100 ms per inch.
        GravitySnapHelper(Gravity.START).apply {
            setSnapToPadding(true)
            maxFlingSizeFraction = WEEKLY_CALENDAR_MAX_FLING_SIZE_FRACTION
            setScrollMsPerInch(WEEKLY_CALENDAR_SCROLL_MS_PER_INCH)
            attachToRecyclerView(viewBinding.practiceCalendarRecyclerView)
        }

        // Shown only while there is no active course; lets the user create a team.
        viewBinding.practiceNoCourse.noCourseCreateButton.setOnClickListener { button ->
            val buttonTitle = (button as MaterialButton).text.toString()
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.ButtonTapped(buttonTitle, screen)
            )

            safeNavigate(
                PracticeFragmentDirections.actionPracticeFragmentToTeamCreateFragment()
            )
        }
        // The other way out of the no-course state: joining a team with a code.
        viewBinding.practiceNoCourse.noCourseJoinButton.setOnClickListener { button ->
            val buttonTitle = (button as MaterialButton).text.toString()
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.ButtonTapped(buttonTitle, screen)
            )

            safeNavigate(
                PracticeFragmentDirections.actionPracticeFragmentToTeamJoinCodeFragment()
            )
        }

        // Refresh data.
        viewModel.refreshData(shouldDelayLoad = false)

        // Observe view model.
        observeCheckIsSignedIn()
        // Observers are attached after the load has been requested; LiveData hands each new
        // observer the current value, so nothing set before this point is lost.
        observeError()
        observeIsDelaying()
        observeIsLoadingActiveCourse()
        observeIsLoadingActiveLesson()
        observeIsLoadingLesson()
        observeIsLoadingLiteLessons()
        observeShowAllLessonsComplete()
        observeActiveCourse()
        observeLiteLessons()
        observeSelectedLessonId()
        // Both the lite lessons and the selected lesson observers call refreshCalendarView, which
        // waits until both values are present.
        observeSelectedStatefulLesson()

        // Observe main view model.
        observeInternetReconnected()

        // Check for newly shown encouragement messages.
        observeNavigateToFirstPracticePrompt()
        observeNavigateToInvitePrompt()
        observeNavigateToAnnouncement()
    }

    /**
     * A false value restarts the activity's navigation graph through MainActivity, leaving this
     * screen.
     */
    private fun observeCheckIsSignedIn() {
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent() && !event.value) {
                (requireActivity() as MainActivity).resetGraph()
            }
        }
    }

    /**
     * Only events whose shouldHandleEvent() returns true reach the error dialog.
     */
    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    /**
     * Force-unwraps the course and the selected lesson, so the view model must emit this only
     * after both are loaded.
     */
    private fun observeNavigateToFirstPracticePrompt() {
        viewModel.navigateToFirstPracticePrompt.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                safeNavigate(
                    PracticeFragmentDirections.actionPracticeFragmentToFirstPracticePromptFragment(
                        viewModel.activeCourse.value!!.id,
                        viewModel.selectedLesson!!.id
                    )
                )
            }
        }
    }

    private fun observeNavigateToInvitePrompt() {
        viewModel.navigateToInvitePrompt.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                safeNavigate(
                    PracticeFragmentDirections.actionPracticeFragmentToTeamInviteBottomSheetFragment()
                )
            }
        }
    }

    private fun observeNavigateToAnnouncement() {
        viewModel.navigateToAnnouncement.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                safeNavigate(
                    PracticeFragmentDirections.actionPracticeFragmentToAnnouncementFragment()
                )
            }
        }
    }

    private fun observeIsDelaying() {
        viewModel.isDelaying.observe(viewLifecycleOwner) { /* No-op. */ }
    }

    private fun observeIsLoadingActiveCourse() {
        viewModel.isLoadingActiveCourse.observe(viewLifecycleOwner) { /* No-op. */ }
    }

    private fun observeIsLoadingActiveLesson() {
        viewModel.isLoadingActiveLesson.observe(viewLifecycleOwner) { /* No-op. */ }
    }

    private fun observeIsLoadingLesson() {
        viewModel.isLoadingLesson.observe(viewLifecycleOwner) { /* No-op. */ }
    }

    /**
     * The progress indicator appears only while lite lessons are loading and none are loaded yet,
     * so a reload over existing data shows no spinner.
     */
    private fun observeIsLoadingLiteLessons() {
        viewModel.isLoadingLiteLessons.observe(viewLifecycleOwner) { isLoading: Boolean ->
            val noCourseAndLessonsExist = viewModel.liteLessons.value == null
            if (isLoading && noCourseAndLessonsExist) {
                viewBinding.practiceCalendarProgressIndicator.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the
                // calendar does not shift when it toggles.
                viewBinding.practiceCalendarProgressIndicator.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Picks the timeline message from a numeric code and from whether the course grants
     * editSchedule.
     */
    private fun observeShowAllLessonsComplete() {
        viewModel.showAllLessonsComplete.observe(viewLifecycleOwner) { showAllLessonsComplete: Int? ->

            val showForCoach = viewModel.activeCourse.value
                ?.let { courseDto -> courseDto.capabilities.contains(CourseCapability.editSchedule) }
                ?: false

            when (showAllLessonsComplete) {
                // First practice completed.
                6015 -> {
                    // Coach versions carry an action label; non-coach versions pass null for the
                    // action.
                    if (showForCoach) {
                        timelineEpoxyController.showMessage(
                            title = getString(R.string.practice_message_first_practice_completed_title_coach),
                            message = getString(R.string.practice_message_first_practice_completed_message_coach),
                            action = getString(R.string.practice_message_first_practice_completed_action_coach)
                        )
                    } else {
                        timelineEpoxyController.showMessage(
                            title = getString(R.string.practice_message_first_practice_completed_title_non_coach),
                            message = getString(R.string.practice_message_first_practice_completed_message_non_coach),
                            action = null
                        )
                    }
                }
                // All practices completed.
                6016 -> {
                    if (showForCoach) {
                        timelineEpoxyController.showMessage(
                            title = getString(R.string.practice_message_all_completed_title_coach),
                            message = getString(R.string.practice_message_all_completed_message_coach),
                            action = getString(R.string.practice_message_all_completed_action_coach)
                        )
                    } else {
                        timelineEpoxyController.showMessage(
                            title = getString(R.string.practice_message_all_completed_title_non_coach),
                            message = getString(R.string.practice_message_all_completed_message_non_coach),
                            action = null
                        )
                    }
                }
                // Null hides any message; codes other than the two handled leave the current
                // message as it is.
                null -> timelineEpoxyController.hideMessage()
                else -> { /* No-op. */ }
            }
        }
    }

    /**
     * Switches the screen between the no-course state and the course header; both branches set the
     * status bar colour together with the views.
     */
    private fun observeActiveCourse() {
        viewModel.activeCourse.observe(viewLifecycleOwner) { courseDto: CourseDto? ->
            if (courseDto == null) {
                (requireActivity() as MainActivity).setStatusBarColorResourceId(R.color.mojo_white)
                viewBinding.practiceNoCourse.root.visibility = View.VISIBLE
                viewBinding.practiceAppBarLayout.visibility = View.GONE
                viewBinding.practiceTeamButton.visibility = View.GONE
            } else {
                (requireActivity() as MainActivity).setStatusBarColorResourceId(R.color.mojo_blue_primary)
                viewBinding.practiceNoCourse.root.visibility = View.GONE
                viewBinding.practiceAppBarLayout.visibility = View.VISIBLE
                viewBinding.practiceTeamButton.visibility = View.VISIBLE

                // Update team name.
                val teamName = courseDto.name
                // A null or empty course name falls back to the default team name string.
                viewBinding.practiceHeaderTeamInformation.headerTeamInformationTeamName.text = if (teamName.isNullOrEmpty()) {
                    getString(R.string.default_team_name)
                } else {
                    teamName
                }

                // Update organization fields.
                courseDto.organization.let { organizationDto: OrganizationDto? ->
                    if (organizationDto == null) {
                        viewBinding.practiceHeaderTeamInformation.headerTeamInformationOrganizationContainer.visibility = View.GONE
                    } else {
                        viewBinding.practiceHeaderTeamInformation.headerTeamInformationOrganizationContainer.visibility = View.VISIBLE
                        viewBinding.practiceHeaderTeamInformation.headerTeamInformationOrganizationName.visibility = View.VISIBLE
                        viewBinding.practiceHeaderTeamInformation.headerTeamInformationOrganizationName.text = organizationDto.name

                        organizationDto.thumbnailUrl.let { thumbnailUrl ->
                            if (thumbnailUrl == null) {
                                viewBinding.practiceHeaderTeamInformation.headerTeamInformationOrganizationLogo.visibility = View.GONE
                            } else {
                                viewBinding.practiceHeaderTeamInformation.headerTeamInformationOrganizationLogo.visibility = View.VISIBLE
                                val context = viewBinding.practiceHeaderTeamInformation.headerTeamInformationOrganizationLogo.context
                                // Coil loads the image into the logo view asynchronously, with a
                                // crossfade.
                                val imageLoader = Coil.imageLoader(context)
                                val imageRequest = ImageRequest.Builder(context)
                                    .data(thumbnailUrl)
                                    .target(viewBinding.practiceHeaderTeamInformation.headerTeamInformationOrganizationLogo)
                                    .apply {
                                        crossfade(true)
                                    }
                                    .build()
                                imageLoader.enqueue(imageRequest)
                            }
                        }
                    }
                }

                // Gives the timeline the course's capabilities, which it can use to choose the
                // actions it shows.
                timelineEpoxyController.setCourseCapabilities(courseDto.capabilities)

                // Only courses with editSchedule show the schedule button.
                if (courseDto.capabilities.contains(CourseCapability.editSchedule)) {
                    viewBinding.practiceCalendarScheduleButton.visibility = View.VISIBLE
                } else {
                    viewBinding.practiceCalendarScheduleButton.visibility = View.GONE
                }
            }
        }
    }

    private fun observeLiteLessons() {
        // Either lite-lesson list can arrive before or after the selected lesson;
        // refreshCalendarView does nothing until both are present.
        viewModel.liteLessons.observe(viewLifecycleOwner) { refreshCalendarView() }
    }

    private fun observeSelectedLessonId() {
        // Passes the id, which may be null, straight to the calendar controller.
        viewModel.selectedLessonId.observe(viewLifecycleOwner) { selectedLessonId: Long? ->
            weeklyCalendarEpoxyController.setSelectedLessonId(selectedLessonId)
        }
    }

    private fun observeSelectedStatefulLesson() {
        // Rebuilds the lesson area from scratch on each emission: everything is hidden and loading
        // is turned off first, and the branch for the lesson's state then turns on only what it
        // needs.
        viewModel.selectedStatefulLesson.observe(viewLifecycleOwner) { statefulLesson: PracticeViewModel.StatefulLesson ->

            // Refresh the UI for everything that is loaded.
            refreshCalendarView()
            // Passed on before the state branches, so the timeline shows whatever lesson object is
            // present, even while loading.
            timelineEpoxyController.setLesson(statefulLesson.lesson)

            // Disable all fields before binding views to respective states.
            timelineEpoxyController.hideSingleItem()
            viewBinding.practiceSetupOptionsToolbar.visibility = View.GONE
            viewBinding.practiceButton.visibility = View.GONE
            viewBinding.practiceAddPracticeFab.visibility = View.GONE

            // Reset here so that only the Loading branch leaves the loading indicator on.
            timelineEpoxyController.setIsLoadingLesson(false)

            // Coach status here comes from the completeLesson capability, while the schedule
            // checks use editSchedule.
            val isCoach = viewModel.activeCourse.value
                ?.let { it.capabilities.contains(CourseCapability.completeLesson) }
                ?: false
            val canEditSchedule = viewModel.activeCourse.value
                ?.capabilities
                ?.contains(CourseCapability.editSchedule)
                ?: false

            // Bind views to respective state case.
            when (statefulLesson.lessonState) {
                // Loading shows only the timeline's loading state; every other control stays
                // hidden.
                PracticeViewModel.LessonState.Loading -> {
                    timelineEpoxyController.setIsLoadingLesson(true)
                }
                PracticeViewModel.LessonState.NotGenerated -> {
                    // Show the generate lesson button.
                    viewBinding.practiceButton.visibility = View.VISIBLE
                    viewBinding.practiceButton.setText(R.string.practice_button_not_generated)
                    // A new listener replaces the old one on each emission, so it always uses the
                    // view model's current course and lesson when tapped.
                    viewBinding.practiceButton.setOnClickListener { button ->
                        val buttonTitle = (button as MaterialButton).text.toString()
                        mojoAnalytics.recordEvent(
                            MojoAnalytics.Event.ButtonTapped(buttonTitle, screen)
                        )
                        safeNavigate(
                            PracticeFragmentDirections.actionPracticeFragmentToPracticeGenerateOptionsFragment(
                                courseDto = viewModel.activeCourse.value!!,
                                lessonDto = viewModel.selectedLesson!!
                            )
                        )
                    }
                    // Both roles see the generate illustration; only the coach's version keeps the
                    // button.
                    if (isCoach) {
                        timelineEpoxyController.showSingleItem(
                            description = getString(R.string.practice_single_item_description_not_generated_coach),
                            drawableResId = R.drawable.practice_generate
                        )
                    } else {
                        timelineEpoxyController.showSingleItem(
                            description = getString(R.string.practice_single_item_description_not_generated_non_coach),
                            drawableResId = R.drawable.practice_generate
                        )
                        // Only the coach can generate the lesson.
                        viewBinding.practiceButton.visibility = View.GONE
                    }
                }
                PracticeViewModel.LessonState.Generated -> {
                    // The Generated state is expected to carry a lesson; a null one throws here.
                    val lessonDto = statefulLesson.lesson!!
                    // Example: the first lesson, viewed with completeLesson, shows the rating
                    // button; a later lesson, or a viewer without it, does not.
                    if (lessonDto.isFirstLesson && isCoach) {
                        // Only show the UI that the lesson has not yet been rated to the coach.

                        // If required, show survey button.
                        viewBinding.practiceButton.visibility = View.VISIBLE
                        viewBinding.practiceButton.text = getString(R.string.practice_button_generated)
                        viewBinding.practiceButton.setOnClickListener { button ->
                            val buttonTitle = (button as MaterialButton).text.toString()
                            mojoAnalytics.recordEvent(
                                MojoAnalytics.Event.ButtonTapped(buttonTitle, screen)
                            )
                            safeNavigate(
                                PracticeFragmentDirections.actionPracticeFragmentToFeedbackFragment(
                                    viewModel.activeCourse.value!!.id,
                                    lessonDto.id
                                )
                            )
                        }
                    }

                    // The add-practice button is never shown on the first lesson, even for
                    // schedule editors.
                    if (canEditSchedule && !lessonDto.isFirstLesson) {
                        viewBinding.practiceAddPracticeFab.visibility = View.VISIBLE
                    }

                    // Past lessons can't be edited, except the first lesson.
                    if (viewModel.activeCourse.value?.capabilities?.contains(CourseCapability.editLesson) == true &&
                        (!with(LessonExtensions) { lessonDto.isInPast } || lessonDto.isFirstLesson)) {
                        viewBinding.practiceSetupOptionsToolbar.visibility = View.VISIBLE
                    }
                }
                // Completed shows only the add-practice button, and only for schedule editors.
                PracticeViewModel.LessonState.Completed -> {
                    if (canEditSchedule) {
                        viewBinding.practiceAddPracticeFab.visibility = View.VISIBLE
                    }
                }
                // Skipped shows the skipped illustration in the timeline and, for schedule
                // editors, the add-practice button.
                PracticeViewModel.LessonState.Skipped -> {
                    timelineEpoxyController.showSingleItem(
                        description = getString(R.string.practice_single_item_description_skipped),
                        drawableResId = R.drawable.practice_skipped
                    )
                    if (canEditSchedule) {
                        viewBinding.practiceAddPracticeFab.visibility = View.VISIBLE
                    }
                }
                else -> { /* No-op. */ }
            }
        }
    }

    /**
     * Needs both the lite lessons and a selected lesson; when either is missing the calendar keeps
     * its current content and scroll.
     */
    private fun refreshCalendarView() {
        val lessons = viewModel.liteLessons.value
        val lesson = viewModel.selectedStatefulLesson.value?.lesson
        if (lessons != null && lesson != null) {
            // Sets the calendar data first; the position lookup below uses the calendar
            // controller.
            weeklyCalendarEpoxyController.setLiteLessons(lessons)

            // The calendar is hidden only while the first lesson is still not completed.
            if (lesson.isFirstLesson && !lesson.isCompleted) {
                viewBinding.practiceCalendarContainer.visibility = View.GONE
            } else {
                viewBinding.practiceCalendarContainer.visibility = View.VISIBLE
            }

            // The lesson's start time is converted to a date in the device's time zone, so the
            // calendar is matched on the local day.
            val localDate = with(DateTimeUtils) { lesson.startTime.toLocalDateInSystemZone() }
            // Stored, not applied: weeklyCalendarModelBuildListener scrolls to it when a build
            // finishes, and a null position means no scroll.
            weeklyCalendarModelBuildListener.scrollPosition = weeklyCalendarEpoxyController.getPositionOfLocalDate(localDate)
        }
    }

    /**
     * Builds the title from the first visible calendar item: the controller gives that item's
     * first and last dates, which are joined with " - ".
     */
    private fun refreshWeeklyCalendarTitle() {
        val calendarRecyclerView = viewBinding.practiceCalendarRecyclerView
        val layoutManager = calendarRecyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val firstLocalDate = weeklyCalendarEpoxyController.getFirstLocalDateAtPosition(firstVisibleItemPosition)
        val lastLocalDate = weeklyCalendarEpoxyController.getLastLocalDateAtPosition(firstVisibleItemPosition)
        // If either date is missing, for example before any lite lessons are set, the title is
        // cleared.
        val weeklyCalendarTitle = if (firstLocalDate != null && lastLocalDate != null) {
            val firstFormattedLocalDate = calendarTitleDateTimeFormatter.format(firstLocalDate)
            val lastFormattedLocalDate = calendarTitleDateTimeFormatter.format(lastLocalDate)
            "$firstFormattedLocalDate - $lastFormattedLocalDate"
        } else {
            null
        }
        viewBinding.practiceCalendarTitleTextView.text = weeklyCalendarTitle
    }

    private fun observeInternetReconnected() {
        // Unlike the other refreshes, this one asks for a delayed load.
        mainViewModel.internetReconnected.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                viewModel.refreshData(shouldDelayLoad = true)
            }
        }
    }

    companion object {
        /**
         * Pattern for the calendar title dates: short month name and day of month, with no year.
         */
        private const val DATE_TIME_FORMATTER_PATTERN_CALENDAR_TITLE = "MMM d"
        /**
         * Limits a fling to one RecyclerView width, so a fling moves one screen of calendar at
         * most.
         */
        private const val WEEKLY_CALENDAR_MAX_FLING_SIZE_FRACTION = 1f
        private const val WEEKLY_CALENDAR_SCROLL_MS_PER_INCH = 100f
        private const val WEEKLY_CALENDAR_ITEM_SPACING_DP = 4
        private const val TIMELINE_ITEM_SPACING_DP = 20
    }
}
