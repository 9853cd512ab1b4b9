/*
 * Hosts the lesson editing screen, where the user reorders, lengthens, shortens, deletes, replaces
 * and adds activities, then saves. Each user action goes to LessonEditViewModel, and its LiveData
 * drive the Epoxy list, the total duration line, the save button and the progress bar. Materials
 * picked on other screens come back as fragment results, which are registered in onCreate.
 * replaceEditItemId is set on the view model before the material filter screen opens: null for an
 * add, or the item id for a replace. Back navigation asks first when there are unsaved changes,
 * and a successful save posts the event upward and pops back to the event details screen.
 */
package sport.mojo.android.ui.event.lesson.edit

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyTouchHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.databinding.FragmentLessonEditBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.event.lesson.activity.ActivityDetailsFragment
import sport.mojo.android.ui.event.lesson.edit.epoxy.controller.LessonEditEpoxyController
import sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel
import sport.mojo.android.util.DateTimeUtils
import sport.mojo.android.util.DimensionUtils

@AndroidEntryPoint(BaseFragment::class)
class LessonEditFragment : Hilt_LessonEditFragment() {

    /**
     * The binding is non-null only between onCreateView and onDestroyView, and viewBinding throws
     * IllegalStateException outside that window.
     */
    private var _viewBinding: FragmentLessonEditBinding? = null
    private val viewBinding: FragmentLessonEditBinding
        get() = checkNotNull(_viewBinding)

    /**
     * Reports this screen as PracticeEdit.
     */
    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.PracticeEdit

    override val destinationId: Int
        get() = R.id.lessonEditFragment

