// Part of the backend stand-in (see BackendServer.kt): RevenueCat's API, which the served purchases SDK
// calls under /v1 of the host Purchases.proxyURL names: customer info, log-in, subscriber attributes,
// the product-to-entitlement mapping and the offerings (from "revenueCat" in backend/catalogue.json).
// Nothing is ever bought here: every customer has no entitlement, subscription or purchase.
package sport.mojo.backend

/** What RevenueCat knows of one app user id: when it was first seen and the attributes the app set. */
private class Subscriber(val id: String, val firstSeen: String) {
    val attributes = linkedMapOf<String, Any?>()
}

fun Router.revenueCatRoutes() {
    val subscribers = linkedMapOf<String, Subscriber>()

    fun subscriber(id: String) = subscribers.getOrPut(id) { Subscriber(id, fmt(s.now())) }

    /** Customer info as RevenueCat sends it: no entitlements, subscriptions or other purchases. */
    fun customerInfo(sub: Subscriber): J = mapOf(
        "request_date" to fmt(s.now()), "request_date_ms" to s.now().toInstant().toEpochMilli(),
        "subscriber" to mapOf(
            "original_app_user_id" to sub.id, "original_application_version" to null, "original_purchase_date" to null,
            "first_seen" to sub.firstSeen, "management_url" to null,
            "entitlements" to emptyMap<String, Any>(), "subscriptions" to emptyMap<String, Any>(),
            "non_subscriptions" to emptyMap<String, Any>(), "other_purchases" to emptyMap<String, Any>()
        )
    )

    route("GET", "v1/subscribers/{appUserId}", auth = false) { customerInfo(subscriber(p("appUserId"))) }

    // Log-in moves from the anonymous id to the app's user id; 201 when that user is new to RevenueCat.
    route("POST", "v1/subscribers/identify", auth = false) {
        val newId = body.req("new_app_user_id")
        val created = newId !in subscribers
        val reply = customerInfo(subscriber(newId))
        Reply(if (created) 201 else 200, json.toJson(reply).toByteArray(), "application/json; charset=utf-8")
    }

    route("POST", "v1/subscribers/{appUserId}/attributes", auth = false) {
        subscriber(p("appUserId")).attributes.putAll(body.obj("attributes")?.m ?: emptyMap())
        emptyMap<String, Any>()
    }

    route("GET", "v1/subscribers/{appUserId}/offerings", auth = false) {
        subscriber(p("appUserId"))
        s.cat.revenueCat
    }

    route("GET", "v1/product_entitlement_mapping", auth = false) {
        mapOf("product_entitlement_mapping" to emptyMap<String, Any>())
    }
}
