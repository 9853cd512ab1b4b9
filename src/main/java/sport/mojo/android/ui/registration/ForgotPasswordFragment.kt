/*
 * Collects an email address, checks it, and asks ForgotPasswordViewModel to send a password reset
 * email. The field is filled from the navigation argument. The keyboard Done action and the bottom
 * button both submit through onButtonPressed. Submission only happens when the trimmed text
 * matches the platform email pattern. The view model's LiveData drive the rest of the screen:
 * loading drives the bottom button spinner, an error opens a dialog, and success navigates up and
 * shows a toast naming the address. All observers are tied to viewLifecycleOwner, so they are
 * dropped with the view.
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
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentForgotPasswordBinding
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.util.HelpUtils
import sport.mojo.android.view.TextField

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {

    override val destinationId = R.id.forgotPasswordFragment
    override val screen = MojoAnalytics.Screen.ForgotPassword

    private var _viewBinding: FragmentForgotPasswordBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val viewBinding: FragmentForgotPasswordBinding get() = _viewBinding!!
    private val viewModel: ForgotPasswordViewModel by viewModels()

    private val navArgs: ForgotPasswordFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Releases the view hierarchy, because the fragment instance can outlive its view.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.forgotPasswordToolbar.setNavigationOnClickListener { navigateUp() }

        viewBinding.forgotPasswordToolbarActionHelpButton.setOnClickListener {
            HelpUtils.launchSupportEmail(requireContext(), screen)
        }

        viewBinding.forgotPasswordEmailTextField.setValidator(object : TextField.Validator {
            override fun isValid(input: Editable?): Boolean =
                input != null && Patterns.EMAIL_ADDRESS.matcher(input.trim()).matches()

            override fun getErrorText(input: Editable?): String =
                getString(R.string.sign_in_error_email)
        })

        // Returning true consumes the Done action, so the keyboard does not also run its default
        // handling.
        viewBinding.forgotPasswordEmailTextField.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    onButtonPressed()
                    true
                }
                else -> false
            }
        }
        viewBinding.forgotPasswordEmailTextField.setText(navArgs.email)

        setBottomButtonTextResource(R.string.forgot_password_action)
        setBottomButtonOnClickListener { onButtonPressed() }

        observeError()
        observeIsLoading()
        observeSendForgotEmailResult()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) {
            // Errors are wrapped in an event whose shouldHandleEvent check lets a repeated
            // delivery be skipped rather than reopening the dialog.
            if (it.shouldHandleEvent()) {
                showErrorDialog(it.value)
            }
        }
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner) { setBottomButtonIsLoading(it) }
    }

    private fun observeSendForgotEmailResult() {
        viewModel.sendForgotPasswordEmailResult.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                // The toast text reads the field's current contents, untrimmed, rather than the
                // value that was sent.
                navigateUp()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.forgot_password_toast, viewBinding.forgotPasswordEmailTextField.text),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun onButtonPressed() {
        // Switched on at submit time so the error text shows even if the user never edited the
        // field.
        setIsVisualValidationEnabled(true)

        if (isValid()) {
            // Trimmed the same way the validator trims, so the sent address is exactly the one
            // that passed validation.
            viewModel.sendForgotPasswordEmail(viewBinding.forgotPasswordEmailTextField.text.toString().trim())
        }
    }

    private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
        viewBinding.forgotPasswordEmailTextField.setIsVisualValidationEnabled(isEnabled)
    }

    private fun isValid(): Boolean =
        viewBinding.forgotPasswordEmailTextField.isValid()
}
