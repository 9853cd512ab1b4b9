/*
 * Shows one post from PostViewModel beneath the inherited media header: video and audio posts hand
 * their media to the header, while text and unknown posts show a plain image in this fragment's
 * own layout. onViewCreated creates the binding and the Markwon renderer before it registers the
 * LiveData observers, because the post observer uses both. Markdown links and attachment chips
 * both go through handleUri, which opens a destination in the app when the nav graph has a
 * matching deep link and otherwise opens the link in a custom tab. Views, link taps and media
 * control events are all recorded through mojoAnalytics together with the current post's id and
 * title.
 */
package sport.mojo.android.ui.explore

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.RoundedCornersTransformation
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.MediaType
import sport.mojo.android.databinding.FragmentPostBinding
import sport.mojo.android.extensions.model.getIconDrawable
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.media.MediaHeaderFragment
import sport.mojo.android.util.CustomTabsUtils
import sport.mojo.android.util.DimensionUtils
import sport.mojo.android.util.MarkwonFactory
import sport.mojo.android.util.ShareUtils

/**
 * The Hilt base class extends MediaHeaderFragment, which supplies mediaHeaderViewBinding,
 * mojoAnalytics, setMediaInformation and the media callbacks overridden below.
 */
@AndroidEntryPoint(MediaHeaderFragment::class)
class PostFragment : Hilt_PostFragment() {
    private var _postViewBinding: FragmentPostBinding? = null
    /**
     * Non-null view of the binding; it throws if read before onViewCreated has assigned it.
     */
    private val postViewBinding get() = _postViewBinding!!

    private val viewModel: PostViewModel by viewModels()
    private lateinit var markwon: Markwon

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The post layout is inflated straight into the header's bottom container (attachToParent
        // = true), so it sits under the media area rather than replacing the fragment's root view.
        _postViewBinding = FragmentPostBinding.inflate(layoutInflater, mediaHeaderViewBinding.mediaHeaderBottomContainer, true)

        // Links tapped in rendered markdown are sent to handleUri just like attachment chips.
        markwon = MarkwonFactory.getMarkwon(requireContext()) { _, link ->
            handleUri(link)
        }

