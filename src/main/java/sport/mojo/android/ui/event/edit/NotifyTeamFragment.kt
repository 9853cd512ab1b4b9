/*
 * Shows a bottom sheet that asks whether to notify the team about an event action. It then hands
 * the choice back to the caller as a fragment result and closes. The action arrives through
 * NotifyTeamFragmentArgs and sets the title and button labels in onViewCreated. Each button
 * records the tap, posts a bundle under REQUEST_KEY_NOTIFY_TEAM using the BUNDLE_KEY constants,
 * and navigates up; only the notify button adds the typed message. The binding lives only between
 * onCreateView and onDestroyView, so viewBinding may be read only in that window.
 */
package sport.mojo.android.ui.event.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentNotifyTeamBinding
import sport.mojo.android.ui.bottomsheet.BaseBottomSheetDialogFragment

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class NotifyTeamFragment : Hilt_NotifyTeamFragment() {

    /**
     * The operation the caller is about to perform; it is returned unchanged in the result so the
     * listener knows which operation to finish.
     */
    enum class Action {
        Save,
        Update,
        Delete,
        Remind
    }

    /**
     * Keys shared with the result listener: the request key picks the listener, and the bundle
     * keys name the action, the notify flag and the optional message.
     */
    companion object {
        const val REQUEST_KEY_NOTIFY_TEAM = "request_key_notify_team"

        const val BUNDLE_KEY_ACTION = "bundle_key_action"
        const val BUNDLE_KEY_NOTIFY = "bundle_key_notify"
        const val BUNDLE_KEY_MESSAGE = "bundle_key_message"
    }

    /**
     * A nullable backing field stops the binding from outliving the view; it is set in
     * onCreateView and cleared in onDestroyView.
     */
    private var _viewBinding: FragmentNotifyTeamBinding? = null
    override val screen get() = MojoAnalytics.Screen.MessageTeam

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!
    private val navArgs by navArgs<NotifyTeamFragmentArgs>()
    private val viewModel by viewModels<NotifyTeamViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentNotifyTeamBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared first so the binding stops referencing the view hierarchy being torn down.
        _viewBinding = null
        super.onDestroyView()
    }

    override val destinationId get() = R.id.notifyTeamFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_RESIZE lets the dialog shrink when the keyboard opens, so the message field and
        // buttons stay reachable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Save, Update and Delete share the message title and differ only in button labels. Remind
        // has its own title and hides the do-not-notify button, so its only button is the one that
        // notifies.
        when (navArgs.action) {
            Action.Save -> {
                viewBinding.notifyTeamTitleTextView.setText(R.string.notify_team_title_message)
                viewBinding.notifyTeamActionAndNotifyButton.setText(R.string.notify_team_notify_save)
                viewBinding.notifyTeamActionAndDoNotNotifyButton.setText(R.string.notify_team_do_not_notify_save)
            }
            Action.Update -> {
                viewBinding.notifyTeamTitleTextView.setText(R.string.notify_team_title_message)
                viewBinding.notifyTeamActionAndNotifyButton.setText(R.string.notify_team_notify_update)
                viewBinding.notifyTeamActionAndDoNotNotifyButton.setText(R.string.notify_team_do_not_notify_update)
            }
            Action.Delete -> {
                viewBinding.notifyTeamTitleTextView.setText(R.string.notify_team_title_message)
                viewBinding.notifyTeamActionAndNotifyButton.setText(R.string.notify_team_notify_delete)
                viewBinding.notifyTeamActionAndDoNotNotifyButton.setText(R.string.notify_team_do_not_notify_delete)
            }
            Action.Remind -> {
                viewBinding.notifyTeamTitleTextView.setText(R.string.notify_team_title_remind)
                viewBinding.notifyTeamActionAndNotifyButton.setText(R.string.notify_team_notify_remind)
                viewBinding.notifyTeamActionAndDoNotNotifyButton.isVisible = false
            }
        }

        // Declining sends notify=false and no message key, so a listener reading
        // BUNDLE_KEY_MESSAGE gets null.
        viewBinding.notifyTeamActionAndDoNotNotifyButton.setOnClickListener { view ->
            view as MaterialButton
            // Analytics records the button's visible label, which changes with the action.
            mojoAnalytics.recordButtonTappedEvent(view.text.toString(), screen)
            // The result is set before navigateUp, so it is already posted when this destination
            // is left.
            setFragmentResult(
                REQUEST_KEY_NOTIFY_TEAM,
                bundleOf(
                    BUNDLE_KEY_ACTION to navArgs.action,
                    BUNDLE_KEY_NOTIFY to false
                )
            )
            findNavController().navigateUp()
        }
        // Notifying sends notify=true plus the text field contents, which may be an empty string
        // or null when there is no text.
        viewBinding.notifyTeamActionAndNotifyButton.setOnClickListener { view ->
            view as MaterialButton
            mojoAnalytics.recordButtonTappedEvent(view.text.toString(), screen)
            setFragmentResult(
                REQUEST_KEY_NOTIFY_TEAM,
                bundleOf(
                    BUNDLE_KEY_ACTION to navArgs.action,
                    BUNDLE_KEY_NOTIFY to true,
                    BUNDLE_KEY_MESSAGE to viewBinding.notifyTeamTextField.text?.toString()
                )
            )
            findNavController().navigateUp()
        }
    }
}
