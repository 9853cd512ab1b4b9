package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A media object, which consists of a URL and a title for logging and analytics.
 * */
@Parcelize
@JsonClass(generateAdapter = true)
data class MediaDto(
        /** The media URL. */
        @Json(name = "url")
        val url: String,
        /** The media analytics series name. */
        @Json(name = "analyticsSeries")
        val analyticsSeries: String,
        /** The media analytics title. */
        @Json(name = "analyticsTitle")
        val analyticsTitle: String
) : Parcelable
