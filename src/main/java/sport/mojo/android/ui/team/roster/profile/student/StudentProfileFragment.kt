/*
 * Shows one kid's profile inside a course: a toolbar menu, share-profile buttons and an Epoxy
 * list, all driven by StudentProfileViewModel. Loading flags from the view model go to the Epoxy
 * controller, each under its own string key. Changes to the kid course member, timeline, card or
 * invite code each call checkData(). checkData() renders only once all four are non-null, then
 * sets menu and share-button visibility from the member's capabilitiesToMemberNew. List callbacks
 * and menu taps lead to onActionClicked or onPlayerSettingsClicked, which record analytics,
 * confirm destructive steps in dialogs and call view model methods, while fragment results
 * registered in onCreate patch the view model's state.
 */
package sport.mojo.android.ui.team.roster.profile.student

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.uikit.SendbirdUIKit
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.KidCardDto
import sport.mojo.android.api.model.KidCourseMemberDto
import sport.mojo.android.api.model.KidDto
import sport.mojo.android.api.model.KidMemberCapability
import sport.mojo.android.api.model.LiteFanZoneMediaItemDto
import sport.mojo.android.api.model.LiteKidPlayerInfoDto
import sport.mojo.android.api.model.LiteTimelineEventDto
import sport.mojo.android.api.model.SharedProfileLinkDto
import sport.mojo.android.api.model.StudentProfileDto
import sport.mojo.android.api.model.TimelineDto
import sport.mojo.android.api.model.UserCourseMemberCapability
import sport.mojo.android.api.model.UserCourseMemberDto
import sport.mojo.android.data.local.datastore.InviteSentDataStore
import sport.mojo.android.databinding.FragmentStudentProfileBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.LaunchShareProfileActivity
import sport.mojo.android.ui.event.fanzone.FanZoneMediaPlayerFragment
import sport.mojo.android.ui.player.card.PlayerCardViewerViewModel
import sport.mojo.android.ui.team.roster.profile.student.epoxy.controller.StudentProfileEpoxyController
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.CustomTabsUtils
import sport.mojo.android.util.InviteUtils
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class StudentProfileFragment :
    Hilt_StudentProfileFragment() {

    /**
     * Each loading observer passes one of these keys to epoxyController.setIsLoading, one key per
     * view model loading flag; the values must stay distinct so that two flags never share a key.
     */
    companion object {
        private const val LOADING_KEY_COURSE = "course"
        private const val LOADING_KEY_COURSE_CHAT_DESTINATIONS = "course_chat_destinations"
        private const val LOADING_KEY_COURSE_INVITE_CODE = "course_invite_code"
        private const val LOADING_KEY_IS_ADDING_KID_TO_SELF = "is_adding_kid_to_self"
        private const val LOADING_KEY_IS_REMOVING_KID_FROM_COURSE = "is_removing_kid_from_course"
        private const val LOADING_KEY_IS_REMOVING_KID_FROM_SELF = "is_removing_kid_from_self"
        private const val LOADING_KEY_IS_REMOVING_MY_KID_FROM_COURSE =
            "is_removing_my_kid_from_course"
        private const val LOADING_KEY_STUDENT_PROFILE = "student_profile"
    }

    /**
     * courseId and kidId come from the navigation arguments; kidId is passed to every add, remove
     * and unclaim call and is compared with the kid id in player card viewer results.
     */
    private val navArgs: StudentProfileFragmentArgs by navArgs()

    /**
     * viewModels() scopes the view model to this fragment, so its LiveData outlive a destroyed
     * view, and observers are re-registered with viewLifecycleOwner on each onViewCreated.
     */
    private val viewModel: StudentProfileViewModel by viewModels()

    @Inject
    lateinit var errorUtils: ErrorUtils

    @Inject
    lateinit var inviteSentDataStore: InviteSentDataStore

    @Inject
    lateinit var moshi: Moshi

    /**
     * _viewBinding is non-null only between onCreateView and onDestroyView; reading viewBinding
     * outside that window throws through the !! assertion, so only code that runs while the view
     * exists may use it.
     */
    private var _viewBinding: FragmentStudentProfileBinding? = null
    private val viewBinding: FragmentStudentProfileBinding
        get() = _viewBinding!!

    /**
     * These items are assigned in onViewCreated; checkData writes to them and runs only from
     * observers bound to viewLifecycleOwner, which are registered after the assignments, so they
     * are set by the time it reads them.
     */
    private lateinit var claimKidMenuItem: MenuItem
    private lateinit var createPlayerCardMenuItem: MenuItem
    private lateinit var editPlayerCardMenuItem: MenuItem
    private lateinit var playerSettingsMenuItem: MenuItem
    private lateinit var removeKidMenuItem: MenuItem
    private lateinit var removeMyKidMenuItem: MenuItem
    private lateinit var unclaimKidMenuItem: MenuItem

    /**
     * The controller is created once per fragment instance and outlives each view; its callbacks
     * read navArgs and viewModel only when a click happens, not at construction.
     */
    private val epoxyController =
        StudentProfileEpoxyController(
            object : StudentProfileEpoxyController.Callbacks {
                // Opens the player card viewer in CourseKids display mode for this course and kid.
                override fun onFullscreenClicked() {
                    val directions =
                        StudentProfileFragmentDirections.actionStudentProfileFragmentToPlayerCardViewerFragment(
                            courseId = navArgs.courseId,
                            displayType = PlayerCardViewerViewModel.DisplayType.CourseKids,
                            kidId = navArgs.kidId
                        )

                    safeNavigate(directions)
                }

                // The list's edit button takes the same path as the toolbar's player settings
                // item.
                override fun onEditClicked(kidCourseMember: KidCourseMemberDto) {
                    onPlayerSettingsClicked(kidCourseMember)
                }

                override fun onContactClicked(userCourseMember: UserCourseMemberDto) {
                    val directions =
                        StudentProfileFragmentDirections
                            .actionStudentProfileFragmentToUserCourseMemberProfile(
                                courseId = navArgs.courseId,
                                userId = userCourseMember.user.id
                            )
                    safeNavigate(directions)
                }

                // The qualified this is needed: inside this anonymous object an unqualified
                // onActionClicked would resolve to this override and call itself endlessly.
                override fun onActionClicked(kidMemberCapability: KidMemberCapability) {
                    this@StudentProfileFragment.onActionClicked(kidMemberCapability)
                }

                // kidCourseMember, chatUsers and customTypeForCreationPriority are all asserted
                // non-null, so this callback relies on the profile and the chat destinations
                // having loaded before the button can be tapped.
                override fun onMessageAllClicked() {
                    val kidCourseMember = viewModel.kidCourseMember.value!!
                    // Keeps contacts whose capabilitiesToMemberNew include sendChat and maps each
                    // one, by user id, to an entry in viewModel.chatUsers; contacts with no
                    // matching chat user are dropped by mapNotNull. Example: three contacts, two
                    // with sendChat, one of those absent from chatUsers, gives a single user id.
                    val chatUsers =
                        kidCourseMember.contacts
                            .filter {
                                it.capabilitiesToMemberNew.contains(
                                    UserCourseMemberCapability.sendChat
                                )
                            }
                            .mapNotNull { contact ->
                                viewModel.chatUsers!!.firstOrNull { user -> user.id == contact.user.id }
                            }

                    // The channel's custom type comes from the chosen chat users together with the
                    // view model's priority for new chats.
                    val channelCustomType =
                        ChatUtils.getCustomTypeForNewChat(
                            chatUsers,
                            viewModel.customTypeForCreationPriority!!
                        )

                    val params =
                        GroupChannelCreateParams().apply {
                            userIds = chatUsers.map { it.id }
                            customType = channelCustomType
                        }

                    // Gives any custom params handler registered with Sendbird UIKit the chance to
                    // change the params before the channel is created; with no handler the safe
                    // call skips this.
                    SendbirdUIKit.getCustomParamsHandler()?.onBeforeCreateGroupChannel(params)

                    // The error and the channel are handled separately: an error logs and shows a
                    // dialog, and any non-null channel is still opened.
                    GroupChannel.createChannel(params) { channel, e ->
                        if (e != null) {
                            Timber.e(e, "Error creating Sendbird channel:")
                            val mojoError = errorUtils.createMojoError(e)
                            showErrorDialog(mojoError)
                        }

                        channel?.run {
                            // A channel with no last message counts as newly created and records
                            // ChatCreated; participantCount is memberCount minus one, so a channel
                            // with 4 members reports 3.
                            if (lastMessage == null) {
                                mojoAnalytics.recordEvent(
                                    MojoAnalytics.Event.ChatCreated(
                                        courseId = ChatUtils.getCourseIdFromChannel(this),
                                        channelUrl = this.url,
                                        participantCount = memberCount - 1
                                    )
                                )
                            }

                            val directions =
                                StudentProfileFragmentDirections
                                    .actionStudentProfileFragmentToCustomChannelFragment(
                                        this.url
                                    )

                            safeNavigate(directions)
                        }
                    }
                }

                // Records the invite tap, then opens the share sheet for the invite code;
                // viewModel.course is asserted non-null, so the course must have loaded first.
                override fun onInviteClicked(inviteCode: String) {
                    mojoAnalytics.recordButtonTappedEvent(
                        MojoAnalytics.Button.Invite,
                        screen
                    )
                    InviteUtils.showInviteShareSheet(
                        requireContext(),
                        mojoAnalytics,
                        screen,
                        inviteCode,
                        viewModel.course!!,
                        inviteSentDataStore
                    )
                }

                // Records the tap and copies the team code to the clipboard for the loaded course,
                // which is asserted non-null.
                override fun onTeamCodeClicked(inviteCode: String) {
                    mojoAnalytics.recordButtonTappedEvent(
                        MojoAnalytics.Button.InviteCode,
                        screen
                    )
                    InviteUtils.copyInviteCodeToClipboard(
                        requireContext(),
                        inviteCode,
                        courseId = viewModel.course!!.id,
                        inviteSentDataStore,
                    )
                }

                // Editing an event opens the timeline event editor for this kid with the tapped
                // event.
                override fun onEditEventClicked(liteTimelineEvent: LiteTimelineEventDto) {
                    val directions =
                        StudentProfileFragmentDirections
                            .actionStudentProfileFragmentToTimelineEventEditFragment(
                                kidId = navArgs.kidId,
                                liteTimelineEvent = liteTimelineEvent
                            )

                    safeNavigate(directions)
                }

                // Adding media opens the same editor with the same arguments as editing the event.
                override fun onAddMediaClicked(liteTimelineEvent: LiteTimelineEventDto) {
                    val directions =
                        StudentProfileFragmentDirections
                            .actionStudentProfileFragmentToTimelineEventEditFragment(
                                kidId = navArgs.kidId,
                                liteTimelineEvent = liteTimelineEvent
                            )

                    safeNavigate(directions)
                }

                // Opens the fan zone media player at the tapped item, marked as entered from the
                // timeline.
                override fun onMediaItemClicked(mediaItemId: String) {
                    val directions =
                        StudentProfileFragmentDirections
                            .actionStudentProfileFragmentToFanZoneMediaPlayerFragment(
                                entryPoint = FanZoneMediaPlayerFragment.EntryPoint.Timeline,
                                mediaItemId = mediaItemId
                            )

                    safeNavigate(directions)
                }

                // Same destination as a media tap, but with startWithOpenTags set to true.
                override fun onTagsClicked(mediaItemId: String) {
                    val directions =
                        StudentProfileFragmentDirections
                            .actionStudentProfileFragmentToFanZoneMediaPlayerFragment(
                                entryPoint = FanZoneMediaPlayerFragment.EntryPoint.Timeline,
                                mediaItemId = mediaItemId,
                                startWithOpenTags = true
                            )

                    safeNavigate(directions)
                }

                // Opens attendance for the tapped event's id within this course.
                override fun onAttendanceClicked(liteTimelineEvent: LiteTimelineEventDto) {
                    val directions =
                        StudentProfileFragmentDirections
                            .actionStudentProfileFragmentToAttendanceFragment(
                                courseId = navArgs.courseId,
                                eventId = liteTimelineEvent.event.id
                            )

                    safeNavigate(directions)
                }
            }
        )

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.KidMemberProfile

    override val destinationId: Int
        get() = R.id.studentProfileFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _viewBinding = FragmentStudentProfileBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The binding is released before super.onDestroyView so that it no longer holds the
        // destroyed view hierarchy.
        _viewBinding = null
        super.onDestroyView()
    }

    /**
     * Result listeners are registered in onCreate, once per fragment instance and tied to the
     * fragment's own lifecycle. A result sent while this screen is in the back stack is delivered
     * when it is started again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The player settings result may carry an updated profile, an updated kid, both or
        // neither; each is applied only when present.
        setFragmentResultListener(
            "request_key_player_settings_edit_student_profile"
        ) { _, bundle ->
            bundle.getParcelable<StudentProfileDto>(
                "bundle_key_student_profile"
            )?.let { studentProfileDto ->
                viewModel.updateWithStudentProfile(studentProfileDto)
            }

            bundle.getParcelable<KidDto>("bundle_key_kid")?.let { kidDto ->
                viewModel.updateKid(kidDto)
            }
        }

        // The reveal and edit-home results both carry a KidCardDto, and only its card is passed
        // on; the key is asserted, so a result without it throws.
        setFragmentResultListener("request_key_reveal_card") { _, bundle ->
            val kidCardDto: KidCardDto = bundle.getParcelable("bundle_key_kid_card")!!
            viewModel.updateCard(kidCardDto.card)
        }
        setFragmentResultListener("request_key_player_card_edit_home") { _, bundle ->
            val kidCardDto: KidCardDto = bundle.getParcelable("bundle_key_kid_card")!!
            viewModel.updateCard(kidCardDto.card)
        }

        // An edited timeline event returns the whole timeline, which replaces the view model's
        // timeline and reaches checkData through observeTimeline.
        setFragmentResultListener("request_key_event_timeline_event_edit") { _, bundle ->
            val timelineDto: TimelineDto = bundle.getParcelable("bundle_key_timeline")!!
            viewModel.updateTimeline(timelineDto)
        }

        // The media item comes back as a Moshi JSON string rather than a parcelable and is parsed
        // with the injected Moshi; a missing string or a null parse result throws on the
        // assertions.
        setFragmentResultListener("request_key_event_media_updated") { _, bundle ->
            val liteFanZoneMediaItemDtoMoshiJson: String =
                bundle.getString("bundle_key_media_json")!!

            val liteFanZoneMediaItemDto: LiteFanZoneMediaItemDto =
                moshi
                    .adapter(LiteFanZoneMediaItemDto::class.java)
                    .fromJson(liteFanZoneMediaItemDtoMoshiJson)!!

            viewModel.updateLiteFanZoneMediaItem(liteFanZoneMediaItemDto)
        }

        // getLong yields 0 when the key is absent; the result is applied only when its kid id
        // equals this screen's kidId.
        setFragmentResultListener("request_key_player_card_viewer") { _, bundle ->
            val kidId = bundle.getLong("bundle_key_kid_id")
            val sharedProfileLink =
                bundle.getParcelable<SharedProfileLinkDto?>(
                    "bundle_key_shared_profile_link"
                )

            if (kidId == navArgs.kidId) {
                // A null shared link is passed on here, unlike the share button's callback, which
                // applies only non-null links.
                viewModel.updateSharedProfileLink(sharedProfileLink)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.studentProfileToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        // The toolbar menu is read from the layout's toolbar, not from an options menu, so the
        // items are looked up directly by id.
        val menu = viewBinding.studentProfileToolbar.menu

        playerSettingsMenuItem =
            menu.findItem(R.id.menu_item_student_profile_player_settings)

        createPlayerCardMenuItem =
            menu.findItem(R.id.menu_item_student_profile_create_player_card)

        editPlayerCardMenuItem =
            menu.findItem(R.id.menu_item_student_profile_edit_player_card)

        claimKidMenuItem =
            menu.findItem(R.id.menu_item_student_profile_claim_kid)

        unclaimKidMenuItem =
            menu.findItem(R.id.menu_item_student_profile_unclaim_kid)

        removeKidMenuItem =
            menu.findItem(R.id.menu_item_student_profile_remove_kid)

        removeMyKidMenuItem =
            menu.findItem(R.id.menu_item_student_profile_remove_my_kid)

        // Hidden by default; checkData() shows them according to capabilitiesToMemberNew
        playerSettingsMenuItem.isVisible = false
        playerSettingsMenuItem.isEnabled = false

        createPlayerCardMenuItem.isVisible = false
        createPlayerCardMenuItem.isEnabled = false

        editPlayerCardMenuItem.isVisible = false
        editPlayerCardMenuItem.isEnabled = false

        claimKidMenuItem.isVisible = false
        claimKidMenuItem.isEnabled = false

        unclaimKidMenuItem.isVisible = false
        unclaimKidMenuItem.isEnabled = false

        removeKidMenuItem.isVisible = false
        removeKidMenuItem.isEnabled = false

        removeMyKidMenuItem.isVisible = false
        removeMyKidMenuItem.isEnabled = false

        // Create card and edit card both map to canLoadPlayerCardHome; onActionClicked then picks
        // the create or edit flow from card.isPlaceholder. Unknown ids return false, so the click
        // is reported as not handled.
        viewBinding.studentProfileToolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_item_student_profile_claim_kid -> {
                    onActionClicked(KidMemberCapability.canClaimKid)
                }
                R.id.menu_item_student_profile_create_player_card -> {
                    onActionClicked(KidMemberCapability.canLoadPlayerCardHome)
                }
                R.id.menu_item_student_profile_edit_player_card -> {
                    onActionClicked(KidMemberCapability.canLoadPlayerCardHome)
                }
                R.id.menu_item_student_profile_player_settings -> {
                    // kidCourseMember is asserted non-null; checkData enables this item only after
                    // the member has loaded.
                    onPlayerSettingsClicked(viewModel.kidCourseMember.value!!)
                }
                R.id.menu_item_student_profile_remove_kid -> {
                    onActionClicked(KidMemberCapability.canRemoveKid)
                }
                R.id.menu_item_student_profile_remove_my_kid -> {
                    onActionClicked(KidMemberCapability.canRemoveMyKid)
                }
                R.id.menu_item_student_profile_unclaim_kid -> {
                    onActionClicked(KidMemberCapability.canUnclaimKid)
                }
                else -> {
                    return@setOnMenuItemClickListener false
                }
            }

            return@setOnMenuItemClickListener true
        }

        // The controller is attached to each new RecyclerView, while the controller itself
        // survives view recreation.
        viewBinding.studentProfileRecyclerView.setController(epoxyController)

        // Records the share tap, then asks the host activity to launch the share flow; the cast
        // means the host activity must implement LaunchShareProfileActivity or a
        // ClassCastException is thrown. Only a non-null returned link updates the view model.
        viewBinding.studentProfileShareProfileButton.setOnClickListener {
            val kidCourseMember = viewModel.kidCourseMember.value!!

            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.SharePlayerProfileTapped(
                    entryPoint = screen.screenName,
                    kidId = kidCourseMember.kid.id,
                    courseId = navArgs.courseId
                ),
                screen = screen
            )

            (requireActivity() as LaunchShareProfileActivity).launchShareProfileActivity(
                courseId = navArgs.courseId,
                kidId = kidCourseMember.kid.id,
                kidName = kidCourseMember.kid.givenName,
                isLiveStream = false
            ) { sharedProfileLink ->
                sharedProfileLink?.let { viewModel.updateSharedProfileLink(it) }
            }
        }

        // Both the member and its sharedProfileLink are asserted; checkData shows this button only
        // when the link is non-null.
        viewBinding.studentProfileViewSharedProfileButton.setOnClickListener {
            val sharedProfileLink = viewModel.kidCourseMember.value!!.sharedProfileLink!!
            CustomTabsUtils.launchUrl(requireContext(), sharedProfileLink.url)
        }

        // When an observer registers and its LiveData already holds a value, that value is
        // delivered at once, so checkData can run once per data observer below when data already
        // exists.
        observeCheckIsSignedIn()
        observeError()
        observeIsLoadingCourseChatDestinations()
        observeIsLoadingCourse()
        observeIsLoadingCourseInviteCode()
        observeCourseInviteCode()
        observeIsLoadingStudentProfile()
        observeKidCourseMember()
        observeTimeline()
        observeCard()
        observeIsAddingKidToSelf()
        observeIsRemovingKidFromSelf()
        observeIsRemovingKidFromCourse()
        observeIsRemovingMyKidFromCourse()
        observeUserRemovedFromCourse()
        observeUserRemovedFromCourseWithRetainedCourseIds()
        observeKidRemovedFromCourse()
    }

    /**
     * Only a handled event whose value is false pops back to homeFragment, keeping homeFragment
     * itself on the stack.
     */
    private fun observeCheckIsSignedIn() {
        viewModel.checkIsSignedIn.observe(viewLifecycleOwner) { event ->
            val shouldHandleEvent = event.shouldHandleEvent()
            if (shouldHandleEvent && event.value == false) {
                findNavController().popBackStack(R.id.homeFragment, false)
            }
        }
    }

    /**
     * Each error event shows a dialog at most once, gated by shouldHandleEvent().
     */
    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                this.showErrorDialog(event.value)
            }
        }
    }

    /**
     * This and the following loading observers only forward their flag to the controller under
     * their own key and never call checkData.
     */
    private fun observeIsLoadingCourseChatDestinations() {
        viewModel.isLoadingCourseChatDestinations.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(LOADING_KEY_COURSE_CHAT_DESTINATIONS, it)
        }
    }

    private fun observeIsLoadingCourse() {
        viewModel.isLoadingCourse.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(LOADING_KEY_COURSE, it)
        }
    }

    private fun observeIsLoadingCourseInviteCode() {
        viewModel.isLoadingCourseInviteCode.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(LOADING_KEY_COURSE_INVITE_CODE, it)
        }
    }

    /**
     * The invite code is one of the four inputs checkData needs before it renders anything.
     */
    private fun observeCourseInviteCode() {
        viewModel.courseInviteCode.observe(viewLifecycleOwner) {
            checkData()
        }
    }

    private fun observeIsLoadingStudentProfile() {
        viewModel.isLoadingStudentProfile.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(LOADING_KEY_STUDENT_PROFILE, it)
        }
    }

    /**
     * Any change to the member, including shared link updates from results, re-runs checkData,
     * which refreshes both the list and the menu.
     */
    private fun observeKidCourseMember() {
        viewModel.kidCourseMember.observe(viewLifecycleOwner) {
            checkData()
        }
    }

    private fun observeTimeline() {
        viewModel.timeline.observe(viewLifecycleOwner) {
            checkData()
        }
    }

    private fun observeCard() {
        viewModel.card.observe(viewLifecycleOwner) {
            checkData()
        }
    }

    private fun observeIsAddingKidToSelf() {
        viewModel.isAddingKidToSelf.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(LOADING_KEY_IS_ADDING_KID_TO_SELF, it)
        }
    }

    private fun observeIsRemovingKidFromSelf() {
        viewModel.isRemovingKidFromSelf.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(LOADING_KEY_IS_REMOVING_KID_FROM_SELF, it)
        }
    }

    private fun observeIsRemovingKidFromCourse() {
        viewModel.isRemovingKidFromCourse.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(LOADING_KEY_IS_REMOVING_KID_FROM_COURSE, it)
        }
    }

    private fun observeIsRemovingMyKidFromCourse() {
        viewModel.isRemovingMyKidFromCourse.observe(viewLifecycleOwner) {
            epoxyController.setIsLoading(LOADING_KEY_IS_REMOVING_MY_KID_FROM_COURSE, it)
        }
    }

    /**
     * Returns without doing anything until the member, timeline, card and invite code are all
     * non-null; until then the menu items stay hidden as set in onViewCreated. Example: member and
     * card loaded, timeline still null, gives no list data and no menu.
     */
    private fun checkData() {
        val kidCourseMember = viewModel.kidCourseMember.value
        val timeline = viewModel.timeline.value
        val card = viewModel.card.value
        val inviteCode = viewModel.courseInviteCode.value

        if (kidCourseMember == null || timeline == null || card == null || inviteCode == null) {
            return
        }

        // The list is handed the view lifecycle scope along with all four inputs, so any work the
        // controller starts in that scope ends with the view.
        epoxyController.setData(
            viewLifecycleOwner.lifecycleScope,
            kidCourseMember,
            card,
            timeline,
            inviteCode
        )

        // Each flag below is a membership test on the same capability collection; an empty
        // collection leaves every item and the share container hidden.
        val canUpdateKid =
            kidCourseMember
                .capabilitiesToMemberNew
                .contains(KidMemberCapability.canUpdateKid)

        val canUpdateCourseProfile =
            kidCourseMember
                .capabilitiesToMemberNew
                .contains(KidMemberCapability.canUpdateCourseProfile)

        val canViewSharedProfileSettings =
            kidCourseMember
                .capabilitiesToMemberNew
                .contains(KidMemberCapability.canViewSharedProfileSettings)

        val canLoadPlayerCardHome =
            kidCourseMember
                .capabilitiesToMemberNew
                .contains(KidMemberCapability.canLoadPlayerCardHome)

        val canClaimKid =
            kidCourseMember
                .capabilitiesToMemberNew
                .contains(KidMemberCapability.canClaimKid)

        val canUnclaimKid =
            kidCourseMember
                .capabilitiesToMemberNew
                .contains(KidMemberCapability.canUnclaimKid)

        val canRemoveKid =
            kidCourseMember
                .capabilitiesToMemberNew
                .contains(KidMemberCapability.canRemoveKid)

        val canRemoveMyKid =
            kidCourseMember
                .capabilitiesToMemberNew
                .contains(KidMemberCapability.canRemoveMyKid)

        // Player settings appear if any one of the three capabilities is present; the same three
        // flags are passed separately to the settings screen in onPlayerSettingsClicked.
        val canShowPlayerSettings =
            canUpdateKid ||
                canUpdateCourseProfile ||
                canViewSharedProfileSettings

        playerSettingsMenuItem.isVisible = canShowPlayerSettings
        playerSettingsMenuItem.isEnabled = canShowPlayerSettings

        // At most one card item is visible: with canLoadPlayerCardHome, a placeholder card shows
        // Create and hides Edit, while a real card shows Edit and hides Create; without the
        // capability both are hidden.
        if (canLoadPlayerCardHome) {
            if (card.isPlaceholder) {
                createPlayerCardMenuItem.isVisible = true
                createPlayerCardMenuItem.isEnabled = true

                editPlayerCardMenuItem.isVisible = false
                editPlayerCardMenuItem.isEnabled = false
            } else {
                createPlayerCardMenuItem.isVisible = false
                createPlayerCardMenuItem.isEnabled = false

                editPlayerCardMenuItem.isVisible = true
                editPlayerCardMenuItem.isEnabled = true
            }
        } else {
            createPlayerCardMenuItem.isVisible = false
            createPlayerCardMenuItem.isEnabled = false

            editPlayerCardMenuItem.isVisible = false
            editPlayerCardMenuItem.isEnabled = false
        }

        // The claim, unclaim, remove and remove-my-kid items mirror their capabilities directly,
        // each both visible and enabled or neither.
        claimKidMenuItem.isVisible = canClaimKid
        claimKidMenuItem.isEnabled = canClaimKid

        unclaimKidMenuItem.isVisible = canUnclaimKid
        unclaimKidMenuItem.isEnabled = canUnclaimKid

        removeKidMenuItem.isVisible = canRemoveKid
        removeKidMenuItem.isEnabled = canRemoveKid

        removeMyKidMenuItem.isVisible = canRemoveMyKid
        removeMyKidMenuItem.isEnabled = canRemoveMyKid

        // The share container depends on canShowShareProfileButton; inside it, the view button and
        // detail text appear only when a shared link exists, and they show its displayDetailText.
        val canShowShareProfileButton =
            kidCourseMember
                .capabilitiesToMemberNew
                .contains(KidMemberCapability.canShowShareProfileButton)

        if (canShowShareProfileButton) {
            viewBinding.studentProfileShareContainer.visibility = View.VISIBLE

            if (kidCourseMember.sharedProfileLink == null) {
                viewBinding.studentProfileViewSharedProfileButton.visibility = View.GONE
                viewBinding.studentProfileViewSharedProfileDetailTextView.visibility = View.GONE
            } else {
                viewBinding.studentProfileViewSharedProfileButton.visibility = View.VISIBLE
                viewBinding.studentProfileViewSharedProfileDetailTextView.visibility = View.VISIBLE
                viewBinding.studentProfileViewSharedProfileDetailTextView.text =
                    kidCourseMember.sharedProfileLink?.displayDetailText
            }
        } else {
            viewBinding.studentProfileShareContainer.visibility = View.GONE
        }
    }

    /**
     * Navigates to my teams, passing the removed course's id as archivedCourseId.
     */
    private fun observeUserRemovedFromCourse() {
        viewModel.userRemovedFromCourse.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val directions =
                    StudentProfileFragmentDirections.actionStudentProfileFragmentToMyTeamsFragment(
                        archivedCourseId = event.value
                    )

                safeNavigate(directions)
            }
        }
    }

    /**
     * The retained course ids are converted to a LongArray because the navigation argument
     * memberCourseIds is declared as a long array.
     */
    private fun observeUserRemovedFromCourseWithRetainedCourseIds() {
        viewModel.userRemovedFromCourseWithRetainedCourseIds.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val courseIds: LongArray = event.value.toLongArray()

                val directions =
                    StudentProfileFragmentDirections.actionStudentProfileFragmentToMyTeamsFragment(
                        memberCourseIds = courseIds
                    )

                safeNavigate(directions)
            }
        }
    }

    /**
     * Runs once per removal event; the removed membership is passed back before navigating up.
     */
    private fun observeKidRemovedFromCourse() {
        viewModel.kidRemovedFromCourse.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val courseMembershipDto = event.value

                // Pass the removed membership to the previous back stack entry, if there is one
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "bundle_key_course_membership",
                    courseMembershipDto
                )

                navigateUp()
            }
        }
    }

    /**
     * Records the tap, bundles the kid and its player info into a LiteKidPlayerInfoDto, and opens
     * player settings with the three permission flags and the current shared link. It is public
     * because both the list's edit callback and the toolbar item call it.
     */
    fun onPlayerSettingsClicked(kidCourseMember: KidCourseMemberDto) {
        mojoAnalytics.recordButtonTappedEvent(
            R.string.student_profile_menu_item_player_settings,
            screen
        )

        val kidPlayerInfo =
            LiteKidPlayerInfoDto(
                kid = kidCourseMember.kid,
                playerInfo = kidCourseMember.playerInfo
            )

        val canUpdateKid =
            kidCourseMember
                .capabilitiesToMemberNew
                .contains(KidMemberCapability.canUpdateKid)

        val canUpdateCourseProfile =
            kidCourseMember
                .capabilitiesToMemberNew
                .contains(KidMemberCapability.canUpdateCourseProfile)

        val canViewSharedProfileSettings =
            kidCourseMember
                .capabilitiesToMemberNew
                .contains(KidMemberCapability.canViewSharedProfileSettings)

        val directions =
            StudentProfileFragmentDirections
                .actionStudentProfileFragmentToPlayerSettingsFragmentFragment(
                    courseId = navArgs.courseId,
                    liteKidPlayerInfo = kidPlayerInfo,
                    canUpdateKid = canUpdateKid,
                    canUpdateCourseProfile = canUpdateCourseProfile,
                    canViewSharedProfileSettings = canViewSharedProfileSettings,
                    sharedProfileLink = kidCourseMember.sharedProfileLink
                )

        safeNavigate(directions)
    }

    /**
     * Asserts that kidCourseMember is loaded, then dispatches on the capability. Remove,
     * remove-my-kid and unclaim ask for confirmation first and record analytics both on the tap
     * and on confirm, claim acts at once, and the card capability navigates; any other capability
     * does nothing.
     */
    fun onActionClicked(kidMemberCapability: KidMemberCapability) {
        val kid = viewModel.kidCourseMember.value!!.kid
        when (kidMemberCapability) {
            KidMemberCapability.canRemoveMyKid -> {
                mojoAnalytics.recordButtonTappedEvent(
                    R.string.student_profile_menu_item_remove_my_kid,
                    screen
                )

                // The dialog shows given and family names joined by one space, e.g. "Ana" and
                // "Ruiz" become "Ana Ruiz".
                val kidName = kid.givenName + " " + kid.familyName

                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.student_profile_dialog_title_remove_my_kid)
                    .setMessage(
                        getString(
                            R.string.student_profile_dialog_message_remove_my_kid,
                            kidName
                        )
                    )
                    .setNegativeButton(
                        R.string.student_profile_dialog_negative_button_remove_my_kid,
                        null
                    )
                    .setPositiveButton(
                        R.string.student_profile_dialog_positive_button_remove_my_kid
                    ) { _, _ ->
                        mojoAnalytics.recordButtonTappedEvent(
                            R.string.student_profile_dialog_positive_button_remove_my_kid,
                            screen
                        )
                        // The call passes navArgs.kidId rather than kid.id; the result arrives
                        // through the view model's observed removal events.
                        viewModel.removeMyKidFromCourse(navArgs.kidId)
                    }
                    .show()
            }
            KidMemberCapability.canRemoveKid -> {
                mojoAnalytics.recordButtonTappedEvent(
                    R.string.student_profile_menu_item_remove_kid,
                    screen
                )
                val kidName = kid.givenName + " " + kid.familyName

                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.student_profile_dialog_title_remove_kid)
                    .setMessage(
                        getString(
                            R.string.student_profile_dialog_message_remove_kid,
                            kidName
                        )
                    )
                    .setNegativeButton(
                        R.string.student_profile_dialog_negative_button_remove_kid,
                        null
                    )
                    .setPositiveButton(
                        R.string.student_profile_dialog_positive_button_remove_kid
                    ) { _, _ ->
                        mojoAnalytics.recordButtonTappedEvent(
                            R.string.student_profile_dialog_positive_button_remove_kid,
                            screen
                        )
                        viewModel.removeKidFromCourse(navArgs.kidId)
                    }
                    .show()
            }
            KidMemberCapability.canUnclaimKid -> {
                mojoAnalytics.recordButtonTappedEvent(
                    R.string.student_profile_menu_item_unclaim_kid,
                    screen
                )
                val kidName = kid.givenName + " " + kid.familyName

                // The unclaim message differs for instructors and other users, and both variants
                // take the kid's full name.
                val message =
                    getString(
                        if (viewModel.isCurrentUserInstructor()) {
                            R.string.student_profile_dialog_message_unclaim_kid_instructor
                        } else {
                            R.string.student_profile_dialog_message_unclaim_kid_parent
                        },
                        kidName
                    )

                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.student_profile_dialog_title_unclaim_kid)
                    .setMessage(message)
                    .setNegativeButton(
                        R.string.student_profile_dialog_negative_button_unclaim_kid,
                        null
                    )
                    .setPositiveButton(
                        R.string.student_profile_dialog_positive_button_unclaim_kid
                    ) { _, _ ->
                        mojoAnalytics.recordButtonTappedEvent(
                            R.string.student_profile_dialog_positive_button_unclaim_kid,
                            screen
                        )
                        viewModel.removeKidFromSelf(navArgs.kidId)
                    }
                    .show()
            }
            KidMemberCapability.canClaimKid -> {
                mojoAnalytics.recordButtonTappedEvent(
                    R.string.student_profile_menu_item_claim_kid,
                    screen
                )
                // Claiming has no confirmation dialog; progress shows through isAddingKidToSelf
                // under its own loading key.
                viewModel.addKidToSelf(navArgs.kidId)
            }
            KidMemberCapability.canLoadPlayerCardHome -> {
                // The card is asserted non-null; a placeholder card starts the intro flow with the
                // kid's first name, while an existing card opens the edit home for this course and
                // kid.
                val card = viewModel.card.value!!

                if (card.isPlaceholder) {
                    mojoAnalytics.recordButtonTappedEvent(
                        R.string.student_profile_menu_item_create_player_card,
                        screen
                    )
                    val directions =
                        StudentProfileFragmentDirections
                            .actionStudentProfileFragmentToPlayerCardIntroFragment(
                                kidId = kid.id,
                                firstName = kid.givenName,
                                courseId = navArgs.courseId
                            )
                    safeNavigate(directions)
                } else {
                    mojoAnalytics.recordButtonTappedEvent(
                        R.string.student_profile_menu_item_edit_player_card,
                        screen
                    )

                    val directions =
                        StudentProfileFragmentDirections.actionStudentProfileFragmentToPlayerCardEditHomeFragment(
                            courseId = navArgs.courseId,
                            kidId = navArgs.kidId
                        )

                    safeNavigate(directions)
                }
            }
            else -> {}
        }
    }
}
