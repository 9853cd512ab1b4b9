/*
 * Empty view model with an injectable constructor and no state.
 */
package sport.mojo.android.ui.permission

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class PermissionSettingsDialogViewModel @Inject constructor(): ViewModel()
