// Stand-in for the customer.io in-app messaging module (io.customer.messaginginapp): its settings.
package io.customer.messaginginapp

import io.customer.messaginginapp.type.InAppEventListener

class MessagingInAppModuleConfig private constructor(val eventListener: InAppEventListener?) {
    class Builder {
        private var eventListener: InAppEventListener? = null

        fun setEventListener(eventListener: InAppEventListener): Builder = apply { this.eventListener = eventListener }

        fun build(): MessagingInAppModuleConfig = MessagingInAppModuleConfig(eventListener)
    }
}
