/*
 * Creates temporary files for camera captures and gives out FileProvider content URIs for them. It
 * also keeps a separately supplied URI for a second capture flow. Each setter stores its value in
 * a field and registers a saved-state provider under its own key. Each getter reads the field
 * first, then falls back to the bundle restored into the SavedStateHandle after the process is
 * recreated. A getter returns null if its setter never ran in this or an earlier instance.
 */
package sport.mojo.android.ui.media

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

@HiltViewModel
class LaunchCameraViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Lost when the ViewModel is recreated, so the getter falls back to the saved path.
     */
    private var latestCameraFile: File? = null

    @SuppressLint("RestrictedApi")
    fun createCameraFile(context: Context, suffix: String? = CAMERA_FILE_SUFFIX): Uri {
        // A null suffix makes the file end in ".tmp"; a video capture passes [VIDEO_FILE_SUFFIX] so
        // its MIME type can be found from the name.
        val cameraFile = File.createTempFile(CAMERA_FILE_PREFIX, suffix)

        // The provider is called only when state is saved, so it captures this file's absolute
        // path as a string in a bundle.
        savedStateHandle.setSavedStateProvider(SAVED_STATE_HANDLE_KEY_LATEST_CAMERA_FILE) {
            bundleOf(BUNDLE_KEY_PATH to cameraFile.absolutePath)
        }
        latestCameraFile = cameraFile
        // Callers get a content URI here, while getLatestCameraFileUri returns a plain file URI
        // for the same file.
        return getFileProviderUriForFile(context, cameraFile)
    }

    /** May only be called after [createCameraFile] */
    fun getLatestCameraFileUri(context: Context): Uri? = latestCameraFile?.toUri() ?: savedStateHandle
        .get<Bundle>(SAVED_STATE_HANDLE_KEY_LATEST_CAMERA_FILE)
        ?.getString(BUNDLE_KEY_PATH)
        ?.let { File(it).toUri() }

    /**
     * The authority must match a FileProvider declared in the manifest whose paths cover the file,
     * or getUriForFile throws.
     */
    private fun getFileProviderUriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "sport.mojo.android.fileprovider", file)

    private var latestSendbirdCameraFileUri: Uri? = null

    fun setSendbirdCameraFileUri(uri: Uri) {
        // The Uri goes into the bundle as a Parcelable and is read back with getParcelable.
        savedStateHandle.setSavedStateProvider(SAVED_STATE_HANDLE_KEY_LATEST_SENDBIRD_CAMERA_FILE_URI) {
            bundleOf(BUNDLE_KEY_URI to uri)
        }
        latestSendbirdCameraFileUri = uri
    }

    /** May only be called after [setSendbirdCameraFileUri] */
    fun getLatestSendbirdCameraFileUri(): Uri? = latestSendbirdCameraFileUri ?: savedStateHandle
        .get<Bundle>(SAVED_STATE_HANDLE_KEY_LATEST_SENDBIRD_CAMERA_FILE_URI)
        ?.getParcelable<Uri>(BUNDLE_KEY_URI)

    companion object {
        private const val CAMERA_FILE_PREFIX = "camera_result_"
        private val CAMERA_FILE_SUFFIX = null
        // Public so video captures can pass it to createCameraFile.
        const val VIDEO_FILE_SUFFIX = ".mp4"

        private const val BUNDLE_KEY_URI = "uri"
        private const val BUNDLE_KEY_PATH = "path"

        private const val SAVED_STATE_HANDLE_KEY_LATEST_CAMERA_FILE = "latest_camera_file"
        private const val SAVED_STATE_HANDLE_KEY_LATEST_SENDBIRD_CAMERA_FILE_URI = "latest_sendbird_camera_file_uri"
    }
}
