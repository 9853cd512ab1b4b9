/*
 * Lets the user edit one timeline media item's title and interval option, then sends the edits
 * back to the previous screen as a fragment result. Typing in the title field and choosing in the
 * interval dialog both write into the view model. Observers copy the view model's values back into
 * the fields and enable Apply once a change exists. Apply posts a bundle under the companion keys
 * and navigates up, while back or up with unsaved changes asks before discarding. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package sport.mojo.android.ui.player.timeline.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentTimelineMediaItemEditBinding
import sport.mojo.android.ui.BaseFragment

/**
 * With the base class named here, the generated Hilt_ class sits between BaseFragment and this
 * fragment and performs injection.
 */
@AndroidEntryPoint(BaseFragment::class)
class TimelineMediaItemEditFragment : Hilt_TimelineMediaItemEditFragment() {

    /**
     * Scoped to this fragment, so the title, interval option and change flag survive configuration
     * changes.
     */
    private val viewModel: TimelineMediaItemEditViewModel by viewModels()
    /**
     * Supplies displayItemId, which is echoed back in the result, and the list of interval options
     * offered in the dialog.
     */
    private val navArgs: TimelineMediaItemEditFragmentArgs by navArgs()

    /**
     * Nullable backing field so the fragment does not keep its views after onDestroyView;
     * viewBinding throws if read outside that window.
     */
    private var _viewBinding: FragmentTimelineMediaItemEditBinding? = null
    private val viewBinding get() = _viewBinding!!

    override val destinationId: Int
        get() = R.id.timelineMediaItemEditFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _viewBinding = FragmentTimelineMediaItemEditBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override val screen get(): MojoAnalytics.Screen = MojoAnalytics.Screen.TimelineMediaEdit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBackUpInterceptor {
            // Install a back-up interceptor which can intercept the standard back or up
            // navigation behaviours associated with this fragment.
            // We use this to display a dialog asking the user if
            // they wish to discard unsaved changes made.
            // If the user makes a selection to discard changes we install null
            // here and request for standard back behaviour again ( which will be invoked ).
            val shouldConsumeBackUp = if (viewModel.userHasMadeChange.value == true) {
                // The dialog is non-blocking, so the lambda returns true at once to hold
                // navigation while the user decides.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.timeline_media_item_edit_back_up_dialog_title)
                    .setMessage(R.string.timeline_media_item_edit_back_up_dialog_message)
                    .setNegativeButton(R.string.timeline_media_item_edit_back_up_dialog_keep_editing) { _, _ ->
                        // No action taken
                    }
                    .setPositiveButton(R.string.timeline_media_item_edit_back_up_dialog_discard) { _, _ ->
                        setBackUpInterceptor(null)
                        // The interceptor is removed first so this navigateUp is not intercepted
                        // again, which would show the same dialog a second time.
                        navigateUp()
                    }
                    .show()
                true
            } else {
                // With no changes, returning false lets the standard back or up behaviour run.
                false
            }

            return@setBackUpInterceptor shouldConsumeBackUp
        }
        viewBinding.timelineMediaItemEditToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        viewBinding.timelineMediaItemEditToolbarActionApplyButton.setOnClickListener {

            // The title and interval option are read from the view model and may be null when
            // cleared; the listening screen reads them with the companion keys.
            setFragmentResult(
                requestKey = REQUEST_KEY_TIMELINE_MEDIA_ITEM_EDIT,
                result = bundleOf(
                    BUNDLE_KEY_DISPLAY_ITEM_ID to navArgs.displayItemId,
                    BUNDLE_KEY_DISPLAY_TITLE to viewModel.displayTitle.value,
                    BUNDLE_KEY_INTERVAL_OPTION to viewModel.intervalOption.value
                )
            )

            // Changes have just been applied, so leaving must not prompt to discard them.
            setBackUpInterceptor(null)
            navigateUp()
        }

