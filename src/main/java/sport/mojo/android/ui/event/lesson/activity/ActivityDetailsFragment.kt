/*
 * Shows the details of one practice activity (a MaterialDto held by ActivityDetailsViewModel)
 * inside the media header layout that the base class provides. Every time the ViewModel emits a
 * material, setUpUi rebuilds the title, skills, equipment, instructions and media, and the display
 * type passed in the navigation arguments decides which actions appear. The screen trades data
 * with other screens through fragment results: it takes in updated material under its own request
 * key, and it sends out removals, saved-state changes and add or replace picks to screens it finds
 * on the back stack. The binding exists only between onViewCreated and onDestroyView, and markwon
 * is built before the observers are registered because setUpUi renders instructions with it.
 */
package sport.mojo.android.ui.event.lesson.activity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CourseCapability
import sport.mojo.android.api.model.MaterialCapability
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.MediaType
import sport.mojo.android.databinding.FragmentActivityDetailsBinding
import sport.mojo.android.databinding.SkillBinding
import sport.mojo.android.extensions.isDestinationInBackStack
import sport.mojo.android.extensions.model.getEquipmentDisplayString
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.media.MediaHeaderFragment
import sport.mojo.android.util.CustomTabsUtils
import sport.mojo.android.util.MarkwonFactory
import sport.mojo.android.util.ShareUtils
import sport.mojo.android.util.ThemeUtils

/**
 * Hilt generates Hilt_ActivityDetailsFragment as a subclass of MediaHeaderFragment, so this class
 * gets both injection and the media header members (mojoAnalytics, mediaHeaderViewBinding, bottom
 * button helpers) through that generated parent.
 */
@AndroidEntryPoint(MediaHeaderFragment::class)
class ActivityDetailsFragment : Hilt_ActivityDetailsFragment() {


    // region Lifecycle properties
    /**
     * @property _activityDetailsViewBinding the ViewBinding object used to hold all the views in the view.
     * @property markwon the [Markwon] instance used by this class to get markdown rendered in TextViews.
     * @property screen the [MojoAnalytics.Screen] this fragment is currently displaying.
     */
    private var _activityDetailsViewBinding: FragmentActivityDetailsBinding? = null
    /**
     * Throws IllegalStateException if used outside the view lifecycle, that is before
     * onViewCreated assigns the binding or after onDestroyView clears it.
     */
    private val activityViewDetailsBinding: FragmentActivityDetailsBinding
        get() = checkNotNull(_activityDetailsViewBinding)

    /**
     * The cast assumes the displayType argument is a DisplayType. Four modes map to
     * PracticeActivity, and only the add and replace modes get their own screens. For example,
     * LessonEditReplaceActivity gives PracticeActivityReplace.
     */
    override val screen: MojoAnalytics.Screen
        get() = when (navArgs.displayType as DisplayType) {
            DisplayType.LessonViewActivity -> MojoAnalytics.Screen.PracticeActivity
            DisplayType.LessonTemplateViewActivity -> MojoAnalytics.Screen.PracticeActivity
            DisplayType.LessonEditAddActivity -> MojoAnalytics.Screen.PracticeActivityAdd
            DisplayType.LessonEditReplaceActivity -> MojoAnalytics.Screen.PracticeActivityReplace
            DisplayType.LessonEditViewActivity -> MojoAnalytics.Screen.PracticeActivity
            DisplayType.ReadOnlyActivity -> MojoAnalytics.Screen.PracticeActivity
        }

    /**
     * Built in onViewCreated before any observer is registered, because setUpUi calls setMarkdown
     * on it. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var markwon: Markwon
    // endregion

    // region ViewModel and other properties
    private val viewModel: ActivityDetailsViewModel by viewModels()
    /**
     * Supplies the display type, event, course, activity and event ids, and lesson template info
     * that setUpUi and the click handlers read. Several of these are nullable and are checked only
     * in the modes that need them.
     */
    private val navArgs: ActivityDetailsFragmentArgs by navArgs()

