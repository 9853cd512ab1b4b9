/*
 * A no-argument callback that navigates from event details to the material filter screen in Add
 * mode, passing the course and the event's id.
 */
package sport.mojo.android.ui.event.detail

import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.event.lesson.edit.MaterialFilterViewModel

internal class AddMaterialFilterAction(
    private val fragment: EventDetailsFragment,
    private val course: CourseDto, private val event: EventDto
) :
    Function0<Unit> {
    /**
     * Course and event are captured at construction, so later changes elsewhere are not reflected
     * in the arguments sent.
     */
    override fun invoke() {
        fragment.safeNavigate(
            EventDetailsFragmentDirections.actionEventDetailsFragmentToMaterialFilterFragment(
                MaterialFilterViewModel.Action.Add,
                course,
                event.id
            )
        )
    }
}
