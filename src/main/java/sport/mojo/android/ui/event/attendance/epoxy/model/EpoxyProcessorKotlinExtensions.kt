/*
 * Provides builder-style helpers for assembling the attendance list. Each helper creates the
 * matching underscore model class, runs the caller's block on it to set attributes and an id, then
 * adds it to the collector. Rows therefore appear in the order the helpers are called, and
 * attributes left unset in the block keep their defaults.
 */
package sport.mojo.android.ui.event.attendance.epoxy.model

import com.airbnb.epoxy.ModelCollector

/**
 * The block must set kidEventAttendance and the three listeners, because the kid model reads them
 * during bind.
 */
fun ModelCollector.attendanceKid(modelInitializer: AttendanceKidEpoxyModelBuilder.() -> Unit) {
  add(AttendanceKidEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.attendanceHeader(modelInitializer: AttendanceHeaderEpoxyModelBuilder.() -> Unit) {
  add(AttendanceHeaderEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.attendanceEmptySection(modelInitializer: AttendanceEmptySectionEpoxyModelBuilder.() -> Unit) {
  add(AttendanceEmptySectionEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.attendanceInstructor(modelInitializer: AttendanceInstructorEpoxyModelBuilder.() -> Unit) {
  add(AttendanceInstructorEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.attendanceSubheader(modelInitializer: AttendanceSubheaderEpoxyModelBuilder.() -> Unit) {
  add(AttendanceSubheaderEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.attendanceSpacer(modelInitializer: AttendanceSpacerEpoxyModelBuilder.() -> Unit) {
  add(AttendanceSpacerEpoxyModel_().apply(modelInitializer))
}
