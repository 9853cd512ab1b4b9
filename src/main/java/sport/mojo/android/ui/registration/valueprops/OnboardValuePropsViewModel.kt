/*
 * Provides an empty ViewModel, built through javax.inject constructor injection, that adds no
 * state or methods.
 */
package sport.mojo.android.ui.registration.valueprops

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class OnboardValuePropsViewModel @Inject constructor() : ViewModel()
