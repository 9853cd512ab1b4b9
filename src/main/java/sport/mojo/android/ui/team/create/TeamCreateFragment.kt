/*
 * Runs a multi-step team creation flow in a ViewPager2 whose pages come from
 * TeamCreateStateAdapter. Swiping is off, so only the bottom continue button, the skip action and
 * back/up change pages. Continuing past the last page asks TeamCreateViewModel to create the
 * course. When its course LiveData emits, the fragment navigates to the kid prompt screen. Its
 * error and isCreatingCourse streams drive an error dialog and the button's loading state, and the
 * toolbar icon and skip visibility follow the selected page.
 */
package sport.mojo.android.ui.team.create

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
import sport.mojo.android.api.model.SubjectDto
import sport.mojo.android.databinding.FragmentTeamCreateBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseBottomButtonFragment

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class TeamCreateFragment : Hilt_TeamCreateFragment() {

  private val navArgs by navArgs<TeamCreateFragmentArgs>()

  private val viewModel: TeamCreateViewModel by viewModels()

  private var _viewBinding: FragmentTeamCreateBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; any access outside that window throws
   * IllegalStateException from checkNotNull.
   */
  private val viewBinding: FragmentTeamCreateBinding
    get() = checkNotNull(_viewBinding)

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
  ): View {

    _viewBinding = FragmentTeamCreateBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onDestroyView() {
    // The fragment outlives its view, so the binding is dropped here to stop holding the destroyed
    // view hierarchy.
    _viewBinding = null
    super.onDestroyView()
  }

  override val destinationId get() = R.id.teamCreateFragment

  override val screen get() = MojoAnalytics.Screen.OnboardingTeamCreate

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewBinding.teamCreateToolbar.setNavigationOnClickListener {
      navigateUp()
    }

    viewBinding.teamCreateToolbarActionSkip.setOnClickListener {
      // Skip stores -1 instead of a chosen position, then advances exactly as the continue button
      // does.
      viewModel.setSelectedSkillPosition(-1)
      continueToNextPage()
    }

    // Returning true consumes back/up after stepping one page back, e.g. page 2 goes to page 1. On
    // page 0 it returns false, so the default back/up handling runs.
    setBackUpInterceptor {
      if (viewBinding.teamCreateViewPager.currentItem > 0) {
        viewBinding.teamCreateViewPager.setCurrentItem(viewBinding.teamCreateViewPager.currentItem - 1)

        return@setBackUpInterceptor true
      }

      return@setBackUpInterceptor false
    }

    // Instantiates the view model before the pages are attached
    viewModel

    val teamCreateStateAdapter = TeamCreateStateAdapter(this)

    viewBinding.teamCreateViewPager.adapter = teamCreateStateAdapter
    // With swiping disabled, page changes happen only through continueToNextPage and the back
    // interceptor.
    viewBinding.teamCreateViewPager.isUserInputEnabled = false
    viewBinding.teamCreateViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        // Page 0 shows a close icon, pages 1 to 3 a back arrow, and page 4 a back arrow plus skip.
        // Any other position leaves the toolbar unchanged.
        when (position) {
          0 -> {
            viewBinding.teamCreateToolbar.setNavigationIcon(R.drawable.ic_close_rounded_0_400_0_24)
            viewBinding.teamCreateToolbarActionSkip.visibility = View.GONE
          }
          1, 2, 3 -> {
            viewBinding.teamCreateToolbar.setNavigationIcon(R.drawable.ic_arrow_back_rounded_0_400_0_24)
            viewBinding.teamCreateToolbarActionSkip.visibility = View.GONE
          }
          4 -> {
            viewBinding.teamCreateToolbar.setNavigationIcon(R.drawable.ic_arrow_back_rounded_0_400_0_24)
            viewBinding.teamCreateToolbarActionSkip.visibility = View.VISIBLE
          }
        }
      }
    })

    setBottomButtonTextResource(R.string.team_create_action_continue)
    setBottomButtonOnClickListener {
      continueToNextPage()
    }

    observeError()
    observeIsCreatingCourse()
    observeCourse()
  }

  private fun observeError() {
    viewModel.error.observe(viewLifecycleOwner) {
      // Only events not yet handled open a dialog, so a new view observer receiving the same value
      // does not show it twice.
      if (it.shouldHandleEvent()) {
        showErrorDialog(it.value)
      }
    }
  }

  private fun observeIsCreatingCourse() {
    viewModel.isCreatingCourse.observe(viewLifecycleOwner) {
      setBottomButtonIsLoading(it)
    }
  }

  private fun observeCourse() {
    viewModel.course.observe(viewLifecycleOwner) {
      // Copies the incoming onboarding parameters with createdTeam set to true and passes the new
      // course's id.
      safeNavigate(
        TeamCreateFragmentDirections.actionTeamCreateFragmentToTeamOnboardKidPromptFragment(
          onboardNavigationParameters = navArgs.onboardNavigationParameters.copy(createdTeam = true),
          courseId = it.id,
          null,
        )
      )
    }
  }

  private fun continueToNextPage() {
    // For example, with 5 pages, positions 0 to 3 advance one page. At position 4 the course is
    // created instead.
    if (viewBinding.teamCreateViewPager.currentItem < checkNotNull(viewBinding.teamCreateViewPager.adapter).itemCount - 1) {
      viewBinding.teamCreateViewPager.setCurrentItem(viewBinding.teamCreateViewPager.currentItem + 1)
    } else {
      viewModel.createCourse()
    }
  }

  fun onAddMySportClicked(inactiveSubjects: List<SubjectDto>, activeSubjects: List<SubjectDto>) {
    // The lists are converted to arrays because the navigation action takes typed arrays.
    safeNavigate(
      TeamCreateFragmentDirections.actionTeamCreateFragmentToTeamCreateAddMySport(
        inactiveSubjects = inactiveSubjects.toTypedArray(),
        activeSubjects = activeSubjects.toTypedArray(),
      )
    )
  }
}
