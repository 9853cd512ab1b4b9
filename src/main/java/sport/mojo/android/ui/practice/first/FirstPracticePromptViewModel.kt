/*
 * Holds no state or logic; the prompt dialog obtains it through viewModels().
 */
package sport.mojo.android.ui.practice.first

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FirstPracticePromptViewModel @Inject constructor() : ViewModel()
