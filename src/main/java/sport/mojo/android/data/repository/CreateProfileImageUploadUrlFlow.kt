/*
 * Asks the user service for a profile image upload URL for the given MIME type and optional kid
 * ID. It emits InProgress, then either Success carrying the whole response DTO or Error parsed
 * from the failed response.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.CreateProfileImageUploadUrlRequest
import sport.mojo.android.api.model.CreateProfileImageUploadUrlResponseDto
import sport.mojo.android.data.DataResult
import timber.log.Timber

/**
 * kidId may be null and is copied into the request as given, with no check here.
 */
private class CreateProfileImageUploadUrlFlow(
  private val mimeType: String,
  private val kidId: Long?,
  private val repository: UserRepositoryImpl
) {
  suspend operator fun invoke(collector: FlowCollector<DataResult<CreateProfileImageUploadUrlResponseDto>>) {
    // Emit in progress
    collector.emit(DataResult.InProgress)

    // Format request
    val request = CreateProfileImageUploadUrlRequest(
        mimeType = mimeType,
        kidId = kidId
    )

    // Attempt to create URL
    val response = repository.userService.createProfileImageUploadUrlAsync(request)
    // Unlike the claim flow, success triggers no analytics event or token handling here; the
    // response body is emitted unchanged.
    if (response.isSuccessful) {
      Timber.d("Successfully created profile image upload URL.")

      // Parse response
      val responseDto = response.body()!!

      // Emit success
      collector.emit(DataResult.Success(responseDto))
    } else {
      // Parse error
      val mojoError = repository.errorUtils.createMojoError(response)

      Timber.e("Error creating profile image upload URL: $mojoError")

      // Emit error
      collector.emit(DataResult.Error(mojoError))
    }
  }
}
