/*
 * Shows a one-question survey in a bottom sheet for a live stream broadcast: four preset answers
 * in random order, plus an "other" choice that reveals a free-text field. onCreateView inflates
 * the binding, onViewCreated fills and wires the views, and onDestroyView releases the binding, so
 * viewBinding is only usable between those calls. Submitting records an analytics event tagged
 * with the stream id from the navigation arguments and SURVEY_VERSION. It then has the view model
 * persist completion for that version before dismissing.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.radiobutton.MaterialRadioButton
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentLiveStreamBroadcastSurveyBinding
import sport.mojo.android.ui.bottomsheet.BaseBottomSheetDialogFragment

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class LiveStreamBroadcastSurveyFragment : Hilt_LiveStreamBroadcastSurveyFragment() {

    companion object {
        /**
         * The same value tags the analytics event and the data-store write, so changing it affects
         * both.
         */
        const val SURVEY_VERSION = 1
    }

    private val viewModel: LiveStreamBroadcastSurveyViewModel by viewModels()

    private val navArgs: LiveStreamBroadcastSurveyFragmentArgs by navArgs()

    private var _viewBinding: FragmentLiveStreamBroadcastSurveyBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentLiveStreamBroadcastSurveyBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to views that are being
        // destroyed.
        _viewBinding = null
        super.onDestroyView()
    }

    override val destinationId get() = R.id.liveStreamBroadcastSurveyFragment

    override val screen get() = MojoAnalytics.Screen.LiveStreamBroadcastSurvey

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays disabled until an answer is checked; only the radio group's listener below enables
        // it.
        viewBinding.liveStreamBroadcastSubmitButton.isEnabled = false

        // q1
        val answers = mutableListOf<String>()
        answers.add(getString(R.string.live_stream_broadcast_survey_question_one_answer_one))
        answers.add(getString(R.string.live_stream_broadcast_survey_question_one_answer_two))
        answers.add(getString(R.string.live_stream_broadcast_survey_question_one_answer_three))
        answers.add(getString(R.string.live_stream_broadcast_survey_question_one_answer_four))
        // The order is shuffled each time the view is created, so a button's position means
        // nothing. The submit handler records the button's text, not its index.
        answers.shuffle()

        viewBinding.liveStreamBroadcastSurveyQuestionOneRadioButtonOne.text = answers[0]
        viewBinding.liveStreamBroadcastSurveyQuestionOneRadioButtonTwo.text = answers[1]
        viewBinding.liveStreamBroadcastSurveyQuestionOneRadioButtonThree.text = answers[2]
        viewBinding.liveStreamBroadcastSurveyQuestionOneRadioButtonFour.text = answers[3]

        // Hidden at the start and shown only while the "other" button is checked.
        viewBinding.liveStreamBroadcastSurveyQuestionOneOtherTextField.visibility = View.GONE

        // Any checked button enables submit. Nothing shown here disables it again, even when the
        // selection changes.
        viewBinding.liveStreamBroadcastSurveyQuestionOneRadioGroup
            .setOnCheckedChangeListener { _, checkedId ->
                viewBinding.liveStreamBroadcastSubmitButton.isEnabled = true
                if (checkedId == R.id.live_stream_broadcast_survey_question_one_radio_button_other) {
                    viewBinding.liveStreamBroadcastSurveyQuestionOneOtherTextField.visibility =
                        View.VISIBLE
                    // Focus moves to the text field so the user can type the custom answer at
                    // once.
                    viewBinding.liveStreamBroadcastSurveyQuestionOneOtherTextField.requestFocus()
                } else {
                    viewBinding.liveStreamBroadcastSurveyQuestionOneOtherTextField.visibility =
                        View.GONE
                }
            }

        viewBinding.liveStreamBroadcastCancelButton.setOnClickListener { dismiss() }

        viewBinding.liveStreamBroadcastSubmitButton.setOnClickListener {
            // With "other" checked, the typed text is sent, which may be empty. Otherwise the
            // checked id is looked up in the view and that button's label is used, such as
            // whichever shuffled string was placed on button three. A failed lookup gives null.
            val answer: String? = if (viewBinding.liveStreamBroadcastSurveyQuestionOneRadioGroup.checkedRadioButtonId ==
                R.id.live_stream_broadcast_survey_question_one_radio_button_other
            ) {
                viewBinding.liveStreamBroadcastSurveyQuestionOneOtherTextField.text?.toString()
            } else {
                requireView()
                    .findViewById<MaterialRadioButton>(
                        viewBinding.liveStreamBroadcastSurveyQuestionOneRadioGroup.checkedRadioButtonId
                    )?.text?.toString()
            }

            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.LiveStreamBroadcastSurveyCompleted(
                    liveStreamId = navArgs.liveStreamId,
                    surveyVersion = SURVEY_VERSION,
                    endLiveStreamAnswer = answer
                )
            )

            // Persisted before dismiss(). The view model writes in an application-wide scope, so
            // the write does not depend on this screen staying open.
            viewModel.setHasCompletedSurvey()
            dismiss()
        }
    }
}
