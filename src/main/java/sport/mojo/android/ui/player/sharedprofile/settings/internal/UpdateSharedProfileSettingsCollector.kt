/*
 * Applies the progress of a settings save to the view model. In progress raises the updating flag,
 * and an error clears it and posts the error once. Success stores the link the server returned and
 * posts a one-time success event.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.internal

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.UpdateSharedProfileSettingsResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

internal class UpdateSharedProfileSettingsCollector(
    private val viewModel: SharedProfileSettingsViewModel,
) : FlowCollector<DataResult<UpdateSharedProfileSettingsResponseDto>> {

    override suspend fun emit(value: DataResult<UpdateSharedProfileSettingsResponseDto>) {
        when (value) {
            DataResult.InProgress -> viewModel._isUpdatingSharedProfileSettings.value = true
            is DataResult.Error -> {
                viewModel._isUpdatingSharedProfileSettings.value = false
                viewModel._error.value = DataEvent(value.error)
            }
            is DataResult.Success -> {
                // The link from the save response replaces the one from the last load, so the
                // screen shows it without reloading.
                viewModel._sharedProfileLink.value = value.value.sharedProfileLink
                viewModel._successfullyUpdatedSharedProfileSettings.value = DataEvent(Unit)
            }
        }
    }
}
