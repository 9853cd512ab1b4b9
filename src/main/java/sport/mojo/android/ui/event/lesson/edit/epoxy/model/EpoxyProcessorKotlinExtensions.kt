/*
 * Lets Epoxy building code add a LessonEditItemEpoxyModel_ configured through a builder lambda.
 */
package sport.mojo.android.ui.event.lesson.edit.epoxy.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.lessonEditItem(
    modelInitializer: LessonEditItemEpoxyModelBuilder.() -> Unit,
) {
    add(LessonEditItemEpoxyModel_().apply(modelInitializer))
}
