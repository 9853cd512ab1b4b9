/*
 * Lets the user edit a student's first and last name, position, jersey number and profile photo,
 * using permission flags and a course id passed as navigation arguments. Each keystroke is pushed
 * into EditStudentProfileViewModel through TextWatchers, and the view model's LiveData is pushed
 * back into the fields only when the values differ. Save turns on field validation, then calls
 * updateKid when there is no course or updateStudentProfile when there is one. Either success
 * event hands the updated object back as a fragment result and navigates up. While unsaved changes
 * exist, a back interceptor asks the user to confirm discarding them.
 */
package sport.mojo.android.ui.team.roster.profile.student.edit

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentEditStudentProfileBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.media.PhotoConfirmFragment
import sport.mojo.android.ui.media.PhotoPromptFragment
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.view.TextField

/**
 * The real superclass is PhotoPromptFragment, reached through the Hilt base class; onPhotoChoice,
 * destinationId and screen below override members of that hierarchy.
 */
@AndroidEntryPoint(PhotoPromptFragment::class)
class EditStudentProfileFragment : Hilt_EditStudentProfileFragment() {
    /**
     * Supplies canUpdateKid, canUpdateCourseProfile, courseId and liteKid, which decide what is
     * editable, which section shows and which save call runs.
     */
    private val navArgs by navArgs<EditStudentProfileFragmentArgs>()

    private val viewModel: EditStudentProfileViewModel by viewModels()

    /**
     * Holds a value only between onCreateView and onDestroyView; reading viewBinding outside that
     * window throws because of the !! in the getter.
     */
    private var _viewBinding: FragmentEditStudentProfileBinding? = null
    private val viewBinding: FragmentEditStudentProfileBinding
        get() = _viewBinding!!

    /**
     * Rejects null, empty and whitespace-only input, so a first name of "  " fails.
     */
    private val blankValidator = object : TextField.Validator {
        override fun isValid(input: Editable?): Boolean = !input.isNullOrBlank()
        override fun getErrorText(input: Editable?): String = getString(R.string.edit_student_profile_validation_error_blank)
    }

    /**
     * TextUtils.isDigitsOnly returns true for an empty string, so a blank jersey number passes,
     * while "7a" or "-3" fails.
     */
    private val numberValidator = object : TextField.Validator {
        override fun isValid(input: Editable?): Boolean = TextUtils.isDigitsOnly(input)
        override fun getErrorText(input: Editable?): String = getString(R.string.edit_student_profile_validation_error_number)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the photo-confirm result still arrives after that screen pops
        // back here; the bundle must hold a string under bundle_key_result, or the !! throws.
        setFragmentResultListener("request_key_photo_confirm") { _, bundle ->
            // Get the result of photo confirmation
            val result = bundle.getString("bundle_key_result")!!
            viewModel.setProfilePhotoUrl(result)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        _viewBinding = FragmentEditStudentProfileBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Drops the binding so a fragment kept on the back stack does not hold on to its destroyed
        // views.
        _viewBinding = null
        super.onDestroyView()
    }

    override val destinationId get(): Int = R.id.editStudentProfileFragment

    override val screen get(): MojoAnalytics.Screen = MojoAnalytics.Screen.UpdateKid

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning true consumes the back or up action; it is consumed only when
        // userHasMadeChange is exactly true, and null or false lets navigation proceed.
        setBackUpInterceptor {
            if (viewModel.userHasMadeChange.value == true) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.edit_student_profile_back_up_dialog_message)
                    .setNegativeButton(R.string.edit_student_profile_back_up_dialog_keep_editing, null)
                    .setPositiveButton(R.string.edit_student_profile_back_up_dialog_discard) { _, _ ->
                        KeyboardUtils.hideKeyboard(view)
                        // Removes the interceptor before navigating, otherwise navigateUp would be
                        // intercepted again and reopen the dialog.
                        setBackUpInterceptor(null)
                        navigateUp()
                    }
                    .show()

                return@setBackUpInterceptor true
            }

