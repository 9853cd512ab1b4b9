/*
 * Kotlin builder functions for the team details list. Each one creates the matching
 * TeamDetails…EpoxyModel_ instance, runs the caller's block on it to set attributes, and adds it
 * to the ModelCollector. Models therefore appear in the order the functions are called.
 */
package sport.mojo.android.ui.team.details.epoxy.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.teamDetailsAddKid(modelInitializer: TeamDetailsAddKidEpoxyModelBuilder.() -> Unit) {
    // The block runs before add, so every attribute it sets (id, listener, data) is already in
    // place when the collector receives the model.
    add(TeamDetailsAddKidEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.teamDetailsHeader(modelInitializer: TeamDetailsHeaderEpoxyModelBuilder.() -> Unit) {
    add(TeamDetailsHeaderEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.teamDetailsInstructorMember(modelInitializer: TeamDetailsInstructorMemberEpoxyModelBuilder.() -> Unit) {
    add(TeamDetailsInstructorMemberEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.teamDetailsInvite(modelInitializer: TeamDetailsInviteEpoxyModelBuilder.() -> Unit) {
    add(TeamDetailsInviteEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.teamDetailsKidMember(modelInitializer: TeamDetailsKidMemberEpoxyModelBuilder.() -> Unit) {
    add(TeamDetailsKidMemberEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.teamDetailsTeamCode(modelInitializer: TeamDetailsTeamCodeEpoxyModelBuilder.() -> Unit) {
    add(TeamDetailsTeamCodeEpoxyModel_().apply(modelInitializer))
}
