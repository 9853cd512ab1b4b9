/*
 * Builds the practice timeline screen as a list of Epoxy models, using state held in this
 * controller's mutable fields. Each setter or show/hide method stores its values and then calls
 * requestModelBuild, so buildModels re-runs and rebuilds the whole list. buildModels picks one
 * layout: a loading row, or an optional message followed by either a single-item panel or the
 * lesson's detail and activity rows. Clicks on the models are passed to the Callbacks given in the
 * constructor. setCourseCapabilities must be called before a build reaches the lesson branch.
 */
package sport.mojo.android.ui.practice.tab.epoxy.controller

import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.api.model.ActivityDto
import sport.mojo.android.api.model.CourseCapability
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.extensions.model.LessonExtensions.isInPast
import sport.mojo.android.ui.epoxy.model.LoadingWrappedEpoxyModel_
import sport.mojo.android.ui.practice.tab.epoxy.model.DescriptionEpoxyModel_
import sport.mojo.android.ui.practice.tab.epoxy.model.EquipmentEpoxyModel_
import sport.mojo.android.ui.practice.tab.epoxy.model.MessageEpoxyModel_
import sport.mojo.android.ui.practice.tab.epoxy.model.NameEpoxyModel_
import sport.mojo.android.ui.practice.tab.epoxy.model.RatePracticeEpoxyModel_
import sport.mojo.android.ui.practice.tab.epoxy.model.SingleItemEpoxyModel_
import sport.mojo.android.ui.practice.tab.epoxy.model.TimelineHeaderEpoxyModel_
import sport.mojo.android.ui.practice.tab.epoxy.model.TimelineItemEpoxyModel_

