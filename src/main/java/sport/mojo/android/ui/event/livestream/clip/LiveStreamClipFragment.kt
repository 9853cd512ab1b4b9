/*
 * Lets the user cut a clip out of a video preview shown by ExoPlayer. Scrolling a horizontal
 * RecyclerView time bar picks a visible window of the video. A two-thumb range slider picks start
 * and end fractions inside that window, and the two combine into clip start and end times in
 * milliseconds. Each time the clip times are recomputed, the player seeks to the clip start and a
 * new player message is scheduled at the clip end, which pauses playback and jumps back to the
 * start. The player is built in onStart and released in onStop. Save passes the clip bounds to the
 * view model, whose LiveData drive the progress indicator and the error and success dialogs.
 */
package sport.mojo.android.ui.event.livestream.clip

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentLiveStreamClipBinding
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.util.DateTimeUtils

@AndroidEntryPoint(BaseFragment::class)
class LiveStreamClipFragment : Hilt_LiveStreamClipFragment() {

    /**
     * Slider values run from 0 to 100 and are turned into fractions by dividing by
     * RANGE_SLIDER_RANGE. That division only works while RANGE equals TO minus FROM. The initial
     * thumbs sit at about 33.33 and 66.67. The seek bar uses a 0–1000 scale, and its refresh
     * interval of 16 ms is roughly one frame at 60 frames per second.
     */
    companion object {
        private const val RANGE_SLIDER_FROM = 0f
        private const val PLAYBACK_POSITION_SEEK_BAR_FROM = 0f

        private const val RANGE_SLIDER_RANGE = 100f
        private const val RANGE_SLIDER_INITIAL_START = RANGE_SLIDER_RANGE * (1f / 3f)
        private const val RANGE_SLIDER_INITIAL_END = RANGE_SLIDER_RANGE * (2f / 3f)
        private const val RANGE_SLIDER_TO = 100f

        private const val PLAYBACK_POSITION_SEEK_BAR_RANGE = 1000f
        private const val PLAYBACK_POSITION_SEEK_BAR_TO = 1000f
        private const val PLAY_POSITION_SLIDER_UPDATE_FREQUENCY_MS = 16L
    }

    private val navArgs: LiveStreamClipFragmentArgs by navArgs()
    private val viewModel: LiveStreamClipViewModel by viewModels()
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because the backing
     * field is null there.
     */
    private val viewBinding get() = _viewBinding!!
    private var _viewBinding: FragmentLiveStreamClipBinding? = null
    /**
     * Set on the first STATE_READY and never reset in this class, so a player rebuilt in a later
     * onStart skips the layout sizing.
     */
    private var hasInitializedClippingUi: Boolean = false

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.LiveStreamClip

    override val destinationId: Int
        get() = R.id.liveStreamClipFragment

    private lateinit var timeBarAdapter: TimeBarAdapter

    /**
     * -1 means the window has not been computed yet. The seek bar loop skips its work while either
     * value is -1.
     */
    private var windowStartTimeMilliseconds: Long = -1
    private var windowEndTimeMilliseconds: Long = -1

    /**
     * Fractions from 0 to 1 of the visible window, taken from the slider thumbs. They stay -1
     * until the slider listener runs.
     */
    private var clipStartPercent: Float = -1f
    private var clipEndPercent: Float = -1f
    /**
     * Absolute times in the video. The Save handler rejects a negative start.
     */
    private var clipStartTimeMilliseconds: Long = -1
    private var clipEndTimeMilliseconds: Long = -1

    private var exoPlayer: ExoPlayer? = null
    /**
     * Filled by releasePlayer and used as the start position when the player is built again.
     */
    private var restorePosition: Long? = null
    /**
     * The single pending clip-end message. It is cancelled before a new one replaces it.
     */
    private var pausePlaybackMessage: PlayerMessage? = null

