/*
 * Shows a dialog with three answer buttons and routes the user by the one tapped. Each click
 * handler first logs a tap event with the button's own label and this fragment's screen, then
 * acts. One button navigates to feedback, carrying the courseId and lessonId from this dialog's
 * navigation arguments. One just closes the dialog, and one leaves a flag on the previous back
 * stack entry before closing. The view binding exists only between onCreateView and onDestroyView,
 * so the buttons can be wired only while the view is alive.
 */
package sport.mojo.android.ui.practice.first

import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.R
import sport.mojo.android.ui.BaseDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentFirstPracticePromptBinding

@AndroidEntryPoint(BaseDialogFragment::class)
class FirstPracticePromptFragment : Hilt_FirstPracticePromptFragment() {
    override val destinationId get() = R.id.firstPracticePromptFragment
    private var _viewBinding: FragmentFirstPracticePromptBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView has run or after onDestroyView has
     * cleared the backing field.
     */
    private val viewBinding: FragmentFirstPracticePromptBinding get() = _viewBinding!!

    private val viewModel: FirstPracticePromptViewModel by viewModels()
    private val navArgs: FirstPracticePromptFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentFirstPracticePromptBinding.inflate(
            inflater,
            container,
            false,
        )

        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view hierarchy
        // reachable while the fragment itself lives on, for example on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.FirstPracticeCompletePrompt

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.firstPracticePromptInviteHaveButton.setOnClickListener {
            // The label is read from the tapped view at tap time, so the event records whatever
            // text the button currently shows, including a localised string.
            mojoAnalytics.recordButtonTappedEvent((it as MaterialButton).text.toString(), screen)
            safeNavigate(
                FirstPracticePromptFragmentDirections.actionFirstPracticePromptFragmentToFeedbackFragment(
                    courseId = navArgs.courseId,
                    lessonId = navArgs.lessonId,
                ),
            )
        }

        viewBinding.firstPracticePromptInviteHaveNotButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent((it as MaterialButton).text.toString(), screen)
            dismiss()
        }

        viewBinding.firstPracticePromptInviteDidNotButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent((it as MaterialButton).text.toString(), screen)
            // Stores true under the companion key in the saved state of the destination below this
            // dialog, where it survives the dismiss. If there is no previous entry, the safe calls
            // skip the write and the dialog still closes.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                SAVED_STATE_HANDLE_KEY_SHOW_NEXT_PRACTICE_PROMPT,
                true,
            )
            dismiss()
        }
    }

    companion object {
        const val SAVED_STATE_HANDLE_KEY_SHOW_NEXT_PRACTICE_PROMPT = "bundle_key_show_next_practice_prompt"
    }
}
