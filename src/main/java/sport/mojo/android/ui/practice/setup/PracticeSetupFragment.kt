/*
 * A practice-settings screen that seeds PracticeSetupViewModel with the course and lesson from its
 * navigation arguments. The user edits attending coaches, practice length, number of players and
 * space available through Material dialogs. Each dialog reads the current LiveData value and keeps
 * its pending choice in a local variable, writing back to the view model only on OK, after which
 * the matching observer redraws the text view. The bottom button calls save(); a confirmSave event
 * opens a dialog whose OK calls confirmSave(), and a successfullySaved event navigates up.
 */
package sport.mojo.android.ui.practice.setup

import sport.mojo.android.ui.BaseBottomButtonFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.InstructorDto
import sport.mojo.android.databinding.FragmentPracticeSetupBinding
import sport.mojo.android.util.preset.PracticeDurationValues
import sport.mojo.android.util.preset.RosterValues

/**
 * Hilt generates Hilt_PracticeSetupFragment as a subclass of BaseBottomButtonFragment, so this
 * class gets the bottom-button helpers and injection through that generated parent.
 */
@AndroidEntryPoint(BaseBottomButtonFragment::class)
class PracticeSetupFragment : Hilt_PracticeSetupFragment() {

    private val viewModel: PracticeSetupViewModel by viewModels()
    private val navArgs: PracticeSetupFragmentArgs by navArgs()
    /**
     * Index-aligned with instructorDisplayStrings; both are assigned in onViewCreated before any
     * observer is registered, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var instructors: List<InstructorDto>
    private lateinit var instructorDisplayStrings: List<String>

    private var _viewBinding: FragmentPracticeSetupBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentPracticeSetupBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding before super releases the view hierarchy, while the fragment itself
        // may outlive its view.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.PracticeSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // configuring the fragment
        viewBinding.practiceSetupToolbar.setNavigationOnClickListener { navigateUp() }
        setBottomButtonTextResource(R.string.practice_setup_action)
        setBottomButtonOnClickListener { onSaveButtonClicked() }

        viewModel.setData(navArgs.course, navArgs.lesson)

        // loading instructors for the dialog
        instructors = navArgs.course.instructors
        // Builds labels like "Sam R." from "Sam" and "Reed"; familyName[0] requires a non-empty
        // family name.
        instructorDisplayStrings = instructors.map { "${it.givenName} ${it.familyName[0]}." }

        // coaches selection dialog
        viewBinding.practiceSetupCoachesAttendingTextView.setOnClickListener {
            // Rebuilt from the view model on every open, so toggles made in a cancelled dialog are
            // discarded.
            val checkedItems = arrayListOf<Boolean>()

            instructors.forEach {
                // The !! requires instructorsAttendingIds to already hold a list, which the view
                // model must provide after setData.
                checkedItems.add(it.id in viewModel.instructorsAttendingIds.value!!)
            }

            val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.practice_setup_coaches_attending)
                .setNeutralButton(R.string.practice_setup_dialog_cancel) { _, _ ->
                    // do nothing
                }
                .setPositiveButton(R.string.practice_setup_dialog_ok) { _, _ ->
                    val instructorIds = arrayListOf<Long>()

                    // Maps checked positions back to IDs, e.g. instructors with IDs 5 and 9
                    // checked as [true, false] give [5].
                    checkedItems.forEachIndexed { idx, selected ->
                        if (selected) {
                            instructorIds.add(instructors[idx].id)
                        }
                    }

                    viewModel.setInstructorsAttending(instructorIds)
                }

            // The dialog receives a copy via toBooleanArray, so the listener must write each
            // toggle into checkedItems for the OK handler to see it.
            dialogBuilder.setMultiChoiceItems(
                instructorDisplayStrings.toTypedArray(),
                checkedItems.toBooleanArray()
            ) { _, idx, isSelected ->
                checkedItems[idx] = isSelected
            }.show()
        }

        // practice length dialog
        viewBinding.practiceSetupPracticeLengthTextView.setOnClickListener {
            // var because the single-choice listener below overwrites it; the OK handler treats -1
            // as no selection and then leaves the length unchanged.
            var checkedPos = PracticeDurationValues.getPosition(viewModel.practiceLength.value!!)

            val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.practice_setup_practice_length)
                .setNeutralButton(R.string.practice_setup_dialog_cancel) { _, _ ->
                    // do nothing
                }
                .setPositiveButton(R.string.practice_setup_dialog_ok) { _, _ ->
                    if (checkedPos != -1) {
                        // Relies on getDurationDisplayStrings listing durations in the same order
                        // that getDuration indexes them.
                        val selectedDuration = PracticeDurationValues.getDuration(checkedPos)
                        viewModel.setPracticeLength(selectedDuration)
                    }
                }

            dialogBuilder.setSingleChoiceItems(
                PracticeDurationValues.getDurationDisplayStrings(requireContext()).toTypedArray(),
                checkedPos
            ) { _, pos ->
                checkedPos = pos
            }.show()
        }

        // number of players dialog
        viewBinding.practiceSetupNumberOfPlayersTextView.setOnClickListener {
            val rosterSizes = RosterValues.getRosterSizes()

            // indexOf gives -1 when the current count is not a listed roster size; the dialog then
            // opens with nothing checked.
            var checkedPos = rosterSizes.indexOf(viewModel.numberOfPlayers.value!!)

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.practice_setup_number_of_players)
                .setNeutralButton(R.string.practice_setup_dialog_cancel) { _, _ ->
                    // do nothing
                }
                .setPositiveButton(R.string.practice_setup_dialog_ok) { _, _ ->
                    if (checkedPos != -1) {
                        // The list is fetched again here; the index is valid only if
                        // getRosterSizes and getRosterDisplayStrings share order and length.
                        viewModel.setNumberOfPlayers(RosterValues.getRosterSizes()[checkedPos])
                    }
                }
                .setSingleChoiceItems(
                    RosterValues.getRosterDisplayStrings().toTypedArray(),
                    checkedPos
                ) { _, pos ->
                    checkedPos = pos
                }
                .show()
        }

        // space available dialog
        viewBinding.practiceSetupSpaceAvailableTextView.setOnClickListener {
            val spaceAvailableLabels = navArgs.course.subjectDto.spaceAvailableLabels
            val spaceAvailableStrings = spaceAvailableLabels.map { it.label }
            // Matches on value, not label; if no label carries the current value, checkedPos stays
            // -1 and OK changes nothing.
            var checkedPos = navArgs.course.subjectDto.spaceAvailableLabels.indexOfFirst {
                it.value == viewModel.spaceAvailable.value
            }

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.practice_setup_space_available)
                .setNeutralButton(R.string.practice_setup_dialog_cancel) { _, _ ->
                    // do nothing
                }
                .setPositiveButton(R.string.practice_setup_dialog_ok) { _, _ ->
                    if (checkedPos != -1) {
                        viewModel.setSpaceAvailable(navArgs.course.subjectDto.spaceAvailableLabels[checkedPos].value)
                    }
                }
                .setSingleChoiceItems(
                    spaceAvailableStrings.toTypedArray(),
                    checkedPos
                ) { _, pos ->
                    checkedPos = pos
                }
                .show()
        }

        // Registered after instructors are assigned because the instructors observer indexes into
        // them; LiveData delivers current values immediately, so the text views fill in as soon as
        // the view is started.
        observeError()
        observeIsSaving()
        observeConfirmSave()
        observeSuccessfullySaved()
        observeInstructorsAttendingIndexes()
        observePracticeLength()
        observeNumberOfPlayers()
        observeSpaceAvailable()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // Events pass through shouldHandleEvent(), as in the confirm and saved observers,
                // so a one-shot event is acted on only when that check allows it.
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsSaving() {
        viewModel.isSaving.observe(viewLifecycleOwner) {
            // Puts the bottom button into its loading state for as long as the view model reports
            // a save in progress.
            setBottomButtonIsLoading(it)
        }
    }

    private fun observeConfirmSave() {
        viewModel.confirmSave.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // Cancelling leaves the edited values in the view model unsaved; only the positive
                // button proceeds with confirmSave().
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.practice_setup_dialog_change_title)
                    .setMessage(R.string.practice_setup_dialog_change_message)
                    .setNeutralButton(R.string.practice_setup_dialog_cancel) { _, _ ->
                        // nothing happens if user backs out of changing their practice settings
                    }
                    .setPositiveButton(R.string.practice_setup_dialog_confirm) { _, _ ->
                        viewModel.confirmSave()
                    }
                    .show()
            }
        }
    }

    private fun observeSuccessfullySaved() {
        viewModel.successfullySaved.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // Leaving the screen is the only success feedback shown here.
                navigateUp()
            }
        }
    }

    private fun observeInstructorsAttendingIndexes() {
        viewModel.instructorsAttendingIds.observe(viewLifecycleOwner) { instructorIds ->
            val indexBuilder = StringBuilder()

            instructorIds.forEach {
                // Every ID must belong to a course instructor: an unknown ID gives -1, and
                // indexing the display strings with it throws.
                val instructorIdx = instructors.indexOfFirst { i -> i.id == it }
                val instructor = instructorDisplayStrings[instructorIdx]

                if (indexBuilder.isNotEmpty()) {
                    indexBuilder.append("\n")
                }

                indexBuilder.append(instructor)
            }

            // An empty list shows the one-coach validation text and disables saving; e.g. IDs [5,
            // 9] instead yield two newline-separated labels and enable the button.
            if (indexBuilder.isEmpty()) {
                indexBuilder.append(getString(R.string.practice_setup_validation_one_attending_coach))
                setBottomButtonIsEnabled(false)
            } else {
                setBottomButtonIsEnabled(true)
            }

            viewBinding.practiceSetupCoachesAttendingTextView.text = indexBuilder.toString()
        }
    }

    private fun observePracticeLength() {
        viewModel.practiceLength.observe(viewLifecycleOwner) { length ->
            val strLength =
                PracticeDurationValues.getDisplayString(requireContext(), length)
            // Text comes from PracticeDurationValues.getDisplayString, the same helper family the
            // length dialog lists its choices from.
            viewBinding.practiceSetupPracticeLengthTextView.text = strLength
        }
    }

    private fun observeNumberOfPlayers() {
        viewModel.numberOfPlayers.observe(viewLifecycleOwner) { number ->
            viewBinding.practiceSetupNumberOfPlayersTextView.text = number.toString()
        }
    }

    private fun observeSpaceAvailable() {
        viewModel.spaceAvailable.observe(viewLifecycleOwner) { value ->
            navArgs.course.subjectDto.spaceAvailableLabels.firstOrNull {
                it.value == value
            }!!.apply {
                viewBinding.practiceSetupSpaceAvailableTextView.text = this.label
            }
        }
    }

    /**
     * Validation and any confirmation step are left to the view model, which answers through the
     * confirmSave, error and successfullySaved events observed above.
     */
    private fun onSaveButtonClicked() {
        viewModel.save()
    }
}
