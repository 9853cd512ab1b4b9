/*
 * Configures the Sendbird chat UI kit at app startup through AndroidX App Startup and ties the
 * chat connection to the app's sign-in state. The create method first sets global UI kit options
 * (logging, quote replies, mentions off, image compression, channel creation parameters). It then
 * fetches the user repository, error reporting and sign-out manager from a Hilt entry point,
 * initializes the kit and registers a sign-out listener. Once initialization succeeds, the kit
 * connects only if the user is signed in, then registers the push token. On sign-out, push tokens
 * are unregistered before the kit disconnects, and failures are logged with Timber and passed to
 * errorUtils.
 */
package sport.mojo.android.initializer

import android.content.Context

import androidx.startup.Initializer

import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.user.User
import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter
import com.sendbird.uikit.consts.ReplyType
import com.sendbird.uikit.interfaces.CustomParamsHandler
import com.sendbird.uikit.interfaces.UserInfo
import com.sendbird.uikit.model.UserMentionConfig
import com.sendbird.uikit.model.configurations.UIKitConfig

import dagger.hilt.EntryPoints

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.di.InitializerEntryPoint
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.error.ErrorUtils

import timber.log.Timber

class SendbirdInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Set the Sendbird log level to warning:
        SendbirdUIKit.setLogLevel(SendbirdUIKit.LogLevel.WARN)

        // Set chat reply quotes by default:
        UIKitConfig
            .getGroupChannelConfig()
            .replyType = ReplyType.QUOTE_REPLY

        // Disable mentions by default:
        UIKitConfig
            .getGroupChannelConfig()
            .enableMention = false

        // Configure mention settings:
        SendbirdUIKit.setMentionConfig(
            UserMentionConfig
                .Builder()
                .setMaxMentionCount(MAX_MENTION_COUNT)
                .setMaxSuggestionCount(MAX_SUGGESTION_COUNT)
                .build(),
        )

        // Enable image compression:
        SendbirdUIKit.setUseImageCompression(true)
        // Compression is switched on in the line above, so this quality value is applied to images
        // the kit compresses before upload.
        SendbirdUIKit.setCompressQuality(IMAGE_COMPRESS_QUALITY)

        // Configure custom parameter handler:
        SendbirdUIKit.setCustomParamsHandler(
            object : CustomParamsHandler {
                // Runs before the kit creates any group channel. With distinct set to true,
                // creating a channel with the same member set returns the existing channel instead
                // of adding a new one.
                override fun onBeforeCreateGroupChannel(groupChannelCreateParams: GroupChannelCreateParams) {
                    super.onBeforeCreateGroupChannel(groupChannelCreateParams)
                    groupChannelCreateParams.setDistinct(true) // 1:1 or Grouped channel
                    groupChannelCreateParams.setName("") // Channel name
                    groupChannelCreateParams.setCoverUrl("") // Channel cover
                    groupChannelCreateParams.setOperators(listOf()) // List of operators
                    groupChannelCreateParams.setOperatorUserIds(listOf()) // List of operators by user IDs
                }

                // Passes message parameters through unchanged, so messages use the kit's defaults.
                override fun onBeforeSendUserMessage(userMessageCreateParams: UserMessageCreateParams) {
                    super.onBeforeSendUserMessage(userMessageCreateParams)
                }
            })

        // App Startup initializers are not injected by Hilt, so dependencies are looked up from
        // the application-level component through this entry point.
        val entryPoint = EntryPoints.get(context.applicationContext, InitializerEntryPoint::class.java)
        val userRepository = entryPoint.userRepository
        val errorUtils = entryPoint.errorUtils

        // Initialize Sendbird with application ID and user information:
        SendbirdUIKit.init(
            object : SendbirdUIKitAdapter {
                override fun getAppId(): String {
                    return "YOUR_SENDBIRD_APP_ID"
                }

                override fun getAccessToken(): String {
                    return ""
                }

                // Define user information:
                override fun getUserInfo(): UserInfo {
                    return object : UserInfo {
                        override fun getUserId(): String {
                            // Blocks the calling thread until the repository's id flow emits its
                            // first value. A null id makes the non-null assertion throw a
                            // NullPointerException.
                            return runBlocking { userRepository.getId().first()!! }
                        }

                        override fun getNickname(): String? {
                            return null
                        }

                        override fun getProfileUrl(): String? {
                            return null
                        }
                    }
                }

                // Define Sendbird initialization handler:
                override fun getInitResultHandler(): InitResultHandler {
                    return object : InitResultHandler {
                        override fun onInitSucceed() {
                            Timber.d("Successfully initialized Sendbird.")
                            // isSignedIn is a suspend call, so it is bridged with runBlocking
                            // inside this synchronous callback. When the user is signed out, the
                            // kit stays initialized but unconnected.
                            val isSignedIn = runBlocking { userRepository.isSignedIn() }
                            if (isSignedIn) {
                                // Connects as the user from getUserInfo. The push token is
                                // registered only after a successful connection, because
                                // registration targets the current Sendbird user.
                                SendbirdUIKit.connect { user: User?, e: SendbirdException? ->
                                    if (e == null) {
                                        Timber.d("Successfully connected to Sendbird - User: $user")
                                        ChatUtils.registerPushTokenForCurrentUser(errorUtils)
                                    } else {
                                        Timber.e(e, "Error connecting to Sendbird:")
                                        errorUtils.createMojoError(e)
                                    }
                                }
                            }
                        }

                        override fun onInitFailed(e: SendbirdException) {
                            Timber.e(e, "Error initializing Sendbird:")
                            // Initialization failure is only logged and reported. No connect
                            // attempt follows, so chat stays unavailable until the app restarts.
                            errorUtils.createMojoError(e)
                        }

                        override fun onMigrationStarted() {
                            Timber.d("Sendbird migration started.")
                        }
                    }
                }
            },
            context,
        )

        entryPoint.signOutManager.addListener(
            object : SignOutManager.SignOutListener {
                // Suspends sign-out until both Sendbird callbacks have run. The continuation is
                // resumed once, from the disconnect callback, so the caller waits for the
                // disconnect to finish.
                override suspend fun clearUserData() {
                    Timber.d("Unregistering token with Sendbird and disconnecting.")
                    return suspendCoroutine { continuation ->
                        SendbirdChat.unregisterPushTokenAll { e: SendbirdException? ->
                            if (e == null) {
                                Timber.d("Successfully unregistered all Firebase Cloud Messaging tokens with Sendbird.")
                            } else {
                                Timber.e(e, "Error unregistering all Firebase Cloud Messaging tokens with Sendbird:")
                                errorUtils.createMojoError(e)
                            }
                            // Disconnect runs whether or not unregistering succeeded, so a failed
                            // token removal still ends the session.
                            SendbirdUIKit.disconnect {
                                Timber.d("Successfully disconnected from Sendbird.")
                                continuation.resume(Unit)
                            }
                        }
                    }
                }

                // Nothing remains to do here; all cleanup happens in clearUserData.
                override fun onSignOutComplete() {}
            },
        )
    }

    /**
     * Ensures TimberInitializer runs first, so the Timber calls in create and in the callbacks
     * have a logger in place.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return listOf(TimberInitializer::class.java)
    }

    companion object {
        /**
         * Caps how many users one message may mention. It takes effect only if mentions are turned
         * back on, since they are disabled in create.
         */
        private const val MAX_MENTION_COUNT = 10
        private const val MAX_SUGGESTION_COUNT = 10
        /**
         * Sendbird compression quality, on a 0 to 100 scale where lower values give smaller files.
         */
        private const val IMAGE_COMPRESS_QUALITY = 70
    }
}
