/*
 * Keeps an editable copy of one lesson's practice activities, lets the screen change their
 * durations, reorder, delete, add or replace them, and then sends the whole list to the lesson
 * repository. setData must run first: it fills the lateinit course and lesson and the first list,
 * and every editing method reads editItems.value with !!. Each edit copies the current list,
 * changes it, posts the copy to editItems and bumps one counter. The counters feed
 * userHasMadeChange and the summary analytics event. save turns list positions into order values,
 * records analytics and then maps repository results onto the saving, success and error LiveData.
 */
package sport.mojo.android.ui.practice.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.ActivityUpdateDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.LessonActivityUpdateRequest
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.TimeSpan
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.LessonRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

class PracticeEditViewModel @Inject constructor(
    private val lessonRepository: LessonRepository,
    private val mojoAnalytics: MojoAnalytics
) : ViewModel() {

    /**
     * id is a local key taken from currentEditItemId and is separate from activityId, so items
     * added here with activityId -1 can still be found. The fields are var, and the edit methods
     * change them in place.
     */
    data class EditItem(
        var id: Long,
        var activityId: Long,
        var material: MaterialDto,
        var durationMinutes: Long,
        var instructorId: Long?
    )

    /**
     * Makes setData run only once, so a second call keeps the edits already made instead of
     * rebuilding the list from the lesson.
     */
    private var hasSetInitialData = false
    /**
     * Next local id. It grows with each item created and is never reused, so ids stay unique after
     * deletes.
     */
    private var currentEditItemId = 0L
    private lateinit var course: CourseDto
    private lateinit var lesson: LessonDto

    /**
     * When set, the next addOrReplaceActivity changes the material of this item instead of
     * appending a new one. Both paths clear it.
     */
    var replaceEditItemId: Long? = null

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error = _error.asImmutableLiveData()

    private val _isSaving = MutableLiveData<Boolean>()
    val isSaving = _isSaving.asImmutableLiveData()

    private val _successfullySaved = MutableLiveData<DataEvent<Unit>>()
    val successfullySaved = _successfullySaved.asImmutableLiveData()

    private val _editItems = MutableLiveData<List<EditItem>>()
    val editItems = _editItems.asImmutableLiveData()

    /**
     * These count user actions, not net changes. Raising and then lowering one duration leaves
     * durationChangeCount at 2.
     */
    private var reorderedCount = 0
    private var durationChangeCount = 0
    private var addedCount = 0
    private var deletedCount = 0
    private var replacedCount = 0

    fun setData(course: CourseDto, lesson: LessonDto) {
        if (hasSetInitialData) return
        hasSetInitialData = true
        this.course = course
        this.lesson = lesson
        // Activities are sorted by their order field so that list position matches order. Local
        // ids follow that sorted order, starting at 0. totalMinutes must be non-null here.
        val editItems = lesson.activities.sortedBy { it.order }.map {
            EditItem(
                currentEditItemId++,
                activityId = it.id,
                material = it.material,
                durationMinutes = it.duration.totalMinutes!!.toLong(),
                instructorId = it.instructorId
            )
        }
        _editItems.value = editItems
    }

    fun userHasMadeChange(): Boolean {
        // Returns true once any counter is above zero, even if the edits cancel out. Moving an
        // item away and back gives reorderedCount 2 and true.
        return reorderedCount > 0 ||
                durationChangeCount > 0 ||
                addedCount > 0 ||
                deletedCount > 0 ||
                replacedCount > 0
    }

    /**
     * Lowers the duration by one step, floored at the minimum: 12 gives 7, then 5, then 5 again.
     * The counter still grows at the floor. The id must be in the list, or !! throws.
     */
    fun decrementDuration(id: Long) {
        val copy = editItems.value!!.toMutableList()
        val versionedEditItem = copy.find { it.id == id }!!
        versionedEditItem.durationMinutes =
            max(versionedEditItem.durationMinutes - DURATION_INCREMENT_MINUTES, MINIMUM_DURATION_MINUTES)
        _editItems.value = copy
        durationChangeCount++
    }

    /**
     * Has no upper bound, so 25 becomes 30.
     */
    fun incrementDuration(id: Long) {
        val copy = editItems.value!!.toMutableList()
        val versionedEditItem = copy.find { it.id == id }!!
        versionedEditItem.durationMinutes =
            versionedEditItem.durationMinutes + DURATION_INCREMENT_MINUTES
        _editItems.value = copy
        durationChangeCount++
    }

    /**
     * Both positions are indices into the current list, so the item is removed before being
     * inserted. For example, [A,B,C] moved from 0 to 2 gives [B,C,A].
     */
    fun onOrderChanged(fromPosition: Int, toPosition: Int) {
        val copy = editItems.value!!.toMutableList()
        val item = copy.removeAt(fromPosition)
        copy.add(toPosition, item)
        _editItems.value = copy
        reorderedCount++

        // Analytics
        mojoAnalytics.recordEvent(MojoAnalytics.Event.PracticeReordered(lesson.id))
    }

    /**
     * The item is looked up by its local id. Its material is kept for the analytics event after it
     * leaves the list.
     */
    fun deleteItem(id: Long) {
        val copy = editItems.value!!.toMutableList()
        val versionedEditItem = copy.find { it.id == id }!!
        copy.remove(versionedEditItem)
        _editItems.value = copy
        deletedCount++

        // Analytics
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.PracticeActivityDeleted(
                lessonId = lesson.id,
                materialId = versionedEditItem.material.id
            )
        )
    }

    /**
     * On the replace path the item keeps its activityId, duration and instructor, and only its
     * material changes. The event is built before that change, so the original fields hold the old
     * material. On the add path the item is appended with activityId -1, the material's suggested
     * duration and the course's first instructor, or null if there are none.
     */
    fun addOrReplaceActivity(material: MaterialDto) {
        val copy = editItems.value!!.toMutableList()
        if (replaceEditItemId != null) {
            val versionedEditItem = copy.find { it.id == replaceEditItemId }!!
            replacedCount++
            // Analytics
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.PracticeActivityReplaced(
                    lessonId = lesson.id,
                    materialId = material.id,
                    isUgc = material.isUgc,
                    duration = versionedEditItem.durationMinutes,
                    grade = course.grade,
                    minGrade = material.minGrade,
                    maxGrade = material.maxGrade,
                    originalMaterialId = versionedEditItem.material.id,
                    originalMinGrade = versionedEditItem.material.minGrade,
                    originalMaxGrade = versionedEditItem.material.maxGrade,
                )
            )
            versionedEditItem.material = material
        } else {
            val duration = material.suggestedDuration.totalMinutes!!.toLong()
            val versionedEditItem = EditItem(
                currentEditItemId++, -1, material, duration, course.instructors.firstOrNull()?.id
            )
            copy.add(versionedEditItem)
            addedCount++
            // Analytics
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.PracticeActivityAdded(
                    lessonId = lesson.id,
                    materialId = material.id,
                    isUgc = material.isUgc,
                    suggestedDuration = duration,
                    grade = course.grade,
                    minGrade = material.minGrade,
                    maxGrade = material.maxGrade
                )
            )
        }
        // Cleared on both paths, so the next call adds unless a replacement is requested again.
        replaceEditItemId = null
        _editItems.value = copy
    }

    // Analytics
    private fun recordDurationChangedAnalytics(activityUpdates: List<ActivityUpdateDto>) {
        // Find duration changes
        lesson.activities.forEach { activity ->
            val matchingUpdate = activityUpdates.find { it.id == activity.id } ?: return@forEach
            // Each original activity is compared with the update carrying the same id. Added items
            // (id -1) and deleted activities have no match and are skipped. Converting
            // milliseconds to minutes truncates, so 90,000 ms counts as 1 minute.
            val newDurationMinutes =
                TimeUnit.MILLISECONDS.toMinutes(matchingUpdate.duration.totalMilliseconds!!.toLong())
            val originalDurationMinutes =
                TimeUnit.MILLISECONDS.toMinutes(activity.duration.totalMilliseconds!!.toLong())
            if (newDurationMinutes != originalDurationMinutes) {
                mojoAnalytics.recordEvent(
                    MojoAnalytics.Event.PracticeActivityDurationChanged(
                        lessonId = lesson.id,
                        materialId = activity.materialId,
                        isUgc = activity.material.isUgc,
                        newDuration = newDurationMinutes,
                        originalDuration = originalDurationMinutes
                    )
                )
            }
        }
    }

    private fun recordActivitiesUpdatedAnalytics(activityUpdates: List<ActivityUpdateDto>) {
        // The new total is summed from the edit list in minutes. The original total comes from the
        // lesson's duration, truncated to whole minutes.
        val newDuration = editItems.value!!.sumOf { it.durationMinutes }
        val originalDuration =
            TimeUnit.MILLISECONDS.toMinutes(lesson.duration.totalMilliseconds!!.toLong())
        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.PracticeActivitiesUpdated(
                lessonId = lesson.id,
                grade = course.grade,
                newDuration = newDuration,
                newActivityCount = activityUpdates.size,
                originalDuration = originalDuration,
                originalActivityCount = lesson.activities.size,
                reorderedCount = reorderedCount,
                addedCount = addedCount,
                deletedCount = deletedCount,
                replacedCount = replacedCount,
            )
        )
    }

    fun save() {
        viewModelScope.launch {
            // Order is the index in the current list, so the final on-screen position is what gets
            // saved.
            val updateItems = editItems.value!!.mapIndexed { index, versionedEditItem ->
                ActivityUpdateDto(
                    id = versionedEditItem.activityId,
                    materialId = versionedEditItem.material.id,
                    duration = TimeSpan(
                        totalMilliseconds = TimeUnit.MINUTES.toMillis(versionedEditItem.durationMinutes)
                            .toDouble()
                    ),
                    order = index,
                    instructorId = versionedEditItem.instructorId
                )
            }

            // Analytics
            recordDurationChangedAnalytics(updateItems)
            // Analytics is recorded before the request, so it is sent even if saving fails.
            recordActivitiesUpdatedAnalytics(updateItems)

            // Sends the lesson version read in setData along with the full activity list.
            lessonRepository.updateLessonActivities(
                course.id,
                lesson.id,
                LessonActivityUpdateRequest(updateItems, lesson.version)
            ).collect {
                when (it) {
                    // InProgress raises the saving flag, and both final results lower it before
                    // reporting.
                    DataResult.InProgress -> _isSaving.value = true
                    is DataResult.Success -> {
                        _isSaving.value = false
                        _successfullySaved.value = DataEvent(Unit)
                    }
                    is DataResult.Error -> {
                        _isSaving.value = false
                        _error.value = DataEvent(it.error)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Step and floor are both 5 minutes, so one decrement never leaves less than one step.
         */
        private const val DURATION_INCREMENT_MINUTES = 5L
        private const val MINIMUM_DURATION_MINUTES = 5L
    }
}
