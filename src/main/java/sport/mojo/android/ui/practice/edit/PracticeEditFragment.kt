/*
 * Shows an editable list of practice activities, lets the user reorder, lengthen, shorten, delete,
 * replace or add them, and saves the result. The view model owns the edit items, and the fragment
 * renders them through an Epoxy controller and sends each user action back as a view model call.
 * Adding and replacing open a filter screen whose chosen MaterialDto comes back as a fragment
 * result and is passed to addOrReplaceActivity. Before navigating, replaceEditItemId is set to the
 * tapped item's id for a replace and to null for an add. Leaving with unsaved changes opens a
 * discard-or-save dialog, and a successful save removes that guard and navigates up.
 */
package sport.mojo.android.ui.practice.edit

import sport.mojo.android.ui.BaseFragment
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyTouchHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.databinding.FragmentPracticeEditBinding
import sport.mojo.android.ui.practice.activity.ActivityDetailsFragment
import sport.mojo.android.ui.practice.edit.epoxy.controller.PracticeEditEpoxyController
import sport.mojo.android.ui.practice.edit.epoxy.model.PracticeEditItemEpoxyModel
import sport.mojo.android.util.DimensionUtils

@AndroidEntryPoint(BaseFragment::class)
class PracticeEditFragment : Hilt_PracticeEditFragment() {

    companion object {
        const val BUNDLE_KEY_MATERIAL = "bundle_key_material"
        const val REQUEST_KEY_ADD_OR_REPLACE_ACTIVITY = "request_key_add_or_replace_activity"
        /**
         * On drag start the row's translationZ rises to 4 dp over 250 ms. clearView animates it
         * back to 0 with the same duration. The property is named as a string because
         * ObjectAnimator resolves it by name on the View.
         */
        private const val DRAG_ITEM_ELEVATION_ANIMATION_DURATION_MS = 250L
        private const val DRAG_ITEM_ELEVATION_PROPERTY_NAME = "translationZ"
        private const val DRAG_ITEM_ELEVATION_DP = 4
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading viewBinding outside that window
     * throws.
     */
    private var _viewBinding: FragmentPracticeEditBinding? = null

    private val viewModel: PracticeEditViewModel by viewModels()
    private val navArgs: PracticeEditFragmentArgs by navArgs()

    /**
     * Created with the fragment rather than the view, so the same controller is reattached each
     * time the view is recreated. Callbacks receive only an id and look the item up in the view
     * model's current list.
     */
    private val practiceEditEpoxyController = PracticeEditEpoxyController(object : PracticeEditEpoxyController.Callbacks {

        override fun onItemClicked(id: Long) {
            // Throws if editItems has no value yet or if no item has this id.
            val item = viewModel.editItems.value!!.first { it.id == id }
            safeNavigate(PracticeEditFragmentDirections.actionPracticeEditFragmentToActivityDetailsFragment(ActivityDetailsFragment.DisplayType.PracticeEditViewActivity, navArgs.course, navArgs.lesson, material = item.material))
        }

        override fun onDecrementButtonClicked(id: Long) {
            viewModel.decrementDuration(id)
        }

        override fun onIncrementButtonClicked(id: Long) {
            viewModel.incrementDuration(id)
        }

        override fun onReplaceButtonClicked(id: Long) {
            val item = viewModel.editItems.value!!.first { it.id == id }
            // Remembered in the view model so the material returned from the filter screen can be
            // applied to this item.
            viewModel.replaceEditItemId = item.id
            safeNavigate(PracticeEditFragmentDirections.actionPracticeEditFragmentToMaterialFilterFragment(MaterialFilterViewModel.Action.Replace, navArgs.course, navArgs.lesson))
        }

        override fun onDeleteButtonClicked(id: Long) {
            viewModel.deleteItem(id)
        }
    })

    private val viewBinding: FragmentPracticeEditBinding
        get() = _viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated so the result sent while the filter
        // screen is on top is delivered when this fragment returns. The sender must include the
        // material under BUNDLE_KEY_MATERIAL, or the !! throws.
        setFragmentResultListener(REQUEST_KEY_ADD_OR_REPLACE_ACTIVITY) { _, bundle ->
            val dto = bundle.getParcelable<MaterialDto>(BUNDLE_KEY_MATERIAL)!!
            viewModel.addOrReplaceActivity(dto)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentPracticeEditBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropped before super so the binding does not keep the destroyed view hierarchy alive.
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.PracticeEdit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning true consumes the back or up action and shows the dialog instead. Returning
        // false lets navigation proceed normally.
        setBackUpInterceptor {
            return@setBackUpInterceptor if (viewModel.userHasMadeChange()) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.practice_edit_back_up_dialog_title)
                    .setMessage(R.string.practice_edit_back_up_dialog_message)
                    .setNeutralButton(R.string.practice_edit_back_up_dialog_discard) { _, _ ->
                        setBackUpInterceptor(null)
                        // The interceptor was removed just before this call, so this navigateUp is
                        // not caught again and the dialog does not reopen.
                        navigateUp()
                    }
                    .setPositiveButton(R.string.practice_edit_back_up_dialog_save) { _, _ ->
                        viewModel.save()
                    }
                    .show()
                true
            } else {
                false
            }
        }

