/*
 * Shows a course member's profile as an Epoxy list and turns capability taps into an analytics
 * record plus an action. Depending on the capability, the action is a direct view-model call, a
 * confirmation dialog that calls the view model on confirm, navigation, a new Sendbird chat, or an
 * email or dialer intent. The view model holds the shared state: its LiveData streams feed the
 * member and the loading flags into the controller, and one-shot events drive error dialogs and
 * the navigation after removals. Observers are registered in onViewCreated against the view
 * lifecycle, and the binding exists only between onCreateView and onDestroyView.
 */
package sport.mojo.android.ui.team.roster.profile.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.uikit.SendbirdUIKit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.api.model.UserCourseMemberCapability
import sport.mojo.android.databinding.FragmentUserCourseMemberProfileBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.team.roster.profile.user.epoxy.controller.UserCourseMemberProfileEpoxyController
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.ContactUtils
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

/**
 * With the Hilt Gradle plugin, the generated Hilt_UserCourseMemberProfileFragment superclass
 * extends BaseFragment, which is where mojoAnalytics, navigateUp, safeNavigate and showErrorDialog
 * come from.
 */
@AndroidEntryPoint(BaseFragment::class)
class UserCourseMemberProfileFragment : Hilt_UserCourseMemberProfileFragment() {

    override val destinationId: Int get() = R.id.userCourseMemberProfileFragment

    /**
     * Passed with every button-tap analytics record in this fragment, so all taps are attributed
     * to the same screen.
     */
    override val screen: MojoAnalytics.Screen get() = MojoAnalytics.Screen.UserMemberProfile

    private var _viewBinding: FragmentUserCourseMemberProfileBinding? = null
    /**
     * Non-null accessor over the backing field; it throws if used before onCreateView or after
     * onDestroyView, so only call it while a view exists.
     */
    private val viewBinding get() = _viewBinding!!

    @Inject
    lateinit var errorUtils: ErrorUtils

    /**
     * Scoped to this fragment, so the same view model, and its in-flight operations, survive
     * configuration changes and view recreation.
     */
    private val viewModel: UserCourseMemberProfileViewModel by viewModels()

