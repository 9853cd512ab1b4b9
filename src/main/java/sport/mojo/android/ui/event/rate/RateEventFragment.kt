/*
 * Shows a form for rating a past event and sends the answers to RateEventViewModel. Each question
 * is revealed in turn: a fun score reveals the needs question, and a needs score reveals a prompt
 * and a free-text field. Toggle listeners push choices into the view model, and LiveData observers
 * bound to viewLifecycleOwner reflect them back onto the view. The view is therefore rebuilt from
 * view model state after recreation. A successful rating records an analytics event and navigates
 * up.
 */
package sport.mojo.android.ui.event.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.FunScore
import sport.mojo.android.databinding.FragmentRateEventBinding
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.util.AnimationUtils
import sport.mojo.android.util.DateTimeUtils
import sport.mojo.android.util.KeyboardUtils

/**
 * Hilt generates Hilt_RateEventFragment as a subclass of BaseBottomButtonFragment, so the bottom
 * button helpers and navigateUp come through that generated parent.
 */
@AndroidEntryPoint(BaseBottomButtonFragment::class)
class RateEventFragment : Hilt_RateEventFragment() {
    private var _viewBinding: FragmentRateEventBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Scoped to the fragment, so the chosen scores outlive the view and are re-delivered to the
     * observers when the view is recreated.
     */
    private val viewModel: RateEventViewModel by viewModels()
    private val navArgs: RateEventFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentRateEventBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared so the binding does not hold the destroyed view hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen get(): MojoAnalytics.Screen {
        return MojoAnalytics.Screen.PostPracticeFeedback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.rateEventToolbar.setNavigationOnClickListener {
            // Hide the keyboard before navigating up.
            KeyboardUtils.hideKeyboard(requireView())
            navigateUp()
        }

        // Set the bottom button label and click listener.
        setBottomButtonTextResource(R.string.rate_event_action)
        setBottomButtonOnClickListener {
            // The result arrives asynchronously through the isRatingEvent and
            // successfullyRatedEvent observers, not from this call.
            viewModel.rateEvent()
        }

        // Customize the fun question date text, which contains a dynamic date.
        val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
        // The event start time is converted to the system zone first, so the shown day follows the
        // device's time zone and locale.
        val dateString = formatter.format(
            DateTimeUtils.toLocalDateTimeInSystemZone(navArgs.event.startTime)
        )
        viewBinding.rateEventFunQuestionTextView.text = getString(
            R.string.rate_event_fun_question_date, dateString
        )

        // Toggle group listeners for the fun and needs questions.
        viewBinding.rateEventToggleGroupFun.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                // Only checks are forwarded; an uncheck (isChecked false) is ignored, so the view
                // model keeps the last chosen score.
                when (checkedId) {
                    R.id.rate_event_toggle_button_not_fun ->
                        viewModel.setFunScore(FunScore.notFun)
                    R.id.rate_event_toggle_button_okay ->
                        viewModel.setFunScore(FunScore.okay)
                    R.id.rate_event_toggle_button_really_fun ->
                        viewModel.setFunScore(FunScore.reallyFun)
                }
            }
        }
        // The needs question stays hidden until the first fun score reaches observeFunScore.
        viewBinding.rateEventNeedsQuestionTextView.visibility = View.GONE
        viewBinding.rateEventNeedsSubQuestionTextView.visibility = View.GONE
        viewBinding.rateEventToggleGroupNeeds.visibility = View.GONE
        // Same pattern as the fun group, writing one of the three NeedsScore values.
        viewBinding.rateEventToggleGroupNeeds.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.rate_event_toggle_button_no ->
                        viewModel.setNeedsScore(RateEventViewModel.NeedsScore.No)
                    R.id.rate_event_toggle_button_somewhat ->
                        viewModel.setNeedsScore(RateEventViewModel.NeedsScore.Somewhat)
                    R.id.rate_event_toggle_button_yes ->
                        viewModel.setNeedsScore(RateEventViewModel.NeedsScore.Yes)
                }
            }
        }
        // The prompt and feedback field stay hidden until a needs score is observed.
        viewBinding.rateEventPromptTextView.visibility = View.GONE
        viewBinding.rateEventTextField.visibility = View.GONE
        viewBinding.rateEventTextField.setInnerHint(R.string.rate_event_feedback_hint)

        // Submitting requires a fun score; only the funScore observer enables the button, while
        // the needs answer stays optional.
        setBottomButtonIsEnabled(false)

        // Register the observers.
        observeError()
        observeFunScore()
        observeNeedsScore()
        observeIsRatingEvent()
        observeSuccessfullyRatedEvent()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) {
            // The event wrapper is handled once, so the same error dialog is not shown again when
            // the observer re-attaches.
            if (it.shouldHandleEvent()) {
                showErrorDialog(it.value)
            }
        }
    }

    private fun observeFunScore() {
        viewModel.funScore.observe(viewLifecycleOwner) {
            // Maps the score back to its button so the toggle group matches the view model, for
            // example after recreation; any other value maps to View.NO_ID.
            val buttonId = when (it) {
                FunScore.notFun -> R.id.rate_event_toggle_button_not_fun
                FunScore.okay -> R.id.rate_event_toggle_button_okay
                FunScore.reallyFun -> R.id.rate_event_toggle_button_really_fun
                else -> View.NO_ID
            }
            viewBinding.rateEventToggleGroupFun.check(buttonId)

            // Once any fun score is observed, the needs question is revealed and stays visible.
            viewBinding.rateEventNeedsQuestionTextView.visibility = View.VISIBLE
            viewBinding.rateEventNeedsSubQuestionTextView.visibility = View.VISIBLE
            viewBinding.rateEventToggleGroupNeeds.visibility = View.VISIBLE

            setBottomButtonIsEnabled(true)
        }
    }

    private fun observeNeedsScore() {
        viewModel.needsScore.observe(viewLifecycleOwner) {
            // This when has no else, so the compiler guarantees it covers every NeedsScore case:
            // No, Somewhat and Yes.
            val buttonId = when (it) {
                RateEventViewModel.NeedsScore.No -> R.id.rate_event_toggle_button_no
                RateEventViewModel.NeedsScore.Somewhat -> R.id.rate_event_toggle_button_somewhat
                RateEventViewModel.NeedsScore.Yes -> R.id.rate_event_toggle_button_yes
            }

            // Each answer gets its own prompt, for example Somewhat shows
            // rate_event_feedback_prompt_somewhat above the text field.
            val promptStringId = when (it) {
                RateEventViewModel.NeedsScore.No -> R.string.rate_event_feedback_prompt_no
                RateEventViewModel.NeedsScore.Somewhat -> R.string.rate_event_feedback_prompt_somewhat
                RateEventViewModel.NeedsScore.Yes -> R.string.rate_event_feedback_prompt_yes
            }

            viewBinding.rateEventToggleGroupNeeds.check(buttonId)
            viewBinding.rateEventPromptTextView.visibility = View.VISIBLE
            viewBinding.rateEventPromptTextView.setText(promptStringId)
            viewBinding.rateEventTextField.visibility = View.VISIBLE
        }
    }

    private fun observeIsRatingEvent() {
        viewModel.isRatingEvent.observe(viewLifecycleOwner) {
            // The bottom button shows its loading state while the rating request is in flight.
            setBottomButtonIsLoading(it)
        }
    }

    private fun observeSuccessfullyRatedEvent() {
        viewModel.successfullyRatedEvent.observe(viewLifecycleOwner) {
            // The event wrapper is handled once, so re-attaching the observer does not log
            // analytics or navigate a second time.
            if (it.shouldHandleEvent()) {
                // funScore.value!! relies on the button being enabled only after a fun score is
                // set; needsScore may be null, and the feedback text is sent as typed, possibly
                // empty.
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.PostPracticeFormCompletedOnApp(
                        navArgs.event.id,
                        viewModel.funScore.value!!,
                        viewModel.needsScore.value,
                        navArgs.event.lesson?.templateId,
                        navArgs.event.lesson?.name,
                        viewBinding.rateEventTextField.text.toString()
                    )
                )

                // Hide the keyboard before navigating up.
                KeyboardUtils.hideKeyboard(requireView())

                navigateUp()
            }
        }
    }

    private fun setLoadingIndicatorIsVisible(isVisible: Boolean) {
        if (isVisible) {
            // Show the loading indicator immediately.
            viewBinding.rateEventProgressIndicator.visibility = View.VISIBLE
        } else if (viewBinding.rateEventProgressIndicator.visibility != View.GONE) {
            // The loading indicator may be visible. Hide it if so.
            AnimationUtils.crossfadeViews(
                viewBinding.rateEventContent,
                viewBinding.rateEventProgressIndicator
            )
        }
    }

    /**
     * The destination id of this fragment in the navigation graph.
     */
    override val destinationId get(): Int {
        return R.id.rateEventFragment
    }
}
