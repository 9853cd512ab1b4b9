// Stand-in for the customer.io SDK (io.customer.sdk.data.model): the data center a workspace is in.
package io.customer.sdk.data.model

enum class Region(val code: String) {
    US("us"),
    EU("eu"),
}
