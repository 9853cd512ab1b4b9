/*
 * Holds one flow behavior for Moshi JSON and Parcelable transfer: a required FlowBehaviorType plus
 * four optional payload objects, each null when absent from the JSON.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling, so each payload DTO type must itself be a type Parcelize can
 * write.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FlowBehaviorDto(
    @Json(name = "type") val type: FlowBehaviorType,
    @Json(name = "shareSheetData") val shareSheetData: ShareSheetDataDto? = null,
    @Json(name = "createLinkData") val createLinkData: CreateLinkDataDto? = null,
    @Json(name = "paywallShareSheetData") val paywallShareSheetData: PaywallShareSheetDataDto? = null,
    @Json(name = "paywallCreateLinkData") val paywallCreateLinkData: PaywallCreateLinkDataDto? = null
) : Parcelable