        observeError()
        observeIsLoading()
        observePost()
        observeCheckIsSignedIn()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            setLoadingIndicatorIsVisible(it)
        }
    }

    private fun observeCheckIsSignedIn() {
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent() && !event.value) {
                navigateUp()
            }
        }
    }

    private fun observePost() {
        viewModel.post.observe(viewLifecycleOwner) { post ->
            triggerContentViewedAnalytics()

            when (post.mediaType) {
                MediaType.video, MediaType.audio -> {
                    // Video and audio posts must carry media here; `!!` throws if media is null.
                    val media = post.media!!

                    setMediaInformation(
                        mediaUrl = media.url,
                        mediaType = post.mediaType,
                        imageUrl = post.image.url,
                        analyticsTitle = media.analyticsTitle,
                        analyticsSeries = media.analyticsSeries
                    )
                }
                MediaType.text, MediaType.unknown -> {
                    postViewBinding.postNonMediaImageView.isVisible = true
                    postViewBinding.postNonMediaImageView.load(post.image.url) {
                        crossfade(true)
                    }
                }
            }

            postViewBinding.postTitleTextView.text = post.title

            postViewBinding.postShortDescriptionTextView.text = post.shortDescription

            // The avatar is hidden when the first contributor is missing or has a null or empty
            // thumbnail; the author names below still list every contributor.
            if (post.contributors.firstOrNull()?.person?.thumbnail.isNullOrEmpty()) {
                postViewBinding.postAuthorImageView.isVisible = false
            } else {
                postViewBinding.postAuthorImageView.isVisible = true
                postViewBinding.postAuthorImageView.load(post.contributors.firstOrNull()?.person?.thumbnail) {
                    crossfade(true)
                    // The 16 dp radius is converted to pixels for the current screen density, so
                    // 16 dp becomes 32 px at density 2.0.
                    transformations(RoundedCornersTransformation(DimensionUtils.dpToPx(requireContext(), AUTHOR_IMAGE_CORNER_RADIUS_DP).toFloat()))
                }
            }
            postViewBinding.postAuthorTextView.text = post.contributors.joinToString(", ") { contributor ->
                contributor.person.name
            }
            postViewBinding.postPostDuration.postDurationImageView.setImageDrawable(post.mediaType.getIconDrawable(requireContext()))
            // Only visibility depends on duration; the text below is formatted whether or not
            // duration is null.
            postViewBinding.postPostDuration.postDurationTextView.isVisible = post.duration != null
            postViewBinding.postPostDuration.postDurationTextView.text = context?.getString(R.string.post_duration, post.duration)

            markwon.setMarkdown(postViewBinding.postDescriptionTextView, post.description)

            if (post.attachments.isNullOrEmpty()) {
                postViewBinding.postAttachmentContainer.isVisible = false
            } else {
                postViewBinding.postAttachmentContainer.isVisible = true
                // Old chips are cleared first, so a repeated post emission does not add a second
                // set of chips.
                postViewBinding.postAttachmentContainer.removeAllViews()

                post.attachments.forEach { attachment ->
                    val chip: Chip = layoutInflater.inflate(R.layout.post_attachement_chip, postViewBinding.postAttachmentContainer, false) as Chip
                    chip.text = attachment.title
                    chip.setOnClickListener {
                        handleUri(attachment.mediaUrl)
                    }

                    postViewBinding.postAttachmentContainer.addView(chip)
                }
            }

            // Outside a course the post is shared externally, inside a course it goes to the share screen
            val courseId = viewModel.getCourseId()
            // The click listener is replaced on every emission, so it always shares the latest
            // post.
            if (courseId == -1L) {
                postViewBinding.postShareActionButton.setOnClickListener {
                    ShareUtils.sharePost(requireContext(), mojoAnalytics, screen, post)
                }
            } else {
                postViewBinding.postShareActionButton.setOnClickListener {
                    safeNavigate(PostFragmentDirections.actionPostFragmentToShareFragment(courseId = courseId, post = post))
                }
            }
        }
    }

    override val screen: MojoAnalytics.Screen get() = MojoAnalytics.Screen.ContentPost

    override fun onResume() {
        super.onResume()
        // On the first resume the post is usually still null and nothing is recorded; once a post
        // is loaded, each resume records another view.
        triggerContentViewedAnalytics()
    }

    private fun triggerContentViewedAnalytics() {
        viewModel.post.value?.let { post ->
            mojoAnalytics.recordEvent(MojoAnalytics.Event.ContentViewed(post.id, post.title, post.mediaType))
        }
    }

    override fun onUserFullScreenedMedia() {
        viewModel.post.value?.let { post ->
            val action = when (post.mediaType) {
                MediaType.video -> MojoAnalytics.Event.ContentInteracted.Action.FullscreenVideo
                MediaType.audio -> MojoAnalytics.Event.ContentInteracted.Action.FullscreenAudio
                MediaType.text, MediaType.unknown -> null
            }

            if (action != null) {
                mojoAnalytics.recordEvent(MojoAnalytics.Event.ContentInteracted(post.id, post.title, action))
            }
        }
    }

    override fun onUserPausedMedia() {
        viewModel.post.value?.let { post ->
            val action = when (post.mediaType) {
                MediaType.video -> MojoAnalytics.Event.ContentInteracted.Action.PausedVideo
                MediaType.audio -> MojoAnalytics.Event.ContentInteracted.Action.PausedAudio
                MediaType.text, MediaType.unknown -> null
            }

            if (action != null) {
                mojoAnalytics.recordEvent(MojoAnalytics.Event.ContentInteracted(post.id, post.title, action))
            }
        }
    }

    override fun onUserUnpausedMedia() {
        viewModel.post.value?.let { post ->
            val action = when (post.mediaType) {
                MediaType.video -> MojoAnalytics.Event.ContentInteracted.Action.UnpausedVideo
                MediaType.audio -> MojoAnalytics.Event.ContentInteracted.Action.UnpausedAudio
                MediaType.text, MediaType.unknown -> null
            }

            if (action != null) {
                mojoAnalytics.recordEvent(MojoAnalytics.Event.ContentInteracted(post.id, post.title, action))
            }
        }
    }

    override fun onUserPlayedMedia() {
        viewModel.post.value?.let { post ->
            val action = when (post.mediaType) {
                MediaType.video -> MojoAnalytics.Event.ContentInteracted.Action.PlayedVideo
                MediaType.audio -> MojoAnalytics.Event.ContentInteracted.Action.PlayedAudio
                MediaType.text, MediaType.unknown -> null
            }

            if (action != null) {
                mojoAnalytics.recordEvent(MojoAnalytics.Event.ContentInteracted(post.id, post.title, action))
            }
        }
    }

    /**
     * Only links inside a rendered post reach this method, so a post is already loaded when it
     * runs; the `!!` reads below throw otherwise.
     */
    private fun handleUri(uri: String) {
        val uriParsed = Uri.parse(uri)

        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.LinkTapped(
                url = uriParsed.toString(),
                sourceType = MojoAnalytics.Event.LinkTapped.SourceType.Post,
                sourceName = viewModel.post.value!!.title,
                sourceId = viewModel.post.value!!.id
            )
        )

        // Links that match a deep link in the nav graph open inside the app and slide up from the
        // bottom; any other link opens in a custom tab.
        if (findNavController().graph.hasDeepLink(uriParsed)) {
            safeNavigate(uriParsed, NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_bottom)
                .setExitAnim(R.anim.no_animation_with_duration)
                .setPopEnterAnim(R.anim.no_animation_with_duration)
                .setPopExitAnim(R.anim.slide_out_bottom)
                .build())
        } else {
            CustomTabsUtils.launchUrl(requireContext(), uriParsed.toString())
        }
    }

    /**
     * The nav destination id of this screen, passed to the header base class.
     */
    override val destinationId get() = R.id.postFragment

    companion object {
        private const val AUTHOR_IMAGE_CORNER_RADIUS_DP = 16
    }
}
