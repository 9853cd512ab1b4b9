/*
 * Runs a form for creating a user-made activity (material) in a course, or for editing one when a
 * material nav argument is passed, in which case the form is prefilled and saving calls
 * updateUgcMaterial instead of createUgcMaterial. The bottom button saves only after both text
 * fields pass validation. The view model reports back through three observed streams: error,
 * isSaving and successfullySaved. On success the saved material is handed to the caller as a
 * fragment result and the fragment leaves, either popping back to practiceEditFragment or
 * navigating up, depending on addToPractice.
 */
package sport.mojo.android.ui.practice.activity

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics.Screen
import sport.mojo.android.databinding.FragmentActivityCreateBinding
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.view.TextField

@AndroidEntryPoint
class ActivityCreateFragment : ToolbarBottomButtonFragment() {

    /**
     * Callers listen on this key to receive the edited material; it is sent only when editing and
     * addToPractice is false.
     */
    companion object {
        const val REQUEST_KEY_MATERIAL_UPDATE = "request_key_material_update"
        const val BUNDLE_KEY_MATERIAL = "bundle_key_material"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading viewBinding outside that
     * window throws.
     */
    private var _viewBinding: FragmentActivityCreateBinding? = null
    private val viewBinding: FragmentActivityCreateBinding get() = _viewBinding!!
    private val viewModel by viewModels<ActivityCreateViewModel>()
    private val navArgs by navArgs<ActivityCreateFragmentArgs>()

    /**
     * A null material means create mode and a non-null one means update mode; the title and the
     * save call branch on the same test.
     */
    override val screen: Screen
        get() = if (navArgs.material == null) {
            Screen.CustomActivityCreate
        } else {
            Screen.CustomActivityUpdate
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentActivityCreateBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (navArgs.material == null) {
            viewBinding.activityCreateToolbar.setTitle(R.string.activity_create_title_create)
        } else {
            viewBinding.activityCreateToolbar.setTitle(R.string.activity_create_title_edit)
        }

        viewBinding.activityCreateToolbar.setNavigationOnClickListener {
            KeyboardUtils.hideKeyboard(requireView())
            navigateUp()
        }

        viewBinding.activityCreateActivityNameTextField.setInnerHint(R.string.activity_create_activity_name_hint)
        viewBinding.activityCreateDescriptionTextField.setInnerHint(R.string.activity_create_description_hint)

        // One validator is shared by both fields: null, empty or whitespace-only text fails, so "
        // " is rejected and "Run" passes, and every failure shows the same error text.
        val validator = object : TextField.Validator {
            override fun isValid(input: Editable?): Boolean {
                return !input.isNullOrBlank()
            }

            override fun getErrorText(input: Editable?): String {
                return getString(R.string.activity_create_validation_error)
            }
        }

        viewBinding.activityCreateActivityNameTextField.setValidator(validator)
        viewBinding.activityCreateDescriptionTextField.setValidator(validator)

        // Prefills both fields in edit mode, after the validators are attached.
        navArgs.material?.let {
            viewBinding.activityCreateActivityNameTextField.setText(it.name)
            viewBinding.activityCreateDescriptionTextField.setText(it.description)
        }

        setBottomButtonTextResource(R.string.activity_create_action)

        setBottomButtonOnClickListener {
            // Errors start showing at the first press and stay on, since nothing here turns them
            // off again.
            setIsVisualValidationEnabled(true)

            if (isValid()) {
                val name = viewBinding.activityCreateActivityNameTextField.text.toString()
                val description =
                    viewBinding.activityCreateDescriptionTextField.text.toString()

                if (navArgs.material == null) {
                    viewModel.createUgcMaterial(navArgs.course, name, description)
                } else {
                    // The !! holds because this branch runs only when material is non-null.
                    viewModel.updateUgcMaterial(
                        navArgs.material!!, navArgs.course, name, description
                    )
                }
            }
        }

        // Focuses the name field and opens the keyboard; this is skipped if the field has no inner
        // EditText.
        viewBinding.activityCreateActivityNameTextField.editText?.let {
            KeyboardUtils.focusAndShowKeyboard(it)
        }

        // Each observer is bound to viewLifecycleOwner, so it stops with the view and is
        // registered again on each onViewCreated.
        observeError()
        observeIsSaving()
        observeSuccessfullySaved()
    }

    private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
        viewBinding.activityCreateActivityNameTextField.setIsVisualValidationEnabled(isEnabled)
        viewBinding.activityCreateDescriptionTextField.setIsVisualValidationEnabled(isEnabled)
    }

    private fun isValid(): Boolean {
        // The && short-circuits, so the description is checked only when the name is valid.
        return viewBinding.activityCreateActivityNameTextField.isValid() &&
                viewBinding.activityCreateDescriptionTextField.isValid()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsSaving() {
        // Keeps the button in its loading state for as long as the view model reports a save in
        // progress.
        viewModel.isSaving.observe(viewLifecycleOwner) { isSaving ->
            setBottomButtonIsLoading(isSaving)
        }
    }

    private fun observeSuccessfullySaved() {
        viewModel.successfullySaved.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val material = event.value
                // When adding to a practice, the result goes out under a literal key, and
                // popBackStack with inclusive false returns to practiceEditFragment, leaving it on
                // top.
                if (navArgs.addToPractice) {
                    setFragmentResult(
                        "request_key_add_or_replace_activity",
                        bundleOf(BUNDLE_KEY_MATERIAL to material)
                    )

                    // The keyboard is hidden before leaving so it does not stay open over the next
                    // screen.
                    KeyboardUtils.hideKeyboard(requireView())
                    findNavController().popBackStack(R.id.practiceEditFragment, false)
                } else {
                    // In plain create mode no result is sent, and the caller only sees the
                    // fragment close.
                    if (navArgs.material != null) {
                        setFragmentResult(
                            REQUEST_KEY_MATERIAL_UPDATE,
                            bundleOf(BUNDLE_KEY_MATERIAL to material)
                        )
                    }

                    KeyboardUtils.hideKeyboard(requireView())
                    navigateUp()
                }
            }
        }
    }
}
