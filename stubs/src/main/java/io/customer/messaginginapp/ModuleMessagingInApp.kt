// Stand-in for the customer.io in-app messaging module (io.customer.messaginginapp). In-app
// messages come from customer.io's message service, which can't be reached here, so no message is
// ever shown and the configured listener is never called.
package io.customer.messaginginapp

import io.customer.sdk.module.CustomerIOModule

class ModuleMessagingInApp(val moduleConfig: MessagingInAppModuleConfig) : CustomerIOModule {
    override val moduleName: String = "MessagingInApp"

    override fun initialize() = Unit
}
