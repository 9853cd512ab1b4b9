/*
 * Runs the sign-in screen: it checks the email and password fields, passes the credentials to
 * SignInViewModel and reacts to the LiveData the view model exposes. onViewCreated wires the
 * toolbar, field validators, keyboard action and bottom button, then starts four observers bound
 * to viewLifecycleOwner. Each observed result is acted on only when shouldHandleEvent returns
 * true. Results lead to an error dialog, a toast, another sign-in attempt, a move to the
 * forgot-password, claim-account or verify-account screens, or a pop back to the home destination.
 * The view binding only exists between onCreateView and onDestroyView.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import android.text.Editable
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentSignInBinding
import sport.mojo.android.extensions.isDestinationInBackStack
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.util.HelpUtils
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.view.TextField

/**
 * Hilt generates Hilt_SignInFragment as a subclass of BaseBottomButtonFragment, so this fragment
 * inherits the bottom-button helpers, the analytics field and safeNavigate through it.
 */
@AndroidEntryPoint(BaseBottomButtonFragment::class)
class SignInFragment : Hilt_SignInFragment() {

    /**
     * Used only to build an error object from the errorMessage navigation argument when a
     * verification deep link fails.
     */
    @Inject
    lateinit var errorUtils: ErrorUtils

    private val viewModel by viewModels<SignInViewModel>()
    private val navArgs by navArgs<SignInFragmentArgs>()

