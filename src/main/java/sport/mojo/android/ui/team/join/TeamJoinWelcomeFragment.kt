/*
 * Thanks the user after a team join and then resets navigation. The binding exists only between
 * onCreateView and onDestroyView. The empty view model is obtained but never used here. The
 * back-up interceptor and the bottom button both call onDone, which casts the host activity to
 * MainActivity and calls resetGraph, so the user never returns to earlier screens.
 */
package sport.mojo.android.ui.team.join

import sport.mojo.android.ui.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentTeamJoinWelcomeBinding
import sport.mojo.android.ui.MainActivity

/**
 * Shown after a team join. Going back is intercepted: both back and done reset the nav stack.
 */
@AndroidEntryPoint(BaseFragment::class)
class TeamJoinWelcomeFragment : Hilt_TeamJoinWelcomeFragment() {
    override val destinationId get() = R.id.teamJoinWelcomeFragment

  /**
   * Backing field for the binding. It holds a value only while the view exists, so the fragment
   * does not keep the view tree after it is destroyed.
   */
  private var _viewBinding: FragmentTeamJoinWelcomeBinding? = null

  /**
   * Throws if read before onCreateView or after onDestroyView.
   */
  private val viewBinding
    get() = _viewBinding!!

  private val viewModel: TeamJoinWelcomeViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _viewBinding = FragmentTeamJoinWelcomeBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onDestroyView() {
    // Cleared before super so the binding is released while the view is torn down.
    _viewBinding = null
    super.onDestroyView()
  }

  override val screen = MojoAnalytics.Screen.JoinTeamWelcome

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Sets the status bar colour on the host activity's window, so the colour stays after this
    // fragment leaves.
    requireActivity().window.statusBarColor = requireContext().getColor(R.color.mojo_true_black)

    // The lambda runs onDone and then returns true.
    setBackUpInterceptor {
      onDone()
      true
    }

    with(viewBinding) {
      teamJoinWelcomeBottomButton.setOnClickListener { onDone() }
    }
  }

  // Hard reset nav stack
  private fun onDone() {
    (requireActivity() as MainActivity).resetGraph()
  }
}
