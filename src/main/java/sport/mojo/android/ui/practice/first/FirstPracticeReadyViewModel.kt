/*
 * Declares an injectable ViewModel that holds no state and defines no behaviour.
 */
package sport.mojo.android.ui.practice.first

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class FirstPracticeReadyViewModel @Inject constructor() : ViewModel()
