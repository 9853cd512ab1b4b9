// Stand-in for the customer.io in-app messaging module (io.customer.messaginginapp.type): one
// in-app message.
package io.customer.messaginginapp.type

data class InAppMessage(
    val messageId: String,
    val deliveryId: String?,
    val queueId: String?,
)
