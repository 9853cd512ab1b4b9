/*
 * Collects a kid's first and last name, checks that neither is blank, and asks the view model to
 * create the kid on a course. Both the bottom button and the keyboard's Done action on the
 * last-name field submit through onButtonPressed. The fragment observes the view model's error,
 * loading and response streams. On a response it passes the created membership and kid back to the
 * previous back stack entry, then navigates up. The binding exists only between onCreateView and
 * onDestroyView.
 */
package sport.mojo.android.ui.team.roster.create

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentRosterCreateKidBinding
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.view.TextField

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class RosterCreateKidFragment : Hilt_RosterCreateKidFragment() {
    private var _viewBinding: FragmentRosterCreateKidBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val viewBinding get() = _viewBinding!!
    private val viewModel: RosterCreateKidViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentRosterCreateKidBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Clearing the binding lets the view hierarchy be released, because the fragment object
        // can outlive its view.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen get(): MojoAnalytics.Screen {
        return MojoAnalytics.Screen.AddKidToTeam
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.rosterCreateKidToolbar.setNavigationOnClickListener { navigateUp() }
        // Both fields share this validator: a null, empty or whitespace-only entry such as "  "
        // fails, and both fields show the same error text.
        val validator = object : TextField.Validator {
            override fun isValid(input: Editable?): Boolean {
                return input.isNullOrBlank().not()
            }

            override fun getErrorText(input: Editable?): String {
                return getString(R.string.roster_create_kid_validation_error)
            }
        }
        viewBinding.rosterCreateKidFirstNameTextField.setValidator(validator)
        viewBinding.rosterCreateKidLastNameTextField.setValidator(validator)
        // Returning true consumes the Done action; any other action returns false so the field
        // keeps its default handling.
        viewBinding.rosterCreateKidLastNameTextField.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    onButtonPressed()
                    true
                }
                else -> false
            }
        }

        setBottomButtonTextResource(R.string.roster_create_kid_action)
        setBottomButtonOnClickListener { onButtonPressed() }

        observeError()
        observeIsLoading()
        observeCreateKidOnCourseResponse()
    }

    private fun onButtonPressed() {
        // Visual validation is switched on only at the first submit, so errors stay hidden while
        // the user is still typing.
        setIsVisualValidationEnabled(true)
        if (isValid()) {
            // Trimming is needed because the validator only rejects blank input, so " Ann " is
            // sent as "Ann".
            val firstName: String = viewBinding.rosterCreateKidFirstNameTextField.text.toString().trim()
            val lastName: String = viewBinding.rosterCreateKidLastNameTextField.text.toString().trim()
            KeyboardUtils.hideKeyboard(viewBinding.rosterCreateKidLastNameTextField)
            viewModel.createKidOnCourse(firstName, lastName)
        }
    }

    private fun setIsVisualValidationEnabled(boolean: Boolean) {
        viewBinding.rosterCreateKidFirstNameTextField.setIsVisualValidationEnabled(boolean)
        viewBinding.rosterCreateKidLastNameTextField.setIsVisualValidationEnabled(boolean)
    }

    private fun isValid(): Boolean {
        return viewBinding.rosterCreateKidFirstNameTextField.isValid() && viewBinding.rosterCreateKidLastNameTextField.isValid()
    }

    private fun observeError() {
        // Each observer is tied to viewLifecycleOwner, so it stops with the view and is not
        // registered twice when the view is recreated.
        viewModel.error.observe(viewLifecycleOwner, { event ->
            if (event.shouldHandleEvent()) showErrorDialog(event.value)
        })
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
            setBottomButtonIsLoading(isLoading)
        })
    }

    private fun observeCreateKidOnCourseResponse() {
        // The caller reads the result back from its saved state handle under these two keys. If
        // there is no previous entry, the writes are skipped and navigateUp still runs.
        viewModel.createKidOnCourseResponse.observe(viewLifecycleOwner, { dto ->
            findNavController().previousBackStackEntry?.savedStateHandle?.set("bundle_key_course_membership", dto.liteCourseMembership)
            findNavController().previousBackStackEntry?.savedStateHandle?.set("bundle_key_created_lite_kid", dto.kid)
            navigateUp()
        })
    }

    override val destinationId get(): Int = R.id.rosterCreateKidFragment
}
