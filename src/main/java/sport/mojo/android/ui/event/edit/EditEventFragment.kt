/*
 * Lets the user create a new event for a course or edit an existing one; a null event in the
 * navigation arguments means create mode. Tapping a field opens a picker, a dialog or another
 * screen, and the chosen value is written into EditEventViewModel. LiveData observers push the
 * view model's state back into the fields, and they skip text writes that would echo what the user
 * just typed. In edit mode, checkEventCapability decides for each editable area whether to wire
 * the normal action, wire a dialog that shows the server's deny reason, or disable the control.
 * Save and delete both go through NotifyTeamFragment first, and its fragment result starts the
 * actual create, update or delete on the view model.
 */
package sport.mojo.android.ui.event.edit

import android.animation.LayoutTransition
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.EventCapability
import sport.mojo.android.api.model.EventCapabilityDenyReasonDto
import sport.mojo.android.api.model.EventRepeatBehavior
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.HomeAway
import sport.mojo.android.api.model.PlaceDto
import sport.mojo.android.api.model.RebuildChoice
import sport.mojo.android.constants.ArrivalTimeValues
import sport.mojo.android.constants.DurationValues
import sport.mojo.android.databinding.FragmentEditEventBinding
import sport.mojo.android.extensions.isDestinationInBackStack
import sport.mojo.android.extensions.model.getDisplayString
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.MainViewModel
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.util.error.MojoError
import sport.mojo.android.view.TextField

/**
 * The annotation names BaseFragment as the real superclass, and the class extends the
 * Hilt-generated base so that errorUtils can be injected. screen, destinationId,
 * setBackUpInterceptor, navigateUp, safeNavigate, showErrorDialog and mojoAnalytics are used here
 * but not declared here, so they come from that inheritance chain.
 */
@AndroidEntryPoint(BaseFragment::class)
class EditEventFragment : Hilt_EditEventFragment() {

    /**
     * The backing binding is non-null only between onCreateView and onDestroyView. The viewBinding
     * getter throws through !! if it is read outside that window, for example from a callback that
     * runs after the view has been torn down.
     */
    private var _viewBinding: FragmentEditEventBinding? = null
    internal val viewBinding get() = _viewBinding!!

    @Inject
    lateinit var errorUtils: ErrorUtils

    /**
     * The fragment-scoped view model holds all of the form state. The activity-scoped
     * mainViewModel is only used to hand the deleted event's id to the schedule screen.
     */
    internal val viewModel: EditEventViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * event is null when creating and holds the existing event when editing; that null test
     * decides the mode everywhere in this class. course supplies the id for location selection and
     * for the schedule after a delete, and it is forwarded to the screens shown after a create.
     */
    internal val navArgs: EditEventFragmentArgs by navArgs()

    /**
     * Both formatters follow the device locale. LONG dates fill the start date and recurrence
     * end-date text, and SHORT times fill the start time.
     */
    private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
    private val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    companion object {
        // These tags name the date and time pickers when they are added to childFragmentManager.
        private const val FRAGMENT_TAG_DATE_PICKER = "fragment_tag_date_picker"
        private const val FRAGMENT_TAG_TIME_PICKER = "fragment_tag_time_picker"

        // Gives the API read replica time to catch up after a change
        private const val READ_REPLICA_LAG_DELAY_MS = 1_000L
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        _viewBinding = FragmentEditEventBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The binding is dropped so the fragment does not keep the destroyed view hierarchy. The
        // observers and the delayed navigation coroutine are tied to viewLifecycleOwner, so they
        // end with the view as well.
        _viewBinding = null

        super.onDestroyView()
    }

    /**
     * The analytics screen follows the mode: EventCreate when no event was passed in, and
     * EventEdit otherwise.
     */
    override val screen: MojoAnalytics.Screen
        get() = if (navArgs.event == null) {
            MojoAnalytics.Screen.EventCreate
        } else {
            MojoAnalytics.Screen.EventEdit
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result listeners are registered in onCreate rather than with the view, so they are in
        // place when this fragment comes back from the recurrence, notify-team, location or score
        // screen. The recurrence result must contain a behavior, because a missing parcelable
        // throws on !!.
        setFragmentResultListener("request_key_recurrence") { _, bundle ->
            val recurrenceBehavior: EditEventViewModel.RecurrenceBehavior = bundle.getParcelable<EditEventViewModel.RecurrenceBehavior>("bundle_key_recurrence_behavior")!!
            viewModel.setRecurrenceBehavior(recurrenceBehavior)
        }
        // The notify-team screen reports which action the user confirmed and whether the team
        // should be notified. The message is read only when notify is true, so declining to notify
        // always passes a null message. The cast throws if the bundle carries no Action.
        setFragmentResultListener("request_key_notify_team") { _, bundle ->
            val action = bundle.getSerializable("bundle_key_action") as NotifyTeamFragment.Action
            val notify = bundle.getBoolean("bundle_key_notify")
            when (action) {
                NotifyTeamFragment.Action.Save, NotifyTeamFragment.Action.Update -> {
                    if (notify) {
                        val message = bundle.getString("bundle_key_message")
                        onSave(notify = true, message = message)
                    } else {
                        onSave(notify = false, message = null)
                    }
                }
                NotifyTeamFragment.Action.Delete -> if (notify) {
                    val message = bundle.getString("bundle_key_message")
                    onDelete(notify = true, message = message)
                } else {
                    onDelete(notify = false, message = null)
                }
                // Reminders are sent from the attendance screen, not from here.
                NotifyTeamFragment.Action.Remind -> {}
            }
        }
        // A location pick may return no place, and that null is passed on to the view model
        // unchanged. The create-location result, by contrast, must carry a place or the !! throws.
        setFragmentResultListener("request_key_select_location") { _, bundle ->
            val place: PlaceDto? = bundle.getParcelable("bundle_key_place")
            viewModel.setPlace(place)
        }
        setFragmentResultListener("request_key_edit_location_create") { _, bundle ->
            val place: PlaceDto = bundle.getParcelable<PlaceDto>("bundle_key_place")!!
            viewModel.setPlace(place)
        }
        // A null score is forwarded as is, and observeScore then clears the score text.
        setFragmentResultListener("request_key_edit_score") { _, bundle ->
            val score: EditEventViewModel.Score? = bundle.getParcelable("bundle_key_score")
            viewModel.setScore(score)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lambda returns true after it shows the discard dialog, which happens only when the
        // view model reports unsaved changes. With no changes it returns false and does nothing
        // else. A null userHasMadeChange counts as no change because of the == true test.
        setBackUpInterceptor {
            if (viewModel.userHasMadeChange.value == true) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.edit_event_back_up_dialog_title)
                    .setMessage(R.string.edit_event_back_up_dialog_message)
                    .setNegativeButton(R.string.edit_event_back_up_dialog_keep_editing) { _, _ ->
                        // Dismisses the dialog
                    }
                    .setPositiveButton(R.string.edit_event_back_up_dialog_discard) { _, _ ->
                        KeyboardUtils.hideKeyboard(view)
                        // The interceptor is removed before navigating, so this exit leaves
                        // without running the unsaved-changes check a second time.
                        setBackUpInterceptor(null)
                        navigateUp()
                    }
                    .show()

                true
            } else {
                false
            }
        }

