/*
 * Shows a player-home screen for one course that renders the selected kid's card, timeline,
 * pending media and at-home material through an Epoxy controller. PlayerHomeViewModel owns the
 * data: the fragment reads its current selected kid/card/timeline on every click and on every
 * viewerState emission, and never caches it. Clicks from the Epoxy callbacks and the toolbar
 * navigate to other screens with the course id from the navigation arguments. Those screens send
 * changes back as fragment results, which the listeners registered in onCreate and onViewCreated
 * pass to the view model. This either patches local state or triggers a full reload through
 * getMyKidCardTimelines.
 */
package sport.mojo.android.ui.player.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.KidCardDto
import sport.mojo.android.api.model.KidCardTimelineCapability
import sport.mojo.android.api.model.KidDto
import sport.mojo.android.api.model.LiteFanZoneMediaItemDto
import sport.mojo.android.api.model.LitePendingMediaDto
import sport.mojo.android.api.model.LiteTimelineEventDto
import sport.mojo.android.api.model.SharedProfileLinkDto
import sport.mojo.android.api.model.StudentProfileDto
import sport.mojo.android.api.model.TimelineDto
import sport.mojo.android.databinding.FragmentPlayerHomeBinding
import sport.mojo.android.extensions.model.getFirstNameLastInitial
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.LaunchShareProfileActivity
import sport.mojo.android.ui.event.fanzone.FanZoneMediaPlayerFragment
import sport.mojo.android.ui.iap.paywall.PaywallFragment
import sport.mojo.android.ui.player.card.PlayerCardViewerViewModel
import sport.mojo.android.ui.player.home.epoxy.controller.PlayerHomeEpoxyController
import sport.mojo.android.ui.player.home.epoxy.controller.PlayerHomeUpsellEpoxyController
import sport.mojo.android.util.CustomTabsUtils

@AndroidEntryPoint(BaseFragment::class)
class PlayerHomeFragment : Hilt_PlayerHomeFragment() {
    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.PlayerHome

    /**
     * Supplies courseId, which is forwarded to nearly every destination opened from this screen.
     */
    private val navArgs: PlayerHomeFragmentArgs by navArgs()
    private val viewModel: PlayerHomeViewModel by viewModels()