    /**
     * Created once with the fragment, not with the view, so it outlives each view and is
     * reattached in onViewCreated; its callbacks read the view model at tap time.
     */
    private val epoxyController = UserCourseMemberProfileEpoxyController(object :
        UserCourseMemberProfileEpoxyController.Callbacks {
        override fun onActionClicked(userCourseMemberCapability: UserCourseMemberCapability) {
            // Built before the when for every capability, so any tap requires userCourseMember to
            // hold a value; the !! throws otherwise. A given name of "A" and a family name of "B"
            // produce "A B".
            val name = viewModel.userCourseMember.value!!.user.givenName + " " +
                    viewModel.userCourseMember.value!!.user.familyName

            when (userCourseMemberCapability) {
                // Promote course member to instructor
                UserCourseMemberCapability.promoteRole -> {
                    mojoAnalytics.recordButtonTappedEvent(
                        R.string.user_course_member_profile_action_promote_role,
                        screen
                    )
                    // Promotion runs immediately with no confirmation dialog, unlike demotion and
                    // the two removals below.
                    viewModel.promoteToInstructor()
                }
                // Demote the course instructor to course member
                UserCourseMemberCapability.demoteRole -> {
                    mojoAnalytics.recordButtonTappedEvent(
                        R.string.user_course_member_profile_action_demote_role,
                        screen
                    )
                    // The dialog needs a valid context, so the tap must happen while the fragment
                    // is attached; requireContext throws otherwise.
                    MaterialAlertDialogBuilder(requireContext()).apply {
                        setTitle(R.string.user_course_member_dialog_title_demote_role)
                        setMessage(
                            getString(
                                R.string.user_course_member_dialog_message_demote_role,
                                name
                            )
                        )
                        // A null listener leaves the negative button with nothing to do beyond the
                        // dialog's own dismissal, so cancelling makes no view-model call and
                        // records no second event.
                        setNegativeButton(
                            R.string.user_course_member_dialog_negative_button_demote_role,
                            null
                        )
                        setPositiveButton(
                            R.string.user_course_member_dialog_positive_button_demote_role
                        ) { dialog, which ->
                            mojoAnalytics.recordButtonTappedEvent(
                                R.string.user_course_member_dialog_positive_button_demote_role,
                                screen
                            )
                            // Only the confirm button reaches the view model; progress then shows
                            // through the isDemotingFromInstructor loading flag.
                            viewModel.demoteFromInstructor()
                        }
                        show()
                    }
                }
                // Remove a course instructor as a course member from the course
                UserCourseMemberCapability.removeMember -> {
                    mojoAnalytics.recordButtonTappedEvent(
                        R.string.user_course_member_profile_action_remove_member,
                        screen
                    )
                    MaterialAlertDialogBuilder(requireContext()).apply {
                        setTitle(R.string.user_course_member_dialog_title_remove_member)
                        setMessage(
                            getString(
                                R.string.user_course_member_dialog_message_remove_member,
                                name
                            )
                        )
                        setNegativeButton(
                            R.string.user_course_member_dialog_negative_button_remove_member,
                            null
                        )
                        setPositiveButton(
                            R.string.user_course_member_dialog_positive_button_remove_member
                        ) { dialog, which ->
                            mojoAnalytics.recordButtonTappedEvent(
                                R.string.user_course_member_dialog_positive_button_remove_member,
                                screen
                            )
                            // On success the view model raises
                            // successfullyRemovedInstructorFromCourse, which hands the membership
                            // back and leaves this screen.
                            viewModel.removeInstructorFromCourse()
                        }
                        show()
                    }
                }
                // Remove yourself as a course instructor from the course
                UserCourseMemberCapability.removeSelf -> {
                    mojoAnalytics.recordButtonTappedEvent(
                        R.string.user_course_member_profile_action_remove_self,
                        screen
                    )
                    MaterialAlertDialogBuilder(requireContext()).apply {
                        setTitle(R.string.user_course_member_dialog_title_remove_self)
                        // Unlike the other two confirmation dialogs, this message takes no name
                        // argument.
                        setMessage(R.string.user_course_member_dialog_message_remove_self)
                        setNegativeButton(
                            R.string.user_course_member_dialog_negative_button_remove_self,
                            null
                        )
                        setPositiveButton(
                            R.string.user_course_member_dialog_positive_button_remove_self
                        ) { dialog, which ->
                            mojoAnalytics.recordButtonTappedEvent(
                                R.string.user_course_member_dialog_positive_button_remove_self,
                                screen
                            )
                            // On success the view model raises
                            // successfullyRemovedSelfAsInstructorFromCourse, whose team id drives
                            // navigation to the teams screen.
                            viewModel.removeSelfAsInstructorFromCourse()
                        }
                        show()
                    }
                }
                // Change your user account details
                UserCourseMemberCapability.editUserDetails -> {
                    mojoAnalytics.recordButtonTappedEvent(
                        MojoAnalytics.Button.EditUserDetails,
                        screen
                    )
                    // The edited account comes back through the request_key_edit_profile result
                    // listener registered in onCreate.
                    safeNavigate(
                        UserCourseMemberProfileFragmentDirections
                            .actionUserCourseMemberProfileFragmentToEditProfileFragment()
                    )
                }
                // Chat with a course member
                UserCourseMemberCapability.sendChat -> {
                    mojoAnalytics.recordButtonTappedEvent(
                        R.string.user_course_member_profile_chat,
                        screen
                    )
                    // Matches the profile's user against the loaded chat users by id; if chatUsers
                    // is null or holds no match, the chain stops and the tap does nothing beyond
                    // the analytics record.
                    viewModel.chatUsers
                        ?.find { it.id == viewModel.userCourseMember.value!!.user.id }
                        ?.let { chatUser ->
                            chatUser.let {
                                // The channel is created with only the other user's id; customType
                                // comes from ChatUtils using the loaded priority, and the !!
                                // throws if that priority has not been loaded yet.
                                GroupChannelCreateParams().apply {
                                    userIds = listOf(it.id)
                                    customType = ChatUtils.getCustomTypeForNewChat(
                                        listOf(it),
                                        viewModel.customTypeForCreationPriority!!
                                    )
                                }
                            }.also {
                                // Lets any params handler registered with SendbirdUIKit adjust the
                                // params before the channel is created; with no handler
                                // registered, the params go through unchanged.
                                SendbirdUIKit.getCustomParamsHandler()
                                    ?.onBeforeCreateGroupChannel(it)
                            }.let {
                                // The callback checks the error and the channel separately, so an
                                // error shows a dialog and, if a channel is also returned, the
                                // navigation below still runs.
                                GroupChannel.createChannel(it) { channel, e ->
                                    if (e != null) {
                                        Timber.e(e, "Error creating Sendbird channel:")
                                        showErrorDialog(errorUtils.createMojoError(e))
                                    }
                                    if (channel != null) {
                                        // A channel without messages is a new one, so record a
                                        // ChatCreated event
                                        if (channel.lastMessage == null) {
                                            // participantCount subtracts one from the channel's
                                            // member count, so a two-member channel records 1.
                                            mojoAnalytics.recordEvent(
                                                MojoAnalytics.Event.ChatCreated(
                                                    courseId = ChatUtils.getCourseIdFromChannel(
                                                        channel
                                                    ),
                                                    channelUrl = channel.url,
                                                    participantCount = channel.memberCount - 1
                                                )
                                            )
                                        }

                                        // Opens the chat screen for the created or returned
                                        // channel by its URL.
                                        safeNavigate(
                                            UserCourseMemberProfileFragmentDirections
                                                .actionUserCourseMemberProfileFragmentToCustomChannelFragment(
                                                    KEYCHANNELURL = channel.url
                                                )
                                        )
                                    }
                                }
                            }
                        }
                }
                // Open the user's email app to send them an email
                UserCourseMemberCapability.getEmail -> {
                    mojoAnalytics.recordButtonTappedEvent(
                        R.string.user_course_member_profile_email,
                        screen
                    )
                    val user = viewModel.userCourseMember.value!!.user
                    // The !! throws if the user has no email, so this capability assumes an
                    // address is present.
                    ContactUtils.composeEmail(
                        requireContext(),
                        addresses = arrayOf(user.email!!),
                        subject = ""
                    )
                }
                // Open the dialer with the course member's phone number
                UserCourseMemberCapability.getPhoneNumber -> {
                    mojoAnalytics.recordButtonTappedEvent(
                        R.string.user_course_member_profile_phone,
                        screen
                    )
                    val user = viewModel.userCourseMember.value!!.user
                    // The !! throws if the user has no phone number.
                    ContactUtils.dialPhoneNumber(requireContext(), user.phoneNumber!!)
                }
                else -> {}
            }
        }
    })

