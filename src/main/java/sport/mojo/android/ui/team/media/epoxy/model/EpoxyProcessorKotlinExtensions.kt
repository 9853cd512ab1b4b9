/*
 * Provides one ModelCollector extension per gallery model so Epoxy models can be declared in a
 * builder DSL: each creates a fresh instance of the generated underscore subclass, runs the
 * caller's initializer on it through its Builder interface, and adds it to the collector. Models
 * appear in the order these calls are made, and because the functions are inline, the initializer
 * lambdas are not allocated as objects.
 */
package sport.mojo.android.ui.team.media.epoxy.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.courseMediaGalleryCarouselItemAll(
    modelInitializer: CourseMediaGalleryCarouselItemAllEpoxyModelBuilder.() -> Unit
) {
    // apply runs the initializer before add, so every attribute and any id must be set inside the
    // lambda; the collector receives the model already configured.
    add(CourseMediaGalleryCarouselItemAllEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.courseMediaGalleryCarouselItemMedia(
    modelInitializer: CourseMediaGalleryCarouselItemMediaEpoxyModelBuilder.() -> Unit
) {
    add(CourseMediaGalleryCarouselItemMediaEpoxyModel_().apply { modelInitializer() })
}

/**
 * Here the builder and generated class names carry no EpoxyModel suffix, matching the class name
 * they are generated from.
 */
inline fun ModelCollector.courseMediaGalleryEmptyStateNoEventsAdd(
    modelInitializer: CourseMediaGalleryEmptyStateNoEventsAddBuilder.() -> Unit
) {
    add(CourseMediaGalleryEmptyStateNoEventsAdd_().apply { modelInitializer() })
}

inline fun ModelCollector.courseMediaGalleryEmptyStateTitleDescription(
    modelInitializer: CourseMediaGalleryEmptyStateTitleDescriptionBuilder.() -> Unit
) {
    add(CourseMediaGalleryEmptyStateTitleDescription_().apply { modelInitializer() })
}

inline fun ModelCollector.courseMediaGalleryEventCollapsed(
    modelInitializer: CourseMediaGalleryEventCollapsedEpoxyModelBuilder.() -> Unit
) {
    add(CourseMediaGalleryEventCollapsedEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.courseMediaGalleryEventExpanded(
    modelInitializer: CourseMediaGalleryEventExpandedEpoxyModelBuilder.() -> Unit
) {
    add(CourseMediaGalleryEventExpandedEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.courseMediaGalleryHeader(
    modelInitializer: CourseMediaGalleryHeaderEpoxyModelBuilder.() -> Unit
) {
    add(CourseMediaGalleryHeaderEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.courseMediaGalleryMessage(
    modelInitializer: CourseMediaGalleryMessageEpoxyModelBuilder.() -> Unit
) {
    add(CourseMediaGalleryMessageEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.courseMediaGallerySubheader(
    modelInitializer: CourseMediaGallerySubheaderEpoxyModelBuilder.() -> Unit
) {
    add(CourseMediaGallerySubheaderEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.courseMediaGalleryUserEducation(
    modelInitializer: CourseMediaGalleryUserEducationBuilder.() -> Unit
) {
    add(CourseMediaGalleryUserEducation_().apply { modelInitializer() })
}
