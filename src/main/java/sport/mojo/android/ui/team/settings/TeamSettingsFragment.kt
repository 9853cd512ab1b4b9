/*
 * A team settings screen that shows a course's name, organization, grade, roster size, space
 * available and time zone, edits them through TeamSettingsViewModel, and saves or archives the
 * course. Data goes two ways: view listeners and dialogs call the view model's setters, and the
 * view model's LiveData values flow back through the observe functions into the views. The binding
 * exists only between onCreateView and onDestroyView, and every observer is tied to
 * viewLifecycleOwner so none runs outside that window. A back interceptor asks before discarding
 * unsaved edits until a save succeeds or the user picks discard. The space-available label lookup
 * needs the course to be loaded before a space-available value arrives.
 */
package sport.mojo.android.ui.team.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZoneId
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CourseCapability
import sport.mojo.android.api.model.Grade
import sport.mojo.android.api.model.OrganizationDto
import sport.mojo.android.util.preset.RosterValues
import sport.mojo.android.databinding.FragmentTeamSettingsBinding
import sport.mojo.android.extensions.model.getDisplayString
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.util.AnimationUtils
import sport.mojo.android.util.KeyboardUtils

@AndroidEntryPoint(BaseFragment::class)
class TeamSettingsFragment : Hilt_TeamSettingsFragment() {

    override val screen: MojoAnalytics.Screen = MojoAnalytics.Screen.TeamSettings

    override val destinationId: Int = R.id.teamSettingsFragment

    private var _viewBinding: FragmentTeamSettingsBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, when the
     * backing field is null.
     */
    private val viewBinding get() = checkNotNull(_viewBinding)

    private val viewModel: TeamSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _viewBinding = FragmentTeamSettingsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view tree alive while it sits on the
        // back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns true when the back navigation is intercepted to confirm discarding unsaved changes
        setBackUpInterceptor {
            // A null value counts as no change, so back navigation goes through without the
            // dialog.
            if (viewModel.userHasMadeChange.value == true) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.team_settings_back_up_dialog_message)
                    .setNegativeButton(R.string.team_settings_back_up_dialog_keep_editing, null)
                    .setPositiveButton(R.string.team_settings_back_up_dialog_discard) { _, _ ->
                        setBackUpInterceptor(null)
                        // The interceptor was removed just above, so this navigateUp is not caught
                        // again and does not reopen the dialog.
                        navigateUp()
                    }
                    .show()

