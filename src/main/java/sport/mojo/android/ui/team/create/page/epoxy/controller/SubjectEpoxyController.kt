/*
 * Turns a subject list into Epoxy rows. setSubjects splits the list by isActive and requests a
 * rebuild. buildModels then emits one clickable row per active subject, followed by at most one
 * "unsupported sport" row for the inactive ones. setSubjects must run before any model build,
 * because both lists are lateinit.
 */
package sport.mojo.android.ui.team.create.page.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.api.model.SubjectDto
import sport.mojo.android.ui.team.create.page.epoxy.model.SubjectEpoxyModel_
import sport.mojo.android.ui.team.create.page.epoxy.model.UnsupportedSportEpoxyModel_

class SubjectEpoxyController(private val callbacks: Callbacks) : EpoxyController() {

    companion object {
        private const val ITEM_ID_UNSUPPORTED_SPORT = "unsupported_sport"
    }

    /**
     * Both lists are replaced whole on each setSubjects call. For example, [A active, B inactive,
     * C inactive] yields a row for A, then one unsupported row whose click passes [B, C].
     */
    private lateinit var activeSubjects: List<SubjectDto>
    private lateinit var inactiveSubjects: List<SubjectDto>

    fun setSubjects(subjects: List<SubjectDto>) {
        activeSubjects = subjects.filter { it.isActive }
        inactiveSubjects = subjects.filter { it.isActive.not() }
        requestModelBuild()
    }

    override fun buildModels() {
        activeSubjects.forEach { subject ->
            SubjectEpoxyModel_()
                .id(subject.id)
                .subject(subject)
                .onClickListener { model, _, _, _ -> callbacks.onSubjectClicked(model.subject()) }
                .addTo(this)
        }

        // Inactive subjects are offered through a single "add my sport" item
        if (inactiveSubjects.isNotEmpty()) {
            // A fixed id keeps this single row stable across rebuilds, so Epoxy diffs it as the
            // same item.
            UnsupportedSportEpoxyModel_()
                .id(ITEM_ID_UNSUPPORTED_SPORT)
                .onClickListener { _, _, _, _ -> callbacks.onAddMySportClicked(inactiveSubjects) }
                .addTo(this)
        }
    }

    /**
     * Implemented by the hosting fragment, which receives either the tapped subject or the full
     * inactive list.
     */
    interface Callbacks {
        fun onSubjectClicked(subject: SubjectDto)
        fun onAddMySportClicked(inactiveSubjects: List<SubjectDto>)
    }
}
