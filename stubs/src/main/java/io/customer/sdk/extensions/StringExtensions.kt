// Stand-in for the customer.io SDK (io.customer.sdk.extensions): string helpers.
package io.customer.sdk.extensions

/** The string itself, or null when it is empty or only whitespace. */
fun String.takeIfNotBlank(): String? = takeIf { it.isNotBlank() }