                // Returning true consumes this back press while the dialog decides.
                true
            } else {
                false
            }
        }

        // Receives the pick made on the organization search screen that
        // navigateToOrganizationSearch opens.
        setFragmentResultListener("request_key_organization_search") { _, bundle ->
            val organization =
                bundle.getParcelable<OrganizationDto>("bundle_key_organization")
            // getParcelable yields null when the bundle has no organization, and that null is
            // passed straight to setOrganization.
            viewModel.setOrganization(organization)
        }

        viewBinding.teamSettingsToolbar.setNavigationOnClickListener { navigateUp() }

        viewBinding.teamSettingsToolbarActionSaveButton.setOnClickListener { viewModel.save() }

        viewBinding.teamSettingsTeamNameTextField.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Called for every change, including the setText in observeTeamName; that
                // observer's equality check keeps the two from looping.
                viewModel.setTeamName(editable.toString())
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }
        })

        viewBinding.teamSettingsItemOrganization.setOnClickListener { navigateToOrganizationSearch() }

        viewBinding.teamSettingsItemAgeRange.setOnClickListener {
            val grades = Grade.values()
            val displayStrings = grades.map { grade -> grade.getDisplayString(requireContext()) }
            // Requires the grade to be loaded before the row is tapped.
            val currentGrade = viewModel.grade.value!!
            // selectedIndex starts at the current grade's position in Grade.values() and then
            // follows the last tapped row; OK applies whatever it holds at that moment.
            val selectedGradeIndex = grades.indexOf(currentGrade)

            var selectedIndex: Int = selectedGradeIndex

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.team_settings_item_label_age_range)
                .setNegativeButton(R.string.team_settings_cancel) { _, _ -> }
                .setPositiveButton(R.string.team_settings_ok) { _, _ ->
                    grades[selectedIndex].let {
                        viewModel.setGrade(it)
                    }
                }
                .setSingleChoiceItems(displayStrings.toTypedArray(), selectedIndex) { _, which ->
                    selectedIndex = which
                }
                .show()
        }

        viewBinding.teamSettingsItemNumberOfPlayers.setOnClickListener {
            val rosterSizes = RosterValues.rosterSizes
            val currentRosterSize = viewModel.enrolledStudents.value!!
            // indexOf gives -1 when the current size is not one of the presets, so the dialog
            // opens with no row checked.
            val selectedRosterSizeIndex = rosterSizes.indexOf(currentRosterSize)

            var selectedIndex: Int = selectedRosterSizeIndex

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.team_settings_item_label_number_of_players)
                .setNegativeButton(R.string.team_settings_cancel) { _, _ -> }
                .setPositiveButton(R.string.team_settings_ok) { _, _ ->
                    rosterSizes.getOrNull(selectedIndex)?.let {
                        // getOrNull skips the update when the index is out of range; for example,
                        // a size not in the presets gives -1, and pressing OK without tapping
                        // leaves the value unchanged.
                        viewModel.setEnrolledStudents(it)
                    }
                }
                .setSingleChoiceItems(
                    RosterValues.rosterDisplayStrings.toTypedArray(),
                    selectedIndex
                ) { _, which ->
                    selectedIndex = which
                }
                .show()
        }

        viewBinding.teamSettingsItemSpaceAvailable.setOnClickListener {
            val course = viewModel.course.value!!
            val spaceAvailableLabels = course.subjectDto.spaceAvailableLabels
            val spaceAvailableLabelStrings =
                spaceAvailableLabels.map { spaceAvailableLabelDto -> spaceAvailableLabelDto.label }
            val currentSpaceAvailable = viewModel.spaceAvailable.value
            // Rows show each entry's label, but the match and the stored value use the entry's
            // value field.
            val selectedSpaceAvailableIndex =
                course.subjectDto.spaceAvailableLabels.indexOfFirst { it.value == currentSpaceAvailable }

            var selectedIndex: Int = selectedSpaceAvailableIndex

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.team_settings_item_label_space_available)
                .setNegativeButton(R.string.team_settings_cancel) { _, _ -> }
                .setPositiveButton(R.string.team_settings_ok) { _, _ ->
                    course.subjectDto.spaceAvailableLabels[selectedIndex].value.let {
                        // Writes back the value field of the chosen entry, not its label text.
                        viewModel.setSpaceAvailable(it)
                    }
                }
                .setSingleChoiceItems(
                    spaceAvailableLabelStrings.toTypedArray(),
                    selectedIndex
                ) { _, which ->
                    selectedIndex = which
                }
                .show()
        }

        viewBinding.teamSettingsItemTimeZone.setOnClickListener {
            // Sorting gives a stable alphabetical order, and the same list is indexed again when
            // OK is pressed, so a row and its zone id always agree.
            val zoneIds = ZoneId.getAvailableZoneIds().sorted()
            val currentTimeZoneId = viewModel.timeZoneId.value
            // A stored id missing from the platform's zone list gives -1 and no row is checked.
            val selectedTimeZoneIdIndex = zoneIds.indexOfFirst { it == currentTimeZoneId }

            var selectedIndex: Int = selectedTimeZoneIdIndex

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.team_settings_time_zone_dialog_title)
                .setNegativeButton(R.string.team_settings_time_zone_dialog_negative) { _, _ -> }
                .setPositiveButton(R.string.team_settings_time_zone_dialog_positive) { _, _ ->
                    zoneIds[selectedIndex].let {
                        viewModel.setTimeZoneId(it)
                    }
                }
                .setSingleChoiceItems(zoneIds.toTypedArray(), selectedIndex) { _, which ->
                    selectedIndex = which
                }
                .show()
        }

        viewBinding.teamSettingsSyncTimeZoneButton.setOnClickListener {
            // The message shows the device's zone id; the OK handler reads the system default
            // again when the user confirms.
            val message = getString(
                R.string.team_settings_sync_time_zone_dialog_message,
                ZoneId.systemDefault().id,
            )
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.team_settings_sync_time_zone_dialog_title)
                .setMessage(message)
                .setNegativeButton(R.string.team_settings_sync_time_zone_dialog_negative) { _, _ -> }
                .setPositiveButton(R.string.team_settings_sync_time_zone_dialog_positive) { _, _ ->
                    ZoneId.systemDefault().id.let {
                        viewModel.setTimeZoneId(it)
                    }
                }
                .show()
        }

        // Archiving only starts from the dialog's positive button; cancelling does nothing.
        viewBinding.teamSettingsRemoveTeamButton.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.team_settings_remove_dialog_title)
                .setMessage(R.string.team_settings_remove_dialog_message)
                .setNegativeButton(R.string.team_settings_remove_dialog_negative, null)
                .setPositiveButton(R.string.team_settings_remove_dialog_positive) { _, _ ->
                    viewModel.archiveCourse()
                }
                .show()
            // Recorded on every tap of the remove button, whichever choice is then made in the
            // dialog.
            mojoAnalytics.recordButtonTappedEvent(it, screen)
        }

        // Observers are registered after the listeners; LiveData sends any value it already holds
        // when an observer registers, so the views fill in at once.
        observeError()

        observeIsLoading()

        observeIsSaving()

        observeSuccessfullySaved()

        observeSuccessfullyArchived()

        observeCourse()

        observeTeamName()

        observeOrganization()

        observeGrade()

        observeEnrolledStudents()

        observeSpaceAvailable()

        observeTimeZoneId()

        observeNavigateToOrganizationSearch()

        observeUserHasMadeChange()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error.shouldHandleEvent()) {
                showErrorDialog(error.value)
            }
        }
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                viewBinding.teamSettingsProgressIndicator.visibility = View.VISIBLE
            } else {
                // If the indicator is already GONE, for example after observeIsSaving hid it,
                // there is nothing to fade out.
                if (viewBinding.teamSettingsProgressIndicator.visibility == View.GONE) {
                    return@observe
                }
                // Fades the scroll view in and the progress indicator out.
                AnimationUtils.crossfadeViews(
                    viewBinding.teamSettingsScrollView,
                    viewBinding.teamSettingsProgressIndicator,
                )
            }
        }
    }

    private fun observeIsSaving() {
        viewModel.isSaving.observe(viewLifecycleOwner) { isSaving ->
            if (isSaving) {
                viewBinding.teamSettingsProgressIndicator.visibility = View.VISIBLE
                // Disabled while a save runs so a second tap cannot start another save.
                viewBinding.teamSettingsToolbarActionSaveButton.isEnabled = false
            } else {
                viewBinding.teamSettingsProgressIndicator.visibility = View.GONE
                // After saving, the button is enabled only if changes are still pending; null is
                // treated as none.
                viewBinding.teamSettingsToolbarActionSaveButton.isEnabled =
                    viewModel.userHasMadeChange.value ?: false
            }
        }
    }

    private fun observeSuccessfullySaved() {
        viewModel.successfullySaved.observe(viewLifecycleOwner) { successfullySaved ->
            if (successfullySaved.shouldHandleEvent()) {
                // The keyboard is hidden before leaving, using the name field as the view it
                // belongs to.
                viewBinding.teamSettingsTeamNameTextField.editText?.let { KeyboardUtils.hideKeyboard(it) }
                // The interceptor is removed first so the navigateUp below is not stopped by the
                // unsaved-changes dialog.
                setBackUpInterceptor(null)
                navigateUp()
            }
        }
    }

    private fun observeSuccessfullyArchived() {
        viewModel.successfullyArchived.observe(viewLifecycleOwner) { successfullyArchived ->
            if (successfullyArchived.shouldHandleEvent()) {
                val teamId = successfullyArchived.value
                // Goes to the teams list, passing the id carried by the archive event.
                safeNavigate(TeamSettingsFragmentDirections.actionTeamSettingsFragmentToMyTeamsFragment(teamId))
            }
        }
    }

    private fun observeCourse() {
        viewModel.course.observe(viewLifecycleOwner) { course ->
            if (course.capabilities.contains(CourseCapability.archiveCourse)) {
                viewBinding.teamSettingsRemoveTeamButton.visibility = View.VISIBLE
            } else {
                viewBinding.teamSettingsRemoveTeamButton.visibility = View.GONE
            }
        }
    }

    private fun observeTeamName() {
        // When the text already matches, setText is skipped so the watcher does not fire again and
        // the cursor is not reset while the user types.
        viewModel.teamName.observe(viewLifecycleOwner) { teamName ->
            if (teamName == viewBinding.teamSettingsTeamNameTextField.text.toString()) return@observe

            viewBinding.teamSettingsTeamNameTextField.setText(teamName)
        }
    }

    private fun observeOrganization() {
        // A null organization shows the team_settings_organization_none string.
        viewModel.organization.observe(viewLifecycleOwner) { organization ->
            viewBinding.teamSettingsItemValueOrganization.text = organization?.name ?: getString(R.string.team_settings_organization_none)
        }
    }

    private fun observeGrade() {
        viewModel.grade.observe(viewLifecycleOwner) { grade ->
            viewBinding.teamSettingsItemValueAgeRange.text = grade.getDisplayString(requireContext())
        }
    }

    private fun observeEnrolledStudents() {
        viewModel.enrolledStudents.observe(viewLifecycleOwner) { enrolledStudents ->
            viewBinding.teamSettingsItemValueNumberOfPlayers.text = enrolledStudents.toString()
        }
    }

    private fun observeSpaceAvailable() {
        // Needs the course to be loaded and the value to match one of its subject's
        // space-available entries; the two !! throw otherwise.
        viewModel.spaceAvailable.observe(viewLifecycleOwner) { spaceAvailable ->
            val course = viewModel.course.value!!
            val spaceAvailableLabel =
                course.subjectDto.spaceAvailableLabels.find { it.value == spaceAvailable }!!.label
            viewBinding.teamSettingsItemValueSpaceAvailable.text = spaceAvailableLabel
        }
    }

    private fun observeTimeZoneId() {
        viewModel.timeZoneId.observe(viewLifecycleOwner) { timeZoneId ->
            viewBinding.teamSettingsItemValueTimeZone.text = timeZoneId
        }
    }

    private fun observeNavigateToOrganizationSearch() {
        // The view model can ask for the same organization flow as tapping the organization row.
        viewModel.navigateToOrganizationSearch.observe(viewLifecycleOwner) { navigateToOrganizationSearch ->
            if (navigateToOrganizationSearch.shouldHandleEvent()) {
                navigateToOrganizationSearch()
            }
        }
    }

    private fun navigateToOrganizationSearch() {
        // With no organization the search screen opens at once; with one, a change/remove menu is
        // shown first.
        if (viewModel.organization.value == null) {
            // The course's subjectDto is passed to the search screen, so the course must be
            // loaded.
            safeNavigate(TeamSettingsFragmentDirections.actionTeamSettingsFragmentToOrganizationSearchFragment(viewModel.course.value?.subjectDto!!))
        } else {
            // The menu is logged as its own screen view.
            mojoAnalytics.recordScreenViewed(MojoAnalytics.Screen.TeamSettingsMenu)
            val title = getString(R.string.team_settings_organization_menu_title)
            val options = arrayOf(
                getString(R.string.team_settings_organization_menu_change),
                getString(R.string.team_settings_organization_menu_remove),
            )
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(title)
                .setItems(options) { _, which ->
                    when (which) {
                        // Index 0 is "change", matching the order of options; a warning is shown
                        // before going to search.
                        0 -> {
                            MaterialAlertDialogBuilder(requireContext())
                                .setTitle(R.string.team_settings_organization_change_warning_dialog_title)
                                .setMessage(R.string.team_settings_organization_change_warning_dialog_message)
                                .setNegativeButton(R.string.team_settings_organization_change_warning_dialog_negative, null)
                                .setPositiveButton(R.string.team_settings_organization_change_warning_dialog_positive) { _, _ ->
                                    safeNavigate(
                                        TeamSettingsFragmentDirections.actionTeamSettingsFragmentToOrganizationSearchFragment(viewModel.course.value?.subjectDto!!)
                                    )
                                }
                                .show()
                        }
                        // Index 1 is "remove"; after confirmation the organization is set to null.
                        1 -> {
                            MaterialAlertDialogBuilder(requireContext())
                                .setTitle(R.string.team_settings_organization_remove_warning_dialog_title)
                                .setMessage(R.string.team_settings_organization_remove_warning_dialog_message)
                                .setNegativeButton(R.string.team_settings_organization_remove_warning_dialog_negative, null)
                                .setPositiveButton(R.string.team_settings_organization_remove_warning_dialog_positive) { _, _ ->
                                    viewModel.setOrganization(null)
                                }
                                .show()
                        }
                    }
                }
                .show()
        }
    }

    /**
     * Keeps the save button in step with pending changes; observeIsSaving also writes this flag
     * while a save runs and when it ends.
     */
    private fun observeUserHasMadeChange() {
        viewModel.userHasMadeChange.observe(viewLifecycleOwner) { userHasMadeChange ->
            viewBinding.teamSettingsToolbarActionSaveButton.isEnabled = userHasMadeChange
        }
    }
}
