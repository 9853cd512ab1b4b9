/*
 * Parcelable attendance summary for one event, read from JSON through a generated adapter. Only
 * needResponseForSelfUser may be absent, in which case it defaults to null; the other four
 * properties must be present.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AttendanceSummaryDto(
      @Json(name = "eventId")
      val eventId: Long,
      @Json(name = "needResponseForSelf")
      val needResponseForSelf: Boolean,
      @Json(name = "needResponseForKids")
      val needResponseForKids: List<LiteKidDto>,
      @Json(name = "counts")
      val counts: AttendanceSummaryCountsDto,
      @Json(name = "needResponseForSelfUser")
      val needResponseForSelfUser: LiteUserDto? = null,
    ) : Parcelable
