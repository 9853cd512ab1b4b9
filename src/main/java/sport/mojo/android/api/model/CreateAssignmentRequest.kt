package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only name must be present in JSON. The other fields default to null when absent. Parcelize lets
 * the request be passed in a Bundle.
 */
@JsonClass(generateAdapter = true)
@Parcelize
/**
 * @param [name] The non-null name of the assignment
 * @param [inclusionMode] Optional inclusion mode of the assignment.
 * @param [futureIncludedEventTypes] Optional list of future event types to which this assignment will be applied.
 */
data class CreateAssignmentRequest(
    @Json(name = "name")
    val name: String,
    @Json(name = "inclusionMode")
    val inclusionMode: AssignmentCreateInclusionMode? = null,
    @Json(name = "futureIncludedEventTypes")
    val futureIncludedEventTypes: List<EventType>? = null
) : Parcelable