    /**
     * Assigned in onViewCreated; the loading and viewerState observers read it, so they must only
     * start after that assignment.
     */
    private lateinit var settingsMenuItem: MenuItem
    private val upsellEpoxyController = PlayerHomeUpsellEpoxyController()
    /**
     * Each callback reads viewModel.selectedKidCardTimeline at click time, so it always acts on
     * the kid currently chosen in the toolbar dropdown.
     */
    private val epoxyController = PlayerHomeEpoxyController(
        upsellEpoxyController = upsellEpoxyController,
        callbacks = object : PlayerHomeEpoxyController.Callbacks {
            override fun onFullscreenClicked() {
                val kid = viewModel.selectedKidCardTimeline.litePlayerInfo.kid
                safeNavigate(
                    PlayerHomeFragmentDirections.actionPlayerHomeFragmentToPlayerCardViewerFragment(
                        courseId = navArgs.courseId,
                        displayType = PlayerCardViewerViewModel.DisplayType.MyKids,
                        kidId = kid.id
                    )
                )
            }

            override fun onPacksClicked() {
                val kid = viewModel.selectedKidCardTimeline.litePlayerInfo.kid
                safeNavigate(
                    PlayerHomeFragmentDirections.actionPlayerHomeFragmentToStoreFragment(
                        liteKid = kid,
                        courseId = navArgs.courseId
                    )
                )
            }

            override fun onPlayerCardCreateOrEditClicked() {
                val selectedKidCardTimeline = viewModel.selectedKidCardTimeline
                val kid = selectedKidCardTimeline.litePlayerInfo.kid

                // A placeholder card means the kid has no real card yet, so the user goes through
                // the intro flow to create one; otherwise the existing card is edited.
                if (selectedKidCardTimeline.card.isPlaceholder) {
                    mojoAnalytics.recordButtonTappedEvent(
                        button = MojoAnalytics.Button.CreatePlayerCard,
                        screen = screen
                    )
                    safeNavigate(
                        PlayerHomeFragmentDirections.actionPlayerHomeFragmentToPlayerCardIntroFragment(
                            kidId = kid.id,
                            firstName = kid.givenName,
                            courseId = navArgs.courseId
                        )
                    )
                } else {
                    mojoAnalytics.recordButtonTappedEvent(
                        button = MojoAnalytics.Button.EditPlayerCard,
                        screen = screen
                    )
                    safeNavigate(
                        PlayerHomeFragmentDirections.actionPlayerHomeFragmentToPlayerCardEditHomeFragment(
                            courseId = navArgs.courseId,
                            kidId = kid.id
                        )
                    )
                }
            }

            // Goes through the same settings path as the toolbar menu item, but also records the
            // edit-profile tap.
            override fun onPlayerInfoEditClicked() {
                mojoAnalytics.recordButtonTappedEvent(
                    button = MojoAnalytics.Button.EditPlayerProfile,
                    screen = screen
                )
                launchPlayerSettings()
            }

            override fun onReviewMediaItemClicked(mediaItemId: String) {
                val kid = viewModel.selectedKidCardTimeline.litePlayerInfo.kid
                safeNavigate(
                    PlayerHomeFragmentDirections.actionPlayerHomeFragmentToReviewMediaPlayerFragment(
                        mediaItemId = mediaItemId,
                        courseId = navArgs.courseId,
                        kidId = kid.id,
                        kidGivenName = kid.givenName
                    )
                )
            }

            // Approval and denial differ only in the boolean; the outcome returns through
            // successfullyReviewedPendingMedia, observed below.
            override fun approvePendingMedia(litePendingMedia: LitePendingMediaDto) {
                val kid = viewModel.selectedKidCardTimeline.litePlayerInfo.kid
                viewModel.reviewPendingMedia(kid, litePendingMedia, true)
            }

            override fun denyPendingMedia(litePendingMedia: LitePendingMediaDto) {
                val kid = viewModel.selectedKidCardTimeline.litePlayerInfo.kid
                viewModel.reviewPendingMedia(kid, litePendingMedia, false)
            }

            override fun onUpsellButtonClicked() {
                mojoAnalytics.recordButtonTappedEvent(
                    buttonNameStringResourceId = R.string.player_home_upsell_action,
                    screen = screen
                )
                // setResult asks the paywall to report back; the "request_key_paywall" listener in
                // onCreate reloads the timelines after a successful subscription.
                safeNavigate(
                    PlayerHomeFragmentDirections.actionPlayerHomeFragmentToNavGraphPaywall(
                        paywallConfiguration = PaywallFragment.PaywallConfiguration.PlayerCard,
                        setResult = true
                    )
                )
            }

            // The card opens the filter with the component's default skill preselected, while
            // "view all" below passes only the subject, leaving the skill unfiltered.
            override fun onAtHomeCardClicked() {
                val atHomeComponent = viewModel.selectedKidCardTimeline.atHomeComponent
                val subjectId = atHomeComponent.subjectId
                val defaultSkill = atHomeComponent.defaultSkill
                safeNavigate(
                    PlayerHomeFragmentDirections.actionPlayerHomeFragmentToAtHomeMaterialFilterFragment(
                        courseId = navArgs.courseId,
                        subjectId = subjectId,
                        skill = defaultSkill
                    )
                )
            }

            override fun onAtHomeViewAllClicked() {
                val atHomeComponent = viewModel.selectedKidCardTimeline.atHomeComponent
                val subjectId = atHomeComponent.subjectId

                safeNavigate(
                    PlayerHomeFragmentDirections.actionPlayerHomeFragmentToAtHomeMaterialFilterFragment(
                        courseId = navArgs.courseId,
                        subjectId = subjectId
                    )
                )
            }

            // Editing and adding media open the same edit destination with the same arguments;
            // only the recorded analytics event differs.
            override fun onEditEventClicked(liteTimelineEvent: LiteTimelineEventDto) {
                mojoAnalytics.recordButtonTappedEvent(
                    button = MojoAnalytics.Button.EditTimelineEvent,
                    screen = screen
                )
                safeNavigate(
                    PlayerHomeFragmentDirections.actionPlayerHomeFragmentToTimelineEventEditFragment(
                        kidId = viewModel.selectedKidCardTimeline.litePlayerInfo.kid.id,
                        liteTimelineEvent = liteTimelineEvent
                    )
                )
            }

            override fun onAddMediaClicked(liteTimelineEvent: LiteTimelineEventDto) {
                mojoAnalytics.recordButtonTappedEvent(
                    buttonNameStringResourceId = R.string.timeline_add_media,
                    screen = screen
                )
                safeNavigate(
                    PlayerHomeFragmentDirections.actionPlayerHomeFragmentToTimelineEventEditFragment(
                        kidId = viewModel.selectedKidCardTimeline.litePlayerInfo.kid.id,
                        liteTimelineEvent = liteTimelineEvent
                    )
                )
            }

            override fun onMediaItemClicked(mediaItemId: String) {
                // open the fan zone player with media contents
                safeNavigate(
                    PlayerHomeFragmentDirections.actionPlayerHomeFragmentToFanZoneMediaPlayerFragment(
                        entryPoint = FanZoneMediaPlayerFragment.EntryPoint.Timeline,
                        mediaItemId = mediaItemId
                    )
                )
            }

            // Differs from onMediaItemClicked only by startWithOpenTags, so the player opens with
            // its tags already shown.
            override fun onTagsClicked(mediaItemId: String) {
                // open the fan zone player with the tags
                safeNavigate(
                    PlayerHomeFragmentDirections.actionPlayerHomeFragmentToFanZoneMediaPlayerFragment(
                        entryPoint = FanZoneMediaPlayerFragment.EntryPoint.Timeline,
                        mediaItemId = mediaItemId,
                        startWithOpenTags = true
                    )
                )
            }

            // Attendance is looked up by the underlying event id, not by the timeline entry
            // itself.
            override fun onAttendanceClicked(liteTimelineEvent: LiteTimelineEventDto) {
                safeNavigate(
                    PlayerHomeFragmentDirections.actionPlayerHomeFragmentToAttendanceFragment(
                        courseId = navArgs.courseId,
                        eventId = liteTimelineEvent.event.id
                    )
                )
            }
        }
    )

