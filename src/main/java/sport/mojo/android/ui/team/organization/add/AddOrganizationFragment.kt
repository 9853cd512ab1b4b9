/*
 * A form screen for suggesting a new organization by name and location, with a bottom action
 * button supplied by the base fragment. The name field starts with the navigation argument's
 * query, and the location field gets focus with the keyboard shown. Pressing the bottom button or
 * the keyboard Done key on the location field turns on visible validation and, if both fields are
 * non-blank, passes their text to the view model. The view model's error, saving and saved streams
 * then drive an error dialog, the button's loading state and navigating back.
 */
package sport.mojo.android.ui.team.organization.add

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
import sport.mojo.android.databinding.FragmentAddOrganizationBinding
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.view.TextField

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class AddOrganizationFragment : Hilt_AddOrganizationFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading viewBinding outside
     * that span throws a NullPointerException.
     */
    private var _viewBinding: FragmentAddOrganizationBinding? = null
    private val viewBinding: FragmentAddOrganizationBinding
        get() = _viewBinding!!

    private val viewModel: AddOrganizationViewModel by viewModels()
    private val navArgs: AddOrganizationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentAddOrganizationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropped here so the fragment keeps no reference to the destroyed view hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen get() = MojoAnalytics.Screen.OrganizationSuggestion

    override val destinationId get() = R.id.addOrganizationFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.addOrganizationToolbar.setNavigationOnClickListener {
            navigateUp()
        }
        setBottomButtonTextResource(R.string.add_organization_action)
        setBottomButtonOnClickListener {
            onButtonPressed()
        }

        // One validator instance is shared by both fields: null, empty or whitespace-only input
        // such as "  " is invalid, and both fields show the same error text.
        val validator = object : TextField.Validator {
            override fun isValid(input: Editable?): Boolean {
                return input.isNullOrBlank().not()
            }

            override fun getErrorText(input: Editable?): String {
                return getString(R.string.add_organization_validation_error)
            }
        }
        viewBinding.addOrganizationNameTextField.setValidator(validator)
        viewBinding.addOrganizationLocationTextField.setValidator(validator)

        // Done is consumed by returning true; other actions return false so their default handling
        // still runs.
        viewBinding.addOrganizationLocationTextField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onButtonPressed()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        viewBinding.addOrganizationNameTextField.setText(navArgs.query)
        viewBinding.addOrganizationLocationTextField.editText?.let {
            KeyboardUtils.focusAndShowKeyboard(it)
        }

        observeError()
        observeIsSaving()
        observeSuccessfullySaved()
    }

    private fun observeError() {
        viewModel.error.observe(
            viewLifecycleOwner
        ) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsSaving() {
        viewModel.isSaving.observe(
            viewLifecycleOwner
        ) { isSaving ->
            setBottomButtonIsLoading(isSaving)
        }
    }

    private fun observeSuccessfullySaved() {
        viewModel.successfullySaved.observe(
            viewLifecycleOwner
        ) { event ->
            if (event.shouldHandleEvent()) {
                navigateUp()
            }
        }
    }

    private fun onButtonPressed() {
        // Visual validation stays off until the first submit attempt, and nothing in this fragment
        // turns it off again.
        setIsVisualValidationEnabled(true)
        if (isValid()) {
            viewModel.submit(
                name = viewBinding.addOrganizationNameTextField.text.toString(),
                location = viewBinding.addOrganizationLocationTextField.text.toString()
            )
        }
    }

    private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
        viewBinding.addOrganizationNameTextField.setIsVisualValidationEnabled(isEnabled)
        viewBinding.addOrganizationLocationTextField.setIsVisualValidationEnabled(isEnabled)
    }

    /**
     * Uses && to short-circuit, so the location field is not checked when the name field is
     * already invalid.
     */
    private fun isValid() = viewBinding.addOrganizationNameTextField.isValid() &&
        viewBinding.addOrganizationLocationTextField.isValid()
}
