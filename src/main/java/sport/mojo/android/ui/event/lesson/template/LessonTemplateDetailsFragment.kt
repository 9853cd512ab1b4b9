/*
 * Shows a lesson template's details (image, title, skill chips, author, markdown description,
 * equipment bullets and a list of materials) and lets the user apply it to an event or toggle its
 * saved state. The view model publishes LiveData for the template, loading, errors, apply
 * progress, apply success and saved state, and each observer registered in onViewCreated renders
 * one of them into the view binding. Navigation args supply the course, the event duration and the
 * display mode, which decide the bottom button, the duration warning and whether the save button
 * appears. Results go back to earlier screens as fragment results under string request keys, sent
 * only after the back stack is checked for the receiving destination.
 */
package sport.mojo.android.ui.event.lesson.template

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import coil.transform.RoundedCornersTransformation
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CourseCapability
import sport.mojo.android.api.model.LessonTemplateDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.databinding.FragmentLessonTemplateDetailsBinding
import sport.mojo.android.databinding.SkillBinding
import sport.mojo.android.extensions.isDestinationInBackStack
import sport.mojo.android.extensions.model.getDisplayString
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseBottomButtonFragment
import sport.mojo.android.ui.event.lesson.activity.ActivityDetailsFragment
import sport.mojo.android.ui.event.lesson.template.epoxy.controller.LessonTemplateMaterialEpoxyController
import sport.mojo.android.util.CustomTabsUtils
import sport.mojo.android.util.DimensionUtils
import sport.mojo.android.util.MarkwonFactory
import sport.mojo.android.util.ThemeUtils

@AndroidEntryPoint(BaseBottomButtonFragment::class)
class LessonTemplateDetailsFragment : Hilt_LessonTemplateDetailsFragment() {

    /**
     * Chosen in onViewCreated: Apply shows an add button that applies the template, View hides the
     * bottom button, and DeepLink also hides the equipment section.
     */
    enum class DisplayType { Apply, View, DeepLink }

