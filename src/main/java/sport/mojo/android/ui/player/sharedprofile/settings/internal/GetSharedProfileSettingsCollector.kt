/*
 * Feeds each result of loading the shared profile settings into the view model's state. In
 * progress raises the loading flag and an error is posted as a one-time event. Success copies the
 * server's values in through the view model's setters with isInitialization set, so they count as
 * the starting state rather than as user edits. It writes the view model's internal LiveData
 * directly, so it runs on the main thread that viewModelScope provides.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.internal

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.GetSharedProfileSettingsResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

internal class GetSharedProfileSettingsCollector(
    private val viewModel: SharedProfileSettingsViewModel,
) : FlowCollector<DataResult<GetSharedProfileSettingsResponseDto>> {

    override suspend fun emit(value: DataResult<GetSharedProfileSettingsResponseDto>) {
        when (value) {
            DataResult.InProgress -> viewModel._isLoadingSharedProfileSettings.value = true
            is DataResult.Error -> viewModel._error.value = DataEvent(value.error)
            is DataResult.Success -> {
                viewModel._isLoadingSharedProfileSettings.value = false
                val data = value.value
                // Cleared before the setters run, and the setters below leave it alone because
                // isInitialization is true, so a finished load ends with no pending change.
                viewModel._userHasMadeChange.value = false
                viewModel.capabilities = data.capabilities
                viewModel.capabilityDenyReasons = data.capabilityDenyReasons
                // Sharing counts as on exactly when the response carries a link.
                viewModel.originalIsEnabled = data.sharedProfileLink != null
                viewModel.setIsEnabled(viewModel.originalIsEnabled, isInitialization = true)
                val isEnabledPendingPaywall = viewModel.isEnabledPendingPaywall
                // A value left pending on the view model is posted once as an event and then reset
                // to null, so a later reload does not post it again.
                if (isEnabledPendingPaywall != null) {
                    viewModel._attemptIsEnabledPendingPaywall.value = DataEvent(isEnabledPendingPaywall)
                    viewModel.isEnabledPendingPaywall = null
                }
                viewModel.setApiAccessSetting(data.sharedProfileSettings.accessSetting, isInitialization = true)
                // Runs after isEnabled is set, so the all-courses-disabled check in
                // setCourseEnabledSettings sees the loaded on/off state. With sharing on and every
                // course off, the dialog event fires even here during initialization.
                viewModel.setCourseEnabledSettings(data.sharedProfileSettings.courseEnabledSettings, isInitialization = true)
                viewModel.setShowEventLocations(data.sharedProfileSettings.showEventLocations, isInitialization = true)
                viewModel.setAccessCode(data.sharedProfileSettings.accessCode, isInitialization = true)
                // The link is posted last, after every setting already holds its loaded value.
                viewModel._sharedProfileLink.value = data.sharedProfileLink
            }
        }
    }
}
