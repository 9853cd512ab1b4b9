/*
 * Shows one at-home material beneath a video header: the fragment inherits the header, inflates
 * its own layout into the header's bottom container, and fills it from
 * AtHomeMaterialDetailsViewModel. onViewCreated builds the Markwon renderer, then registers one
 * observer for each of the view model's streams (signed-in check, error, loading flag, material,
 * paywall request), all tied to the view lifecycle. Each material emission sets the header media,
 * text, skill chips, equipment, markdown instructions and share button. Links in the instructions
 * are recorded in analytics and then either navigated inside the app or opened in a custom tab.
 * The media callbacks at the end report video interactions using the material id from the
 * navigation arguments.
 */
package sport.mojo.android.ui.athome.details

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.MediaType
import sport.mojo.android.databinding.FragmentAtHomeMaterialDetailsBinding
import sport.mojo.android.databinding.SkillBinding
import sport.mojo.android.extensions.model.getEquipmentDisplayString
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.iap.paywall.PaywallFragment
import sport.mojo.android.ui.media.MediaHeaderFragment
import sport.mojo.android.util.CustomTabsUtils
import sport.mojo.android.util.MarkwonFactory
import sport.mojo.android.util.ShareUtils
import sport.mojo.android.util.ThemeUtils

/**
 * Hilt provides the Hilt_AtHomeMaterialDetailsFragment base, which extends the MediaHeaderFragment
 * named here, so this class gets the header behaviour and injection.
 */
@AndroidEntryPoint(MediaHeaderFragment::class)
class AtHomeMaterialDetailsFragment : Hilt_AtHomeMaterialDetailsFragment() {

    override val screen: MojoAnalytics.Screen
        get() {
            return MojoAnalytics.Screen.AtHomeActivity
        }

    /**
     * The view model is scoped to this fragment, so the loaded material outlives view recreation
     * such as a rotation.
     */
    private val viewModel: AtHomeMaterialDetailsViewModel by viewModels()
    /**
     * materialId is used only by the media callbacks, so they can report before the material
     * itself has loaded.
     */
    private val navArgs: AtHomeMaterialDetailsFragmentArgs by navArgs()

    override val destinationId = R.id.atHomeMaterialDetailsFragment

    private var _atHomeViewBinding: FragmentAtHomeMaterialDetailsBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView; only code that runs while the
     * view exists may use it.
     */
    private val atHomeViewBinding get() = _atHomeViewBinding!!

    /**
     * Assigned in onViewCreated before the material observer, which is the only place that renders
     * markdown with it.
     */
    private lateinit var markwon: Markwon

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inflated after super.onViewCreated and attached (third argument true) to the header's
        // bottom container, so this layout sits under the media.
        _atHomeViewBinding = FragmentAtHomeMaterialDetailsBinding.inflate(
            layoutInflater,
            mediaHeaderViewBinding.mediaHeaderBottomContainer,
            true
        )

        // Links exist only in instructions rendered by the material observer, so atHomeMaterial
        // already has a value when a link is tapped, which the !! reads rely on.
        markwon = MarkwonFactory.getMarkwon(requireContext()) { _, link ->
            val uri = Uri.parse(link)
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.LinkTapped(
                    uri.toString(),
                    MojoAnalytics.Event.LinkTapped.SourceType.AtHomeActivity,
                    sourceName = viewModel.atHomeMaterial.value!!.name,
                    sourceId = viewModel.atHomeMaterial.value!!.id.toString()
                )
            )
            val navController = findNavController()
            // True when some destination in the current navigation graph matches the URI, so the
            // link can be handled inside the app.
            val isValidDeepLink = navController.graph.hasDeepLink(uri)

