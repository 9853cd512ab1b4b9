/*
 * Kotlin DSL helpers for building these models inside a ModelCollector such as an EpoxyController.
 * Each one creates a fresh generated model, runs the caller's builder lambda on it, and adds it to
 * the collector.
 */
package sport.mojo.android.ui.player.timeline.edit.epoxy.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.timelineEventEditAddMedia(modelInitializer: TimelineEventEditAddMediaEpoxyModelBuilder.() -> Unit) {
    // apply runs the initializer before add, so the id and attributes are already set when the
    // collector receives the model.
    add(TimelineEventEditAddMediaEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.timelineEventEditEventHeader(modelInitializer: TimelineEventEditEventHeaderEpoxyModelBuilder.() -> Unit) {
    add(TimelineEventEditEventHeaderEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.timelineEventEditIntervalHeader(modelInitializer: TimelineEventEditIntervalHeaderEpoxyModelBuilder.() -> Unit) {
    add(TimelineEventEditIntervalHeaderEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.timelineEventEditMediaItem(modelInitializer: TimelineEventEditMediaItemEpoxyModelBuilder.() -> Unit) {
    add(TimelineEventEditMediaItemEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.timelineEventEditTitle(modelInitializer: TimelineEventEditTitleEpoxyModelBuilder.() -> Unit) {
    add(TimelineEventEditTitleEpoxyModel_().apply(modelInitializer))
}
