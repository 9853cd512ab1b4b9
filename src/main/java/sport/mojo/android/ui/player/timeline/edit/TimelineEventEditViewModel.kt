/*
 * Turns one timeline event from the navigation arguments into a flat, editable list of rows, lets
 * the user reorder, retitle, retag, add and remove media rows, then sends the result back as a
 * single update. The list is built once at construction. Every edit method copies the current
 * list, changes the copy, publishes it and raises the changed flag. A media row's interval is
 * stored on the row itself, and moving or re-assigning a row keeps that field in step with the
 * interval header it ends up under. save reads the rows in list order, so list order becomes the
 * order of the sent updates.
 */
package sport.mojo.android.ui.player.timeline.edit

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import sport.mojo.android.api.model.IntervalOptionDto
import sport.mojo.android.api.model.LiteFanZoneMediaItemDto
import sport.mojo.android.api.model.LiteTimelineEventDto
import sport.mojo.android.api.model.TagIntervalUpdate
import sport.mojo.android.api.model.TimelineDto
import sport.mojo.android.api.model.TimelineMediaUpdate
import sport.mojo.android.api.model.UpdateTimelineEventV1Request
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.TimelineRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

/**
 * The SavedStateHandle is used only to read the fragment arguments. The repository is used only by
 * save.
 */
