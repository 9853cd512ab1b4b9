/*
 * Shows one at-home material by filling the media header screen inherited from the superclass. It
 * inflates its own content below that header and watches the view model for errors, loading state,
 * the material itself and paywall requests. When the material arrives it is drawn as a video
 * header, title, skill chips, description, equipment and markdown instructions. Taps on links in
 * the instructions are logged to analytics and then either routed inside the app or sent to the
 * system. Media callbacks and onResume log analytics events keyed by the navigation argument id.
 */
package sport.mojo.android.ui.athome

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.MediaType
import sport.mojo.android.databinding.FragmentAtHomeMaterialDetailsBinding
import sport.mojo.android.databinding.SkillBinding
import sport.mojo.android.extensions.model.AtHomeMaterialExtensions
import sport.mojo.android.ui.media.MediaHeaderViewModel
import sport.mojo.android.util.MarkwonFactory

@AndroidEntryPoint
class AtHomeMaterialDetailsFragment : Hilt_AtHomeMaterialDetailsFragment() {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the binding lives only as long as the
     * fragment's view.
     */
    private var _atHomeViewBinding: FragmentAtHomeMaterialDetailsBinding? = null

    /**
     * Throws if read outside the window from onViewCreated to onDestroyView, for example from a
     * callback that runs after the view is gone.
     */
    private val atHomeViewBinding: FragmentAtHomeMaterialDetailsBinding
        get() = _atHomeViewBinding!!

    /**
     * Assigned in onViewCreated before the observers are registered, because observeAtHomeMaterial
     * uses it to render the instructions.
     */
    private lateinit var markwon: Markwon

    private val viewModel: AtHomeMaterialDetailsViewModel by viewModels()
    /**
     * Supplies the material id and name for analytics, so events can be logged before the material
     * has loaded.
     */
    private val navArgs: AtHomeMaterialDetailsFragmentArgs by navArgs()

