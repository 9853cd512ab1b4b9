/*
 * Takes an image, either as a Bitmap or as a raw InputStream, and reads it into bytes on the IO
 * dispatcher. It rejects the image if it is over the pixel or byte limits, and otherwise uploads
 * it in two stages. First it asks a repository chosen by photoType for an upload URL, then it
 * sends the bytes to that URL through MediaRepository. Both public upload overloads run in
 * viewModelScope and end in the private suspend upload. Progress, errors and the final token or
 * URL reach the UI through three LiveData fields.
 */
package sport.mojo.android.ui.media

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayOutputStream
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sport.mojo.android.R
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.MediaRepository
import sport.mojo.android.data.repository.PlayerCardRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.ImageUtils
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.util.error.MojoError

class PhotoConfirmViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val errorUtils: ErrorUtils,
    private val mediaRepository: MediaRepository,
    private val playerCardRepository: PlayerCardRepository,
    private val userRepository: UserRepository
): ViewModel() {

    /**
     * Navigation arguments restored from saved state; the private upload reads photoType, kidId
     * and courseId from here, where -1 means no id.
     */
    private val args: PhotoConfirmFragmentArgs =
        PhotoConfirmFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Each error is wrapped in a DataEvent so observers can handle it once. Validation failures
     * set it directly with value, while repository failures use postValue.
     */
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> =
        _error.asImmutableLiveData()

    /**
     * Set to true when an upload starts and back to false on any validation or repository error.
     * Success does not reset it; successfullyUploadedImage signals completion instead.
     */
    private val _isUploadingImage = MutableLiveData<Boolean>()
    val isUploadingImage: LiveData<Boolean> =
        _isUploadingImage.asImmutableLiveData()

    /**
     * Receives the upload token for player cards or the result URL for profile photos, depending
     * on photoType.
     */
    private val _successfullyUploadedImage = MutableLiveData<String>()
    val successfullyUploadedImage: LiveData<String> =
        _successfullyUploadedImage.asImmutableLiveData()

    /**
     * Checks the bitmap's pixel size before the encoded byte count, so a 5000x3000 bitmap reports
     * the dimensions error (5000 > 4096) even if its PNG bytes also exceed the limit.
     */
    fun upload(bitmap: Bitmap) {
        viewModelScope.launch {
            _isUploadingImage.value = true

            // The PNG bytes produced here are what gets size-checked and uploaded, so the mime
            // type sent is always image/png.
            val byteArray = withContext(Dispatchers.IO) {
                val stream: ByteArrayOutputStream = ByteArrayOutputStream()
                // PNG is lossless, so Android ignores the quality argument for this format.
                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    BITMAP_COMPRESSION_QUALITY,
                    stream
                )
                return@withContext stream.toByteArray()
            }

            // Ensure that the image we're attempting to upload isn't too large.
            if (bitmap.width > MAX_ALLOWABLE_WIDTH_PX ||
                bitmap.height > MAX_ALLOWABLE_HEIGHT_PX
            ) {
                _error.value = DataEvent(
                    errorUtils.createMojoError(R.string.photo_confirm_error_image_dimensions_too_large)
                )
                _isUploadingImage.value = false
                return@launch
            } else if (byteArray.size > MAX_ALLOWABLE_SIZE_BYTES) {
                _error.value = DataEvent(
                    errorUtils.createMojoError(R.string.photo_confirm_error_image_file_size_too_large)
                )
                _isUploadingImage.value = false
                return@launch
            }

            upload(byteArray, BITMAP_COMPRESSION_MIME_TYPE)
        }
    }

    /**
     * Reads the whole stream into memory on IO and uploads those bytes unchanged. The width,
     * height and mime type come from the options ImageUtils returns for them.
     */
    fun upload(inputStream: InputStream) {
        viewModelScope.launch {
            _isUploadingImage.value = true
            val byteArray = withContext(Dispatchers.IO) {
                return@withContext inputStream.readBytes()
            }

            // Ensure that the image we're attempting to upload isn't too large.
            val decodedBitmapOptions = ImageUtils.getDecodedBitmapOptions(
                byteArray = byteArray
            )
            // The decoded mime type is forwarded as is, unlike the bitmap path, which always
            // uploads PNG.
            val mimeType = decodedBitmapOptions.outMimeType

            val width = decodedBitmapOptions.outWidth
            val height = decodedBitmapOptions.outHeight
            // Same order as the bitmap path. A 3000x2000 image of 16,000,000 bytes passes this
            // check but then fails 16,000,000 > 15,000,000.
            if (width > MAX_ALLOWABLE_WIDTH_PX || height > MAX_ALLOWABLE_HEIGHT_PX) {
                _error.value = DataEvent(
                    errorUtils.createMojoError(R.string.photo_confirm_error_image_dimensions_too_large)
                )
                _isUploadingImage.value = false
                return@launch
            } else if (byteArray.size > MAX_ALLOWABLE_SIZE_BYTES) {
                _error.value = DataEvent(
                    errorUtils.createMojoError(R.string.photo_confirm_error_image_file_size_too_large)
                )
                _isUploadingImage.value = false
                return@launch
            }

            upload(byteArray, mimeType)
        }
    }

    /**
     * Handles each stage's results the same way. InProgress from the URL request sets the loading
     * flag. Error from either stage clears the flag and posts the error. Success of the URL
     * request starts the byte upload to the returned URL.
     */
    private suspend fun upload(byteArray: ByteArray, mimeType: String) {
        // The argument is cast to PhotoType so the when can match its two cases.
        when (args.photoType as PhotoConfirmFragment.PhotoType) {
            PhotoConfirmFragment.PhotoType.PlayerCard -> {
                // A courseId of -1 is passed to the repository as null.
                val courseId: Long? = if (args.courseId == -1L) {
                    null
                } else {
                    args.courseId
                }

                // collect suspends until the flow completes. The byte upload is collected inside
                // this outer collect, so it finishes before any later emission of the URL request
                // is handled.
                playerCardRepository.createImageUploadUrl(
                    kidId = args.kidId,
                    mimeType = mimeType,
                    courseId = courseId
                ).collect { mediaUploadResponse ->
                    if (mediaUploadResponse == DataResult.InProgress) {
                        _isUploadingImage.value = true
                    } else if (mediaUploadResponse is DataResult.Success) {
                        val value = mediaUploadResponse.value

                        // Now that we have a URL for the user to upload their photo to,
                        // upload it!
                        mediaRepository.upload(
                            mimeType = mimeType,
                            url = value.uploadUrl,
                            byteArray = byteArray
                        ).collect {
                            if (it == DataResult.InProgress) {
                                // Do nothing. If we're still in progress, we should already know
                                // thanks to the above call.
                            } else if (it is DataResult.Success) {
                                // For player cards the uploadToken from the URL response is
                                // published, not the URL.
                                _successfullyUploadedImage.value = value.uploadToken
                            } else if (it is DataResult.Error) {
                                _isUploadingImage.value = false

                                // postValue delivers later on the main thread, so observers see
                                // the loading flag cleared before the error arrives.
                                _error.postValue(
                                    DataEvent(it.error)
                                )
                            }
                        }
                    } else if (mediaUploadResponse is DataResult.Error) {
                        _isUploadingImage.value = false
                        _error.postValue(
                            DataEvent(mediaUploadResponse.error)
                        )
                    }
                }
            }

            PhotoConfirmFragment.PhotoType.UserProfile -> {
                // A kidId of -1 is passed to the repository as null.
                val kidId: Long? = if (args.kidId == -1L) {
                    null
                } else {
                    args.kidId
                }

                userRepository.createProfileImageUploadUrl(
                    mimeType = mimeType,
                    kidId = kidId
                ).collect { mediaUploadResponse ->
                    if (mediaUploadResponse == DataResult.InProgress) {
                        _isUploadingImage.value = true
                    } else if (mediaUploadResponse is DataResult.Success) {

                        val value = mediaUploadResponse.value

                        mediaRepository.upload(
                            mimeType = mimeType,
                            url = value.uploadUrl,
                            byteArray = byteArray
                        ).collect {
                            if (it == DataResult.InProgress) {
                                // Do nothing. If we're still in progress, we should already know
                                // thanks to the above call.
                            } else if (it is DataResult.Success) {
                                // For profile photos the resultUrl from the URL response is
                                // published instead of a token.
                                _successfullyUploadedImage.value = value.resultUrl
                            } else if (it is DataResult.Error) {
                                _isUploadingImage.value = false

                                _error.postValue(
                                    DataEvent(it.error)
                                )
                            }
                        }
                    } else if (mediaUploadResponse is DataResult.Error) {
                        _isUploadingImage.value = false
                        _error.postValue(
                            DataEvent(mediaUploadResponse.error)
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The width and height limits are public; the byte limit is a decimal 15,000,000 and
         * private.
         */
        const val MAX_ALLOWABLE_WIDTH_PX = 4096
        const val MAX_ALLOWABLE_HEIGHT_PX = 4096

        private const val MAX_ALLOWABLE_SIZE_BYTES = 15_000_000

        private const val BITMAP_COMPRESSION_MIME_TYPE = "image/png"
        private const val BITMAP_COMPRESSION_QUALITY = 100
    }
}
