/*
 * Sets up the Customer.io SDK at app startup through Jetpack App Startup, taking analytics, user
 * and sign-out dependencies from a Hilt entry point. The SDK is built with FCM push and with
 * in-app messaging, whose lifecycle callbacks become MojoAnalytics events keyed by message id.
 * After the build it waits for the stored user id to either identify the profile or clear it. It
 * then registers a sign-out listener that clears the identity.
 */
package sport.mojo.android.initializer

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import io.customer.messaginginapp.MessagingInAppModuleConfig
import io.customer.messaginginapp.ModuleMessagingInApp
import io.customer.messaginginapp.type.InAppEventListener
import io.customer.messaginginapp.type.InAppMessage
import io.customer.messagingpush.ModuleMessagingPushFCM
import io.customer.sdk.CustomerIO
import io.customer.sdk.data.model.Region
import io.customer.sdk.util.CioLogLevel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.di.InitializerEntryPoint
import sport.mojo.android.http.authentication.SignOutManager

class CustomerIoInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // App Startup creates initializers, not Hilt, so dependencies come from the entry point on
        // the application context.
        val initEntryPoint = EntryPoints.get(
            context.applicationContext,
            InitializerEntryPoint::class.java
        )
        val mojoAnalytics = initEntryPoint.mojoAnalytics
        // App Startup passes the application context to create, which is what the cast to
        // Application relies on.
        CustomerIO.Builder(
            siteId = "YOUR_CUSTOMER_IO_SITE_ID",
            apiKey = "YOUR_CUSTOMER_IO_API_KEY",
            appContext = context as Application
        ).apply {
            addCustomerIOModule(
                ModuleMessagingInApp(
                    MessagingInAppModuleConfig.Builder()
                        .setEventListener(object : InAppEventListener {
                            override fun errorWithMessage(message: InAppMessage) {
                                mojoAnalytics.recordEvent(
                                    MojoAnalytics.Event.CustomerIoInAppMessageError(messageId = message.messageId)
                                )
                            }

                            override fun messageActionTaken(
                                message: InAppMessage,
                                actionValue: String,
                                actionName: String
                            ) {
                                mojoAnalytics.recordEvent(
                                    MojoAnalytics.Event.CustomerIoInAppMessageActionTaken(
                                        messageId = message.messageId,
                                        actionValue = actionValue,
                                        actionName = actionName
                                    )
                                )
                            }

                            override fun messageDismissed(message: InAppMessage) {
                                mojoAnalytics.recordEvent(
                                    MojoAnalytics.Event.CustomerIoInAppMessageDismissed(messageId = message.messageId)
                                )
                            }

                            override fun messageShown(message: InAppMessage) {
                                mojoAnalytics.recordEvent(
                                    MojoAnalytics.Event.CustomerIoInAppMessageShown(messageId = message.messageId)
                                )
                            }
                        })
                        .build()
                )
            )
            addCustomerIOModule(ModuleMessagingPushFCM())
            // With automatic tracking off, the SDK does not record screen views by itself.
            autoTrackScreenViews(false)
            setRegion(Region.US)
            setLogLevel(CioLogLevel.ERROR)
        }.build()

        // If previous user data exists, identify user in Customer.io
        val userRepository = initEntryPoint.userRepository
        // runBlocking holds the calling thread until the id flow emits. A null id means no stored
        // user and falls through the Elvis to clearIdentify, so no profile from an earlier session
        // stays identified.
        runBlocking { userRepository.getId().first() }?.let { id ->
            CustomerIO.instance().identify(id)
        } ?: CustomerIO.instance().clearIdentify()

        // Only clearUserData does work: when sign-out clears user data, the Customer.io identity
        // is dropped.
        initEntryPoint.signOutManager.addListener(
            object : SignOutManager.SignOutListener {
                override fun onSignOutComplete() {
                }

                override suspend fun clearUserData() {
                    CustomerIO.instance().clearIdentify()
                }
            }
        )
    }

    /**
     * Listing TimberInitializer makes App Startup run it before this initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(TimberInitializer::class.java)
}
