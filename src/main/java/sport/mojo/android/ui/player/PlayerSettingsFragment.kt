/*
 * Shows a player's settings screen: a header with avatar, name and player info, plus an optional
 * shared-profile section. The fragment takes ids and permission flags from its navigation
 * arguments, passes user actions and incoming fragment results to PlayerSettingsViewModel, and
 * draws whatever the view model's LiveData streams emit. Results from the edit-profile and
 * shared-profile-settings screens arrive through listeners registered in onCreate. When the player
 * home or student profile screens are further back in the stack, the fragment sends those results
 * on under its own request keys. The view binding is only usable between onCreateView and
 * onDestroyView.
 */
package sport.mojo.android.ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.KidDto
import sport.mojo.android.api.model.LiteKidPlayerInfoDto
import sport.mojo.android.api.model.SharedProfileLinkDto
import sport.mojo.android.api.model.StudentProfileDto
import sport.mojo.android.databinding.FragmentPlayerSettingsBinding
import sport.mojo.android.extensions.isDestinationInBackStack
import sport.mojo.android.extensions.model.fullName
import sport.mojo.android.extensions.model.setUpTextView
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.extensions.setLiteKid
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.util.ShareUtils
import sport.mojo.android.util.error.MojoError

@AndroidEntryPoint(BaseFragment::class)
class PlayerSettingsFragment :
    Hilt_PlayerSettingsFragment() {

    /**
     * Keys for the results this fragment sends back through setFragmentResult: the two REQUEST_KEY
     * values name the results, and the BUNDLE_KEY values name the entries inside them.
     */
    companion object {
        const val BUNDLE_KEY_KID = "bundle_key_kid"
        const val BUNDLE_KEY_KID_ID = "bundle_key_kid_id"
        const val BUNDLE_KEY_STUDENT_PROFILE = "bundle_key_student_profile"
        const val BUNDLE_KEY_SHARED_PROFILE_LINK = "bundle_key_shared_profile_link"
        const val REQUEST_KEY_PLAYER_SETTINGS_EDIT_STUDENT_PROFILE = "request_key_player_settings_edit_student_profile"
        const val REQUEST_KEY_PLAYER_SETTINGS_SHARED_PROFILE_SETTINGS = "request_key_player_settings_shared_profile_settings"
    }

    private val viewModel by viewModels<PlayerSettingsViewModel>()

    private val navArgs by navArgs<PlayerSettingsFragmentArgs>()

    /**
     * Non-null only from onCreateView until onDestroyView, so reading viewBinding outside that
     * window throws; every observer below is tied to viewLifecycleOwner, which keeps its callbacks
     * inside that window.
     */
    private var _viewBinding: FragmentPlayerSettingsBinding? = null
    private val viewBinding get() = _viewBinding!!

    override val screen = MojoAnalytics.Screen.PlayerSettings

    override val destinationId: Int
        get() = R.id.playerSettingsFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentPlayerSettingsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Clearing the binding before super drops the references to the old view hierarchy while the
     * fragment instance itself may stay in the back stack.
     */
    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    /**
     * The result listeners are registered here, not in onViewCreated, so each fragment instance
     * registers them once and they follow the fragment's lifecycle rather than the view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result from the edit-profile screen; the student profile and the kid are each optional,
        // and each one that is present is applied to the view model on its own.
        setFragmentResultListener("request_key_edit_student_profile") { _, bundle ->
            val studentProfile: StudentProfileDto? = bundle.getParcelable(BUNDLE_KEY_STUDENT_PROFILE)
            studentProfile?.let {
                viewModel.updateWithStudentProfile(it)
            }

            val kid: KidDto? = bundle.getParcelable(BUNDLE_KEY_KID)
            kid?.let {
                viewModel.updateWithKid(kid)
            }

            // Pass the edit on to the screens further back in the stack
            if (
                findNavController().isDestinationInBackStack(R.id.playerHomeFragment) ||
                findNavController().isDestinationInBackStack(R.id.studentProfileFragment)
            ) {
                // Sent only if one of the two destinations is in the back stack; the bundle can
                // hold null for the profile or the kid when the incoming result lacked it.
                setFragmentResult(
                    REQUEST_KEY_PLAYER_SETTINGS_EDIT_STUDENT_PROFILE,
                    bundleOf(
                        BUNDLE_KEY_STUDENT_PROFILE to studentProfile,
                        BUNDLE_KEY_KID to kid
                    )
                )
            }
        }

        // A missing entry reads as null, and that null is passed to the view model unchanged
        // rather than filtered out here.
        setFragmentResultListener("request_key_shared_profile_settings") { _, bundle ->
            val sharedProfileLink: SharedProfileLinkDto? = bundle.getParcelable("bundle_key_shared_profile_settings")
            viewModel.setSharedProfileLink(sharedProfileLink)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.playerSettingsToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        // This flag decides, on each view creation, whether the whole shared-profile section is
        // shown; when it is false, none of the section's click listeners are set.
        if (navArgs.canViewSharedProfileSettings) {
            viewBinding.playerSettingsSharedProfileSectionContainer.visibility = View.VISIBLE
            viewBinding.playerSettingsSharedProfileSettingsContainer.setOnClickListener {
                // Course id, kid id and given name come from the navigation arguments, not from
                // the view model's latest player info.
                safeNavigate(
                    PlayerSettingsFragmentDirections.actionPlayerSettingsFragmentToSharedProfileSettingsFragment(navArgs.courseId, navArgs.liteKidPlayerInfo.kid.id, navArgs.liteKidPlayerInfo.kid.givenName)
                )
            }
            viewBinding.playerSettingsExternalSharedProfileSettingsContainer.setOnClickListener {
                safeNavigate(
                    PlayerSettingsFragmentDirections.actionPlayerSettingsFragmentToExternalSharedProfileSettingsFragment(navArgs.liteKidPlayerInfo.kid.id)
                )
            }
            // Opens the post with a fixed id for the current course; the negative button of the
            // no-link dialog below opens the same destination.
            viewBinding.playerSettingsSharedProfileSettingsEducationActionButton.setOnClickListener {
                safeNavigate(
                    NavGraphMainDirections.actionGlobalPostFragment("2SEciW6b41aR1LCzQsE8lB", navArgs.courseId)
                )
            }
            // Records the tap, then asks the view model for the link; the fragment reacts through
            // the navigateToDialog and isLoadingSharedProfileLink observers, not through a return
            // value.
            viewBinding.playerSettingsSharedProfileSettingsActionButton.setOnClickListener {
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.SharePlayerProfileTapped(screen.screenName, navArgs.liteKidPlayerInfo.kid.id, navArgs.courseId),
                    screen
                )
                viewModel.fetchSharedProfileLink()
            }
        } else {
            viewBinding.playerSettingsSharedProfileSectionContainer.visibility = View.GONE
        }

        // These observers are added on every view creation and tied to viewLifecycleOwner, so they
        // are removed with the view, and a recreated view receives the latest values again.
        observeError()
        observeLiteKidPlayerInfo()
        observeSharedProfileLink()
        observeIsLoadingSharedProfileLink()
        observeNavigateToDialog()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { error: DataEvent<MojoError> ->
            if (error.shouldHandleEvent()) {
                // Only an event for which shouldHandleEvent returns true opens the error dialog.
                showErrorDialog(error.value)
            }
        }
    }

    private fun observeSharedProfileLink() {
        // Every emission updates the label: null shows the "off" text and any link shows the "on"
        // text.
        viewModel.sharedProfileLink.observe(viewLifecycleOwner) { sharedProfileLink: SharedProfileLinkDto? ->
            viewBinding.playerSettingsSharedProfileSettingsValueTextView.setText(
                if (sharedProfileLink == null) {
                    R.string.player_settings_shared_profile_settings_value_off
                } else {
                    R.string.player_settings_shared_profile_settings_value_on
                }
            )

            // Each emission, including null and the latest value re-delivered to a recreated view,
            // is sent to player home with the kid id from the navigation arguments, but only while
            // player home is in the back stack.
            if (findNavController().isDestinationInBackStack(R.id.playerHomeFragment)) {
                setFragmentResult(
                    REQUEST_KEY_PLAYER_SETTINGS_SHARED_PROFILE_SETTINGS,
                    bundleOf(
                        BUNDLE_KEY_KID_ID to navArgs.liteKidPlayerInfo.kid.id,
                        BUNDLE_KEY_SHARED_PROFILE_LINK to sharedProfileLink
                    )
                )
            }
        }
    }

    private fun observeIsLoadingSharedProfileLink() {
        viewModel.isLoadingSharedProfileLink.observe(viewLifecycleOwner) { isLoading: Boolean ->
            viewBinding.playerSettingsSharedProfileSettingsActionButton.setIsLoading(isLoading)
        }
    }

    private fun observeNavigateToDialog() {
        // A null link opens a three-button dialog, and a non-null link opens sharing through
        // ShareUtils; both paths run only when shouldHandleEvent returns true.
        viewModel.navigateToDialog.observe(viewLifecycleOwner) { sharedProfileLink: DataEvent<SharedProfileLinkDto?> ->
            if (sharedProfileLink.shouldHandleEvent()) {
                val value = sharedProfileLink.value
                if (value == null) {
                    // Each button records its own tap. The negative button opens the fixed post,
                    // the positive button opens shared profile settings, and the neutral button
                    // only records the tap and closes the dialog.
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.player_settings_no_shared_profile_dialog_title)
                        .setMessage(R.string.player_settings_no_shared_profile_dialog_message)
                        .setNegativeButton(R.string.player_settings_no_shared_profile_dialog_negative) { _, _ ->
                            mojoAnalytics.recordButtonTappedEvent(R.string.player_settings_no_shared_profile_dialog_negative, screen)
                            safeNavigate(
                                NavGraphMainDirections.actionGlobalPostFragment("2SEciW6b41aR1LCzQsE8lB", navArgs.courseId)
                            )
                        }
                        .setPositiveButton(R.string.player_settings_no_shared_profile_dialog_positive) { _, _ ->
                            mojoAnalytics.recordButtonTappedEvent(R.string.player_settings_no_shared_profile_dialog_positive, screen)
                            safeNavigate(
                                PlayerSettingsFragmentDirections.actionPlayerSettingsFragmentToSharedProfileSettingsFragment(navArgs.courseId, navArgs.liteKidPlayerInfo.kid.id, navArgs.liteKidPlayerInfo.kid.givenName)
                            )
                        }
                        .setNeutralButton(R.string.player_settings_no_shared_profile_dialog_neutral) { _, _ ->
                            mojoAnalytics.recordButtonTappedEvent(R.string.player_settings_no_shared_profile_dialog_neutral, screen)
                        }
                        .show()
                } else {
                    // Kid id and given name come from the view model's current player info, which
                    // must already hold a value here, rather than from the navigation arguments.
                    ShareUtils.shareProfile(
                        requireContext(),
                        viewModel.liteKidPlayerInfo.value!!.kid.id,
                        viewModel.liteKidPlayerInfo.value!!.kid.givenName,
                        value,
                        false,
                        mojoAnalytics,
                        screen
                    )
                }
            }
        }
    }

    private fun observeLiteKidPlayerInfo() {
        // Each emission rebinds both the header and the section texts from the same
        // LiteKidPlayerInfoDto.
        viewModel.liteKidPlayerInfo.observe(viewLifecycleOwner) { liteKidPlayerInfo: LiteKidPlayerInfoDto ->
            bindHeader(liteKidPlayerInfo)
            bindSharedProfileSettings(liteKidPlayerInfo)
        }
    }

    private fun bindHeader(liteKidPlayerInfo: LiteKidPlayerInfoDto) {
        // The avatar is given canUpdateKid and the info text is given canUpdateCourseProfile, so
        // each one reflects its own permission.
        viewBinding.playerSettingsPlayerHeader.playerHeaderAvatarView.setLiteKid(liteKidPlayerInfo.kid, navArgs.canUpdateKid)
        viewBinding.playerSettingsPlayerHeader.playerHeaderNameTextView.text = liteKidPlayerInfo.kid.fullName
        liteKidPlayerInfo.playerInfo.setUpTextView(viewBinding.playerSettingsPlayerHeader.playerHeaderPlayerInfoTextView, navArgs.canUpdateCourseProfile)

        // The header is editable if either permission holds; the edit screen then receives both
        // flags unchanged.
        if (navArgs.canUpdateKid || navArgs.canUpdateCourseProfile) {
            // One listener is shared by the card and the avatar. It captures the liteKidPlayerInfo
            // of this emission, so a tap opens the edit screen with the kid and player info last
            // bound.
            val listener: (View) -> Unit = {
                safeNavigate(
                    PlayerSettingsFragmentDirections.actionPlayerSettingsFragmentToEditStudentProfileFragment(
                        navArgs.courseId,
                        liteKidPlayerInfo.kid,
                        liteKidPlayerInfo.playerInfo,
                        navArgs.canUpdateKid,
                        navArgs.canUpdateCourseProfile
                    )
                )
            }

            viewBinding.playerSettingsPlayerHeader.playerHeaderIconImageView.setImageResource(R.drawable.ic_edit_rounded_0_400_0_24)
            viewBinding.playerSettingsPlayerHeader.playerHeaderCardView.setOnClickListener(listener)
            viewBinding.playerSettingsPlayerHeader.playerHeaderAvatarView.setOnClickListener(listener)
        } else {
            // Clears the edit icon and both click listeners, leaving the header without an edit
            // affordance when neither permission holds.
            viewBinding.playerSettingsPlayerHeader.playerHeaderIconImageView.setImageDrawable(null)
            viewBinding.playerSettingsPlayerHeader.playerHeaderCardView.setOnClickListener(null)
            viewBinding.playerSettingsPlayerHeader.playerHeaderAvatarView.setOnClickListener(null)
        }
    }

    private fun bindSharedProfileSettings(liteKidPlayerInfo: LiteKidPlayerInfoDto) {
        // Each of these string resources takes the kid's given name as its format argument, so all
        // three texts change with each emission.
        viewBinding.playerSettingsSharedProfileSectionTitleTextView.text = getString(R.string.player_settings_shared_profile_section_title, liteKidPlayerInfo.kid.givenName)
        viewBinding.playerSettingsSharedProfileSettingsActionButton.text = getString(R.string.player_settings_shared_profile_settings_action, liteKidPlayerInfo.kid.givenName)
        viewBinding.playerSettingsExternalSharedProfileSettingsEducationTextView.text = getString(R.string.player_settings_external_shared_profile_settings_education, liteKidPlayerInfo.kid.givenName)
    }
}
