/*
 * Suspending contract for registering a push token, returning no result.
 */
package sport.mojo.android.data.repository

interface DeviceRepository {
    suspend fun registerPushToken(token: String)
}