        // The toolbar's navigation icon calls the same navigateUp that the discard path uses.
        viewBinding.editEventToolbar.setNavigationOnClickListener {
            navigateUp()
        }
        viewBinding.editEventToolbarActionSaveButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)

            onSaveButtonClicked()
        }

        // In create mode the event type can be chosen and recurrence is offered. Score, cancel and
        // delete are hidden because no saved event exists yet.
        if (navArgs.event == null) {
            viewBinding.editEventToolbar.setTitle(R.string.edit_event_add_event)

            viewBinding.editEventEventTypeTextField.setEnabled(true)

            viewBinding.editEventRecurrenceImageView.setVisibility(View.VISIBLE)
            viewBinding.editEventRecurrenceTextField.setVisibility(View.VISIBLE)

            viewBinding.editEventScoreImageView.setVisibility(View.GONE)
            viewBinding.editEventScoreTextField.setVisibility(View.GONE)

            viewBinding.editEventCancelButton.setVisibility(View.GONE)
            viewBinding.editEventDeleteButton.setVisibility(View.GONE)
        } else {
            // In edit mode the toolbar title embeds the event's own type label in lowercase. The
            // type is locked and recurrence is hidden, so neither can change on an existing event.
            viewBinding.editEventToolbar.setTitle(getString(R.string.edit_event_edit, navArgs.event!!.displayEventTypeLabel.lowercase()))

            viewBinding.editEventEventTypeTextField.setEnabled(false)

            viewBinding.editEventRecurrenceImageView.setVisibility(View.GONE)
            viewBinding.editEventRecurrenceTextField.setVisibility(View.GONE)

            // The score row appears only when the event already carries a score. The capability
            // check below then decides whether tapping it opens the score editor or shows a deny
            // reason.
            if (navArgs.event!!.liteFanZoneMetadata.score == null) {
                viewBinding.editEventScoreImageView.setVisibility(View.GONE)
                viewBinding.editEventScoreTextField.setVisibility(View.GONE)
            } else {
                viewBinding.editEventScoreImageView.setVisibility(View.VISIBLE)
                viewBinding.editEventScoreTextField.setVisibility(View.VISIBLE)
            }
            // The edit-only gates for score, cancel and delete follow the same pattern. With the
            // capability, or with a deny reason, the control is enabled and its click goes through
            // executeCheck. With neither, the control is disabled.
            checkEventCapability(EventCapability.canEditScore, object : EventCapabilityHandler {
                override fun onHasCapabilityOrDenyReason(hasCapability: Boolean, executeCheck: (() -> Unit) -> Unit) {
                    viewBinding.editEventScoreTextField.setEnabled(true)
                    viewBinding.editEventScoreTextField.setOnClickListener {
                        executeCheck {
                            // This assumes the view model holds a non-null score whenever the row
                            // is tappable. The edited score returns through the
                            // request_key_edit_score listener.
                            safeNavigate(
                                EditEventFragmentDirections.actionEditEventFragmentToEditScoreFragment(viewModel.score.value!!)
                            )
                        }
                    }
                }

                override fun onDenyReasonMissing() {
                    viewBinding.editEventScoreTextField.setEnabled(false)
                }
            })

            // The cancel button stays hidden in edit mode too. The check below only sets its
            // enabled state and its click listener.
            viewBinding.editEventCancelButton.setVisibility(View.GONE)
            checkEventCapability(EventCapability.canCancel, object : EventCapabilityHandler {
                override fun onHasCapabilityOrDenyReason(hasCapability: Boolean, executeCheck: (() -> Unit) -> Unit) {
                    viewBinding.editEventCancelButton.setEnabled(true)
                    viewBinding.editEventCancelButton.setOnClickListener {
                        executeCheck { onCancelButtonClicked() }
                    }
                }

                override fun onDenyReasonMissing() {
                    viewBinding.editEventCancelButton.setEnabled(false)
                }
            })
            checkEventCapability(EventCapability.canDelete, object : EventCapabilityHandler {
                override fun onHasCapabilityOrDenyReason(hasCapability: Boolean, executeCheck: (() -> Unit) -> Unit) {
                    viewBinding.editEventDeleteButton.setEnabled(true)
                    viewBinding.editEventDeleteButton.setOnClickListener {
                        // Only the delete tap is recorded in analytics, and it is recorded before
                        // the capability check runs.
                        mojoAnalytics.recordButtonTappedEvent(it, screen)
                        executeCheck { onDeleteButtonClicked() }
                    }
                }

                override fun onDenyReasonMissing() {
                    viewBinding.editEventDeleteButton.setEnabled(false)
                }
            })
        }

        // unknown is filtered out, so `which` indexes the filtered eventTypes list that built the
        // items, not EventType.values(). With unknown removed, position 0 is the first remaining
        // type. Any change to the filter must keep both arrays built from the same list.
        viewBinding.editEventEventTypeTextField.setOnClickListener {
            val eventTypes = EventType.values()
                .filter { it != EventType.unknown } // Filter out unknown from consideration
            val items = eventTypes
                .map { it.getDisplayString(requireContext()) }
                .toTypedArray()
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.edit_event_event_type)
                .setItems(items) { _, which ->
                    // Animate the field visibility changes caused by the new event type
                    viewBinding.editEventContent.setLayoutTransition(LayoutTransition())

                    val eventType = eventTypes[which]
                    viewModel.setEventType(eventType)
                }
                .show()
        }
        // Title editing depends on the capability. With it, typing flows into the view model and
        // the validator that isValid() checks is attached. Without it but with a deny reason, a
        // tap runs executeCheck {} only to show that reason, since the denied executeCheck ignores
        // the action it is given.
        checkEventCapability(EventCapability.canEditDisplayTitle, object : EventCapabilityHandler {
            override fun onHasCapabilityOrDenyReason(hasCapability: Boolean, executeCheck: (() -> Unit) -> Unit) {
                if (hasCapability) {
                    viewBinding.editEventDisplayTitleTextField.editText?.doAfterTextChanged {
                        viewModel.setDisplayTitle(it.toString())
                    }
                    val displayTitleValidator = CustomEventTitleValidator(this@EditEventFragment)
                    viewBinding.editEventDisplayTitleTextField.setValidator(displayTitleValidator)
                } else {
                    viewBinding.editEventDisplayTitleTextField.setOnClickListener {
                        executeCheck {}
                    }
                }
            }

            override fun onDenyReasonMissing() {
                viewBinding.editEventDisplayTitleTextField.setEnabled(false)
            }
        })
        // The date picker works in UTC epoch milliseconds. The LocalDate is turned into UTC
        // midnight for the initial selection, and the confirmed selection is read back at UTC as
        // well, so the chosen calendar day comes back unchanged whatever the device time zone.
        checkEventCapability(EventCapability.canEditStartTime, object : EventCapabilityHandler {
            override fun onHasCapabilityOrDenyReason(hasCapability: Boolean, executeCheck: (() -> Unit) -> Unit) {
                viewBinding.editEventDateTextField.setOnClickListener {
                    executeCheck {
                        val datePicker = MaterialDatePicker.Builder.datePicker()
                            .setSelection(viewModel.startDate.value!!.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
                            .build()
                        datePicker.addOnPositiveButtonClickListener { selection ->
                            viewModel.setStartDate(Instant.ofEpochMilli(selection).atZone(ZoneOffset.UTC).toLocalDate())
                        }
                        datePicker.show(childFragmentManager, FRAGMENT_TAG_DATE_PICKER)
                    }
                }
                viewBinding.editEventStartTimeTextField.setEnabled(true)
                viewBinding.editEventStartTimeTextField.setOnClickListener {
                    executeCheck {
                        // The time picker opens at the view model's current start time, which must
                        // be non-null. On confirm, a new LocalTime is built from the picker's hour
                        // and minute, so seconds are dropped.
                        val startTime = viewModel.startTime.value!!
                        val timePicker = MaterialTimePicker.Builder()
                            .setHour(startTime.hour)
                            .setMinute(startTime.minute)
                            .build()
                        timePicker.addOnPositiveButtonClickListener {
                            viewModel.setStartTime(LocalTime.of(timePicker.hour, timePicker.minute))
                        }
                        timePicker.show(childFragmentManager, FRAGMENT_TAG_TIME_PICKER)
                    }
                }
            }

            override fun onDenyReasonMissing() {
                viewBinding.editEventDateTextField.setEnabled(false)
                viewBinding.editEventStartTimeTextField.setEnabled(false)
            }
        })
        checkEventCapability(EventCapability.canEditDuration, object : EventCapabilityHandler {
            override fun onHasCapabilityOrDenyReason(hasCapability: Boolean, executeCheck: (() -> Unit) -> Unit) {
                // The hour choices are mapped back by position through DurationValues, so the
                // display list and getHoursOptionByPosition must keep the same order.
                viewBinding.editEventDurationHoursTextField.setOnClickListener {
                    executeCheck {
                        val items = DurationValues.getHoursOptionsDisplayStrings(requireContext())
                        MaterialAlertDialogBuilder(requireContext())
                            .setItems(items.toTypedArray()) { _, which ->
                                viewModel.setDurationHours(DurationValues.getHoursOptionByPosition(which))
                            }
                            .show()
                    }
                }
                viewBinding.editEventDurationMinutesTextField.setOnClickListener {
                    executeCheck {
                        // The minute choices depend on whether the hours are zero and whether the
                        // event is a lesson. The same two flags are passed when a tapped position
                        // is mapped back to a value, so both calls describe the same list. These
                        // are the cases observeDurationHours corrects when the hours drop to zero.
                        val zeroHours = viewModel.durationHours.value == 0
                        val isLesson = viewModel.eventType.value == EventType.lesson
                        val items = DurationValues.getMinutesOptionsDisplayStrings(requireContext(), zeroHours, isLesson)
                        MaterialAlertDialogBuilder(requireContext())
                            .setItems(items.toTypedArray()) { _, which ->
                                viewModel.setDurationMinutes(DurationValues.getMinutesOptionByPosition(which, zeroHours, isLesson))
                            }
                            .show()
                    }
                }
            }

            override fun onDenyReasonMissing() {
                viewBinding.editEventDurationHoursTextField.setEnabled(false)
                viewBinding.editEventDurationMinutesTextField.setEnabled(false)
            }
        })
        // A TBD entry is placed first, and every real arrival time is shifted down one place.
        // Tapping position 3, for example, reads ArrivalTimeValues.getArrivalTime(2), while
        // position 0 stores null.
        viewBinding.editEventArrivalTimeTextField.setOnClickListener {
            val items = ArrivalTimeValues.getDisplayStrings(requireContext())
            val itemsWithTbdSelection = mutableListOf<String>().apply {
                add(getString(R.string.edit_event_tbd))
                addAll(items)
            }
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.edit_event_arrival_time)
                .setItems(itemsWithTbdSelection.toTypedArray()) { _, which ->
                    if (which == 0) { // TBD
                        viewModel.setArrivalTime(null)
                    } else {
                        val arrivalTime = ArrivalTimeValues.getArrivalTime(which - 1) // No TBD here, subtract a value
                        viewModel.setArrivalTime(arrivalTime)
                    }

                }
                .show()
        }
        // Recurrence is only visible in create mode. The current behavior must be non-null and is
        // passed along so the recurrence screen opens with it. The user's choice returns through
        // the request_key_recurrence listener.
        viewBinding.editEventRecurrenceTextField.setOnClickListener {
            val currentRecurrenceBehavior = viewModel.recurrenceBehavior.value!!
            safeNavigate(
                EditEventFragmentDirections.actionEditEventFragmentToRecurrenceFragment(currentRecurrenceBehavior)
            )
        }
        checkEventCapability(EventCapability.canEditPlace, object : EventCapabilityHandler {
            override fun onHasCapabilityOrDenyReason(hasCapability: Boolean, executeCheck: (() -> Unit) -> Unit) {
                // Location selection is scoped to the course id. The chosen place comes back
                // through request_key_select_location, and a newly created place through
                // request_key_edit_location_create.
                viewBinding.editEventLocationTextField.setOnClickListener {
                    executeCheck {
                        safeNavigate(
                            EditEventFragmentDirections.actionEditEventFragmentToSelectLocationFragment(navArgs.course.id)
                        )
                    }
                }
            }

            override fun onDenyReasonMissing() {
                viewBinding.editEventLocationTextField.setEnabled(false)
            }
        })
        // This follows the same pattern as the title field. Typing updates the view model only
        // when the capability is held, and otherwise a tap shows the deny reason.
        checkEventCapability(EventCapability.canEditUserLocationDetail, object : EventCapabilityHandler {
            override fun onHasCapabilityOrDenyReason(hasCapability: Boolean, executeCheck: (() -> Unit) -> Unit) {
                if (hasCapability) {
                    viewBinding.editEventLocationDetailsTextField.editText?.doAfterTextChanged {
                        viewModel.setLocationDetailsValue(it.toString())
                    }
                } else {
                    viewBinding.editEventLocationDetailsTextField.setOnClickListener {
                        executeCheck {}
                    }
                }
            }

            override fun onDenyReasonMissing() {
                viewBinding.editEventLocationDetailsTextField.setEnabled(false)
            }
        })
        // Opponent text uses the same gate: with the capability, edits reach setOpponent, and
        // without it a tap shows the deny reason through executeCheck.
        checkEventCapability(EventCapability.canEditOpponent, object : EventCapabilityHandler {
            override fun onHasCapabilityOrDenyReason(hasCapability: Boolean, executeCheck: (() -> Unit) -> Unit) {
                if (hasCapability) {
                    viewBinding.editEventOpponentTextField.editText?.doAfterTextChanged {
                        viewModel.setOpponent(it.toString())
                    }
                } else {
                    viewBinding.editEventOpponentTextField.setOnClickListener {
                        executeCheck {}
                    }
                }
            }

            override fun onDenyReasonMissing() {
                viewBinding.editEventOpponentTextField.setEnabled(false)
            }
        })
        checkEventCapability(EventCapability.canEditHomeAway, object : EventCapabilityHandler {
            override fun onHasCapabilityOrDenyReason(hasCapability: Boolean, executeCheck: (() -> Unit) -> Unit) {
                viewBinding.editEventHomeAwayTextField.setOnClickListener {
                    executeCheck {
                        // Every HomeAway value is listed, so `which` indexes values() directly,
                        // and the list order follows the enum's declaration order.
                        val homeAwayValues = HomeAway.values()
                        val items = homeAwayValues
                            .map { it.getDisplayString(requireContext()) }
                            .toTypedArray()
                        MaterialAlertDialogBuilder(requireContext())
                            .setItems(items) { _, which ->
                                viewModel.setHomeAway(homeAwayValues[which])
                            }
                            .show()
                    }
                }
            }

            override fun onDenyReasonMissing() {
                viewBinding.editEventHomeAwayTextField.setEnabled(false)
            }
        })
        // Uniform color and notes are not capability-gated. Every change is pushed to the view
        // model, and a null Editable would arrive as the text "null".
        viewBinding.editEventUniformColorTextField.editText?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                viewModel.setUniformColor(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        viewBinding.editEventNotesTextField.editText?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                viewModel.setNotes(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // Observers are registered after every listener is wired. Each one receives the view
        // model's current value once the view lifecycle is started, and that first delivery fills
        // the form.
        observeError()
        observeIsDeleting()
        observeSuccessfullyDeleted()
        observeIsCreating()
        observeSuccessfullyCreated()
        observeIsUpdating()
        observeConfirmRebuild()
        observeSuccessfullyUpdated()
        observeEventType()
        observeStartDate()
        observeStartTime()
        observeDurationHours()
        observeDurationMinutes()
        observeArrivalTime()
        observeRecurrenceBehavior()
        observePlace()
        observeLocationDetails()
        observeEventTitle()
        observeOpponent()
        observeHomeAway()
        observeUniformColor()
        observeScore()
        observeNotes()
        observeUserHasMadeChange()
    }

    /**
     * Decides how one editable area behaves. Create mode, and edit mode where the event holds the
     * capability, both get true and an executeCheck that simply runs the action. Otherwise the
     * first deny reason for that capability is looked up. If there is none, only
     * onDenyReasonMissing is called. If there is one, the handler gets false and an executeCheck
     * that ignores its action and shows the reason's title and subtitle in an OK dialog.
     */
    private fun checkEventCapability(eventCapability: EventCapability, eventCapabilityHandler: EventCapabilityHandler) {
        if (navArgs.event == null) {
            eventCapabilityHandler.onHasCapabilityOrDenyReason(hasCapability = true, executeCheck = { action -> action() })
        } else {
            if (navArgs.event!!.capabilities.contains(eventCapability)) {
                eventCapabilityHandler.onHasCapabilityOrDenyReason(hasCapability = true, executeCheck = { action -> action() })
            } else {
                // If several deny reasons name the same capability, only the first one is shown.
                val denyReason: EventCapabilityDenyReasonDto? = navArgs.event!!.capabilityDenyReasons.firstOrNull { it.capability == eventCapability }
                if (denyReason == null) {
                    eventCapabilityHandler.onDenyReasonMissing()
                    return
                }
                eventCapabilityHandler.onHasCapabilityOrDenyReason(hasCapability = false, executeCheck = { _ ->
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(denyReason.denyReason.displayTitle)
                        .setMessage(denyReason.denyReason.displaySubtitle)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                })
            }
        }
    }

    /**
     * The same shouldHandleEvent() guard wraps every one-shot result in this class: error,
     * deletion, creation, rebuild confirmation and update. Only the view model's own errors arrive
     * here.
     */
    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner, { errorEvent ->
            if (errorEvent.shouldHandleEvent()) {
                val error: MojoError = errorEvent.value
                showErrorDialog(error)
            }
        })
    }

    private fun observeIsDeleting() {
        // Deleting, creating and updating all drive the same fullscreen indicator, which also
        // disables save while it is visible.
        viewModel.isDeleting.observe(viewLifecycleOwner, { isDeleting ->
            setIsFullscreenLoadingIndicatorVisible(isDeleting)
        })
    }

    private fun observeSuccessfullyDeleted() {
        viewModel.successfullyDeleted.observe(viewLifecycleOwner, { deletedEventIdEvent ->
            // If in the back stack, pop the back stack to the schedule fragment and refresh
            // the schedule.
            if (deletedEventIdEvent.shouldHandleEvent()) {
                // When the schedule is already in the back stack, the deleted id is stored on the
                // activity-scoped view model for the schedule to read. The stack is then popped
                // back to the schedule without removing it. Otherwise a new schedule for the
                // course is opened after the delay.
                if (findNavController().isDestinationInBackStack(R.id.scheduleFragment)) {
                    mainViewModel.deletedEventId = deletedEventIdEvent.value.toLong()
                    findNavController().popBackStack(R.id.scheduleFragment, false)
                } else {
                    // The coroutine belongs to the view lifecycle, so leaving the screen during
                    // the delay cancels the navigation.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(READ_REPLICA_LAG_DELAY_MS)
                        safeNavigate(
                            EditEventFragmentDirections.actionEditEventFragmentToScheduleFragment(
                                courseId = navArgs.course.id
                            )
                        )
                    }
                }
            }

        })
    }

    private fun observeIsCreating() {
        viewModel.isCreating.observe(viewLifecycleOwner, { isCreating ->
            setIsFullscreenLoadingIndicatorVisible(isCreating)
        })
    }

    private fun observeSuccessfullyCreated() {
        viewModel.successfullyCreated.observe(viewLifecycleOwner, { eventEvent ->
            if (eventEvent.shouldHandleEvent()) {
                val successfullyCreatedEvent = eventEvent.value
                // A newly created lesson goes on to the lesson-generation screen, and every other
                // type opens the created event's details.
                if (successfullyCreatedEvent.eventType == EventType.lesson) {
                    safeNavigate(
                        EditEventFragmentDirections.actionEditEventFragmentToGenerateLessonFragment(navArgs.course, successfullyCreatedEvent)
                    )
                } else {
                    safeNavigate(
                        EditEventFragmentDirections.actionEditEventFragmentToEventDetailsFragment(
                            course = navArgs.course,
                            event = successfullyCreatedEvent
                        )
                    )
                }
            }
        })
    }

    private fun observeIsUpdating() {
        viewModel.isUpdating.observe(viewLifecycleOwner, { isUpdating ->
            setIsFullscreenLoadingIndicatorVisible(isUpdating)
        })
    }

    /**
     * The payload carries the notify flag and message chosen earlier on the notify-team screen.
     * Either rebuild choice resubmits them through confirmRebuild, so the user is not asked about
     * notification again. The neutral button calls nothing on the view model.
     */
    private fun observeConfirmRebuild() {
        viewModel.confirmRebuild.observe(viewLifecycleOwner, { dataPayloadEvent ->
            // Ask the user whether the lesson schedule should be rebuilt.
            if (dataPayloadEvent.shouldHandleEvent()) {
                val notify = dataPayloadEvent.value.first
                val message: String? = dataPayloadEvent.value.second
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.edit_event_dialog_title_rebuild)
                    .setMessage(R.string.edit_event_dialog_message_rebuild)
                    .setNegativeButton(R.string.edit_event_dialog_action_rebuild_negative) { _, _
                        -> viewModel.confirmRebuild(RebuildChoice.keepActivities, notify, message)
                    }
                    .setPositiveButton(R.string.edit_event_dialog_action_rebuild_positive) { _, _
                        -> viewModel.confirmRebuild(RebuildChoice.rebuildLesson, notify, message)
                    }
                    .setNeutralButton(R.string.edit_event_dialog_action_rebuild_neutral) { _, _
                        -> // Dismiss the dialog
                    }
                    .show()
            }
        })
    }

    private fun observeSuccessfullyUpdated() {
        viewModel.successfullyUpdated.observe(viewLifecycleOwner, { successfullyUpdatedEventParamsEvent ->
            if (successfullyUpdatedEventParamsEvent.shouldHandleEvent()) {
                val successfullyUpdatedEventParams = successfullyUpdatedEventParamsEvent.value

                // The updated event and whether attendance should be refreshed are returned under
                // request_key_event_details_update_event before this screen closes.
                setFragmentResult(
                    "request_key_event_details_update_event",
                    bundleOf(
                        "bundle_key_event" to successfullyUpdatedEventParams.event,
                        "bundle_key_should_refresh_attendance" to successfullyUpdatedEventParams.shouldRefreshAttendance
                    )
                )
                // The interceptor is cleared first, so a successful update leaves without the
                // discard dialog even though userHasMadeChange is still true.
                setBackUpInterceptor(null)
                navigateUp()
            }
        })
    }

    private fun observeEventType() {
        viewModel.eventType.observe(viewLifecycleOwner, { eventType ->
            viewBinding.editEventEventTypeTextField.setText(eventType.getDisplayString(requireContext()))
            // Type-specific rows are shown or hidden here. Competition shows opponent, home/away
            // and uniform but hides the custom title. customEvent shows all four, and lesson hides
            // all four.
            when (eventType) {
                EventType.competition -> {
                    viewBinding.editEventDisplayTitleImageView.setVisibility(View.GONE)
                    viewBinding.editEventDisplayTitleTextField.setVisibility(View.GONE)

                    viewBinding.editEventOpponentImageView.setVisibility(View.VISIBLE)
                    viewBinding.editEventOpponentTextField.setVisibility(View.VISIBLE)

                    viewBinding.editEventHomeAwayImageView.setVisibility(View.VISIBLE)
                    viewBinding.editEventHomeAwayTextField.setVisibility(View.VISIBLE)

                    viewBinding.editEventUniformColorImageView.setVisibility(View.VISIBLE)
                    viewBinding.editEventUniformColorTextField.setVisibility(View.VISIBLE)
                }
                EventType.customEvent -> {
                    viewBinding.editEventDisplayTitleImageView.setVisibility(View.VISIBLE)
                    viewBinding.editEventDisplayTitleTextField.setVisibility(View.VISIBLE)

                    viewBinding.editEventOpponentImageView.setVisibility(View.VISIBLE)
                    viewBinding.editEventOpponentTextField.setVisibility(View.VISIBLE)

                    viewBinding.editEventHomeAwayImageView.setVisibility(View.VISIBLE)
                    viewBinding.editEventHomeAwayTextField.setVisibility(View.VISIBLE)

                    viewBinding.editEventUniformColorImageView.setVisibility(View.VISIBLE)
                    viewBinding.editEventUniformColorTextField.setVisibility(View.VISIBLE)
                }
                EventType.lesson -> {
                    viewBinding.editEventDisplayTitleImageView.setVisibility(View.GONE)
                    viewBinding.editEventDisplayTitleTextField.setVisibility(View.GONE)

                    viewBinding.editEventOpponentImageView.setVisibility(View.GONE)
                    viewBinding.editEventOpponentTextField.setVisibility(View.GONE)

                    viewBinding.editEventHomeAwayImageView.setVisibility(View.GONE)
                    viewBinding.editEventHomeAwayTextField.setVisibility(View.GONE)

                    viewBinding.editEventUniformColorImageView.setVisibility(View.GONE)
                    viewBinding.editEventUniformColorTextField.setVisibility(View.GONE)
                }
                // An unknown type cannot be edited. The fullscreen indicator is shown, which also
                // disables save, and the error dialog's button navigates up.
                EventType.unknown -> {
                    setIsFullscreenLoadingIndicatorVisible(true)
                    val mojoError = errorUtils.createMojoError(getString(R.string.error_unsupported_event_type_message), null, null)
                    showErrorDialog(mojoError) { _, _ ->
                        navigateUp()
                    }
                }
            }
        })
    }

    private fun observeStartDate() {
        viewModel.startDate.observe(viewLifecycleOwner, { startDate ->
            viewBinding.editEventDateTextField.setText(dateFormatter.format(startDate))
        })
    }

    private fun observeStartTime() {
        viewModel.startTime.observe(viewLifecycleOwner, { startTime ->
            viewBinding.editEventStartTimeTextField.setText(timeFormatter.format(startTime))
        })
    }

    private fun observeDurationHours() {
        viewModel.durationHours.observe(viewLifecycleOwner, { durationHoursValue ->
            if (durationHoursValue == 0) {
                // UX requirement: When the hours duration is set to zero and the minute duration is less than the
                // minimum minute duration for the event type, the minute duration should be updated to meet the
                // minimum minute duration for the event type.
                val durationMinutesValue = viewModel.durationMinutes.value!!
                // Suppose the hours change from 1 to 0 while minutes are 15. A lesson is raised to
                // 30 and any other type keeps 15. With 3 minutes, a non-lesson is raised to 5.
                // Writing back here triggers observeDurationMinutes, which updates the minutes
                // text.
                val eventType = viewModel.eventType.value
                if (eventType == EventType.lesson) {
                    if (durationMinutesValue < 30) {
                        viewModel.setDurationMinutes(30)
                    }
                } else {
                    if (durationMinutesValue < 5) {
                        viewModel.setDurationMinutes(5)
                    }
                }
            }
            // The hours text is refreshed after any minute correction, using the quantity-based
            // display string.
            viewBinding.editEventDurationHoursTextField.setText(DurationValues.getHoursDisplayStringByQuantity(requireContext(), durationHoursValue))
        })
    }

    private fun observeDurationMinutes() {
        viewModel.durationMinutes.observe(viewLifecycleOwner, { durationMinutesValue ->
            viewBinding.editEventDurationMinutesTextField.setText(DurationValues.getMinutesDisplayStringByQuantity(requireContext(), durationMinutesValue))
        })
    }

    private fun observeArrivalTime() {
        // A null arrival time is the TBD choice from the picker, and it clears the field.
        viewModel.arrivalTimeMinutes.observe(viewLifecycleOwner, { arrivalTimeValue ->
            if (arrivalTimeValue == null) {
                viewBinding.editEventArrivalTimeTextField.setText(null)
            } else {
                viewBinding.editEventArrivalTimeTextField.setText(ArrivalTimeValues.getDisplayString(requireContext(), arrivalTimeValue))
            }
        })
    }

    private fun observeRecurrenceBehavior() {
        viewModel.recurrenceBehavior.observe(viewLifecycleOwner, { recurrenceBehavior ->
            when (recurrenceBehavior.eventRepeatBehavior as EventRepeatBehavior) {
                EventRepeatBehavior.none -> {
                    viewBinding.editEventRecurrenceTextField.setText(getString(R.string.edit_event_repeats_never))
                }
                EventRepeatBehavior.day -> {
                    when (recurrenceBehavior.endBehavior as EditEventViewModel.RecurrenceBehavior.EndBehavior) {
                        EditEventViewModel.RecurrenceBehavior.EndBehavior.Occurrences -> {
                            viewBinding.editEventRecurrenceTextField.setText(
                                getString(R.string.edit_event_repeats_after_occurrences, recurrenceBehavior.occurrences)
                            )
                        }
                        EditEventViewModel.RecurrenceBehavior.EndBehavior.Date -> {
                            viewBinding.editEventRecurrenceTextField.setText(
                                getString(R.string.edit_event_repeats_on_date, dateFormatter.format(recurrenceBehavior.endLocalDate))
                            )
                        }
                        else -> {}
                    }
                }
                else -> {} // We're only interested in non-repeating events and daily events.
            }
        })
    }

    private fun observePlace() {
        // A null place clears the location text.
        viewModel.place.observe(viewLifecycleOwner, { place ->
            viewBinding.editEventLocationTextField.setText(
                place?.getDisplayString()
            )
        })
    }

    private fun observeLocationDetails() {
        // Each emission replaces the focus listener, so it uses the latest label. A focused or
        // filled field shows the plain label, and an empty unfocused field shows the longer hint
        // built from that label.
        viewModel.locationDetails.observe(viewLifecycleOwner, { locationDetails ->
            viewBinding.editEventLocationDetailsTextField.editText!!.setOnFocusChangeListener { _, hasFocus ->
                // Show the longer hint only while the field is empty and unfocused
                if (hasFocus) {
                    viewBinding.editEventLocationDetailsTextField.setHint(locationDetails.label)
                } else {
                    if (viewBinding.editEventLocationDetailsTextField.editText!!.text.isNullOrEmpty()) {
                        viewBinding.editEventLocationDetailsTextField.setHint(getString(R.string.edit_event_location_details_hint, locationDetails.label))
                    } else {
                        viewBinding.editEventLocationDetailsTextField.setHint(locationDetails.label)
                    }
                }
            }

            // The value is written only when it differs from what is shown, so text the user just
            // typed, which returns through setLocationDetailsValue, is not rewritten. After a
            // write the hint is recomputed with the same rules as the focus listener, because
            // setText may have emptied or filled the field.
            if (locationDetails.value != viewBinding.editEventLocationDetailsTextField.text.toString()) {
                viewBinding.editEventLocationDetailsTextField.setText(locationDetails.value)
                if (viewBinding.editEventLocationDetailsTextField.editText!!.isFocused) {
                    viewBinding.editEventLocationDetailsTextField.setHint(locationDetails.label)
                } else {
                    if (viewBinding.editEventLocationDetailsTextField.editText!!.text.isNullOrEmpty()) {
                        viewBinding.editEventLocationDetailsTextField.setHint(getString(R.string.edit_event_location_details_hint, locationDetails.label))
                    } else {
                        viewBinding.editEventLocationDetailsTextField.setHint(locationDetails.label)
                    }
                }
            }
        })
    }

    private fun observeEventTitle() {
        viewModel.displayTitle.observe(viewLifecycleOwner, { displayTitle ->
            if (displayTitle != viewBinding.editEventDisplayTitleTextField.text.toString()) {
                viewBinding.editEventDisplayTitleTextField.setText(displayTitle)
            }
        })
    }

    private fun observeOpponent() {
        viewModel.opponent.observe(viewLifecycleOwner, { opponent ->
            if (opponent != viewBinding.editEventOpponentTextField.text.toString()) {
                viewBinding.editEventOpponentTextField.setText(opponent)
            }
        })
    }

    private fun observeHomeAway() {
        viewModel.homeAway.observe(viewLifecycleOwner, { homeAway ->
            viewBinding.editEventHomeAwayTextField.setText(homeAway?.getDisplayString(requireContext()))
        })
    }

    private fun observeUniformColor() {
        viewModel.uniformColor.observe(viewLifecycleOwner, { uniformColor ->
            if (uniformColor != viewBinding.editEventUniformColorTextField.text.toString()) {
                viewBinding.editEventUniformColorTextField.setText(uniformColor)
            }
        })
    }

    private fun observeScore() {
        viewModel.score.observe(viewLifecycleOwner, { score ->
            if (score?.displayString != viewBinding.editEventScoreTextField.text.toString()) {
                viewBinding.editEventScoreTextField.setText(score?.displayString)
            }
        })
    }

    private fun observeNotes() {
        viewModel.notes.observe(viewLifecycleOwner, { notes ->
            if (notes != viewBinding.editEventNotesTextField.text.toString()) {
                viewBinding.editEventNotesTextField.setText(notes)
            }
        })
    }

    /**
     * Visual validation is switched on at the first save attempt, so errors appear only after the
     * user tries to save. Only the display-title field takes part in it. A valid form goes to the
     * notify-team screen as Save or Update, and the real work starts when its result reaches the
     * listener registered in onCreate.
     */
    private fun onSaveButtonClicked() {
        setIsVisualValidationEnabled(true)
        if (isValid()) {
            val action = if (navArgs.event == null) NotifyTeamFragment.Action.Save else NotifyTeamFragment.Action.Update
            safeNavigate(
                EditEventFragmentDirections.actionEditEventFragmentToNotifyTeamFragment(action)
            )
        }
    }

    private fun observeUserHasMadeChange() {
        viewModel.userHasMadeChange.observe(viewLifecycleOwner, { userHasMadeChange ->
            val initialIsValid = navArgs.event == null
            viewBinding.editEventToolbarActionSaveButton.setEnabled(userHasMadeChange || initialIsValid)
        })
    }

    private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
        viewBinding.editEventDisplayTitleTextField.setIsVisualValidationEnabled(isEnabled)
    }

    private fun isValid(): Boolean {
        return viewBinding.editEventDisplayTitleTextField.isValid()
    }

    internal fun onDeleteButtonClicked() {
        // Delete also goes through the notify-team screen, and the delete itself runs from that
        // screen's result through onDelete.
        safeNavigate(
            EditEventFragmentDirections.actionEditEventFragmentToNotifyTeamFragment(
                NotifyTeamFragment.Action.Delete,
            )
        )
    }

    /**
     * Create or update is chosen by the same null-event test that sets up the rest of the screen.
     */
    private fun onSave(notify: Boolean, message: String?) {
        if (navArgs.event == null) {
            viewModel.createEvent(notify, message)
        } else {
            viewModel.updateEvent(notify, message)
        }
    }

    private fun onDelete(notify: Boolean, message: String?) {
        viewModel.deleteEvent(notify, message)
    }

    /**
     * When the indicator hides, save's state comes from userHasMadeChange alone, without the
     * create-mode allowance that observeUserHasMadeChange applies.
     */
    private fun setIsFullscreenLoadingIndicatorVisible(isVisible: Boolean) {
        if (isVisible) {
            viewBinding.editEventProgressIndicator.setVisibility(View.VISIBLE)
            viewBinding.editEventToolbarActionSaveButton.setEnabled(false)
        } else {
            viewBinding.editEventProgressIndicator.setVisibility(View.GONE)
            viewBinding.editEventToolbarActionSaveButton.setEnabled(
                viewModel.userHasMadeChange.value ?: false // Explicitly manage in case of null
            )
        }
    }

    internal fun onCancelButtonClicked() {
    }

    /**
     * This is the callback pair that checkEventCapability calls. The first method gets whether the
     * capability is held, plus an executeCheck that either runs the given action or shows the deny
     * reason. The second is called alone when the capability is absent and no reason exists.
     */
    interface EventCapabilityHandler {
        fun onHasCapabilityOrDenyReason(hasCapability: Boolean, executeCheck: (() -> Unit) -> Unit)
        fun onDenyReasonMissing()
    }

    /**
     * This is the navigation graph id of this screen.
     */
    override val destinationId: Int
        get() = R.id.editEventFragment

}
