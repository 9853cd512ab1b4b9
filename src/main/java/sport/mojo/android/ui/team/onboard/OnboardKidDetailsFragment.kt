/*
 * Collects a kid's first and last name and returns them through a fragment result. Both text
 * fields share one validator that rejects blank input. The bottom button and the keyboard's done
 * action on the last-name field both call onButtonPressed. That method turns on error display,
 * checks both fields and, only when both pass, sends the trimmed names under REQUEST_KEY_ADD_KID,
 * hides the keyboard and navigates up. The view binding is only usable between onCreateView and
 * onDestroyView.
 */
package sport.mojo.android.ui.team.onboard

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentOnboardKidDetailsBinding
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.view.TextField

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class OnboardKidDetailsFragment : Hilt_OnboardKidDetailsFragment() {

    override val screen = MojoAnalytics.Screen.AddKid

    private val viewModel: OnboardKidDetailsViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the old view
     * tree after its view is gone.
     */
    private var _viewBinding: FragmentOnboardKidDetailsBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    private val viewBinding: FragmentOnboardKidDetailsBinding
        get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentOnboardKidDetailsBinding.inflate(inflater, container, false).also { binding ->
        _viewBinding = binding
    }.root

    override fun onDestroyView() {
        _viewBinding = null

        super.onDestroyView()
    }

    override val destinationId get() = R.id.onboardKidDetailsFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar

        with(viewBinding.onboardKidDetailsToolbar) {
            setNavigationOnClickListener { navigateUp() }
        }

        // Input fields

        val textFieldValidator = object : TextField.Validator {

            // A null Editable and whitespace-only text both fail. For example "  " is rejected and
            // " Ann " passes.
            override fun isValid(input: Editable?) = input?.isNotBlank() == true

            override fun getErrorText(input: Editable?) =
                getString(R.string.onboard_kid_details_validation_error)
        }

        with(viewBinding.onboardKidDetailsFirstNameTextField) {
            setValidator(textFieldValidator)
        }

        with(viewBinding.onboardKidDetailsLastNameTextField) {
            setValidator(textFieldValidator)

            // Pressing done on the last field submits the form the same way as the bottom button.
            // Returning true consumes the action, and any other action falls through to the
            // default handling.
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        onButtonPressed()
                        true
                    }
                    else -> false
                }
            }
        }

        // Button

        setBottomButtonTextResource(R.string.onboard_kid_details_action)

        setBottomButtonOnClickListener {
            onButtonPressed()
        }
    }

    private fun onButtonPressed() {
        // Error display is enabled before the check, so a failing field shows its error text from
        // this press on.
        setIsVisualValidationEnabled(true)

        if (isValid()) {
            // Trimming happens after validation has already rejected blank input, so neither
            // trimmed name can be empty.
            val firstName = viewBinding.onboardKidDetailsFirstNameTextField.text.toString().trim()
            val lastName = viewBinding.onboardKidDetailsLastNameTextField.text.toString().trim()

            // A listener registered for REQUEST_KEY_ADD_KID reads the two names from this bundle
            // using the BUNDLE_KEY constants below.
            setFragmentResult(
                REQUEST_KEY_ADD_KID,
                bundleOf(
                    BUNDLE_KEY_FIRST_NAME to firstName,
                    BUNDLE_KEY_LAST_NAME to lastName,
                )
            )

            // The keyboard is hidden before navigating up, so it does not stay open over the
            // previous screen.
            KeyboardUtils.hideKeyboard(viewBinding.onboardKidDetailsLastNameTextField)

            navigateUp()
        }
    }

    private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
        viewBinding.onboardKidDetailsFirstNameTextField.setIsVisualValidationEnabled(isEnabled)
        viewBinding.onboardKidDetailsLastNameTextField.setIsVisualValidationEnabled(isEnabled)
    }

    /**
     * The && short-circuits, so the last-name field is not checked when the first name is already
     * invalid.
     */
    private fun isValid() = viewBinding.onboardKidDetailsFirstNameTextField.isValid() &&
        viewBinding.onboardKidDetailsLastNameTextField.isValid()

    companion object {
        // The request key and bundle keys are shared with whoever listens for this screen's
        // result. They must match on both sides.
        const val REQUEST_KEY_ADD_KID = "request_key_add_kid"
        const val BUNDLE_KEY_FIRST_NAME = "bundle_key_first_name"
        const val BUNDLE_KEY_LAST_NAME = "bundle_key_last_name"
    }
}
