/*
 * Holds a user account with optional access and refresh tokens, readable from JSON through Moshi
 * and passable between Android components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UserTokenDto(
    @Json(name = "user")
    val user: UserAccountDto,
    @Json(name = "accessToken")
    val accessToken: TokenDto? = null,
    @Json(name = "refreshToken")
    val refreshToken: TokenDto? = null,
) : Parcelable