    /**
     * Chosen by the caller to set which controls appear. LessonViewActivity shows the duration and
     * remove actions, the edit-add and edit-replace modes show the bottom button, and the other
     * three modes only display the material.
     */
    enum class DisplayType {
        LessonViewActivity,
        LessonEditAddActivity,
        LessonEditReplaceActivity,
        LessonEditViewActivity,
        LessonTemplateViewActivity,
        ReadOnlyActivity
    }
    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener is tied to the fragment rather than to its view,
        // and a result posted while this screen is on the back stack is delivered when it is
        // started again. A bundle without BUNDLE_KEY_MATERIAL throws. The new material flows back
        // through the material observer into setUpUi.
        setFragmentResultListener(REQUEST_KEY_ACTIVITY_DETAILS_UPDATE_MATERIAL) { _, bundle ->
            val material = checkNotNull(bundle.getParcelable<MaterialDto>(BUNDLE_KEY_MATERIAL))
            viewModel.setMaterial(material)
        }
    }

    // region onViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inflated with attachToParent set to true, so the content becomes a child of the base
        // header's bottom container with no separate addView. It comes after the super call and
        // before the observers that touch the binding.
        _activityDetailsViewBinding = FragmentActivityDetailsBinding.inflate(
            layoutInflater,
            mediaHeaderViewBinding.mediaHeaderBottomContainer as ViewGroup,
            true
        )

        // Link taps in the rendered markdown first record a LinkTapped event with the current
        // material, then open links the navigation graph can handle inside the app and all others
        // in a custom tab. The material check cannot fail in practice, because links only exist
        // once setUpUi has rendered a loaded material's instructions.
        markwon = MarkwonFactory.getMarkwon(requireContext()) { _, link ->
            val linkUri = Uri.parse(link)
            val material = checkNotNull(viewModel.material.value)
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.LinkTapped(
                    url = linkUri.toString(),
                    sourceType = MojoAnalytics.Event.LinkTapped.SourceType.PracticeActivity,
                    sourceName = material.name,
                    sourceId = material.id.toString(),
                )
            )
            // hasDeepLink matches the URI against the graph's deep links. The station link built
            // in setUpUi, for example, uses a custom scheme and is routed this way when the graph
            // declares it.
            if (findNavController().graph.hasDeepLink(linkUri)) {
                // Enter slides up from the bottom and pop exit slides down, while the covered
                // screen stays still.
                val navOptions = NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_bottom)
                    .setExitAnim(R.anim.no_animation_with_duration)
                    .setPopEnterAnim(R.anim.no_animation_with_duration)
                    .setPopExitAnim(R.anim.slide_out_bottom)
                    .build()
                safeNavigate(linkUri, navOptions)
            } else {
                CustomTabsUtils.launchUrl(requireContext(), linkUri.toString())
            }
        }

        // Set up the bottom button container.
        bottomButtonContainer = requireView().findViewById(R.id.mojo_bottom_button)
        // Looked up on the fragment's root view rather than through the activity binding, because
        // these ids belong to the surrounding layout.
        bottomButton = requireView().findViewById(R.id.mojo_bottom_button_button)

        // Every observer uses viewLifecycleOwner, so it stops at onDestroyView, when the binding
        // is cleared, and is registered again for each new view.
        observeCheckIsSignedIn()
        observeError()
        observeIsLoadingMaterial()
        observeMaterial()
        observeIsRemoving()
        observeSuccessfullyRemoved()
        observerIsUpdatingMaterialSavedState()
        observeIsSaved()
    }
    // endregion
    // endregion

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding because the fragment can stay on the back stack after its view is
        // destroyed, and holding the binding would keep the old view tree alive.
        _activityDetailsViewBinding = null
    }

    // region Appearance
    override val destinationId: Int
        get() = R.id.activityDetailsFragment
    // endregion

    // region Observing LiveData
    private fun observeCheckIsSignedIn() {
        // When the event is to be handled and reports that the user is not signed in, the screen
        // leaves with navigateUp. A signed-in value does nothing.
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner) { checkIsSignedInEvent ->
            if (checkIsSignedInEvent.shouldHandleEvent()) {
                val isSignedIn = checkIsSignedInEvent.value
                if (!isSignedIn) {
                    navigateUp()
                }
            }
        }
    }

    private fun observeError() {
        // Each error event is shown once through the base class's error dialog, guarded by
        // shouldHandleEvent.
        viewModel.error.observe(viewLifecycleOwner) { errorEvent ->
            if (errorEvent.shouldHandleEvent()) {
                val error = errorEvent.value
                showErrorDialog(error)
            }
        }
    }

    private fun observeIsLoadingMaterial() {
        // Mirrors the ViewModel's loading flag onto the base loading indicator.
        viewModel.isLoadingMaterial.observe(viewLifecycleOwner) { isLoadingMaterial ->
            setLoadingIndicatorIsVisible(isLoadingMaterial)
        }
    }

    private fun observeMaterial() {
        // The emitted value is ignored and setUpUi reads viewModel.material.value itself. So every
        // emission, including ones caused by results from other screens, rebuilds the content and
        // registers the click listeners again.
        viewModel.material.observe(viewLifecycleOwner) {
            setUpUi()
        }
    }

    private fun observeIsRemoving() {
        viewModel.isRemoving.observe(viewLifecycleOwner) { isRemoving ->
            // Removing state is not shown.
        }
    }

    private fun observeSuccessfullyRemoved() {
        // The removed result is posted under the event details key before navigateUp, so the
        // previous screen's listener receives it as soon as it becomes started.
        viewModel.successfullyRemoved.observe(viewLifecycleOwner) { successfullyRemovedEvent ->
            if (successfullyRemovedEvent.shouldHandleEvent()) {
                val event = successfullyRemovedEvent.value
                setFragmentResult(
                    "request_key_event_details_remove_activity",
                    bundleOf("bundle_key_event" to event)
                )
                navigateUp()
            }
        }
    }

    private fun observerIsUpdatingMaterialSavedState() {
        viewModel.isUpdatingMaterialSavedState.observe(viewLifecycleOwner) { isUpdatingMaterialSavedState ->
            // Do nothing
        }
    }

    private fun observeIsSaved() {
        // The icon follows every value, and the filled heart means saved.
        viewModel.isSaved.observe(viewLifecycleOwner) { isSaved ->
            if (isSaved) {
                activityViewDetailsBinding.activityDetailsSaveButton.setIconResource(R.drawable.ic_outline_favorite_24)
            } else {
                activityViewDetailsBinding.activityDetailsSaveButton.setIconResource(R.drawable.ic_outline_favorite_border_24)
            }

            // Results go out only when setIsSavedCount is above 1. With a count of 1, only the
            // icon is updated and no other screen is told.
            if (viewModel.setIsSavedCount > 1) {
                // Each of the three screens that may be on the back stack gets its own copy of the
                // material with the new isSaved under its own request key. If more than one is
                // present, each of them receives a result.
                if (findNavController().isDestinationInBackStack(R.id.materialListFragment)) {
                    val material = checkNotNull(viewModel.material.value).copy(isSaved = isSaved)
                    setFragmentResult(
                        "request_key_material_list_update_material",
                        bundleOf(BUNDLE_KEY_MATERIAL to material)
                    )
                }

                if (findNavController().isDestinationInBackStack(R.id.lessonEditFragment)) {
                    val material = checkNotNull(viewModel.material.value).copy(isSaved = isSaved)
                    setFragmentResult(
                        "request_key_lesson_edit_update_material",
                        bundleOf(BUNDLE_KEY_MATERIAL to material)
                    )
                }

                if (findNavController().isDestinationInBackStack(R.id.eventDetailsFragment)) {
                    val material = checkNotNull(viewModel.material.value).copy(isSaved = isSaved)
                    setFragmentResult(
                        "request_key_event_details_update_material",
                        bundleOf(BUNDLE_KEY_MATERIAL to material)
                    )
                }
            }
        }
    }
    // endregion

    // region Appearance
    private fun setUpUi() {
        // Called only from the material observer, so the value is expected to be set. If it is
        // null, checkNotNull throws.
        val materialDto = checkNotNull(viewModel.material.value)

        // Recorded on every material emission, so a material updated through a fragment result
        // logs another view event.
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.PracticeActivityViewed(
                materialId = materialDto.id,
                materialName = materialDto.name,
                practicePlanId = navArgs.lessonTemplateId,
                practicePlanName = navArgs.lessonTemplateTitle,
            )
        )

        // Chooses header navigation, bottom button, action row and duration visibility for the
        // mode. The capability check after this block may hide the action row again.
        when (navArgs.displayType as DisplayType) {
            DisplayType.LessonViewActivity -> {
                setMediaHeaderNavigationIsClose(true)

                setBottomButtonIsVisible(false)
                activityViewDetailsBinding.activityDetailsActionContainer.isVisible = true
                // This mode requires the event and its lesson in the arguments, and the lesson
                // must contain an activity whose id equals the activityId argument, because the
                // duration text below dereferences it with !!.
                val event = checkNotNull(navArgs.event)
                val lesson = checkNotNull(event.lesson)
                val activityInfo = lesson.activities.find { it.id == navArgs.activityId }

                // The duration editor needs the course argument. checkNotNull throws on tap if it
                // is missing.
                activityViewDetailsBinding.activityDetailsDurationActionButton.setOnClickListener {
                    mojoAnalytics.recordButtonTappedEvent(it, screen)
                    safeNavigate(
                        ActivityDetailsFragmentDirections.actionActivityDetailsFragmentToActivityDurationFragment(
                            checkNotNull(navArgs.course).id,
                            checkNotNull(navArgs.event),
                            navArgs.activityId
                        )
                    )
                }
                activityViewDetailsBinding.activityDetailsRemoveActionButton.setOnClickListener {
                    mojoAnalytics.recordButtonTappedEvent(it, screen)
                    // The negative button only dismisses. The positive button calls
                    // removeActivity, and its outcome comes back through
                    // observeSuccessfullyRemoved, which sends the result and leaves.
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.activity_details_remove_dialog_title)
                        .setMessage(R.string.activity_details_remove_dialog_message)
                        .setNegativeButton(R.string.activity_details_remove_dialog_negative_button, null)
                        .setPositiveButton(R.string.activity_details_remove_dialog_positive_button) { _, _ ->
                            viewModel.removeActivity()
                        }
                        .show()
                }

                activityViewDetailsBinding.activityDetailsDurationTextView.isVisible = true
                activityViewDetailsBinding.activityDetailsDurationMinutesTextView.isVisible = true
                // totalMinutes is converted with toInt, which truncates. For example, 12.7 minutes
                // shows as 12.
                activityViewDetailsBinding.activityDetailsDurationTextView.text = activityInfo!!.duration.totalMinutes?.toInt().toString()
            }

            // The view-only modes hide the action row and the duration views, and show no bottom
            // button.
            DisplayType.LessonTemplateViewActivity,
            DisplayType.LessonEditViewActivity,
            DisplayType.ReadOnlyActivity -> {
                setMediaHeaderNavigationIsClose(true)

                setBottomButtonIsVisible(false)
                activityViewDetailsBinding.activityDetailsActionContainer.isVisible = false
                activityViewDetailsBinding.activityDetailsDurationTextView.isVisible = false
                activityViewDetailsBinding.activityDetailsDurationMinutesTextView.isVisible = false
            }

            // In the picking modes, the bottom button becomes the primary action and the
            // per-lesson action row is hidden.
            DisplayType.LessonEditAddActivity,
            DisplayType.LessonEditReplaceActivity -> {
                setMediaHeaderNavigationIsClose(false)

                setBottomButtonIsVisible(true)
                activityViewDetailsBinding.activityDetailsActionContainer.isVisible = false

                // Replace hides the duration, while add shows the material's suggested duration,
                // truncated to whole minutes like the lesson duration above.
                if ((navArgs.displayType as DisplayType) == DisplayType.LessonEditReplaceActivity) {
                    setBottomButtonIconResource(R.drawable.ic_outline_swap_calls_24)
                    setBottomButtonTextResource(R.string.activity_details_action_replace)
                    activityViewDetailsBinding.activityDetailsDurationTextView.isVisible = false
                    activityViewDetailsBinding.activityDetailsDurationMinutesTextView.isVisible = false
                } else {
                    setBottomButtonIconResource(R.drawable.ic_outline_add_24)
                    setBottomButtonTextResource(R.string.activity_details_action_add)
                    activityViewDetailsBinding.activityDetailsDurationTextView.isVisible = true
                    activityViewDetailsBinding.activityDetailsDurationMinutesTextView.isVisible = true
                    activityViewDetailsBinding.activityDetailsDurationTextView.text = materialDto.suggestedDuration.totalMinutes?.toInt().toString()
                }

                // Sends the chosen material under the add-or-replace key, then returns to the
                // lesson editor: it pops back to the editor when it is on the back stack, keeping
                // the editor itself, or otherwise opens a new editor for the course and eventId.
                // That second path needs the course argument.
                setBottomButtonOnClickListener {
                    setFragmentResult(
                        "request_key_lesson_edit_add_or_replace_material",
                        bundleOf(BUNDLE_KEY_MATERIAL to materialDto)
                    )
                    // Drops any material-list update that was stored but not yet delivered, so the
                    // list does not also receive this material's saved state after the selection.
                    clearFragmentResult("request_key_material_list_update_material")

                    if (findNavController().isDestinationInBackStack(R.id.lessonEditFragment)) {
                        findNavController().popBackStack(R.id.lessonEditFragment, false)
                    } else {
                        safeNavigate(
                            ActivityDetailsFragmentDirections.actionActivityDetailsFragmentToLessonEditFragment(
                                course = checkNotNull(navArgs.course),
                                eventId = navArgs.eventId
                            )
                        )
                    }
                }
            }
        }

        // Runs after the display-type branch and wins over it. Even in LessonViewActivity, the
        // action row is hidden when the course is missing or lacks editLesson.
        val canEdit = navArgs.course?.capabilities?.contains(CourseCapability.editLesson) == true
        if (!canEdit) {
            activityViewDetailsBinding.activityDetailsActionContainer.isVisible = false
        }

        activityViewDetailsBinding.activityDetailsTitleTextView.text = materialDto.name

        val inflater = LayoutInflater.from(requireContext())

        // Each primary skill adds a chip with white text on green to the skill container. Chips
        // are added with attachToParent set to true.
        materialDto.primarySkills.forEach { skillTag ->
            val skillBinding = SkillBinding.inflate(
                inflater,
                activityViewDetailsBinding.activityDetailsSkillContainer as ViewGroup,
                true
            )
            skillBinding.skillTextView.apply {
                text = skillTag
                setTextColor(requireContext().getColor(R.color.mojo_white))
                setBackgroundResource(R.drawable.rectangle_green_radius_2)
            }
        }

        // Secondary skills are nullable and are skipped when null. Their chips use the theme's
        // primary text color on yellow.
        materialDto.secondarySkills?.forEach { skillTag ->
            val skillBinding = SkillBinding.inflate(
                inflater,
                activityViewDetailsBinding.activityDetailsSkillContainer as ViewGroup,
                true
            )
            skillBinding.skillTextView.apply {
                text = skillTag
                setTextColor(ThemeUtils.resolveColorAttr(requireContext(), android.R.attr.textColorPrimary))
                setBackgroundResource(R.drawable.rectangle_yellow_radius_2)
            }
        }

        activityViewDetailsBinding.activityDetailsDescriptionTitleTextView.isVisible = true
        activityViewDetailsBinding.activityDetailsDescriptionTextView.text = materialDto.description

        // A value of -1 means no chat course. Sharing then uses ShareUtils directly, while any
        // other id opens the in-app share screen for that course. The same id also decides the
        // station link's course parameter below.
        val courseId = viewModel.getChatDestinationCourseId()
        if (courseId == -1L) {
            activityViewDetailsBinding.activityDetailsShareButton.setOnClickListener {
                ShareUtils.shareMaterial(requireContext(), mojoAnalytics, screen, materialDto)
            }
        } else {
            activityViewDetailsBinding.activityDetailsShareButton.setOnClickListener {
                safeNavigate(
                    ActivityDetailsFragmentDirections.actionActivityDetailsFragmentToShareFragment(
                        courseId,
                        material = materialDto
                    )
                )
            }
        }

        // The save button appears only with the saveMaterial capability. A tap toggles through the
        // ViewModel, and observeIsSaved then updates the icon and informs other screens.
        if (materialDto.materialCapabilities?.contains(MaterialCapability.saveMaterial) == true) {
            activityViewDetailsBinding.activityDetailsSaveButton.isVisible = true
            activityViewDetailsBinding.activityDetailsSaveButton.setOnClickListener {
                viewModel.toggleMaterialSavedState()
            }
        } else {
            activityViewDetailsBinding.activityDetailsSaveButton.isVisible = false
        }

        // A null display string hides both the equipment title and its text, and a non-null one
        // shows both.
        val equipmentString = materialDto.getEquipmentDisplayString(requireContext())
        if (equipmentString == null) {
            activityViewDetailsBinding.activityDetailsEquipmentTitleTextView.isVisible = false
            activityViewDetailsBinding.activityDetailsEquipmentTextView.isVisible = false
        } else {
            activityViewDetailsBinding.activityDetailsEquipmentTitleTextView.isVisible = true
            activityViewDetailsBinding.activityDetailsEquipmentTextView.isVisible = true
            activityViewDetailsBinding.activityDetailsEquipmentTextView.text = equipmentString
        }

        // Coil loads the diagram with a crossfade. A null URL hides the view instead of leaving an
        // old image.
        val graphicUrl = materialDto.graphicUrl
        if (graphicUrl == null) {
            activityViewDetailsBinding.activityDetailsDiagramImageView.isVisible = false
        } else {
            activityViewDetailsBinding.activityDetailsDiagramImageView.isVisible = true
            activityViewDetailsBinding.activityDetailsDiagramImageView.load(graphicUrl) {
                crossfade(true)
            }
        }

        // Materials that can be stations get a markdown section appended to their instructions.
        // For course 42, the %s in STATION_DESCRIPTION receives "&courseId=42", and with -1 it
        // receives an empty string, so the link has no course parameter.
        val instructions =
            if (materialDto.canBeStation) {
                val courseQueryParam =
                    if (courseId == -1L) {
                        ""
                    } else {
                        String.format(STATION_DESCRIPTION_QUERY_PARAM_COURSE_ID, courseId)
                    }
                materialDto.instructions + String.format(
                    STATION_DESCRIPTION,
                    courseQueryParam
                )
            } else {
                materialDto.instructions
            }
        // Links in this text go to the handler passed to MarkwonFactory in onViewCreated.
        markwon.setMarkdown(activityViewDetailsBinding.activityDetailsInstructionsTextView, instructions)

        // User-generated material shows its image in the body instead of the media header. It also
        // hides skills, diagram, equipment and instructions, overriding the visibility set earlier
        // in this method, so this block must stay after them.
        if (materialDto.isUgc == true) {
            activityViewDetailsBinding.activityDetailsNonMediaImageView.isVisible = true
            activityViewDetailsBinding.activityDetailsNonMediaImageView.load(materialDto.detailedImageUrl) {
                crossfade(true)
            }

            activityViewDetailsBinding.activityDetailsSkillContainer.isVisible = false
            activityViewDetailsBinding.activityDetailsDiagramImageView.isVisible = false
            activityViewDetailsBinding.activityDetailsEquipmentTitleTextView.isVisible = false
            activityViewDetailsBinding.activityDetailsEquipmentTextView.isVisible = false
            activityViewDetailsBinding.activityDetailsInstructionsTextView.isVisible = false
            // Editing needs both the editMaterial capability and a course, because the create
            // screen takes the course's subjectId along with the material.
            if ((materialDto.materialCapabilities?.contains(MaterialCapability.editMaterial) == true) && navArgs.course != null) {
                activityViewDetailsBinding.activityDetailsEditButton.isVisible = true
                activityViewDetailsBinding.activityDetailsEditButton.setOnClickListener {
                    safeNavigate(
                        ActivityDetailsFragmentDirections.actionActivityDetailsFragmentToActivityCreateFragment(
                            subjectId = checkNotNull(navArgs.course).subjectId,
                            material = materialDto
                        )
                    )
                }
            }
        } else {
            // Other material hands its detailed video, still image and analytics labels to the
            // base media header as a video.
            setMediaInformation(
                mediaUrl = materialDto.detailedVideo.url,
                mediaType = MediaType.video,
                imageUrl = materialDto.detailedImageUrl,
                analyticsTitle = materialDto.detailedVideo.analyticsTitle,
                analyticsSeries = materialDto.detailedVideo.analyticsSeries,
            )
        }
    }
    // endregion

    // region Media header override methods
    override fun onUserFullScreenedMedia() {
        // Each media callback records a PracticeActivityVideoInteracted event with the material id
        // and its own action. Each one requires the material to be loaded.
        val materialDto = checkNotNull(viewModel.material.value)
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.PracticeActivityVideoInteracted(
                materialId = materialDto.id,
                action = MojoAnalytics.Event.PracticeActivityVideoInteracted.Action.Fullscreen
            )
        )
    }

    override fun onUserPausedMedia() {
        val materialDto = checkNotNull(viewModel.material.value)
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.PracticeActivityVideoInteracted(
                materialId = materialDto.id,
                action = MojoAnalytics.Event.PracticeActivityVideoInteracted.Action.Paused
            )
        )
    }

    override fun onUserUnpausedMedia() {
        val materialDto = checkNotNull(viewModel.material.value)
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.PracticeActivityVideoInteracted(
                materialId = materialDto.id,
                action = MojoAnalytics.Event.PracticeActivityVideoInteracted.Action.Unpaused
            )
        )
    }

    override fun onUserPlayedMedia() {
        val materialDto = checkNotNull(viewModel.material.value)
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.PracticeActivityVideoInteracted(
                materialId = materialDto.id,
                action = MojoAnalytics.Event.PracticeActivityVideoInteracted.Action.Played
            )
        )
    }
    // endregion

    // region companion
    companion object {
        // region Request keys for getting results from other fragments
        const val REQUEST_KEY_ACTIVITY_DETAILS_UPDATE_MATERIAL = "request_key_activity_details_update_material"
        // endregion

        // region Bundle keys
        const val BUNDLE_KEY_MATERIAL = "bundle_key_material"
        // endregion

        private const val STATION_DESCRIPTION =
            "\r\n\r\n### MAKE IT A STATION\r\n" +
                "This activity can be run as a station. " +
                "Learn more about stations [here](yougotmojo://content/post?postId=7tWhrPceIJrWZJ04vSmsFq%s)."

        /**
         * Formats the course id with %d. The result is then placed into STATION_DESCRIPTION's %s,
         * so it extends that link's query string.
         */
        private const val STATION_DESCRIPTION_QUERY_PARAM_COURSE_ID = "&courseId=%d"
    }
    // endregion
}
