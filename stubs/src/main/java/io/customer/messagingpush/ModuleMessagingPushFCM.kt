// Stand-in for the customer.io FCM push module (io.customer.messagingpush). Its work happens when
// a push arrives (CustomerIOFirebaseMessagingService.onMessageReceived); set-up needs nothing.
package io.customer.messagingpush

import io.customer.sdk.module.CustomerIOModule

class ModuleMessagingPushFCM : CustomerIOModule {
    override val moduleName: String = "MessagingPushFCM"

    override fun initialize() = Unit
}
