/*
 * Shows the image at the navigation argument's URI in a crop view where the user can rotate it,
 * reset the crop or replace the image, and on confirm hands the cropped bitmap to the view model
 * for upload. The photo type argument picks the crop shape: a 1:1 oval for a user profile, a free
 * rectangle for a player card. View model LiveData drive the error dialog, the progress indicator
 * and the final step, which publishes the uploaded URI as a fragment result and navigates up. A
 * back interceptor asks before the user leaves, and it is cleared before each navigateUp the
 * fragment starts itself.
 */
package sport.mojo.android.ui.media

import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentPhotoConfirmBinding

@AndroidEntryPoint(PhotoPromptFragment::class)
class PhotoConfirmFragment : Hilt_PhotoConfirmFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the viewBinding getter throws if
     * used outside that window.
     */
    private var _viewBinding: FragmentPhotoConfirmBinding? = null
    private val viewBinding: FragmentPhotoConfirmBinding
        get() = _viewBinding!!

    private val navArgs: PhotoConfirmFragmentArgs by navArgs()

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.ConfirmPhoto

    private val viewModel: PhotoConfirmViewModel by viewModels()

    enum class PhotoType {
        PlayerCard, UserProfile
    }

    override val destinationId: Int
        get() = R.id.photoConfirmFragment

    override fun onApplyWindowInsets(
        view: View,
        maxInsets: Insets
    ) {
        viewBinding.photoConfirmContent.setPadding(
            maxInsets.left,
            maxInsets.top,
            maxInsets.right,
            maxInsets.bottom
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentPhotoConfirmBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding before super lets the destroyed view hierarchy be collected while
        // the fragment lives on.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Ask for confirmation before leaving the screen
        setBackUpInterceptor {
            // The lambda always returns true after showing the dialog, so leaving is decided only
            // by the dialog's buttons.
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.photo_confirm_back_up_dialog_message)
                .setNegativeButton(R.string.photo_confirm_back_up_dialog_discard) { _, _ ->
                    setBackUpInterceptor(null)
                    // The interceptor is removed first so this navigateUp does not open the same
                    // dialog again.
                    navigateUp()
                }
                .setPositiveButton(R.string.photo_confirm_back_up_dialog_stay_here) { _, _ ->
                    // Stay on this screen
                }
                .show()
            return@setBackUpInterceptor true
        }

        viewBinding.photoConfirmToolbar.setNavigationOnClickListener {
            navigateUp()
        }
        viewBinding.photoConfirmResetButton.setOnClickListener {
            viewBinding.photoConfirmCropImageView.resetCropRect()
        }
        viewBinding.photoConfirmRotateButton.setOnClickListener {
            viewBinding.photoConfirmCropImageView.rotateImage(IMAGE_ROTATION_DEGREES)
        }
        viewBinding.photoConfirmPickerButton.setOnClickListener { launchPicker() }
        viewBinding.photoConfirmCameraButton.setOnClickListener { checkCameraPermission() }
        viewBinding.photoConfirmConfirmButton.setOnClickListener {
            // RESIZE_INSIDE only scales down and keeps the aspect ratio, so a 6000x3000 crop
            // becomes 4096x2048 while a 1000x800 crop stays as it is; the !! throws if the view
            // returns null.
            val croppedImage = viewBinding.photoConfirmCropImageView.getCroppedImage(
                4096,
                4096,
                CropImageView.RequestSizeOptions.RESIZE_INSIDE
            )!!
            viewModel.upload(croppedImage)
        }

        // The cast throws if the argument is not a PhotoType.
        val photoType = navArgs.photoType as PhotoType

        // Only the oval shape keeps a fixed aspect ratio
        val isShapeOval: Boolean
        // The when is exhaustive over PhotoType, so isShapeOval is definitely assigned in every
        // branch.
        val cropShape = when (photoType) {
            PhotoType.UserProfile -> {
                isShapeOval = true
                CropImageView.CropShape.OVAL
            }

            PhotoType.PlayerCard -> {
                isShapeOval = false
                CropImageView.CropShape.RECTANGLE
            }
        }

        // The 1:1 ratio applies only when fixAspectRatio is true, so a PlayerCard crop can take
        // any ratio; the built-in gallery and camera sources are off because this screen has its
        // own picker and camera buttons.
        viewBinding.photoConfirmCropImageView.setImageCropOptions(
            CropImageOptions(
                imageSourceIncludeGallery = false,
                imageSourceIncludeCamera = false,
                cropShape = cropShape,
                showCropLabel = true,
                autoZoomEnabled = true,
                multiTouchEnabled = false,
                initialCropWindowPaddingRatio = INITIAL_CROP_WINDOW_PADDING_RATIO,
                fixAspectRatio = isShapeOval,
                aspectRatioX = CROP_ASPECT_RATIO_X,
                aspectRatioY = CROP_ASPECT_RATIO_Y,
                cropperLabelTextSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    CROP_LABEL_TEXT_SIZE_SP,
                    Resources.getSystem().displayMetrics
                ),
                cropperLabelTextColor = ContextCompat.getColor(requireContext(), R.color.mojo_white),
                cropperLabelText = getString(R.string.photo_confirm_drag)
            )
        )

        // Loads asynchronously after the options are set, so the first crop window is laid out
        // with the chosen shape and padding.
        viewBinding.photoConfirmCropImageView.setImageUriAsync(navArgs.uri)

        observeError()
        observeIsUploadingImage()
        observeSuccessfullyUploadedImage()
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, so the light status bar text comes back after any screen that
        // changed it.
        setIsSystemStatusBarLightText(true)
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // shouldHandleEvent lets each error show only once, even when a new view lifecycle
                // re-observes the same value.
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsUploadingImage() {
        viewModel.isUploadingImage.observe(viewLifecycleOwner) { isUploadingImage ->
            if (isUploadingImage) {
                viewBinding.photoConfirmProgressIndicator.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so the indicator takes no layout space while idle.
                viewBinding.photoConfirmProgressIndicator.visibility = View.GONE
            }
        }
    }

    private fun observeSuccessfullyUploadedImage() {
        viewModel.successfullyUploadedImage.observe(viewLifecycleOwner) { takenPhotoUri ->
            setFragmentResult(
                REQUEST_KEY_PHOTO_CONFIRM,
                bundleOf(BUNDLE_KEY_RESULT to takenPhotoUri)
            )
            // Clears the interceptor so leaving after a successful upload skips the discard
            // dialog.
            setBackUpInterceptor(null)
            navigateUp()
        }
    }

    override fun onPhotoChoice(uri: Uri) {
        // Replaces the image in place with the same crop options; the crop window is laid out
        // again for the new image.
        viewBinding.photoConfirmCropImageView.setImageUriAsync(uri)
    }

    companion object {

        /**
         * Callers listen under this key and read the uploaded URI from BUNDLE_KEY_RESULT.
         */
        const val REQUEST_KEY_PHOTO_CONFIRM = "request_key_photo_confirm"
        const val BUNDLE_KEY_RESULT = "bundle_key_result"

        private const val IMAGE_ROTATION_DEGREES = 90

        private const val CROP_ASPECT_RATIO_X = 1
        private const val CROP_ASPECT_RATIO_Y = 1

        private const val CROP_LABEL_TEXT_SIZE_SP = 12f

        /**
         * The crop window starts 10 percent in from the image edges.
         */
        private const val INITIAL_CROP_WINDOW_PADDING_RATIO = 0.1f
    }
}
