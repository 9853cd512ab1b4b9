/*
 * Shows a form for entering an organization code, checks that it is not blank, and passes it to
 * OrgCodeRedemptionViewModel for redemption. The bottom button starts the request. The fragment
 * then reacts to the view model's error, loading and success streams. The view binding exists only
 * between onCreateView and onDestroyView. Every observer is tied to viewLifecycleOwner, so it
 * stops when the view is destroyed. On success it shows a toast, hides the keyboard and leaves the
 * screen.
 */
package sport.mojo.android.ui.team.organization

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
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.view.TextField

@AndroidEntryPoint
class OrgCodeRedemptionFragment : Hilt_OrgCodeRedemptionFragment() {
  private var _viewBinding: FragmentOrgCodeRedemptionBinding? = null
  /**
   * Throws if read while _viewBinding is null, so use it only while the view exists.
   */
  private val viewBinding get() = _viewBinding!!

  private val viewModel by viewModels<OrgCodeRedemptionViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _viewBinding = FragmentOrgCodeRedemptionBinding.inflate(
      inflater,
      container,
      false
    )
    return viewBinding.root
  }

  override fun onDestroyView() {
    // Cleared before super so the fragment no longer holds views that are being torn down.
    _viewBinding = null

    super.onDestroyView()
  }

  override val screen: MojoAnalytics.Screen get() {
    return MojoAnalytics.Screen.OrganizationRedemptionCode
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewBinding.orgCodeRedemptionToolbar.setNavigationOnClickListener {
      navigateUp()
    }

    // Team code must not be blank
    val validator = object : TextField.Validator {
      // Null, empty and whitespace-only input all fail, so "   " is rejected.
      override fun isValid(input: Editable?) = !(input.isNullOrBlank())
      override fun getErrorText(input: Editable?): String =
        getString(R.string.org_code_redemption_error)
    }
    viewBinding.orgCodeRedemptionTeamCodeTextField.validator = validator

    // Bottom Button
    setBottomButtonTextResource(R.string.org_code_redemption_action)
    setBottomButtonOnClickListener {
      // Turns on the field's visual validation before the check, so a blank code shows its error
      // once the user taps the button.
      setIsVisualValidationEnabled(true)

      // Redeem only if valid
      if (isValid()) {
        // The text is sent as typed, without trimming, so " abc " reaches the view model with its
        // spaces.
        val code = viewBinding.orgCodeRedemptionTeamCodeTextField.text.toString()
        viewModel.redeemOrgCode(code)
      }
    }

    observeError()
    observeIsLoading()
    observeSuccessfullyRedeemedCode()
  }

  private fun observeError() = viewModel.error.observe(viewLifecycleOwner) { event ->
    if (event.shouldHandleEvent()) {
      // The dialog appears only when the event reports that it should be handled.
      showErrorDialog(event.value)
    }
  }

  /**
   * The button's loading state follows the view model, which sets it to true while the request is
   * in progress and to false on success or error.
   */
  private fun observeIsLoading() = viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
    setBottomButtonIsLoading(isLoading)
  }

  private fun observeSuccessfullyRedeemedCode() =
    viewModel.successfullyRedeemedCode.observe(viewLifecycleOwner) { event ->
      if (event.shouldHandleEvent()) {
        Toast.makeText(
          requireContext(),
          R.string.org_code_redemption_successfully_joined,
          Toast.LENGTH_LONG
        ).show()

        // Hide keyboard and navigate up
        KeyboardUtils.hideKeyboard(viewBinding.orgCodeRedemptionTeamCodeTextField)
        // The keyboard is hidden before leaving so it does not stay open over the previous screen.
        navigateUp()
      }
    }

  private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
    viewBinding.orgCodeRedemptionTeamCodeTextField.setIsVisualValidationEnabled(isEnabled)
  }

  /**
   * Delegates to the validator installed in onViewCreated, so this is false for a blank code.
   */
  private fun isValid() =
    viewBinding.orgCodeRedemptionTeamCodeTextField.isValid()
}
