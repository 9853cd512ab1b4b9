package sport.mojo.android.ui.event.detail.epoxy.model

import com.airbnb.epoxy.ModelCollector

/**
 * Adds an Epoxy model representing [sport.mojo.android.api.model.ActivityDto].
 */
inline fun ModelCollector.activity(noinline modelInitializer: ActivityEpoxyModelBuilder.() -> Unit) {
    // The initializer runs before add, so it must set every lateinit attribute. Any attribute left
    // unset throws when the model binds.
    add(
            ActivityEpoxyModel_()
                    .apply {
                        modelInitializer()
                    }
    )
}
/**
 * Adds an Epoxy model representing [sport.mojo.android.api.model.LessonDto].
 */
inline fun ModelCollector.lessonDescription(noinline modelInitializer: LessonDescriptionEpoxyModelBuilder.() -> Unit) {
    // Same pattern as activity: configure the generated builder first, then add it to the
    // collector.
    add(
            LessonDescriptionEpoxyModel_()
                    .apply {
                        modelInitializer()
                    }
    )
}
/**
 * Adds an Epoxy model representing the lesson generate options.
 */
inline fun ModelCollector.lessonGenerateOptions(noinline modelInitializer: LessonGenerateOptionsEpoxyModelBuilder.() -> Unit) {
    add(
            LessonGenerateOptionsEpoxyModel_()
                    .apply {
                        modelInitializer()
                    }
    )
}
