package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Request body for processing a purchase.
 *
 * @property type The type of the purchase the client is reporting.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProcessPurchaseRequest(
    @Json(name = "type") val type: PurchaseType,
) : Parcelable
