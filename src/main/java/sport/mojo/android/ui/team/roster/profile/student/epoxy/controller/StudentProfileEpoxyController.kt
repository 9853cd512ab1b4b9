/*
 * Builds the list rows for a student's profile screen from data cached by setData and loading
 * flags set by setIsLoading; both calls end in requestModelBuild. While any loading key is held,
 * buildModels emits only a full-screen loader. Otherwise it emits, in this order, a header, a
 * contacts section with one row per contact, the invite and team-code rows, the player card and
 * the timeline. Row clicks go to the Callbacks passed to the constructor. The cached fields start
 * as null, and any section whose data is still null is left out of the build.
 */
package sport.mojo.android.ui.team.roster.profile.student.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import kotlinx.coroutines.CoroutineScope
import sport.mojo.android.R
import sport.mojo.android.api.model.CardDto
import sport.mojo.android.api.model.CourseInviteCodeDto
import sport.mojo.android.api.model.KidCourseMemberDto
import sport.mojo.android.api.model.KidMemberCapability
import sport.mojo.android.api.model.TimelineDto
import sport.mojo.android.api.model.UserCourseMemberCapability
import sport.mojo.android.api.model.UserCourseMemberDto
import sport.mojo.android.ui.epoxy.invite.model.TeamInviteCodeEpoxyModel_
import sport.mojo.android.ui.epoxy.loading.model.LoadingFullEpoxyModel_
import sport.mojo.android.ui.player.timeline.epoxy.controller.TimelineEpoxyControllerExtensions
import sport.mojo.android.ui.player.timeline.epoxy.controller.TimelineEpoxyControllerExtensions.addTimeline
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelinePlayerCardEpoxyModel_
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelineTopLevelTitleEpoxyModel_
import sport.mojo.android.ui.team.roster.profile.student.epoxy.model.StudentProfileContactEpoxyModel_
import sport.mojo.android.ui.team.roster.profile.student.epoxy.model.StudentProfileHeaderEpoxyModel_
import sport.mojo.android.ui.team.roster.profile.student.epoxy.model.StudentProfileSectionHeaderEpoxyModel_
import sport.mojo.android.ui.team.roster.profile.student.epoxy.model.StudentProfileTeamInviteEpoxyModel_

