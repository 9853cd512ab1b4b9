/*
 * Describes a product record with its attached prices, read from and written to JSON by Moshi's
 * generated adapter and passed between Android components through Parcelize's generated Parcel
 * code. The created and updated timestamps become OffsetDateTime values, which Moshi can only
 * handle with a custom adapter added to its builder.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so a JSON object that lacks any key still
 * decodes and callers must null-check each field. The backticks let the keyword name object match
 * its JSON key, and the prices list parcels only because StripePriceDto is itself Parcelable.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class StripeProductDto(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "object")
    val `object`: String? = null,
    @Json(name = "active")
    val active: Boolean? = null,
    @Json(name = "attributes")
    val attributes: List<String>? = null,
    @Json(name = "caption")
    val caption: String? = null,
    @Json(name = "created")
    val created: OffsetDateTime? = null,
    @Json(name = "deactivateOn")
    val deactivateOn: List<String>? = null,
    @Json(name = "deleted")
    val deleted: Boolean? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "images")
    val images: List<String>? = null,
    @Json(name = "livemode")
    val livemode: Boolean? = null,
    @Json(name = "metadata")
    val metadata: Map<String, String>? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "shippable")
    val shippable: Boolean? = null,
    @Json(name = "statementDescriptor")
    val statementDescriptor: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "unitLabel")
    val unitLabel: String? = null,
    @Json(name = "updated")
    val updated: OffsetDateTime? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "prices")
    val prices: List<StripePriceDto>? = null
) : Parcelable
