/*
 * Builds the rows of a member profile screen: a single full-screen loading row while any loading
 * key is held, otherwise a header for the member followed by one action row for each supported
 * capability the member data lists. The two setters store state and then request a rebuild, so
 * calls may come in any order. Every row click is passed to Callbacks as a capability value.
 */
package sport.mojo.android.ui.team.roster.profile.user.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.api.model.UserCourseMemberCapability
import sport.mojo.android.api.model.UserCourseMemberDto
import sport.mojo.android.ui.epoxy.loading.model.LoadingFullEpoxyModel_
import sport.mojo.android.ui.team.roster.profile.user.epoxy.model.userCourseMemberProfileAction
import sport.mojo.android.ui.team.roster.profile.user.epoxy.model.userCourseMemberProfileHeader

class UserCourseMemberProfileEpoxyController(
    private val callbacks: Callbacks
) : EpoxyController() {

    interface Callbacks {
        fun onActionClicked(userCourseMemberCapability: UserCourseMemberCapability)
    }

    /**
     * Keys let several operations overlap: the loading row stays until every key has been removed,
     * and because this is a set, adding the same key twice is undone by one removal.
     */
    private var loadingKeys: MutableSet<String> = mutableSetOf()
    private var userCourseMember: UserCourseMemberDto? = null

    /**
     * Adding a key already held or removing one that is absent leaves the set unchanged, but a
     * rebuild is still requested.
     */
    fun setIsLoading(key: String, isLoading: Boolean) {
        if (isLoading) {
            loadingKeys.add(key)
        } else {
            loadingKeys.remove(key)
        }

        requestModelBuild()
    }

    /**
     * There is no way to set the member back to null once a value has been stored.
     */
    fun setUserCourseMember(userCourseMember: UserCourseMemberDto) {
        this.userCourseMember = userCourseMember
        requestModelBuild()
    }

    override fun buildModels() {
        // Loading hides every other row; for example, with keys {"a", "b"}, removing "a" still
        // shows only the loading row.
        if (loadingKeys.isNotEmpty()) {
            add(LoadingFullEpoxyModel_().apply {
                id(ITEM_ID_LOADING)
            })
            return
        }

        // With no member set and no loading keys, this builds no rows at all.
        userCourseMember?.let { nonNullUserCourseMember ->
            userCourseMemberProfileHeader {
                id(ITEM_ID_HEADER)
                userCourseMember(nonNullUserCourseMember)
                editOnClickListener { _, _, _, _ ->
                    callbacks.onActionClicked(UserCourseMemberCapability.editUserDetails)
                }
                chatOnClickListener { _, _, _, _ ->
                    callbacks.onActionClicked(UserCourseMemberCapability.sendChat)
                }
                emailOnClickListener { _, _, _, _ ->
                    callbacks.onActionClicked(UserCourseMemberCapability.getEmail)
                }
                phoneOnClickListener { _, _, _, _ ->
                    callbacks.onActionClicked(UserCourseMemberCapability.getPhoneNumber)
                }
            }
        }

        // The == true check treats a null member or a null capability list the same as a missing
        // capability. The order of these four blocks fixes the row order: promote, demote, remove
        // member, remove self.
        if (userCourseMember?.capabilitiesToMemberNew?.contains(UserCourseMemberCapability.promoteRole) == true) {
            userCourseMemberProfileAction {
                // Each id must be unique within one build, and these ids do not clash with
                // "header" or "loading".
                id("promoteRole")
                userCourseMemberCapability(UserCourseMemberCapability.promoteRole)
                // The listener reads the capability from the clicked model instead of naming it
                // again here.
                onClickListener { model, _, _, _ -> callbacks.onActionClicked(model.userCourseMemberCapability) }
            }
        }

        if (userCourseMember?.capabilitiesToMemberNew?.contains(UserCourseMemberCapability.demoteRole) == true) {
            userCourseMemberProfileAction {
                id("demoteRole")
                userCourseMemberCapability(UserCourseMemberCapability.demoteRole)
                onClickListener { model, _, _, _ -> callbacks.onActionClicked(model.userCourseMemberCapability) }
            }
        }

        if (userCourseMember?.capabilitiesToMemberNew?.contains(UserCourseMemberCapability.removeMember) == true) {
            userCourseMemberProfileAction {
                id("removeMember")
                userCourseMemberCapability(UserCourseMemberCapability.removeMember)
                onClickListener { model, _, _, _ -> callbacks.onActionClicked(model.userCourseMemberCapability) }
            }
        }

        if (userCourseMember?.capabilitiesToMemberNew?.contains(UserCourseMemberCapability.removeSelf) == true) {
            userCourseMemberProfileAction {
                id("removeSelf")
                userCourseMemberCapability(UserCourseMemberCapability.removeSelf)
                onClickListener { model, _, _, _ -> callbacks.onActionClicked(model.userCourseMemberCapability) }
            }
        }
    }

    companion object {
        private const val ITEM_ID_HEADER = "header"
        private const val ITEM_ID_LOADING = "loading"
    }
}
