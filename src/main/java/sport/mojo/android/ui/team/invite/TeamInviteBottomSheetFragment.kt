/*
 * Shows a bottom sheet with a rounded top image and two buttons. Invite logs the tap and opens the
 * team invite screen with default arguments. Decline logs the tap and closes the sheet. The view
 * binding exists only between onCreateView and onDestroyView, and every use of it sits in
 * onViewCreated, inside that window.
 */
package sport.mojo.android.ui.team.invite

import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.bottomsheet.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentTeamInviteBottomSheetBinding
import sport.mojo.android.util.DimensionUtils

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class TeamInviteBottomSheetFragment : Hilt_TeamInviteBottomSheetFragment() {
    override val destinationId get() = R.id.teamInviteBottomSheetFragment

    companion object {

        private const val IMAGE_CORNER_RADIUS_DP = 4
    }

    /**
     * This nullable backing field lets the view be released. The non-null accessor below throws
     * NullPointerException if it is read before onCreateView or after onDestroyView.
     */
    private var _viewBinding: FragmentTeamInviteBottomSheetBinding? = null
    private val viewBinding: FragmentTeamInviteBottomSheetBinding get() = _viewBinding!!

    override val screen: MojoAnalytics.Screen get() =
        MojoAnalytics.Screen.InviteBottomSheet

    @Suppress("unused")
    private val viewModel: TeamInviteBottomSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        _viewBinding = FragmentTeamInviteBottomSheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment instance, which can outlive its view, holds no
        // views from the destroyed hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Coil loads the local drawable in the background and crossfades it into the ImageView.
        // The corner radius comes from DimensionUtils.dpToPx applied to IMAGE_CORNER_RADIUS_DP,
        // converted to Float.
        viewBinding.teamInviteBottomSheetTopImage.also { imageView ->
            imageView.context.imageLoader.enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(R.drawable.team_invite_bottom_sheet)
                    .target(imageView)
                    .crossfade(true)
                    .transformations(RoundedCornersTransformation(
                        DimensionUtils.dpToPx(requireContext(), IMAGE_CORNER_RADIUS_DP)
                            .toFloat()
                    ))
                    .build()
            )
        }

        // The cast assumes the clicked view is a MaterialButton, and its current label becomes the
        // logged button name. Logging happens before navigation, which uses courseId -1 and
        // isOnboarding false.
        viewBinding.teamInviteBottomSheetInviteButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(
                    buttonName = (it as MaterialButton).text.toString(),
                    screen = screen
            )
            safeNavigate(
                TeamInviteBottomSheetFragmentDirections
                    .actionTeamInviteBottomSheetFragmentToTeamInviteFragment()
            )
        }

        viewBinding.teamInviteBottomSheetDeclineButton.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(
                    buttonName = (it as MaterialButton).text.toString(),
                    screen = screen
            )
            // dismiss runs only after the tap is recorded, so the event is logged even though the
            // sheet closes.
            dismiss()
        }
    }
}
