/*
 * Shows a form for creating a custom activity or editing an existing one. Edit mode is chosen when
 * the navigation argument material is non-null. The bottom button checks that both text fields are
 * filled, then asks ActivityCreateViewModel to create or update the material. The fragment
 * observes three view-model streams: error, isSaving and successfullySaved. On a successful save
 * it posts the saved material as a fragment result to each listed screen found in the back stack,
 * then navigates up.
 */
package sport.mojo.android.ui.event.lesson.activity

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
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentActivityCreateBinding
import sport.mojo.android.extensions.isDestinationInBackStack
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.view.TextField

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class ActivityCreateFragment : Hilt_ActivityCreateFragment() {

    /**
     * The analytics screen follows the same null check on material that picks create or edit mode
     * everywhere else in the class.
     */
    override val screen get() = if (navArgs.material == null) {
        MojoAnalytics.Screen.CustomActivityCreate
    } else {
        MojoAnalytics.Screen.CustomActivityUpdate
    }

    override val destinationId get() = R.id.activityCreateFragment

    private var _viewBinding: FragmentActivityCreateBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because the
     * binding only exists between those two calls.
     */
    private val viewBinding: FragmentActivityCreateBinding
        get() = checkNotNull(_viewBinding)
    private val viewModel: ActivityCreateViewModel by viewModels()
    private val navArgs: ActivityCreateFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentActivityCreateBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Clearing the binding here means any later viewBinding access fails fast instead of
        // touching views that no longer exist.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout:
        if (navArgs.material == null) {
            // Custom activity create mode:
            viewBinding.activityCreateToolbar.setTitle(R.string.activity_create_title_create)
        } else {
            // Custom activity update mode:
            viewBinding.activityCreateToolbar.setTitle(R.string.activity_create_title_edit)
        }
        viewBinding.activityCreateToolbar.setNavigationOnClickListener {
            // The keyboard is hidden before leaving because the name field is focused with the
            // keyboard shown when the view is created.
            KeyboardUtils.hideKeyboard(requireView())
            navigateUp()
        }

        // Both fields share this validator, so each one must contain at least one non-whitespace
        // character. For example, an input of three spaces counts as invalid.
        val activityCreateActivityNameTextFieldValidator = object : TextField.Validator {
            override fun isValid(input: Editable?) = !input.isNullOrBlank()
            override fun getErrorText(input: Editable?) = getString(R.string.activity_create_validation_error)
        }
        viewBinding.activityCreateActivityNameTextField.setValidator(activityCreateActivityNameTextFieldValidator)
        viewBinding.activityCreateDescriptionTextField.setValidator(activityCreateActivityNameTextFieldValidator)

        // In edit mode the fields start with the existing name and description. In create mode
        // they start empty.
        navArgs.material?.let { material ->
            viewBinding.activityCreateActivityNameTextField.setText(material.name)
            viewBinding.activityCreateDescriptionTextField.setText(material.description)
        }

        setBottomButtonTextResource(R.string.activity_create_action)
        setBottomButtonOnClickListener {
            // Visible error display is switched on before the check, so a failed check shows the
            // validator's error text under the offending field.
            setIsVisualValidationEnabled(true)
            if (isValid()) {
                val name = viewBinding.activityCreateActivityNameTextField.text.toString()
                val description = viewBinding.activityCreateDescriptionTextField.text.toString()
                if (navArgs.material == null) {
                    viewModel.createUgcMaterial(navArgs.subjectId, name, description)
                } else {
                    // This branch runs only after material was found non-null by the check just
                    // above.
                    viewModel.updateUgcMaterial(navArgs.material!!, navArgs.subjectId, name, description)
                }
            }
        }

        viewBinding.activityCreateActivityNameTextField.editText?.let { editText ->
            KeyboardUtils.focusAndShowKeyboard(editText)
        }

        // ViewModel:
        observeError()
        observeIsSaving()
        observeSuccessfullySaved()
    }

    private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
        viewBinding.activityCreateActivityNameTextField.setIsVisualValidationEnabled(isEnabled)
        viewBinding.activityCreateDescriptionTextField.setIsVisualValidationEnabled(isEnabled)
    }

    private fun isValid(): Boolean {
        return viewBinding.activityCreateActivityNameTextField.isValid() &&
                viewBinding.activityCreateDescriptionTextField.isValid()
    }

    private fun observeError() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // callbacks never reach the cleared binding.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsSaving() {
        // The button shows its loading state for as long as the view model reports a save in
        // progress.
        viewModel.isSaving.observe(viewLifecycleOwner) { isSaving ->
            setBottomButtonIsLoading(isSaving)
        }
    }

    private fun observeSuccessfullySaved() {
        viewModel.successfullySaved.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val material = event.value
                KeyboardUtils.hideKeyboard(requireView())

                // A new material is reported only to the material list. Any other screens learn
                // about it some other way, or not at all.
                if (navArgs.material == null) { // Custom Activity Create mode
                    // A result is only set when its receiving destination is in the back stack.
                    // Otherwise the result would have no listener to pick it up.
                    if (findNavController().isDestinationInBackStack(R.id.materialListFragment)) {
                        setFragmentResult(
                            "request_key_material_list_create_material",
                            bundleOf("bundle_key_material" to material)
                        )
                    }
                } else { // Custom Activity Update mode
                    // An edited material can be shown on several stacked screens at once. Each
                    // screen gets its own request key, all with the same bundle key, so every open
                    // one can refresh.
                    if (findNavController().isDestinationInBackStack(R.id.materialListFragment)) {
                        setFragmentResult(
                            "request_key_material_list_update_material",
                            bundleOf("bundle_key_material" to material)
                        )
                    }
                    if (findNavController().isDestinationInBackStack(R.id.lessonEditFragment)) {
                        setFragmentResult(
                            "request_key_lesson_edit_update_material",
                            bundleOf("bundle_key_material" to material)
                        )
                    }
                    if (findNavController().isDestinationInBackStack(R.id.eventDetailsFragment)) {
                        setFragmentResult(
                            "request_key_event_details_update_material",
                            bundleOf("bundle_key_material" to material)
                        )
                    }
                    if (findNavController().isDestinationInBackStack(R.id.activityDetailsFragment)) {
                        setFragmentResult(
                            "request_key_activity_details_update_material",
                            bundleOf("bundle_key_material" to material)
                        )
                    }
                }

                // The results are set before leaving. The Fragment Result API holds each one until
                // its listener is started, so the receiving screens get them when they return to
                // the foreground.
                navigateUp()
            }
        }
    }
}
