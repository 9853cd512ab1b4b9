/*
 * Shows and edits one privacy setting: a switch that sets whether the user goes invisible on
 * external shared profiles, saved with a toolbar button. Each view-model LiveData is observed in
 * onViewCreated, and each observer writes straight into the view binding. User input goes the
 * other way: the switch and the save button call into the view model. Navigation back is blocked
 * by a confirmation dialog while unsaved changes exist, and a successful save leaves the screen.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.ExternalSharedProfileSettingsCapability
import sport.mojo.android.databinding.FragmentExternalSharedProfileSettingsBinding
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.util.KeyboardUtils

/**
 * Hilt generates Hilt_ExternalSharedProfileSettingsFragment with BaseFragment as its superclass,
 * which is why the class extends that generated type.
 */
@AndroidEntryPoint(BaseFragment::class)
class ExternalSharedProfileSettingsFragment : Hilt_ExternalSharedProfileSettingsFragment() {

    private val viewModel: ExternalSharedProfileSettingsViewModel by viewModels()

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the non-null getter below
     * throws if used outside that window.
     */
    private var _viewBinding: FragmentExternalSharedProfileSettingsBinding? = null

    private val viewBinding: FragmentExternalSharedProfileSettingsBinding
        get() = _viewBinding!!

    override val destinationId: Int
        get() = R.id.externalSharedProfileSettingsFragment

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.OtherPrivacySettings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentExternalSharedProfileSettingsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ask before discarding unsaved changes when navigating up
        setBackUpInterceptor {
            // A null change flag counts as no change, so back navigation goes ahead without a
            // dialog.
            if (viewModel.userHasMadeChange.value == true) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.external_shared_profile_settings_back_up_dialog_message)
                    .setNegativeButton(R.string.external_shared_profile_settings_back_up_dialog_keep_editing, null)
                    .setPositiveButton(R.string.external_shared_profile_settings_back_up_dialog_discard) { _, _ ->
                        KeyboardUtils.hideKeyboard(view)
                        // The interceptor is cleared before navigating so that this navigateUp is
                        // not caught by the same unsaved-changes check again.
                        setBackUpInterceptor(null)
                        navigateUp()
                    }
                    .show()
                // True after the dialog is shown, false when there is nothing to lose.
                true
            } else {
                false
            }
        }

        viewBinding.externalSharedProfileSettingsToolbar.run {
            setNavigationOnClickListener { navigateUp() }
        }

        viewBinding.externalSharedProfileSettingsToolbarActionSaveButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            viewModel.save()
        }

        // Also fires when observeIsInvisible sets isChecked to a different value, which passes
        // that value back into setIsInvisible.
        viewBinding.externalSharedProfileSettingsGoInvisibleSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setIsInvisible(isChecked)
        }

        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and the binding is nulled.
        observeError()
        observeIsLoadingExternalSharedProfileSettings()
        observeCapabilities()
        observeIsInvisible()
        observeIsUpdatingExternalSharedProfileSettings()
        observeSuccessfullyUpdatedExternalSharedProfileSettings()
        observeUserHasMadeChange()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { errorEvent ->
            if (errorEvent.shouldHandleEvent()) {
                // The dialog is shown only when shouldHandleEvent returns true, so one error event
                // does not open it twice.
                showErrorDialog(errorEvent.value)
            }
        }
    }

    private fun observeIsLoadingExternalSharedProfileSettings() {
        viewModel.isLoadingExternalSharedProfileSettings.observe(viewLifecycleOwner) {
            setLoadingIndicatorIsVisible(it)
        }
    }

    private fun observeCapabilities() {
        viewModel.capabilities.observe(viewLifecycleOwner) {
            // The switch stays usable only when the capability list includes the privacy-settings
            // update capability.
            viewBinding.externalSharedProfileSettingsGoInvisibleSwitch.isEnabled =
                it.contains(ExternalSharedProfileSettingsCapability.canUpdateExternalProfilePrivacySettings)
        }
    }

    private fun observeIsInvisible() {
        viewModel.isInvisible.observe(viewLifecycleOwner) {
            viewBinding.externalSharedProfileSettingsGoInvisibleSwitch.run {
                isChecked = it
                // Skips the toggle animation so a value loaded from the model appears at once
                // rather than sliding.
                jumpDrawablesToCurrentState()
            }
        }
    }

    private fun observeIsUpdatingExternalSharedProfileSettings() {
        viewModel.isUpdatingExternalSharedProfileSettings.observe(viewLifecycleOwner) {
            setLoadingIndicatorIsVisible(it)
        }
    }

    private fun observeSuccessfullyUpdatedExternalSharedProfileSettings() {
        viewModel.successfullyUpdatedExternalSharedProfileSettings.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                it.value
                // The interceptor is removed first so leaving after a save does not ask about
                // discarding changes.
                setBackUpInterceptor(null)
                navigateUp()
            }
        }
    }

    private fun observeUserHasMadeChange() {
        viewModel.userHasMadeChange.observe(viewLifecycleOwner) {
            viewBinding.externalSharedProfileSettingsToolbarActionSaveButton.isEnabled = it
        }
    }

    /**
     * Both the loading flag and the updating flag drive this one indicator, so whichever flag was
     * set last decides what shows.
     */
    private fun setLoadingIndicatorIsVisible(isVisible: Boolean) {
        if (isVisible) {
            viewBinding.externalSharedProfileSettingsProgressIndicator.isVisible = true
            viewBinding.externalSharedProfileSettingsToolbarActionSaveButton.isEnabled = false
        } else {
            viewBinding.externalSharedProfileSettingsProgressIndicator.isGone = true
            // When the indicator hides, the save button goes back to the change flag, with null
            // treated as false, so it never stays disabled after a load that changed nothing.
            viewBinding.externalSharedProfileSettingsToolbarActionSaveButton.isEnabled =
                viewModel.userHasMadeChange.value ?: false
        }
    }
}
