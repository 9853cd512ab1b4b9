/*
 * Shows a dialog holding a rounded logo image and two buttons, both of which just close it. The
 * view binding exists only between onCreateView and onDestroyView. onViewCreated loads the image,
 * wires the buttons and starts two observers on the view model. The observers are tied to
 * viewLifecycleOwner, so they stop before the binding is cleared. Error events open an error
 * dialog, and the loading flag drives the positive button's loading state.
 */
package sport.mojo.android.ui.announcement

import sport.mojo.android.ui.BaseDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentAnnouncementBinding
import sport.mojo.android.util.DimensionUtils

@AndroidEntryPoint(BaseDialogFragment::class)
class AnnouncementFragment : Hilt_AnnouncementFragment() {
    override val destinationId get() = R.id.announcementFragment
  private val viewModel: AnnouncementViewModel by viewModels()

  private var _viewBinding: FragmentAnnouncementBinding? = null
  /**
   * Non-null accessor that is valid only while the view exists; calling it before onCreateView or
   * after onDestroyView throws through the !! operator.
   */
  private val viewBinding get() = _viewBinding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _viewBinding = FragmentAnnouncementBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onDestroyView() {
    // The fragment can outlive its view, so dropping the binding here releases the old view
    // hierarchy.
    _viewBinding = null
    super.onDestroyView()
  }

  override val screen: MojoAnalytics.Screen get() = MojoAnalytics.Screen.Announcement

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewBinding.announcementTopImage.apply {
      // Coil's shared loader loads the drawable resource asynchronously into this ImageView,
      // crossfading it in and rounding the corners by IMAGE_CORNER_RADIUS_DP, converted to pixels.
      val imageLoader = Coil.imageLoader(context)
      val request = ImageRequest.Builder(context)
        .data(R.drawable.mojo_logo)
        .target(this)
        .crossfade(true)
        .transformations(RoundedCornersTransformation(DimensionUtils.dpToPx(requireContext(), IMAGE_CORNER_RADIUS_DP).toFloat()))
        .build()
      imageLoader.enqueue(request)
    }

    // Neither button returns a result; each simply closes the dialog.
    viewBinding.announcementPositiveButton.setOnClickListener {
      dismiss()
    }

    viewBinding.announcementNegativeButton.setOnClickListener {
      dismiss()
    }

    observeError()
    observeIsLoading()
  }

  private fun observeError() {
    viewModel.error.observe(viewLifecycleOwner) {
      // LiveData re-delivers its latest value to a new observer, for example after the view is
      // recreated, so showing the dialog depends on the event's own shouldHandleEvent check.
      if (it.shouldHandleEvent()) {
        showErrorDialog(it.value)
      }
    }
  }

  private fun observeIsLoading() {
    viewModel.isLoading.observe(viewLifecycleOwner) {
      viewBinding.announcementPositiveButton.setIsLoading(it)
    }
  }

  companion object {
    private const val IMAGE_CORNER_RADIUS_DP = 8
  }
}
