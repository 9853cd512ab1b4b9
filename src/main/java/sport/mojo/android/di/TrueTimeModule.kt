/*
 * Supplies one application-wide TrueTime clock, which Dagger builds the first time it is injected.
 * The provider sets the library to return a time even before a network sync has succeeded and runs
 * the library's background work on the IO dispatcher. It also attaches a local listener that
 * writes only the start, failure and success of initialization to Timber. All callers share the
 * single instance, so whatever sync state it holds is seen by every one of them.
 */
package sport.mojo.android.di

import com.instacart.truetime.TrueTimeEventListener
import com.instacart.truetime.time.TrueTime
import com.instacart.truetime.time.TrueTimeImpl
import com.instacart.truetime.time.TrueTimeParameters

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.net.InetAddress
import java.util.Date

import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers

import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
class TrueTimeModule {

    @Provides
    @Singleton
    fun provideTrueTime(): TrueTime {

        // Logs initialization events to Timber and ignores all other events.
        class CustomTrueTimeEventListener : TrueTimeEventListener {
            override fun initialize(params: TrueTimeParameters) {
                Timber.d("TrueTime - Initializing.")
            }

            /**
             * Logged at error level with the exception attached, so its stack trace reaches the
             * planted Timber trees.
             */
            override fun initializeFailed(e: Exception) {
                Timber.e(e, "TrueTime - Initialization failed.")
            }

            override fun initializeSuccess(ntpResult: LongArray) {
                Timber.d("TrueTime - Initialization successful.")
            }

            override fun lastSntpRequestAttempt(ipHost: InetAddress) {}

            override fun nextInitializeIn(delayInMillis: Long) {}

            override fun resolvedNtpHostToIPs(
                ntpHost: String,
                ipList: List<InetAddress>
            ) {
            }

            override fun returningDeviceTime() {}

            override fun returningTrueTime(trueTime: Date) {}

            override fun sntpRequest(address: InetAddress) {}

            override fun sntpRequestFailed(e: Exception) {}

            override fun sntpRequestFailed(address: InetAddress, e: Exception) {}

            override fun sntpRequestSuccessful(address: InetAddress) {}

            override fun storingTrueTime(ntpResult: LongArray) {}

            override fun syncDispatcherException(t: Throwable) {}
        }

        // returnSafelyWhenUninitialized(true) lets the clock answer before initialization finishes
        // instead of failing. Dispatchers.IO keeps the blocking network requests off the main
        // thread.
        return TrueTimeImpl(
            TrueTimeParameters.Builder()
                .returnSafelyWhenUninitialized(true)
                .buildParams(),
            Dispatchers.IO,
            CustomTrueTimeEventListener()
        )
    }
}
