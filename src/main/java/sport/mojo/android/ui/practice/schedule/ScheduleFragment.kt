/*
 * Shows scheduled lessons in an Epoxy-driven list and opens the edit-schedule screen from a list
 * item or from the add button. The lessons come from ScheduleViewModel LiveData, which is observed
 * against the view lifecycle. Each navigation passes the current list. The edited list comes back
 * as a fragment result under "request_key_edit_schedule" and goes to handleLiteLessons. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package sport.mojo.android.ui.practice.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.LiteLessonDto
import sport.mojo.android.databinding.FragmentScheduleBinding
import sport.mojo.android.ui.practice.schedule.epoxy.controller.ScheduleEpoxyController

@AndroidEntryPoint
class ScheduleFragment : Hilt_ScheduleFragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView, so reading viewBinding outside that window
   * throws.
   */
  private var _viewBinding: FragmentScheduleBinding? = null

  private val viewBinding: FragmentScheduleBinding get() = _viewBinding!!

  private val viewModel: ScheduleViewModel by viewModels()

  /**
   * Created together with the fragment, so it outlives each view. Clicking an item sends the whole
   * current list plus the clicked lesson to the edit screen.
   */
  private val scheduleEpoxyController = ScheduleEpoxyController(object :
      ScheduleEpoxyController.Callbacks {
    override fun onItemClicked(liteLessonDto: LiteLessonDto) {
      onUserEditsSchedule()
      val directions = ScheduleFragmentDirections
          .actionScheduleFragmentToEditScheduleFragment(
              scheduledLiteLessons = viewModel.liteLessons.value!!.toTypedArray(),
              liteLesson = liteLessonDto
          )
      safeNavigate(directions)
    }
  })

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _viewBinding = FragmentScheduleBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onDestroyView() {
    _viewBinding = null
    super.onDestroyView()
  }

  override fun getScreen(): MojoAnalytics.Screen = MojoAnalytics.Screen.TeamSchedule

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered in onCreate rather than with the view, so it exists for the fragment's whole
    // life. The result bundle must hold a list under "bundle_key_lite_lessons", or the !! throws.
    setFragmentResultListener(
        "request_key_edit_schedule"
    ) { _, bundle ->
      val liteLessons =
          bundle.getParcelableArrayList<LiteLessonDto>("bundle_key_lite_lessons")!!
      viewModel.handleLiteLessons(liteLessons)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewBinding.scheduleToolbar.setNavigationOnClickListener {
      navigateUp()
    }
    // Starts disabled and is enabled only when isLoadingLiteLessons reports false, because the
    // click handler reads liteLessons.value with !!.
    viewBinding.scheduleAddPracticeFab.isEnabled = false
    viewBinding.scheduleAddPracticeFab.setOnClickListener {
      onUserEditsSchedule()
      val directions = ScheduleFragmentDirections
          .actionScheduleFragmentToEditScheduleFragment(
              scheduledLiteLessons = viewModel.liteLessons.value!!.toTypedArray()
          )
      safeNavigate(directions)
    }
    viewBinding.scheduleRecyclerView.setController(scheduleEpoxyController)
    observeError()
    observeIsLoadingLiteLessons()
    observeLiteLessons()
  }

  private fun observeError() {
    // showErrorDialog runs only for events whose shouldHandleEvent returns true.
    viewModel.error.observe(viewLifecycleOwner) { event ->
      if (event.shouldHandleEvent()) {
        showErrorDialog(event.value)
      }
    }
  }

  private fun observeIsLoadingLiteLessons() {
    viewModel.isLoadingLiteLessons.observe(viewLifecycleOwner) { isLoading: Boolean ->
      viewBinding.scheduleAddPracticeFab.isEnabled = !isLoading
      if (isLoading) {
        viewBinding.scheduleProgressIndicator.show()
      } else {
        viewBinding.scheduleProgressIndicator.hide()
      }
    }
  }

  private fun observeLiteLessons() {
    viewModel.liteLessons.observe(viewLifecycleOwner) { liteLessons ->
      scheduleEpoxyController.setLiteLessons(liteLessons)
    }
  }

  /**
   * Called right before both navigations to the edit screen.
   */
  fun onUserEditsSchedule() {
  }
}
