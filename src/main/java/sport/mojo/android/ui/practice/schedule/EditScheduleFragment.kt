/*
 * Runs a form that either adds a practice to a team schedule or edits or deletes an existing one,
 * choosing the mode by whether the navigation arguments carry a lesson. Navigation arguments seed
 * the view model through setLessons. After that, the fragment only renders the view model's
 * LiveData and forwards the user's picks and button presses back to it. Create, rebuild and delete
 * each finish with a success event that hands the resulting lesson list to the caller as a
 * fragment result under REQUEST_KEY_EDIT_SCHEDULE and then navigates up. The recurrence screen
 * sends its choice back through a separate fragment result that onCreate listens for.
 */
package sport.mojo.android.ui.practice.schedule

import sport.mojo.android.ui.BaseBottomButtonFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.InclusionMode
import sport.mojo.android.api.model.LessonRepeatBehavior
import sport.mojo.android.databinding.FragmentEditScheduleBinding
import sport.mojo.android.ui.practice.schedule.EditScheduleViewModel.RecurrenceBehavior.EndBehavior
import sport.mojo.android.util.DateTimeUtils
import sport.mojo.android.util.preset.PracticeDurationValues

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class EditScheduleFragment : Hilt_EditScheduleFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the getter below throws if it
     * is read outside that span.
     */
    private var _viewBinding: FragmentEditScheduleBinding? = null
    private val viewBinding: FragmentEditScheduleBinding
        get() = _viewBinding!!

    private val viewModel: EditScheduleViewModel by viewModels()

    private val navArgs: EditScheduleFragmentArgs by navArgs()

    /**
     * Localized formatters, so the date and time text follows the device locale rather than a
     * fixed pattern.
     */
    private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
    private val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentEditScheduleBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view hierarchy alive
        // while it sits on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun getScreen(): MojoAnalytics.Screen = MojoAnalytics.Screen.TeamScheduleEditOrDelete

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than with the view so that it exists before the recurrence
        // screen returns; the result is delivered once this fragment is started again.
        setFragmentResultListener("request_key_recurrence") { _, bundle ->
            val recurrenceBehavior: EditScheduleViewModel.RecurrenceBehavior? =
                bundle.getParcelable("bundle_key_recurrence_behavior")
            // The sender must put a RecurrenceBehavior under this key; the !! assumes it is there.
            viewModel.setRecurrenceBehavior(recurrenceBehavior!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.editScheduleToolbar.setNavigationOnClickListener { navigateUp() }

        // The indicator only signals deletion, so it starts hidden and observeIsDeleting shows it.
        viewBinding.editScheduleProgressIndicator.hide()

        // Must run before liteLesson is read on the next line, since that value decides between
        // add mode and edit mode.
        viewModel.setLessons(navArgs.liteLesson, navArgs.scheduledLiteLessons)

        if (viewModel.liteLesson == null) {
            viewBinding.editScheduleToolbar.setTitle(R.string.edit_schedule_add_practice)

            // Each existing lesson start is reduced to its local calendar day and then expressed
            // as UTC millis, because the date picker represents days as UTC midnight millis.
            val existingLessonMillis: List<Long> = navArgs.scheduledLiteLessons.map { liteLessonDto ->
                DateTimeUtils.toUtcMillis(
                    DateTimeUtils.toLocalDateInSystemZone(liteLessonDto.startTime)
                )
            }
            // allOf accepts a day only if every validator accepts it, so a day must pass the
            // scheduled-lesson check and also be today or later.
            val validator = CompositeDateValidator.allOf(
                listOf(
                    ScheduledLessonDateValidator(existingLessonMillis),
                    DateValidatorPointForward.now()
                )
            )
            // setStart begins the calendar range at today's month, so the user cannot browse back
            // to earlier months.
            val constraints = CalendarConstraints.Builder()
                .setValidator(validator)
                .setStart(MaterialDatePicker.todayInUtcMilliseconds())
                .build()
            val datePicker = MaterialDatePicker.Builder
                .datePicker()
                .setCalendarConstraints(constraints)
                .build()
            // The picker reports the chosen day as UTC millis, which is turned back into a
            // LocalDate before it reaches the view model.
            datePicker.addOnPositiveButtonClickListener { selectedMillis ->
                val localDate: LocalDate = DateTimeUtils.utcMillisToLocalDate(selectedMillis)
                viewModel.setStartDate(localDate)
            }

            // The repeat controls appear only in add mode; edit mode hides them below, so
            // recurrence cannot be changed on an existing lesson.
            viewBinding.editScheduleRepeatLabelTextView.visibility = View.VISIBLE
            viewBinding.editScheduleRepeatsTextView.visibility = View.VISIBLE

            viewBinding.editScheduleRepeatsTextView.setOnClickListener {
                // The current recurrence choice is passed to the recurrence screen, which returns
                // its result through request_key_recurrence.
                val recurrenceBehavior = viewModel.recurrenceBehavior.value!!
                val directions = EditScheduleFragmentDirections
                    .actionEditScheduleFragmentToRecurrenceFragment(recurrenceBehavior)
                safeNavigate(directions)
            }

            viewBinding.editScheduleDateTextView.setOnClickListener {
                // The picker is built once per view, so reopening it keeps the same constraints
                // and listener.
                datePicker.show(childFragmentManager, datePicker.toString())
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.ScreenViewed(MojoAnalytics.Screen.TeamScheduleAddDate)
                )
            }
        } else {
            viewBinding.editScheduleToolbar.setTitle(R.string.edit_schedule_edit_practice)
            // Only edit mode gets the toolbar menu, so delete is never offered for a lesson that
            // does not exist yet.
            viewBinding.editScheduleToolbar.inflateMenu(R.menu.menu_edit_schedule)
            viewBinding.editScheduleToolbar.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.menu_item_edit_schedule_delete) {
                    onDeleteButtonClicked()
                    true
                } else {
                    false
                }
            }

            viewBinding.editScheduleRepeatLabelTextView.visibility = View.GONE
            viewBinding.editScheduleRepeatsTextView.visibility = View.GONE
        }

        viewBinding.editScheduleStartTimeTextView.setOnClickListener {
            // A new picker is built on each click and seeded from the current start time.
            // MaterialTimePicker takes and returns hours in 0 to 23 even in 12-hour display, so
            // 18:30 shows as 6:30 PM, and picking 7:15 PM gives hour 19 and LocalTime 19:15.
            val timePicker = MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(viewModel.startTime.value!!.hour)
                .setMinute(viewModel.startTime.value!!.minute)
                .setTitleText(R.string.edit_schedule_start_time)
                .build()
            timePicker.addOnPositiveButtonClickListener {
                val localTime = LocalTime.of(timePicker.hour, timePicker.minute)
                viewModel.setStartTime(localTime)
            }
            timePicker.show(childFragmentManager, TAG_TIME_PICKER)
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.ScreenViewed(MojoAnalytics.Screen.TeamScheduleAddTime)
            )
        }

        viewBinding.editSchedulePracticeLengthTextView.setOnClickListener {
            // checkedItem is captured by both dialog callbacks: tapping a row only updates it,
            // Update reads it, and Cancel discards it, so the view model changes only on Update.
            var checkedItem = viewModel.durationMinutes.value!!.let {
                PracticeDurationValues.getPosition(it)
            }
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.edit_schedule_practice_length)
                .setNeutralButton(R.string.edit_schedule_dialog_cancel) { _, _ -> }
                .setPositiveButton(R.string.edit_schedule_dialog_update) { _, _ ->
                    val newDurationMinutes = PracticeDurationValues.getDuration(checkedItem)
                    viewModel.setDurationMinutes(newDurationMinutes)
                }
                .setSingleChoiceItems(
                    PracticeDurationValues.getDurationDisplayStrings(requireContext()).toTypedArray(),
                    checkedItem
                ) { _, which ->
                    checkedItem = which
                }.show()
        }

        setBottomButtonTextResource(R.string.edit_schedule_action_save)
        // Save has three paths: create in add mode, ask which occurrences to change for a
        // recurring lesson, or change only this occurrence for a one-off lesson.
        setBottomButtonOnClickListener {
            if (viewModel.liteLesson == null) {
                viewModel.createLesson()
            } else {
                if (viewModel.liteLesson!!.isRecurring) {
                    val choiceThis = getString(R.string.edit_schedule_dialog_option_this)
                    val choiceRecurring = getString(R.string.edit_schedule_dialog_option_recurring)
                    val choices = arrayOf(choiceThis, choiceRecurring)
                    // Index 0 is the "this occurrence" choice and index 1 is the "recurring"
                    // choice, matching the order in choices; 0 maps to singleOccurrence and 1 maps
                    // to future.
                    var checkedItem = 0
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.edit_schedule_dialog_title_update_recurring)
                        .setNeutralButton(R.string.edit_schedule_dialog_cancel) { _, _ -> }
                        .setPositiveButton(R.string.edit_schedule_dialog_update) { _, _ ->
                            if (checkedItem == 0) {
                                viewModel.setInclusionMode(InclusionMode.singleOccurrence)
                            } else {
                                viewModel.setInclusionMode(InclusionMode.future)
                            }
                            // The inclusion mode is set first because rebuildLessons is called
                            // without arguments and runs after it.
                            viewModel.rebuildLessons()
                        }
                        .setSingleChoiceItems(choices, checkedItem) { _, which ->
                            checkedItem = which
                        }.show()
                } else {
                    // A lesson that does not repeat has only one occurrence, so no choice dialog
                    // is shown.
                    viewModel.setInclusionMode(InclusionMode.singleOccurrence)
                    viewModel.rebuildLessons()
                }
            }
        }

        // Every observer uses viewLifecycleOwner, so callbacks stop when the view is destroyed and
        // never reach the cleared binding.
        observeError()
        observeIsDeleting()
        observeSuccessfullyDeleted()
        observeIsCreating()
        observeSuccessfullyCreated()
        observeIsRebuilding()
        observeConfirmRebuildLessons()
        observeSuccessfullyRebuilt()

        observeStartDate()
        observeStartTime()
        observeDuration()
        observeRecurrenceBehavior()
    }

    private fun observeError() {
        // The body runs only when shouldHandleEvent returns true, which keeps a redelivered event,
        // such as one seen again after the view is recreated, from reopening the dialog.
        viewModel.error.observe(viewLifecycleOwner) { dataEvent ->
            if (dataEvent.shouldHandleEvent()) {
                showErrorDialog(dataEvent.value)
            }
        }
    }

    private fun observeIsDeleting() {
        // Deletion uses the top progress indicator, while create and rebuild use the bottom
        // button's loading state.
        viewModel.isDeleting.observe(viewLifecycleOwner) { isDeleting ->
            if (isDeleting) {
                viewBinding.editScheduleProgressIndicator.show()
            } else {
                viewBinding.editScheduleProgressIndicator.hide()
            }
        }
    }

    private fun observeSuccessfullyDeleted() {
        viewModel.successfullyDeleted.observe(viewLifecycleOwner) { dataEvent ->
            if (dataEvent.shouldHandleEvent()) {
                val lessons = dataEvent.value
                // Add, edit and delete all return the updated lesson list under the same request
                // and bundle keys, so the caller handles every outcome with one listener.
                val bundle = bundleOf(BUNDLE_KEY_LITE_LESSONS to lessons)
                setFragmentResult(REQUEST_KEY_EDIT_SCHEDULE, bundle)
                navigateUp()
            }
        }
    }

    private fun observeIsCreating() {
        // isCreating and isRebuilding both drive the same bottom-button loading state, so the most
        // recent emission from either one decides it.
        viewModel.isCreating.observe(viewLifecycleOwner) { isCreating ->
            setBottomButtonIsLoading(isCreating)
        }
    }

    private fun observeSuccessfullyCreated() {
        viewModel.successfullyCreated.observe(viewLifecycleOwner) { dataEvent ->
            if (dataEvent.shouldHandleEvent()) {
                val lessons = dataEvent.value
                val bundle = bundleOf(BUNDLE_KEY_LITE_LESSONS to lessons)
                setFragmentResult(REQUEST_KEY_EDIT_SCHEDULE, bundle)
                navigateUp()
            }
        }
    }

    private fun observeIsRebuilding() {
        viewModel.isRebuilding.observe(viewLifecycleOwner) { isRebuilding ->
            setBottomButtonIsLoading(isRebuilding)
        }
    }

    private fun observeConfirmRebuildLessons() {
        viewModel.confirmRebuildLessons.observe(viewLifecycleOwner) { dataEvent ->
            if (dataEvent.shouldHandleEvent()) {
                // The view model can ask for a second confirmation after rebuildLessons; only the
                // Confirm button continues through confirmRebuildLessons, and Cancel leaves the
                // lessons unchanged.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.edit_schedule_dialog_title_change)
                    .setMessage(R.string.edit_schedule_dialog_message_change)
                    .setNeutralButton(R.string.edit_schedule_dialog_cancel) { _, _ -> }
                    .setPositiveButton(R.string.edit_schedule_dialog_confirm) { _, _ ->
                        viewModel.confirmRebuildLessons()
                    }.show()
            }
        }
    }

    private fun observeSuccessfullyRebuilt() {
        viewModel.successfullyRebuilt.observe(viewLifecycleOwner) { dataEvent ->
            if (dataEvent.shouldHandleEvent()) {
                val lessons = dataEvent.value
                val bundle = bundleOf(BUNDLE_KEY_LITE_LESSONS to lessons)
                setFragmentResult(REQUEST_KEY_EDIT_SCHEDULE, bundle)
                navigateUp()
            }
        }
    }

    /**
     * Reached only from the edit-mode menu, where liteLesson is non-null, which the !! relies on.
     */
    private fun onDeleteButtonClicked() {
        if (viewModel.liteLesson!!.isRecurring) {
            val choiceThis = getString(R.string.edit_schedule_dialog_option_this)
            val choiceRecurring = getString(R.string.edit_schedule_dialog_option_recurring)
            val choices = arrayOf(choiceThis, choiceRecurring)
            // Same index mapping as the save dialog: 0 deletes only this occurrence and 1 deletes
            // it and future ones.
            var checkedItem = 0
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.edit_schedule_dialog_title_delete_recurring)
                .setNeutralButton(R.string.edit_schedule_dialog_cancel) { _, _ -> }
                .setPositiveButton(R.string.edit_schedule_dialog_delete) { _, _ ->
                    if (checkedItem == 0) {
                        viewModel.deleteLesson(InclusionMode.singleOccurrence)
                    } else {
                        viewModel.deleteLesson(InclusionMode.future)
                    }
                }.setSingleChoiceItems(choices, checkedItem) { _, which ->
                    checkedItem = which
                }.show()
        } else {
            // A one-off lesson gets a plain confirmation with no choice, and it is always deleted
            // as a single occurrence.
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.edit_schedule_dialog_title_delete_single)
                .setNeutralButton(R.string.edit_schedule_dialog_cancel) { _, _ -> }
                .setPositiveButton(R.string.edit_schedule_dialog_delete) { _, _ ->
                    viewModel.deleteLesson(InclusionMode.singleOccurrence)
                }.show()
        }
    }

    private fun observeStartDate() {
        viewModel.startDate.observe(viewLifecycleOwner) { date ->
            viewBinding.editScheduleDateTextView.text = dateFormatter.format(date)
        }
    }

    private fun observeStartTime() {
        viewModel.startTime.observe(viewLifecycleOwner) { time ->
            viewBinding.editScheduleStartTimeTextView.text = timeFormatter.format(time)
        }
    }

    private fun observeDuration() {
        viewModel.durationMinutes.observe(viewLifecycleOwner) { durationMinutes ->
            viewBinding.editSchedulePracticeLengthTextView.text =
                PracticeDurationValues.getDisplayString(requireContext(), durationMinutes)
        }
    }

    private fun observeRecurrenceBehavior() {
        // The text is set only for a lesson that never repeats and for daily repeats; for daily
        // repeats it depends on whether the series ends on a date or after a count.
        viewModel.recurrenceBehavior.observe(viewLifecycleOwner) { behavior ->
            when (behavior.lessonRepeatBehavior) {
                LessonRepeatBehavior.none ->
                    viewBinding.editScheduleRepeatsTextView.text =
                        getString(R.string.edit_schedule_repeats_never)

                LessonRepeatBehavior.day -> {
                    when (behavior.endBehavior as EndBehavior) {
                        EndBehavior.Date -> {
                            // The end date uses the same long localized formatter as the start
                            // date field.
                            val formattedDate = dateFormatter.format(behavior.getEndLocalDate())
                            viewBinding.editScheduleRepeatsTextView.text =
                                getString(R.string.edit_schedule_repeats_on_date, formattedDate)
                        }

                        EndBehavior.Occurrences -> {
                            // The occurrence count fills the string resource's format argument, so
                            // for example 5 is inserted as the number of repeats.
                            viewBinding.editScheduleRepeatsTextView.text =
                                getString(
                                    R.string.edit_schedule_repeats_after_occurrences,
                                    behavior.occurrences
                                )
                        }

                        else -> {} // Noop
                    }
                }

                else -> {} // Noop
            }
        }
    }

    companion object {
        /**
         * Public so that the calling screen can register for REQUEST_KEY_EDIT_SCHEDULE and read
         * the lesson list under this key.
         */
        const val BUNDLE_KEY_LITE_LESSONS: String = "bundle_key_lite_lessons"
        const val REQUEST_KEY_EDIT_SCHEDULE: String = "request_key_edit_schedule"

        /**
         * Tag under which the time picker is added to childFragmentManager.
         */
        private const val TAG_TIME_PICKER = "tag_time_picker"
    }
}
