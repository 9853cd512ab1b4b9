/*
 * Shows one lesson template's details and lets the user apply it. The view model exposes LiveData
 * that onViewCreated observes with the view lifecycle owner, and each template value rebuilds the
 * image, title, skill chips, author, description, equipment list and the material list held by the
 * Epoxy controller. Tapping a material opens activity details with the course and lesson from the
 * navigation arguments plus the current template. The bottom button calls applyTemplate, shows a
 * spinner while applying, and a success event returns to the practice screen and records an
 * analytics event.
 */
package sport.mojo.android.ui.practice.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import coil.transform.RoundedCornersTransformation
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.LessonTemplateDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.databinding.FragmentLessonTemplateDetailsBinding
import sport.mojo.android.databinding.SkillBinding
import sport.mojo.android.ui.MainActivity
import sport.mojo.android.ui.practice.activity.ActivityDetailsFragment
import sport.mojo.android.ui.practice.template.epoxy.controller.LessonTemplateMaterialEpoxyController
import sport.mojo.android.util.DimensionUtils

@AndroidEntryPoint
class LessonTemplateDetailsFragment : Hilt_LessonTemplateDetailsFragment() {

    private val viewModel by viewModels<LessonTemplateDetailsViewModel>()
    private val navArgs by navArgs<LessonTemplateDetailsFragmentArgs>()

    /**
     * Created once per fragment instance, so it outlives view recreation; the callback reads
     * navArgs and the current template only when a material is tapped, not when the controller is
     * built.
     */
    private val epoxyController = LessonTemplateMaterialEpoxyController(
        object : LessonTemplateMaterialEpoxyController.Callbacks {
            override fun onMaterialClicked(material: MaterialDto) {
                safeNavigate(
                    LessonTemplateDetailsFragmentDirections
                        .actionLessonTemplateDetailsFragmentToActivityDetailsFragment(
                            displayType = ActivityDetailsFragment.DisplayType.TemplateViewActivity,
                            course = navArgs.course,
                            lesson = navArgs.lesson,
                            material = material,
                            selectedLessonTemplate = viewModel.lessonTemplate.value
                        )
                )
            }
        }
    )

    // region Lifecycle

    private var _viewBinding: FragmentLessonTemplateDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val viewBinding: FragmentLessonTemplateDetailsBinding
        get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentLessonTemplateDetailsBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onDestroyView() {
        // Releasing the binding stops the fragment from holding the destroyed view hierarchy while
        // it sits on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    // endregion

    // region Screen

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.PracticePlan

    // endregion

    // region View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).setStatusBarColorResourceId(R.color.mojo_true_black)

        // Wires the shared bottom button to apply the template; its loading spinner is driven
        // separately by observeIsApplyingLessonTemplate.
        setBottomButtonIconResource(R.drawable.ic_round_add_24)
        setBottomButtonTextResource(R.string.lesson_template_details_action)
        setBottomButtonOnClickListener { viewModel.applyTemplate() }

        viewBinding.lessonTemplateDetailsNavigationButton.setOnClickListener { navigateUp() }
        // Hidden until a template arrives; handleLessonTemplate makes it visible once the
        // equipment text is filled. INVISIBLE keeps its space in the layout.
        viewBinding.lessonTemplateDetailsEquipment.root.visibility = View.INVISIBLE
        viewBinding.lessonTemplateDetailsRecyclerView.setController(epoxyController)

        observeError()
        observeIsLoading()
        observeLessonTemplate()
        observeIsApplyingLessonTemplate()
        observeSuccessfullyAppliedLessonTemplate()
    }

    private fun observeError() {
        // shouldHandleEvent lets each error show once, so LiveData re-delivering the last value
        // after view recreation does not reopen the dialog.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner) { }
    }

    private fun observeLessonTemplate() {
        viewModel.lessonTemplate.observe(viewLifecycleOwner) { lessonTemplate ->
            handleLessonTemplate(lessonTemplate)
        }
    }