class StudentProfileEpoxyController(
  private val callbacks: Callbacks
) : EpoxyController() {

  /**
   * These are fixed ids for rows that appear once per build; Epoxy matches rows between builds by
   * id, so each id must stay unique within a build.
   */
  companion object {
    private const val ITEM_ID_LOADING = "loading"
    private const val ITEM_ID_HEADER = "header"
    private const val ITEM_ID_SECTION_HEADER_CONTACTS = "section_header_contacts"
    private const val ITEM_ID_INVITE = "invite"
    private const val ITEM_ID_TEAM_CODE = "team_code"
    private const val ITEM_ID_PLAYER_CARD = "player_card"
    private const val ITEM_ID_TIMELINE_TOP_LEVEL_TITLE = "timeline_top_level_title"
  }

  private var coroutineScope: CoroutineScope? = null
  private var kidCourseMember: KidCourseMemberDto? = null
  private var card: CardDto? = null
  private var timeline: TimelineDto? = null
  private var courseInviteCode: CourseInviteCodeDto? = null

  /**
   * Each key is an outstanding loading request; because this is a set, repeated true calls for one
   * key collapse. For example, ("a", true) twice and then ("a", false) once leaves the set empty.
   */
  private val loadingKeys = mutableSetOf<String>()

  interface Callbacks : TimelineEpoxyControllerExtensions.Callbacks {
    fun onEditClicked(kidCourseMember: KidCourseMemberDto)

    fun onMessageAllClicked()
    fun onContactClicked(userCourseMember: UserCourseMemberDto)

    fun onInviteClicked(inviteCode: String)
    fun onTeamCodeClicked(inviteCode: String)

    fun onActionClicked(kidMemberCapability: KidMemberCapability)
    fun onFullscreenClicked()
  }

  fun setIsLoading(
    key: String,
    isLoading: Boolean
  ) {
    // Removing a key that is not in the set changes nothing, but a rebuild is still requested.
    if (isLoading) {
      loadingKeys += key
    } else {
      loadingKeys -= key
    }

    requestModelBuild()
  }

  /**
   * Every value is replaced together and none may be null, so after the first call only a null
   * courseInviteCode.code can drop a section.
   */
  fun setData(
    coroutineScope: CoroutineScope,

    kidCourseMember: KidCourseMemberDto,
    card: CardDto,
    timeline: TimelineDto,
    courseInviteCode: CourseInviteCodeDto
  ) {
    this.coroutineScope = coroutineScope
    this.kidCourseMember = kidCourseMember
    this.card = card
    this.timeline = timeline
    this.courseInviteCode = courseInviteCode

    requestModelBuild()
  }

  override fun buildModels() {
    when {
      // Loading takes priority, so data that has already been cached stays hidden until every key
      // is cleared.
      loadingKeys.isNotEmpty() -> LoadingFullEpoxyModel_()
        .id(ITEM_ID_LOADING)
        .addTo(this)
      else -> {
        kidCourseMember?.let { kidCourseMember ->
          StudentProfileHeaderEpoxyModel_()
            .id(ITEM_ID_HEADER)
            .kidCourseMember(kidCourseMember)
            .onClickListener { _, _, _, _ ->
              callbacks.onEditClicked(kidCourseMember)
            }
            .addTo(this)

          StudentProfileSectionHeaderEpoxyModel_()
            .id(ITEM_ID_SECTION_HEADER_CONTACTS)
            .titleStringResourceId(R.string.student_profile_contacts)
            .apply {
              // The "message all" action is added only when more than one contact has sendChat.
              // With zero or one such contact, the section header shows just its title and has no
              // click listener.
              if (kidCourseMember.contacts.count { it.capabilitiesToMemberNew.contains(UserCourseMemberCapability.sendChat) } > 1) {
                actionStringResourceId(R.string.student_profile_message_all)
                onClickListener { _, _, _, _ ->
                  callbacks.onMessageAllClicked()
                }
              }
            }
            .addTo(this)

          // Contact rows are keyed by user id rather than a fixed id, so each contact keeps its
          // own row across builds.
          kidCourseMember.contacts.forEach { userCourseMember ->
            StudentProfileContactEpoxyModel_()
              .id(userCourseMember.user.id)
              .userCourseMember(userCourseMember)
              .onClickListener { _, _, _, _ ->
                callbacks.onContactClicked(userCourseMember)
              }
              .addTo(this)
          }

          // Both rows appear only when the invite code is non-null, and both pass that same code
          // string to their callbacks.
          courseInviteCode?.code?.let { inviteCode ->
            StudentProfileTeamInviteEpoxyModel_()
              .id(ITEM_ID_INVITE)
              .liteKid(kidCourseMember.kid)
              .onClickListener { _, _, _, _ ->
                callbacks.onInviteClicked(inviteCode)
              }
              .addTo(this)

            TeamInviteCodeEpoxyModel_()
              .id(ITEM_ID_TEAM_CODE)
              .teamCode(inviteCode)
              .onClickListener { _, _, _, _ ->
                callbacks.onTeamCodeClicked(inviteCode)
              }
              .addTo(this)
          }
        }

        // Showing the card requires canViewKidCard. The create and edit buttons additionally
        // require canLoadPlayerCardHome, and both buttons report that same capability to
        // onActionClicked.
        if (kidCourseMember?.capabilitiesToMemberNew?.contains(KidMemberCapability.canViewKidCard) == true) {
          card?.let { card ->
            TimelinePlayerCardEpoxyModel_()
              .id(ITEM_ID_PLAYER_CARD)
              .card(card)
              .coroutineScope(coroutineScope)
              .showCreateOrEdit(kidCourseMember?.capabilitiesToMemberNew?.contains(KidMemberCapability.canLoadPlayerCardHome) == true)
              .showPacks(false)
              .createOnClickListener { _, _, _, _ ->
                callbacks.onActionClicked(KidMemberCapability.canLoadPlayerCardHome)
              }
              .editOnClickListener { _, _, _, _ ->
                callbacks.onActionClicked(KidMemberCapability.canLoadPlayerCardHome)
              }
              .fullscreenOnClickListener { _, _, _, _ ->
                callbacks.onFullscreenClicked()
              }
              .addTo(this)
          }
        }

        // These are mutable properties, so Kotlin cannot smart-cast them after this check; the !!
        // below rely on this condition for non-null values.
        if (kidCourseMember != null && timeline != null) {
          TimelineTopLevelTitleEpoxyModel_()
            .id(ITEM_ID_TIMELINE_TOP_LEVEL_TITLE)
            .liteKid(kidCourseMember!!.kid)
            .addTo(this)

          // Appends the timeline rows after the title. Callbacks is passed straight through, since
          // this interface extends the timeline extension's Callbacks.
          addTimeline(kidCourseMember!!.kid, timeline!!, callbacks, false)
        }
      }
    }
  }

}
