// Stand-in for the customer.io SDK (io.customer.sdk.module): an add-on module, set up when the SDK
// is built.
package io.customer.sdk.module

interface CustomerIOModule {
    val moduleName: String

    fun initialize()
}
