/*
 * Shows the lesson templates for a course and lesson received as navigation arguments, optionally
 * narrowed by a filter string. onCreateView inflates the binding. onViewCreated sets the toolbar
 * title, builds the Epoxy controller with a tap callback, attaches it to the RecyclerView, asks
 * the view model to load data and then subscribes to its error, loading and template LiveData.
 * Each observer passes its emission into the controller, so the controller must be assigned before
 * observation starts. The binding exists only between onCreateView and onDestroyView.
 */
package sport.mojo.android.ui.practice.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentLessonTemplateListBinding
import sport.mojo.android.ui.practice.template.epoxy.controller.LessonTemplateListEpoxyController

@AndroidEntryPoint
class LessonTemplateListFragment : Hilt_LessonTemplateListFragment() {

    private val navArgs: LessonTemplateListFragmentArgs by navArgs()

    private var _viewBinding: FragmentLessonTemplateListBinding? = null
    /**
     * Non-null view of the binding; reading it before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    private val viewBinding: FragmentLessonTemplateListBinding
        get() = _viewBinding!!

    private val viewModel: LessonTemplateListViewModel by viewModels()

    private lateinit var lessonTemplateListEpoxyController: LessonTemplateListEpoxyController

    override val screen: MojoAnalytics.Screen = MojoAnalytics.Screen.PracticePlanList

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentLessonTemplateListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view on the back stack, so the binding is dropped here to
        // avoid keeping the destroyed view hierarchy reachable.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            lessonTemplateListToolbar.setNavigationOnClickListener { navigateUp() }

            // A null filter gives the organisation-wide title; otherwise the filter text is
            // formatted into the title string.
            if (navArgs.filter == null) {
                lessonTemplateListToolbar.title = getString(R.string.lesson_template_list_title_org)
            } else {
                lessonTemplateListToolbar.title = getString(
                    R.string.lesson_template_list_title,
                    navArgs.filter
                )
            }
        }

        lessonTemplateListEpoxyController = LessonTemplateListEpoxyController(
            context = requireContext(),
            callbacks = object : LessonTemplateListEpoxyController.Callbacks {
                override fun onLessonTemplateClicked(lessonTemplateId: Long) {
                    // The tapped id is looked up in the view model's loaded data, and the
                    // assertion expects every id the controller shows to be present there.
                    val liteLessonTemplate = viewModel.getLiteLessonTemplate(lessonTemplateId)!!
                    // Both flags must be true to block the tap. For example, a locked curriculum
                    // with a template whose isLockedCurriculum is false still navigates, and a
                    // blocked tap simply does nothing here.
                    val isLockedCurriculum = viewModel.isCurriculumLocked &&
                            liteLessonTemplate.isLockedCurriculum
                    if (!isLockedCurriculum) {
                        safeNavigate(
                            LessonTemplateListFragmentDirections
                                .actionLessonTemplateListFragmentToLessonTemplateDetailsFragment(
                                    navArgs.course,
                                    navArgs.lesson,
                                    lessonTemplateId
                                )
                        )
                    }
                }
            }
        )

        with(viewBinding.lessonTemplateListRecyclerView) {
            setController(lessonTemplateListEpoxyController)
            // The sticky header layout manager lets header rows from the controller stay pinned at
            // the top while the list scrolls.
            layoutManager = StickyHeaderLinearLayoutManager(requireContext())
        }

        // Runs on every onViewCreated, including when the fragment returns from the back stack
        // with a new view.
        viewModel.loadData(
            course = navArgs.course,
            lesson = navArgs.lesson,
            filter = navArgs.filter
        )

        // Observers use viewLifecycleOwner and call into the controller, so they are registered
        // only after the controller is created.
        observeError()
        observeIsLoading()
        observeLiteLessonTemplates()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { dataEvent ->
            if (dataEvent.shouldHandleEvent()) {
                showErrorDialog(dataEvent.value)
            }
        }
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            lessonTemplateListEpoxyController.setIsLoading(isLoading)
        }
    }

    private fun observeLiteLessonTemplates() {
        viewModel.liteLessonTemplates.observe(viewLifecycleOwner) { lessonTemplates ->
            lessonTemplateListEpoxyController.setLessonTemplates(
                lessonTemplates = lessonTemplates,
                course = navArgs.course,
                filter = navArgs.filter
                    ?: getString(R.string.lesson_template_filter_from_my_org),
                isCurriculumLocked = viewModel.isCurriculumLocked,
                mojoAnalytics = mojoAnalytics
            )
        }
    }
}
