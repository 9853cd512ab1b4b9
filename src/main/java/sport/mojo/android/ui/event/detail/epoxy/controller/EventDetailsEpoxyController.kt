/*
 * Turns one EventDto into the rows shown on the event details screen. setData and setIsLoading
 * store state and request a rebuild. buildModels then emits either a single loading row or, for an
 * event with a lesson, an options row or a description row followed by activity rows. Taps are
 * forwarded to Callbacks, and the description row also flips the controller's own expanded flag
 * and rebuilds. markwon is lateinit but is only read once an event is set, and setData assigns
 * both together.
 */
package sport.mojo.android.ui.event.detail.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import io.noties.markwon.Markwon
import sport.mojo.android.api.model.ActivityDto
import sport.mojo.android.api.model.EventCapability
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.ui.epoxy.loading.model.LoadingWrappedEpoxyModel_
import sport.mojo.android.ui.event.detail.epoxy.model.ActivityEpoxyModel_
import sport.mojo.android.ui.event.detail.epoxy.model.LessonDescriptionEpoxyModel_
import sport.mojo.android.ui.event.detail.epoxy.model.LessonGenerateOptionsEpoxyModel_

class EventDetailsEpoxyController(
    private val callbacks: Callbacks
) : EpoxyController() {
    interface Callbacks {
        fun onCreateAutomaticallyClicked()
        fun onSelectAFocusClicked()

        fun onActivityClicked(activity: ActivityDto)
        fun onStationClicked()

        fun onDescriptionMoreClicked()
        fun onDescriptionLessClicked()
    }

    companion object {
        private const val ITEM_ID_LOADING =
            "loading"

        private const val ITEM_ID_LESSON_GENERATE_OPTIONS =
            "lesson_generate_options"
        private const val ITEM_ID_LESSON_DESCRIPTION =
            "lesson_description"

    }

    private var event: EventDto? = null
    private var isLoading = false
    /**
     * The expanded state lives here rather than in the event, so it persists across setData calls.
     */
    private var isExpanded = false
    lateinit var markwon: Markwon

    fun setData(event: EventDto, markwon: Markwon) {
        this.event = event
        this.markwon = markwon
        requestModelBuild()
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    override fun buildModels() {
        // While loading, only the loading row is emitted, hiding the lesson rows even when an
        // event is already set.
        if (isLoading) {
            LoadingWrappedEpoxyModel_()
                .id(ITEM_ID_LOADING)
                .addTo(this)
            return
        }

        // A null event or null capabilities counts as lacking canEditActivities.
        val canEditActivities = event?.capabilities?.contains(EventCapability.canEditActivities) ?: false

        val lesson = event?.lesson
        if (lesson != null) {
            // With no activities, the options row appears only for events that allow editing
            // activities. Otherwise the list stays empty.
            if (lesson.activities.isEmpty()) {
                if (canEditActivities) {
                    LessonGenerateOptionsEpoxyModel_()
                        .id(ITEM_ID_LESSON_GENERATE_OPTIONS)
                        .selectAFocusOnClickListener { _, _, _, _ ->
                            callbacks.onSelectAFocusClicked()
                        }
                        .createAutomaticallyOnClickListener { _, _, _, _ ->
                            callbacks.onCreateAutomaticallyClicked()
                        }
                        .addTo(this)
                }
            } else {
                // The description row needs a non-empty name or description. The activity rows
                // below are emitted either way.
                if (!lesson.name.isNullOrEmpty() || !lesson.description.isNullOrEmpty()) {
                    LessonDescriptionEpoxyModel_()
                        .id(ITEM_ID_LESSON_DESCRIPTION)
                        .lesson(lesson)
                        .expanded(isExpanded)
                        .onClickListener { _, _, _, _ ->
                            if (isExpanded) {
                                callbacks.onDescriptionLessClicked()
                            } else {
                                callbacks.onDescriptionMoreClicked()
                            }
                            isExpanded = !isExpanded
                            requestModelBuild()
                        }
                        .markwon(markwon)
                        .addTo(this)
                }

                // Activities are shown in ascending order, so orders 3, 1, 2 display as 1, 2, 3.
                // Each activity's id becomes its model id, so these ids should be distinct.
                for (activity in lesson.activities.sortedBy { it.order }) {
                    ActivityEpoxyModel_()
                        .id(activity.id)
                        .activity(activity)
                        .onClickListener { model, _, _, _ ->
                            callbacks.onActivityClicked(model.activity)
                        }
                        .onStationClickListener { _, _, _, _ ->
                            callbacks.onStationClicked()
                        }
                        .addTo(this)
                }
            }
        }
    }
}
