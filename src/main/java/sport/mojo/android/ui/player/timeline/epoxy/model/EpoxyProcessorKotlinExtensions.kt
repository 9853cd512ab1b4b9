/*
 * Lets a controller add each timeline Epoxy model with builder-style calls, such as timelineEmpty
 * { ... }, inside a model-building block, rather than creating the model by hand. Each function
 * creates a fresh underscore-suffixed model and runs the caller's lambda on it through that
 * model's builder interface, which sets the id and attributes. Only then does it pass the model to
 * add. Because the lambda runs before add, every attribute a model reads in bind must be set
 * inside that lambda; a lateinit attribute left unset is an error.
 */
package sport.mojo.android.ui.player.timeline.epoxy.model

import com.airbnb.epoxy.ModelCollector

/**
 * Inline, so the lambda body is copied into the caller's build block and no lambda object is
 * created per model; every function below follows this same pattern.
 */
inline fun ModelCollector.timelineAddMedia(modelInitializer: TimelineAddMediaEpoxyModelBuilder.() -> Unit) {
    add(TimelineAddMediaEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.timelineAttendance(modelInitializer: TimelineAttendanceEpoxyModelBuilder.() -> Unit) {
    add(TimelineAttendanceEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.timelineDottedLine(modelInitializer: TimelineDottedLineEpoxyModelBuilder.() -> Unit) {
    add(TimelineDottedLineEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.timelineEmpty(modelInitializer: TimelineEmptyEpoxyModelBuilder.() -> Unit) {
    add(TimelineEmptyEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.timelineEventHeaderCompetition(modelInitializer: TimelineEventHeaderCompetitionEpoxyModelBuilder.() -> Unit) {
    add(TimelineEventHeaderCompetitionEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.timelineEventHeaderCustomEvent(modelInitializer: TimelineEventHeaderCustomEventEpoxyModelBuilder.() -> Unit) {
    add(TimelineEventHeaderCustomEventEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.timelineEventHeaderLesson(modelInitializer: TimelineEventHeaderLessonEpoxyModelBuilder.() -> Unit) {
    add(TimelineEventHeaderLessonEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.timelineIntervalHeader(modelInitializer: TimelineIntervalHeaderEpoxyModelBuilder.() -> Unit) {
    add(TimelineIntervalHeaderEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.timelineMediaItem(modelInitializer: TimelineMediaItemEpoxyModelBuilder.() -> Unit) {
    add(TimelineMediaItemEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.timelineNoMedia(modelInitializer: TimelineNoMediaEpoxyModelBuilder.() -> Unit) {
    add(TimelineNoMediaEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.timelinePlayerCard(modelInitializer: TimelinePlayerCardEpoxyModelBuilder.() -> Unit) {
    add(TimelinePlayerCardEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.timelineTopLevelTitle(modelInitializer: TimelineTopLevelTitleEpoxyModelBuilder.() -> Unit) {
    add(TimelineTopLevelTitleEpoxyModel_().apply(modelInitializer))
}
