/*
 * Plays a pack-opening video sequence. The view model supplies a list of progression steps, each
 * with a media item, a repeat mode and optional labels, and the fragment loads them as one
 * ExoPlayer playlist that starts at the view model's current step index. When the player moves on
 * by itself or by a seek, the transition listener advances that index and refreshes the labels and
 * tap handling from the new step. The player exists only between onStart and onStop, so the media
 * items are set by whichever of onStart or the steps observer runs once both the player and the
 * steps exist.
 */
package sport.mojo.android.ui.player.card

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.Insets
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentPackOpenBinding
import sport.mojo.android.extensions.model.getDisplayString
import sport.mojo.android.ui.BaseFragment
import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class PackOpenFragment : Hilt_PackOpenFragment() {
  private var _viewBinding: FragmentPackOpenBinding? = null
  /**
   * Throws if read outside the window between onCreateView and onDestroyView.
   */
  private val viewBinding get() = _viewBinding!!

  private val viewModel: PackOpenViewModel by viewModels()

  override val screen: MojoAnalytics.Screen
    get() = MojoAnalytics.Screen.OpenPack
  override val destinationId: Int
    get() = R.id.packOpenFragment

  /**
   * Null while the fragment is stopped; a new player is built on each start, so the step position
   * must live in the view model to survive.
   */
  private var exoPlayer: ExoPlayer? = null

  /**
   * Kept so setMediaItemsIfNecessary can dismiss it, because its message was chosen while loading
   * was still in progress.
   */
  private var backUpAlertDialog: AlertDialog? = null

  private val playbackStateListener =
      object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
          super.onPlaybackStateChanged(playbackState)
          // Shadows the parameter with a readable label that is used only for logging.
          val playbackState =
              when (playbackState) {
                Player.STATE_IDLE -> "Idle"
                Player.STATE_BUFFERING -> "Buffering"
                Player.STATE_READY -> "Ready"
                Player.STATE_ENDED -> "Ended"
                else -> "This should not happen"
              }
          Timber.d("Video player playback state changed: $playbackState")
        }
      }

  private val mediaItemTransitionListener =
      object : Player.Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
          // Only automatic advances and seeks count; other reasons, such as a repeat of the same
          // item or the playlist being set, leave the index unchanged.
          if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO ||
              reason == Player.MEDIA_ITEM_TRANSITION_REASON_SEEK) {
            val viewModel = viewModel
            // Incremented before the lookup, so starting at index 0 the first transition reads
            // step 1; the index must stay in step with the player's current item.
            viewModel.currentProgressionStepIndex++
            val progressionStep =
                viewModel.progressionSteps.value!![viewModel.currentProgressionStepIndex]

            // With REPEAT_MODE_ONE the player loops this item until a tap seeks forward.
            exoPlayer?.repeatMode = progressionStep.repeatMode
            val repeatModeString =
                when (progressionStep.repeatMode) {
                  Player.REPEAT_MODE_OFF -> "Do not repeat"
                  Player.REPEAT_MODE_ONE -> "Repeat one"
                  Player.REPEAT_MODE_ALL -> "Repeat all"
                  else -> "This should not happen"
                }

            Timber.d(
                "Video progression transitioned to index: ${viewModel.currentProgressionStepIndex} with a repeat mode of: $repeatModeString")

            // Each label is cleared when the step lacks it, so text from an earlier step does not
            // linger.
            if (progressionStep.rarity == null) {
              viewBinding.packOpenTitleTextView.text = null
            } else {
              viewBinding.packOpenTitleTextView.text =
                  progressionStep.rarity.getDisplayString(requireContext())
            }

            if (progressionStep.assetType == null) {
              viewBinding.packOpenSubtitleTextView.text = null
            } else {
              viewBinding.packOpenSubtitleTextView.text =
                  progressionStep.assetType.getDisplayString(requireContext())
            }

            if (progressionStep.itemCount == null) {
              viewBinding.packOpenItemCountTextView.text = null
            } else {
              viewBinding.packOpenItemCountTextView.text = progressionStep.itemCount
            }

            if (progressionStep.ctaStringResourceId == null) {
              viewBinding.packOpenCtaTextView.text = null
            } else {
              viewBinding.packOpenCtaTextView.setText(progressionStep.ctaStringResourceId)
            }

            // Taps do nothing on steps that are not tappable.
            if (progressionStep.isTappable) {
              viewBinding.packOpenPlayerView.setOnClickListener(playerOnClickListener)
            } else {
              viewBinding.packOpenPlayerView.setOnClickListener(null)
            }
          }
        }
      }

  private val playerOnClickListener = View.OnClickListener {
    // A seek fires the transition listener with the seek reason. On the last item the interceptor
    // is cleared first, so navigateUp is not caught by the confirmation dialog.
    if (exoPlayer!!.hasNextMediaItem()) {
      exoPlayer!!.seekToNextMediaItem()
    } else {
      setBackUpInterceptor(null)
      navigateUp()
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _viewBinding = FragmentPackOpenBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onDestroyView() {
    _viewBinding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The message is chosen from the loading state at the moment back is pressed. Confirming
    // clears the interceptor before navigating, so that exit is not intercepted again.
    setBackUpInterceptor {
      backUpAlertDialog =
          MaterialAlertDialogBuilder(requireContext())
              .setTitle(R.string.pack_open_back_up_dialog_title)
              .setMessage(
                  if (viewModel.isLoading.value == true) {
                    R.string.pack_open_back_up_dialog_message_loading
                  } else {
                    R.string.pack_open_back_up_dialog_message_finished_loading
                  })
              .setNegativeButton(R.string.pack_open_back_up_dialog_negative_button, null)
              .setPositiveButton(R.string.pack_open_back_up_dialog_positive_button) { _, _ ->
                setBackUpInterceptor(null)
                navigateUp()
              }
              .show()
      true
    }

    // Keeps the last frame on screen while the player is released and rebuilt across stop and
    // start.
    viewBinding.packOpenPlayerView.setKeepContentOnPlayerReset(true)

    // Animates layout changes in the content, such as the progress indicator being hidden.
    viewBinding.packOpenContent.layoutTransition = LayoutTransition()

    observeError()
    observeIsLoading()
    observeLoadingProgress()
    observeProgressionSteps()
  }

  private fun observeError() {
    viewModel.error.observe(viewLifecycleOwner) { event ->
      if (event.shouldHandleEvent()) {
        // Dismissing the error dialog leaves the screen.
        showErrorDialog(event.value) { _, _ -> navigateUp() }
      }
    }
  }

  private fun observeIsLoading() {
    viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
      if (isLoading) {
        viewBinding.packOpenProgressIndicator.visibility = View.VISIBLE
      } else {
        viewBinding.packOpenProgressIndicator.visibility = View.GONE
      }
    }
  }

  private fun observeLoadingProgress() {
    viewModel.loadingProgress.observe(viewLifecycleOwner) { loadingProgress ->
      viewBinding.packOpenLoadingProgressTextView.text =
          getString(R.string.pack_open_loading_progress, loadingProgress)
    }
  }

  private fun observeProgressionSteps() {
    // The emitted value is ignored because setMediaItemsIfNecessary reads the steps from the view
    // model itself.
    viewModel.progressionSteps.observe(viewLifecycleOwner) { _ ->
      setMediaItemsIfNecessary()
    }
  }

  private fun setMediaItemsIfNecessary() {
    // Returns if no steps have arrived yet or the current player already has items, so items are
    // loaded once per player instance.
    if (viewModel.progressionSteps.value == null) return
    if (exoPlayer!!.mediaItemCount != 0) return

    val exoPlayer = exoPlayer!!
    val progressionSteps = viewModel.progressionSteps.value!!
    val mediaItems = progressionSteps.map { it.mediaItem }
    // Passing the saved index with C.TIME_UNSET lets a rebuilt player resume at the step reached
    // before onStop, playing that step from its default position.
    exoPlayer.setMediaItems(mediaItems, viewModel.currentProgressionStepIndex, C.TIME_UNSET)
    exoPlayer.repeatMode = progressionSteps[viewModel.currentProgressionStepIndex].repeatMode

    // Once media is loaded, the open back dialog's loading message is out of date, so the dialog
    // is closed.
    backUpAlertDialog?.let { alertDialog ->
      if (alertDialog.isShowing) {
        alertDialog.dismiss()
      }
      backUpAlertDialog = null
    }
  }

  override fun onStart() {
    super.onStart()

    initializePlayer()
    viewBinding.packOpenPlayerView.onResume()
    setMediaItemsIfNecessary()
  }

  override fun onStop() {
    super.onStop()

    viewBinding.packOpenPlayerView.onPause()
    releasePlayer()
  }

  private fun initializePlayer() {
    // Returns early so repeated calls keep the existing player.
    if (exoPlayer != null) return

    val exoPlayer = ExoPlayer.Builder(requireContext()).build()
    viewBinding.packOpenPlayerView.player = exoPlayer

    exoPlayer.addListener(playbackStateListener)
    exoPlayer.addListener(mediaItemTransitionListener)
    // Together with prepare, this makes playback start as soon as media items are set.
    exoPlayer.playWhenReady = true
    exoPlayer.prepare()

    this.exoPlayer = exoPlayer
  }

  private fun releasePlayer() {
    // Listeners are removed before release so the released player no longer calls back into the
    // fragment.
    exoPlayer?.run {
      removeListener(playbackStateListener)
      removeListener(mediaItemTransitionListener)
      release()
    }
    exoPlayer = null
  }

  override fun onApplyWindowInsets(view: View, maxInsets: Insets) {
    // Pads the content by the insets so the labels and indicator stay clear of the system bars.
    viewBinding.packOpenContent.setPadding(
        maxInsets.left, maxInsets.top, maxInsets.right, maxInsets.bottom)
  }
}
