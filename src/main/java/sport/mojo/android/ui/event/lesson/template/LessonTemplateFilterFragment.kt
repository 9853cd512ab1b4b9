/*
 * Shows a lesson-template filter list with organization, favorites and per-skill entries. Each tap
 * records an analytics button event and navigates to the template list with a matching display
 * type. The screen's own nav arguments (action, course, event id, event duration) are passed on
 * unchanged. The view model's error, loading and skills LiveData are observed against the view
 * lifecycle from onViewCreated and pushed into the Epoxy controller. The binding exists only
 * between onCreateView and onDestroyView.
 */
package sport.mojo.android.ui.event.lesson.template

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
import sport.mojo.android.databinding.FragmentLessonTemplateFilterBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.event.lesson.template.epoxy.controller.LessonTemplateFilterEpoxyController

@AndroidEntryPoint(BaseFragment::class)
class LessonTemplateFilterFragment : Hilt_LessonTemplateFilterFragment() {
    private var _viewBinding: FragmentLessonTemplateFilterBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because
     * _viewBinding is null then.
     */
    private val viewBinding get() = checkNotNull(_viewBinding)

    private val viewModel by viewModels<LessonTemplateFilterViewModel>()

    private val navArgs by navArgs<LessonTemplateFilterFragmentArgs>()

    /**
     * The controller is built with the fragment and outlives each view. Its callbacks read navArgs
     * only when a row is tapped, so the arguments are resolved at click time. The three callbacks
     * differ only in display type and skill.
     */
    private val lessonTemplateFilterEpoxyController = LessonTemplateFilterEpoxyController(object : LessonTemplateFilterEpoxyController.Callbacks {
        override fun onOrganizationClicked() {
            mojoAnalytics.recordButtonTappedEvent(R.string.lesson_template_filter_organization, screen)
            // The skill argument is null here and for favorites; only onSkillClicked supplies one.
            safeNavigate(LessonTemplateFilterFragmentDirections.actionLessonTemplateFilterFragmentToLessonTemplateListFragment(
                navArgs.action,
                LessonTemplateListFragment.DisplayType.Organization,
                navArgs.course,
                null,
                navArgs.eventId,
                navArgs.eventDuration,
            ))
        }

        override fun onFavoritesClicked() {
            mojoAnalytics.recordButtonTappedEvent(R.string.lesson_template_filter_favorites, screen)
            safeNavigate(LessonTemplateFilterFragmentDirections.actionLessonTemplateFilterFragmentToLessonTemplateListFragment(
                navArgs.action,
                LessonTemplateListFragment.DisplayType.Favorites,
                navArgs.course,
                null,
                navArgs.eventId,
                navArgs.eventDuration,
            ))
        }

        override fun onSkillClicked(skill: String) {
            // The raw skill string is logged as the button label, unlike the other two rows, which
            // log a string resource.
            mojoAnalytics.recordButtonTappedEvent(skill, screen)
            safeNavigate(LessonTemplateFilterFragmentDirections.actionLessonTemplateFilterFragmentToLessonTemplateListFragment(
                navArgs.action,
                LessonTemplateListFragment.DisplayType.Standard,
                navArgs.course,
                skill,
                navArgs.eventId,
                navArgs.eventDuration,
            ))
        }

    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentLessonTemplateFilterBinding.inflate(inflater, container,
            false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed view hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.PracticePlansFilter

    override val destinationId: Int
        get() = R.id.lessonTemplateFilterFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.lessonTemplateFilterToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        // The when covers New, Replace and View, which are all the Action values shown in this
        // file. New gets a back arrow, while Replace and View get a close icon. All three use the
        // same navigateUp listener set above.
        when (navArgs.action) {
            LessonTemplateFilterViewModel.Action.New -> {
                viewBinding.lessonTemplateFilterToolbar.setNavigationIcon(R.drawable.ic_arrow_back_rounded_0_400_0_24)
            }
            LessonTemplateFilterViewModel.Action.Replace,
            LessonTemplateFilterViewModel.Action.View -> {
                viewBinding.lessonTemplateFilterToolbar.setNavigationIcon(R.drawable.ic_close_rounded_0_400_0_24)
            }
        }

        // The controller is attached before the observers start, so the first skills delivery
        // already has a RecyclerView to render into.
        viewBinding.lessonTemplateFilterRecyclerView.setController(lessonTemplateFilterEpoxyController)
        viewBinding.lessonTemplateFilterRecyclerView.layoutManager = StickyHeaderLinearLayoutManager(requireContext())

        observeError()
        observeIsLoading()
        observeSkills()
    }

    private fun observeError() {
        // The error dialog opens only when shouldHandleEvent() returns true for the delivered
        // event.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // A false value is ignored, so this observer never calls setIsLoading(false).
                lessonTemplateFilterEpoxyController.setIsLoading(true)
            }
        }
    }

    private fun observeSkills() {
        viewModel.skills.observe(viewLifecycleOwner) { skills ->
            lessonTemplateFilterEpoxyController.setSkills(skills, viewModel.hasOrganizationLiteLessonTemplates())
        }
    }
}
