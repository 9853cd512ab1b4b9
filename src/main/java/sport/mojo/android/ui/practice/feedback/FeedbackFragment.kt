/*
 * Runs a post-practice feedback form in three stages: a fun score, then a needs score, then a
 * free-text prompt. Each stage is shown only once the previous answer reaches FeedbackViewModel.
 * Toggle clicks only write scores into the view model. The view reacts to its LiveData, so stored
 * state decides which buttons are checked and what is visible. The bottom button calls
 * completeLesson, and the completion event records an analytics event with the scores and typed
 * text, hides the keyboard and navigates back.
 */
package sport.mojo.android.ui.practice.feedback

import sport.mojo.android.ui.BaseBottomButtonFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.FunScore
import sport.mojo.android.databinding.FragmentFeedbackBinding
import sport.mojo.android.util.DateTimeUtils
import sport.mojo.android.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class FeedbackFragment : Hilt_FeedbackFragment() {

    /**
     * Scoped to this fragment rather than its view, so chosen scores outlive view recreation and
     * are replayed to the observers registered in onViewCreated.
     */
    private val viewModel: FeedbackViewModel by viewModels()

    // region View Binding
    private var _viewBinding: FragmentFeedbackBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; reading it outside that window fails on
     * the !! assertion.
     */
    private val viewBinding: FragmentFeedbackBinding get() = _viewBinding!!
    // endregion View Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentFeedbackBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy; observers are bound
        // to viewLifecycleOwner, so none of them touch the binding after this.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen: MojoAnalytics.Screen get() = MojoAnalytics.Screen.PostPracticeFeedback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding.feedbackToolbar) {
            setNavigationOnClickListener {
                // The keyboard is hidden while the view still exists, because requireView would
                // throw once it is gone.
                KeyboardUtils.hideKeyboard(requireView())
                navigateUp()
            }
        }

        setBottomButtonTextResource(R.string.feedback_action)
        setBottomButtonOnClickListener {
            viewModel.completeLesson()
        }

        with(viewBinding) {
            // Only check events are forwarded; unchecks are ignored, so deselecting a button never
            // clears a stored score.
            feedbackToggleGroupFun.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {
                    when (checkedId) {
                        R.id.feedback_toggle_button_not_fun -> viewModel.setFunScore(FunScore.notFun)
                        R.id.feedback_toggle_button_okay -> viewModel.setFunScore(FunScore.okay)
                        R.id.feedback_toggle_button_really_fun -> viewModel.setFunScore(FunScore.reallyFun)
                    }
                }
            }

            // Needs question stays hidden until a fun score is chosen
            feedbackNeedsQuestionTextView.visibility = View.GONE
            feedbackNeedsSubQuestionTextView.visibility = View.GONE
            feedbackToggleGroupNeeds.visibility = View.GONE
            feedbackToggleGroupNeeds.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {
                    when (checkedId) {
                        R.id.feedback_toggle_button_no ->
                            viewModel.setNeedsScore(FeedbackViewModel.NeedsScore.No)

                        R.id.feedback_toggle_button_somewhat ->
                            viewModel.setNeedsScore(FeedbackViewModel.NeedsScore.Somewhat)

                        R.id.feedback_toggle_button_yes ->
                            viewModel.setNeedsScore(FeedbackViewModel.NeedsScore.Yes)
                    }
                }
            }

            // Feedback prompt and text field stay hidden until a needs score is chosen
            feedbackPromptTextView.visibility = View.GONE
            feedbackTextField.visibility = View.GONE
            feedbackTextField.setInnerHint(R.string.feedback_feedback_hint)
        }

        // Stays disabled until observeFunScore receives a value, so completion cannot start before
        // the fun question has been answered.
        setBottomButtonIsEnabled(false)

        // Observers are registered after the sections are hidden and the button disabled. LiveData
        // hands any value it already holds to a new observer, so after view recreation the earlier
        // answers immediately re-check their buttons and re-show the later sections.
        observeError()
        observeIsLoadingLesson()
        observeLesson()
        observeIsCompletingLesson()
        observeSuccessfullyCompletedLesson()
        observeFunScore()
        observeNeedsScore()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsLoadingLesson() {
        viewModel.isLoadingLesson.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                with(viewBinding) {
                    feedbackProgressIndicator.visibility = View.VISIBLE
                }
            } else {
                with(viewBinding) {
                    feedbackProgressIndicator.visibility = View.GONE
                }
            }
        }
    }
    private fun observeLesson() {
        viewModel.lesson.observe(viewLifecycleOwner) { lesson ->
            if (lesson.isFirstLesson) {
                viewBinding.feedbackFunQuestionTextView.text =
                    getString(R.string.feedback_fun_question_first)
            } else {
                // For later lessons, the question embeds the lesson start time. It is first
                // converted to a local date in the device's time zone, then formatted in the LONG
                // localized style, which spells out the month name.
                val formattedDate = DateTimeFormatter
                    .ofLocalizedDate(FormatStyle.LONG)
                    .format(DateTimeUtils.toLocalDateInSystemZone(lesson.startTime))
                viewBinding.feedbackFunQuestionTextView.text =
                    getString(R.string.feedback_fun_question_date, formattedDate)
            }
        }

    }

    private fun observeIsCompletingLesson() {
        viewModel.isCompletingLesson().observe(viewLifecycleOwner) { isCompleting ->
            setBottomButtonIsLoading(isCompleting)
        }
    }

    private fun observeSuccessfullyCompletedLesson() {
        viewModel.successfullyCompletedLesson.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // Analytics is recorded before leaving the screen because it reads the typed text
                // from the current binding.
                triggerAnalytics()
                KeyboardUtils.hideKeyboard(requireView())
                navigateUp()
            }
        }
    }

    private fun triggerAnalytics() {
        val lesson = viewModel.lesson.value!!
        val funScore = viewModel.funScore.value!!
        // The needs score may still be null here and is passed through as is; the text field is
        // read as typed, possibly empty.
        val needsScore = viewModel.needsScore.value
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.PostPracticeFormCompletedOnApp(
                lesson.id,
                funScore,
                needsScore,
                lesson.templateId,
                lesson.name,
                viewBinding.feedbackTextField.text.toString()
            )
        )
    }

    private fun observeFunScore() {
        viewModel.funScore.observe(viewLifecycleOwner) { funScore ->
            val buttonID = when (funScore) {
                FunScore.notFun -> R.id.feedback_toggle_button_not_fun
                FunScore.okay -> R.id.feedback_toggle_button_okay
                FunScore.reallyFun -> R.id.feedback_toggle_button_really_fun
                else -> View.NO_ID
            }
            viewBinding.feedbackToggleGroupFun.check(buttonID)

            // Every emission reveals the needs question and enables the bottom button; nothing in
            // this fragment hides them again.
            viewBinding.feedbackNeedsQuestionTextView.visibility = View.VISIBLE
            viewBinding.feedbackNeedsSubQuestionTextView.visibility = View.VISIBLE
            viewBinding.feedbackToggleGroupNeeds.visibility = View.VISIBLE

            setBottomButtonIsEnabled(true)
        }
    }

    private fun observeNeedsScore() {
        viewModel.needsScore.observe(viewLifecycleOwner) { needsScore ->
            val buttonID = when (needsScore) {
                FeedbackViewModel.NeedsScore.No ->
                    R.id.feedback_toggle_button_no

                FeedbackViewModel.NeedsScore.Somewhat ->
                    R.id.feedback_toggle_button_somewhat

                FeedbackViewModel.NeedsScore.Yes ->
                    R.id.feedback_toggle_button_yes
            }
            // Both when expressions list every NeedsScore case without an else branch, so adding a
            // case fails to compile until both mappings are updated.
            val textID = when (needsScore) {
                FeedbackViewModel.NeedsScore.No ->
                    R.string.feedback_feedback_prompt_no

                FeedbackViewModel.NeedsScore.Somewhat ->
                    R.string.feedback_feedback_prompt_somewhat

                FeedbackViewModel.NeedsScore.Yes ->
                    R.string.feedback_feedback_prompt_yes
            }
            // Checking the button keeps the group in line with the stored score, for example after
            // the view has been recreated.
            viewBinding.feedbackToggleGroupNeeds.check(buttonID)
            viewBinding.feedbackPromptTextView.visibility = View.VISIBLE
            viewBinding.feedbackPromptTextView.setText(textID)
            viewBinding.feedbackTextField.visibility = View.VISIBLE
        }
    }

}
