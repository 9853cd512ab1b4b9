/*
 * Lets the user edit the media items of one timeline event and then save the result. Child screens
 * report back through fragment results: chosen gallery media is added, updated tags are applied,
 * and per-item title or interval edits are sent to the view model. The Epoxy controller draws the
 * view model's displayItems, and its click callbacks either navigate or tell the view model to
 * remove an item. Drag-and-drop reorders items through viewModel.onModelMoved. When a save
 * succeeds, the new timeline is published under REQUEST_KEY_EVENT_TIMELINE_EVENT_EDIT and the
 * screen closes; leaving with unsaved changes first asks for confirmation.
 */
package sport.mojo.android.ui.player.timeline.edit

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyTouchHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.IntervalOptionDto
import sport.mojo.android.api.model.LiteFanZoneMediaItemDto
import sport.mojo.android.databinding.EpoxyModelTimelineEventEditMediaItemBinding
import sport.mojo.android.databinding.FragmentTimelineEventEditBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.event.fanzone.FanZoneMediaPlayerFragment
import sport.mojo.android.ui.event.media.EventMediaGalleryFragment
import sport.mojo.android.ui.player.timeline.edit.epoxy.controller.TimelineEventEditEpoxyController
import sport.mojo.android.ui.player.timeline.edit.epoxy.model.TimelineEventEditIntervalHeaderEpoxyModel_
import sport.mojo.android.ui.player.timeline.edit.epoxy.model.TimelineEventEditMediaItemEpoxyModel
import sport.mojo.android.ui.player.timeline.edit.epoxy.model.TimelineEventEditMediaItemEpoxyModel_
import sport.mojo.android.util.DimensionUtils

/**
 * Passing BaseFragment to the annotation makes the Hilt_ superclass extend BaseFragment, so moshi
 * is injected before onCreate registers the listeners that use it.
 */
@AndroidEntryPoint(BaseFragment::class)
class TimelineEventEditFragment : Hilt_TimelineEventEditFragment() {
    @Inject
    lateinit var moshi: Moshi

    /**
     * Holds the binding only between onCreateView and onDestroyView; viewBinding throws a
     * NullPointerException outside that window.
     */
    private var _viewBinding: FragmentTimelineEventEditBinding? = null
    private val viewBinding: FragmentTimelineEventEditBinding
        get() = _viewBinding!!
    private val viewModel by viewModels<TimelineEventEditViewModel>()
    private val navArgs by navArgs<TimelineEventEditFragmentArgs>()

    /**
     * The controller is a field, so it outlives any single view, and onViewCreated attaches it to
     * each new RecyclerView. The callbacks read navArgs and viewModel only when clicked, which is
     * safe because the fragment is attached by then.
     */
    private val epoxyController = TimelineEventEditEpoxyController(object : TimelineEventEditEpoxyController.Callbacks {
        override fun onAddMediaClicked() {
            mojoAnalytics.recordButtonTappedEvent(
                buttonNameStringResourceId = R.string.timeline_edit_event_add_media,
                screen = screen
            )
            this@TimelineEventEditFragment.safeNavigate(
                TimelineEventEditFragmentDirections.actionTimelineEventEditFragmentToEventMediaGalleryFragment(
                    eventId = navArgs.liteTimelineEvent.event.id,
                    entryPoint = EventMediaGalleryFragment.EntryPoint.Timeline
                )
            )
        }

        // The display item must carry a liteFanZoneMediaItem; the !! throws a NullPointerException
        // for an item without one, such as a non-media row.
        override fun onMediaItemClicked(displayItem: TimelineEventEditViewModel.DisplayItem) {
            this@TimelineEventEditFragment.safeNavigate(
                TimelineEventEditFragmentDirections.actionTimelineEventEditFragmentToFanZoneMediaPlayerFragment(
                    entryPoint = FanZoneMediaPlayerFragment.EntryPoint.TimelineEventEdit,
                    mediaItemId = displayItem.liteFanZoneMediaItem!!.id
                )
            )
        }

        override fun onTagsClicked(displayItem: TimelineEventEditViewModel.DisplayItem) {
            this@TimelineEventEditFragment.safeNavigate(
                TimelineEventEditFragmentDirections.actionTimelineEventEditFragmentToFanZoneMediaPlayerFragment(
                    entryPoint = FanZoneMediaPlayerFragment.EntryPoint.TimelineEventEdit,
                    mediaItemId = displayItem.liteFanZoneMediaItem!!.id,
                    startWithOpenTags = true
                )
            )
        }

        override fun onEditClicked(displayItem: TimelineEventEditViewModel.DisplayItem) {
            mojoAnalytics.recordButtonTappedEvent(
                MojoAnalytics.Button.EditTimelineMediaItem,
                screen = screen
            )
            // The view model's interval options become an array for the navigation argument. The
            // edited values return under "request_key_timeline_media_item_edit", which onCreate
            // handles.
            this@TimelineEventEditFragment.safeNavigate(
                TimelineEventEditFragmentDirections.actionTimelineEventEditFragmentToTimelineMediaItemEditFragment(
                    displayItemId = displayItem.id,
                    displayTitle = displayItem.liteFanZoneMediaItem!!.displayTitle,
                    intervalOption = displayItem.intervalOption,
                    intervalOptions = viewModel.intervalOptions.toTypedArray()
                )
            )
        }

        // Removal goes only through the view model; the list redraws when displayItems emits
        // again.
        override fun onDeleteClicked(displayItem: TimelineEventEditViewModel.DisplayItem) {
            mojoAnalytics.recordButtonTappedEvent(
                MojoAnalytics.Button.DeleteTimelineMediaItem,
                screen = screen
            )
            viewModel.removeDisplayItem(displayItem)
        }
    })

