/*
 * Shows one practice material in a screen with a media header and offers different actions
 * depending on how the screen was opened. The navigation arguments carry a display type, which
 * sets the analytics screen and decides which duration fields, action buttons and bottom button
 * appear. The view model exposes the material as LiveData, and every time it emits, setUpUi fills
 * in the whole layout again. Materials travel through the fragment result API in both directions:
 * an updated one arrives under "request_key_material_update", and a chosen one is sent back under
 * "request_key_add_or_replace_activity" before the back stack pops to the practice edit screen.
 * Link taps, views and media playback actions are recorded to analytics.
 */
package sport.mojo.android.ui.practice.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import coil.load

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import io.noties.markwon.Markwon

import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CourseCapability
import sport.mojo.android.api.model.MaterialCapability
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.MediaType
import sport.mojo.android.databinding.FragmentActivityDetailsBinding
import sport.mojo.android.databinding.SkillBinding
import sport.mojo.android.extensions.model.MaterialExtensions
import sport.mojo.android.ui.media.MediaHeaderViewModel
import sport.mojo.android.util.MarkwonFactory
import sport.mojo.android.util.ShareUtils

@AndroidEntryPoint
class ActivityDetailsFragment : Hilt_ActivityDetailsFragment() {

    // region ENUMS ----------------------------------------------------------------------------------------------------

    enum class DisplayType {
        /**
         * setUpUi sorts these into three groups: PracticeViewActivity alone shows the duration and
         * the change and remove actions; PracticeAddActivity and PracticeReplaceActivity show a
         * bottom button that returns the material; the other three are read-only.
         */
        PracticeViewActivity,
        PracticeAddActivity,
        PracticeReplaceActivity,
        PracticeEditViewActivity,
        TemplateViewActivity,
        ChatViewActivity
    }

    // endregion

    // region FIELDS ---------------------------------------------------------------------------------------------------

    private var _activityDetailsViewBinding: FragmentActivityDetailsBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView, because the backing field is null
     * outside that window. Reading it at another time throws NullPointerException.
     */
    private val activityViewDetailsBinding get() = _activityDetailsViewBinding!!

    /**
     * viewModels() scopes the view model to this fragment, so the loaded material outlives view
     * recreation.
     */
    private val viewModel: ActivityDetailsViewModel by viewModels()

    private val navArgs: ActivityDetailsFragmentArgs by navArgs()

    /**
     * Built in onViewCreated before the observers are registered, so setUpUi can render
     * instructions with it on the first material emission.
     */
    private lateinit var markwon: Markwon

    // endregion

    // region BASE FRAGMENT --------------------------------------------------------------------------------------------

    override val screen: MojoAnalytics.Screen get() {
        // The when is exhaustive over DisplayType, so adding a new constant forces a mapping here.
        // For example, TemplateViewActivity and ChatViewActivity both report the PracticeActivity
        // screen.
        return when (navArgs.displayType) {
            DisplayType.PracticeViewActivity,
            DisplayType.PracticeEditViewActivity,
            DisplayType.TemplateViewActivity,
            DisplayType.ChatViewActivity -> MojoAnalytics.Screen.PracticeActivity
            DisplayType.PracticeAddActivity -> MojoAnalytics.Screen.PracticeActivityAdd
            DisplayType.PracticeReplaceActivity -> MojoAnalytics.Screen.PracticeActivityReplace
        }
    }

    // endregion

