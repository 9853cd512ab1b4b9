/*
 * Builds the Epoxy rows for picking kids during team onboarding and decides which rows stick as
 * headers. Each setter stores its state and calls requestModelBuild. buildModels then emits either
 * a single loading row, or an optional header, the "my kids" section, an add-kid row and, when
 * there are any, the other kids. getMyKids and getOtherKids split the same list for both
 * buildModels and isStickyHeader, so the sticky positions are counted from the rows that get
 * built. Checkbox changes and add-kid taps go out through Callbacks.
 */
package sport.mojo.android.ui.team.onboard.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.loading.model.LoadingWrappedEpoxyModel_
import sport.mojo.android.ui.team.onboard.TeamOnboardKidSelectViewModel.CheckableLiteKid
import sport.mojo.android.ui.team.onboard.epoxy.model.teamOnboardAddKid
import sport.mojo.android.ui.team.onboard.epoxy.model.teamOnboardHeader
import sport.mojo.android.ui.team.onboard.epoxy.model.teamOnboardKid
import sport.mojo.android.ui.team.onboard.epoxy.model.teamOnboardSectionHeader

class TeamOnboardEpoxyController(private val callbacks: Callbacks): EpoxyController() {
    companion object {
        private const val ITEM_ID_LOADING = "loading"
        private const val ITEM_ID_HEADER = "header"
        private const val ITEM_ID_SECTION_HEADER_MY_KIDS = "section_header_my_kids"
        private const val ITEM_ID_HEADER_ADD_KID = "add_kid"
        private const val ITEM_ID_SECTION_HEADER_OTHER_KIDS = "section_header_other_kids"
    }

    /**
     * onCheckedChange receives the row's model id, which buildModels sets from liteKid.id.
     */
    interface Callbacks {
        fun onCheckedChange(id: Long, isChecked: Boolean)
        fun onAddKidClicked()
    }

    private var isLoading: Boolean = false
    /**
     * Both header ids stay null until setHeaderInformation is called, and the header row is built
     * only when both are set.
     */
    private var titleStringResourceId: Int? = null
    private var messageStringResourceId: Int? = null
    /**
     * Null until setKids is first called; until then both sort helpers return empty lists.
     */
    private var kids: List<CheckableLiteKid>? = null

    fun setHeaderInformation(titleStringResourceId: Int, messageStringResourceId: Int) {
        this.titleStringResourceId = titleStringResourceId
        this.messageStringResourceId = messageStringResourceId

        requestModelBuild()
    }

    /**
     * Checked kids come first, since sortedByDescending on a Boolean puts true before false; the
     * sort is stable, so each group keeps its incoming order.
     */
    private fun getMyKids(): List<CheckableLiteKid> {
        val kids = kids ?: return emptyList()

        return kids
            .filter { it.isMyKid }
            .sortedByDescending { it.isChecked }
    }

    /**
     * Both sortedBy calls are stable, so the last one decides: kids are ordered by given name, and
     * kids with the same given name stay ordered by family name, e.g. (B, A) comes before (B, C).
     */
    private fun getOtherKids(): List<CheckableLiteKid> {
        val kids = kids ?: return emptyList()

        return kids
            .filter { !it.isMyKid }
            .sortedBy { it.liteKid.familyName }
            .sortedBy { it.liteKid.givenName }
    }

    /**
     * Positions assume the header row is at 0. With 2 of my kids, their rows are 2 and 3, add-kid
     * is 4, and the "other kids" header is 5, which is 1 + (2 + 2).
     */
    override fun isStickyHeader(position: Int): Boolean {
        val stickyHeaderPositions = arrayListOf(1) // Position 1 is the "My kids" section header
        val myKids = getMyKids()
        if (getOtherKids().isNotEmpty()) {
            stickyHeaderPositions.add(1 + (myKids.size + 2)) // "Other kids" section header follows the "My kids" section, its kids and the "Add kid" item
        }
        return stickyHeaderPositions.contains(position)
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading

        requestModelBuild()
    }

    fun setKids(kids: List<CheckableLiteKid>) {
        this.kids = kids

        requestModelBuild()
    }

    override fun buildModels() {
        if (isLoading) {
            add(LoadingWrappedEpoxyModel_().apply {
                id(ITEM_ID_LOADING)
            })
        } else {
            // Kotlin cannot smart-cast mutable properties, so the !! below is still needed after
            // this null check.
            if (titleStringResourceId != null && messageStringResourceId != null) {
                teamOnboardHeader {
                    id(ITEM_ID_HEADER)
                    titleStringResourceId(titleStringResourceId!!)
                    messageStringResourceId(messageStringResourceId!!)
                }
            }

            teamOnboardSectionHeader {
                id(ITEM_ID_SECTION_HEADER_MY_KIDS)
                titleStringResourceId(R.string.team_onboard_kid_select_my_kids)
            }

            val myKids = getMyKids()
            if (myKids.isNotEmpty()) {
                myKids.forEach { kid ->
                    teamOnboardKid {
                        id(kid.liteKid.id)
                        checkableLiteKid(kid)
                        onCheckedChangeListener { model, _, _, isChecked, _ ->
                            this@TeamOnboardEpoxyController.callbacks.onCheckedChange(model.id(), isChecked)
                        }
                    }
                }
            }

            // Built whenever not loading, even when there are no kids at all.
            teamOnboardAddKid {
                id(ITEM_ID_HEADER_ADD_KID)
                onClickListener { _, _, _, _ ->
                    this@TeamOnboardEpoxyController.callbacks.onAddKidClicked()
                }
            }

            val otherKids = getOtherKids()
            // Uses the same non-empty condition that isStickyHeader checks before adding the
            // second sticky position.
            if (otherKids.isNotEmpty()) {
                teamOnboardSectionHeader {
                    id(ITEM_ID_SECTION_HEADER_OTHER_KIDS)
                    titleStringResourceId(R.string.team_onboard_kid_select_team_members)
                }

                otherKids.forEach { kid ->
                    teamOnboardKid {
                        id(kid.liteKid.id)
                        checkableLiteKid(kid)
                        onCheckedChangeListener { model, _, _, isChecked, _ ->
                            this@TeamOnboardEpoxyController.callbacks.onCheckedChange(model.id(), isChecked)
                        }
                    }
                }
            }
        }
    }
}
