/*
 * Shows the onboarding value-proposition pages in a ViewPager2 with a page indicator. An arrow
 * button advances one page, and a continue button takes its place on the last page. The view
 * binding exists only between onCreateView and onDestroyView, and all listeners are set in
 * onViewCreated. Back finishes the activity. Continue opens the coach prompt when the args mark an
 * invite accepted after sign-up, and otherwise opens the options screen.
 */
package sport.mojo.android.ui.registration.valueprops

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentOnboardValuePropsBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class OnboardValuePropsFragment : Hilt_OnboardValuePropsFragment() {

  private var _viewBinding: FragmentOnboardValuePropsBinding? = null
  /**
   * Reading this outside the onCreateView to onDestroyView window throws, because the backing
   * field is null there.
   */
  private val viewBinding get() = _viewBinding!!

  override val screen get(): MojoAnalytics.Screen? {
    return MojoAnalytics.Screen.OnboardingValueProps
  }

  override val destinationId get(): Int {
    return R.id.onboardValuePropsFragment
  }

  private val viewModel: OnboardValuePropsViewModel by viewModels()

  private val navArgs: OnboardValuePropsFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    _viewBinding = FragmentOnboardValuePropsBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onDestroyView() {
    // Clearing the binding lets the fragment drop its views while the fragment itself outlives
    // them.
    _viewBinding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setBackUpInterceptor {
      requireActivity().finish()
      true
    }

    val adapter = OnboardValuePropsStateAdapter(this)

    viewBinding.apply {
      onboardValuePropsViewPager.adapter = adapter

      onboardValuePropsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        // This runs on every page change, so the button visibility follows both swipes and arrow
        // taps.
        override fun onPageSelected(position: Int) {
          // Only the last page shows the continue button instead of the arrow
          if (position == adapter.itemCount - 1) {
            // For example, with four pages, selecting position 3 hides the arrow and shows
            // continue, while positions 0 to 2 do the reverse.
            viewBinding.onboardValuePropsArrowButton.visibility = View.GONE
            viewBinding.onboardValuePropsContinueButton.visibility = View.VISIBLE
          } else {
            viewBinding.onboardValuePropsArrowButton.visibility = View.VISIBLE
            viewBinding.onboardValuePropsContinueButton.visibility = View.GONE
          }
        }
      })

      onboardValuePropsPagerIndicator.attachToPager(onboardValuePropsViewPager)

      onboardValuePropsArrowButton.setOnClickListener {
        // This advances one page. The arrow is visible only before the last page, so the new index
        // stays within the adapter.
        viewBinding.onboardValuePropsViewPager.currentItem = viewBinding.onboardValuePropsViewPager.currentItem + 1
      }

      onboardValuePropsContinueButton.setOnClickListener {
        // On this path inviteCode and kids are asserted non-null, so the args must carry both
        // whenever isInviteAcceptAfterSignUp is true.
        if (navArgs.isInviteAcceptAfterSignUp) {
          safeNavigate(
            OnboardValuePropsFragmentDirections.actionOnboardValuePropsFragmentToTeamJoinCoachPromptFragment(
              onboardNavigationParameters = navArgs.onboardNavigationParameters,
              courseId = navArgs.courseId,
              inviteCode = navArgs.inviteCode!!,
              kids = navArgs.kids!!,
            )
          )
        } else {
          safeNavigate(OnboardValuePropsFragmentDirections.actionOnboardValuePropsFragmentToOnboardOptionsFragment())
        }
      }
    }
  }
}