    companion object {
        /**
         * Radius in dp for the author avatar; it is converted to pixels with DimensionUtils before
         * being given to Coil's rounded corners transformation.
         */
        private const val AUTHOR_IMAGE_CORNER_RADIUS_DP = 16
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the views are not held once the view is
     * gone; viewBinding throws if read outside that window, which is why every observer uses
     * viewLifecycleOwner.
     */
    private var _viewBinding: FragmentLessonTemplateDetailsBinding? = null
    private val viewBinding: FragmentLessonTemplateDetailsBinding
        get() = _viewBinding!!

    /**
     * Assigned at the start of onViewCreated, before observeLessonTemplate registers the observer
     * that calls setMarkdown on it.
     */
    private lateinit var markwon: Markwon

    private val viewModel: LessonTemplateDetailsViewModel by viewModels()
    private val navArgs: LessonTemplateDetailsFragmentArgs by navArgs()

    /**
     * Created with the fragment rather than with its view; it is attached to the recycler view in
     * onViewCreated and given the template's materials in handleLessonTemplate.
     */
    private val epoxyController = LessonTemplateMaterialEpoxyController(
        object : LessonTemplateMaterialEpoxyController.Callbacks {
            override fun onMaterialClicked(material: MaterialDto) {
                // Passes the course, the event id and the clicked material to the activity details
                // screen, together with the id and title of the template the view model currently
                // holds, both read with !!.
                this@LessonTemplateDetailsFragment.safeNavigate(
                    LessonTemplateDetailsFragmentDirections.actionLessonTemplateDetailsFragmentToActivityDetailsFragment(
                        ActivityDetailsFragment.DisplayType.LessonTemplateViewActivity,
                        navArgs.course,
                        eventId = navArgs.eventId,
                        material = material,
                        lessonTemplateId = viewModel.lessonTemplate.value!!.id,
                        lessonTemplateTitle = viewModel.lessonTemplate.value!!.title
                    )
                )
            }

            override fun onStationClicked() {
                // Opens a fixed post through the global post action; when navArgs has no course,
                // -1 is sent as the course id.
                this@LessonTemplateDetailsFragment.safeNavigate(
                    NavGraphMainDirections.actionGlobalPostFragment(
                        postId = "7tWhrPceIJrWZJ04vSmsFq",
                        courseId = navArgs.course?.id ?: -1
                    )
                )
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _viewBinding = FragmentLessonTemplateDetailsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // After this, reading viewBinding throws, so nothing may touch the views once the view is
        // destroyed.
        _viewBinding = null
        super.onDestroyView()
    }

    /**
     * Analytics screen reported for this fragment.
     */
    override val screen get() = MojoAnalytics.Screen.PracticePlan

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The handler runs for each tapped link in the description: it records a LinkTapped event
        // carrying the template's title and id, then either navigates inside the app or opens the
        // URL in a Custom Tab.
        markwon = MarkwonFactory.getMarkwon(requireContext()) { _, link ->
            val deepLinkUri = Uri.parse(link)

            MojoAnalytics.Event.LinkTapped(
                url = deepLinkUri.toString(),
                sourceType = MojoAnalytics.Event.LinkTapped.SourceType.PracticePlan,
                sourceName = viewModel.lessonTemplate.value!!.title,
                sourceId = viewModel.lessonTemplate.value!!.id.toString()
            ).also(mojoAnalytics::recordEvent)

            // A URI the navigation graph can resolve is opened in-app with a slide-up enter and
            // slide-down pop animation; any other URI goes to the Custom Tab.
            if (findNavController().graph.hasDeepLink(deepLinkUri)) {
                val slideUpNavOptions = NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_bottom)
                    .setExitAnim(R.anim.no_animation_with_duration)
                    .setPopEnterAnim(R.anim.no_animation_with_duration)
                    .setPopExitAnim(R.anim.slide_out_bottom)
                    .build()
                this@LessonTemplateDetailsFragment.safeNavigate(
                    deepLinkUri,
                    slideUpNavOptions
                )
            } else {
                CustomTabsUtils.launchUrl(requireContext(), deepLinkUri.toString())
            }
        }

        // navArgs.displayType is cast to DisplayType here, so a value of another type throws a
        // ClassCastException.
        when (navArgs.displayType as DisplayType) {
            DisplayType.Apply -> {
                setBottomButtonIconResource(R.drawable.ic_outline_add_24)
                setBottomButtonTextResource(R.string.lesson_template_details_action)
                // The click only starts the apply; loading state and the result arrive through
                // observeIsApplyingLessonTemplate and observeSuccessfullyAppliedLessonTemplate.
                setBottomButtonOnClickListener {
                    viewModel.applyTemplate()
                }
            }

            DisplayType.View -> setBottomButtonIsVisible(false)

            DisplayType.DeepLink -> {
                setBottomButtonIsVisible(false)
                viewBinding.lessonTemplateDetailsEquipment.visibility = View.GONE
            }
        }

        viewBinding.lessonTemplateDetailsNavigationButton.setOnClickListener {
            navigateUp()
        }

        viewBinding.lessonTemplateDetailsRecyclerView.setController(epoxyController)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again for each new view.
        observeError()
        observeIsLoading()
        observeLessonTemplate()
        observeIsApplyingLessonTemplate()
        observeSuccessfullyAppliedLessonTemplate()
        observerIsUpdatingLessonTemplateSavedState()
        observeIsSaved()
    }

    override fun onResume() {
        super.onResume()
        // Applied on each resume rather than once, so the light status bar text is set again
        // whenever this screen comes back to the foreground.
        setIsSystemStatusBarLightText(true)
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            viewBinding.lessonTemplatesDetailsProgressIndicator.isVisible = if (isLoading) {
                true
            } else {
                false
            }
        }
    }

    private fun observeLessonTemplate() {
        viewModel.lessonTemplate.observe(viewLifecycleOwner) { lessonTemplate ->
            handleLessonTemplate(lessonTemplate)
        }
    }