    companion object {
        // One key per loading LiveData; each observer below passes its own key with its flag to
        // the controller's setIsLoading.
        private const val LOADING_KEY_COURSE_CHAT_DESTINATIONS = "course_chat_destinations"
        private const val LOADING_KEY_USER_COURSE_MEMBER = "user_course_member"
        private const val LOADING_KEY_IS_PROMOTING_TO_INSTRUCTOR = "is_promoting_to_instructor"
        private const val LOADING_KEY_IS_DEMOTING_FROM_INSTRUCTOR = "is_demoting_from_instructor"
        private const val LOADING_KEY_IS_REMOVING_INSTRUCTOR_FROM_COURSE = "is_removing_instructor_from_course"
        private const val LOADING_KEY_IS_REMOVING_SELF_AS_INSTRUCTOR = "is_removing_self_as_instructor"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the listener is in place when the edit-profile screen returns.
        // The request and bundle keys must match the ones used where this result is set, and the
        // !! throws if the bundle carries no account.
        setFragmentResultListener("request_key_edit_profile") { _, bundle ->
            val userAccount =
                bundle.getParcelable<UserAccountDto>(
                    "bundle_key_user_account"
                )
            viewModel.setUserAccount(userAccount!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _viewBinding = FragmentUserCourseMemberProfileBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the old views while the fragment itself may stay alive on
        // the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up toolbar and Epoxy RecyclerView
        viewBinding.userCourseMemberProfileToolbar.setNavigationOnClickListener {
            navigateUp()
        }
        // Reattaches the long-lived controller to each newly created RecyclerView.
        viewBinding.userCourseMemberProfileRecyclerView.setController(epoxyController)

        // Set up observers
        observeError()
        observeIsLoadingCourseChatDestinations()
        observeIsLoadingCourseMemberUserProfile()
        observeUserCourseMember()
        observeIsPromotingToInstructor()
        observeIsDemotingFromInstructor()
        observeIsRemovingInstructorFromCourse()
        observeSuccessfullyRemovedInstructorFromCourse()
        observeIsRemovingSelfAsInstructorFromCourse()
        observeSuccessfullyRemovedSelfAsInstructorFromCourse()
    }

    private fun observeError() {
        // Observing with viewLifecycleOwner removes the observer in onDestroyView, so a recreated
        // view does not collect duplicate observers.
        viewModel.error.observe(viewLifecycleOwner) {
            // LiveData replays its latest value to each new observer, for example after the view
            // is recreated; the dialog is shown only when shouldHandleEvent returns true.
            if (it.shouldHandleEvent()) {
                showErrorDialog(it.value)
            }
        }
    }

    private fun observeIsLoadingCourseChatDestinations() {
        viewModel.isLoadingCourseChatDestinations.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(LOADING_KEY_COURSE_CHAT_DESTINATIONS, it)
        }
    }

    private fun observeIsLoadingCourseMemberUserProfile() {
        viewModel.isLoadingCourseMemberUserProfile.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(LOADING_KEY_USER_COURSE_MEMBER, it)
        }
    }

