/*
 * Crossfades two views: one fades in from transparent while the other fades out, and the faded
 * view is then set GONE and made opaque again.
 */
package sport.mojo.android.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

object AnimationUtils {

    private const val DEFAULT_CROSSFADE_ANIMATION_DURATION_MS = 250L

    /**
     * Both animations start together and share one duration, 250 ms unless the caller passes
     * another.
     */
    fun crossfadeViews(
        showView: View,
        hideView: View,
        durationMs: Long = DEFAULT_CROSSFADE_ANIMATION_DURATION_MS
    ) {
        showView.apply {
            alpha = 0f
            visibility = View.VISIBLE
        }.animate()
            .alpha(1f)
            .setDuration(durationMs)
            .setListener(null)

        hideView.animate()
            .alpha(0f)
            .setDuration(durationMs)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    hideView.apply {
                        visibility = View.GONE
                        // Restoring alpha means a later plain VISIBLE shows the view opaque
                        // instead of invisible.
                        alpha = 1f
                    }
                }
            })
    }
}