    /**
     * Runs on each template emission, so it resets every view it touches (warning visibility,
     * skill chips, description, save button) instead of appending to them.
     */
    private fun handleLessonTemplate(lessonTemplate: LessonTemplateDto) {
        // The duration warning is only considered when the course grants editLesson and an event
        // duration was passed; in every other case the warning is hidden.
        val canEditLesson =
            navArgs.course?.capabilities?.contains(CourseCapability.editLesson) == true
        val eventDuration = navArgs.eventDuration
        if (canEditLesson && eventDuration != null) {
            val eventDurationDisplay = eventDuration.getDisplayString(requireContext())
            val lessonTemplateMinDurationDisplay =
                lessonTemplate.minDuration.getDisplayString(requireContext())
            val lessonTemplateMaxDurationDisplay =
                lessonTemplate.maxDuration.getDisplayString(requireContext())
            // Example: a 30-minute event against a template allowing 45 to 60 minutes is shorter
            // and gets the shorter warning with the event and minimum durations; 90 minutes gets
            // the longer warning; 50 minutes hides it. All three totalMinutes values are unwrapped
            // with !!.
            val eventDurationIsShorterThanLessonTemplateMinDuration =
                eventDuration.totalMinutes!! < lessonTemplate.minDuration.totalMinutes!!
            val eventDurationIsLongerThanLessonTemplateMaxDuration =
                eventDuration.totalMinutes!! > lessonTemplate.maxDuration.totalMinutes!!
            if (eventDurationIsShorterThanLessonTemplateMinDuration) {
                viewBinding.lessonTemplateDetailsWarningTextView.isVisible = true
                val eventDurationIsShorterThanLessonTemplateMinDurationWarning =
                    String.format(
                        resources.getString(R.string.lesson_template_details_duration_warning_lesson_shorter),
                        eventDurationDisplay,
                        lessonTemplateMinDurationDisplay
                    )
                // The formatted string is parsed as HTML, so markup in the string resource is
                // rendered as styled text.
                viewBinding.lessonTemplateDetailsWarningTextView.text =
                    Html.fromHtml(
                        eventDurationIsShorterThanLessonTemplateMinDurationWarning,
                        Html.FROM_HTML_MODE_COMPACT
                    )
            } else if (eventDurationIsLongerThanLessonTemplateMaxDuration) {
                viewBinding.lessonTemplateDetailsWarningTextView.isVisible = true
                val eventDurationIsLongerThanLessonTemplateMaxDurationWarning =
                    String.format(
                        resources.getString(R.string.lesson_template_details_duration_warning_lesson_longer),
                        eventDurationDisplay,
                        lessonTemplateMaxDurationDisplay
                    )
                viewBinding.lessonTemplateDetailsWarningTextView.text =
                    Html.fromHtml(
                        eventDurationIsLongerThanLessonTemplateMaxDurationWarning,
                        Html.FROM_HTML_MODE_COMPACT
                    )
            } else {
                viewBinding.lessonTemplateDetailsWarningTextView.isVisible = false
            }
        } else {
            viewBinding.lessonTemplateDetailsWarningTextView.isVisible = false
        }

        viewBinding.lessonTemplateDetailsImageView.load(lessonTemplate.thumbnailUrl) {
            crossfade(true)
        }

        viewBinding.lessonTemplateDetailsTitleTextView.text = lessonTemplate.title

        // Old chips are removed first; otherwise each new emission would add another set of skills
        // to the container.
        viewBinding.lessonTemplateDetailsSkillContainer.removeAllViews()
        val layoutInflater = LayoutInflater.from(requireContext())
        // Each inflate attaches its chip straight to the container; primary skills are white text
        // on green, secondary skills (none when the list is null) use the theme's primary text
        // color on yellow.
        lessonTemplate.primarySkills.forEach { skill ->
            val skillBinding = SkillBinding.inflate(
                layoutInflater, viewBinding.lessonTemplateDetailsSkillContainer, true
            )
            skillBinding.skillTextView.apply {
                text = skill
                setTextColor(requireContext().getColor(R.color.mojo_white))
                setBackgroundResource(R.drawable.rectangle_green_radius_2)
            }
        }
        lessonTemplate.secondarySkills?.forEach { skill ->
            val skillBinding = SkillBinding.inflate(
                layoutInflater, viewBinding.lessonTemplateDetailsSkillContainer, true
            )
            skillBinding.skillTextView.apply {
                text = skill
                setTextColor(
                    ThemeUtils.resolveColorAttr(
                        requireContext(),
                        android.R.attr.textColorPrimary
                    )
                )
                setBackgroundResource(R.drawable.rectangle_yellow_radius_2)
            }
        }

        // The avatar is crossfaded in and clipped to rounded corners of
        // AUTHOR_IMAGE_CORNER_RADIUS_DP converted to pixels.
        viewBinding.lessonTemplateDetailsAuthorImageView.load(lessonTemplate.author.thumbnailUrl) {
            crossfade(true)
            transformations(
                RoundedCornersTransformation(
                    DimensionUtils.dpToPx(
                        requireContext(),
                        AUTHOR_IMAGE_CORNER_RADIUS_DP
                    ).toFloat()
                )
            )
        }
        viewBinding.lessonTemplateDetailsAuthorTextView.text = lessonTemplate.author.name

        lessonTemplate.description.also { description ->
            if (description == null) {
                // Cleared explicitly so a description from a previous emission does not remain
                // when the new template has none.
                viewBinding.lessonTemplateDetailsDescriptionTextView.text = null
            } else {
                markwon.setMarkdown(viewBinding.lessonTemplateDetailsDescriptionTextView, description)
            }
        }

        // Example: ["Cones", "Balls"] becomes "• Cones" and "• Balls" on two lines; an empty list
        // still yields the lone prefix "• ".
        viewBinding.lessonTemplateDetailsEquipmentTextView.text =
            lessonTemplate.equipment.joinToString(
                prefix = "\u2022 ",
                separator = "\n\u2022 "
            )

        // Hands the materials to the controller, whose clicks lead to onMaterialClicked.
        epoxyController.setMaterials(lessonTemplate.materials)

        val canSaveLesson =
            navArgs.course?.capabilities?.contains(CourseCapability.saveLesson) == true
        // With the saveLesson capability the button is shown and toggles the saved state through
        // the view model; its icon is then updated by observeIsSaved, not here.
        if (canSaveLesson) {
            viewBinding.lessonTemplateDetailsSaveButton.apply {
                visibility = View.VISIBLE

                setOnClickListener {
                    viewModel.toggleLessonTemplateSavedState()
                }
            }
        } else {
            viewBinding.lessonTemplateDetailsSaveButton.visibility = View.GONE
        }
    }

