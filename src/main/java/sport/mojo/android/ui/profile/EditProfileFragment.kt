/*
 * Lets the user edit their first name, last name, phone number and profile photo, with every value
 * held in EditProfileViewModel and mirrored into the form. Each field's TextWatcher pushes edits
 * into the view model, and the observers started at the end of onViewCreated push view model
 * values back into the fields, the avatar and the save button. Saving runs the field validators
 * and then viewModel.updateUser(). A successful update is returned to the caller as a fragment
 * result before navigating up. Photos go from onPhotoChoice to the photo confirm screen and come
 * back through the result listener set in onCreate, while a back interceptor asks before unsaved
 * changes are discarded.
 */
package sport.mojo.android.ui.profile

import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentEditProfileBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.media.PhotoConfirmFragment
import sport.mojo.android.ui.media.PhotoPromptFragment
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.view.TextField
import java.util.Locale

/**
 * Hilt injects this fragment, and the annotation argument names PhotoPromptFragment as the base
 * class that Hilt_EditProfileFragment extends.
 */
@AndroidEntryPoint(PhotoPromptFragment::class)
class EditProfileFragment : Hilt_EditProfileFragment() {

    companion object {
        /**
         * The screen that opens this one must listen on this request key and read the saved user
         * from the bundle under BUNDLE_KEY_USER_ACCOUNT.
         */
        const val REQUEST_KEY_EDIT_PROFILE = "request_key_edit_profile"
        const val BUNDLE_KEY_USER_ACCOUNT = "bundle_key_user_account"
    }

    /**
     * The binding exists only between onCreateView and onDestroyView, so reading viewBinding
     * outside that window hits the !! and throws.
     */
    private var _viewBinding: FragmentEditProfileBinding? = null
    private val viewBinding: FragmentEditProfileBinding
        get() = _viewBinding!!

    private val viewModel: EditProfileViewModel by viewModels()

    /**
     * Shared by both name fields: null, empty or whitespace-only text fails, so a name of "  " is
     * rejected.
     */
    private val blankValidator = object : TextField.Validator {
        override fun isValid(input: Editable?) = !input.isNullOrBlank()

        override fun getErrorText(input: Editable?) =
            getString(R.string.edit_profile_validation_error_blank)
    }

