/*
 * Sends a CameraX focus-and-metering request and suspends until it completes, then only logs the
 * outcome: success at debug level, an unsuccessful focus at error level and cancellation at
 * warning level.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.concurrent.futures.await
import timber.log.Timber

suspend fun runTapToFocus(
    camera: Camera,
    meteringAction: FocusMeteringAction
) {
    val result: FocusMeteringResult
    try {
        result = camera.cameraControl
            .startFocusAndMetering(meteringAction)
            .await()
        if (result.isFocusSuccessful) {
            Timber.d("Tap-to-focus successful")
        } else {
            Timber.e("Tap-to-focus failed.")
        }
    } catch (e: CameraControl.OperationCanceledException) {
        Timber.w("Tap-to-focus failed.", e)
    }
}