    // view binding
    private var _viewBinding: FragmentPlayerHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; checkNotNull throws IllegalStateException
     * outside that window. Fragment result listeners deliver only once the fragment is at least
     * STARTED, so the scroll calls in them run while a view exists.
     */
    private val viewBinding: FragmentPlayerHomeBinding
        get() = checkNotNull(_viewBinding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentPlayerHomeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Released before super so the binding does not keep the destroyed view tree alive while
        // the fragment sits on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override val destinationId get(): Int = R.id.playerHomeFragment

    /**
     * Listeners registered here hold for the fragment's lifetime, not the view's, so results that
     * arrive while the view is recreated are still delivered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // listen for result to reveal card
        setFragmentResultListener(
            requestKey = "request_key_reveal_card"
        ) { _, result ->
            // update with the newly revealed card
            viewModel.updateKidCard(
                newKidCard = result.getParcelable<KidCardDto>("bundle_key_kid_card")!!
            )

            // scroll to top
            viewBinding.playerHomeRecyclerView.scrollToPosition(0)
        }

        // listen for result to edit the player card
        setFragmentResultListener(
            "request_key_player_card_edit_home"
        ) { _, result ->
            // update with the edited card
            viewModel.updateKidCard(
                newKidCard = result.getParcelable<KidCardDto>("bundle_key_kid_card")!!
            )

            // scroll to top
            viewBinding.playerHomeRecyclerView.scrollToPosition(0)
        }

        // listen for an edited player profile from player settings
        setFragmentResultListener("request_key_player_settings_edit_student_profile") { _, result ->
            val studentProfile: StudentProfileDto? = result.getParcelable("bundle_key_student_profile")
            // A changed profile is patched into local state, while a changed kid (below) triggers
            // a full reload of all card timelines instead.
            if (studentProfile != null) {
                viewModel.updateStudentProfile(studentProfile)
            }

            val updatedKid: KidDto? = result.getParcelable("bundle_key_kid")
            if (updatedKid != null) {
                viewModel.getMyKidCardTimelines()
            }
        }

        // listen for updated shared profile link
        setFragmentResultListener("request_key_player_settings_shared_profile_settings") { _, result ->
            viewModel.updateSharedProfileLink(
                newSharedProfileLinkKidId = result.getLong("bundle_key_kid_id"),
                newSharedProfileLink = result.getParcelable<SharedProfileLinkDto>("bundle_key_shared_profile_link")
            )
        }

        // listen for an updated shared profile link
        setFragmentResultListener("request_key_player_card_viewer") { _, result ->
            viewModel.updateSharedProfileLink(
                newSharedProfileLinkKidId = result.getLong("bundle_key_kid_id"),
                newSharedProfileLink = result.getParcelable<SharedProfileLinkDto>("bundle_key_shared_profile_link")
            )
        }

        //region Event
        setFragmentResultListener("request_key_event_timeline_event_edit") { _, result ->
            val kidId = result.getLong("bundle_key_kid_id")
            // The timeline arrives here as a Parcelable, while the next listener receives the same
            // type as a JSON string that Moshi parses; both end in updateTimeline for the given
            // kid id.
            val timelineDto = result.getParcelable<TimelineDto>("bundle_key_timeline")!!
            viewModel.updateTimeline(kidId, timelineDto)
        }
        setFragmentResultListener("request_key_event_timeline_updated") { _, result ->
            val kidId = result.getLong("bundle_key_kid_id")
            val timelineDto = moshi
                .adapter(TimelineDto::class.java)
                .fromJson(result.getString("bundle_key_timeline_json")!!)
            viewModel.updateTimeline(kidId, timelineDto!!)
        }
        //endregion

        setFragmentResultListener("request_key_paywall") { _, result ->
            val successfullySubscribed = result.getBoolean("bundle_key_successfully_subscribed", false)
            if (successfullySubscribed) {
                viewModel.getMyKidCardTimelines()
            }
        }
    }

    /**
     * Used to parse the JSON payloads of the timeline and media result listeners.
     */
    @Inject
    lateinit var moshi: Moshi

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on each view creation; registering again under the same request key replaces
        // the earlier listener, so only one stays active.
        setFragmentResultListener(
            requestKey = "request_key_event_media_updated"
        ) { _, result ->
            val json = result.getString("bundle_key_media_json")
            val media = moshi.adapter(LiteFanZoneMediaItemDto::class.java).fromJson(json!!)
            viewModel.updateLiteFanZoneMediaItem(media!!)
        }

        viewBinding.playerHomeToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        // Hidden and disabled until observeViewerState decides from the selected kid's
        // capabilities whether settings apply.
        settingsMenuItem = viewBinding.playerHomeToolbar.menu.findItem(R.id.menu_item_player_home_settings).apply {
            isVisible = false
            isEnabled = false
        }

        // Returns true only for the settings item, marking it consumed; any other item is left
        // unhandled.
        viewBinding.playerHomeToolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_item_player_home_settings) {
                launchPlayerSettings()
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }

