/*
 * Shows the email address passed in through the navigation arguments and waits for the account to
 * be verified. Buttons let the user resend the verification email through the view model, open
 * contact support, or pick an email app; taps on resend and contact support are recorded for
 * analytics. While the view is started, a coroutine asks the view model to try signing in every
 * five seconds. Observed view-model values show an error dialog or a toast confirming the resend.
 * Once sign-in succeeds, they return the user to the home destination.
 */
package sport.mojo.android.ui.registration

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentVerifyAccountBinding
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.util.HelpUtils
import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class VerifyAccountFragment : Hilt_VerifyAccountFragment() {

    private var _viewBinding: FragmentVerifyAccountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val viewBinding get() = _viewBinding!!

    override val destinationId = R.id.verifyAccountFragment

    override val screen = MojoAnalytics.Screen.AccountVerification

    internal val viewModel: VerifyAccountViewModel by viewModels()

    private val navArgs: VerifyAccountFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentVerifyAccountBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no reference to a destroyed view hierarchy while the
        // fragment instance itself lives on.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Going back closes the whole activity
        setBackUpInterceptor {
            requireActivity().finish()
            true
        }

        viewBinding.verifyAccountEmailTextView.text = navArgs.email

        viewBinding.verifyAccountResendEmailButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            viewModel.sendAccountVerificationEmail(
                email = navArgs.email
            )
        }

        viewBinding.verifyAccountContactSupportButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            HelpUtils.launchContactUs(requireContext())
        }

        viewBinding.verifyAccountOpenEmailButton.setOnClickListener {
            try {
                // Builds a main-launch intent whose selector resolves to the device's email app
                // rather than a compose screen.
                val intent = Intent.makeMainSelectorActivity(
                    Intent.ACTION_MAIN,
                    Intent.CATEGORY_APP_EMAIL
                )
                // Opens the email app in its own task instead of stacking it on this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                Timber.e("Unable to launch email application. No email application found.")
                Toast.makeText(
                    requireContext(),
                    R.string.verify_account_action_open_email_error,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Periodically retry signing in while the view is started
        viewLifecycleOwner.lifecycleScope.launch {
            // Cancels the loop when the view drops below STARTED and restarts it on return.
            // Because the delay comes first, the first attempt runs 5 s after each start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    delay(ATTEMPT_SIGN_IN_FREQUENCY_MS)
                    viewModel.attemptSignIn()
                }
            }
        }

        observeError()
        observeSendAccountVerificationEmailResult()
        observeIsSigningIn()
        observeSuccessfullySignedIn()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) {
            // LiveData hands its latest value to each new observer, for example after the view is
            // recreated. Only values passing shouldHandleEvent are shown.
            if (!it.shouldHandleEvent()) return@observe
            showErrorDialog(it.value)
        }
    }

    private fun observeSendAccountVerificationEmailResult() {
        viewModel.sendAccountVerificationEmailResult.observe(viewLifecycleOwner) {
            if (!it.shouldHandleEvent()) return@observe

            val message = getString(R.string.verify_account_toast, navArgs.email)
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    private fun observeIsSigningIn() {
        viewModel.isSigningIn.observe(viewLifecycleOwner) {
            // The signing-in state is not shown
        }
    }

    private fun observeSuccessfullySignedIn() {
        viewModel.successfullySignedIn.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                val navController = findNavController()
                // Pops every destination above home, including this one, and keeps home itself
                // (inclusive is false). If home is not on the back stack, nothing is popped.
                navController.popBackStack(R.id.homeFragment, false)
            }
        }
    }

    companion object {
        /**
         * Interval between sign-in attempts: 5000 ms, so at most 12 attempts per minute while
         * started.
         */
        private const val ATTEMPT_SIGN_IN_FREQUENCY_MS = 5000L
    }
}