    private fun observeUserCourseMember() {
        viewModel.userCourseMember.observe(viewLifecycleOwner) {
            // The controller renders the member from here, while the action callbacks read the
            // same member from viewModel.userCourseMember.value at tap time.
            epoxyController.setUserCourseMember(it)
        }
    }

    private fun observeIsPromotingToInstructor() {
        viewModel.isPromotingToInstructor.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(LOADING_KEY_IS_PROMOTING_TO_INSTRUCTOR, it)
        }
    }

    private fun observeIsDemotingFromInstructor() {
        viewModel.isDemotingFromInstructor.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(LOADING_KEY_IS_DEMOTING_FROM_INSTRUCTOR, it)
        }
    }

    private fun observeIsRemovingInstructorFromCourse() {
        viewModel.isRemovingInstructorFromCourse.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(LOADING_KEY_IS_REMOVING_INSTRUCTOR_FROM_COURSE, it)
        }
    }

    private fun observeSuccessfullyRemovedInstructorFromCourse() {
        viewModel.successfullyRemovedInstructorFromCourse.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                val courseMembership = it.value
                // The membership is stored on the previous back stack entry's SavedStateHandle
                // before leaving, so that screen can read it; with no previous entry, the safe
                // calls drop the value.
                findNavController().previousBackStackEntry?.savedStateHandle
                    ?.set("bundle_key_course_membership", courseMembership)

                // Runs after the hand-off, so the previous screen finds the membership already set
                // when it resumes.
                navigateUp()
            }
        }
    }

    private fun observeIsRemovingSelfAsInstructorFromCourse() {
        viewModel.isRemovingSelfAsInstructorFromCourse.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(LOADING_KEY_IS_REMOVING_SELF_AS_INSTRUCTOR, it)
        }
    }

    private fun observeSuccessfullyRemovedSelfAsInstructorFromCourse() {
        viewModel.successfullyRemovedSelfAsInstructorFromCourse.observe(viewLifecycleOwner) {
            if (it.shouldHandleEvent()) {
                // The event carries the team id that the teams screen is opened with.
                val teamId = it.value
                safeNavigate(
                    UserCourseMemberProfileFragmentDirections
                        .actionUserCourseMemberProfileFragmentToMyTeamsFragment(teamId)
                )
            }
        }
    }
}