    // Reaching the clip end pauses playback and jumps back to the clip start
    private val pausePlayerMessageTarget = PlayerMessage.Target { messageType, payload ->
        exoPlayer?.pause()
        // The message is deleted after delivery, so a fresh one must be scheduled for the next
        // time playback reaches the end.
        exoPlayer?.seekTo(clipStartTimeMilliseconds)
        sendPausePlaybackMessage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentLiveStreamClipBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.liveStreamClipToolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        viewBinding.liveStreamClipToolbarActionSaveButton.setOnClickListener {
            // The player exists between onStart and onStop. Saving is skipped while the duration
            // is unknown or the clip start is negative. The end is clamped to the video length:
            // for example, a clip end of 125000 with a duration of 120000 becomes 120000.
            val durationMilliseconds = exoPlayer!!.duration
            if (durationMilliseconds == C.TIME_UNSET || clipStartTimeMilliseconds < 0) {
                return@setOnClickListener
            }
            val endTimeMilliseconds = min(clipEndTimeMilliseconds, durationMilliseconds)
            viewModel.createClip(
                clipStartTimeMilliseconds,
                endTimeMilliseconds
            )
        }

        // The maximum clip length is converted from seconds to milliseconds, for example 60 s
        // becomes 60000.
        timeBarAdapter = TimeBarAdapter(
            TimeUnit.SECONDS.toMillis(navArgs.fanZoneMediaItem.clipConfiguration!!.maximumClipLengthSec)
        )
        timeBarAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Scrolls toward the position passed in the navigation arguments. The item index is
            // position divided by milliseconds per item, minus half the window item count, to aim
            // that item near the middle. For example, 90000 ms with 10000 ms per item and 6 items
            // per window gives index 9 − 3 = 6.
            override fun onChanged() {
                val position = navArgs.currentPositionMilliseconds
                val currentPositionItemIndex =
                    (position / timeBarAdapter.getMillisecondsPerItem()).toInt()
                val recyclerViewIndex = currentPositionItemIndex - (timeBarAdapter.getWindowItemCount() / 2)
                viewBinding.liveStreamClipTimeBarRecyclerView.scrollToPosition(recyclerViewIndex)
            }
        })
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewBinding.liveStreamClipTimeBarRecyclerView.layoutManager = layoutManager
        viewBinding.liveStreamClipTimeBarRecyclerView.adapter = timeBarAdapter

        viewBinding.liveStreamClipTimeBarRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll step recomputes the window times. That in turn recomputes the clip
                // times and seeks the player.
                determineWindowTimes(layoutManager)
            }
        })

        viewBinding.liveStreamClipClipRangeSlider.valueFrom = RANGE_SLIDER_FROM
        viewBinding.liveStreamClipClipRangeSlider.valueTo = RANGE_SLIDER_TO
        // Turns both thumbs into fractions, for example a value of 25 becomes 0.25. It then moves
        // the start and end guidelines so the time bar markers follow the thumbs, and recomputes
        // the clip times.
        viewBinding.liveStreamClipClipRangeSlider.addOnChangeListener { rangeSlider, value, fromUser ->
            clipStartPercent = (rangeSlider.values[0] - RANGE_SLIDER_FROM) / RANGE_SLIDER_RANGE
            clipEndPercent = (rangeSlider.values[1] - RANGE_SLIDER_FROM) / RANGE_SLIDER_RANGE
            viewBinding.liveStreamClipTimeBarStartGuide.updateLayoutParams<ConstraintLayout.LayoutParams> {
                guidePercent = clipStartPercent
            }
            viewBinding.liveStreamClipTimeBarEndGuide.updateLayoutParams<ConstraintLayout.LayoutParams> {
                guidePercent = clipEndPercent
            }

            determineClipTimesAndResetPlayerPosition()
        }
        // Shows the absolute time under a thumb. For example, a value of 50 in a window from 60000
        // to 120000 gives 0.5 × 60000 + 60000 = 90000.
        viewBinding.liveStreamClipClipRangeSlider.setLabelFormatter { value ->
            val windowRangeMilliseconds = windowEndTimeMilliseconds - windowStartTimeMilliseconds
            val sliderValueMilliseconds =
                (((value - RANGE_SLIDER_FROM) / RANGE_SLIDER_RANGE) * windowRangeMilliseconds +
                    windowStartTimeMilliseconds).toLong()
            DateTimeUtils.getDisplayTime(sliderValueMilliseconds)
        }
        viewBinding.liveStreamClipClipRangeSlider.setValues(RANGE_SLIDER_INITIAL_START, RANGE_SLIDER_INITIAL_END)
        // Stays hidden until durationListener has sized the time bar.
        viewBinding.liveStreamClipClippingContainer.visibility = View.INVISIBLE

        viewBinding.liveStreamClipTimeBarPlaybackPositionSeekBar.min = PLAYBACK_POSITION_SEEK_BAR_FROM.toInt()
        viewBinding.liveStreamClipTimeBarPlaybackPositionSeekBar.max = PLAYBACK_POSITION_SEEK_BAR_RANGE.toInt()
        // The seek bar only shows the position and takes no input.
        viewBinding.liveStreamClipTimeBarPlaybackPositionSeekBar.isEnabled = false

        // Starts the repeating position refresh. It does nothing until both a player and a window
        // exist.
        updatePlaybackPositionSeekBarPosition()

        observeError()
        observeIsCreatingClip()
        observeSuccessfullyCreatedClip()
    }

    private fun initializePlayer() {
        // Prevents building a second player if one already exists.
        if (exoPlayer != null) {
            return
        }

        val player = ExoPlayer.Builder(requireContext()).build().also { exoPlayer ->
            viewBinding.liveStreamClipPlayerView.player = exoPlayer

            // Listeners are attached before prepare so the first state changes reach them.
            // playWhenReady is false, so the user has to start playback.
            exoPlayer.addListener(bufferListener)
            exoPlayer.addListener(screenOnListener)
            exoPlayer.addListener(durationListener)

            val mediaItem = MediaItem.fromUri(Uri.parse(navArgs.fanZoneMediaItem.mediaPreviewUrl))
            exoPlayer.setMediaItem(mediaItem)

            exoPlayer.playWhenReady = false
            exoPlayer.seekTo(restorePosition ?: 0)
            exoPlayer.prepare()
        }

        this.exoPlayer = player
        // Must run after the field is assigned, because sendPausePlaybackMessage reads exoPlayer
        // and would create no message while it is null.
        sendPausePlaybackMessage()
    }

    /**
     * On the first STATE_READY, hands the video duration to the adapter and sizes the time bar.
     * The sizing happens right away if the RecyclerView already has a settled layout. Otherwise it
     * waits for its next layout, because measuredWidth is not reliable before then.
     */
    private val durationListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_READY && !hasInitializedClippingUi) {
                exoPlayer?.duration?.let { duration ->
                    timeBarAdapter.totalVideoDurationMilliseconds = duration

                    viewBinding.liveStreamClipTimeBarRecyclerView.let { timeBarRecyclerView ->
                        if (ViewCompat.isLaidOut(timeBarRecyclerView) && !timeBarRecyclerView.isLayoutRequested) {
                            // Width is rounded down to a whole number of items per window
                            timeBarRecyclerView.updateLayoutParams<ViewGroup.LayoutParams> {
                                // For example, a measuredWidth of 1000 with 6 items per window
                                // gives 166 × 6 = 996.
                                width = (viewBinding.liveStreamClipTimeBarRecyclerView.measuredWidth /
                                    timeBarAdapter.getWindowItemCount()) * timeBarAdapter.getWindowItemCount()
                            }

                            // The minimum thumb gap is the minimum length as a share of the
                            // maximum, on the slider's 100-unit scale. For example, 15 s over 60 s
                            // gives 25.
                            navArgs.fanZoneMediaItem.clipConfiguration!!.let { clipConfiguration ->
                                val percent = (clipConfiguration.minimumClipLengthSec.toFloat() /
                                    clipConfiguration.maximumClipLengthSec.toFloat()) * 100f
                                viewBinding.liveStreamClipClipRangeSlider.setMinSeparationValue(percent)
                            }

                            // Posted so the layout request and the reveal run after the current
                            // pass has finished.
                            timeBarRecyclerView.post {
                                viewBinding.liveStreamClipTimeBarRecyclerView.requestLayout()
                                viewBinding.liveStreamClipClippingContainer.visibility = View.VISIBLE
                            }
                        } else {
                            timeBarRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    view: View?,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int
                                ) {
                                    // Removed on its first call, so the sizing runs only once.
                                    timeBarRecyclerView.removeOnLayoutChangeListener(this)
                                    timeBarRecyclerView.updateLayoutParams<ViewGroup.LayoutParams> {
                                        width = (viewBinding.liveStreamClipTimeBarRecyclerView.measuredWidth /
                                            timeBarAdapter.getWindowItemCount()) * timeBarAdapter.getWindowItemCount()
                                    }

                                    navArgs.fanZoneMediaItem.clipConfiguration!!.let { clipConfiguration ->
                                        val percent = (clipConfiguration.minimumClipLengthSec.toFloat() /
                                            clipConfiguration.maximumClipLengthSec.toFloat()) * 100f
                                        viewBinding.liveStreamClipClipRangeSlider.setMinSeparationValue(percent)
                                    }

                                    timeBarRecyclerView.post {
                                        viewBinding.liveStreamClipTimeBarRecyclerView.requestLayout()
                                        viewBinding.liveStreamClipClippingContainer.visibility = View.VISIBLE
                                    }
                                }
                            })
                        }
                    }

                    // Set even while waiting for layout, so a later READY state does not add a
                    // second layout listener.
                    hasInitializedClippingUi = true
                }
            }
        }
    }

    private val bufferListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            // The indicator is shown only while the player reports STATE_BUFFERING.
            if (state == Player.STATE_BUFFERING) {
                viewBinding.liveStreamClipBufferIndicator.visibility = View.VISIBLE
            } else {
                viewBinding.liveStreamClipBufferIndicator.visibility = View.GONE
            }
        }
    }

    private val screenOnListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Keeps the screen on only while video is actually playing.
            viewBinding.liveStreamClipPlayerView.keepScreenOn = isPlaying
        }
    }

    private fun releasePlayer() {
        exoPlayer?.let { exoPlayer ->
            restorePosition = exoPlayer.currentPosition
            exoPlayer.removeListener(bufferListener)
            exoPlayer.removeListener(screenOnListener)
            exoPlayer.removeListener(durationListener)
            exoPlayer.release()
        }

        // Cleared so initializePlayer builds a new player and the player-dependent code sees no
        // player.
        exoPlayer = null
    }

    override fun onResume() {
        super.onResume()
        setIsSystemStatusBarLightText(true)
    }

    override fun onStart() {
        super.onStart()
        // The player lives only between onStart and onStop, paired with the PlayerView resume and
        // pause calls.
        initializePlayer()
        viewBinding.liveStreamClipPlayerView.onResume()
    }

    override fun onStop() {
        super.onStop()
        viewBinding.liveStreamClipPlayerView.onPause()
        releasePlayer()
    }

    override fun onDestroyView() {
        // The binding is cleared so views are not held after the view is destroyed.
        _viewBinding = null
        super.onDestroyView()
    }

    /**
     * Each call launches a coroutine that updates the bar once, waits 16 ms, then calls itself
     * again. lifecycleScope ends the chain when the fragment is destroyed. Progress is the
     * position's share of the window times 1000: a window from 60000 to 120000 with the position
     * at 75000 gives 15000 / 60000 × 1000 = 250. Positions outside the window leave the bar
     * unchanged.
     */
    private fun updatePlaybackPositionSeekBarPosition() {
        lifecycleScope.launch {
            exoPlayer?.currentPosition?.let { position ->
                if (windowStartTimeMilliseconds != -1L && windowEndTimeMilliseconds != -1L) {
                    val playbackPositionSeekbarMilliseconds = position - windowStartTimeMilliseconds
                    val playbackPositionSeekBarWindowMilliseconds = windowEndTimeMilliseconds - windowStartTimeMilliseconds

                    val progress = (playbackPositionSeekbarMilliseconds.toFloat() /
                        playbackPositionSeekBarWindowMilliseconds.toFloat()) * PLAYBACK_POSITION_SEEK_BAR_RANGE
                    if (progress >= PLAYBACK_POSITION_SEEK_BAR_FROM && progress <= PLAYBACK_POSITION_SEEK_BAR_TO) {
                        viewBinding.liveStreamClipTimeBarPlaybackPositionSeekBar.progress = progress.toInt()
                    }
                }
            }

            delay(PLAY_POSITION_SLIDER_UPDATE_FREQUENCY_MS)
            updatePlaybackPositionSeekBarPosition()
        }
    }

    /**
     * Converts the visible items into times. The window starts at the first item's start time plus
     * the hidden part of that item. It ends at the last item's start time plus its visible part.
     * For example, with 10000 ms per item, item 3 that is 40% visible gives 30000 + 0.6 × 10000 =
     * 36000. Item 8 that is 70% visible gives 80000 + 7000 = 87000.
     */
    private fun determineWindowTimes(layoutManager: LinearLayoutManager) {
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        // Returns early if either view is not laid out, which keeps the previous window times.
        val firstVisibleItemView = layoutManager.findViewByPosition(firstVisibleItem) ?: return
        val lastVisibleItemView = layoutManager.findViewByPosition(lastVisibleItem) ?: return

        // The index is clamped to zero or more.
        val windowStartTimeIndex = max(0, firstVisibleItem - 1 + 1)
        windowStartTimeMilliseconds =
            ((windowStartTimeIndex * timeBarAdapter.getMillisecondsPerItem()) +
                (1 - getVisiblePercentage(firstVisibleItemView)) * timeBarAdapter.getMillisecondsPerItem()).toLong()

        val windowEndTimeIndex = max(0, lastVisibleItem - 1 + 1)
        windowEndTimeMilliseconds = ((windowEndTimeIndex * timeBarAdapter.getMillisecondsPerItem()) +
            getVisiblePercentage(lastVisibleItemView) * timeBarAdapter.getMillisecondsPerItem()).toLong()

        viewBinding.liveStreamClipWindowStartTextView.text = DateTimeUtils.getDisplayTime(windowStartTimeMilliseconds)
        viewBinding.liveStreamClipWindowEndTextView.text = DateTimeUtils.getDisplayTime(windowEndTimeMilliseconds)

        determineClipTimesAndResetPlayerPosition()
    }

    private fun getVisiblePercentage(view: View): Float {
        val rect = Rect()
        // Visible width divided by full width gives a fraction from 0 to 1 of the item that is on
        // screen.
        view.getLocalVisibleRect(rect)
        return rect.width().toFloat() / view.measuredWidth.toFloat()
    }

    /**
     * Maps the slider fractions onto the window. For example, in a window from 36000 to 87000
     * (51000 wide), fractions of 0.25 and 0.75 give 48750 and 74250, a clip of 25500 ms. While a
     * fraction is still -1, the resulting times fall below the window start.
     */
    private fun determineClipTimesAndResetPlayerPosition() {
        val windowWidthMilliseconds = windowEndTimeMilliseconds - windowStartTimeMilliseconds

        clipStartTimeMilliseconds = (windowStartTimeMilliseconds + (clipStartPercent * windowWidthMilliseconds)).toLong()
        clipEndTimeMilliseconds = (windowStartTimeMilliseconds + (clipEndPercent * windowWidthMilliseconds)).toLong()

        // Seeking to the start and then rescheduling the end message keeps preview playback inside
        // the clip.
        exoPlayer?.seekTo(clipStartTimeMilliseconds)

        viewBinding.liveStreamClipClipLengthTextView.text = getString(
            R.string.live_stream_clip_clip_length,
            DateTimeUtils.getDisplayTime(clipEndTimeMilliseconds - clipStartTimeMilliseconds)
        )

        sendPausePlaybackMessage()
    }

    private fun sendPausePlaybackMessage() {
        // Cancelling first ensures only one clip-end message is pending at a time.
        pausePlaybackMessage?.cancel()

        // The message is delivered on the main looper when playback reaches
        // clipEndTimeMilliseconds, so the target can touch both the player and the views. With no
        // player, the field becomes null.
        pausePlaybackMessage = exoPlayer?.createMessage(pausePlayerMessageTarget)
            ?.setLooper(Looper.getMainLooper())
            ?.setPosition(clipEndTimeMilliseconds)
            ?.setDeleteAfterDelivery(true)
            ?.send()
    }

    private fun observeError() {
        // Shows the dialog only when shouldHandleEvent() returns true.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error.shouldHandleEvent()) {
                showErrorDialog(error.value)
            }
        }
    }

    private fun observeIsCreatingClip() {
        // The progress indicator follows the view model's clip creation flag.
        viewModel.isCreatingClip.observe(viewLifecycleOwner) { isCreatingClip ->
            if (isCreatingClip) {
                viewBinding.liveStreamClipProgressIndicator.visibility = View.VISIBLE
            } else {
                viewBinding.liveStreamClipProgressIndicator.visibility = View.GONE
            }
        }
    }

    private fun observeSuccessfullyCreatedClip() {
        // After a clip is created, the dialog's positive button closes the whole activity.
        viewModel.successfullyCreatedClip.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.live_stream_clip_dialog_success_title)
                    .setMessage(R.string.live_stream_clip_dialog_success_message)
                    .setPositiveButton(R.string.live_stream_clip_dialog_success_positive) { _, _ ->
                        requireActivity().finish()
                    }
                    .show()
            }
        }
    }
}