        // The dropdown arrow starts hidden and is shown by observeViewerState only when there is
        // more than one kid to switch between.
        viewBinding.playerHomeToolbarChooserDropdownImageView.visibility = View.GONE

        viewBinding.playerHomeRecyclerView.setController(epoxyController)

        viewBinding.playerHomeShareProfileButton.setOnClickListener {
            // The kid is captured at tap time, so a link that returns later is attached to that
            // kid even if the selection has changed since.
            val kid = viewModel.selectedKidCardTimeline.litePlayerInfo.kid

            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.SharePlayerProfileTapped(screen.screenName, kid.id, navArgs.courseId),
                screen
            )

            (requireActivity() as LaunchShareProfileActivity).launchShareProfileActivity(
                courseId = navArgs.courseId,
                kidId = kid.id,
                kidName = kid.givenName,
                isLiveStream = false
            ) { sharedProfileLinkResponseDto ->
                if (sharedProfileLinkResponseDto != null) {
                    // A null response means no link was produced, and nothing is updated.
                    viewModel.updateSharedProfileLink(
                        newSharedProfileLinkKidId = kid.id,
                        newSharedProfileLink = sharedProfileLinkResponseDto
                    )
                }
            }
        }

        viewBinding.playerHomeViewSharedProfileButton.setOnClickListener {
            // The !! relies on observeViewerState, which makes this button visible only when
            // sharedProfileLink is non-null.
            CustomTabsUtils.launchUrl(
                context = requireContext(),
                url = viewModel.selectedKidCardTimeline.sharedProfileLink!!.url
            )
        }

        // Recorded on every view creation, including when returning to this screen from the back
        // stack.
        mojoAnalytics.recordEvent(MojoAnalytics.Event.PlayerHomeViewed())

        // All observers bind to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again with the next view.
        observeError()
        observeSuccessfullyReviewedPendingMedia()
        observeIsLoadingKidCourseMemberCardTimelines()
        observeViewerState()
    }

    private fun observeError() {
        viewModel.error.observe(
            viewLifecycleOwner
        ) { event ->
            if (event.shouldHandleEvent()) {
                // Handled only when shouldHandleEvent returns true, so re-observation after a view
                // recreation does not necessarily show the same dialog again.
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeSuccessfullyReviewedPendingMedia() {
        viewModel.successfullyReviewedPendingMedia.observe(
            viewLifecycleOwner
        ) { successfullyReviewedPendingMediaResultEvent ->
            if (successfullyReviewedPendingMediaResultEvent.shouldHandleEvent()) {
                // The event carries a pair of the reviewed kid and whether the media was approved;
                // a denial shows no toast.
                val kid = successfullyReviewedPendingMediaResultEvent.value.first
                val didApprove = successfullyReviewedPendingMediaResultEvent.value.second

                // if the media was approved, let the user know we successfully approved it
                if (didApprove) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.timeline_media_review_approved, kid.givenName),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun observeIsLoadingKidCourseMemberCardTimelines() {
        viewModel.isLoadingKidCardTimelines.observe(
            viewLifecycleOwner
        ) { isLoading ->
            if (isLoading) {
                viewBinding.playerHomeProgressIndicator.visibility = View.VISIBLE
                // Settings stay hidden while data reloads, and only the next viewerState emission
                // can show them again; finishing the load does not restore them.
                settingsMenuItem.apply {
                    isVisible = false
                    isEnabled = false
                }
            } else {
                viewBinding.playerHomeProgressIndicator.visibility = View.GONE
            }
        }
    }

    private fun observeViewerState() {
        viewModel.viewerState.observe(
            viewLifecycleOwner
        ) { viewerState ->
            val selectedKidCardTimeline = viewModel.selectedKidCardTimeline
            val litePlayerInfo = selectedKidCardTimeline.litePlayerInfo
            val atHomeComponent = selectedKidCardTimeline.atHomeComponent
            val kid = litePlayerInfo.kid
            val capabilities = selectedKidCardTimeline.capabilities
            val card = selectedKidCardTimeline.card
            val timeline = selectedKidCardTimeline.timeline

            // set the toolbar chooser text
            viewBinding.playerHomeToolbarChooserTextView.text = kid.getFirstNameLastInitial()

            // show dropdown to switch between kids if the user has more than one
            if (viewerState.kidCardTimelines.size > 1) {
                val unselectedKidCardTimelines = viewModel.unselectedKidCardTimelines
                val unselectedKidNames = unselectedKidCardTimelines.map {
                    it.litePlayerInfo.kid.getFirstNameLastInitial()
                }

                val listPopupWindow = ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle).apply {
                    anchorView = viewBinding.playerHomeToolbarChooserContainer
                    setAdapter(ArrayAdapter(requireContext(), R.layout.list_popup_window_item, unselectedKidNames))
                    setOnItemClickListener { _, _, position, _ ->
                        mojoAnalytics.recordButtonTappedEvent(
                            button = MojoAnalytics.Button.ToolbarName,
                            screen = screen
                        )
                        val kidId = unselectedKidCardTimelines[position].litePlayerInfo.kid.id
                        viewModel.setSelectedKidById(kidId)
                        // Dismissing after the selection lets the next viewerState emission
                        // rebuild the popup for the new selection.
                        dismiss()
                    }
                    isModal = true
                }

                // set the on click listener for the toolbar chooser container
                viewBinding.playerHomeToolbarChooserContainer.setOnClickListener {
                    listPopupWindow.show()
                }
                // show the toolbar chooser arrow
                viewBinding.playerHomeToolbarChooserDropdownImageView.visibility = View.VISIBLE
            } else {
                // clear the chooser on click listener
                viewBinding.playerHomeToolbarChooserContainer.setOnClickListener(null)
                // hide the toolbar chooser arrow
                viewBinding.playerHomeToolbarChooserDropdownImageView.visibility = View.GONE
            }

            // The view's lifecycle scope is passed so any coroutine work the controller starts is
            // cancelled with the view.
            epoxyController.setData(
                coroutineScope = viewLifecycleOwner.lifecycleScope,
                liteKidPlayerInfo = litePlayerInfo,
                playerHomeAtHomeComponent = atHomeComponent,
                capabilities = capabilities,
                card = card,
                timeline = timeline
            )

            // display share profile container if the capabilities indicate that we can
            if (capabilities.contains(KidCardTimelineCapability.canShowShareProfileButton)) {
                viewBinding.playerHomeShareContainer.visibility = View.VISIBLE
                val sharedProfileLink = selectedKidCardTimeline.sharedProfileLink
                // With the share capability but no link yet, only the share button shows; the view
                // button and detail text appear once a link exists.
                if (sharedProfileLink == null) {
                    viewBinding.playerHomeViewSharedProfileButton.visibility = View.GONE
                    viewBinding.playerHomeViewSharedProfileDetailTextView.visibility = View.GONE
                } else {
                    viewBinding.playerHomeViewSharedProfileButton.visibility = View.VISIBLE
                    viewBinding.playerHomeViewSharedProfileDetailTextView.visibility = View.VISIBLE
                    viewBinding.playerHomeViewSharedProfileDetailTextView.text = sharedProfileLink.displayDetailText
                }
            } else {
                viewBinding.playerHomeShareContainer.visibility = View.GONE
            }

            val canUpdateKid = selectedKidCardTimeline.capabilities.contains(
                KidCardTimelineCapability.canUpdateKid
            )
            val canUpdateCourseProfile = selectedKidCardTimeline.capabilities.contains(
                KidCardTimelineCapability.canUpdateCourseProfile
            )
            val canViewSharedProfileSettings = selectedKidCardTimeline.capabilities.contains(
                KidCardTimelineCapability.canViewSharedProfileSettings
            )

            settingsMenuItem.apply {
                // Settings are offered if any one of the three capabilities is present. For
                // example, a kid with only canViewSharedProfileSettings still gets a visible,
                // enabled item, and launchPlayerSettings passes canUpdateKid and
                // canUpdateCourseProfile as false.
                val isVisible = canUpdateKid || canUpdateCourseProfile || canViewSharedProfileSettings
                setVisible(isVisible)
                setEnabled(isVisible)
            }
        }
    }

    /**
     * Passes the capability flags and the current shared link to the settings screen, so it can
     * work out what to allow from these arguments alone.
     */
    private fun launchPlayerSettings() {
        val selectedKidCardTimeline = viewModel.selectedKidCardTimeline
        val litePlayerInfo = selectedKidCardTimeline.litePlayerInfo
        val capabilities = selectedKidCardTimeline.capabilities
        val sharedProfileLink = selectedKidCardTimeline.sharedProfileLink

        val canUpdateKid = capabilities.contains(KidCardTimelineCapability.canUpdateKid)
        val canUpdateCourseProfile = capabilities.contains(KidCardTimelineCapability.canUpdateCourseProfile)
        val canViewSharedProfileSettings = capabilities.contains(KidCardTimelineCapability.canViewSharedProfileSettings)
        safeNavigate(
            PlayerHomeFragmentDirections.actionPlayerHomeFragmentToPlayerSettingsFragment(
                courseId = navArgs.courseId,
                liteKidPlayerInfo = litePlayerInfo,
                canUpdateKid = canUpdateKid,
                canUpdateCourseProfile = canUpdateCourseProfile,
                canViewSharedProfileSettings = canViewSharedProfileSettings,
                sharedProfileLink = sharedProfileLink
            )
        )
    }
}