class TimelineEventEditViewModel @Inject constructor(
        savedStateHandle : SavedStateHandle,
        private val timelineRepository : TimelineRepository
) : ViewModel() {

    /**
     * Interval header ids add the interval number to a prefix, so two intervals with the same
     * number would share an id.
     */
    companion object{
        private const val ITEM_ID_EVENT_HEADER = "item_id_event_header"
        private const val ITEM_ID_TITLE = "item_id_title"
        private const val ITEM_ID_ADD_MEDIA = "item_id_add_media"
        private const val ITEM_ID_PREFIX_INTERVAL = "item_id_interval_"
    }

    /**
     * Which optional fields are set depends on type. Event header and title rows carry the event,
     * interval headers carry the option, and media rows carry the media item and their interval,
     * which is null when they are not under any header.
     */
    @Parcelize
    data class DisplayItem(
            val id : String,
            val type : Type,
            val liteTimelineEvent : LiteTimelineEventDto? = null,
            val intervalOption : IntervalOptionDto? = null,
            val liteFanZoneMediaItem : LiteFanZoneMediaItemDto? = null
    ) : Parcelable {
        enum class Type {
            EventHeader,
            Title,
            AddMedia,
            IntervalHeader,
            MediaItem
        }
    }

    /**
     * Supplies the event, its version and the kid id that save sends.
     */
    private val args = TimelineEventEditFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _displayItems = MutableLiveData<List<DisplayItem>>()
    val displayItems: LiveData<List<DisplayItem>> = _displayItems.asImmutableLiveData()

    private val _isSaving = MutableLiveData<Boolean>()
    val isSaving: LiveData<Boolean> = _isSaving.asImmutableLiveData()

    private val _successfullySaved = MutableLiveData<DataEvent<TimelineDto>>()
    val successfullySaved: LiveData<DataEvent<TimelineDto>> = _successfullySaved.asImmutableLiveData()

    /**
     * Filled only in processArguments and then sorted by number; the public getter returns this
     * same list as read-only.
     */
    private val _intervalOptions = ArrayList<IntervalOptionDto>()
    val intervalOptions : List<IntervalOptionDto>
        get() = _intervalOptions

    /**
     * Starts false and turns true after any edit; nothing here sets it back to false.
     */
    private val _userHasMadeChange = MutableLiveData(false)
    val userHasMadeChange: LiveData<Boolean> = _userHasMadeChange.asImmutableLiveData()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so args and the
     * backing collections already exist when this runs.
     */
    init {
        processArguments()
    }

    /**
     * Row order is event header, title (only when displayTitle is non-null), the add-media marker,
     * then for each interval its header followed by its media. Media ids are fresh random UUIDs,
     * so they differ each time the ViewModel is created. An interval with no option gets no
     * header, and its media rows carry a null interval while sitting below the previous interval's
     * header.
     */
    private fun processArguments() {
        val itemDisplayItemList = ArrayList<DisplayItem>()
        itemDisplayItemList.add(DisplayItem(ITEM_ID_EVENT_HEADER, DisplayItem.Type.EventHeader, args.liteTimelineEvent))
        if (args.liteTimelineEvent.event.displayTitle != null) {
            itemDisplayItemList.add(DisplayItem(ITEM_ID_TITLE, DisplayItem.Type.Title, args.liteTimelineEvent))
        }
        itemDisplayItemList.add(DisplayItem(ITEM_ID_ADD_MEDIA, DisplayItem.Type.AddMedia))

        args.liteTimelineEvent.timelineIntervals.forEach { timelineInterval ->
            timelineInterval.intervalOption?.let { intervalOptionDto ->
                _intervalOptions.add(intervalOptionDto)
            }
            timelineInterval.intervalOption?.let { intervalOptionDto ->
                itemDisplayItemList.add(DisplayItem(ITEM_ID_PREFIX_INTERVAL + intervalOptionDto.number, DisplayItem.Type.IntervalHeader, intervalOption = intervalOptionDto))
            }
            timelineInterval.timelineMediaItems.forEach { timelineMediaItemDto ->
                itemDisplayItemList.add(
                        DisplayItem(
                                UUID.randomUUID().toString(),
                                DisplayItem.Type.MediaItem,
                                intervalOption = timelineInterval.intervalOption,
                                liteFanZoneMediaItem = timelineMediaItemDto))
            }
        }
        // Only the option list is sorted; display rows keep the event's interval order.
        if (_intervalOptions.size > 1) {
            _intervalOptions.sortBy { it.number }
        }
        _displayItems.value = itemDisplayItemList
    }

    /**
     * List equality on a data class compares all fields, and random ids keep media rows distinct,
     * so this removes exactly the given row.
     */
    fun removeDisplayItem(displayItem : DisplayItem) {
        val filteredList = _displayItems.value!!.toMutableList()
        filteredList.remove(displayItem)
        _displayItems.value = filteredList
        _userHasMadeChange.value = true
    }

    /**
     * Each item goes directly after its anchor row, so items added in one call land in reverse
     * order. For example, unassigned A then B gives AddMedia, B, A. first throws when no header
     * equals the item's interval.current.
     */
    fun addLiteFanZoneMediaItems(liteFanZoneMediaItems: List<LiteFanZoneMediaItemDto>) {
        val liteFanZoneMediaDisplayItems = _displayItems.value!!.toMutableList()
        liteFanZoneMediaItems.forEach { liteFanZoneMediaItemDto ->
            if (liteFanZoneMediaItemDto.interval == null) {
                val addDisplayItem = liteFanZoneMediaDisplayItems.first { it.type == DisplayItem.Type.AddMedia }
                liteFanZoneMediaDisplayItems.add(liteFanZoneMediaDisplayItems.indexOf(addDisplayItem) + 1, DisplayItem(
                        UUID.randomUUID().toString(),
                        DisplayItem.Type.MediaItem,
                        liteFanZoneMediaItem = liteFanZoneMediaItemDto))
            } else {
                val intervalHeaderDisplayItem = liteFanZoneMediaDisplayItems.first {
                    it.type == DisplayItem.Type.IntervalHeader && it.intervalOption == liteFanZoneMediaItemDto.interval.current
                }
                liteFanZoneMediaDisplayItems.add(liteFanZoneMediaDisplayItems.indexOf(intervalHeaderDisplayItem) + 1, DisplayItem(
                        UUID.randomUUID().toString(),
                        DisplayItem.Type.MediaItem,
                        intervalOption = intervalHeaderDisplayItem.intervalOption,
                        liteFanZoneMediaItem = liteFanZoneMediaItemDto))
            }
        }
        _displayItems.value = liteFanZoneMediaDisplayItems
        _userHasMadeChange.value = true
    }

    /**
     * Indices refer to the list after removal. Example: [Header, AddMedia, I1, M1, I2, M2]. Moving
     * index 5 to 3 removes M2, scans from index 2, finds I1 and inserts at 3, giving [Header,
     * AddMedia, I1, M2, M1, I2] with M2 in I1. With no header above the target, the interval
     * becomes null.
     */
    fun onModelMoved(fromPosition : Int, toPosition : Int) {
        val mutableDisplayItemList = _displayItems.value!!.toMutableList()
        val displayItem = mutableDisplayItemList.removeAt(fromPosition)
        // The moved item takes the interval of the nearest header above its new position
        var intervalNumber : IntervalOptionDto? = null
        for (i in toPosition-1 downTo 0) {
            if (mutableDisplayItemList[i].type == DisplayItem.Type.IntervalHeader) {
                intervalNumber = mutableDisplayItemList[i].intervalOption
                break
            }
        }
        mutableDisplayItemList.add(toPosition, displayItem.copy(intervalOption = intervalNumber))
        _displayItems.value = mutableDisplayItemList
        _userHasMadeChange.value = true
    }

    /**
     * Only valid for media rows, because the media item is force-unwrapped. The old index is read
     * before removal, so an unchanged interval puts the row back where it was. A changed interval
     * places it directly after AddMedia when the interval is null, or after the matching header
     * otherwise, and first throws if no header matches.
     */
    fun updateItem(displayItemId : String, displayTitle : String?, intervalOption: IntervalOptionDto?) {
        val mutableDisplayItemList = displayItems.value!!.toMutableList()
        val displayItem = mutableDisplayItemList.first { it.id == displayItemId }
        val newDisplayItem = displayItem.copy(
                intervalOption = intervalOption,
                liteFanZoneMediaItem = displayItem.liteFanZoneMediaItem!!.copy(displayTitle = displayTitle)
        )
        var index = mutableDisplayItemList.indexOf(displayItem)
        mutableDisplayItemList.remove(displayItem)
        // A changed interval moves the item below the matching header
        if (displayItem.intervalOption != newDisplayItem.intervalOption) {
            if (intervalOption == null) {
                val addDisplayItem = mutableDisplayItemList.first { it.type == DisplayItem.Type.AddMedia }
                index = mutableDisplayItemList.indexOf(addDisplayItem) + 1
            } else {
                val intervalHeaderDisplayItem = mutableDisplayItemList.first {
                    it.type == DisplayItem.Type.IntervalHeader && it.intervalOption == intervalOption
                }
                index = mutableDisplayItemList.indexOf(intervalHeaderDisplayItem) + 1
            }
        }
        mutableDisplayItemList.add(index, newDisplayItem)
        _displayItems.value = mutableDisplayItemList
        _userHasMadeChange.value = true
    }

    /**
     * Only tags are replaced; the row's title and interval are kept. Every row whose media id
     * matches is updated.
     */
    fun updateLiteFanZoneMediaItemTags(newLiteFanZoneMediaItem : LiteFanZoneMediaItemDto) {
        _displayItems.value = displayItems.value!!.map {
            if (it.liteFanZoneMediaItem?.id == newLiteFanZoneMediaItem.id) {
                it.copy(liteFanZoneMediaItem = it.liteFanZoneMediaItem!!.copy(tags = newLiteFanZoneMediaItem.tags))
            } else {
                it
            }
        }
        _userHasMadeChange.value = true
    }

    /**
     * Header, title and marker rows are skipped, and only media rows become updates, sent in list
     * order. The event version comes from the arguments, so it is the same value on every call.
     */
    fun save() {
        viewModelScope.launch {
            val timelineMediaUpdates = ArrayList<TimelineMediaUpdate>()
            displayItems.value?.forEach {
                when(it.type) {
                    DisplayItem.Type.MediaItem -> {
                        // The inner it is the IntervalOptionDto, shadowing the row; a null
                        // interval sends a null TagIntervalUpdate.
                        timelineMediaUpdates.add(TimelineMediaUpdate(it.liteFanZoneMediaItem!!.id, it.liteFanZoneMediaItem.displayTitle, it.intervalOption?.let {
                            TagIntervalUpdate(it.type, it.number)
                        }))
                    }
                    else -> {}
                }
            }
            val updateTimelineEventV1Request = UpdateTimelineEventV1Request(args.liteTimelineEvent.version, timelineMediaUpdates)
            // isSaving goes true on InProgress and is set false only on Error, so after Success it
            // stays true while the saved timeline is delivered as a one-shot event.
            timelineRepository.updateTimelineEventV1(args.kidId, args.liteTimelineEvent.event.id, updateTimelineEventV1Request).collect { dataResult ->
                when (dataResult) {
                    is DataResult.InProgress -> {
                        _isSaving.value = true
                    }
                    is DataResult.Success -> {
                        _successfullySaved.value = DataEvent(dataResult.value.timeline)
                    }
                    is DataResult.Error -> {
                        _isSaving.value = false
                        _error.value = DataEvent(dataResult.error)
                    }
                }
            }
        }
    }
}
