/*
 * Collects a first name, last name, email and password for sign-up, checks them on the device and
 * hands the cleaned values to SignUpViewModel. Fields and buttons are wired in onViewCreated,
 * which relies on the binding inflated in onCreateView. Both the bottom button and the keyboard
 * Done action go through onButtonPressed, which first enables error display and then submits only
 * if all four fields pass. Three LiveData observers bound to the view lifecycle carry the results
 * back: errors open a dialog, the loading flag drives the bottom button, and a sign-up result
 * chooses the next screen.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import android.text.Editable
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentSignUpBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.util.HelpUtils
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.util.PolicyUtils
import sport.mojo.android.util.ValidationUtils
import sport.mojo.android.view.TextField

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class SignUpFragment : Hilt_SignUpFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so reading viewBinding outside that
     * span throws.
     */
    private var _viewBinding: FragmentSignUpBinding? = null
    private val viewBinding: FragmentSignUpBinding
        get() = _viewBinding!!

    /**
     * Scoped to this fragment, so the same view model survives view recreation within it.
     */
    private val viewModel by viewModels<SignUpViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentSignUpBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Releases the views once they are destroyed, while the fragment itself may live on in the
        // back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen get(): MojoAnalytics.Screen = MojoAnalytics.Screen.SignUpCredentials

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.signUpToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        viewBinding.signUpToolbarActionHelpButton.setOnClickListener {
            HelpUtils.launchSupportEmail(requireContext(), screen)
        }

        // One validator instance is shared by both name fields; a blank input such as three spaces
        // fails.
        val textValidator = object : TextField.Validator {

            override fun isValid(input: Editable?): Boolean =
                input != null && !input.isBlank()

            override fun getErrorText(input: Editable?): String =
                getString(R.string.sign_up_error_name)
        }

        viewBinding.signUpFirstNameTextField.setValidator(textValidator)
        viewBinding.signUpLastNameTextField.setValidator(textValidator)

        viewBinding.signUpEmailTextField.setValidator(object : TextField.Validator {

            override fun isValid(input: Editable?): Boolean =
                input?.let {
                    Patterns.EMAIL_ADDRESS.matcher(input.trim()).matches()
                } ?: false

            override fun getErrorText(input: Editable?): String =
                getString(R.string.sign_up_error_email)
        })

        viewBinding.signUpPasswordTextField.setValidator(object : TextField.Validator {

            override fun isValid(input: Editable?): Boolean =
                ValidationUtils.isValidPassword(input.toString())

            override fun getErrorText(input: Editable?): String =
                getString(R.string.sign_up_error_password_invalid)
        })

        viewBinding.signUpPasswordTextField.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Done on the password keyboard submits like the bottom button and returns true to
                // consume the action.
                EditorInfo.IME_ACTION_DONE -> {
                    onButtonPressed()
                    true
                }
                else -> false
            }
        }

        setBottomButtonTextResource(R.string.sign_up_action)
        setBottomButtonOnClickListener {
            onButtonPressed()
        }

        PolicyUtils.linkPolicies(
            requireContext(), mojoAnalytics, viewBinding.signUpAgreeTextView
        )

        observeError()
        observeIsLoading()
        observeSignUpResult()
    }

    private fun observeError() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            setBottomButtonIsLoading(isLoading)
        }
    }

    private fun observeSignUpResult() {
        viewModel.signUpResult.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // The keyboard is hidden before leaving the screen on either branch below.
                KeyboardUtils.hideKeyboard(requireView())

                val user = event.value
                if (user.isVerified) {
                    // A verified user returns to homeFragment; false keeps homeFragment itself on
                    // the stack and pops everything above it.
                    findNavController().popBackStack(R.id.homeFragment, false)
                } else {
                    // An unverified user goes to account verification, carrying the email from the
                    // result.
                    safeNavigate(
                        SignUpFragmentDirections.actionSignUpFragmentToVerifyAccountFragment(
                            user.email
                        )
                    )
                }
            }
        }
    }

    private fun onButtonPressed() {
        // Error display is turned on for every field before checking, so failures show from the
        // first press on.
        setIsVisualValidationEnabled(true)

        if (isValid()) {
            // The email and names are trimmed but the password is sent exactly as typed.
            viewModel.signUp(
                email = viewBinding.signUpEmailTextField.text.toString().trim(),
                password = viewBinding.signUpPasswordTextField.text.toString(),
                firstName = viewBinding.signUpFirstNameTextField.text.toString().trim(),
                lastName = viewBinding.signUpLastNameTextField.text.toString().trim()
            )
        }
    }

    private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
        viewBinding.signUpFirstNameTextField.setIsVisualValidationEnabled(isEnabled)
        viewBinding.signUpLastNameTextField.setIsVisualValidationEnabled(isEnabled)
        viewBinding.signUpEmailTextField.setIsVisualValidationEnabled(isEnabled)
        viewBinding.signUpPasswordTextField.setIsVisualValidationEnabled(isEnabled)
    }

    /**
     * Evaluation stops at the first field, in top-to-bottom order, whose isValid() returns false.
     */
    private fun isValid(): Boolean =
        viewBinding.signUpFirstNameTextField.isValid() &&
                viewBinding.signUpLastNameTextField.isValid() &&
                viewBinding.signUpEmailTextField.isValid() &&
                viewBinding.signUpPasswordTextField.isValid()

    override val destinationId get(): Int = R.id.signUpFragment
}
