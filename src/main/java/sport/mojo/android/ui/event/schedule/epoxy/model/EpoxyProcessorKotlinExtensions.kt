/*
 * Adds one builder function per schedule row type to Epoxy's ModelCollector, so a caller can write
 * scheduleCta { ... } inside its model-building block. Each function creates the matching
 * underscore-suffixed model, runs the caller's lambda on it to set its attributes, and only then
 * adds it to the collector. Because apply runs before add, the collector always receives a fully
 * configured model, and nothing here checks or changes it.
 */
package sport.mojo.android.ui.event.schedule.epoxy.model

import com.airbnb.epoxy.ModelCollector

@Suppress("unused")
fun ModelCollector.scheduleCta(
    modelInitializer: ScheduleCtaEpoxyModelBuilder.() -> Unit
) {
    add(ScheduleCtaEpoxyModel_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.scheduleCtaAlternative(
    modelInitializer: ScheduleCtaAlternativeEpoxyModelBuilder.() -> Unit
) {
    add(ScheduleCtaAlternativeEpoxyModel_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.scheduleEmptyPastEvents(
    modelInitializer: ScheduleEmptyPastEventsEpoxyModelBuilder.() -> Unit
) {
    add(ScheduleEmptyPastEventsEpoxyModel_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.scheduleEvent(
        modelInitializer: ScheduleEventEpoxyModelBuilder.() -> Unit
) {
    add(ScheduleEventEpoxyModel_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.scheduleEventGroupingTitle(
        modelInitializer: ScheduleEventGroupingTitleEpoxyModelBuilder.() -> Unit
) {
    add(ScheduleEventGroupingTitleEpoxyModel_().apply(modelInitializer))
}

@Suppress("unused")
fun ModelCollector.scheduleSpacer(
    modelInitializer: ScheduleSpacerEpoxyModelBuilder.() -> Unit
) {
    add(ScheduleSpacerEpoxyModel_().apply(modelInitializer))
}