            return@setBackUpInterceptor false
        }

        viewBinding.editStudentProfileToolbar.setNavigationOnClickListener { navigateUp() }
        viewBinding.editStudentProfileToolbarActionSaveButton.setOnClickListener { onSaveClicked() }

        viewBinding.editStudentProfileFirstNameTextField.setValidator(blankValidator)
        viewBinding.editStudentProfileLastNameTextField.setValidator(blankValidator)
        viewBinding.editStudentProfileJerseyNumberTextField.setValidator(numberValidator)

        // The avatar and the change button open the photo prompt only when the kid may be updated.
        viewBinding.editStudentProfileAvatarView.setOnClickListener {
            if (navArgs.canUpdateKid) {
                showPhotoPrompt()
            }
        }
        viewBinding.editStudentProfileChangePhotoButton.setOnClickListener {
            if (navArgs.canUpdateKid) {
                showPhotoPrompt()
            }
        }
        // Setting the URL to null makes refreshAvatarView show initials and hide this button.
        viewBinding.editStudentProfileRemovePhotoButton.setOnClickListener { viewModel.setProfilePhotoUrl(null) }

        // Each edit is forwarded to the view model; the matching observers below skip setText when
        // the text already matches, so these watchers do not loop.
        viewBinding.editStudentProfileFirstNameTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setFirstName(s?.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        viewBinding.editStudentProfileLastNameTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setLastName(s?.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        viewBinding.editStudentProfilePositionTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setPosition(s?.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        viewBinding.editStudentProfileJerseyNumberTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setJerseyNumber(s?.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // Name and photo controls follow canUpdateKid, while position and jersey number follow
        // canUpdateCourseProfile, so a user may have one permission without the other.
        viewBinding.editStudentProfileChangePhotoButton.isEnabled = navArgs.canUpdateKid
        viewBinding.editStudentProfileRemovePhotoButton.isEnabled = navArgs.canUpdateKid
        viewBinding.editStudentProfileFirstNameTextField.isEnabled = navArgs.canUpdateKid
        viewBinding.editStudentProfileLastNameTextField.isEnabled = navArgs.canUpdateKid
        viewBinding.editStudentProfilePositionTextField.isEnabled = navArgs.canUpdateCourseProfile
        viewBinding.editStudentProfileJerseyNumberTextField.isEnabled = navArgs.canUpdateCourseProfile

        // A courseId of -1 means there is no team context, so the team info section is hidden and
        // onSaveClicked calls updateKid instead of updateStudentProfile.
        if (navArgs.courseId == -1L) viewBinding.editStudentProfileTeamInfoSectionContainer.visibility = View.GONE
        else viewBinding.editStudentProfileTeamInfoSectionContainer.visibility = View.VISIBLE

        // Errors are one-shot events; shouldHandleEvent keeps the dialog from showing again when
        // the observer is re-attached after a view recreation.
        observeError()

        observeIsUpdatingStudentProfile()
        observeSuccessfullyUpdatedStudentProfile()

        observeIsUpdatingKid()
        observeSuccessfullyUpdatedKid()

        observeProfilePhotoUrl()
        observeFirstName()
        observeLastName()
        observePosition()
        observeJerseyNumber()
        observeUserHasMadeChange()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                showErrorDialog(it.value)
            }
        }
    }

    /**
     * Shares the progress indicator and save button with observeIsUpdatingStudentProfile; when
     * loading ends, the button is re-enabled only if changes exist, with null counting as none.
     */
    private fun observeIsUpdatingKid() {
        viewModel.isUpdatingKid.observe(viewLifecycleOwner) {
            if (it) {
                viewBinding.editStudentProfileProgressIndicator.visibility = View.VISIBLE
                viewBinding.editStudentProfileToolbarActionSaveButton.isEnabled = false
            } else {
                viewBinding.editStudentProfileProgressIndicator.visibility = View.GONE
                viewBinding.editStudentProfileToolbarActionSaveButton.isEnabled = viewModel.userHasMadeChange.value ?: false
            }
        }
    }

    /**
     * Uses the same request key as the student-profile result, so the caller tells the two
     * outcomes apart by whether the bundle holds BUNDLE_KEY_KID or BUNDLE_KEY_STUDENT_PROFILE.
     */
    private fun observeSuccessfullyUpdatedKid() {
        viewModel.successfullyUpdatedKid.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                // Pass the updated kid back as a fragment result
                setFragmentResult(REQUEST_KEY_EDIT_STUDENT_PROFILE, bundleOf(BUNDLE_KEY_KID to it.value))

                // Disable back button interceptor
                setBackUpInterceptor(null)

                // Navigate up
                navigateUp()
            }
        }
    }

    /**
     * Handles the course-profile save path the same way observeIsUpdatingKid handles the kid path.
     */
    private fun observeIsUpdatingStudentProfile() {
        viewModel.isUpdatingStudentProfile.observe(viewLifecycleOwner) {
            if (it) {
                viewBinding.editStudentProfileProgressIndicator.visibility = View.VISIBLE
                viewBinding.editStudentProfileToolbarActionSaveButton.isEnabled = false
            } else {
                viewBinding.editStudentProfileProgressIndicator.visibility = View.GONE
                viewBinding.editStudentProfileToolbarActionSaveButton.isEnabled = viewModel.userHasMadeChange.value ?: false
            }
        }
    }

    /**
     * Removes the interceptor before navigating so that leaving after a successful save shows no
     * discard dialog.
     */
    private fun observeSuccessfullyUpdatedStudentProfile() {
        viewModel.successfullyUpdatedStudentProfile.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                // Pass the updated student profile back as a fragment result
                setFragmentResult(REQUEST_KEY_EDIT_STUDENT_PROFILE, bundleOf(BUNDLE_KEY_STUDENT_PROFILE to it.value))

                // Disable back button interceptor
                setBackUpInterceptor(null)

                // Navigate up
                navigateUp()
            }
        }
    }

    private fun observeProfilePhotoUrl() {
        viewModel.profilePhotoUrl.observe(viewLifecycleOwner) {
            refreshAvatarView()
        }
    }

    private fun observeFirstName() {
        viewModel.firstName.observe(viewLifecycleOwner) {
            // Runs before the equality check so the initials also follow names the user typed, not
            // only values set by the view model.
            refreshAvatarView()

            // An equal value means the change came from this field's own watcher, and calling
            // setText again would only trigger the watcher once more.
            if (it == "${viewBinding.editStudentProfileFirstNameTextField.text}") return@observe
            viewBinding.editStudentProfileFirstNameTextField.setText(it)
        }
    }

    private fun observeLastName() {
        viewModel.lastName.observe(viewLifecycleOwner) {
            refreshAvatarView()

            if (it == "${viewBinding.editStudentProfileLastNameTextField.text}") return@observe
            viewBinding.editStudentProfileLastNameTextField.setText(it)
        }
    }

    /**
     * Position and jersey number do not affect the avatar, so these observers only sync the field
     * text.
     */
    private fun observePosition() {
        viewModel.position.observe(viewLifecycleOwner) {
            if (it == "${viewBinding.editStudentProfilePositionTextField.text}") return@observe
            viewBinding.editStudentProfilePositionTextField.setText(it)
        }
    }

    private fun observeJerseyNumber() {
        viewModel.jerseyNumber.observe(viewLifecycleOwner) {
            if (it == "${viewBinding.editStudentProfileJerseyNumberTextField.text}") return@observe
            viewBinding.editStudentProfileJerseyNumberTextField.setText(it)
        }
    }

    /**
     * The save button is enabled exactly when the view model reports a change, e.g. false again
     * once edits are reverted, if the view model computes it that way.
     */
    private fun observeUserHasMadeChange() {
        viewModel.userHasMadeChange.observe(viewLifecycleOwner) { isEnabled ->
            viewBinding.editStudentProfileToolbarActionSaveButton.isEnabled = isEnabled
        }
    }

    /**
     * With no photo URL the avatar shows the first letter of each name: "Ana" and "Lee" give "AL",
     * a missing last name gives "A", and two empty names give an empty label.
     */
    private fun refreshAvatarView() {
        val profilePhotoUrl = viewModel.profilePhotoUrl.value
        if (profilePhotoUrl == null) {
            // Show the initials of the first and last name instead of a photo
            val initials = buildString {
                viewModel.firstName.value?.firstOrNull()?.let { append(it) }
                viewModel.lastName.value?.firstOrNull()?.let { append(it) }
            }
            viewBinding.editStudentProfileAvatarView.setLabelsAndImages(labels = listOf(initials))
            viewBinding.editStudentProfileChangePhotoButton.setText(R.string.edit_profile_add_photo)
            viewBinding.editStudentProfileRemovePhotoButton.visibility = View.GONE
        } else {
            viewBinding.editStudentProfileAvatarView.setLabelsAndImages(imageUrls = listOf(profilePhotoUrl))
            viewBinding.editStudentProfileChangePhotoButton.setText(R.string.edit_profile_change_photo)
            viewBinding.editStudentProfileRemovePhotoButton.visibility = View.VISIBLE
        }
    }

    private fun onSaveClicked() {
        // Turned on before checking so every failing field shows its error text; it stays on
        // afterwards.
        setIsVisualValidationEnabled(true)
        if (isValid()) {
            val view = requireView()
            KeyboardUtils.hideKeyboard(view)
            // The keyboard is hidden only when validation passes, so on failure it stays up for
            // correcting the field.
            if (navArgs.courseId == -1L) viewModel.updateKid() else viewModel.updateStudentProfile()
        }
    }

    private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
        viewBinding.editStudentProfileFirstNameTextField.setIsVisualValidationEnabled(isEnabled)
        viewBinding.editStudentProfileLastNameTextField.setIsVisualValidationEnabled(isEnabled)
        viewBinding.editStudentProfileJerseyNumberTextField.setIsVisualValidationEnabled(isEnabled)
    }

    /**
     * The && chain stops at the first invalid field, so the later fields' isValid is not called in
     * that case.
     */
    private fun isValid(): Boolean {
        return viewBinding.editStudentProfileFirstNameTextField.isValid() &&
                viewBinding.editStudentProfileLastNameTextField.isValid() &&
                viewBinding.editStudentProfileJerseyNumberTextField.isValid()
    }

    /**
     * Receives the chosen image and opens the confirm screen for this kid's id; the confirmed URL
     * returns through the listener registered in onCreate.
     */
    override fun onPhotoChoice(uri: Uri) {
        safeNavigate(
            EditStudentProfileFragmentDirections.actionEditStudentProfileFragmentToPhotoConfirmFragment(
                uri,
                PhotoConfirmFragment.PhotoType.UserProfile,
                navArgs.liteKid.id
            )
        )
    }

    companion object {
        /**
         * Callers listen on this key; the bundle carries either a kid under BUNDLE_KEY_KID or a
         * student profile under BUNDLE_KEY_STUDENT_PROFILE, never both from one save.
         */
        const val REQUEST_KEY_EDIT_STUDENT_PROFILE = "request_key_edit_student_profile"

        const val BUNDLE_KEY_KID = "bundle_key_kid"
        const val BUNDLE_KEY_STUDENT_PROFILE = "bundle_key_student_profile"
    }
}