    override val screen = MojoAnalytics.Screen.AtHomeActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attachToParent is true, so the details layout is added inside the header's bottom
        // container rather than becoming the fragment's root view.
        _atHomeViewBinding = FragmentAtHomeMaterialDetailsBinding.inflate(
            layoutInflater,
            mediaHeaderViewBinding.mediaHeaderBottomContainer,
            true
        )
        // Links can only be tapped in text that observeAtHomeMaterial has rendered from a loaded
        // material, so atHomeMaterial.value is set by the time this handler runs. The tap is
        // logged before it is routed.
        markwon = MarkwonFactory.getMarkwon(requireContext(), { _, link ->
            val uri = Uri.parse(link)
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.LinkTapped(
                    link = uri.toString(),
                    sourceType = MojoAnalytics.Event.LinkTapped.SourceType.Activity,
                    sourceName = viewModel.atHomeMaterial.value!!.name,
                    sourceId = viewModel.atHomeMaterial.value!!.id.toString()
                )
            )

            // In-app deep links are routed internally, everything else opens externally
            when (uri.scheme) {
                "yougotmojo" -> {
                    when {
                        uri.host == "content" && uri.path == "/post" -> {
                            // A post link without a postId query parameter gives null and causes
                            // no navigation.
                            uri.getQueryParameter("postId")
                                ?.let { navigateToPost(it) }
                        }
                        uri.host == "course" && uri.path == "/invite" -> {
                            navigateToTeamInvite()
                        }
                    }
                }
                else -> {
                    // Any scheme other than the app scheme is handed to the system with
                    // ACTION_VIEW. If no installed app can open it, the tap does nothing.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        })
        // These run after the binding and markwon are set, because the material observer writes
        // into both.
        observeError()
        observeIsLoadingAtHomeMaterial()
        observeAtHomeMaterial()
        observeNavigateToPaywall()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the fullscreen or paywall screens logs another
        // view event.
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.AtHomeActivityViewed(
                navArgs.atHomeMaterialId,
                navArgs.atHomeMaterialName
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _atHomeViewBinding = null
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner, { event ->
            if (event.shouldHandleEvent()) {
                // The dialog is shown only when shouldHandleEvent() returns true for this event.
                showErrorDialog(event.value)
            }
        })
    }

    private fun observeIsLoadingAtHomeMaterial() {
        viewModel.isLoadingAtHomeMaterial.observe(viewLifecycleOwner, { isLoading ->
            setLoadingIndicatorIsVisible(isLoading)
        })
    }

    private fun observeAtHomeMaterial() {
        viewModel.atHomeMaterial.observe(viewLifecycleOwner, { atHomeMaterial ->
            val layoutInflater = LayoutInflater.from(requireContext())

            // The video URL, preview image and analytics labels all come from the material, and
            // videoHasAudio is passed as null.
            setMediaInformation(
                mediaUrl = atHomeMaterial.video.url,
                mediaType = MediaType.video,
                imageUrl = atHomeMaterial.videoImageUrl,
                analyticsTitle = atHomeMaterial.video.analyticsTitle,
                analyticsSeries = atHomeMaterial.video.analyticsSeries,
                videoHasAudio = null
            )

            atHomeViewBinding.atHomeMaterialDetailsTitleTextView.text = atHomeMaterial.name

            // Primary skills become white-on-green chips. Each chip is inflated straight into the
            // shared skill container.
            atHomeMaterial.primarySkills.forEach { primarySkill ->
                SkillBinding.inflate(
                    layoutInflater,
                    atHomeViewBinding.atHomeMaterialDetailsSkillContainer,
                    true
                ).apply {
                    skillTextView.text = primarySkill
                    skillTextView.setTextColor(requireContext().getColor(R.color.mojo_white))
                    skillTextView.setBackgroundResource(R.drawable.rectangle_2_green)
                }
            }

            // secondarySkills may be null, which adds no chips. When present, they become
            // black-on-yellow chips after the primary ones.
            atHomeMaterial.secondarySkills?.forEach { secondarySkill ->
                SkillBinding.inflate(
                    layoutInflater,
                    atHomeViewBinding.atHomeMaterialDetailsSkillContainer,
                    true
                ).apply {
                    skillTextView.text = secondarySkill
                    skillTextView.setTextColor(requireContext().getColor(R.color.mojo_black))
                    skillTextView.setBackgroundResource(R.drawable.rectangle_2_yellow)
                }
            }

            atHomeViewBinding.atHomeMaterialDetailsDescriptionTextView.text = atHomeMaterial.description

            // with() brings the extension declared inside AtHomeMaterialExtensions into scope so
            // it can be called on the material.
            val equipment = with(AtHomeMaterialExtensions) {
                atHomeMaterial.getEquipmentDisplayString(requireContext())
            }
            atHomeViewBinding.atHomeMaterialDetailsEquipmentTextView.text = equipment
            // When the equipment text is null or blank, both the text and its title are hidden.
            // Both branches set visibility, so a later emission with equipment shows them again.
            if (equipment.isNullOrBlank()) {
                atHomeViewBinding.atHomeMaterialDetailsEquipmentTextView.visibility = View.GONE
                atHomeViewBinding.atHomeMaterialDetailsEquipmentTitleTextView.visibility = View.GONE
            } else {
                atHomeViewBinding.atHomeMaterialDetailsEquipmentTextView.visibility = View.VISIBLE
                atHomeViewBinding.atHomeMaterialDetailsEquipmentTitleTextView.visibility = View.VISIBLE
            }

            // The instructions are rendered as markdown, so links in them go through the handler
            // built in onViewCreated.
            markwon.setMarkdown(
                atHomeViewBinding.atHomeMaterialDetailsInstructionsTextView,
                atHomeMaterial.instructions
            )
        })
    }

    private fun observeNavigateToPaywall() {
        viewModel.navigateToPaywall.observe(viewLifecycleOwner, { event ->
            if (event.shouldHandleEvent()) {
                navigateToPaywall()
            }
        })
    }

    /**
     * This does nothing if the material has not loaded, logging no event and opening no screen.
     * The analytics title and series come from the loaded material, not from the parameters.
     */
    override fun enterFullscreen(
        mediaUrl: String,
        mediaType: MediaType,
        imageUrl: String,
        playbackState: MediaHeaderViewModel.PlaybackState
    ) {
        viewModel.atHomeMaterial.value?.let { atHomeMaterial ->
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.AtHomeActivityVideoInteracted(
                    navArgs.atHomeMaterialId,
                    MojoAnalytics.Event.AtHomeActivityVideoInteracted.Action.Fullscreen
                )
            )
            navigateToFullscreenMedia(
                mediaUrl,
                mediaType,
                imageUrl,
                playbackState,
                atHomeMaterial.video.analyticsTitle,
                atHomeMaterial.video.analyticsSeries
            )
        }
    }

    /**
     * The pause, unpause and play callbacks only log an event. They use the navigation argument
     * id, so they work whether or not the material has loaded.
     */
    override fun onUserPausedMedia() {
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.AtHomeActivityVideoInteracted(
                navArgs.atHomeMaterialId,
                MojoAnalytics.Event.AtHomeActivityVideoInteracted.Action.Paused
            )
        )
    }

    override fun onUserUnpausedMedia() {
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.AtHomeActivityVideoInteracted(
                navArgs.atHomeMaterialId,
                MojoAnalytics.Event.AtHomeActivityVideoInteracted.Action.Unpaused
            )
        )
    }

    override fun onUserPlayedMedia() {
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.AtHomeActivityVideoInteracted(
                navArgs.atHomeMaterialId,
                MojoAnalytics.Event.AtHomeActivityVideoInteracted.Action.Played
            )
        )
    }

    /**
     * The arguments are passed unchanged to the fullscreen destination.
     */
    private fun navigateToFullscreenMedia(
        mediaUrl: String,
        mediaType: MediaType,
        imageUrl: String,
        playbackState: MediaHeaderViewModel.PlaybackState,
        analyticsTitle: String?,
        analyticsSeries: String?
    ) {
        // All navigation in this class goes through safeNavigate.
        safeNavigate(
            AtHomeMaterialDetailsFragmentDirections.actionAtHomeMaterialDetailsFragmentToFullscreenMediaFragment(
                mediaUrl,
                mediaType,
                imageUrl,
                playbackState,
                analyticsTitle,
                analyticsSeries
            )
        )
    }

    private fun navigateToPaywall() {
        safeNavigate(
            AtHomeMaterialDetailsFragmentDirections.actionAtHomeMaterialDetailsFragmentToPaywallFragment()
        )
    }

    /**
     * These use global actions from the main graph instead of actions declared on this fragment's
     * destination.
     */
    private fun navigateToPost(postId: String) {
        safeNavigate(
            NavGraphMainDirections.actionGlobalPostFragment(postId)
        )
    }

    private fun navigateToTeamInvite() {
        safeNavigate(
            NavGraphMainDirections.actionGlobalTeamInviteFragment()
        )
    }
}
