/*
 * Lets a user set a new password using the email, userId and code from the navigation arguments,
 * and submits it through ResetPasswordViewModel. Two TextField validators check the password and
 * that the confirmation matches it. The bottom button or the keyboard Done action turns on visible
 * validation and calls resetPassword only if both fields pass. Four LiveData observers, tied to
 * the view lifecycle, handle errors, loading state, a signed-in check and the reset result, which
 * leads either home or to account verification.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentResetPasswordBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.util.ValidationUtils
import sport.mojo.android.view.TextField

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {
    private var _viewBinding: FragmentResetPasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because of the non-null assertion.
     */
    private val viewBinding get() = _viewBinding!!
    override val screen = MojoAnalytics.Screen.ResetPassword

    private val viewModel: ResetPasswordViewModel by viewModels()
    private val navArgs: ResetPasswordFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy
        // while the fragment itself stays alive.
        _viewBinding = null
        super.onDestroyView()
    }

    override val destinationId = R.id.resetPasswordFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.resetPasswordToolbar.setNavigationOnClickListener {
            navigateUp()
        }
        val passwordValidator = object : TextField.Validator {
            override fun isValid(input: Editable?) = ValidationUtils.isValidPassword(input.toString())
            override fun getErrorText(input: Editable?) = getString(R.string.reset_password_error_password_invalid)
        }
        val confirmPasswordValidator = object : TextField.Validator {
            // Reads the password field's text at the moment of validation, so a confirmation is
            // judged against whatever password is currently typed.
            override fun isValid(input: Editable?) = input.toString() ==
                viewBinding.resetPasswordPasswordTextField.text.toString()
            override fun getErrorText(input: Editable?) =
                getString(R.string.reset_password_error_password_do_not_match)
        }
        viewBinding.resetPasswordPasswordTextField.setValidator(passwordValidator)
        viewBinding.resetPasswordConfirmPasswordTextField.setValidator(confirmPasswordValidator)
        // Done on the confirmation field submits exactly like the bottom button; returning true
        // consumes the action, and other actions fall through to default handling.
        viewBinding.resetPasswordConfirmPasswordTextField.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    onButtonPressed()
                    true
                }
                else -> false
            }
        }
        setBottomButtonTextResource(R.string.reset_password_action)
        setBottomButtonOnClickListener { onButtonPressed() }
        observeError()
        observeIsLoading()
        observeCheckIsSignedIn()
        observeResetPasswordResult()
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
            setBottomButtonIsLoading(isLoading)
        }
    }

    private fun observeCheckIsSignedIn() {
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner) { isSignedIn ->
            if (isSignedIn.shouldHandleEvent() && isSignedIn.value) {
                navigateUp()
            }
        }
    }

    private fun observeResetPasswordResult() {
        viewModel.resetPasswordResult.observe(viewLifecycleOwner) { result ->
            if (result.shouldHandleEvent()) {
                KeyboardUtils.hideKeyboard(requireView())
                when (result.value.isVerified) {
                    // With inclusive false, homeFragment stays on the back stack and every
                    // destination above it, this screen included, is removed.
                    true -> findNavController().popBackStack(R.id.homeFragment, false)
                    false -> {
                        // The email passed here is the argument as received, without the space
                        // replacement applied on submit.
                        val action = ResetPasswordFragmentDirections.actionResetPasswordFragmentToVerifyAccountFragment(
                            navArgs.email
                        )
                        safeNavigate(action)
                    }
                }
            }
        }
    }

    private fun onButtonPressed() {
        // Enabled before the check so field errors become visible on the first press, even if the
        // user never typed into a field.
        setIsVisualValidationEnabled(true)
        if (isValid()) {
            val email = navArgs.email.replace(" ", "+")
            viewModel.resetPassword(
                email,
                navArgs.userId,
                viewBinding.resetPasswordPasswordTextField.text.toString(),
                navArgs.code
            )
        }
    }

    private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
        viewBinding.resetPasswordPasswordTextField.setIsVisualValidationEnabled(isEnabled)
        viewBinding.resetPasswordConfirmPasswordTextField.setIsVisualValidationEnabled(isEnabled)
    }

    private fun isValid(): Boolean {
        // The && short-circuits, so the confirmation field is not checked when the password field
        // already fails.
        return viewBinding.resetPasswordPasswordTextField.isValid() &&
            viewBinding.resetPasswordConfirmPasswordTextField.isValid()
    }
}
