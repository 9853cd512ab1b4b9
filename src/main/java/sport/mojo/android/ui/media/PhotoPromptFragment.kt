/*
 * Lets a subclass obtain a photo from either the camera or the system image picker and receive it
 * as a Uri through onPhotoChoice. showPhotoPrompt offers both sources. The camera path runs
 * checkCameraPermission, which may show a rationale dialog or request the permission, before
 * launchCamera starts TakePicture. Both result callbacks wait in launchWhenResumed, so
 * onPhotoChoice runs only while the fragment is resumed. The camera image's Uri is read back from
 * LaunchCameraViewModel through getLatestCameraFileUri rather than taken from the camera result.
 */
package sport.mojo.android.ui.media

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.util.DialogUtils
import sport.mojo.android.util.error.ErrorUtils

/**
 * Hilt generates Hilt_PhotoPromptFragment as a subclass of BaseFragment, which gives concrete
 * subclasses field injection such as errorUtils.
 */
@AndroidEntryPoint(BaseFragment::class)
abstract class PhotoPromptFragment : Hilt_PhotoPromptFragment() {

    @Inject
    lateinit var errorUtils: ErrorUtils

    /**
     * The view model is scoped to this fragment, so it outlives the camera activity and
     * configuration changes between launching the camera and receiving its result.
     */
    private val launchCameraViewModel by viewModels<LaunchCameraViewModel>()

    /**
     * Three cases: an existing grant goes straight to the camera, a rationale case explains first,
     * and otherwise the system permission request is launched.
     */
    fun checkCameraPermission() {
        when {
            // Has permission.
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                launchCamera()
            }
            // Should show rationale.
            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {

                // The negative button only dismisses the dialog, and the request is made only if
                // the user confirms.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.photo_prompt_request_permission_rationale_dialog_camera_title)
                    .setMessage(R.string.photo_prompt_request_permission_rationale_dialog_camera_message)
                    .setNegativeButton(R.string.photo_prompt_request_permission_rationale_dialog_camera_negative) { _, _ -> }
                    .setPositiveButton(R.string.photo_prompt_request_permission_rationale_dialog_camera_positive) { _, _ ->
                        requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                    .show()
            }
            // Request permission.
            else -> {
                requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Launchers are registered in property initializers because registerForActivityResult must be
     * called before the fragment is created.
     */
    private val requestCameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        lifecycleScope.launchWhenResumed {
            when {
                isGranted -> {
                    launchCamera()
                }
                // Rationale still being available after a denial means the system can ask again
                // later, so nothing is done. When there is no rationale, the denial is treated as
                // permanent.
                shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                    // ignore
                }
                else -> {
                    // Denied without rationale: send the user to the permission settings
                    safeNavigate(
                        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(
                            Manifest.permission.CAMERA
                        )
                    )
                }
            }
        }
    }

    fun launchCamera() {
        val options = ActivityOptionsCompat.makeCustomAnimation(
            requireContext(),
            R.anim.slide_in_bottom,
            R.anim.no_animation_with_duration
        )
        // createCameraFile supplies the Uri that the camera app writes the picture into.
        takePictureActivityResultLauncher.launch(
            launchCameraViewModel.createCameraFile(requireContext()),
            options
        )
    }

    private val takePictureActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success)
                lifecycleScope.launchWhenResumed {
                    launchCameraViewModel.getLatestCameraFileUri(requireContext())
                        ?.let { uri ->
                            onPhotoChoice(uri)
                        }
                }
        }

    fun launchPicker() {

        pickVisualMediaActivityResultLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
            ActivityOptionsCompat.makeCustomAnimation(
                requireContext(),
                R.anim.slide_in_bottom,
                R.anim.no_animation_with_duration
            )
        )
    }

    private val pickVisualMediaActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null)
                lifecycleScope.launchWhenResumed {
                    onPhotoChoice(uri)
                }
        }

    fun showPhotoPrompt() {
        DialogUtils.showOptionsDialog(
            requireContext(),
            getString(R.string.photo_prompt_dialog_title),
            null,
            dialogOptions = mutableListOf<DialogUtils.DialogOption>().apply {
                // Choosing the camera option goes through the permission check rather than calling
                // launchCamera directly.
                add(DialogUtils.DialogOption(
                    title = (getString(R.string.photo_prompt_dialog_option_camera)),
                    onClick = { checkCameraPermission() }))
                add(DialogUtils.DialogOption(
                    title = (getString(R.string.photo_prompt_dialog_option_picker)),
                    onClick = { launchPicker() }))
            }
        )
    }

    /**
     * Receives the content Uri of the taken or picked image, called only while the fragment is
     * resumed.
     */
    protected abstract fun onPhotoChoice(fileUri: Uri)
}
