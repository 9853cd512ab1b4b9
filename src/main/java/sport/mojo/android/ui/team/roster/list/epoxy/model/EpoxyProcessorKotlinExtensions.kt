/*
 * Kotlin builder functions that let a ModelCollector, such as an EpoxyController inside
 * buildModels, add roster rows in a block style. Each function creates the generated
 * underscore-suffixed model class, runs the caller's block on it to set the id and attributes, and
 * then adds it. Because the block runs before add, the id is already set when the model is
 * collected.
 */
package sport.mojo.android.ui.team.roster.list.epoxy.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.rosterAddKid(
    crossinline modelInitializer: RosterAddKidEpoxyModelBuilder.() -> Unit) {
    val builder = RosterAddKidEpoxyModel_()
    builder.modelInitializer()
    add(builder)
}

inline fun ModelCollector.rosterHeader(
    crossinline modelInitializer: RosterHeaderEpoxyModelBuilder.() -> Unit) {
    val builder = RosterHeaderEpoxyModel_()
    builder.modelInitializer()
    add(builder)
}

inline fun ModelCollector.rosterInstructorMember(
    crossinline modelInitializer: RosterInstructorMemberEpoxyModelBuilder.() -> Unit) {
    val builder = RosterInstructorMemberEpoxyModel_()
    builder.modelInitializer()
    add(builder)
}

inline fun ModelCollector.rosterKidMember(
    crossinline modelInitializer: RosterKidMemberEpoxyModelBuilder.() -> Unit) {
    val builder = RosterKidMemberEpoxyModel_()
    builder.modelInitializer()
    add(builder)
}

inline fun ModelCollector.rosterMeet(
    crossinline modelInitializer: RosterMeetEpoxyModelBuilder.() -> Unit) {
    val builder = RosterMeetEpoxyModel_()
    builder.modelInitializer()
    add(builder)
}
