/*
 * Shows lesson templates in an Epoxy list with sticky headers and opens a template's details
 * screen when one is tapped. The navigation arguments set the toolbar subtitle, the details
 * screen's display type and whether an event duration reaches the list. The view model supplies
 * the templates, the loading flag, errors and the curriculum-lock state. The view binding exists
 * only between onCreateView and onDestroyView, and the observers started in onViewCreated follow
 * the view lifecycle. A fragment result under the request key hands an updated template to the
 * view model.
 */
package sport.mojo.android.ui.event.lesson.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CourseCapability
import sport.mojo.android.api.model.LessonTemplateDto
import sport.mojo.android.databinding.FragmentLessonTemplateListBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.event.lesson.template.epoxy.controller.LessonTemplateListEpoxyController

@AndroidEntryPoint(BaseFragment::class)
class LessonTemplateListFragment : Hilt_LessonTemplateListFragment() {
    private val viewModel: LessonTemplateListViewModel by viewModels()

    private val navArgs: LessonTemplateListFragmentArgs by navArgs()

    private var _viewBinding: FragmentLessonTemplateListBinding? = null
    /**
     * Force-unwraps the backing field, so any read before onCreateView or after onDestroyView
     * throws.
     */
    private val viewBinding get() = _viewBinding!!

    private val lessonTemplateListEpoxyController =
        LessonTemplateListEpoxyController(object : LessonTemplateListEpoxyController.Callbacks {
            override fun onLessonTemplateClicked(lessonTemplateId: Long) {
                // The tapped id must be in the view model's current list, or the force-unwrap
                // throws.
                val liteLessonTemplate = viewModel.getLiteLessonTemplate(lessonTemplateId)!!

                // Templates with a locked curriculum can't be opened while the curriculum is locked
                val lockedActions = !viewModel.isCurriculumLocked || !liteLessonTemplate.isLockedCurriculum
                // True unless both the curriculum and the template are locked: a locked curriculum
                // with a template whose isLockedCurriculum is false still navigates, but with both
                // locked the tap does nothing.
                if (lockedActions)
                    safeNavigate(
                        LessonTemplateListFragmentDirections.actionLessonTemplateListFragmentToLessonTemplateDetailsFragment(
                            lessonTemplateId,
                            when (navArgs.action!!) {
                                // New and Replace both open details in Apply mode, and View opens
                                // it in View mode; a null action throws.
                                LessonTemplateFilterViewModel.Action.New, LessonTemplateFilterViewModel.Action.Replace -> LessonTemplateDetailsFragment.DisplayType.Apply
                                LessonTemplateFilterViewModel.Action.View -> LessonTemplateDetailsFragment.DisplayType.View
                            },
                            navArgs.course,
                            navArgs.eventId,
                            navArgs.eventDuration
                        )
                    )
            }
        })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentLessonTemplateListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed view hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    override val destinationId get() = R.id.lessonTemplateListFragment

    override val screen get() = MojoAnalytics.Screen.PracticePlanList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result bundle must carry a LessonTemplateDto under BUNDLE_KEY_LESSON_TEMPLATE, or
        // the force-unwrap throws.
        setFragmentResultListener(REQUEST_KEY_LESSON_TEMPLATE_LIST_UPDATE_LESSON_TEMPLATE) { _, bundle ->
            val lessonTemplate =
                bundle.getParcelable<LessonTemplateDto>(BUNDLE_KEY_LESSON_TEMPLATE)!!
            viewModel.updateLessonTemplate(lessonTemplate)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.lessonTemplateListToolbar.setNavigationOnClickListener { navigateUp() }
        // Favorites and Organization show fixed subtitle strings, while Standard shows the filter
        // text from the arguments.
        when (navArgs.displayType!!) {
            DisplayType.Favorites -> viewBinding.lessonTemplateListToolbar.subtitle =
                getString(R.string.lesson_template_list_subtitle_favorites)
            DisplayType.Organization -> viewBinding.lessonTemplateListToolbar.subtitle =
                getString(R.string.lesson_template_list_subtitle_organization)
            DisplayType.Standard -> viewBinding.lessonTemplateListToolbar.subtitle =
                navArgs.filter
        }

        viewBinding.lessonTemplateListRecyclerView.setController(lessonTemplateListEpoxyController)
        // Sticky headers need this layout manager; a plain LinearLayoutManager would not pin them.
        viewBinding.lessonTemplateListRecyclerView.layoutManager =
            StickyHeaderLinearLayoutManager(requireContext())

        observeError()
        observeIsLoading()
        observeLiteLessonTemplates()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val error = event.value

                showErrorDialog(error)
            }
        }
    }

    private fun observeIsLoading() {
        // Only true is forwarded, so a false emission leaves the controller's loading flag as it
        // is.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) lessonTemplateListEpoxyController.setIsLoading(true)
        }
    }

    private fun observeLiteLessonTemplates() {
        viewModel.liteLessonTemplates.observe(viewLifecycleOwner) {
            // The list subtitle uses the filter strings, not the toolbar's subtitle strings, and
            // Standard requires a non-null filter.
            val subtitle = when (navArgs.displayType) {
                DisplayType.Favorites -> getString(R.string.lesson_template_filter_favorites)
                DisplayType.Organization -> getString(R.string.lesson_template_filter_organization)
                DisplayType.Standard -> navArgs.filter!!
            }
            // The event duration reaches the list only when the course has the editLesson
            // capability; otherwise null is passed.
            val eventDuration = if (navArgs.course.capabilities.contains(CourseCapability.editLesson)) navArgs.eventDuration else null
            lessonTemplateListEpoxyController.setLessonTemplates(it, navArgs.course, navArgs.displayType, viewModel.isCurriculumLocked, subtitle, mojoAnalytics, eventDuration)
        }
    }

    enum class DisplayType {
        Favorites, Organization, Standard
    }

    companion object {
        /**
         * The same key must be used by the screen that sets the result, or the listener never
         * fires.
         */
        const val REQUEST_KEY_LESSON_TEMPLATE_LIST_UPDATE_LESSON_TEMPLATE =
            "request_key_lesson_template_update_lesson_template"

        const val BUNDLE_KEY_LESSON_TEMPLATE = "bundle_key_lesson_template"
    }
}
