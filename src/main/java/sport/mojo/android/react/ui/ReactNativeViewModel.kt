/*
 * Hilt-injected ViewModel with no dependencies, state or methods, which ReactNativeFragment
 * obtains through viewModels().
 */
package sport.mojo.android.react.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** ViewModel for a [ReactNativeFragment]. */
@HiltViewModel
class ReactNativeViewModel
    @Inject
    constructor() :
    ViewModel()
