/*
 * Shows the user's courses in an Epoxy-backed list and lets them switch, invite, create or join.
 * Observers feed the view model's items, loading flag and one-shot errors into the controller and
 * an error dialog. Tapping a course switches it in the view model and, if the nav args ask,
 * publishes the course as a fragment result. It then navigates up.
 */
package sport.mojo.android.ui.team.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.databinding.FragmentMyTeamsBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.registration.OnboardNavigationParameters
import sport.mojo.android.ui.team.my.epoxy.controller.MyTeamsEpoxyController

@AndroidEntryPoint(BaseFragment::class)
class MyTeamsFragment : Hilt_MyTeamsFragment() {

  companion object {
    /**
     * A caller listens under this key and reads the chosen CourseDto from BUNDLE_KEY_COURSE.
     */
    const val REQUEST_KEY_CHANGE_COURSE = "request_key_change_course"
    const val BUNDLE_KEY_COURSE = "bundle_key_course"
    private const val ITEM_SPACING_DP = 20
  }

  private var _viewBinding: FragmentMyTeamsBinding? = null

  private val viewBinding
    get() = _viewBinding!!

  private val viewModel: MyTeamsViewModel by viewModels()
  private val navArgs: MyTeamsFragmentArgs by navArgs()

  /**
   * Created with the fragment rather than the view, so it outlives view recreation. Each new view
   * reattaches it in onViewCreated.
   */
  private val myTeamsEpoxyController = MyTeamsEpoxyController(
    callbacks = object : MyTeamsEpoxyController.Callbacks {
      override fun onTeamClicked(course: CourseDto) {
        viewModel.switchCourse(course)
        // The result is sent before navigateUp, so it is set while this fragment is still the
        // current destination.
        if (navArgs.setFragmentResult) {
          setFragmentResult(
            REQUEST_KEY_CHANGE_COURSE,
            bundleOf(BUNDLE_KEY_COURSE to course)
          )
        }
        navigateUp()
      }

      override fun onInviteClicked(course: CourseDto) {
        safeNavigate(
          MyTeamsFragmentDirections.actionMyTeamsFragmentToTeamInviteFragment(
            courseId = course.id
          )
        )
      }
    }
  )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _viewBinding = FragmentMyTeamsBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onDestroyView() {
    _viewBinding = null
    super.onDestroyView()
  }

  override val screen = MojoAnalytics.Screen.MyTeamList

  /**
   * Unlike TeamJoinWelcomeFragment, this is stored once as a property rather than computed through
   * a getter.
   */
  override val destinationId = R.id.myTeamsFragment

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(viewBinding) {
      myTeamsToolbar.setNavigationOnClickListener { navigateUp() }
      myTeamsRecyclerView.setController(myTeamsEpoxyController)
      myTeamsRecyclerView.setItemSpacingDp(ITEM_SPACING_DP)

      myTeamsCreateTeamButton.setOnClickListener {
        safeNavigate(
          MyTeamsFragmentDirections.actionMyTeamsFragmentToTeamCreateFragment(OnboardNavigationParameters(false, false, false)),
        )
      }

      myTeamsJoinTeamButton.setOnClickListener {
        safeNavigate(
          MyTeamsFragmentDirections.actionMyTeamsFragmentToTeamJoinCodeFragment(OnboardNavigationParameters(false, false, false)),
        )
      }
    }

    // Observers are bound to viewLifecycleOwner, so they detach in onDestroyView along with the
    // binding.
    observeError()
    observeIsLoading()
    observeCourses()
  }

  private fun observeError() {
    viewModel.error.observe(viewLifecycleOwner) { error ->
      if (error.shouldHandleEvent()) {
        showErrorDialog(error.value)
      }
    }
  }

  private fun observeIsLoading() {
    viewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
      myTeamsEpoxyController.setIsLoading(isLoading)
    }
  }

  private fun observeCourses() {
    viewModel.items.observe(viewLifecycleOwner) { courses ->
      if (navArgs.dismissOnEmpty && courses.isEmpty()) {
        navigateUp()
      } else {
        myTeamsEpoxyController.setData(courses)
      }
    }
  }
}
