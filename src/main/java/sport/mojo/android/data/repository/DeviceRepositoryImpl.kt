/*
 * Sends the push token to the device service and logs the outcome, reporting nothing back to the
 * caller.
 */
package sport.mojo.android.data.repository

import sport.mojo.android.api.model.DeviceOpenRequest
import sport.mojo.android.api.service.DeviceService
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils

import timber.log.Timber

class DeviceRepositoryImpl(
    signOutManager: SignOutManager,
    private val errorUtils: ErrorUtils,
    private val deviceService: DeviceService
) : BaseRepository(signOutManager), DeviceRepository {

    override suspend fun clear() {
        // no state to clear
    }

    /**
     * Failures never reach the caller: an unsuccessful response is turned into an error object and
     * logged, and any exception thrown inside the try, including from the request itself, is
     * caught and logged.
     */
    override suspend fun registerPushToken(token: String) {
        try {
            val response = deviceService.deviceOpenAsync(DeviceOpenRequest(token))
            if (response.isSuccessful) {
                // Assumes a successful response carries a body; a null body throws here and lands
                // in the catch below.
                Timber.d("Successfully registered Firebase Cloud Messaging token with MOJO server. Session ID: ${response.body()!!.sessionId}")
            } else {
                val e = errorUtils.createMojoError(response)
                Timber.e("Error registering Firebase Cloud Messaging token with MOJO server: $e")
            }
        } catch (e: Exception) {
            errorUtils.createMojoError(e)
            Timber.e(e, "Error registering Firebase Cloud Messaging token with MOJO server:")
        }
    }
}
