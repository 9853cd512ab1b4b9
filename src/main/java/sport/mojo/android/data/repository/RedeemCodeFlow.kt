/*
 * Redeems a subscription code for one course, emitting InProgress before the service call and then
 * exactly one Success with the response body or one Error from the repository's error parser.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.RedeemCodeRequest
import sport.mojo.android.api.model.RedeemCodeResponseDto
import sport.mojo.android.data.DataResult
import timber.log.Timber

internal suspend fun FlowCollector<DataResult<RedeemCodeResponseDto>>.redeemCodeFlow(
    code: String,
    courseId: Long,
    repository: UserRepositoryImpl
) {
    emit(DataResult.InProgress)

    val request = RedeemCodeRequest(code, courseId)
    val response = repository.userService.redeemSubscriptionCode(request)

    if (response.isSuccessful) {
        Timber.d("Successfully redeemed club code.")
        emit(DataResult.Success(response.body()!!))
    } else {
        // Any non-success status is turned into an error value built from the raw error body.
        val error = repository.errorParser.parseError(response.errorBody())
        Timber.e("Error redeeming club code: $error")
        emit(DataResult.Error(error))
    }
}