class TimelineEpoxyController (
    private val callbacks: Callbacks
) : EpoxyController() {

    /**
     * Receives the row clicks. The lesson handlers get the lesson bound to the clicked model,
     * which is the lesson from the build that created that model.
     */
    interface Callbacks {
        fun onRatePracticeClicked(lesson: LessonDto)
        fun onMoreClicked(lesson: LessonDto)
        fun onEditPracticeButtonClicked(lesson: LessonDto)
        fun onActivityClicked(activity: ActivityDto)
        fun onMessageButtonClicked()
    }
    
    companion object {
        /**
         * These IDs are fixed, so each row type appears at most once per build. The timeline
         * header ID is used in two branches, but those branches never both run in the same build.
         */
        private const val ITEM_ID_TIMELINE_HEADER = "timeline_header"
        private const val ITEM_ID_NAME = "name"
        private const val ITEM_ID_EQUIPMENT = "equipment"
        private const val ITEM_ID_DESCRIPTION = "description"
        private const val ITEM_ID_RATE_PRACTICE = "rate_practice"
        private const val ITEM_ID_TIMELINE_LOADING = "timeline_loading"
        private const val ITEM_ID_MESSAGE = "message"
        private const val ITEM_ID_SINGLE_ITEM = "single_item"

    }
    
    /**
     * Reading this before setCourseCapabilities throws UninitializedPropertyAccessException. It is
     * read only when a lesson is present and the single item is hidden.
     */
    private lateinit var courseCapabilities: List<CourseCapability>
    private var lesson: LessonDto? = null
    private var isLoadingLesson: Boolean = false
    private var showSingleItem: Boolean = false
    private var singleItemDescription: String? = null
    /**
     * The value stays -1 until showSingleItem supplies a real drawable.
     */
    @DrawableRes
    private var singleItemImageResourceId: Int = -1
    private var showMessage: Boolean = false
    private var messageTitle: String? = null
    private var messageMessage: String? = null
    private var messageButton: String? = null

    fun setCourseCapabilities(courseCapabilities: List<CourseCapability>) {
        this.courseCapabilities = courseCapabilities
        requestModelBuild()
    }
    fun setLesson(lesson: LessonDto?) {
        this.lesson = lesson
        requestModelBuild()
    }

    fun setIsLoadingLesson(isLoading: Boolean) {
        this.isLoadingLesson = isLoading
        requestModelBuild()
    }
    
    fun showSingleItem(description: String, @DrawableRes imageResourceId: Int) {
        showSingleItem = true
        singleItemDescription = description
        singleItemImageResourceId = imageResourceId
        requestModelBuild()
    }
    
    /**
     * Only the flag is cleared. The old description and image stay stored until the next
     * showSingleItem call overwrites them.
     */
    fun hideSingleItem() {
        showSingleItem = false
        requestModelBuild()
    }

    
    /**
     * A null button is passed straight to MessageEpoxyModel_.
     */
    fun showMessage(title: String, message: String, button: String?) {
        showMessage = true
        messageTitle = title
        messageMessage = message
        messageButton = button
        requestModelBuild()
    }
    
    fun hideMessage() {
        showMessage = false
        requestModelBuild()
    }


    override fun buildModels() {
        // A local copy lets the compiler smart-cast the mutable property after the null check
        // below.
        val lesson = lesson
        // While loading, only the spinner row is added, even if a message, single item or lesson
        // is set.
        if (isLoadingLesson) {
            add(LoadingWrappedEpoxyModel_().apply {
                id(ITEM_ID_TIMELINE_LOADING)
            })
        }
        else {
            // The message row sits above, and in addition to, whichever content branch follows.
            if (showMessage) {
                add(MessageEpoxyModel_().apply {
                    id(ITEM_ID_MESSAGE)
                    title(messageTitle)
                    message(messageMessage)
                    button(messageButton)
                    onClickListener { _, _, _, _ ->
                        callbacks.onMessageButtonClicked()
                    }
                })
            }

            // The single-item panel takes precedence over the lesson. Its header may receive a
            // null lesson, with the edit button and time both hidden.
            if (showSingleItem) {
                add(TimelineHeaderEpoxyModel_().apply {
                    id(ITEM_ID_TIMELINE_HEADER)
                    lesson(lesson)
                    hideEditButton(true)
                    hideTime(true)
                })
                add(SingleItemEpoxyModel_().apply {
                    id(ITEM_ID_SINGLE_ITEM)
                    description(singleItemDescription)
                    imageResourceId(singleItemImageResourceId)
                })
            }
            else if (lesson != null) {
                    // The rate prompt needs all five conditions. For example, a past, generated,
                    // uncompleted lesson that is not the first lesson, with completeLesson
                    // capability, shows the prompt. A first lesson never shows it.
                    if (courseCapabilities.contains(CourseCapability.completeLesson) &&
                        lesson.isInPast() && lesson.generated && !lesson.isCompleted &&
                        !lesson.isFirstLesson
                    ) {
                        add(RatePracticeEpoxyModel_().apply {
                            id(ITEM_ID_RATE_PRACTICE)
                            lesson(lesson)
                            onClickListener { model, _, _, _ ->
                                callbacks.onRatePracticeClicked(model.lesson)
                            }
                        })
                    }

                    // The name row is skipped when the name is null.
                    lesson.name?.let { name ->
                        add(NameEpoxyModel_().apply {
                            id(ITEM_ID_NAME)
                            name(name)
                        })
                    }

                    if (lesson.description != null) {
                        add(DescriptionEpoxyModel_().apply {
                            id(ITEM_ID_DESCRIPTION)
                            lesson(lesson)
                            onClickListener { model, _, _, _ ->
                                callbacks.onMoreClicked(model.lesson)
                            }
                        })
                    }
                    // The editLesson capability controls both the header's edit button and the
                    // equipment row below.
                    val canEdit = courseCapabilities.contains(CourseCapability.editLesson)
                    add(TimelineHeaderEpoxyModel_().apply {
                        id(ITEM_ID_TIMELINE_HEADER)
                        lesson(lesson)
                        // Example: with canEdit true, a past lesson that is not the first hides
                        // the button, while a past first lesson still shows it. Without canEdit,
                        // the button is always hidden.
                        hideEditButton(!canEdit || (lesson.isInPast() && !lesson.isFirstLesson))
                        hideTime(false)
                        onClickListener { model, _, _, _ ->
                            callbacks.onEditPracticeButtonClicked(model.lesson)
                        }
                    })
                    if (canEdit) {
                        add(EquipmentEpoxyModel_().apply {
                            id(ITEM_ID_EQUIPMENT)
                            equipment(lesson.requiredEquipment)
                        })
                    }
                    // Activities are shown in ascending order value. Because sortedWith is stable,
                    // activities with equal order keep their list order. Each row uses the
                    // activity's own ID, so rows stay distinct.
                    for (activity in lesson.activities.sortedWith(compareBy { it.order })) {
                        add(TimelineItemEpoxyModel_().apply {
                            id(activity.id)
                            lesson(lesson)
                            activity(activity)
                            onClickListener { model, _, _, _ ->
                                callbacks.onActivityClicked(model.activity)
                            }
                        })
                    }
                }
        }

    }
    
}