            if (isValidDeepLink) {
                // The new screen slides up from the bottom and slides back down when popped, while
                // the screen beneath it stays still.
                val navOptions = NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_bottom)
                    .setExitAnim(R.anim.no_animation_with_duration)
                    .setPopEnterAnim(R.anim.no_animation_with_duration)
                    .setPopExitAnim(R.anim.slide_out_bottom)
                    .build()
                safeNavigate(uri, navOptions)
            } else {
                try {
                    // Links the graph cannot handle, such as ordinary web pages, open in a custom
                    // tab.
                    CustomTabsUtils.launchUrl(requireContext(), uri.toString())
                } catch (e: ActivityNotFoundException) {
                    // No installed app can open this link, so the tap does nothing.
                }
            }
        }

        // Every observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
        // added again when the view is recreated.
        observeCheckIsSignedIn()
        observeError()
        observeIsLoadingAtHomeMaterial()
        observeAtHomeMaterial()
        observeNavigateToPaywall()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack; dropping the binding stops it from
        // holding the destroyed views.
        _atHomeViewBinding = null
    }

    private fun observeCheckIsSignedIn() {
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val isSignedIn = event.value
                // A signed-out user is sent back from this screen instead of seeing the material.
                if (!isSignedIn) {
                    navigateUp()
                }
            }
        }
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { errorEvent ->
            if (errorEvent.shouldHandleEvent()) {
                // The dialog appears only for an event that passes shouldHandleEvent.
                showErrorDialog(errorEvent.value)
            }
        }
    }

    private fun observeIsLoadingAtHomeMaterial() {
        viewModel.isLoadingAtHomeMaterial.observe(viewLifecycleOwner) { isLoading ->
            setLoadingIndicatorIsVisible(isVisible = isLoading)
        }
    }

    private fun observeAtHomeMaterial() {
        // Each emission records a viewed event and sets every field of the screen from the
        // material it carries.
        viewModel.atHomeMaterial.observe(viewLifecycleOwner) { atHomeMaterial ->
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.AtHomeActivityViewed(atHomeMaterial.id, atHomeMaterial.name)
            )

            setMediaInformation(
                mediaUrl = atHomeMaterial.video.url,
                mediaType = MediaType.video,
                imageUrl = atHomeMaterial.videoImageUrl,
                analyticsTitle = atHomeMaterial.video.analyticsTitle,
                analyticsSeries = atHomeMaterial.video.analyticsSeries
            )
            atHomeViewBinding.atHomeMaterialDetailsTitleTextView.text = atHomeMaterial.name

            val layoutInflaterCompat = LayoutInflater.from(requireContext())
            // Primary skills get white text on a green chip; the secondary list may be null and
            // then adds no chips.
            for (skill in atHomeMaterial.primarySkills) {
                val binding = SkillBinding.inflate(
                    layoutInflaterCompat,
                    atHomeViewBinding.atHomeMaterialDetailsSkillContainer,
                    true
                )
                val textView = binding.skillTextView
                textView.text = skill
                textView.setTextColor(requireContext().getColor(R.color.mojo_white))
                textView.setBackgroundResource(R.drawable.rectangle_green_radius_2)
            }
            atHomeMaterial.secondarySkills?.forEach { skill ->
                val binding = SkillBinding.inflate(
                    layoutInflaterCompat,
                    atHomeViewBinding.atHomeMaterialDetailsSkillContainer,
                    true
                )
                val textView = binding.skillTextView
                textView.text = skill
                // Secondary chips take the theme's primary text colour on a yellow chip rather
                // than the fixed white used for primary ones.
                textView.setTextColor(
                    ThemeUtils.resolveColorAttr(requireContext(), android.R.attr.textColorPrimary)
                )
                textView.setBackgroundResource(R.drawable.rectangle_yellow_radius_2)
            }
            atHomeViewBinding.atHomeMaterialDetailsDescriptionTextView.text =
                atHomeMaterial.description

            val equipmentDisplayString = atHomeMaterial.getEquipmentDisplayString(requireContext())
            // With no equipment string both the heading and the value are hidden; each branch sets
            // visibility explicitly, so a later emission can show them again.
            if (equipmentDisplayString == null) {
                atHomeViewBinding.atHomeMaterialDetailsEquipmentTextView.visibility = View.GONE
                atHomeViewBinding.atHomeMaterialDetailsEquipmentTitleTextView.visibility = View.GONE
            } else {
                atHomeViewBinding.atHomeMaterialDetailsEquipmentTextView.visibility = View.VISIBLE
                atHomeViewBinding.atHomeMaterialDetailsEquipmentTitleTextView.visibility =
                    View.VISIBLE
                atHomeViewBinding.atHomeMaterialDetailsEquipmentTextView.text =
                    equipmentDisplayString
            }
            // Instructions are markdown, rendered through the Markwon instance so their links
            // reach the handler built in onViewCreated.
            markwon.setMarkdown(
                atHomeViewBinding.atHomeMaterialDetailsInstructionsTextView,
                atHomeMaterial.instructions
            )

            // Without a course the material is shared directly, otherwise via the share screen
            val courseId = viewModel.getCourseId()
            if (courseId == -1L) {
                atHomeViewBinding.atHomeMaterialDetailsShareButton.setOnClickListener {
                    // Passing screen attributes the share analytics to the at-home activity
                    // screen.
                    ShareUtils.shareAtHomeMaterial(
                        context = requireContext(),
                        mojoAnalytics = mojoAnalytics,
                        screen = screen,
                        atHomeMaterial = atHomeMaterial
                    )
                }
            } else {
                atHomeViewBinding.atHomeMaterialDetailsShareButton.setOnClickListener {
                    // The share screen receives both the course id and the material.
                    safeNavigate(
                        AtHomeMaterialDetailsFragmentDirections
                            .actionAtHomeMaterialDetailsFragmentToShareFragment(
                                courseId = courseId,
                                atHomeMaterial = atHomeMaterial
                            )
                    )
                }
            }
        }
    }

    private fun observeNavigateToPaywall() {
        viewModel.navigateToPaywall.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // The paywall opens with its default configuration.
                safeNavigate(
                    AtHomeMaterialDetailsFragmentDirections
                        .actionAtHomeMaterialDetailsFragmentToNavGraphPaywall(
                            paywallConfiguration = PaywallFragment.PaywallConfiguration.Default
                        )
                )
            }
        }
    }

    /**
     * Each media callback records the same event type with the material id from the navigation
     * arguments and a different action.
     */
    override fun onUserFullScreenedMedia() {
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.AtHomeActivityVideoInteracted(
                materialId = navArgs.materialId,
                action = MojoAnalytics.Event.AtHomeActivityVideoInteracted.Action.Fullscreen
            )
        )
    }

    override fun onUserPausedMedia() {
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.AtHomeActivityVideoInteracted(
                materialId = navArgs.materialId,
                action = MojoAnalytics.Event.AtHomeActivityVideoInteracted.Action.Paused
            )
        )
    }

    override fun onUserUnpausedMedia() {
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.AtHomeActivityVideoInteracted(
                materialId = navArgs.materialId,
                action = MojoAnalytics.Event.AtHomeActivityVideoInteracted.Action.Unpaused
            )
        )
    }

    override fun onUserPlayedMedia() {
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.AtHomeActivityVideoInteracted(
                materialId = navArgs.materialId,
                action = MojoAnalytics.Event.AtHomeActivityVideoInteracted.Action.Played
            )
        )
    }
}
