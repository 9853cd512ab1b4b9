/*
 * Shows a form where the user claims an account with an email, a claim code and a new password,
 * prefilled from the navigation arguments. onViewCreated sets up the toolbar, the organization
 * logo, the welcome text, the field validators and the bottom button. It then subscribes to the
 * view model's LiveData outputs. Pressing the button turns on visual validation, and only when all
 * three fields pass does it hand their values to claimAccount. The view model's outputs then drive
 * what follows: an error dialog, the loading indicator, the logo, locking the fields, leaving when
 * already signed in, and navigation onward.
 */
package sport.mojo.android.ui.registration

import android.text.Editable
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentClaimAccountBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.util.AnimationUtils
import sport.mojo.android.util.HelpUtils
import sport.mojo.android.util.PolicyUtils
import sport.mojo.android.util.ValidationUtils
import sport.mojo.android.view.TextField

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class ClaimAccountFragment : Hilt_ClaimAccountFragment() {

    // VARIABLES

    private var _viewBinding: FragmentClaimAccountBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window. Callbacks that touch the binding are therefore tied to
     * viewLifecycleOwner.
     */
    private val viewBinding get() = _viewBinding!!

    private val viewModel by viewModels<ClaimAccountViewModel>()
    private val navArgs by navArgs<ClaimAccountFragmentArgs>()

    // CICLO DE VIDA

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentClaimAccountBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here means the fragment keeps no reference to the destroyed view
        // hierarchy while it is still alive, for example on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    // SISTEMA

    override val screen get(): MojoAnalytics.Screen {
        return MojoAnalytics.Screen.ClaimAccount
    }

    override val destinationId get(): Int {
        return R.id.claimAccountFragment
    }

    // VISTAS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.claimAccountToolbar.setNavigationOnClickListener { navigateUp() }
        viewBinding.claimAccountToolbarActionHelpButton.setOnClickListener {
            HelpUtils.launchSupportEmail(requireContext(), screen)
        }

        // An organizationId of -1L is treated as having no organization, so the logo slot stays
        // hidden.
        if (navArgs.organizationId == -1L) {
            viewBinding.claimAccountOrganizationImageView.isVisible = false
        } else {
            viewBinding.claimAccountOrganizationImageView.isVisible = true
        }

        // A null firstName falls through to the generic welcome string with no name.
        navArgs.firstName?.let { firstName ->
            viewBinding.claimAccountWelcomeTextView.text =
                getString(R.string.claim_account_welcome_name, firstName)
        } ?: run {
            viewBinding.claimAccountWelcomeTextView.text =
                getString(R.string.claim_account_welcome)
        }

        viewBinding.claimAccountEmailTextField.setText(navArgs.email)
        viewBinding.claimAccountClaimCodeTextField.setText(navArgs.claimCode)

        viewBinding.claimAccountPasswordTextField.setHint(getString(R.string.claim_account_choose_password))
        // While focused, the field shows the short password hint. On losing focus it goes back to
        // the choose-a-password prompt only if nothing was typed, so a filled field keeps the
        // short label.
        viewBinding.claimAccountPasswordTextField.editText!!.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewBinding.claimAccountPasswordTextField.setHint(getString(R.string.claim_account_password))
            } else {
                if (viewBinding.claimAccountPasswordTextField.editText!!.text.isNullOrEmpty()) {
                    viewBinding.claimAccountPasswordTextField.setHint(getString(R.string.claim_account_choose_password))
                } else {
                    viewBinding.claimAccountPasswordTextField.setHint(getString(R.string.claim_account_password))
                }
            }
        }

        PolicyUtils.linkPolicies(
            requireContext(),
            mojoAnalytics,
            viewBinding.claimAccountAgreeTextView
        )

        viewBinding.claimAccountEmailTextField.setValidator(object : TextField.Validator {
            override fun isValid(input: Editable?): Boolean {
                input ?: return false
                return Patterns.EMAIL_ADDRESS.matcher(input.trim()).matches()
            }

            override fun getErrorText(input: Editable?): String {
                return getString(R.string.claim_account_error_email)
            }
        })
        viewBinding.claimAccountClaimCodeTextField.setValidator(object : TextField.Validator {
            override fun isValid(input: Editable?): Boolean {
                // Whitespace-only input such as "   " is rejected as well as empty input.
                return !input.isNullOrBlank()
            }

            override fun getErrorText(input: Editable?): String {
                return getString(R.string.claim_account_error_claim_code)
            }
        })
        viewBinding.claimAccountPasswordTextField.setValidator(object : TextField.Validator {
            override fun isValid(input: Editable?): Boolean {
                return ValidationUtils.isValidPassword(input.toString())
            }

            override fun getErrorText(input: Editable?): String {
                return getString(R.string.claim_account_error_password_invalid)
            }
        })

        setBottomButtonTextResource(R.string.claim_account_action)
        setBottomButtonOnClickListener { onButtonPressed() }

        // Observers are registered against viewLifecycleOwner, so they are removed in
        // onDestroyView and added again when the view is recreated.
        observeCheckIsSignedIn()
        observeError()
        observeIsLoadingOrganization()
        observeOrganization()
        observeIsClaimingAccount()
        observeSuccessfullyClaimedAccount()
    }

    private fun observeCheckIsSignedIn() {
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent() && event.value) {
                findNavController().popBackStack(R.id.homeFragment, false)
            }
        }
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsLoadingOrganization() {
        viewModel.isLoadingOrganization.observe(viewLifecycleOwner) { isLoadingOrganization ->
            setLoadingIndicatorIsVisible(isLoadingOrganization)
        }
    }

    private fun observeOrganization() {
        viewModel.organization.observe(viewLifecycleOwner) { organization ->
            organization.thumbnailUrl?.let { url ->
                val imageView = viewBinding.claimAccountOrganizationImageView
                // Runs only when thumbnailUrl is non-null. A null URL leaves the image view as it
                // was.
                imageView.load(url) { crossfade(true) }
            }
        }
    }

    private fun observeIsClaimingAccount() {
        viewModel.isClaimingAccount.observe(viewLifecycleOwner) { isClaimingAccount ->
            setBottomButtonIsLoading(isClaimingAccount)
            // The inputs are locked while a claim is in flight, so the values already sent cannot
            // be edited mid-request.
            viewBinding.claimAccountEmailTextField.isEnabled = !isClaimingAccount
            viewBinding.claimAccountClaimCodeTextField.isEnabled = !isClaimingAccount
            viewBinding.claimAccountPasswordTextField.isEnabled = !isClaimingAccount
        }
    }

    private fun observeSuccessfullyClaimedAccount() {
        viewModel.successfullyClaimedAccount.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // Passes whatever organization value the LiveData holds at the moment the success
                // event arrives.
                safeNavigate(
                    ClaimAccountFragmentDirections.actionClaimAccountFragmentToConciergeInformationFragment(
                        viewModel.organization.value
                    )
                )
            }
        }
    }

    private fun onButtonPressed() {
        // Visual validation is switched on before the check, so invalid fields show their error
        // text even when the claim is not sent.
        setIsVisualValidationEnabled(true)

        if (isValid()) {
            // Email and claim code are trimmed to match their validators. The password is passed
            // as typed, so its spaces are kept.
            viewModel.claimAccount(
                email = viewBinding.claimAccountEmailTextField.text.toString().trim(),
                claimCode = viewBinding.claimAccountClaimCodeTextField.text.toString().trim(),
                password = viewBinding.claimAccountPasswordTextField.text.toString()
            )
        }
    }

    // VALIDACIÓN

    private fun setIsVisualValidationEnabled(isVisualValidationEnabled: Boolean) {
        // Applies the same flag to all three fields, keeping their error display in step.
        viewBinding.claimAccountEmailTextField.setIsVisualValidationEnabled(
            isVisualValidationEnabled
        )
        viewBinding.claimAccountClaimCodeTextField.setIsVisualValidationEnabled(
            isVisualValidationEnabled
        )
        viewBinding.claimAccountPasswordTextField.setIsVisualValidationEnabled(
            isVisualValidationEnabled
        )
    }

    private fun isValid(): Boolean {
        // The && chain stops at the first invalid field. For example, with a bad email the claim
        // code and password isValid calls are never made.
        return viewBinding.claimAccountEmailTextField.isValid() &&
                viewBinding.claimAccountClaimCodeTextField.isValid() &&
                viewBinding.claimAccountPasswordTextField.isValid()
    }

    // UI

    private fun setLoadingIndicatorIsVisible(isVisible: Boolean) {
        // Showing is immediate. Hiding goes through the crossfade.
        if (isVisible) {
            viewBinding.claimAccountProgressIndicator.isVisible = true
        } else {
            // If the indicator is already gone, for example when loading is false again after the
            // view is recreated, the crossfade is skipped rather than run a second time.
            if (viewBinding.claimAccountProgressIndicator.isGone) {
                return
            }
            // The content container and the progress indicator are handed together to
            // AnimationUtils.crossfadeViews, which performs the switch between them.
            AnimationUtils.crossfadeViews(
                viewBinding.claimAccountContentContainer,
                viewBinding.claimAccountProgressIndicator
            )
        }
    }

}
