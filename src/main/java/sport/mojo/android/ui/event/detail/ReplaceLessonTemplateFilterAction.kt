/*
 * A no-argument callback that navigates from event details to the lesson template filter in
 * Replace mode, passing the course, the event's id and its duration.
 */
package sport.mojo.android.ui.event.detail

import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.event.lesson.template.LessonTemplateFilterViewModel

internal class ReplaceLessonTemplateFilterAction(
    private val fragment: EventDetailsFragment,
    private val course: CourseDto, private val event: EventDto
) :
    Function0<Unit> {
    /**
     * Course and event are fixed at construction, so the id and duration sent come from that event
     * object.
     */
    override fun invoke() {
        fragment.safeNavigate(
            EventDetailsFragmentDirections.actionEventDetailsFragmentToLessonTemplateFilterFragment(
                LessonTemplateFilterViewModel.Action.Replace,
                course,
                event.id,
                event.duration
            )
        )
    }
}