    override val destinationId: Int
        get() = R.id.timelineEventEditFragment

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.TimelineEventEdit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup Fragment Result Listeners
        setFragmentResultListener("request_key_select_event_media") { _, bundle -> // Select Event Media
            val json = bundle.getString("bundle_key_media")!!
            // Builds the List<LiteFanZoneMediaItemDto> type because Moshi cannot adapt a generic
            // list from a raw class. The sender must supply "bundle_key_media"; a missing key or a
            // JSON null throws at the !!.
            val type = Types.newParameterizedType(List::class.java, LiteFanZoneMediaItemDto::class.java)
            val adapter = moshi.adapter<List<LiteFanZoneMediaItemDto>>(type)
            val liteFanZoneMediaItems = adapter.fromJson(json)!!
            viewModel.addLiteFanZoneMediaItems(liteFanZoneMediaItems)
        }
        setFragmentResultListener("request_key_event_media_updated") { _, bundle ->
            val json = bundle.getString("bundle_key_media_json")!!
            // Unlike the listener above, this payload is a single media item rather than a list,
            // so a plain class adapter is enough.
            val adapter = moshi.adapter(LiteFanZoneMediaItemDto::class.java)
            val liteFanZoneMediaItem = adapter.fromJson(json)!!
            viewModel.updateLiteFanZoneMediaItemTags(liteFanZoneMediaItem)
        }
        setFragmentResultListener("request_key_timeline_media_item_edit") { _, bundle ->
            val displayItemId = bundle.getString("bundle_key_display_item_id")!!
            // The title and interval option may be absent and are passed on as null; only the
            // display item id is required.
            val mediaItemTitle = bundle.getString("bundle_key_display_title")
            val intervalOption = bundle.getParcelable<IntervalOptionDto>("bundle_key_interval_option")

            viewModel.updateItem(displayItemId, mediaItemTitle, intervalOption)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentTimelineEventEditBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back Handling
        setBackUpInterceptor {
            // A null flag counts the same as no change, so back is not intercepted until the view
            // model has set it to true.
            if (viewModel.userHasMadeChange.value == true) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.timeline_event_edit_back_up_dialog_title)
                    .setMessage(R.string.timeline_event_edit_back_up_dialog_message)
                    .setNegativeButton(R.string.timeline_event_edit_back_up_dialog_keep_editing) { _, _ -> }
                    .setPositiveButton(R.string.timeline_event_edit_back_up_dialog_discard) { _, _ ->
                        setBackUpInterceptor(null)
                        // The interceptor is cleared before navigateUp, just as after a successful
                        // save, so that leaving the screen is not held up by this same check.
                        navigateUp()
                    }
                    .show()
                true // Handled, so return true to prevent default back behavior
            } else {
                false // Not handled, so return false to allow default back behavior
            }
        }
        viewBinding.timelineEventEditToolbar.setNavigationOnClickListener {
            navigateUp()
        }
        viewBinding.timelineEventEditToolbarActionSaveButton.setOnClickListener {
            // The outcome arrives asynchronously through isSaving, successfullySaved and error,
            // not from this call.
            viewModel.save()
        }
        viewBinding.timelineEventEditRecyclerView.setController(epoxyController)
        // Headers are listed as drag targets so that they still take part in the list while an
        // item is dragged. Which rows can be picked up is decided separately in
        // isDragEnabledForModel.
        EpoxyTouchHelper
            .initDragging(epoxyController)
            .withRecyclerView(viewBinding.timelineEventEditRecyclerView)
            .forVerticalList()
            .withTargets(
                TimelineEventEditMediaItemEpoxyModel_::class.java,
                TimelineEventEditIntervalHeaderEpoxyModel_::class.java
            )
            .andCallbacks(object : EpoxyTouchHelper.DragCallbacks<EpoxyModel<*>>() {
                // Set while a drag is in progress and read by isDragEnabledForModel, which widens
                // the draggable set during a drag.
                private var isDragging = false

                override fun onModelMoved(
                    fromPosition: Int,
                    toPosition: Int,
                    modelBeingMoved: EpoxyModel<*>?,
                    itemView: View?
                ) {
                    // Positions are adapter positions that also count header rows. For example,
                    // dragging the item at position 3 above a header at 1 passes (3, 1), and the
                    // view model must reorder its items with that in mind.
                    viewModel.onModelMoved(fromPosition, toPosition)
                }

                override fun onDragStarted(model: EpoxyModel<*>?, itemView: View, adapterPosition: Int) {
                    isDragging = true

                    // Binding the row as a media item layout works because, when no drag is in
                    // progress, isDragEnabledForModel lets only
                    // TimelineEventEditMediaItemEpoxyModel rows start one.
                    val binding = EpoxyModelTimelineEventEditMediaItemBinding.bind(itemView)
                    binding.timelineEventEditMediaItemDottedLine.isVisible = false
                    // Raises the card's translationZ to 8 dp, converted to pixels, over 250 ms.
                    // The dotted line is hidden while the card is lifted.
                    binding.timelineEventEditMediaItemCardView.let { cardView ->
                        ObjectAnimator
                            .ofFloat(
                                cardView,
                                DRAG_ITEM_PROPERTY_NAME_ELEVATION,
                                DimensionUtils.dpToPx(requireContext(), DRAG_ITEM_ELEVATION_DP).toFloat()
                            )
                            .apply {
                                duration = DRAG_ITEM_ANIMATION_DURATION_MS
                                start()
                            }
                    }
                    ObjectAnimator
                        .ofFloat(
                            itemView,
                            DRAG_ITEM_PROPERTY_NAME_ROTATION,
                            DRAG_ITEM_ROTATION_DEGREES
                        )
                        .apply {
                            duration = DRAG_ITEM_ANIMATION_DURATION_MS
                            start()
                        }
                }

                override fun onDragReleased(model: EpoxyModel<*>?, itemView: View) {
                    isDragging = false

                    // Reverses the drag-start styling: the dotted line is shown again and the
                    // card's translationZ is animated back to 0.
                    val binding = EpoxyModelTimelineEventEditMediaItemBinding.bind(itemView)
                    binding.timelineEventEditMediaItemDottedLine.isVisible = true
                    binding.timelineEventEditMediaItemCardView.let { cardView ->
                        ObjectAnimator
                            .ofFloat(
                                cardView,
                                DRAG_ITEM_PROPERTY_NAME_ELEVATION,
                                0f
                            )
                            .apply {
                                duration = DRAG_ITEM_ANIMATION_DURATION_MS
                                start()
                            }
                    }
                    ObjectAnimator
                        .ofFloat(
                            itemView,
                            DRAG_ITEM_PROPERTY_NAME_ROTATION,
                            DRAG_ITEM_ROTATION_DEGREES
                        )
                        .apply {
                            duration = DRAG_ITEM_ANIMATION_DURATION_MS
                            start()
                        }
                }

                override fun isDragEnabledForModel(model: EpoxyModel<*>?): Boolean {
                    return if (isDragging) {
                        // While a drag is in progress every model counts
                        true
                    } else {
                        // Only media items can be picked up, not the headers
                        model is TimelineEventEditMediaItemEpoxyModel
                    }
                }

                override fun clearView(model: EpoxyModel<*>?, itemView: View?) {
                    // No operation needed
                }
            })

        // State Observation
        observeError()
        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // never touches viewBinding after it has been cleared.
        observeDisplayItems()
        observeIsSaving()
        observeSuccessfullySaved()
        observeUserHasMadeChange()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val errorResult = event.value
                showErrorDialog(errorResult)
            }
        }
    }

    private fun observeDisplayItems() {
        // Each emission replaces the controller's whole data set, and Epoxy works out which rows
        // changed.
        viewModel.displayItems.observe(viewLifecycleOwner) { displayItems ->
            epoxyController.setData(displayItems)
        }
    }

    private fun observeIsSaving() {
        // While saving, the button is always disabled. Afterwards it mirrors userHasMadeChange,
        // where null counts as false; for example, a finished save with the flag true enables it
        // again.
        viewModel.isSaving.observe(viewLifecycleOwner) { isSaving ->
            if (isSaving) {
                viewBinding.timelineEventEditProgressIndicator.isVisible = true
                viewBinding.timelineEventEditToolbarActionSaveButton.isEnabled = false
            } else {
                viewBinding.timelineEventEditProgressIndicator.isVisible = false
                viewBinding.timelineEventEditToolbarActionSaveButton.isEnabled = viewModel.userHasMadeChange.value ?: false
            }
        }
    }

    private fun observeSuccessfullySaved() {
        viewModel.successfullySaved.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val timeline = event.value
                // The parent screen listens under REQUEST_KEY_EVENT_TIMELINE_EVENT_EDIT and
                // receives the kid id from this screen's arguments together with the saved
                // timeline.
                setFragmentResult(
                    REQUEST_KEY_EVENT_TIMELINE_EVENT_EDIT,
                    bundleOf(
                        BUNDLE_KEY_KID_ID to navArgs.kidId,
                        BUNDLE_KEY_TIMELINE to timeline
                    )
                )
                // Clearing the interceptor first means any change flag still set does not raise
                // the discard dialog while closing after a save.
                setBackUpInterceptor(null)
                navigateUp()
            }
        }
    }

    private fun observeUserHasMadeChange() {
        // Both this observer and observeIsSaving write the save button's enabled state, so
        // whichever emits last decides it.
        viewModel.userHasMadeChange.observe(viewLifecycleOwner) { userHasMadeChange ->
            viewBinding.timelineEventEditToolbarActionSaveButton.isEnabled = userHasMadeChange
        }
    }

    companion object {
        /**
         * These keys are public so that the screen receiving the result can read the request and
         * its bundle.
         */
        const val REQUEST_KEY_EVENT_TIMELINE_EVENT_EDIT = "request_key_event_timeline_event_edit"
        const val BUNDLE_KEY_KID_ID = "bundle_key_kid_id"
        const val BUNDLE_KEY_TIMELINE = "bundle_key_timeline"

        /**
         * Rotation
         */
        private const val DRAG_ITEM_PROPERTY_NAME_ROTATION = "rotation"
        /**
         * The target rotation for ObjectAnimator, which uses the same value on drag start and on
         * release.
         */
        private const val DRAG_ITEM_ROTATION_DEGREES = 0f

        /**
         * Elevation
         */
        private const val DRAG_ITEM_PROPERTY_NAME_ELEVATION = "translationZ"
        private const val DRAG_ITEM_ELEVATION_DP = 8

        /**
         * Animation
         */
        private const val DRAG_ITEM_ANIMATION_DURATION_MS = 250L
    }
}