    // region LIFECYCLE ------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onViewCreated, so it is attached once per fragment
        // instance. setMaterial causes the material observer to call setUpUi again. A result
        // bundle without a MaterialDto under "bundle_key_material" fails on the !!.
        setFragmentResultListener("request_key_material_update") { _, bundle ->
            val materialDto = bundle.getParcelable<MaterialDto>("bundle_key_material")!!
            viewModel.setMaterial(materialDto)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The handler runs only when a link in the instructions is tapped, and that text is set
        // only by setUpUi after a material has emitted. So the material is non-null here, and each
        // tap is logged with its name and id.
        markwon = MarkwonFactory.getMarkwon(requireContext()) { _, link ->
            val uri = Uri.parse(link)

            val material = viewModel.material.value!!
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.LinkTapped(
                    uri.toString(),
                    MojoAnalytics.Event.LinkTapped.SourceType.Activity,
                    material.name,
                    material.id.toString()
                )
            )

            if (uri.scheme == "yougotmojo") {
                when {
                    uri.host == "content" && uri.path == "/post" -> {
                        uri.getQueryParameter("postId")?.let { postId ->
                            safeNavigate(NavGraphMainDirections.actionGlobalPostFragment(postId = postId))
                        }
                    }
                    uri.host == "course" && uri.path == "/invite" -> {
                        safeNavigate(NavGraphMainDirections.actionGlobalTeamInviteFragment())
                    }
                }
            } else {
                // Any other scheme is handed to whichever installed app handles ACTION_VIEW for
                // that URI.
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link, so the tap does nothing.
                }
            }
        }

        // attachToParent is true, so this layout is placed inside the media header's bottom
        // container rather than returned as the fragment's root. The header binding must already
        // exist, which is why this follows super.onViewCreated.
        _activityDetailsViewBinding = FragmentActivityDetailsBinding.inflate(layoutInflater, mediaHeaderViewBinding.mediaHeaderBottomContainer, true)

        // These are looked up before the observers start, because setUpUi configures the bottom
        // button through them on its first run.
        bottomButtonContainer =
            requireView().findViewById(R.id.mojo_bottom_button)
        bottomButton =
            requireView().findViewById(R.id.mojo_bottom_button_button)

        // Each observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
        // added again on the next onViewCreated. At that point LiveData redelivers the latest
        // material, which rebuilds the UI.
        observeError()
        observeIsLoadingMaterial()
        observeMaterial()
        observeIsRemoving()
        observeSuccessfullyRemoved()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so that the destroyed view hierarchy is not kept alive while the
        // fragment sits on the back stack.
        _activityDetailsViewBinding = null
    }

    // endregion

    // region OBSERVATIONS ---------------------------------------------------------------------------------------------

    private fun observeError() {
        // A dialog appears only when shouldHandleEvent returns true for the delivered event.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsLoadingMaterial() {
        viewModel.isLoadingMaterial.observe(viewLifecycleOwner) { isLoading ->
            setLoadingIndicatorIsVisible(isLoading)
        }
    }

    private fun observeMaterial() {
        // Any emission, including a material pushed in by the fragment result listener, reruns the
        // whole of setUpUi.
        viewModel.material.observe(viewLifecycleOwner) {
            setUpUi()
        }
    }

    private fun observeIsRemoving() {
        viewModel.isRemoving.observe(viewLifecycleOwner) { }
    }

    private fun observeSuccessfullyRemoved() {
        // A successful removal started from the confirmation dialog in setUpUi closes this screen.
        viewModel.successfullyRemoved.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                navigateUp()
            }
        }
    }

    // endregion

    // region FUNCTIONS ------------------------------------------------------------------------------------------------

    private fun setUpUi() {
        // This runs on every material emission, so the viewed event is recorded and all click
        // listeners are bound again each time. The material must be non-null here, which holds
        // because only the material observer calls this method.
        val material = viewModel.material.value!!

        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.PracticeActivityViewed(
                activityId = navArgs.materialId,
                activityName = material.name,
                templateId = navArgs.lessonTemplate?.id,
                templateName = navArgs.lessonTemplate?.title
            )
        )

        when (navArgs.displayType) {
            DisplayType.PracticeViewActivity -> {
                setMediaHeaderNavigationIsClose(true)

                setBottomButtonIsVisible(false)
                activityViewDetailsBinding.activityDetailsActionContainer.isVisible = true
                activityViewDetailsBinding.activityDetailsDurationActionButton.setOnClickListener {
                    mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.ChangeDuration, screen)

                    // PracticeViewActivity expects the course, lesson and activity arguments. If
                    // any of them is absent, the tap fails on the !!.
                    val course = navArgs.course!!
                    val lesson = navArgs.lesson!!
                    val activity = navArgs.activity!!

                    safeNavigate(
                        ActivityDetailsFragmentDirections.actionActivityDetailsFragmentToActivityDurationFragment(
                            course,
                            lesson,
                            activity
                        )
                    )
                }

                activityViewDetailsBinding.activityDetailsRemoveActionButton.setOnClickListener {
                    mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.Delete, screen)

                    // The removal is confirmed first: the negative button passes a null listener
                    // and only dismisses. The positive button asks the view model to remove the
                    // activity, and success comes back through successfullyRemoved.
                    val dialog = MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.activity_details_remove_prompt_title)
                        .setMessage(R.string.activity_details_remove_prompt_message)
                        .setNegativeButton(R.string.activity_details_remove_prompt_negative_button, null)
                        .setPositiveButton(R.string.activity_details_remove_prompt_positive_button) { _, _ ->
                            val course = navArgs.course!!
                            val lesson = navArgs.lesson!!
                            val activity = navArgs.activity!!
                            viewModel.removeActivity(course, lesson, activity)
                        }
                        .create()
                    // The dialog's buttons can be fetched only once it is shown, so the positive
                    // button is coloured red inside the show listener.
                    dialog.setOnShowListener {
                        val alertButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        alertButton.setTextColor(requireContext().getColor(R.color.mojo_red))
                    }
                    dialog.show()
                }
                activityViewDetailsBinding.activityDetailsDurationTextView.isVisible = true
                activityViewDetailsBinding.activityDetailsDurationMinutesTextView.isVisible = true
                // The duration comes from the activity navigation argument, not from the loaded
                // material. The nullable total minutes are converted to Int before being turned
                // into text.
                activityViewDetailsBinding.activityDetailsDurationTextView.text =
                    navArgs.activity!!.duration.totalMinutes?.toInt().toString()
            }
            DisplayType.PracticeEditViewActivity,
            DisplayType.TemplateViewActivity,
            DisplayType.ChatViewActivity -> {
                setMediaHeaderNavigationIsClose(true)

                setBottomButtonIsVisible(false)
                activityViewDetailsBinding.activityDetailsActionContainer.isVisible = false
                activityViewDetailsBinding.activityDetailsDurationTextView.isVisible = false
                activityViewDetailsBinding.activityDetailsDurationMinutesTextView.isVisible = false
            }
            // Both types use the bottom button instead of the action container, and the
            // close-style navigation is turned off.
            DisplayType.PracticeAddActivity,
            DisplayType.PracticeReplaceActivity -> {
                setMediaHeaderNavigationIsClose(false)

                setBottomButtonIsVisible(true)
                activityViewDetailsBinding.activityDetailsActionContainer.isVisible = false

                // Replace shows a swap icon and hides the duration. Add shows a plus icon and the
                // material's suggested duration.
                if (navArgs.displayType == DisplayType.PracticeReplaceActivity) {
                    setBottomButtonIconResource(R.drawable.ic_round_swap_calls_24)
                    setBottomButtonTextResource(R.string.activity_details_action_replace)
                    activityViewDetailsBinding.activityDetailsDurationTextView.isVisible = false
                    activityViewDetailsBinding.activityDetailsDurationMinutesTextView.isVisible = false
                } else {
                    setBottomButtonIconResource(R.drawable.ic_round_add_24)
                    setBottomButtonTextResource(R.string.activity_details_action_add)
                    activityViewDetailsBinding.activityDetailsDurationTextView.isVisible = true
                    activityViewDetailsBinding.activityDetailsDurationMinutesTextView.isVisible = true
                    activityViewDetailsBinding.activityDetailsDurationTextView.text =
                        material.suggestedDuration.totalMinutes?.toInt().toString()
                }

                // Sends the currently shown material back to the listener registered under this
                // request key. popBackStack with inclusive set to false keeps practiceEditFragment
                // and removes every screen above it, this one included.
                setBottomButtonOnClickListener {
                    val result = bundleOf(
                        "bundle_key_material" to material
                    )
                    setFragmentResult("request_key_add_or_replace_activity", result)
                    findNavController().popBackStack(R.id.practiceEditFragment, false)
                }
            }
        }

        // Without a course that allows lesson editing, the actions are hidden
        if (navArgs.course?.capabilities?.contains(CourseCapability.editLesson) != true) {
            // This check runs after the when, so it overrides the PracticeViewActivity branch. A
            // null course, null capabilities or a missing editLesson capability all hide the
            // actions.
            activityViewDetailsBinding.activityDetailsActionContainer.isVisible = false
        }

        activityViewDetailsBinding.activityDetailsTitleTextView.text = material.name

        val layoutInflater = LayoutInflater.from(requireContext())
        // Primary skills become white chips on green. The optional secondary skills that follow
        // become black chips on yellow, all in one container.
        material.primarySkills.forEach { skill ->
            val skillBinding = SkillBinding.inflate(
                layoutInflater,
                activityViewDetailsBinding.activityDetailsSkillContainer,
                true
            )
            skillBinding.skillTextView.apply {
                text = skill

                setTextColor(requireContext().getColor(R.color.mojo_white))
                setBackgroundResource(R.drawable.rectangle_2_green)
            }
        }
        material.secondarySkills?.forEach { skill ->
            val skillBinding = SkillBinding.inflate(
                layoutInflater,
                activityViewDetailsBinding.activityDetailsSkillContainer,
                true
            )
            skillBinding.skillTextView.apply {
                text = skill

                setTextColor(requireContext().getColor(R.color.mojo_black))
                setBackgroundResource(R.drawable.rectangle_2_yellow)
            }
        }

        activityViewDetailsBinding.activityDetailsDescriptionTitleTextView.isVisible = true
        activityViewDetailsBinding.activityDetailsDescriptionTextView.text = material.description

        // Without a course id, the material is shared straight through ShareUtils. With one, the
        // in-app share screen opens instead.
        if (viewModel.courseId == null) {
            activityViewDetailsBinding.activityDetailsShareButton.setOnClickListener {
                ShareUtils.shareMaterial(requireContext(), material)
            }
        } else {
            activityViewDetailsBinding.activityDetailsShareButton.setOnClickListener {
                safeNavigate(ActivityDetailsFragmentDirections.actionActivityDetailsFragmentToShareFragment(material = material))
            }
        }

        activityViewDetailsBinding.activityDetailsEquipmentTitleTextView.isVisible = true
        // with(MaterialExtensions) puts getEquipmentDisplayString in scope as an extension on the
        // material.
        activityViewDetailsBinding.activityDetailsEquipmentTextView.text =
            with(MaterialExtensions) { material.getEquipmentDisplayString(requireContext()) }

        // The diagram is shown and loaded with a crossfade only when a graphic URL exists;
        // otherwise it is hidden.
        material.graphicUrl?.let { graphicUrl ->
            activityViewDetailsBinding.activityDetailsDiagramImageView.isVisible = true
            activityViewDetailsBinding.activityDetailsDiagramImageView.load(graphicUrl) {
                crossfade(true)
            }
        } ?: run {
            activityViewDetailsBinding.activityDetailsDiagramImageView.isVisible = false
        }

        // The instructions are rendered as Markdown, so any links in them go to the link handler
        // built in onViewCreated.
        markwon.setMarkdown(activityViewDetailsBinding.activityDetailsInstructionsTextView, material.instructions)

        // Because this runs after the fields above were filled, it overrides their visibility.
        // User-generated materials show a detailed image and hide the skills, diagram, equipment
        // and instructions.
        if (material.isUgc) {
            activityViewDetailsBinding.activityDetailsNonMediaImageView.isVisible = true

            activityViewDetailsBinding.activityDetailsNonMediaImageView.load(material.detailedImageUrl) {
                crossfade(true)
            }

            activityViewDetailsBinding.activityDetailsSkillContainer.isVisible = false
            activityViewDetailsBinding.activityDetailsDiagramImageView.isVisible = false
            activityViewDetailsBinding.activityDetailsEquipmentTitleTextView.isVisible = false
            activityViewDetailsBinding.activityDetailsEquipmentTextView.isVisible = false
            activityViewDetailsBinding.activityDetailsInstructionsTextView.isVisible = false

            // The edit button needs both the editMaterial capability and a course. Its visibility
            // is not changed here otherwise.
            if (material.materialCapabilities?.contains(MaterialCapability.editMaterial) == true
                && navArgs.course != null
            ) {
                activityViewDetailsBinding.activityDetailsEditButton.isVisible = true
                activityViewDetailsBinding.activityDetailsEditButton.setOnClickListener {
                    val course = navArgs.course!!
                    safeNavigate(
                        ActivityDetailsFragmentDirections.actionActivityDetailsFragmentToActivityCreateFragment(
                            course = course,
                            material = material
                        )
                    )
                }
            }
        } else {
            // Non-UGC materials pass their detailed video to the media header, with the detailed
            // image and no precision value for analytics.
            setMediaInformation(
                mediaUrl = material.detailedVideo.url,
                mediaType = MediaType.video,
                imageUrl = material.detailedImageUrl,
                analyticsTitle = material.detailedVideo.analyticsTitle,
                analyticsSeries = material.detailedVideo.analyticsSeries,
                analyticsPrecision = null
            )
        }
    }

    // endregion

    // region MEDIA HEADER CALLBACKS -----------------------------------------------------------------------------------

    override fun enterFullscreen(
        mediaUrl: String,
        mediaType: MediaType,
        imageUrl: String,
        playbackState: MediaHeaderViewModel.PlaybackState
    ) {
        // The fullscreen request is logged before navigating. The header's current playback state
        // is then passed along together with the material's analytics title and series, so the
        // material must already be loaded.
        mojoAnalytics.recordEvent(MojoAnalytics.Event.PracticeActivityVideoInteracted(
            activityId = navArgs.materialId,
            action = MojoAnalytics.Event.PracticeActivityVideoInteracted.Action.Fullscreen
        ))

        val material = viewModel.material.value!!

        safeNavigate(
            ActivityDetailsFragmentDirections
                .actionActivityDetailsFragmentToFullscreenMediaFragment(
                    mediaUrl = mediaUrl,
                    mediaType = mediaType,
                    imageUrl = imageUrl,
                    playbackState = playbackState,
                    analyticsTitle = material.detailedVideo.analyticsTitle,
                    analyticsSeries = material.detailedVideo.analyticsSeries
                )
        )
    }

    /**
     * Each playback callback records one interaction event keyed by the material id from the
     * navigation arguments, differing only in the action: Paused here, then Unpaused and Played
     * below.
     */
    override fun onUserPausedMedia() {
        mojoAnalytics.recordEvent(MojoAnalytics.Event.PracticeActivityVideoInteracted(
            activityId = navArgs.materialId,
            action = MojoAnalytics.Event.PracticeActivityVideoInteracted.Action.Paused
        ))
    }

    override fun onUserUnpausedMedia() {
        mojoAnalytics.recordEvent(MojoAnalytics.Event.PracticeActivityVideoInteracted(
            activityId = navArgs.materialId,
            action = MojoAnalytics.Event.PracticeActivityVideoInteracted.Action.Unpaused
        ))
    }

    override fun onUserPlayedMedia() {
        mojoAnalytics.recordEvent(MojoAnalytics.Event.PracticeActivityVideoInteracted(
            activityId = navArgs.materialId,
            action = MojoAnalytics.Event.PracticeActivityVideoInteracted.Action.Played
        ))
    }

    // endregion
}
