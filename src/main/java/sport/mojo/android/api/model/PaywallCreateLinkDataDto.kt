/*
 * Pairs a default ApiAccessSetting with an AlertDto. Both properties are non-null, Moshi maps them
 * from JSON, and Parcelize lets the pair travel between Android components.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PaywallCreateLinkDataDto(
    @Json(name = "defaultApiAccessSetting")
    val defaultApiAccessSetting: ApiAccessSetting,

    @Json(name = "didNotSubscribeAlert")
    val didNotSubscribeAlert: AlertDto
) : Parcelable
