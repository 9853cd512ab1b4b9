/*
 * Resets the practice tab: optionally clears the selected lesson, marks the selection as loading
 * and reports sign-in status; signed-in users wait one second, then the course is refreshed.
 */
package sport.mojo.android.ui.practice.tab

import kotlinx.coroutines.delay

import sport.mojo.android.ui.livedata.DataEvent

internal suspend fun PracticeViewModel.refreshData(
    selectDefaultLesson: Boolean
) {
    if (selectDefaultLesson) {
        _selectedLessonId.value = null
    }

    _selectedStatefulLesson.value = StatefulLesson(selectedLesson, LessonState.Loading)

    val isSignedIn = userRepository.isSignedIn()
    if (!isSignedIn) {
        _checkIsSignedIn.value = DataEvent(false)
        // Signed-out users stop here, with the lesson left in the Loading state.
        return
    }

    _checkIsSignedIn.value = DataEvent(true)

    // Wait a second before refreshing the course, exposing the wait through _isDelaying.
    _isDelaying.value = true
    delay(1000)
    _isDelaying.value = false
    refreshCourse()
}