        viewBinding.timelineMediaItemEditTitleTextField.editText
            ?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Not required
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Not required
                }

                override fun afterTextChanged(s: Editable?) {
                    // An empty field is stored as null rather than "", so clearing the title is
                    // sent as no title.
                    val title = if (s.isNullOrEmpty()) {
                        null
                    } else {
                        s
                    }
                    viewModel.setTitle(title?.toString())
                }
            })

        // With no options to choose from, the interval field is hidden entirely.
        if (navArgs.intervalOptions.isEmpty()) {
            viewBinding.timelineMediaItemEditIntervalTextField.isVisible = false
        } else {
            viewBinding.timelineMediaItemEditIntervalTextField.isVisible = true
            // The dialog title and hint come from the first option's type name with its first
            // letter upper-cased, e.g. a name "half" gives "Half".
            val intervalTypeDisplayString = navArgs
                .intervalOptions
                .first()
                .type
                .name
                .replaceFirstChar { char -> char.uppercase() }
            viewBinding.timelineMediaItemEditIntervalTextField.hint = intervalTypeDisplayString

            viewBinding.timelineMediaItemEditIntervalTextField.setOnClickListener {
                val intervalOptions = navArgs.intervalOptions

                // "None" is inserted at index 0, so each dialog index is one higher than the
                // matching index in intervalOptions.
                val items = navArgs.intervalOptions
                    .map { it.displayLabel }
                    .toMutableList()
                    .apply {
                        add(0, getString(R.string.timeline_media_item_edit_none))
                    }

                // For options [A, B, C] with B current, indexOf gives 1 and the dialog preselects
                // 2. A current value not in the list gives -1 + 1 = 0, which is "None".
                var selectedIndex = if (viewModel.intervalOption.value == null) {
                    // 'None' interval is deselected ( null )
                    0 // Position of none.
                } else {
                    intervalOptions.indexOf(viewModel.intervalOption.value) + 1
                }
                // selectedIndex is only updated by the single-choice listener and is applied on
                // OK; Cancel leaves the view model unchanged.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(intervalTypeDisplayString)
                    .setNegativeButton(R.string.timeline_media_item_edit_interval_dialog_action_cancel) { _, _ ->
                        // No action taken
                    }
                    .setPositiveButton(R.string.timeline_media_item_edit_interval_dialog_action_ok) { _, _ ->
                        viewModel.setIntervalOption(
                            intervalOption = if (selectedIndex == 0) {
                                // None selected.
                                null
                            } else {
                                // 'None' not selected, 'None' is injected as first in array.
                                navArgs.intervalOptions[selectedIndex - 1]
                            }
                        )
                    }
                    .setSingleChoiceItems(
                        items.toTypedArray(),
                        selectedIndex
                    ) { _, which ->
                        selectedIndex = which
                    }
                    .show()
            }
        }

        // Registered after the TextWatcher, so each setText from an observer also reaches
        // afterTextChanged.
        observeDisplayTitle()
        observeIntervalOption()
        observeUserHasMadeChange()
    }

    private fun observeDisplayTitle() {
        // Comparing before setText stops an echo loop: setting the same text would fire the
        // TextWatcher, call setTitle again, and reset the cursor.
        viewModel.displayTitle.observe(viewLifecycleOwner) { title ->
            if (title != viewBinding.timelineMediaItemEditTitleTextField.text.toString()) {
                viewBinding.timelineMediaItemEditTitleTextField.setText(title)
            }
        }
    }

    private fun observeIntervalOption() {
        // A null option clears the field's text; the same comparison avoids rewriting identical
        // text.
        viewModel.intervalOption.observe(viewLifecycleOwner) { option ->
            if (option?.displayLabel != viewBinding.timelineMediaItemEditIntervalTextField.text.toString()) {
                viewBinding.timelineMediaItemEditIntervalTextField.setText(option?.displayLabel)
            }
        }
    }

    private fun observeUserHasMadeChange() {
        // Apply stays disabled until the view model reports a change.
        viewModel.userHasMadeChange.observe(viewLifecycleOwner) { userHasMadeChange ->
            viewBinding.timelineMediaItemEditToolbarActionApplyButton.isEnabled = userHasMadeChange!!
        }
    }

    /**
     * These keys form the contract with whichever fragment listens for
     * REQUEST_KEY_TIMELINE_MEDIA_ITEM_EDIT.
     */
    companion object {
        const val REQUEST_KEY_TIMELINE_MEDIA_ITEM_EDIT = "request_key_timeline_media_item_edit"
        const val BUNDLE_KEY_DISPLAY_ITEM_ID = "bundle_key_display_item_id"
        const val BUNDLE_KEY_DISPLAY_TITLE = "bundle_key_display_title"
        const val BUNDLE_KEY_INTERVAL_OPTION = "bundle_key_interval_option"
    }
}
