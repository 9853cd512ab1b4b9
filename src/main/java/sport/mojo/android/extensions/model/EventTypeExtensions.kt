/*
 * Maps each EventType to a localized label and to a color, both read from app resources through
 * the given Context; the two functions cover the same four cases.
 */
package sport.mojo.android.extensions.model

import android.content.Context
import sport.mojo.android.R
import sport.mojo.android.api.model.EventType

/**
 * @return localized name of the event type
 */
fun EventType.getDisplayString(context: Context): String {
    return context.getString(
        when (this) {
            EventType.competition -> R.string.event_type_competition
            EventType.customEvent -> R.string.event_type_custom_event
            EventType.lesson -> R.string.event_type_lesson
            EventType.unknown -> R.string.event_type_unknown
        }
    )
}

/**
 * @return a color associated with the event type
 */
fun EventType.getDisplayColor(context: Context): Int {
    // Context.getColor returns the resolved color int rather than the resource id, so the result
    // can be applied to a view directly.
    return context.getColor(
        when (this) {
            EventType.competition -> R.color.mojo_blue_primary
            EventType.customEvent -> R.color.mojo_pink_secondary_2
            EventType.lesson -> R.color.mojo_purple_primary
            EventType.unknown -> R.color.mojo_grey_4
        }
    )
}
