/*
 * Turns user play and pause requests on an ExoPlayer into three callbacks, and rewinds to the
 * start, paused, once playback ends. Both behaviours read the assignable player field, so it
 * should be set before events arrive.
 */
package sport.mojo.android.ui.media

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

class ExoPlayerUserInteractionListener(private val callbacks: Callbacks) : Player.Listener {
    var exoPlayer: ExoPlayer? = null

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            exoPlayer?.let {
                it.seekTo(0)
                it.playWhenReady = false
            }
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)

        // Only user requests are reported, which filters out play-state changes the player makes
        // for other reasons.
        if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
            // Playing from position 0 counts as a first play, including a replay after the rewind
            // on end.
            if (playWhenReady && exoPlayer?.currentPosition == 0L) {
                callbacks.onUserPlayedMedia()
            } else if (playWhenReady) {
                callbacks.onUserUnpausedMedia()
            } else if (exoPlayer?.currentPosition != 0L) {
                callbacks.onUserPausedMedia()
            }
        }
    }

    interface Callbacks {
        fun onUserPlayedMedia()
        fun onUserPausedMedia()
        fun onUserUnpausedMedia()
    }
}
