/*
 * Shows a form for creating a shared-profile link for the kid given in the navigation arguments,
 * where the user picks an access setting and code before asking the view model to create the link.
 * Edits in the access-setting view reach the view model through a listener, and the view model's
 * live data is pushed back into that view, so the view model holds the state. Pressing the button
 * turns on visual validation and only calls the view model when the view reports valid input. A
 * success event hands the link to the hosting ShareProfileActivity, which shows the share sheet.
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
import sport.mojo.android.api.model.ApiAccessSetting
import sport.mojo.android.databinding.FragmentShareProfileCreateBinding
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.view.SharedProfileAccessSettingView

@AndroidEntryPoint(BaseFragment::class)
class ShareProfileCreateFragment : Hilt_ShareProfileCreateFragment() {
    private var _viewBinding: FragmentShareProfileCreateBinding? = null
    /**
     * Non-null accessor that only works between onCreateView and onDestroyView; any use outside
     * that window throws.
     */
    private val viewBinding get() = _viewBinding!!

    private val viewModel by viewModels<ShareProfileCreateViewModel>()
    private val navArgs by navArgs<ShareProfileCreateFragmentArgs>()

    /**
     * Forwards each edit to the view model, whose observers below then write the value back into
     * the same view.
     */
    private val apiAccessSettingListener =
        object : SharedProfileAccessSettingView.Listener {
            override fun onApiAccessSettingChanged(accessSetting: ApiAccessSetting) {
                viewModel.setApiAccessSetting(accessSetting)
            }

            override fun onAccessCodeChanged(accessCode: String?) {
                viewModel.setAccessCode(accessCode)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentShareProfileCreateBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment no longer holds the destroyed view hierarchy, for example while
        // it sits on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen get(): MojoAnalytics.Screen {
        return MojoAnalytics.Screen.SharedProfileCreate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.shareProfileCreateToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        viewBinding.shareProfileCreateTitleTextView.text = getString(
            R.string.share_profile_create_title,
            navArgs.kidName
        )

        // The same button creates the link in both modes; only its label changes with the
        // isLiveStream argument.
        if (navArgs.isLiveStream) {
            viewBinding.shareProfileCreateButton.setTextResource(
                R.string.share_profile_create_action_live_stream
            )
        } else {
            viewBinding.shareProfileCreateButton.setTextResource(
                R.string.share_profile_create_action_shared_profile
            )
        }

        viewBinding.shareProfileCreateSharedProfileAccessSettingView.setListener(
            apiAccessSettingListener
        )

        viewBinding.shareProfileCreateButton.setOnClickListener {
            onCreateClicked()
        }

        observeError()
        observeApiAccessSetting()
        observeAccessCode()
        observeIsCreatingShareProfileLink()
        observeSuccessfullyCreatedShareProfileLink()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) {
            // Acts only when shouldHandleEvent returns true, so whether a dialog appears depends
            // on that wrapper's check, not on every emission.
            if (it!!.shouldHandleEvent()) {
                val error = it.value
                showErrorDialog(error = error)
            }
        }
    }

    private fun observeApiAccessSetting() {
        viewModel.apiAccessSetting.observe(viewLifecycleOwner) {
            viewBinding.shareProfileCreateSharedProfileAccessSettingView.setApiAccessSetting(
                apiAccessSetting = it!!
            )
        }
    }

    private fun observeAccessCode() {
        viewModel.accessCode.observe(viewLifecycleOwner) {
            viewBinding.shareProfileCreateSharedProfileAccessSettingView.setAccessCode(
                accessCode = it
            )
        }
    }

    private fun observeIsCreatingShareProfileLink() {
        viewModel.isCreatingSharedProfileLink.observe(viewLifecycleOwner) { isCreating ->
            viewBinding.shareProfileCreateButton.setIsLoading(isCreating!!)
            // While a request runs, the button shows loading and the access-setting view is
            // disabled, so the input can't change mid-request.
            val isEnabled = !isCreating
            viewBinding.shareProfileCreateSharedProfileAccessSettingView.setEnabled(isEnabled)
        }
    }

    private fun observeSuccessfullyCreatedShareProfileLink() {
        viewModel.successfullyCreatedSharedProfileLink.observe(viewLifecycleOwner) {
            if (it!!.shouldHandleEvent()) {
                val sharedProfileLink = it.value
                // The cast throws if this fragment is hosted by any other activity type.
                val activity = requireActivity() as ShareProfileActivity
                activity.showShareSheet(
                    screen = screen,
                    kidId = navArgs.kidId,
                    kidName = navArgs.kidName,
                    isLiveStream = navArgs.isLiveStream,
                    sharedProfileLink = sharedProfileLink
                )
            }
        }
    }

    private fun onCreateClicked() {
        // Turned on before checking, so an invalid form shows its errors on the first press. It is
        // never turned off again here.
        setIsVisualValidationEnabled(isEnabled = true)
        if (isValid()) {
            // The keyboard is hidden and the request sent only when the access-setting view
            // reports valid input; otherwise the press just shows the errors.
            KeyboardUtils.hideKeyboard(requireView())
            viewModel.createSharedProfileLink()
        }
    }

    private fun setIsVisualValidationEnabled(isEnabled: Boolean) {
        viewBinding.shareProfileCreateSharedProfileAccessSettingView.setIsVisualValidationEnabled(
            isEnabled = isEnabled
        )
    }

    private fun isValid(): Boolean {
        return viewBinding.shareProfileCreateSharedProfileAccessSettingView.isValid()
    }

    override val destinationId get(): Int {
        return R.id.shareProfileCreateFragment
    }
}