    private fun handleLessonTemplate(lessonTemplate: LessonTemplateDto) {
        viewBinding.lessonTemplateDetailsImageView.load(
            lessonTemplate.thumbnailUrl
        ) {
            crossfade(true)
        }
        viewBinding.lessonTemplateDetailsTitleTextView.text = lessonTemplate.title
        // The observer can fire again, for example after the view is recreated, so old chips are
        // cleared first to avoid duplicating them.
        viewBinding.lessonTemplateDetailsSkillContainer.removeAllViews()

        val secondarySkills: Set<String>? = lessonTemplate.secondarySkills
        val layoutInflater = LayoutInflater.from(requireContext())

        // Primary skills are added first with white text on green, then secondary skills with
        // black text on yellow, so primary chips always come before secondary ones in the
        // container.
        lessonTemplate.primarySkills.forEach { primarySkill ->
            SkillBinding.inflate(
                layoutInflater,
                viewBinding.lessonTemplateDetailsSkillContainer,
                true
            ).skillTextView.apply {
                text = primarySkill
                setTextColor(requireContext().getColor(R.color.mojo_white))
                setBackgroundResource(R.drawable.rectangle_2_green)
            }
        }

        // Secondary skills are nullable, so a null set simply adds no yellow chips.
        secondarySkills?.forEach { secondarySkill ->
            SkillBinding.inflate(
                layoutInflater,
                viewBinding.lessonTemplateDetailsSkillContainer,
                true
            ).skillTextView.apply {
                text = secondarySkill
                setTextColor(requireContext().getColor(R.color.mojo_black))
                setBackgroundResource(R.drawable.rectangle_2_yellow)
            }
        }

        viewBinding.lessonTemplateDetailsAuthorImageView.load(lessonTemplate.author.thumbnailUrl) {
            crossfade(true)
            // The corner radius is given in dp and converted to pixels for the current screen
            // density before Coil rounds the author image.
            transformations(
                RoundedCornersTransformation(
                    DimensionUtils.dpToPx(requireContext(), AUTHOR_IMAGE_CORNER_RADIUS_DP)
                )
            )
        }
        viewBinding.lessonTemplateDetailsAuthorTextView.text = lessonTemplate.author.name
        viewBinding.lessonTemplateDetailsDescriptionTextView.text = lessonTemplate.description
        viewBinding.lessonTemplateDetailsEquipment.root.visibility = View.VISIBLE
        // Each item becomes a bulleted line; for example, equipment Cones and Balls yields "•
        // Cones", a line break, then "• Balls".
        viewBinding.lessonTemplateDetailsEquipment.equipmentTextView.text =
            lessonTemplate.equipment.joinToString(
                prefix = "• ",
                separator = "\n• "
            )
        // Hands the materials to the Epoxy controller, which builds the list rows whose taps reach
        // onMaterialClicked.
        epoxyController.setMaterials(lessonTemplate.materials)
    }

    private fun observeIsApplyingLessonTemplate() {
        // Mirrors the apply request's progress onto the bottom button so it shows loading until
        // the request finishes.
        viewModel.isApplyingLessonTemplate().observe(viewLifecycleOwner) { isApplyingLessonTemplate ->
            setBottomButtonIsLoading(isApplyingLessonTemplate)
        }
    }

    private fun observeSuccessfullyAppliedLessonTemplate() {
        viewModel.successfullyAppliedLessonTemplate.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // With inclusive set to false, every destination above practiceFragment is popped
                // and practiceFragment itself stays on top as the visible screen.
                findNavController().popBackStack(R.id.practiceFragment, false)
                // Uses the template already loaded by the view model, which the user has been
                // viewing before pressing apply, to fill in the analytics event.
                viewModel.lessonTemplate.value!!.let { lessonTemplate ->
                    mojoAnalytics.recordEvent(
                        MojoAnalytics.Event.PracticePlanUsed(
                            navArgs.course.grade,
                            lessonTemplate.minAge,
                            lessonTemplate.maxAge,
                            lessonTemplate.id,
                            lessonTemplate.title,
                            lessonTemplate.organization?.id,
                            lessonTemplate.organization?.name
                        )
                    )
                }
            }
        }
    }

    // endregion

    companion object {
        private const val AUTHOR_IMAGE_CORNER_RADIUS_DP = 16
    }
}