        viewBinding.practiceEditToolbar.setNavigationOnClickListener {
            navigateUp()
        }
        viewBinding.practiceEditToolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_item_practice_edit_save) {
                // Leaving the screen is not done here. It happens in observeSuccessfullySaved once
                // the view model reports success.
                onSaveButtonClicked()
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }

        viewBinding.practiceEditAddActivityFab.setOnClickListener {
            // A null id marks the next returned material as an addition rather than a replacement.
            viewModel.replaceEditItemId = null
            safeNavigate(PracticeEditFragmentDirections.actionPracticeEditFragmentToMaterialFilterFragment(MaterialFilterViewModel.Action.Add, navArgs.course, navArgs.lesson))
        }

        // Runs on every view creation with the same navigation arguments.
        viewModel.setData(navArgs.course, navArgs.lesson)

        viewBinding.practiceEditRecyclerView.setController(practiceEditEpoxyController)
        EpoxyTouchHelper
            .initDragging(practiceEditEpoxyController)
            .withRecyclerView(viewBinding.practiceEditRecyclerView)
            .forVerticalList()
            .withTarget(PracticeEditItemEpoxyModel::class.java)
            .andCallbacks(object : EpoxyTouchHelper.DragCallbacks<PracticeEditItemEpoxyModel>() {

                // Every row can be dragged.
                override fun isDragEnabledForModel(model: PracticeEditItemEpoxyModel): Boolean {
                    return true
                }

                override fun onDragStarted(model: PracticeEditItemEpoxyModel, itemView: View, adapterPosition: Int) {
                    val animator = ObjectAnimator.ofFloat(itemView, DRAG_ITEM_ELEVATION_PROPERTY_NAME, DimensionUtils.dpToPx(requireContext(), DRAG_ITEM_ELEVATION_DP))
                    animator.duration = DRAG_ITEM_ELEVATION_ANIMATION_DURATION_MS
                    animator.start()
                }

                override fun onModelMoved(fromPosition: Int, toPosition: Int, modelBeingMoved: PracticeEditItemEpoxyModel, itemView: View) {
                    // Epoxy has already moved the model in the adapter. The view model's list is
                    // reordered to match so the next rebuild keeps the new order.
                    viewModel.onOrderChanged(fromPosition, toPosition)
                }

                override fun clearView(model: PracticeEditItemEpoxyModel, itemView: View) {
                    val animator = ObjectAnimator.ofFloat(itemView, DRAG_ITEM_ELEVATION_PROPERTY_NAME, 0f)
                    animator.duration = DRAG_ITEM_ELEVATION_ANIMATION_DURATION_MS
                    animator.start()
                }

                override fun onDragReleased(model: PracticeEditItemEpoxyModel, itemView: View) {}
            })

        observeError()
        observeIsSaving()
        observeSuccessfullySaved()
        observeEditItems()
    }

    private fun observeError() {
        // Acts only when shouldHandleEvent is true, so the same event is not shown again when the
        // observer is reattached.
        viewModel.error.observe(viewLifecycleOwner, { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        })
    }

    private fun observeIsSaving() {
        viewModel.isSaving.observe(viewLifecycleOwner, {
        })
    }

    private fun observeSuccessfullySaved() {
        viewModel.successfullySaved.observe(viewLifecycleOwner, { event ->
            if (event.shouldHandleEvent()) {
                // The guard is removed first so the following navigateUp is not blocked by the
                // unsaved-changes dialog.
                setBackUpInterceptor(null)
                navigateUp()
            }
        })
    }

    private fun observeEditItems() {
        viewModel.editItems.observe(viewLifecycleOwner, {
            val totalDurationSpannableStringBuilder = SpannableStringBuilder().apply {
                // Durations of 10, 15 and 5 minutes give a total of 30 in the minutes string.
                val editItemDurations = it.map { item -> item.durationMinutes }
                append(getString(R.string.practice_edit_total_duration_minutes, editItemDurations.sum()))
                // The span covers only the text appended so far, from 0 to the current length.
                // Being exclusive at both ends, it does not spread to the practice text appended
                // next, so only the minutes part is blue.
                setSpan(ForegroundColorSpan(requireContext().getColor(R.color.mojo_blue_primary)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(getString(R.string.practice_edit_total_duration_practice))
            }
            viewBinding.practiceEditTotalDurationTextView.text = totalDurationSpannableStringBuilder
            // The controller gets the whole new list on every change, including the reorders made
            // by dragging.
            practiceEditEpoxyController.setEditItems(it)
        })
    }

    private fun onSaveButtonClicked() {
        viewModel.save()
    }

}