    /**
     * The phone number is optional, so null or blank text passes. Any other text must format to
     * E.164 using the device locale's country, and a null result from formatNumberToE164 marks it
     * invalid.
     */
    private val phoneNumberValidator = object : TextField.Validator {
        override fun isValid(input: Editable?): Boolean {
            return input == null ||
                input.isBlank() ||
                PhoneNumberUtils.formatNumberToE164(
                    input.toString(),
                    Locale.getDefault().country
                ) != null
        }

        override fun getErrorText(input: Editable?) =
            getString(R.string.edit_profile_validation_error_invalid_phone_number)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate rather than with the view, so it is in place when
        // the confirm screen's result is delivered on return. The keys must match what that screen
        // sets, and the !! throws if the bundle has no URL.
        setFragmentResultListener("request_key_photo_confirm") { _, bundle ->
            val photoUrl = bundle.getString("bundle_key_result")!!
            viewModel.setProfilePhotoUrl(photoUrl)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _viewBinding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Clearing the binding keeps destroyed views from being held while the fragment may still
        // live on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen get() = MojoAnalytics.Screen.ProfileEdit

    override val destinationId get() = R.id.editProfileFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true marks the back press as handled, leaving the choice to the dialog.
        // Returning false lets navigation go ahead.
        setBackUpInterceptor {
            // Intercept back press if user has made a change
            if (viewModel.userHasMadeChange.value == true) {
                // Ask user if they want to continue or discard their changes
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.edit_profile_back_up_dialog_message)
                    .setNegativeButton(R.string.edit_profile_back_up_dialog_keep_editing, null)
                    .setPositiveButton(R.string.edit_profile_back_up_dialog_discard) { _, _ ->
                        KeyboardUtils.hideKeyboard(view)
                        setBackUpInterceptor(null)
                        // Must exit manually since we're removing the interceptor
                        navigateUp()
                    }
                    .show()

                true
            } else {
                false
            }
        }
        viewBinding.editProfileToolbar.setNavigationOnClickListener {
            navigateUp()
        }
        viewBinding.editProfileToolbarActionSaveButton.setOnClickListener {
            onSaveClicked()
        }
        viewBinding.editProfileFirstNameTextField.setValidator(
            blankValidator
        )
        viewBinding.editProfileLastNameTextField.setValidator(
            blankValidator
        )
        viewBinding.editProfilePhoneNumberTextField.setValidator(
            phoneNumberValidator
        )
        // Formats the number as the user types, using the device locale. Because the formatting
        // rewrites the text, the phone TextWatcher below runs again and the view model stores the
        // formatted string.
        viewBinding.editProfilePhoneNumberTextField.editText!!.addTextChangedListener(
            PhoneNumberFormattingTextWatcher()
        )
        viewBinding.editProfileAvatarView.setOnClickListener {
            showPhotoPrompt()
        }
        viewBinding.editProfileChangePhotoButton.setOnClickListener {
            showPhotoPrompt()
        }
        viewBinding.editProfileRemovePhotoButton.setOnClickListener {
            viewModel.setProfilePhotoUrl(null)
        }
        // Each edit is written through to the view model. observeFirstName then sees matching text
        // and skips setText, which ends the round trip.
        viewBinding.editProfileFirstNameTextField.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setFirstName(editable?.toString())
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        viewBinding.editProfileLastNameTextField.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setLastName(editable?.toString())
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Blank phone text is stored as null rather than an empty string, matching the validator
        // that accepts blank as no number.
        viewBinding.editProfilePhoneNumberTextField.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setPhoneNumber(
                    if (editable.isNullOrBlank()) null else editable.toString()
                )
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Every observer is bound to viewLifecycleOwner, so it stops with the view and is
        // registered again when the view is recreated.
        observeError()
        observeIsLoading()
        observeIsUpdatingUser()
        observeSuccessfullyUpdatedUser()
        observeProfilePhotoUrl()
        observeFirstName()
        observeLastName()
        observePhoneNumber()
        observeUserHasMadeChange()
    }

    private fun observeError() = viewModel.error.observe(viewLifecycleOwner) {
        if (it.shouldHandleEvent()) {
            showErrorDialog(it.value)
        }
    }

    private fun observeIsLoading() = viewModel.isLoading.observe(viewLifecycleOwner) {
        setIsFullscreenLoadingIndicatorVisible(it)
    }

    /**
     * Both loading flags drive the same indicator. When it is hidden, the save button's enabled
     * state comes back from userHasMadeChange.
     */
    private fun observeIsUpdatingUser() = viewModel.isUpdatingUser.observe(viewLifecycleOwner) {
        setIsFullscreenLoadingIndicatorVisible(it)
    }

