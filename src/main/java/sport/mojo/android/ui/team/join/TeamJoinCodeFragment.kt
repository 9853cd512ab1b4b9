/*
 * Lets the user enter a team code and submit it to the view model, then moves on to the team join
 * confirm screen once the view model reports success. The bottom button and the keyboard Done
 * action share one submit path: it turns on visual validation, checks the field and sends the
 * trimmed code to the view model. The view model's loading state drives the button spinner, its
 * error events open a dialog, and its navigateToConfirm event triggers navigation. The view
 * binding exists only between onCreateView and onDestroyView, so every observer is tied to
 * viewLifecycleOwner.
 */
package sport.mojo.android.ui.team.join

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentTeamJoinCodeBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.view.TextField

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class TeamJoinCodeFragment : Hilt_TeamJoinCodeFragment() {

    private var _viewBinding: FragmentTeamJoinCodeBinding? = null

    /**
     * Throws if it is read before onCreateView or after onDestroyView, because the backing field
     * is null then.
     */
    private val viewBinding
        get() = _viewBinding!!

    private val viewModel: TeamJoinCodeViewModel by viewModels()

    private val navArgs: TeamJoinCodeFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentTeamJoinCodeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The field is cleared before the superclass teardown, so the fragment holds no destroyed
        // view.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen get(): MojoAnalytics.Screen = MojoAnalytics.Screen.JoinTeam

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.teamJoinCodeToolbar.setNavigationOnClickListener { navigateUp() }

        val validator = object : TextField.Validator {
            override fun isValid(input: Editable?): Boolean {
                // Input is trimmed first, so both null and whitespace-only text such as "   "
                // count as invalid.
                return !input?.trim().isNullOrEmpty()
            }

            override fun getErrorText(input: Editable?): String {
                return getString(R.string.team_join_code_error_team_code)
            }
        }
        viewBinding.teamJoinCodeTextField.setValidator(validator)
        // Returning true consumes Done, so pressing Done submits exactly as the button does; other
        // actions are left to the default handling.
        viewBinding.teamJoinCodeTextField.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    onBottomButtonClicked()
                    true
                }
                else -> false
            }
        }
        setBottomButtonTextResource(R.string.team_join_code_action)
        setBottomButtonOnClickListener { onBottomButtonClicked() }

        observeError()
        observeIsLoading()
        observeCourseInviteResult()
    }

    override val destinationId get() = R.id.teamJoinCodeFragment

    private fun onBottomButtonClicked() {
        // Validation is made visible before the check, so an untouched empty field still shows its
        // error text.
        setIsVisualValidationEnabled(true)
        if (isValid()) {
            val code = viewBinding.teamJoinCodeTextField.text.toString().trim()
            viewModel.getCourseInvite(code)
        }
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                showErrorDialog(it.value)
            }
        }
    }

    private fun observeIsLoading() {
        // Keeps the bottom button's loading state in step with the view model's isLoading value.
        viewModel.isLoading.observe(viewLifecycleOwner) { setBottomButtonIsLoading(it) }
    }

    private fun observeCourseInviteResult() {
        viewModel.navigateToConfirm.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                KeyboardUtils.hideKeyboard(viewBinding.teamJoinCodeTextField)
                // The code is read from the field again when the event arrives, trimmed as in
                // onBottomButtonClicked, so the field's current text is what gets passed on.
                val teamCode = viewBinding.teamJoinCodeTextField.text.toString().trim()
                safeNavigate(
                    TeamJoinCodeFragmentDirections.actionTeamJoinCodeFragmentToTeamJoinConfirmFragment(
                        teamCode, navArgs.onboardNavigationParameters, false
                    )
                )
            }
        }
    }

    private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
        viewBinding.teamJoinCodeTextField.setIsVisualValidationEnabled(isEnabled)
    }

    private fun isValid(): Boolean {
        return viewBinding.teamJoinCodeTextField.isValid()
    }
}
