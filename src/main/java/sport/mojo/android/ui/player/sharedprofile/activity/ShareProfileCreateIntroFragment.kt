/*
 * Shows the intro screen that comes before creating a shared profile or live stream for a kid. The
 * view binding exists only between onCreateView and onDestroyView, and onViewCreated relies on it.
 * The title and caption come from the navigation arguments, with isLiveStream choosing which pair
 * of strings is shown. The toolbar closes the host activity, and the button moves on to the create
 * screen.
 */
package sport.mojo.android.ui.player.sharedprofile.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentShareProfileCreateIntroBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ShareProfileCreateIntroFragment :
    Hilt_ShareProfileCreateIntroFragment() {
    /**
     * Non-null only while the view exists. It is set in onCreateView and cleared in onDestroyView.
     */
    private var _viewBinding: FragmentShareProfileCreateIntroBinding? = null
    /**
     * Throws a NullPointerException if it is read before onCreateView or after onDestroyView, for
     * example from a callback that fires late.
     */
    private val viewBinding get() = _viewBinding!!

    private val navArgs: ShareProfileCreateIntroFragmentArgs by navArgs()

    private val viewModel: ShareProfileCreateIntroViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentShareProfileCreateIntroBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so dropping the binding here stops it from holding on
        // to the destroyed view hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    /**
     * Values this screen gives to BaseFragment: its analytics screen and its navigation
     * destination id.
     */
    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.SharedProfileCreateIntro
    override val destinationId: Int
        get() = R.id.shareProfileCreateIntroFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Finishes the whole host activity instead of popping the navigation back stack.
        viewBinding.shareProfileCreateIntroToolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        // Both branches put kidName into the title's format string. Only the string resources
        // differ.
        if (navArgs.isLiveStream) {
            viewBinding.shareProfileCreateIntroTitleTextView.text =
                getString(
                    R.string.share_profile_create_intro_title_live_stream,
                    navArgs.kidName
                )
            viewBinding.shareProfileCreateIntroCaptionTextView.setText(
                R.string.share_profile_create_intro_caption_live_stream
            )
        } else {
            viewBinding.shareProfileCreateIntroTitleTextView.text =
                getString(
                    R.string.share_profile_create_intro_title_shared_profile,
                    navArgs.kidName
                )
            viewBinding.shareProfileCreateIntroCaptionTextView.setText(
                R.string.share_profile_create_intro_caption_shared_profile
            )
        }

        viewBinding.shareProfileCreateIntroButton.setOnClickListener {
            // Passes every incoming argument on unchanged, and the next screen starts from
            // defaultApiAccessSetting.
            safeNavigate(
                ShareProfileCreateIntroFragmentDirections.actionShareProfileCreateIntroFragmentToShareProfileCreateFragment(
                    courseId = navArgs.courseId,
                    kidId = navArgs.kidId,
                    kidName = navArgs.kidName,
                    isLiveStream = navArgs.isLiveStream,
                    defaultApiAccessSetting = navArgs.defaultApiAccessSetting
                )
            )
        }
    }
}
