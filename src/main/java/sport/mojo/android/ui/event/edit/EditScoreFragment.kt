/*
 * Shows a screen for editing two score values taken from the navigation arguments and hands the
 * edited score back to the previous screen as a fragment result. Each text field parses its text
 * into an Int and pushes it to the view model, and the view model's LiveData writes normalised
 * text back into the fields. The view model's userHasMadeChange flag both enables the apply button
 * and decides whether back shows a discard dialog. Applying posts the result, removes the back
 * interceptor and then navigates up.
 */
package sport.mojo.android.ui.event.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentEditScoreBinding
import sport.mojo.android.ui.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class EditScoreFragment : Hilt_EditScoreFragment() {
    private var _viewBinding: FragmentEditScoreBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView, because
     * _viewBinding is null there.
     */
    private val viewBinding get() = _viewBinding!!
    private val viewModel: EditScoreViewModel by viewModels()
    private val navArgs: EditScoreFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentEditScoreBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here to release the
        // destroyed view hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.EventEditScore

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true consumes the back action and shows the dialog instead; returning false
        // lets back proceed. A null flag value counts as no change.
        setBackUpInterceptor {
            if (viewModel.userHasMadeChange.value == true) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.edit_score_back_up_dialog_title)
                    .setMessage(R.string.edit_score_back_up_dialog_message)
                    .setNegativeButton(R.string.edit_score_back_up_dialog_keep_editing, null)
                    .setPositiveButton(R.string.edit_score_back_up_dialog_discard) { dialog, which ->
                        setBackUpInterceptor(null)
                        // The interceptor is cleared before navigateUp so that leaving is no
                        // longer gated by the unsaved-change check.
                        navigateUp()
                    }
                    .show()
                return@setBackUpInterceptor true
            } else {
                return@setBackUpInterceptor false
            }
        }
        viewBinding.editScoreToolbar.setNavigationOnClickListener {
            navigateUp()
        }
        viewBinding.editScoreToolbarActionApplyButton.setOnClickListener {
            val score = navArgs.score
            // The !! requires both score LiveData to already hold a value when apply is tapped.
            val myTeamScore = viewModel.myTeamScore.value!!
            val opponentScore = viewModel.opponentScore.value!!
            // copy keeps the other fields of the incoming score, such as its labels, and replaces
            // only the two numbers; the caller reads it under REQUEST_KEY_EDIT_SCORE and
            // BUNDLE_KEY_SCORE.
            setFragmentResult(
                REQUEST_KEY_EDIT_SCORE,
                bundleOf(
                    BUNDLE_KEY_SCORE to score.copy(
                        myTeam = myTeamScore,
                        opponent = opponentScore,
                    ),
                ),
            )
            setBackUpInterceptor(null)
            navigateUp()
        }
        viewBinding.editScoreMyTeamTextField.hint = navArgs.score.myTeamLabel
        viewBinding.editScoreMyTeamTextField.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setMyTeamScore(
                    try {
                        Integer.parseInt(s.toString())
                    } catch (e: Exception) {
                        0
                    },
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Runs on both gaining and losing focus. A blank field is refilled with "0", and that text
        // change passes back through the watcher as a score of 0.
        viewBinding.editScoreMyTeamTextField.editText!!.setOnFocusChangeListener { view, i ->
            if (viewBinding.editScoreMyTeamTextField.text.isNullOrBlank()) {
                viewBinding.editScoreMyTeamTextField.setText(DEFAULT_SCORE)
            }
        }
        viewBinding.editScoreOpponentTextField.hint = navArgs.score.opponentLabel
        viewBinding.editScoreOpponentTextField.editText!!.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.setOpponentScore(
                        try {
                            Integer.parseInt(s.toString())
                        } catch (e: Exception) {
                            0
                        },
                    )
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        viewBinding.editScoreOpponentTextField.editText!!.setOnFocusChangeListener { view, i ->
            if (viewBinding.editScoreOpponentTextField.text.isNullOrBlank()) {
                viewBinding.editScoreOpponentTextField.setText(DEFAULT_SCORE)
            }
        }
        observeMyTeamScore()
        observeOpponentScore()
        observeUserHasMadeChange()
    }

    private fun observeMyTeamScore() {
        viewModel.myTeamScore.observe(viewLifecycleOwner) {
            // Skips rewriting text that already matches, so the watcher and the observer do not
            // keep feeding each other. Typing "7" publishes 7 and stops here; typing "07" also
            // publishes 7, and because "7" differs from "07", the field is rewritten to "7".
            if (it.toString() == viewBinding.editScoreMyTeamTextField.text.toString()) return@observe
            viewBinding.editScoreMyTeamTextField.setText(it.toString())
        }
    }

    private fun observeOpponentScore() {
        viewModel.opponentScore.observe(viewLifecycleOwner) {
            if (it.toString() == viewBinding.editScoreOpponentTextField.text.toString()) return@observe
            viewBinding.editScoreOpponentTextField.setText(it.toString())
        }
    }

    private fun observeUserHasMadeChange() {
        viewModel.userHasMadeChange.observe(viewLifecycleOwner) {
            // Apply stays disabled until the view model reports a change.
            viewBinding.editScoreToolbarActionApplyButton.isEnabled = it
        }
    }

    /**
     * Identifies this screen's navigation destination to the base class.
     */
    override val destinationId get(): Int {
        return R.id.editScoreFragment
    }

    companion object {
        /**
         * Shared with the fragment that listens for the result; both sides must use the same
         * strings.
         */
        const val REQUEST_KEY_EDIT_SCORE = "request_key_edit_score"
        const val BUNDLE_KEY_SCORE = "bundle_key_score"
        /**
         * Text placed into a score field that is left blank.
         */
        const val DEFAULT_SCORE = "0"
    }
}
