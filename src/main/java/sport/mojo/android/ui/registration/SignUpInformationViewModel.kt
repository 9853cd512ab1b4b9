/*
 * Empty ViewModel that gives the name-entry screen an injectable ViewModel.
 */
package sport.mojo.android.ui.registration

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SignUpInformationViewModel @Inject constructor() : ViewModel()
