/*
 * Each function creates one student-profile Epoxy model (the underscore-suffixed subclass), runs
 * the caller's block on it through its builder interface, and adds it to the receiving
 * ModelCollector. A controller can therefore declare rows in a DSL style, and the rows appear in
 * the order the calls are made.
 */
package sport.mojo.android.ui.team.roster.profile.student.epoxy.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.studentProfileAction(
    modelInitializer: StudentProfileActionEpoxyModelBuilder.() -> Unit
) {
    // apply runs the initializer before add, so the model is added with exactly the attributes the
    // block set.
    add(StudentProfileActionEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.studentProfileContact(
    modelInitializer: StudentProfileContactEpoxyModelBuilder.() -> Unit
) {
    add(StudentProfileContactEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.studentProfileHeader(
    modelInitializer: StudentProfileHeaderEpoxyModelBuilder.() -> Unit
) {
    add(StudentProfileHeaderEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.studentProfileSectionHeader(
    modelInitializer: StudentProfileSectionHeaderEpoxyModelBuilder.() -> Unit
) {
    add(StudentProfileSectionHeaderEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.studentProfileTeamInvite(
    modelInitializer: StudentProfileTeamInviteEpoxyModelBuilder.() -> Unit
) {
    add(StudentProfileTeamInviteEpoxyModel_().apply { modelInitializer() })
}