    private val viewModel: LessonEditViewModel by viewModels()
    private val navArgs: LessonEditFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These listeners are registered in onCreate, so each fragment instance adds them once and
        // does not add them again each time the view is recreated. checkNotNull throws if a result
        // arrives without a material under BUNDLE_KEY_MATERIAL.
        setFragmentResultListener(REQUEST_KEY_LESSON_EDIT_UPDATE_MATERIAL) { _, bundle ->
            val material = checkNotNull(bundle.getParcelable<MaterialDto>(BUNDLE_KEY_MATERIAL))

            viewModel.updateMaterial(material)
        }
        // Whether the material is added or replaces an item is left to the view model, and
        // replaceEditItemId is the only hint it gets.
        setFragmentResultListener(REQUEST_KEY_LESSON_EDIT_ADD_OR_REPLACE_MATERIAL) { _, bundle ->
            val material = checkNotNull(bundle.getParcelable<MaterialDto>(BUNDLE_KEY_MATERIAL))

            viewModel.addOrReplaceActivity(material)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _viewBinding = FragmentLessonEditBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The binding is cleared so it does not keep the destroyed view hierarchy alive while the
        // fragment lives on.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning true consumes the back action and shows the dialog. Returning false lets
        // normal back navigation go ahead.
        setBackUpInterceptor {
            if (viewModel.userHasMadeChange.value == true) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.lesson_edit_back_up_dialog_title)
                    .setMessage(R.string.lesson_edit_back_up_dialog_message)
                    .setNegativeButton(R.string.lesson_edit_back_up_dialog_keep_editing, null)
                    .setPositiveButton(R.string.lesson_edit_back_up_dialog_discard) { _, _ ->
                        setBackUpInterceptor(null)
                        // The interceptor was removed just before this call, so navigateUp is not
                        // caught again and the dialog does not reopen.
                        navigateUp()
                    }
                    .show()
                true
            } else {
                false
            }
        }

        // Only the icon depends on useCloseButton, and the click handler below is the same either
        // way.
        if (navArgs.useCloseButton) {
            viewBinding.lessonEditToolbar.setNavigationIcon(R.drawable.ic_close_rounded_0_400_0_24)
        } else {
            viewBinding.lessonEditToolbar.setNavigationIcon(R.drawable.ic_arrow_back_rounded_0_400_0_24)
        }

        viewBinding.lessonEditToolbar.setNavigationOnClickListener {
            navigateUp()
        }
        viewBinding.lessonEditToolbarActionSaveButton.setOnClickListener {
            onSaveButtonClicked()
        }
        viewBinding.lessonEditAddActivityFab.setOnClickListener {
            // A null value marks this trip to the filter screen as an add, so the returned
            // material is not taken as a replacement for an item chosen earlier.
            viewModel.replaceEditItemId = null
            safeNavigate(
                LessonEditFragmentDirections.actionLessonEditFragmentToMaterialFilterFragment(
                    MaterialFilterViewModel.Action.Add,
                    navArgs.course
                )
            )
        }
        viewBinding.lessonEditRecyclerView.setController(lessonEditEpoxyController)
        // Drag reorder applies only to LessonEditItemEpoxyModel rows in a vertical list, and other
        // model types cannot be picked up.
        EpoxyTouchHelper.initDragging(lessonEditEpoxyController)
            .withRecyclerView(viewBinding.lessonEditRecyclerView)
            .forVerticalList()
            .withTarget(LessonEditItemEpoxyModel::class.java)
            .andCallbacks(object : EpoxyTouchHelper.DragCallbacks<LessonEditItemEpoxyModel>() {
                override fun onModelMoved(
                    fromPosition: Int,
                    toPosition: Int,
                    modelBeingMoved: LessonEditItemEpoxyModel,
                    itemView: View
                ) {
                    // The view model reorders its own list so it matches the new position shown by
                    // the list.
                    viewModel.onOrderChanged(fromPosition, toPosition)
                }

                // Every activity row can be dragged.
                override fun isDragEnabledForModel(model: LessonEditItemEpoxyModel): Boolean {
                    return true
                }

                override fun onDragStarted(
                    model: LessonEditItemEpoxyModel,
                    itemView: View,
                    adapterPosition: Int
                ) {
                    // Animates translationZ up to 4 dp over 250 ms so the dragged row casts a
                    // shadow above its neighbours. dpToPx returns a whole number, which is
                    // converted for the float animator.
                    val animator = ObjectAnimator.ofFloat(
                        itemView,
                        DRAG_ITEM_ELEVATION_PROPERTY_NAME,
                        DimensionUtils.dpToPx(requireContext(), DRAG_ITEM_ELEVATION_DP).toFloat()
                    )

                    animator.duration = DRAG_ITEM_ELEVATION_ANIMATION_DURATION_MS
                    animator.start()
                }

                override fun onDragReleased(model: LessonEditItemEpoxyModel, itemView: View) {
                    // Animates the elevation back to 0 with the same duration, so the row settles
                    // flat.
                    val animator = ObjectAnimator.ofFloat(
                        itemView,
                        DRAG_ITEM_ELEVATION_PROPERTY_NAME,
                        0f
                    )

                    animator.duration = DRAG_ITEM_ELEVATION_ANIMATION_DURATION_MS
                    animator.start()
                }

                // Left empty, since the elevation is already reset in onDragReleased.
                override fun clearView(model: LessonEditItemEpoxyModel, itemView: View) {
                }
            })
        viewBinding.lessonEditSuggestActivitiesButton.setOnClickListener {
            // Asks for confirmation only when there are unsaved changes. The negative button only
            // dismisses the dialog.
            if (viewModel.userHasMadeChange.value == true) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.lesson_edit_action_dialog_title_suggest_activities)
                    .setMessage(R.string.lesson_edit_action_dialog_message_suggest_activities)
                    .setPositiveButton(R.string.lesson_edit_action_dialog_positive_suggest_activities) { _, _ ->
                        viewModel.suggestActivities()
                    }
                    .setNegativeButton(R.string.lesson_edit_action_dialog_negative_suggest_activities) { _, _ -> }
                    .show()
            } else {
                viewModel.suggestActivities()
            }
        }

        observeError()
        observeIsLoadingEvent()
        observeIsSaving()
        observeSuccessfullySaved()
        observeEditItems()
        observeUserHasMadeChange()
    }

    /**
     * shouldHandleEvent lets each error show once, so a re-observation after the view is recreated
     * does not show the dialog again.
     */
    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val value = event.value

                showErrorDialog(value)
            }
        }
    }

    private fun observeIsLoadingEvent() {
        viewModel.isLoadingEvent.observe(viewLifecycleOwner) { isLoading ->
            lessonEditEpoxyController.setIsLoading(isLoading)
        }
    }

    /**
     * The save button is disabled while saving. Afterwards it is enabled only if userHasMadeChange
     * is true, and a null value counts as false.
     */
    private fun observeIsSaving() {
        viewModel.isSaving.observe(viewLifecycleOwner) { isSaving ->
            if (isSaving) {
                viewBinding.lessonEditProgressIndicator.visibility = View.VISIBLE
                viewBinding.lessonEditToolbarActionSaveButton.isEnabled = false
            } else {
                viewBinding.lessonEditProgressIndicator.visibility = View.GONE
                viewBinding.lessonEditToolbarActionSaveButton.isEnabled =
                    viewModel.userHasMadeChange.value ?: false
            }
        }
    }

    private fun observeSuccessfullySaved() {
        viewModel.successfullySaved.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                val value = event.value

                // The key and bundle key are plain literals, so they must match the listener on
                // the receiving screen by hand.
                setFragmentResult(
                    "request_key_event_details_edit_lesson",
                    bundleOf(
                        "bundle_key_event" to value
                    )
                )
                // The interceptor is cleared first so the unsaved-changes dialog cannot appear
                // while leaving. Popping with inclusive false keeps eventDetailsFragment and
                // removes everything above it.
                setBackUpInterceptor(null)
                findNavController().popBackStack(R.id.eventDetailsFragment, false)
            }
        }
    }

    private fun observeEditItems() {
        viewModel.editItems.observe(viewLifecycleOwner) { editItems ->
            val spannableStringBuilder = SpannableStringBuilder()
            // For example, items of 10, 15 and 20 minutes total 45 minutes, which is 2,700,000 ms.
            val totalDurationMinutes = editItems.sumOf { it.durationMinutes }
            val durationMillis = TimeUnit.MINUTES.toMillis(totalDurationMinutes)

            spannableStringBuilder.append(
                DateTimeUtils.getDisplayTime(requireContext(), durationMillis)
            )

            // The span covers only the duration text appended so far. With
            // SPAN_EXCLUSIVE_EXCLUSIVE, the suffix appended next is not coloured.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(
                    requireContext().getColor(R.color.mojo_blue_primary)
                ),
                0,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(
                getString(R.string.lesson_edit_total_duration_practice)
            )

            viewBinding.lessonEditTotalDurationTextView.text = spannableStringBuilder
            lessonEditEpoxyController.setEditItems(editItems)
        }
    }

    private fun observeUserHasMadeChange() {
        viewModel.userHasMadeChange.observe(viewLifecycleOwner) { userHasMadeChange ->
            viewBinding.lessonEditToolbarActionSaveButton.isEnabled = userHasMadeChange
        }
    }

    private fun onSaveButtonClicked() {
        viewModel.save()
    }

    /**
     * The controller is built when the fragment is constructed. Its callbacks read viewModel only
     * when they are invoked, which happens after the view exists.
     */
    private val lessonEditEpoxyController =
        LessonEditEpoxyController(object : LessonEditEpoxyController.Callbacks {
            override fun onItemClicked(id: Long) {
                // checkNotNull throws if the list has not loaded yet or if the clicked id is no
                // longer in it.
                val editItems = checkNotNull(viewModel.editItems.value)
                val selectedEditItem = checkNotNull(editItems.find { it.id == id })

                safeNavigate(
                    LessonEditFragmentDirections.actionLessonEditFragmentToActivityDetailsFragment(
                        ActivityDetailsFragment.DisplayType.LessonEditViewActivity,
                        navArgs.course,
                        material = selectedEditItem.material
                    )
                )
            }

            override fun onDecrementButtonClicked(id: Long) {
                viewModel.decrementDuration(id)
            }

            override fun onIncrementButtonClicked(id: Long) {
                viewModel.incrementDuration(id)
            }

            override fun onDeleteButtonClicked(id: Long) {
                viewModel.deleteItem(id)
            }

            override fun onReplaceButtonClicked(id: Long) {
                val editItems = checkNotNull(viewModel.editItems.value)
                val selectedEditItem = checkNotNull(editItems.find { it.id == id })

                // The id is stored before navigating, so the material that comes back through the
                // add-or-replace result can be matched to this item.
                viewModel.replaceEditItemId = selectedEditItem.id
                safeNavigate(
                    LessonEditFragmentDirections.actionLessonEditFragmentToMaterialFilterFragment(
                        MaterialFilterViewModel.Action.Replace,
                        navArgs.course
                    )
                )
            }
        })

    companion object {

        // These keys are public so that the screens that pick or edit materials can send results
        // back here.
        const val REQUEST_KEY_LESSON_EDIT_UPDATE_MATERIAL =
            "request_key_lesson_edit_update_material"
        const val REQUEST_KEY_LESSON_EDIT_ADD_OR_REPLACE_MATERIAL =
            "request_key_lesson_edit_add_or_replace_material"
        const val BUNDLE_KEY_MATERIAL = "bundle_key_material"

        // translationZ is the View property that ObjectAnimator animates by name to lift the
        // dragged row.
        private const val DRAG_ITEM_ELEVATION_PROPERTY_NAME = "translationZ"
        private const val DRAG_ITEM_ELEVATION_DP = 4
        private const val DRAG_ITEM_ELEVATION_ANIMATION_DURATION_MS = 250L
    }
}
