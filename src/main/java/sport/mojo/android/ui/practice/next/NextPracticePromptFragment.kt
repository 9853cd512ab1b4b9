/*
 * Shows a bottom sheet prompt with two choices: generate new practice activities or keep the
 * current ones. The view binding exists only between onCreateView and onDestroyView, and every
 * observer is tied to viewLifecycleOwner. Each button records a ButtonTapped analytics event. The
 * invite-new button asks the view model to generate, and its loading state follows isGenerating.
 * When generation succeeds, a refresh flag is written into the previous back stack entry's
 * savedStateHandle and the sheet dismisses itself, while the keep button only dismisses.
 */
package sport.mojo.android.ui.practice.next

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentNextPracticePromptBinding
import sport.mojo.android.ui.BaseBottomSheetDialogFragment

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class NextPracticePromptFragment : Hilt_NextPracticePromptFragment() {
    override val screen: MojoAnalytics.Screen = MojoAnalytics.Screen.NextPracticePrompt

    private var _viewBinding: FragmentNextPracticePromptBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why only view-lifecycle
     * callbacks use it.
     */
    private val viewBinding get() = _viewBinding!!

    private val viewModel: NextPracticePromptViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentNextPracticePromptBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // This drops the reference to the destroyed view hierarchy while the fragment instance
        // lives on.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            nextPracticePromptInviteNewButton.setOnClickListener {
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.ButtonTapped(
                        (it as MaterialButton).text.toString(),
                        screen
                    )
                )
                viewModel.generateNewActivities()
            }
            nextPracticePromptInviteKeepButton.setOnClickListener {
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.ButtonTapped(
                        (it as MaterialButton).text.toString(),
                        screen
                    )
                )
                dismiss()
            }
        }

        // Observers are registered after the click listeners, using viewLifecycleOwner, so they
        // stop when the view is destroyed.
        observeError()
        observeIsGenerating()
        observeSuccessfullyGeneratedNewActivities()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) showErrorDialog(event.value)
        }
    }

    private fun observeIsGenerating() {
        viewModel.isGenerating.observe(viewLifecycleOwner) { isLoading ->
            viewBinding.nextPracticePromptInviteNewButton.setIsLoading(isLoading)
        }
    }

    private fun observeSuccessfullyGeneratedNewActivities() {
        // The event is handled only when shouldHandleEvent returns true.
        viewModel.successfullyGeneratedNewActivities.observe(viewLifecycleOwner) { event -> if (event.shouldHandleEvent()){
                // If no previous entry exists, the safe calls skip setting the flag but the sheet
                // still dismisses.
                findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(SAVED_STATE_HANDLE_KEY_REFRESH_PRACTICE, true)
                dismiss()
            }
        }
    }

    companion object {
        /**
         * This is the key under which the previous screen's savedStateHandle receives true after a
         * successful generation.
         */
        const val SAVED_STATE_HANDLE_KEY_REFRESH_PRACTICE = "bundle_key_refresh_practice"
    }
}
