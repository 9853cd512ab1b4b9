/*
 * Holds an invitee's name, phone number and email for a roster contact. Each of these may be
 * missing from the JSON and then defaults to null.
 */
package sport.mojo.android.api.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RosterContact(
    @Json(name = "inviteeName") val inviteeName: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "email") val email: String? = null
) : Parcelable
