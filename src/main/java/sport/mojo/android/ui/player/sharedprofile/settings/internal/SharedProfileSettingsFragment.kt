/*
 * Edits a player's shared-profile settings screen: the view model holds the state and each view
 * reflects it through LiveData observers, while user edits are pushed back through setter calls on
 * the view model. Edits to the main enable switch are checked against the capabilities the view
 * model reports; when a change is denied, the switch is reverted and a dialog or paywall offer is
 * shown from the matching deny reason. A paywall result comes back through a fragment result
 * listener, and a save first confirms disabling and then validates the access setting view. The
 * back/up interceptor warns about unsaved changes, and it is cleared before each deliberate
 * navigateUp.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.ApiAccessSetting
import sport.mojo.android.api.model.CourseEnabledSettingDto
import sport.mojo.android.api.model.DenyBehavior
import sport.mojo.android.api.model.SharedProfileSettingsCapability
import sport.mojo.android.databinding.FragmentSharedProfileSettingsBinding
import sport.mojo.android.extensions.isDestinationInBackStack
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.iap.paywall.PaywallFragment
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.view.SharedProfileAccessSettingView
import sport.mojo.android.ui.player.sharedprofile.settings.internal.epoxy.controller.SharedProfileSettingsTeamEpoxyController

@AndroidEntryPoint(BaseFragment::class)
class SharedProfileSettingsFragment : Hilt_SharedProfileSettingsFragment() {

    /**
     * Backing field for the binding; it is set in onCreateView and nulled in onDestroyView, so the
     * view tree is not held after the view is destroyed.
     */
    private var _viewBinding: FragmentSharedProfileSettingsBinding? = null
    /**
     * Reading this outside the view lifecycle throws IllegalStateException through checkNotNull,
     * rather than failing later on a null.
     */
    private val viewBinding: FragmentSharedProfileSettingsBinding
        get() = checkNotNull(_viewBinding)

    private val viewModel: SharedProfileSettingsViewModel by viewModels()
    private val navArgs: SharedProfileSettingsFragmentArgs by navArgs()

    /**
     * Forwards edits from the access setting view straight to the view model; the view's displayed
     * values are pushed back by observeApiAccessSetting and observeAccessCode.
     */
    private val apiAccessSettingListener = object : SharedProfileAccessSettingView.Listener {

        override fun onApiAccessSettingChanged(accessSetting: ApiAccessSetting) {
            viewModel.setApiAccessSetting(accessSetting)
        }

        override fun onAccessCodeChanged(accessCode: String?) {
            viewModel.setAccessCode(accessCode)
        }
    }

    /**
     * The epoxy controller reports a per-course checkbox change, which the view model records by
     * course id.
     */
    private val epoxyController = SharedProfileSettingsTeamEpoxyController(
        object : SharedProfileSettingsTeamEpoxyController.Callbacks {

            override fun onCheckedChange(courseEnabledSetting: CourseEnabledSettingDto, isChecked: Boolean) {
                viewModel.setCourseIsEnabled(courseEnabledSetting.courseId, isChecked)
            }
        },
    )

    /**
     * The listener is registered in onCreate, so it belongs to the fragment rather than to its
     * view and still receives the paywall result after the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A result without the subscribed flag counts as not subscribed because of the false
        // default, which clears the pending enable state.
        setFragmentResultListener("request_key_paywall") { _, result ->
            if (result.getBoolean("bundle_key_successfully_subscribed", false)) {
                viewModel.getSharedProfileSettings()
            } else {
                viewModel.isEnabledPendingPaywall = null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentSharedProfileSettingsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen get(): MojoAnalytics.Screen = MojoAnalytics.Screen.SharedProfileSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The interceptor returns true to consume back/up and false to let it proceed; a null
        // userHasMadeChange counts as no change.
        setBackUpInterceptor {
            if (viewModel.userHasMadeChange.value == true) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.shared_profile_settings_back_up_dialog_message)
                    .setNegativeButton(R.string.shared_profile_settings_back_up_dialog_keep_editing, null)
                    .setPositiveButton(R.string.shared_profile_settings_back_up_dialog_discard) { _, _ ->
                        KeyboardUtils.hideKeyboard(view)

                        // Clear the interceptor so navigating up is not intercepted again.
                        setBackUpInterceptor(null)
                        navigateUp()
                    }
                    .show()
                true
            } else {
                false
            }
        }

        viewBinding.sharedProfileSettingsToolbar.setNavigationOnClickListener { navigateUp() }

        // Saving goes through checkDisabled, so turning off a profile that was enabled asks for
        // confirmation first.
        viewBinding.sharedProfileSettingsToolbarActionSaveButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(it, screen)
            checkDisabled()
        }

        // A change is allowed when the capability is present or when it returns the switch to its
        // original state. Example: originalIsEnabled is false and canEnableSharedProfile is
        // missing. Turning the switch on sets it back to false, which fires this listener again
        // with isChecked false; !originalIsEnabled is true there, so setIsEnabled(false) runs, and
        // then the deny reason is shown.
        viewBinding.sharedProfileSettingsEnableSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if ((viewModel.capabilities?.contains(SharedProfileSettingsCapability.canEnableSharedProfile) == true) ||
                    viewModel.originalIsEnabled
                ) {
                    viewModel.setIsEnabled(true)
                } else {
                    viewBinding.sharedProfileSettingsEnableSwitch.isChecked = false
                    handleDenyReason(SharedProfileSettingsCapability.canEnableSharedProfile)
                }
            } else {
                if ((viewModel.capabilities?.contains(SharedProfileSettingsCapability.canDisableSharedProfile) == true) ||
                    !viewModel.originalIsEnabled
                ) {
                    viewModel.setIsEnabled(false)
                } else {
                    viewBinding.sharedProfileSettingsEnableSwitch.isChecked = true
                    handleDenyReason(SharedProfileSettingsCapability.canDisableSharedProfile)
                }
            }
        }

        // Opens the global post destination with a fixed post identifier and the course id from
        // the nav arguments.
        viewBinding.sharedProfileSettingsEnableEducationActionButton.setOnClickListener {
            safeNavigate(
                NavGraphMainDirections.actionGlobalPostFragment(
                    "2SEciW6b41aR1LCzQsE8lB",
                    navArgs.courseId,
                ),
            )
        }

        viewBinding.sharedProfileSettingsSharedProfileAccessSettingView.setListener(apiAccessSettingListener)

        viewBinding.sharedProfileSettingsShowEventLocationsSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setShowEventLocations(isChecked)
        }

        viewBinding.sharedProfileSettingsTeamVisibilityEducationTextView.text =
            getString(R.string.shared_profile_settings_team_visibility_education, navArgs.kidName)
        viewBinding.sharedProfileSettingsTeamVisibilityRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        viewBinding.sharedProfileSettingsTeamVisibilityRecyclerView.setController(epoxyController)

        // Settings stay disabled until observeIsEnabled has the loaded state and capabilities to
        // decide.
        setSettingsIsEnabled(false)

        observeError()
        observeIsLoadingSharedProfileSettings()
        observeSharedProfileLink()
        observeIsUpdatingSharedProfileSettings()
        observeSuccessfullyUpdatedSharedProfileSettings()
        observeIsEnabled()
        observeAttemptIsEnabledPendingPaywall()
        observeApiAccessSetting()
        observeCourseEnabledSettings()
        observeShowEventLocations()
        observeAccessCode()
        observeShowAllCoursesDisabledDialog()
        observeUserHasMadeChange()
    }

    /**
     * Events are acted on only when shouldHandleEvent returns true, so the same event does not
     * show a second dialog when it is observed again.
     */
    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    /**
     * This and the updating observer share one indicator, so the most recent emission from either
     * stream decides its visibility.
     */
    private fun observeIsLoadingSharedProfileSettings() {
        viewModel.isLoadingSharedProfileSettings.observe(viewLifecycleOwner) { isLoading ->
            setLoadingIndicatorIsVisible(isLoading)
        }
    }

    /**
     * The link is handed back as a fragment result only when the player settings screen is in the
     * back stack to receive it.
     */
    private fun observeSharedProfileLink() {
        viewModel.sharedProfileLink.observe(viewLifecycleOwner) { sharedProfileLinkDto ->
            if (findNavController().isDestinationInBackStack(R.id.playerSettingsFragment)) {
                setFragmentResult(
                    REQUEST_KEY_SHARED_PROFILE_SETTINGS,
                    bundleOf(BUNDLE_KEY_SHARED_PROFILE_SETTINGS to sharedProfileLinkDto),
                )
            }
        }
    }

    private fun observeIsUpdatingSharedProfileSettings() {
        viewModel.isUpdatingSharedProfileSettings.observe(viewLifecycleOwner) { isLoading ->
            setLoadingIndicatorIsVisible(isLoading)
        }
    }

    /**
     * The interceptor is cleared first; otherwise this navigateUp would be intercepted and could
     * prompt about unsaved changes that were just saved.
     */
    private fun observeSuccessfullyUpdatedSharedProfileSettings() {
        viewModel.successfullyUpdatedSharedProfileSettings.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // Clear the interceptor so navigating up is not intercepted again.
                setBackUpInterceptor(null)
                navigateUp()
            }
        }
    }

    private fun observeIsEnabled() {
        // Setting isChecked fires the switch listener only when the checked state changes, and
        // that listener allows the change because it matches the enabled state.
        viewModel.isEnabled.observe(viewLifecycleOwner) {
            viewBinding.sharedProfileSettingsEnableSwitch.isChecked = it

            // Sub-settings are editable only when the profile is enabled and
            // canUpdateSharedProfileSettings is present; null capabilities count as missing.
            setSettingsIsEnabled(
                (viewModel.capabilities?.contains(SharedProfileSettingsCapability.canUpdateSharedProfileSettings) ?: false) &&
                    it,
            )

            // Show the new state without the switch animation.
            viewBinding.sharedProfileSettingsEnableSwitch.jumpDrawablesToCurrentState()
        }
    }

    /**
     * Setting the switch here runs the switch listener again, so the same capability checks apply
     * to the state restored after the paywall.
     */
    private fun observeAttemptIsEnabledPendingPaywall() {
        viewModel.attemptIsEnabledPendingPaywall.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val enabled: Boolean = event.value
                viewBinding.sharedProfileSettingsEnableSwitch.isChecked = enabled
                viewBinding.sharedProfileSettingsEnableSwitch.jumpDrawablesToCurrentState()
            }
        }
    }

    private fun observeApiAccessSetting() {
        viewModel.apiAccessSetting.observe(viewLifecycleOwner) { accessSetting ->
            viewBinding.sharedProfileSettingsSharedProfileAccessSettingView.setApiAccessSetting(
                accessSetting,
            )
        }
    }

    private fun observeAccessCode() {
        viewModel.accessCode.observe(viewLifecycleOwner) { accessCode ->
            viewBinding.sharedProfileSettingsSharedProfileAccessSettingView.setAccessCode(
                accessCode,
            )
        }
    }

    private fun observeCourseEnabledSettings() {
        // The epoxy controller rebuilds its course rows from each new list.
        viewModel.courseEnabledSettings.observe(viewLifecycleOwner) { settings ->
            epoxyController.setData(settings)
        }
    }

    private fun observeShowEventLocations() {
        viewModel.showEventLocations.observe(viewLifecycleOwner) { showEventLocations ->
            viewBinding.sharedProfileSettingsShowEventLocationsSwitch.isChecked = showEventLocations
            viewBinding.sharedProfileSettingsShowEventLocationsSwitch.jumpDrawablesToCurrentState()
        }
    }

    /**
     * The single positive button has an empty handler, so it only dismisses the dialog.
     */
    private fun observeShowAllCoursesDisabledDialog() {
        viewModel.showAllCoursesDisabledDialog.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val kidName = event.value
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(
                        getString(
                            R.string.shared_profile_settings_all_courses_disabled_dialog_title,
                            kidName,
                        ),
                    )
                    .setMessage(
                        getString(
                            R.string.shared_profile_settings_all_courses_disabled_dialog_message,
                            kidName,
                        ),
                    )
                    .setPositiveButton(R.string.shared_profile_settings_all_courses_disabled_dialog_positive) { _, _ -> }
                    .show()
            }
        }
    }

    /**
     * The save button is enabled only while there are unsaved changes;
     * setLoadingIndicatorIsVisible also applies this rule after loading ends.
     */
    private fun observeUserHasMadeChange() {
        viewModel.userHasMadeChange.observe(viewLifecycleOwner) { userHasMadeChange ->
            viewBinding.sharedProfileSettingsToolbarActionSaveButton.isEnabled = userHasMadeChange
        }
    }

    /**
     * While loading, saving is blocked; afterwards the save button goes back to reflecting
     * userHasMadeChange, with null treated as no change.
     */
    private fun setLoadingIndicatorIsVisible(isVisible: Boolean) {
        if (isVisible) {
            viewBinding.sharedProfileSettingsProgressIndicator.visibility = View.VISIBLE
            viewBinding.sharedProfileSettingsToolbarActionSaveButton.isEnabled = false
        } else {
            viewBinding.sharedProfileSettingsProgressIndicator.visibility = View.GONE
            viewBinding.sharedProfileSettingsToolbarActionSaveButton.isEnabled =
                viewModel.userHasMadeChange.value ?: false
        }
    }

    /**
     * Enables or disables every editable sub-setting together, including the course rows inside
     * the epoxy controller.
     */
    private fun setSettingsIsEnabled(isEnabled: Boolean) {
        viewBinding.sharedProfileSettingsSharedProfileAccessSettingView.isEnabled = isEnabled
        viewBinding.sharedProfileSettingsShowEventLocationsSwitch.isEnabled = isEnabled
        epoxyController.setIsEnabled(isEnabled)
    }

    /**
     * Uses the first deny reason that matches the capability; if none matches or the list is null,
     * nothing is shown, and the switch has already been reverted by the caller.
     */
    private fun handleDenyReason(capability: SharedProfileSettingsCapability) {
        viewModel.capabilityDenyReasons?.firstOrNull { it.capability == capability }?.let { sharedProfileCapabilityDenyReasonDto ->
            when (sharedProfileCapabilityDenyReasonDto.denyReason.denyBehavior) {
                // Offers the paywall. Accepting it navigates there and records which switch state
                // the user wanted, so the fragment result handler can reload or clear it.
                DenyBehavior.showPaywall -> {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(sharedProfileCapabilityDenyReasonDto.denyReason.displayTitle)
                        .setMessage(sharedProfileCapabilityDenyReasonDto.denyReason.displaySubtitle)
                        .setPositiveButton(R.string.shared_profile_settings_deny_reason_dialog_paywall_positive_button) { _, _ ->

                            safeNavigate(
                                SharedProfileSettingsFragmentDirections.actionSharedProfileSettingsFragmentToNavGraphPaywall(
                                    PaywallFragment.PaywallConfiguration.SharedProfileSharedProfile,
                                    true,
                                ),
                            )

                            // canEnableSharedProfile records true, canDisableSharedProfile records
                            // false, and the other capabilities leave no pending state.
                            viewModel.isEnabledPendingPaywall =
                                when (capability) {
                                    SharedProfileSettingsCapability.canEnableSharedProfile -> true
                                    SharedProfileSettingsCapability.canDisableSharedProfile -> false
                                    SharedProfileSettingsCapability.canUpdateSharedProfileSettings,
                                    SharedProfileSettingsCapability.unknown,
                                    -> null
                                }
                        }
                        .setNegativeButton(R.string.shared_profile_settings_deny_reason_dialog_paywall_negative_button) { _, _ -> }
                        .show()
                }

                // Shows the server-provided title and subtitle with a button that only dismisses
                // the dialog.
                DenyBehavior.showDialog,
                DenyBehavior.unknown,
                -> {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(sharedProfileCapabilityDenyReasonDto.denyReason.displayTitle)
                        .setMessage(sharedProfileCapabilityDenyReasonDto.denyReason.displaySubtitle)
                        .setPositiveButton(R.string.shared_profile_settings_deny_reason_dialog_non_paywall_positive_button) { _, _ -> }
                        .show()
                }

                else -> Unit
            }
        }
    }

    /**
     * Confirmation is needed only when the profile was originally enabled and the current value is
     * false; a null current value skips the dialog and saves directly.
     */
    private fun checkDisabled() {
        if (viewModel.originalIsEnabled && viewModel.isEnabled.value == false) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.shared_profile_settings_disable_dialog_title)
                .setMessage(
                    if (viewModel.capabilities?.contains(SharedProfileSettingsCapability.canEnableSharedProfile) ?: false) {
                        R.string.shared_profile_settings_disable_dialog_message_mojo_plus
                    } else {
                        R.string.shared_profile_settings_disable_dialog_message_non_mojo_plus
                    },
                )
                .setNegativeButton(R.string.shared_profile_settings_disable_dialog_negative, null)
                .setPositiveButton(R.string.shared_profile_settings_disable_dialog_positive) { _, _ ->
                    save()
                }
                .show()
        } else {
            save()
        }
    }

    private fun save() {
        // Visual validation is turned on before the check, so an invalid access setting shows its
        // error even when the save does not go through.
        setIsVisualValidationEnabled(true)

        // An invalid access setting stops the save; the keyboard stays open for correction.
        if (isValid()) {
            KeyboardUtils.hideKeyboard(requireView())
            viewModel.save()
        }
    }

    private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
        viewBinding.sharedProfileSettingsSharedProfileAccessSettingView.setIsVisualValidationEnabled(
            isEnabled,
        )
    }

    private fun isValid(): Boolean =
        viewBinding.sharedProfileSettingsSharedProfileAccessSettingView.isValid()

    override val destinationId get(): Int = R.id.sharedProfileSettingsFragment

    /**
     * The request key and bundle key are used together by observeSharedProfileLink to pass the
     * link back to the calling screen.
     */
    companion object {
        const val REQUEST_KEY_SHARED_PROFILE_SETTINGS = "request_key_shared_profile_settings"
        const val BUNDLE_KEY_SHARED_PROFILE_SETTINGS = "bundle_key_shared_profile_settings"
    }
}
