/*
 * Collects the email and password for sign-up, checks both fields locally, and passes them to the
 * view model's signUp together with the first and last names from the navigation arguments. The
 * view model's LiveData then drive the screen: the loading state goes to the bottom button, errors
 * open a dialog, and a result either resets the activity's graph for a verified account or
 * navigates to account verification with the email. The agreement text is built with two clickable
 * spans that open the terms page and the privacy page and record each as a screen view.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.databinding.FragmentSignUpEmailPasswordBinding
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.util.CustomTabsUtils
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.view.TextField

@AndroidEntryPoint(BaseBottomButtonFragment::class)
internal class SignUpEmailPasswordFragment : Hilt_SignUpEmailPasswordFragment() {
    override val destinationId get() = R.id.signUpEmailPasswordFragment

    /**
     * The binding is non-null only between onCreateView and onDestroyView, and the viewBinding
     * getter throws NullPointerException outside that window.
     */
    private var _viewBinding: FragmentSignUpEmailPasswordBinding? = null
    private val viewBinding: FragmentSignUpEmailPasswordBinding
        get() = _viewBinding!!

    private val viewModel: SignUpEmailPasswordViewModel by viewModels()
    private val navArgs: SignUpEmailPasswordFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentSignUpEmailPasswordBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Clearing the binding before super stops the fragment from holding references to a view
        // hierarchy that has been torn down.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen get(): MojoAnalytics.Screen = MojoAnalytics.Screen.SignUpCredentials

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.signUpEmailPasswordToolbar.setNavigationOnClickListener {
            navigateUp()
        }
        val emailValidator = object : TextField.Validator {
            // A null input is invalid, and the whole text must match the platform email pattern,
            // not just a part of it.
            override fun isValid(input: Editable?): Boolean =
                input != null && Patterns.EMAIL_ADDRESS.matcher(input).matches()
            override fun getErrorText(input: Editable?): String =
                getString(R.string.sign_up_email_password_error_email)
        }
        val passwordValidator = object : TextField.Validator {
            // The password only needs to be non-empty: null gives null, which is not equal to
            // true, and "" gives false.
            override fun isValid(input: Editable?): Boolean = input?.isNotEmpty() == true
            override fun getErrorText(input: Editable?): String =
                getString(R.string.sign_up_email_password_error_password_invalid)
        }
        viewBinding.signUpEmailPasswordEmailTextField.setValidator(emailValidator)
        viewBinding.signUpEmailPasswordPasswordTextField.setValidator(passwordValidator)
        // Pressing Done on the keyboard acts like the bottom button, and returning true consumes
        // the action; other actions return false and fall through to the default handling.
        viewBinding.signUpEmailPasswordPasswordTextField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onButtonPressed()
                true
            } else false
        }

        setBottomButtonTextResource(R.string.sign_up_email_password_action)
        setBottomButtonOnClickListener { onButtonPressed() }

        // Make the terms and privacy policy phrases inside the agreement text clickable
        val termsPlaceholder = getString(R.string.sign_up_email_password_terms_of_use)
        val privacyPolicyPlaceholder = getString(R.string.sign_up_email_password_privacy_policy)
        val agreeText = getString(R.string.sign_up_email_password_agree, termsPlaceholder, privacyPolicyPlaceholder)
        val termsPlaceholderStart = agreeText.indexOf(termsPlaceholder)
        val termsPlaceholderEnd = termsPlaceholderStart + termsPlaceholder.length
        val privacyPolicyPlaceholderStart = agreeText.indexOf(privacyPolicyPlaceholder)
        val privacyPolicyPlaceholderEnd = privacyPolicyPlaceholderStart + privacyPolicyPlaceholder.length

        val termsClickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                CustomTabsUtils.launchUrl(requireContext(), TERMS_URL)
                // The screen view is recorded right after the custom tab is launched, and the same
                // happens in the privacy span below.
                mojoAnalytics.recordScreenViewed(MojoAnalytics.Screen.TermsAndConditions)
            }
        }
        val privacyClickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                CustomTabsUtils.launchUrl(requireContext(), PRIVACY_URL)
                mojoAnalytics.recordScreenViewed(MojoAnalytics.Screen.PrivacyPolicy)
            }
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from expanding over text inserted at its edges.
        val spannable = SpannableString(agreeText).apply {
            setSpan(
                termsClickableSpan,
                termsPlaceholderStart,
                termsPlaceholderEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            setSpan(
                privacyClickableSpan,
                privacyPolicyPlaceholderStart,
                privacyPolicyPlaceholderEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan
        // onClick handlers.
        viewBinding.signUpEmailPasswordAgreeTextView.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.signUpEmailPasswordAgreeTextView.text = spannable

        observeError()
        observeIsLoading()
        observeSignUpResult()
    }

    private fun observeError() {
        // Observing with viewLifecycleOwner ties the subscription to the view, and
        // shouldHandleEvent decides whether an emission opens a dialog.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) showErrorDialog(event.value)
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
                KeyboardUtils.hideKeyboard(requireView())
                val result: UserAccountDto = event.value
                // A verified account goes straight into the main graph; an unverified one goes to
                // the verification screen, which receives the email the server returned.
                if (result.isVerified) {
                    (requireActivity() as MainActivity).resetGraph()
                } else {
                    safeNavigate(
                        SignUpEmailPasswordFragmentDirections
                            .actionSignUpEmailPasswordFragmentToVerifyAccountFragment(
                                result.email,
                            ),
                    )
                }
            }
        }
    }

    private fun onButtonPressed() {
        // Visual validation is switched on before the check, so invalid fields show their errors
        // even when no request is sent. Nothing in this class switches it off again.
        setIsVisualValidationEnabled(true)
        if (isValid()) {
            val emailInput: String = viewBinding.signUpEmailPasswordEmailTextField.text.toString()
            val password: String = viewBinding.signUpEmailPasswordPasswordTextField.text.toString()
            // The names come from the previous registration step through the navigation arguments,
            // and this screen adds only the credentials.
            viewModel.signUp(emailInput, password, navArgs.firstName, navArgs.lastName)
        }
    }

    private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
        viewBinding.signUpEmailPasswordEmailTextField.setIsVisualValidationEnabled(isEnabled)
        viewBinding.signUpEmailPasswordPasswordTextField.setIsVisualValidationEnabled(isEnabled)
    }

    /**
     * Because && short-circuits, the password field's isValid is not called when the email is
     * invalid.
     */
    private fun isValid(): Boolean =
        viewBinding.signUpEmailPasswordEmailTextField.isValid() &&
            viewBinding.signUpEmailPasswordPasswordTextField.isValid()

    companion object {
        private const val PRIVACY_URL = "https://www.app-company.example/privacy-mobile"
        private const val TERMS_URL = "https://www.app-company.example/terms-mobile"
    }
}