    private fun observerIsUpdatingLessonTemplateSavedState() {
        viewModel.isUpdatingLessonTemplateSavedState.observe(viewLifecycleOwner) {
        }
    }

    private fun observeIsSaved() {
        // A filled heart marks a saved template, an outlined heart an unsaved one.
        viewModel.isSaved.observe(viewLifecycleOwner) { isSaved ->
            viewBinding.lessonTemplateDetailsSaveButton.setIconResource(
                if (isSaved) {
                    R.drawable.ic_outline_favorite_24
                } else {
                    R.drawable.ic_outline_favorite_border_24
                }
            )

            // No result is sent until the view model's setIsSavedCount exceeds 1; after that, if
            // the template list is on the back stack, it receives a copy of the loaded template
            // carrying the new isSaved flag.
            if (viewModel.setIsSavedCount > 1) {
                if (findNavController().isDestinationInBackStack(R.id.lessonTemplateListFragment)) {
                    setFragmentResult(
                        "request_key_lesson_template_update_lesson_template",
                        bundleOf(
                            "bundle_key_lesson_template" to viewModel.lessonTemplate.value!!.copy(
                                isSaved = isSaved
                            )
                        )
                    )
                }
            }
        }
    }

    private fun observeIsApplyingLessonTemplate() {
        // Shows progress on the bottom button while the apply request runs.
        viewModel.isApplyingLessonTemplate.observe(viewLifecycleOwner) { isApplyingLessonTemplate ->
            setBottomButtonIsLoading(isApplyingLessonTemplate)
        }
    }

    private fun observeSuccessfullyAppliedLessonTemplate() {
        viewModel.successfullyAppliedLessonTemplate.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // Both values are unwrapped with !!, so this path needs a loaded template and a
                // course argument.
                val lessonTemplate = viewModel.lessonTemplate.value!!
                val course = navArgs.course!!
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.PracticePlanUsed(
                        courseGrade = course.grade,
                        practicePlanAgeMin = lessonTemplate.minAge,
                        practicePlanAgeMax = lessonTemplate.maxAge,
                        practicePlanName = lessonTemplate.title,
                        practicePlanId = lessonTemplate.id,
                        organizationId = lessonTemplate.organization?.id,
                        organizationName = lessonTemplate.organization?.name
                    )
                )

                // Shadows the wrapper with its payload, which is passed on to event details.
                val event = event.value

                // Drops any saved-state result for the template list that has not yet been
                // delivered, since this screen is being left for event details.
                clearFragmentResult("request_key_lesson_template_update_lesson_template")

                // If event details is already on the back stack, it gets the event as a fragment
                // result and is popped back to while staying on the stack; otherwise a new event
                // details screen is opened with the course and event.
                if (findNavController().isDestinationInBackStack(R.id.eventDetailsFragment)) {
                    setFragmentResult(
                        "request_key_event_details_apply_lesson_template",
                        bundleOf(
                            "bundle_key_event" to event
                        )
                    )
                    findNavController().popBackStack(R.id.eventDetailsFragment, false)
                } else {
                    this@LessonTemplateDetailsFragment.safeNavigate(
                        LessonTemplateDetailsFragmentDirections.actionLessonTemplateDetailsFragmentToEventDetailsFragment(
                            course = navArgs.course,
                            event = event
                        )
                    )
                }
            }
        }
    }

    /**
     * Destination id this fragment reports to its base class.
     */
    override val destinationId get() = R.id.lessonTemplateDetailsFragment
}
