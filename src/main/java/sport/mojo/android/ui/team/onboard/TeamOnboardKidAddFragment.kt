/*
 * Shows a form that asks for a child's first and last name during team onboarding and returns the
 * entered names to the previous screen. Both text fields share one validator that rejects blank
 * input. The bottom button and the Done key on the last-name field both lead to the same submit
 * method. Submitting first turns on visual validation; only when both fields are valid does it
 * publish a fragment result, hide the keyboard and navigate up. The view model is empty, so the
 * view binding is the fragment's only state.
 */
package sport.mojo.android.ui.team.onboard

import sport.mojo.android.ui.BaseBottomButtonFragment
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
import sport.mojo.android.databinding.FragmentTeamOnboardKidAddBinding
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.view.TextField

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class TeamOnboardKidAddFragment : Hilt_TeamOnboardKidAddFragment() {
    override val destinationId get() = R.id.teamOnboardKidAddFragment
    companion object {
        /**
         * A listener registered for this request key receives a bundle that holds the two names
         * under the keys below.
         */
        const val REQUEST_KEY_ADD_KID = "request_key_add_kid"
        const val BUNDLE_KEY_FIRST_NAME = "bundle_key_first_name"
        const val BUNDLE_KEY_LAST_NAME = "bundle_key_last_name"
    }

    /**
     * The binding exists only between onCreateView and onDestroyView; outside that window the
     * getter throws IllegalStateException through checkNotNull.
     */
    private var _viewBinding: FragmentTeamOnboardKidAddBinding? = null
    private val viewBinding: FragmentTeamOnboardKidAddBinding get() = checkNotNull(_viewBinding)
    private val viewModel: TeamOnboardKidAddViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentTeamOnboardKidAddBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The binding is cleared before super because the fragment can outlive its view hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen get() = MojoAnalytics.Screen.AddKid

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.teamOnboardKidAddToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        val validator = object : TextField.Validator {
            // isNullOrBlank makes null, empty and whitespace-only input invalid; for example, "  "
            // fails while "a" passes.
            override fun isValid(input: Editable?) = !input.isNullOrBlank()
            override fun getErrorText(input: Editable?) =
                getString(R.string.team_onboard_kid_add_validation_error)
        }

        viewBinding.teamOnboardKidAddFirstNameTextField.setValidator(validator)
        viewBinding.teamOnboardKidAddLastNameTextField.setValidator(validator)

        // Done on the last field submits, just as the bottom button does. Returning true consumes
        // that action, and any other action returns false so default handling continues.
        viewBinding.teamOnboardKidAddLastNameTextField.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onButtonPressed()
                true
            } else {
                false
            }
        }

        setBottomButtonTextResource(R.string.team_onboard_kid_add_action)
        setBottomButtonOnClickListener { onButtonPressed() }
    }

    private fun onButtonPressed() {
        // Validation display is switched on before the check, so invalid fields can show their
        // errors when a submit fails.
        setIsVisualValidationEnabled(true)

        if (isValid()) {
            // Nothing is trimmed here, so leading or trailing spaces reach the receiver along with
            // the name.
            val firstName = viewBinding.teamOnboardKidAddFirstNameTextField.text.toString()
            val lastName = viewBinding.teamOnboardKidAddLastNameTextField.text.toString()

            setFragmentResult(
                REQUEST_KEY_ADD_KID,
                bundleOf(
                    BUNDLE_KEY_FIRST_NAME to firstName,
                    BUNDLE_KEY_LAST_NAME to lastName
                )
            )

            KeyboardUtils.hideKeyboard(viewBinding.teamOnboardKidAddLastNameTextField)

            // Navigation happens only after the result is set, so the result is already stored
            // when the previous screen resumes.
            navigateUp()
        }
    }

    private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
        viewBinding.teamOnboardKidAddFirstNameTextField.setIsVisualValidationEnabled(isEnabled)
        viewBinding.teamOnboardKidAddLastNameTextField.setIsVisualValidationEnabled(isEnabled)
    }

    /**
     * With &&, the last name is checked only when the first name is already valid.
     */
    private fun isValid(): Boolean {
        return viewBinding.teamOnboardKidAddFirstNameTextField.isValid() &&
                viewBinding.teamOnboardKidAddLastNameTextField.isValid()
    }
}
