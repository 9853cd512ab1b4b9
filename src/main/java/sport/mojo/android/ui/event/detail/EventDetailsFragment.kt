/*
 * Shows one scheduled event of a course: a header with a map or cover image, rows of date, time,
 * location and event-specific details, notes, a lesson activity list drawn by an Epoxy controller,
 * attendance quick reply, fan zone status and score, and capability-gated action buttons. Data
 * flows one way: EventDetailsViewModel exposes LiveData that the observe* methods registered in
 * onViewCreated turn into view state, and observeCourseEvent rebuilds the whole screen each time a
 * course and event pair is emitted. Edits made on other screens return through fragment result
 * listeners, which push the changed event, material or attendance summary back into the view model
 * so the observers redraw. The embedded MapView must get each lifecycle callback forwarded by
 * hand, and the view binding is only valid between onCreateView and onDestroyView.
 */
package sport.mojo.android.ui.event.detail

import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.ActivityDto
import sport.mojo.android.api.model.AttendanceSummaryDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventCapability
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneApiStatus
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.PlaceDto
import sport.mojo.android.api.model.ResultType
import sport.mojo.android.chat.model.ChannelData
import sport.mojo.android.databinding.EventDetailsAddLocationBinding
import sport.mojo.android.databinding.EventDetailsInformationBinding
import sport.mojo.android.databinding.FragmentEventDetailsBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.extensions.model.LocationExtensions
import sport.mojo.android.extensions.model.getDisplayColor
import sport.mojo.android.extensions.model.getDisplayString
import sport.mojo.android.extensions.model.launchGoogleMaps
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.MainViewModel
import sport.mojo.android.ui.event.detail.epoxy.controller.EventDetailsEpoxyController
import sport.mojo.android.ui.event.fanzone.FanZoneFragment
import sport.mojo.android.ui.event.lesson.activity.ActivityDetailsFragment
import sport.mojo.android.ui.event.lesson.template.LessonTemplateFilterViewModel
import sport.mojo.android.util.AnimationUtils
import sport.mojo.android.util.AttendanceUtils
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.CustomTabsUtils
import sport.mojo.android.util.DateTimeUtils
import sport.mojo.android.util.DialogUtils
import sport.mojo.android.util.DimensionUtils
import sport.mojo.android.util.MarkwonFactory
import sport.mojo.android.util.ThemeUtils
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class EventDetailsFragment : Hilt_EventDetailsFragment() {

    private val navArgs: EventDetailsFragmentArgs by navArgs()

    /**
     * Analytics screen tag that is passed along with most button taps and events recorded on this
     * screen.
     */
    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.EventDetails

    override val destinationId: Int
        get() = R.id.eventDetailsFragment

    @Inject
    lateinit var errorUtils: ErrorUtils

    /**
     * Used only to decode chat channel data when matching unread fan zone channels to this event.
     */
    @Inject
    lateinit var moshi: Moshi

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView, so views are not held after the fragment's view is destroyed.
     */
    private var _viewBinding: FragmentEventDetailsBinding? = null
    /**
     * Throws a NullPointerException if read while no view exists, so every caller must run inside
     * the view lifecycle; onSaveInstanceState reads the nullable field instead for that reason.
     */
    private val viewBinding get() = _viewBinding!!
    /**
     * Set in onViewCreated before observeCourseEvent is registered, so it is already initialized
     * when the first course event reaches epoxyController.setData.
     */
    private lateinit var markwon: Markwon

    /**
     * Scoped to this fragment and holds the event, course, attendance and loading state that the
     * observers below render.
     */
    internal val viewModel: EventDetailsViewModel by viewModels()
    /**
     * Scoped to the activity so the unread fan zone channel list is shared with other screens
     * rather than loaded here.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Result listeners are registered in onCreate, before any view exists, so results sent by
     * child screens are not missed; each uses this fragment as its lifecycle owner and receives
     * results once it is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkNotNull makes a result without the expected parcelable fail fast with
        // IllegalStateException instead of passing null into the view model.
        setFragmentResultListener(REQUEST_KEY_EVENT_DETAILS_EDIT_LESSON) { _, bundle ->
            val event = checkNotNull(bundle.getParcelable<EventDto>(BUNDLE_KEY_EVENT))
            // Replacing the event in the view model makes courseEvent emit again, which redraws
            // the screen through observeCourseEvent.
            viewModel.updateEvent(event)
        }
        setFragmentResultListener(REQUEST_KEY_EVENT_DETAILS_APPLY_LESSON_TEMPLATE) { _, bundle ->
            val event = checkNotNull(bundle.getParcelable<EventDto>(BUNDLE_KEY_EVENT))
            viewModel.updateEvent(event)
        }
        // The material result is the only one that carries a MaterialDto instead of a whole event,
        // so it goes to updateMaterial.
        setFragmentResultListener(REQUEST_KEY_EVENT_DETAILS_UPDATE_MATERIAL) { _, bundle ->
            val material = checkNotNull(bundle.getParcelable<MaterialDto>(BUNDLE_KEY_MATERIAL))
            viewModel.updateMaterial(material)
        }
        setFragmentResultListener(REQUEST_KEY_EVENT_DETAILS_UPDATE_ACTIVITY_DURATION) { _, bundle ->
            val event = checkNotNull(bundle.getParcelable<EventDto>(BUNDLE_KEY_EVENT))
            viewModel.updateEvent(event)
        }
        setFragmentResultListener(REQUEST_KEY_EVENT_DETAILS_REMOVE_ACTIVITY) { _, bundle ->
            val event = checkNotNull(bundle.getParcelable<EventDto>(BUNDLE_KEY_EVENT))
            viewModel.updateEvent(event)
        }
        // The attendance result is read under BUNDLE_KEY_EVENT_SUMMARY, so senders must put the
        // summary under that exact key.
        setFragmentResultListener(REQUEST_KEY_EVENT_DETAILS_UPDATE_ATTENDANCE) { _, bundle ->
            val attendanceSummary =
                checkNotNull(bundle.getParcelable<AttendanceSummaryDto>(BUNDLE_KEY_EVENT_SUMMARY))
            viewModel.updateAttendanceSummary(attendanceSummary)
        }
        setFragmentResultListener(REQUEST_KEY_EVENT_DETAILS_UPDATE_EVENT) { _, bundle ->
            val event = checkNotNull(bundle.getParcelable<EventDto>(BUNDLE_KEY_EVENT))
            viewModel.updateEvent(event)

            // getBoolean returns false when the sender left this key out, so attendance is only
            // reloaded when a sender asks for it explicitly.
            val shouldRefreshAttendance =
                bundle.getBoolean(BUNDLE_KEY_SHOULD_REFRESH_ATTENDANCE)
            if (shouldRefreshAttendance) {
                viewModel.loadAttendanceSummary()
            }
        }
    }

    /**
     * The Google Maps MapView does not follow the fragment lifecycle on its own, so start, resume,
     * pause, stop, low memory and destroy are each forwarded to it.
     */
    override fun onStart() {
        super.onStart()
        viewBinding.eventDetailsMapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.eventDetailsMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.eventDetailsMapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        viewBinding.eventDetailsMapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses safe calls because this can run after onDestroyView has nulled the binding, where
        // the throwing viewBinding getter would crash.
        _viewBinding?.eventDetailsMapView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        viewBinding.eventDetailsMapView.onLowMemory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _viewBinding = FragmentEventDetailsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The map is destroyed before the binding is dropped, because afterwards there is no
        // reference left to reach it.
        viewBinding.eventDetailsMapView.onDestroy()
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Markwon renders event text as Markdown; this handler decides where a tapped link goes
        // and records the tap first.
        markwon =
            MarkwonFactory.getMarkwon(requireContext()) { _, link ->
                val uri = Uri.parse(link)
                // checkNotNull throws if a link is tapped while the view model holds no event; the
                // title falls back to an empty string when the event has no display title.
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.LinkTapped(
                        url = uri.toString(),
                        sourceType = MojoAnalytics.Event.LinkTapped.SourceType.EventDetails,
                        sourceName = checkNotNull(viewModel.event).displayTitle ?: "",
                        sourceId = checkNotNull(viewModel.event).id.toString(),
                    )
                )
                // Links the navigation graph can resolve as a deep link open in the app with a
                // slide-up animation, and all other links open in a Custom Tab.
                if (findNavController().graph.hasDeepLink(uri)) {
                    val navOptions = NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_in_bottom)
                        .setExitAnim(R.anim.no_animation_with_duration)
                        .setPopEnterAnim(R.anim.no_animation_with_duration)
                        .setPopExitAnim(R.anim.slide_out_bottom)
                        .build()
                    safeNavigate(uri, navOptions)
                } else {
                    CustomTabsUtils.launchUrl(requireContext(), uri.toString())
                }
            }

        // Must get the saved state here, after the binding exists, so the map can restore its own
        // state.
        viewBinding.eventDetailsMapView.onCreate(savedInstanceState)

        viewBinding.eventDetailsToolbar.setNavigationOnClickListener { navigateUp() }

        // The Epoxy controller is created as a property initializer, so it already exists when it
        // is attached here.
        viewBinding.eventDetailsRecyclerView.setController(epoxyController)

        // The attendance container and the View All button both open the same attendance screen
        // with the course id and the current event.
        viewBinding.eventDetailsAttendanceContainer.setOnClickListener {
            safeNavigate(
                EventDetailsFragmentDirections.actionEventDetailsFragmentToAttendanceFragment(
                    courseId = viewModel.courseId,
                    event = viewModel.event
                )
            )
        }
        viewBinding.eventDetailsAttendanceViewAllButton.setOnClickListener {
            safeNavigate(
                EventDetailsFragmentDirections.actionEventDetailsFragmentToAttendanceFragment(
                    courseId = viewModel.courseId,
                    event = viewModel.event
                )
            )
        }
        // One listener is shared by the live fan zone header and the past fan zone button; it
        // navigates first and then records the launch with the event's fan zone status as read at
        // tap time.
        val fanZoneButtonClickListener = View.OnClickListener {
            safeNavigate(
                EventDetailsFragmentDirections.actionEventDetailsFragmentToFanZoneFragment(
                    viewModel.courseId,
                    checkNotNull(viewModel.event).id,
                )
            )
            val eventStatus = checkNotNull(viewModel.event).liteFanZoneMetadata.status
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.FanZoneLaunched(
                    checkNotNull(viewModel.event).id,
                    eventStatus
                ), screen
            )
        }
        viewBinding.eventDetailsFanZoneHeader.setOnClickListener(fanZoneButtonClickListener)
        viewBinding.eventDetailsPastFanZoneButton.setOnClickListener(fanZoneButtonClickListener)

        // Each observer is bound to viewLifecycleOwner, so it is removed automatically when the
        // view is destroyed and registered again when the view is recreated.
        observeCheckIsSignedIn()
        observeError()
        observeIsLoadingCourseEvent()
        observeCourseEvent()
        observeIsLoadingAttendanceSummary()
        observeAttendanceSummary()
        observeIsGeneratingLesson()
        observeIsLoadingFanZoneMetadata()
        observeUnreadFanZoneGroupChannels()
    }

    /**
     * With the activities capability the user picks between editing event details and editing
     * lesson activities in a dialog; without it the tap goes straight to event editing.
     */
    private fun onEditClicked(course: CourseDto, event: EventDto, canEditActivities: Boolean) {
        if (canEditActivities) {
            DialogUtils.showOptionsDialog(
                requireContext(),
                getString(R.string.event_details_edit_dialog_title),
                null,
                dialogOptions = listOf(
                    DialogUtils.DialogOption(
                        title = getString(R.string.event_details_edit_dialog_event),
                        onClick = {
                            mojoAnalytics.recordButtonTappedEvent(
                                R.string.event_details_edit_dialog_event,
                                screen
                            )
                            safeNavigate(
                                EventDetailsFragmentDirections.actionEventDetailsFragmentToEditEventFragment(
                                    course,
                                    event
                                )
                            )
                        }
                    ),
                    DialogUtils.DialogOption(
                        title = getString(R.string.event_details_edit_dialog_activities),
                        onClick = {
                            mojoAnalytics.recordButtonTappedEvent(
                                R.string.event_details_edit_dialog_activities,
                                screen
                            )
                            safeNavigate(
                                EventDetailsFragmentDirections.actionEventDetailsFragmentToLessonEditFragment(
                                    course,
                                    event.id,
                                    true
                                )
                            )
                        }
                    ),
                )
            )
        } else {
            // Without the dialog, the tap is recorded under the EditDetails button rather than
            // under a dialog option string.
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.EditDetails, screen)
            safeNavigate(
                EventDetailsFragmentDirections.actionEventDetailsFragmentToEditEventFragment(
                    course,
                    event
                )
            )
        }
    }

    private fun observeCheckIsSignedIn() {
        // Navigates away only when the wrapped value reports the user is not signed in and
        // shouldHandleEvent is true, so an event that was already handled is not acted on again.
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner) { isSignedIn ->
            if (isSignedIn.shouldHandleEvent() && !isSignedIn.value) {
                navigateUp()
            }
        }
    }

    private fun observeError() {
        // Uses the same shouldHandleEvent check, so an error is shown in a dialog only when that
        // check passes.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error.shouldHandleEvent()) {
                showErrorDialog(error.value)
            }
        }
    }

    private fun observeIsLoadingCourseEvent() {
        viewModel.isLoadingCourseEvent.observe(viewLifecycleOwner) { isLoading ->
            setIsFullscreenLoadingIndicatorVisible(isLoading)
        }
    }

    private fun observeIsGeneratingLesson() {
        // Lesson generation progress is drawn inside the Epoxy list, not by the full-screen
        // indicator.
        viewModel.isGeneratingLesson.observe(viewLifecycleOwner) { isGeneratingLesson ->
            epoxyController.setIsLoading(isGeneratingLesson)
        }
    }

    private fun observeCourseEvent() {
        // The observer rebuilds everything from scratch on every emission, so each section below
        // must reset both the visible and the hidden state it owns.
        viewModel.courseEvent.observe(viewLifecycleOwner) { (course, event) ->
            if (event.location.place == null) {

                // Without a place the map is only made INVISIBLE, so it keeps its layout space
                // while the cover image is shown in its place.
                viewBinding.eventDetailsMapView.visibility = View.INVISIBLE
                viewBinding.eventDetailsCoverImageView.visibility = View.VISIBLE
            } else {
                viewBinding.eventDetailsMapView.visibility = View.VISIBLE
                viewBinding.eventDetailsCoverImageView.visibility = View.GONE

                // The place non-null check above is what makes the !! here safe within this
                // branch.
                loadMap(event.location.place!!)
            }

            epoxyController.setData(event, markwon)

            viewBinding.eventDetailsToolbar.title = event.displayEventTypeLabel
            // Competitions never show the separate title line, even when a display title exists.
            if (event.displayTitle == null || event.eventType == EventType.competition) {
                viewBinding.eventDetailsEventTitleTextView.visibility = View.GONE
            } else {
                viewBinding.eventDetailsEventTitleTextView.visibility = View.VISIBLE
                viewBinding.eventDetailsEventTitleTextView.text = event.displayTitle
            }
            viewBinding.eventDetailsEventTypeTextView.text = event.displayEventTypeLabel
            viewBinding.eventDetailsEventTypeTextView.setTextColor(event.eventType.getDisplayColor(requireContext()))

            // Information rows are appended by addInformation, so the old rows must be removed
            // first or every emission would duplicate them.
            viewBinding.eventDetailsInformationContainer.removeAllViews()

            // The end time is the start plus the duration in minutes; for example a 6:00 PM start
            // with a 90-minute duration gives a 6:00 PM - 7:30 PM span in a US locale. A null
            // totalMinutes throws here.
            val startTime = DateTimeUtils.toLocalDateTimeInSystemZone(event.startTime)
            var endTime: LocalDateTime = startTime.plusMinutes(event.duration.totalMinutes!!.toLong())

            // FULL date and SHORT time styles follow the device locale, so the text varies by
            // region.
            val dateText = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).format(startTime)
            val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
            val timeSpanText = "${timeFormatter.format(startTime.toLocalTime())} - " +
                "${timeFormatter.format(endTime.toLocalTime())}"
            addInformation(text = dateText, subtext = timeSpanText, iconId = R.drawable.ic_calendar_month_rounded_1_400_0_24)

            // Arrival time is shown as the clock time that many minutes before the start, for
            // example 30 minutes before 6:00 PM gives 5:30 PM, together with the duration's own
            // display string.
            if (event.arrivalTime != null) {
                val arrivalTimeText = getString(R.string.event_details_arrival_time)
                val arrivalTimeSubtext = getString(
                    R.string.event_details_arrival_time_minutes_before,
                    timeFormatter.format(startTime.minusMinutes(event.arrivalTime!!.totalMinutes!!.toLong())),
                    event.arrivalTime!!.getDisplayString(requireContext())
                )
                addInformation(
                    text = arrivalTimeText,
                    subtext = arrivalTimeSubtext,
                    iconId = R.drawable.ic_schedule_rounded_0_400_0_24
                )
            }

            // The canEditMetadata capability gates adding a location, adding notes and the edit
            // menu below.
            val canEdit =
                event.capabilities.contains(EventCapability.canEditMetadata)

            // With no place, a special row is added whose title is either an add-location prompt
            // for editors or a TBD text for others.
            if (event.location.place == null) {
                val (title, subtitle) = with(LocationExtensions) { event.location.getTitleAndSubtitle(
                    context = requireContext(),
                    addressNicknameOnly = false,
                    showTbd = true,
                    tbdStringResourceId = if (canEdit) {
                        R.string.event_details_add_location
                    } else {
                        R.string.location_tbd
                    }
                ) }
                // Inflated with attachToParent true, so the row is appended after the date and
                // arrival rows in the same container.
                val binding = EventDetailsAddLocationBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    viewBinding.eventDetailsInformationContainer,
                    true
                )
                binding.eventDetailsAddLocationTitleTextView.text = title

                if (subtitle == null) {
                    binding.eventDetailsAddLocationSubtitleTextView.visibility = View.GONE
                } else {
                    binding.eventDetailsAddLocationSubtitleTextView.visibility = View.VISIBLE
                    binding.eventDetailsAddLocationSubtitleTextView.text = subtitle
                }

                if (canEdit) {
                    binding.eventDetailsAddLocationChevron.visibility = View.VISIBLE
                    // Editors tap the whole row to open event editing; for others the listener is
                    // cleared, since the row is recreated on every emission and must not stay
                    // clickable.
                    binding.root.setOnClickListener {
                        mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.AddLocation, screen)
                        safeNavigate(
                            EventDetailsFragmentDirections.actionEventDetailsFragmentToEditEventFragment(
                                course, event
                            )
                        )
                    }
                } else {
                    binding.eventDetailsAddLocationChevron.visibility = View.GONE
                    binding.root.setOnClickListener(null)
                }
            } else {
                // With a place, the location row also gets a directions button.
                val (title, subtitle) = with(LocationExtensions) { event.location.getTitleAndSubtitle(
                    requireContext(),
                    addressNicknameOnly = false,
                    showTbd = true
                ) }
                addInformation(
                    text = title,
                    subtext = subtitle,
                    iconId = R.drawable.ic_location_on_rounded_0_400_0_24,
                    buttonIconId = R.drawable.ic_navigation_rounded_0_400_0_24
                ) {
                    mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.Directions, screen)

                    // Reads the place from the view model at tap time instead of the event
                    // captured when the row was built, and does nothing when it is null.
                    viewModel.event?.place?.let {
                        it.launchGoogleMaps(requireContext())
                    }
                }
            }

            // Each branch assumes the matching nested object is present: lesson for lessons,
            // competition for competitions and customEvent for custom events, and a null one
            // throws on the !!.
            when (event.eventType) {
                EventType.lesson -> {
                    // A lesson with no activities hides the action bar entirely, whatever its
                    // capabilities.
                    val isActionBarVisible = event.lesson!!.activities.isNotEmpty()
                    setIsActionBarVisible(isActionBarVisible, course, event)
                }
                EventType.competition -> {
                    setIsActionBarVisible(true, course, event)

                    event.competition!!.let {
                        // Opponent and uniform color rows are only added when the text is
                        // non-empty, so blank fields leave no empty row.
                        if (!it.opponent.isNullOrEmpty()) {
                            addInformation(
                                text = getString(R.string.event_details_opponent),
                                subtext = it.opponent,
                                iconId = R.drawable.ic_safety_divider_rounded_0_400_0_24
                            )
                        }
                        if (!it.uniformColor.isNullOrEmpty()) {
                            addInformation(
                                text = getString(R.string.event_details_uniform_color),
                                subtext = it.uniformColor,
                                iconId = R.drawable.ic_palette_rounded_0_400_0_24
                            )
                        }
                    }
                }
                EventType.customEvent -> {
                    setIsActionBarVisible(true, course, event)

                    event.customEvent!!.let {
                        if (!it.opponent.isNullOrEmpty()) {
                            addInformation(
                                text = getString(R.string.event_details_opponent),
                                subtext = it.opponent,
                                iconId = R.drawable.ic_safety_divider_rounded_0_400_0_24
                            )
                        }
                        if (!it.uniformColor.isNullOrEmpty()) {
                            addInformation(
                                text = getString(R.string.event_details_uniform_color),
                                subtext = it.uniformColor,
                                iconId = R.drawable.ic_palette_rounded_0_400_0_24
                            )
                        }
                    }
                }
                // Unknown event types cannot be drawn, so the full-screen loading indicator covers
                // the content and dismissing the error dialog leaves the screen.
                EventType.unknown -> {
                    setIsFullscreenLoadingIndicatorVisible(true)

                    val mojoError =
                        errorUtils.createMojoError(getString(R.string.error_unsupported_event_type_message), null, null)
                    showErrorDialog(mojoError) { _, _ ->
                        navigateUp()
                    }
                }
            }

            // Empty notes show an add-notes prompt for editors and hide the section for others;
            // real notes are shown as selectable text with no click action.
            if (event.notes.isNullOrEmpty()) {
                if (canEdit) {
                    viewBinding.eventDetailsNotesContainer.visibility = View.VISIBLE
                    viewBinding.eventDetailsNotesContainer.setOnClickListener {
                        mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.AddNotes, screen)
                        safeNavigate(
                            EventDetailsFragmentDirections.actionEventDetailsFragmentToEditEventFragment(
                                course, event
                            )
                        )
                    }
                    viewBinding.eventDetailsNotesTextView.text = getString(R.string.event_details_add_notes)
                    viewBinding.eventDetailsNotesTextView.setTextIsSelectable(false)
                    viewBinding.scheduleEventNotesChevron.visibility = View.VISIBLE
                } else {
                    viewBinding.eventDetailsNotesContainer.visibility = View.GONE
                }
            } else {
                viewBinding.eventDetailsNotesContainer.visibility = View.VISIBLE
                // The click listener is cleared here because a listener set by an earlier emission
                // without notes would otherwise stay attached.
                viewBinding.eventDetailsNotesContainer.setOnClickListener(null)
                viewBinding.eventDetailsNotesTextView.text = event.notes
                viewBinding.eventDetailsNotesTextView.setTextIsSelectable(true)
                viewBinding.scheduleEventNotesChevron.visibility = View.GONE
            }

            val canEditActivities = event.capabilities.contains(
                EventCapability.canEditActivities
            )
            // The menu is cleared before inflating because this runs on every emission and
            // inflateMenu adds items without removing the old ones.
            if (canEdit || canEditActivities) {
                viewBinding.eventDetailsToolbar.menu.clear()
                viewBinding.eventDetailsToolbar.inflateMenu(R.menu.menu_event_details)
                viewBinding.eventDetailsToolbar.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.menu_item_event_details_edit -> {
                            onEditClicked(course, event, canEditActivities)
                            true
                        }
                        else -> false
                    }
                }
            }

            if (canEditActivities) {
                // Sums activity durations in milliseconds and requires the lesson to be present
                // whenever canEditActivities is set.
                val activitiesDuration: Double = event.lesson!!.activities.sumOf {
                    it.duration.totalMilliseconds!!
                }
                // A warning shows only when there are activities and their sum differs from the
                // event duration; for example 20, 25 and 30 minute activities give 4,500,000 ms,
                // which is not equal to a 90-minute event's 5,400,000 ms.
                if (event.lesson!!.activities.isEmpty() || event.duration.totalMilliseconds == activitiesDuration) {
                    viewBinding.eventDetailsWarningTextView.visibility = View.GONE
                } else {
                    viewBinding.eventDetailsWarningTextView.visibility = View.VISIBLE
                    val durationWarningText = resources.getString(R.string.event_details_activity_duration_warning)
                    // The format fills in the activities' total and the event's duration, and
                    // Html.fromHtml then turns any HTML tags in the resource text into styling.
                    val formattedDurationWarningText = String.format(
                        durationWarningText,
                        DateTimeUtils.getDisplayTime(requireContext(), activitiesDuration.toLong()),
                        event.duration.getDisplayString(requireContext())
                    )
                    val spannedText = (
                        Html.fromHtml(
                            formattedDurationWarningText,
                            Html.FROM_HTML_MODE_COMPACT
                        )
                        )
                    viewBinding.eventDetailsWarningTextView.text = spannedText
                }
            } else {
                viewBinding.eventDetailsWarningTextView.visibility = View.GONE
            }

            // Fan zone sections are drawn last and run on every emission, including when the event
            // type is unknown.
            processLiteFanZoneMetaData(event)
        }
    }

    /**
     * Each action button and its label appear only with the matching capability; the container is
     * hidden when none of the four capabilities is present or when isVisible is false.
     */
    private fun setIsActionBarVisible(isVisible: Boolean, course: CourseDto, event: EventDto) {
        if (isVisible) {
            if (event.capabilities.contains(EventCapability.canViewEquipment)) {
                viewBinding.eventDetailsActionEquipmentButtonLabel.visibility = View.VISIBLE
                viewBinding.eventDetailsActionEquipmentButton.visibility = View.VISIBLE
                viewBinding.eventDetailsActionEquipmentButton.setOnClickListener {
                    mojoAnalytics.recordButtonTappedEvent(viewBinding.eventDetailsActionEquipmentButtonLabel.text, screen)

                    // Equipment falls back to an empty array when the event has no lesson or no
                    // equipment list, so navigation never gets null.
                    val requiredEquipment = event.lesson?.requiredEquipment?.toTypedArray() ?: emptyArray()
                    safeNavigate(
                        EventDetailsFragmentDirections.actionEventDetailsFragmentToEquipmentFragment(
                            requiredEquipment
                        )
                    )
                }
            } else {
                viewBinding.eventDetailsActionEquipmentButtonLabel.visibility = View.GONE
                viewBinding.eventDetailsActionEquipmentButton.visibility = View.GONE
            }

            if (event.capabilities.contains(EventCapability.canPrint)) {
                viewBinding.eventDetailsActionPrintButtonLabel.visibility = View.VISIBLE
                viewBinding.eventDetailsActionPrintButton.visibility = View.VISIBLE
                viewBinding.eventDetailsActionPrintButton.setOnClickListener {
                    mojoAnalytics.recordButtonTappedEvent(viewBinding.eventDetailsActionPrintButtonLabel.text, screen)

                    safeNavigate(
                        EventDetailsFragmentDirections.actionEventDetailsFragmentToEventPrintFragment(
                            event
                        )
                    )
                }
            } else {
                viewBinding.eventDetailsActionPrintButtonLabel.visibility = View.GONE
                viewBinding.eventDetailsActionPrintButton.visibility = View.GONE
            }

            if (event.capabilities.contains(EventCapability.canBrowseLessonMaterials)) {
                viewBinding.eventDetailsActionBrowseButtonLabel.visibility = View.VISIBLE
                viewBinding.eventDetailsActionBrowseButton.visibility = View.VISIBLE
                viewBinding.eventDetailsActionBrowseButton.setOnClickListener {
                    mojoAnalytics.recordButtonTappedEvent(viewBinding.eventDetailsActionBrowseButtonLabel.text, screen)

                    // Both browse options receive the fragment, course and event as the event was
                    // at the time the button was set up.
                    DialogUtils.showOptionsDialog(
                        requireContext(),
                        getString(R.string.event_details_browse_dialog_title),
                        null,
                        dialogOptions = buildList {
                            add(
                                DialogUtils.DialogOption(
                                    title = getString(R.string.event_details_browse_dialog_option_practice_activities),
                                    onClick = AddMaterialFilterAction(this@EventDetailsFragment, course, event)
                                )
                            )
                            add(
                                DialogUtils.DialogOption(
                                    title = getString(R.string.event_details_browse_dialog_option_practice_plans),
                                    onClick = ReplaceLessonTemplateFilterAction(this@EventDetailsFragment, course, event)
                                )
                            )
                        }
                    )
                }
            } else {
                viewBinding.eventDetailsActionBrowseButtonLabel.visibility = View.GONE
                viewBinding.eventDetailsActionBrowseButton.visibility = View.GONE
            }

            if (event.capabilities.contains(EventCapability.canRate)) {
                viewBinding.eventDetailsActionRateButtonLabel.visibility = View.VISIBLE
                viewBinding.eventDetailsActionRateButton.visibility = View.VISIBLE
                viewBinding.eventDetailsActionRateButton.setOnClickListener {
                    mojoAnalytics.recordButtonTappedEvent(viewBinding.eventDetailsActionRateButtonLabel.text, screen)

                    safeNavigate(
                        EventDetailsFragmentDirections.actionEventDetailsFragmentToRateEventFragment(
                            course.id,
                            event
                        )
                    )
                }
            } else {
                viewBinding.eventDetailsActionRateButtonLabel.visibility = View.GONE
                viewBinding.eventDetailsActionRateButton.visibility = View.GONE
            }

            // For example, an event whose only capability is canRate keeps the container visible
            // with just the rate button shown.
            if (
                !event.capabilities.contains(EventCapability.canViewEquipment) &&
                !event.capabilities.contains(EventCapability.canPrint) &&
                !event.capabilities.contains(EventCapability.canBrowseLessonMaterials) &&
                !event.capabilities.contains(EventCapability.canRate)
            ) {
                viewBinding.eventDetailsActionButtonContainer.visibility = View.GONE
            } else {
                viewBinding.eventDetailsActionButtonContainer.visibility = View.VISIBLE
            }
        } else {
            viewBinding.eventDetailsActionButtonContainer.visibility = View.GONE
        }
    }

    /**
     * Appends one row to the information container in call order, so the caller's order decides
     * the order on screen; each null title, subtitle or button icon hides that part of the row.
     */
    private fun addInformation(
        text: String?,
        subtext: String?,
        @DrawableRes iconId: Int,
        @DrawableRes buttonIconId: Int? = null,
        buttonOnClickListener: View.OnClickListener? = null
    ) {
        val binding = EventDetailsInformationBinding.inflate(
            LayoutInflater.from(requireContext()),
            viewBinding.eventDetailsInformationContainer,
            true
        )
        binding.eventDetailsInformationIconImageView.setImageResource(iconId)

        if (buttonIconId == null) {
            binding.eventDetailsInformationButton.visibility = View.GONE
        } else {
            binding.eventDetailsInformationButton.visibility = View.VISIBLE
            binding.eventDetailsInformationButton.setIconResource(buttonIconId)
            // The click listener is only attached when a button icon is given, so a listener
            // passed without an icon is ignored.
            binding.eventDetailsInformationButton.setOnClickListener(buttonOnClickListener)
        }

        if (text == null) {
            binding.eventDetailsInformationTitleTextView.visibility = View.GONE
        } else {
            binding.eventDetailsInformationTitleTextView.visibility = View.VISIBLE
            binding.eventDetailsInformationTitleTextView.text = text
        }

        if (subtext == null) {
            binding.eventDetailsInformationSubtitleTextView.visibility = View.GONE
        } else {
            binding.eventDetailsInformationSubtitleTextView.visibility = View.VISIBLE
            binding.eventDetailsInformationSubtitleTextView.text = subtext
        }
    }

    /**
     * getMapAsync calls back once the map is ready, which may be after this method returns, so
     * everything that touches the map happens inside the callback.
     */
    private fun loadMap(place: PlaceDto) {
        viewBinding.eventDetailsMapView.getMapAsync { googleMap ->
            try {
                // A style that fails to parse or a missing raw resource is only logged, and the
                // map still loads with its default style.
                val success = googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        R.raw.google_maps_style
                    )
                )
                if (!success) {
                    Timber.e("Google Maps style parsing failed.")
                }
            } catch (exception: Resources.NotFoundException) {
                Timber.e(exception, "Google Maps style parsing failed:")
            }

            val placeLatLng = LatLng(
                place.coordinates.latitude,
                place.coordinates.longitude
            )

            googleMap.uiSettings.isMapToolbarEnabled = false
            // The map is cleared before adding the marker because this runs again on every course
            // event emission and would otherwise stack markers.
            googleMap.clear()
            googleMap.addMarker(MarkerOptions().position(placeLatLng))
            val cameraPosition = CameraPosition.Builder()
                .target(placeLatLng)
                .zoom(GOOGLE_MAP_CAMERA_ZOOM_LEVEL)
                .build()
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            // Only bottom padding is set, which shifts the map's visual center and the marker
            // upward by 140 dp converted to pixels.
            googleMap.setPadding(
                0,
                0,
                0,
                DimensionUtils.dpToPx(requireContext(), GOOGLE_MAP_PADDING_DP)
            )
            // Any tap on the map is recorded, then opens directions for the place the view model
            // holds at tap time.
            googleMap.setOnMapClickListener {
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.EventDetailsMapClicked(
                        viewModel.eventId
                    )
                )

                viewModel.event?.place?.let {
                    it.launchGoogleMaps(requireContext())
                }
            }
        }
    }

    private fun observeIsLoadingAttendanceSummary() {
        // While loading, the View All button is hidden; only the attendance summary observer shows
        // it again.
        viewModel.isLoadingAttendanceSummary.observe(
            viewLifecycleOwner
        ) { isLoadingAttendanceSummary ->
            if (isLoadingAttendanceSummary) {
                viewBinding.eventDetailsAttendanceProgressIndicator.visibility = View.VISIBLE
                viewBinding.eventDetailsAttendanceViewAllButton.visibility = View.GONE
            } else {
                viewBinding.eventDetailsAttendanceProgressIndicator.visibility = View.GONE
            }
        }
    }

    private fun observeAttendanceSummary() {
        viewModel.attendanceSummary.observe(viewLifecycleOwner) { attendanceSummary ->
            if (attendanceSummary == null) {
                viewBinding.eventDetailsAttendanceInnerContainer.removeAllViews()
            } else {
                // The helper fills the container and returns whether quick reply controls were
                // shown; if they were, View All stays hidden.
                val wasQuickReplyShown = AttendanceUtils.setUpQuickReply(
                    context = requireContext(),
                    container = viewBinding.eventDetailsAttendanceInnerContainer,
                    eventId = viewModel.eventId,
                    attendanceSummary = attendanceSummary,
                    quickReplyListener = EventDetailsQuickReplyListener(this@EventDetailsFragment)
                )

                if (wasQuickReplyShown) {
                    viewBinding.eventDetailsAttendanceViewAllButton.visibility = View.GONE
                } else {
                    viewBinding.eventDetailsAttendanceViewAllButton.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Status decides which of the live indicator, live header and past fan zone container is
     * shown, with unknown and notStarted hiding all three.
     */
    private fun processLiteFanZoneMetaData(event: EventDto) {
        val liteFanZoneMetadata = event.liteFanZoneMetadata

        when (event.liteFanZoneMetadata.status) {
            FanZoneApiStatus.unknown,
            FanZoneApiStatus.notStarted -> {
                viewBinding.eventDetailsEventLiveIndicator.visibility = View.GONE
                viewBinding.eventDetailsFanZoneHeader.visibility = View.GONE
                viewBinding.eventDetailsHeaderPastFanZoneContainer.visibility = View.GONE
            }
            FanZoneApiStatus.live -> {
                viewBinding.eventDetailsEventLiveIndicator.visibility = View.VISIBLE
                viewBinding.eventDetailsFanZoneHeader.visibility = View.VISIBLE
                viewBinding.eventDetailsFanZoneHeader.setBackgroundColor(
                    event.eventType.getDisplayColor(requireContext())
                )
                viewBinding.eventDetailsHeaderPastFanZoneContainer.visibility = View.GONE
            }
            FanZoneApiStatus.ended -> {
                viewBinding.eventDetailsEventLiveIndicator.visibility = View.GONE
                viewBinding.eventDetailsFanZoneHeader.visibility = View.GONE
                viewBinding.eventDetailsHeaderPastFanZoneContainer.visibility = View.VISIBLE
            }
        }

        // Media
        if (liteFanZoneMetadata.media == null) {
            viewBinding.eventDetailsMediaContainer.visibility = View.GONE
        } else {
            viewBinding.eventDetailsMediaContainer.visibility = View.VISIBLE
            viewBinding.eventDetailsMediaContainer.setOnClickListener {
                safeNavigate(
                    EventDetailsFragmentDirections.actionEventDetailsFragmentToFanZoneFragment(
                        viewModel.courseId,
                        checkNotNull(viewModel.event).id,
                        tab = FanZoneFragment.Tab.Media
                    )
                )

                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.FanZoneLaunched(
                        checkNotNull(viewModel.event).id,
                        liteFanZoneMetadata.status
                    ),
                    screen
                )
            }

            // Counts all four media kinds together, for example 4 photos, 2 videos, no live
            // streams and 1 clip give a count of 7.
            val mediaCount = liteFanZoneMetadata.media!!.photoCount +
                liteFanZoneMetadata.media!!.videoCount +
                liteFanZoneMetadata.media!!.liveStreamCount +
                liteFanZoneMetadata.media!!.clipCount

            viewBinding.eventDetailsMediaTextView.text = getString(
                R.string.event_details_media_count,
                mediaCount
            )
        }

        // The header text differs depending on whether a score exists, and the score container is
        // hidden without one.
        if (liteFanZoneMetadata.score == null) {
            viewBinding.eventDetailsFanZoneHeaderTextView.setText(
                R.string.event_details_fan_zone_header_no_score
            )
            viewBinding.eventDetailsEventScoreContainer.visibility = View.GONE
        } else {
            viewBinding.eventDetailsFanZoneHeaderTextView.setText(
                R.string.event_details_fan_zone_header_score
            )
            viewBinding.eventDetailsEventScoreContainer.visibility = View.VISIBLE
            viewBinding.eventDetailsEventMyTeamScoreLabelTextView.text =
                liteFanZoneMetadata.score!!.myTeam.displayLabel
            viewBinding.eventDetailsEventMyTeamScoreTextView.text =
                liteFanZoneMetadata.score!!.myTeam.value.toString()
            viewBinding.eventDetailsEventOpponentScoreLabelTextView.text =
                liteFanZoneMetadata.score!!.opponent.displayLabel
            viewBinding.eventDetailsEventOpponentScoreTextView.text =
                liteFanZoneMetadata.score!!.opponent.value.toString()

            // A win greys out the opponent, a loss greys out the user's team, and any other
            // result, such as a tie, shows both sides in the primary text color.
            when (liteFanZoneMetadata.score!!.result) {
                ResultType.win -> {
                    viewBinding.eventDetailsEventMyTeamScoreLabelTextView.setTextColor(
                        ThemeUtils.resolveColorAttr(
                            requireContext(),
                            android.R.attr.textColorPrimary
                        )
                    )
                    viewBinding.eventDetailsEventMyTeamScoreTextView.setTextColor(
                        ThemeUtils.resolveColorAttr(
                            requireContext(),
                            android.R.attr.textColorPrimary
                        )
                    )
                    viewBinding.eventDetailsEventOpponentScoreLabelTextView.setTextColor(
                        requireContext().getColor(
                            R.color.mojo_grey_6
                        )
                    )
                    viewBinding.eventDetailsEventOpponentScoreTextView.setTextColor(
                        requireContext().getColor(
                            R.color.mojo_grey_6
                        )
                    )
                }
                ResultType.loss -> {
                    viewBinding.eventDetailsEventMyTeamScoreLabelTextView.setTextColor(
                        requireContext().getColor(
                            R.color.mojo_grey_6
                        )
                    )
                    viewBinding.eventDetailsEventMyTeamScoreTextView.setTextColor(
                        requireContext().getColor(
                            R.color.mojo_grey_6
                        )
                    )
                    viewBinding.eventDetailsEventOpponentScoreLabelTextView.setTextColor(
                        ThemeUtils.resolveColorAttr(
                            requireContext(),
                            android.R.attr.textColorPrimary
                        )
                    )
                    viewBinding.eventDetailsEventOpponentScoreTextView.setTextColor(
                        ThemeUtils.resolveColorAttr(
                            requireContext(),
                            android.R.attr.textColorPrimary
                        )
                    )
                }
                else -> {
                    viewBinding.eventDetailsEventMyTeamScoreLabelTextView.setTextColor(
                        ThemeUtils.resolveColorAttr(
                            requireContext(),
                            android.R.attr.textColorPrimary
                        )
                    )
                    viewBinding.eventDetailsEventMyTeamScoreTextView.setTextColor(
                        ThemeUtils.resolveColorAttr(
                            requireContext(),
                            android.R.attr.textColorPrimary
                        )
                    )
                    viewBinding.eventDetailsEventOpponentScoreLabelTextView.setTextColor(
                        ThemeUtils.resolveColorAttr(
                            requireContext(),
                            android.R.attr.textColorPrimary
                        )
                    )
                    viewBinding.eventDetailsEventOpponentScoreTextView.setTextColor(
                        ThemeUtils.resolveColorAttr(
                            requireContext(),
                            android.R.attr.textColorPrimary
                        )
                    )
                }
            }
        }
    }

    private fun observeIsLoadingFanZoneMetadata() {
    }

    private fun observeUnreadFanZoneGroupChannels() {
        // Runs whenever the activity-wide unread channel list changes and picks the first channel
        // whose decoded data names this event.
        mainViewModel.unreadFanZoneGroupChannels.observe(
            viewLifecycleOwner
        ) { unreadFanZoneGroupChannels ->
            val channel = unreadFanZoneGroupChannels.find { channel ->
                val channelData: ChannelData? = ChatUtils.getChannelData(moshi, channel)
                channelData?.eventId == viewModel.eventId
            }
            // A missing channel maps to -1, so the count check below treats "no channel" the same
            // as zero unread.
            val unreadMessageCount = channel?.unreadMessageCount ?: -1

            // The same count is shown on both the live header badge and the past fan zone badge,
            // for example 3 unread messages shows "3" on each.
            if (unreadMessageCount > 0) {
                viewBinding.eventDetailsFanZoneHeaderUnreadTextView.visibility = View.VISIBLE
                viewBinding.eventDetailsFanZoneHeaderUnreadTextView.text = unreadMessageCount.toString()
                viewBinding.eventDetailsHeaderPastFanZoneUnreadTextView.visibility = View.VISIBLE
                viewBinding.eventDetailsHeaderPastFanZoneUnreadTextView.text = unreadMessageCount.toString()
            } else {
                viewBinding.eventDetailsFanZoneHeaderUnreadTextView.visibility = View.GONE
                viewBinding.eventDetailsHeaderPastFanZoneUnreadTextView.visibility = View.GONE
            }
        }
    }

    /**
     * Showing is immediate, while hiding crossfades from the indicator to the content and is
     * skipped once the indicator is already GONE, so the fade does not run again.
     */
    private fun setIsFullscreenLoadingIndicatorVisible(isLoading: Boolean) {
        if (isLoading) {
            viewBinding.eventDetailsProgressIndicator.visibility = View.VISIBLE
        } else if (viewBinding.eventDetailsProgressIndicator.visibility != View.GONE) {
            AnimationUtils.crossfadeViews(viewBinding.eventDetailsScrollView, viewBinding.eventDetailsProgressIndicator)
        }
    }

    /**
     * The request and bundle keys are the contract for other screens that send results here; a
     * sender must use the same request key and bundle key for its result to be read.
     */
    companion object {
        const val BUNDLE_KEY_EVENT = "bundle_key_event"
        const val BUNDLE_KEY_EVENT_SUMMARY = "bundle_key_attendance_summary"
        const val BUNDLE_KEY_MATERIAL = "bundle_key_material"
        const val BUNDLE_KEY_SHOULD_REFRESH_ATTENDANCE = "bundle_key_should_refresh_attendance"

        const val REQUEST_KEY_EVENT_DETAILS_EDIT_LESSON =
            "request_key_event_details_edit_lesson"
        const val REQUEST_KEY_EVENT_DETAILS_APPLY_LESSON_TEMPLATE =
            "request_key_event_details_apply_lesson_template"
        const val REQUEST_KEY_EVENT_DETAILS_UPDATE_MATERIAL =
            "request_key_event_details_update_material"
        const val REQUEST_KEY_EVENT_DETAILS_UPDATE_ACTIVITY_DURATION =
            "request_key_event_details_update_activity_duration"
        const val REQUEST_KEY_EVENT_DETAILS_REMOVE_ACTIVITY =
            "request_key_event_details_remove_activity"
        const val REQUEST_KEY_EVENT_DETAILS_UPDATE_ATTENDANCE =
            "request_key_event_details_update_attendance"
        const val REQUEST_KEY_EVENT_DETAILS_UPDATE_EVENT =
            "request_key_event_details_update_event"

        /**
         * Zoom level and bottom padding used by loadMap when placing the camera on the event's
         * place.
         */
        private const val GOOGLE_MAP_CAMERA_ZOOM_LEVEL = 15f
        private const val GOOGLE_MAP_PADDING_DP = 140
    }

    /**
     * Built during construction and attached in onViewCreated; the callbacks read the view model
     * only when tapped, so they see the event and course at that moment.
     */
    private val epoxyController: EventDetailsEpoxyController =
        EventDetailsEpoxyController(
            object : EventDetailsEpoxyController.Callbacks {
                override fun onActivityClicked(activity: ActivityDto) {
                    // Requires both course and event to be loaded and passes the tapped activity's
                    // material and id to the activity details screen.
                    safeNavigate(
                        EventDetailsFragmentDirections.actionEventDetailsFragmentToActivityDetailsFragment(
                            ActivityDetailsFragment.DisplayType.LessonViewActivity,
                            checkNotNull(viewModel.course),
                            event = checkNotNull(viewModel.event),
                            material = activity.material,
                            activityId = activity.id,
                        )
                    )
                }

                override fun onDescriptionMoreClicked() {
                    mojoAnalytics.recordButtonTappedEvent(
                        R.string.lesson_description_more,
                        screen
                    )
                }

                override fun onDescriptionLessClicked() {
                    mojoAnalytics.recordButtonTappedEvent(
                        R.string.lesson_description_less,
                        screen
                    )
                }

                override fun onStationClicked() {
                    mojoAnalytics.recordButtonTappedEvent(
                        R.string.activity_shared_station,
                        screen
                    )
                    // Always opens the post destination with the same fixed first argument,
                    // whatever the event, along with the current course id.
                    safeNavigate(
                        NavGraphMainDirections.actionGlobalPostFragment(
                            "7tWhrPceIJrWZJ04vSmsFq",
                            viewModel.courseId
                        )
                    )
                }

                override fun onSelectAFocusClicked() {
                    mojoAnalytics.recordButtonTappedEvent(
                        R.string.lesson_generate_options_select_a_focus_area,
                        screen
                    )
                    // Sends the current event's id and duration so the filter screen starts a new
                    // plan for this event.
                    checkNotNull(viewModel.event).let { safeEvent ->
                        safeNavigate(
                            EventDetailsFragmentDirections.actionEventDetailsFragmentToLessonTemplateFilterFragment(
                                LessonTemplateFilterViewModel.Action.New,
                                checkNotNull(viewModel.course),
                                safeEvent.id,
                                safeEvent.duration
                            )
                        )
                    }
                }

                override fun onCreateAutomaticallyClicked() {
                    mojoAnalytics.recordButtonTappedEvent(
                        R.string.lesson_generate_options_create_automatically,
                        screen
                    )
                    // Progress of this request comes back through isGeneratingLesson, which the
                    // Epoxy controller shows as loading.
                    viewModel.generateLesson()
                }
            }
        )
}
