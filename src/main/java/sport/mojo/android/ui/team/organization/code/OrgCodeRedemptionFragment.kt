/*
 * Lets the user type an organization code and redeem it, with the view model doing the redemption
 * and this fragment handling input, validation and the visible result. On a bottom button tap the
 * text field is checked for non-blank input, and the trimmed code is passed to
 * viewModel.redeemOrgCode. The fragment then reacts to three view model LiveData values: an error
 * opens a dialog, loading drives the button state, and success shows a toast, hides the keyboard
 * and navigates up. The binding is only usable between onCreateView and onDestroyView.
 */
package sport.mojo.android.ui.team.organization.code

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentOrgCodeRedemptionBinding
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.view.TextField

/**
 * A [BaseFragment] responsible for handling the logic of entering
 * and redeeming organization codes.
 */
@AndroidEntryPoint(BaseBottomButtonFragment::class)
class OrgCodeRedemptionFragment : Hilt_OrgCodeRedemptionFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    private var _viewBinding: FragmentOrgCodeRedemptionBinding? = null
    /**
     * Throws if read outside that window because of the non-null assertion, so use it only from
     * view-lifecycle code.
     */
    private val viewBinding get() = _viewBinding!!
    private val viewModel by viewModels<OrgCodeRedemptionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentOrgCodeRedemptionBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropped because the fragment can outlive its view, and a kept binding would still
        // reference the destroyed view hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.OrganizationRedemptionCode

    override val destinationId: Int
        get() = R.id.orgCodeRedemptionFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.orgCodeRedemptionToolbar.setNavigationOnClickListener { navigateUp() }

        val validator = object : TextField.Validator {
            override fun isValid(input: Editable?): Boolean {
                // Null fails, and so does whitespace-only text: "   " trims to empty and is
                // rejected, while " AB1 " passes.
                return input != null && input.trim().isNotEmpty()
            }

            override fun getErrorText(input: Editable?): String {
                // Returns the same message whatever the input is.
                return getString(R.string.org_code_redemption_error)
            }
        }
        viewBinding.orgCodeRedemptionTeamCodeTextField.setValidator(validator)

        setBottomButtonTextResource(R.string.org_code_redemption_action)
        setBottomButtonOnClickListener {
            // Switched on at the first tap and never switched off here, so the field's error
            // display appears once a submit has been tried.
            setIsVisualValidationEnabled(true)
            if (isValid()) {
                // Trimmed again because the validator only checks the trimmed text, so " AB1 " is
                // sent as "AB1".
                val code = viewBinding.orgCodeRedemptionTeamCodeTextField.text.toString().trim()
                viewModel.redeemOrgCode(code)
            }
        }

        observeError()
        observeIsLoading()
        observeSuccessfullyRedeemedCode()
    }

    private fun observeError() {
        // Observing with viewLifecycleOwner ties the observer to the view's lifetime, the same
        // span in which viewBinding is usable.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // Reached only when shouldHandleEvent returns true. LiveData hands its latest
                // value to each new observer, so this check decides whether a recreated view shows
                // the same dialog again.
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Tracks every change, so the button shows loading while the view model reports a
            // redemption in progress.
            setBottomButtonIsLoading(it)
        }
    }

    private fun observeSuccessfullyRedeemedCode() {
        viewModel.successfullyRedeemedCode.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                Toast.makeText(
                    requireContext(),
                    R.string.org_code_redemption_successfully_joined,
                    Toast.LENGTH_LONG
                ).show()
                // The keyboard is hidden before navigateUp, so it does not stay open over the
                // previous screen.
                KeyboardUtils.hideKeyboard(viewBinding.orgCodeRedemptionTeamCodeTextField)
                navigateUp()
            }
        }
    }

    private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
        viewBinding.orgCodeRedemptionTeamCodeTextField.setIsVisualValidationEnabled(isEnabled)
    }

    private fun isValid(): Boolean {
        return viewBinding.orgCodeRedemptionTeamCodeTextField.isValid()
    }

}