    private var _viewBinding: FragmentSignInBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so it must
     * only be touched while the view exists.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentSignInBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not hold on to a view hierarchy that has been
        // destroyed.
        _viewBinding = null
        super.onDestroyView()
    }

    /**
     * Passed to the support email helper by the toolbar help button.
     */
    override val screen get() = MojoAnalytics.Screen.SignIn

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.signInToolbar.setNavigationOnClickListener { navigateUp() }
        viewBinding.signInToolbarActionHelpButton.setOnClickListener {
            HelpUtils.launchSupportEmail(requireContext(), screen)
        }

        viewBinding.signInEmailTextField.setValidator(object : TextField.Validator {
            override fun isValid(input: Editable?) =
                if (input == null) {
                    false
                } else {
                    Patterns.EMAIL_ADDRESS.matcher(input.trim()).matches()
                }

            override fun getErrorText(input: Editable?) =
                getString(R.string.sign_in_error_email)
        })

        viewBinding.signInPasswordTextField.setValidator(object : TextField.Validator {
            // The password is not trimmed, so a value of only spaces still passes.
            override fun isValid(input: Editable?) =
                !input.isNullOrEmpty()

            override fun getErrorText(input: Editable?) =
                getString(R.string.sign_in_error_password)
        })

        viewBinding.signInPasswordTextField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The keyboard Done key takes the same validation and sign-in path as the bottom
                // button, and returning true consumes the action; any other action returns false
                // and is left to default handling.
                onButtonPressed()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        setBottomButtonTextResource(R.string.sign_in_action)
        setBottomButtonOnClickListener { onButtonPressed() }

        viewBinding.signInForgotPasswordButton.setOnClickListener {
            // The email is passed exactly as typed, without trimming, and may be empty.
            safeNavigate(
                SignInFragmentDirections.actionSignInFragmentToForgotPasswordFragment(
                    email = viewBinding.signInEmailTextField.text.toString()
                )
            )
        }

        observeError()
        observeIsLoading()
        observeCheckIsSignedIn()
        observeSignedInResult()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { result ->
            if (result.shouldHandleEvent()) {
                showErrorDialog(result.value)
            }
        }
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            setBottomButtonIsLoading(isLoading)
            // Inputs are disabled while a request runs, so the values sent cannot be edited until
            // loading ends.
            viewBinding.signInEmailTextField.isEnabled = !isLoading
            viewBinding.signInPasswordTextField.isEnabled = !isLoading
            viewBinding.signInForgotPasswordButton.isEnabled = !isLoading
        }
    }

    private fun observeCheckIsSignedIn() {
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner) { result ->
            if (result.shouldHandleEvent()) {
                // Analytics records whether the landing destination is still in the back stack,
                // and popBackStack with inclusive false keeps the home destination on top.
                if (result.value) {
                    // Already signed in
                    mojoAnalytics.recordEvent(
                        MojoAnalytics.Event.AuthenticatedSignInScreen(
                            findNavController().isDestinationInBackStack(
                                R.id.landingFragment
                            )
                        )
                    )
                    // Remove any sign in/sign up destinations in the back stack and pop back to
                    // the home fragment
                    findNavController().popBackStack(R.id.homeFragment, false)
                } else {
                    // When the user is not signed in, this branch acts only on arrivals from the
                    // verification deep link; a normal arrival does nothing.
                    if (navArgs.isFromAccountVerificationDeepLink) {
                        if (navArgs.errorMessage == null) {
                            // When cached credentials exist, the no-argument signIn overload is
                            // called, so no typed input is needed.
                            if (viewModel.hasCachedCredentials()) {
                                // The user came back to the sign in screen via the account
                                // verification deep link and we have cached credentials, try
                                // signing in automatically
                                viewModel.signIn()
                            } else {
                                // The user came back to the sign in screen via the account
                                // verification deep link, but we don't have cached credentials,
                                // so just show a toast to confirm that the account was verified
                                Toast.makeText(
                                    requireContext(),
                                    R.string.sign_in_account_confirmed,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            // The user came back to the sign in screen via the account
                            // verification deep link, but wasn't able to be verified and we have
                            // an error
                            val error = errorUtils.createMojoError(navArgs.errorMessage)
                            showErrorDialog(error)
                        }
                    }

                }
            }
        }
    }

    private fun observeSignedInResult() {
        viewModel.signInResult.observe(viewLifecycleOwner) { result ->
            if (result.shouldHandleEvent()) {
                // The keyboard is hidden before any navigation, whatever the outcome.
                KeyboardUtils.hideKeyboard(requireView())

                val user = result.value

                // A required account claim wins over the verified check. The text of the password
                // field is sent on as claimCode.
                if (user.requireAccountClaim) {
                    safeNavigate(
                        SignInFragmentDirections.actionSignInFragmentToClaimAccountFragment(
                            email = user.email,
                            firstName = user.givenName,
                            claimCode = viewBinding.signInPasswordTextField.text.toString()
                        )
                    )
                } else if (user.isVerified) {
                    // Remove any sign in/sign up destinations in the back stack and pop back to
                    // the home fragment
                    findNavController().popBackStack(R.id.homeFragment, false)
                } else {
                    // The user is neither verified nor required to claim, so the flow goes to the
                    // verify-account screen with the returned email.
                    safeNavigate(
                        SignInFragmentDirections.actionSignInFragmentToVerifyAccountFragment(
                            email = user.email
                        )
                    )
                }
            }
        }
    }

    private fun onButtonPressed() {
        // Visual validation is turned on for both fields before they are checked.
        setIsVisualValidationEnabled(true)

        if (isValid()) {
            // The email is trimmed to match its validator, but the password is sent exactly as
            // entered.
            viewModel.signIn(
                email = viewBinding.signInEmailTextField.text.toString().trim(),
                password = viewBinding.signInPasswordTextField.text.toString()
            )
        }
    }

    private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
        with(viewBinding) {
            signInEmailTextField.setIsVisualValidationEnabled(isEnabled)
            signInPasswordTextField.setIsVisualValidationEnabled(isEnabled)
        }
    }

    private fun isValid(): Boolean {
        with(viewBinding) {
            // Because && short-circuits, the password field's isValid is not called when the email
            // is invalid.
            return signInEmailTextField.isValid() && signInPasswordTextField.isValid()
        }
    }

    /**
     * Gives the navigation graph id of this screen.
     */
    override val destinationId get() = R.id.signInFragment

}