    private fun observeSuccessfullyUpdatedUser() =
        viewModel.successfullyUpdatedUser.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                val updatedUser = it.value
                // The updated user goes back to the opener under REQUEST_KEY_EDIT_PROFILE before
                // this screen leaves.
                setFragmentResult(
                    REQUEST_KEY_EDIT_PROFILE,
                    bundleOf(BUNDLE_KEY_USER_ACCOUNT to updatedUser)
                )
                // The interceptor is cleared so that this exit is not stopped by the
                // unsaved-changes dialog, whatever userHasMadeChange still holds.
                setBackUpInterceptor(null)
                navigateUp()
            }
        }

    private fun observeProfilePhotoUrl() = viewModel.profilePhotoUrl.observe(viewLifecycleOwner) {
        refreshAvatarView()
    }

    private fun observeFirstName() = viewModel.firstName.observe(viewLifecycleOwner) {
        // Avatar initials depend on the names, so they are rebuilt on each name change.
        refreshAvatarView()
        // setText would fire the TextWatcher above and send the value back to the view model.
        // Writing only on a difference stops that echo and leaves the cursor where the user typed.
        if (it != viewBinding.editProfileFirstNameTextField.text.toString()) {
            viewBinding.editProfileFirstNameTextField.setText(it)
        }
    }

    private fun observeLastName() = viewModel.lastName.observe(viewLifecycleOwner) {
        refreshAvatarView()
        if (it != viewBinding.editProfileLastNameTextField.text.toString()) {
            viewBinding.editProfileLastNameTextField.setText(it)
        }
    }

    private fun observePhoneNumber() = viewModel.phoneNumber.observe(viewLifecycleOwner) {
        if (it != viewBinding.editProfilePhoneNumberTextField.text.toString()) {
            viewBinding.editProfilePhoneNumberTextField.setText(it)
        }
    }

    /**
     * Save is enabled only while there is an unsaved change, though
     * setIsFullscreenLoadingIndicatorVisible disables it during loading.
     */
    private fun observeUserHasMadeChange() = viewModel.userHasMadeChange.observe(viewLifecycleOwner) {
        viewBinding.editProfileToolbarActionSaveButton.isEnabled = it
    }

    /**
     * With no photo URL, the avatar shows one character from each name: first name "Max" and last
     * name "Rowe" give "MR", a missing last name gives "M", and both missing give an empty label.
     * The button then offers adding a photo and the remove button is hidden. With a URL, the
     * avatar shows the image and both change and remove are offered.
     */
    private fun refreshAvatarView() {
        if (viewModel.profilePhotoUrl.value == null) {
            val nameLabel = buildString {
                viewModel.firstName.value?.firstOrNull()?.let(::append)
                viewModel.lastName.value?.firstOrNull()?.let(::append)
            }

            viewBinding.editProfileAvatarView.setLabelsAndImages(
                labels = listOf(nameLabel)
            )

            viewBinding.editProfileChangePhotoButton.setText(R.string.edit_profile_add_photo)
            viewBinding.editProfileRemovePhotoButton.visibility = View.GONE
        } else {
            viewBinding.editProfileAvatarView.setLabelsAndImages(
                imageUrls = listOf(viewModel.profilePhotoUrl.value!!)
            )

            viewBinding.editProfileChangePhotoButton.setText(R.string.edit_profile_change_photo)
            viewBinding.editProfileRemovePhotoButton.visibility = View.VISIBLE
        }
    }

    private fun onSaveClicked() {
        // Do nothing if we're already updating the user
        if (viewModel.isUpdatingUser.value == true) {
            return
        }
        // Field errors are switched on here, the only place this is called, and are never switched
        // off again in this class.
        setIsVisualValidationEnabled(enabled = true)
        if (isValid()) {
            KeyboardUtils.hideKeyboard(requireView())
            // The keyboard is hidden before the update starts, and the outcome then arrives
            // through isUpdatingUser, error and successfullyUpdatedUser.
            viewModel.updateUser()
        }
    }

    private fun setIsVisualValidationEnabled(enabled: Boolean) {
        viewBinding.editProfileFirstNameTextField.setIsVisualValidationEnabled(enabled)
        viewBinding.editProfileLastNameTextField.setIsVisualValidationEnabled(enabled)
        viewBinding.editProfilePhoneNumberTextField.setIsVisualValidationEnabled(enabled)
    }

    /**
     * && stops at the first invalid field, so later fields' validators are not run once one fails.
     */
    private fun isValid(): Boolean {
        return viewBinding.editProfileFirstNameTextField.isValid() &&
            viewBinding.editProfileLastNameTextField.isValid() &&
            viewBinding.editProfilePhoneNumberTextField.isValid()
    }

    private fun setIsFullscreenLoadingIndicatorVisible(visible: Boolean) {
        if (visible) {
            viewBinding.editProfileProgressIndicator.visibility = View.VISIBLE
            viewBinding.editProfileToolbarActionSaveButton.isEnabled = false
        } else {
            viewBinding.editProfileProgressIndicator.visibility = View.GONE
            // A null userHasMadeChange counts as no change, so save stays disabled.
            viewBinding.editProfileToolbarActionSaveButton.isEnabled = viewModel.userHasMadeChange.value ?: false
        }
    }

    /**
     * The chosen photo URI goes to the confirm screen as a UserProfile photo. Its result comes
     * back through the listener set in onCreate, which stores the photo URL in the view model.
     */
    override fun onPhotoChoice(uri: Uri) {
        safeNavigate(
            EditProfileFragmentDirections.actionEditProfileFragmentToPhotoConfirmFragment(
                uri = uri,
                photoType = PhotoConfirmFragment.PhotoType.UserProfile
            )
        )
    }
}
