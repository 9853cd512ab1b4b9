/*
 * Shows a screen for creating or editing a saved location, with the mode taken from the navigation
 * action (Create or Update). Create uses an autocomplete prediction from the navigation arguments
 * and Update uses an existing place. Name edits go through a TextWatcher into
 * EditLocationViewModel, and the save and delete buttons call the view model. LiveData observers
 * then show a loading indicator and errors. On success they send a fragment result under one of
 * the request keys below and leave the screen. A back interceptor asks before unsaved edits are
 * discarded, and every path that leaves on purpose clears it first so the prompt does not appear
 * again.
 */
package sport.mojo.android.ui.location

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.PlaceCapability
import sport.mojo.android.databinding.FragmentEditLocationBinding
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.location.EditLocationViewModel.Action
import sport.mojo.android.util.KeyboardUtils

@AndroidEntryPoint(BaseFragment::class)
class EditLocationFragment : Hilt_EditLocationFragment() {

    /**
     * Request keys tell the caller which operation finished. The create and update results carry
     * the place under BUNDLE_KEY_PLACE, and the delete result carries only the place id under
     * BUNDLE_KEY_PLACE_ID.
     */
    companion object {
        const val REQUEST_KEY_EDIT_LOCATION_CREATE = "request_key_edit_location_create"
        const val REQUEST_KEY_EDIT_LOCATION_UPDATE = "request_key_edit_location_update"
        const val REQUEST_KEY_EDIT_LOCATION_DELETE = "request_key_edit_location_delete"

        const val BUNDLE_KEY_PLACE = "bundle_key_place"
        const val BUNDLE_KEY_PLACE_ID = "bundle_key_place_id"
    }

    /**
     * The analytics screen name depends on the mode, so the same fragment is reported as either
     * LocationCreate or LocationEdit.
     */
    override val screen: MojoAnalytics.Screen
        get() = when (navArgs.action as Action) {
            Action.Create -> MojoAnalytics.Screen.LocationCreate
            Action.Update -> MojoAnalytics.Screen.LocationEdit
        }

    private val viewModel: EditLocationViewModel by viewModels()

    private val navArgs: EditLocationFragmentArgs by navArgs()
    /**
     * The non-null accessor is valid only between onCreateView and onDestroyView and throws
     * outside that window, so callbacks that use it must be tied to viewLifecycleOwner.
     */
    private val viewBinding: FragmentEditLocationBinding get() = _viewBinding!!

    private var _viewBinding: FragmentEditLocationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentEditLocationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from keeping the destroyed view hierarchy alive
        // while it sits on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda returns userHasMadeChange. It is true only when there are unsaved edits, and
        // in that case a discard dialog is shown instead of leaving at once.
        setBackUpInterceptor {
            // A LiveData value that is not set yet is treated as no change, so back navigation is
            // not blocked.
            val userHasMadeChange = viewModel.userHasMadeChange.value == true

            if (userHasMadeChange) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.edit_location_back_up_dialog_message)
                    .setNegativeButton(R.string.edit_location_back_up_dialog_keep_editing, null)
                    .setPositiveButton(R.string.edit_location_back_up_dialog_discard) { _, _ ->
                        KeyboardUtils.hideKeyboard(view)

                        // The interceptor is removed before navigateUp so that the same check does
                        // not run again and reopen the dialog.
                        setBackUpInterceptor(null)
                        navigateUp()
                    }
                    .show()
            }

            userHasMadeChange
        }

        viewBinding.editLocationToolbar.setNavigationOnClickListener { navigateUp() }
        // Save sends the request to create or update according to the navigation action. The
        // outcome arrives later through the observers registered at the end of onViewCreated.
        viewBinding.editLocationToolbarActionSaveButton.setOnClickListener { button ->
            mojoAnalytics.recordButtonTappedEvent(button, screen)

            when (navArgs.action as Action) {
                Action.Create -> viewModel.createLocation()
                Action.Update -> viewModel.updateLocation()
            }
        }
        viewBinding.editLocationNameTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = viewModel.setName(s?.toString())

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        when (navArgs.action as Action) {
            Action.Create -> {
                viewBinding.editLocationToolbar.setNavigationIcon(R.drawable.ic_close_rounded_0_400_0_24)
                viewBinding.editLocationToolbar.setTitle(R.string.edit_location_title_create)

                // The type is checked only when an autocomplete prediction is present, and a
                // missing prediction counts as not a point of interest.
                val isPointOfInterest = navArgs.autocompletePrediction?.placeTypes?.contains(Place.Type.POINT_OF_INTEREST) == true

                // For a point of interest only the prediction's secondary text is shown, in the
                // primary view, and the secondary view is hidden. Other predictions fill both
                // views.
                if (isPointOfInterest) {
                    viewBinding.editLocationPrimaryTextView.text = navArgs.autocompletePrediction?.getSecondaryText(null)

                    viewBinding.editLocationSecondaryTextView.isGone = true
                } else {
                    viewBinding.editLocationPrimaryTextView.text = navArgs.autocompletePrediction?.getPrimaryText(null)
                    viewBinding.editLocationSecondaryTextView.text = navArgs.autocompletePrediction?.getSecondaryText(null)
                }

                // A location that has not been created yet cannot be deleted, so the delete button
                // is hidden in Create mode.
                viewBinding.editLocationDeleteButton.isGone = true
            }
            Action.Update -> {
                viewBinding.editLocationToolbar.setNavigationIcon(R.drawable.ic_arrow_back_rounded_0_400_0_24)
                viewBinding.editLocationToolbar.setTitle(R.string.edit_location_title_update)

                // Update mode needs a non-null place argument, and the non-null assertions throw
                // if it is missing. The name can be edited only when the place has the
                // canEditDisplayTitle capability.
                viewBinding.editLocationNameTextField.isEnabled = navArgs.place!!.capabilities.contains(PlaceCapability.canEditDisplayTitle)

                viewBinding.editLocationPrimaryTextView.text = navArgs.place!!.displayFullAddress
                viewBinding.editLocationSecondaryTextView.isGone = true

                // The delete button is shown and wired up only when the place has the canDelete
                // capability.
                if (navArgs.place!!.capabilities.contains(PlaceCapability.canDelete)) {
                    viewBinding.editLocationDeleteButton.isVisible = true
                    viewBinding.editLocationDeleteButton.setOnClickListener { button ->
                        mojoAnalytics.recordButtonTappedEvent(button, screen)
                        viewModel.deleteLocation()
                    }
                } else {
                    viewBinding.editLocationDeleteButton.isGone = true
                }
            }
        }

        viewBinding.editLocationNameTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = viewModel.setName(s.toString())

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        observeError()
        observeIsCreating()
        observeSuccessfullyCreated()
        observeIsUpdating()
        observeSuccessfullyUpdated()
        observeIsDeleting()
        observeSuccessfullyDeleted()
        observeName()
        observeUserHasMadeChange()
    }

    private fun observeError() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                showErrorDialog(event.value)
            }
        }
    }

    private fun observeIsCreating() = viewModel.isCreating.observe(viewLifecycleOwner) { isCreating ->
        setIsFullscreenLoadingIndicatorVisible(isCreating)
    }

    private fun observeSuccessfullyCreated() {
        viewModel.successfullyCreated.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // The created place from the event is passed back, then the back stack is popped
                // to editEventFragment, which is kept because inclusive is false. Any screens
                // between it and this one are removed along the way.
                setFragmentResult(
                    REQUEST_KEY_EDIT_LOCATION_CREATE,
                    bundleOf(
                        BUNDLE_KEY_PLACE to event.value,
                    ),
                )

                setBackUpInterceptor(null)
                findNavController().popBackStack(R.id.editEventFragment, false)
            }
        }
    }

    private fun observeIsUpdating() = viewModel.isUpdating.observe(viewLifecycleOwner) { isUpdating ->
        setIsFullscreenLoadingIndicatorVisible(isUpdating)
    }

    private fun observeSuccessfullyUpdated() {
        viewModel.successfullyUpdated.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                setFragmentResult(
                    REQUEST_KEY_EDIT_LOCATION_UPDATE,
                    bundleOf(
                        BUNDLE_KEY_PLACE to event.value,
                    ),
                )

                setBackUpInterceptor(null)
                navigateUp()
            }
        }
    }

    private fun observeIsDeleting() = viewModel.isDeleting.observe(viewLifecycleOwner) { isDeleting ->
        setIsFullscreenLoadingIndicatorVisible(isDeleting)
    }

    private fun observeSuccessfullyDeleted() {
        viewModel.successfullyDeleted.observe(viewLifecycleOwner) { event ->
            if (event.shouldHandleEvent()) {
                // The delete result uses the id of the place from the navigation arguments instead
                // of a value from the event.
                setFragmentResult(
                    REQUEST_KEY_EDIT_LOCATION_DELETE,
                    bundleOf(
                        BUNDLE_KEY_PLACE_ID to navArgs.place!!.id,
                    ),
                )

                setBackUpInterceptor(null)
                navigateUp()
            }
        }
    }

    private fun observeName() = viewModel.name.observe(viewLifecycleOwner) { name ->
        if (name == viewBinding.editLocationNameTextField.text.toString()) {
            return@observe
        }

        viewBinding.editLocationNameTextField.setText(name)
    }

    private fun observeUserHasMadeChange() = viewModel.userHasMadeChange.observe(viewLifecycleOwner) { userHasMadeChange ->
        val isCreating = navArgs.action == Action.Create

        // Save stays enabled in Create mode even without edits, because an unchanged name is still
        // a valid new location. In Update mode it needs at least one change.
        viewBinding.editLocationToolbarActionSaveButton.isEnabled = userHasMadeChange || isCreating
    }

    /**
     * Creating, updating and deleting all share this indicator. While it is visible, save is
     * disabled to stop repeated submissions.
     */
    private fun setIsFullscreenLoadingIndicatorVisible(isVisible: Boolean) {
        if (isVisible) {
            viewBinding.editLocationProgressIndicator.isVisible = true

            viewBinding.editLocationToolbarActionSaveButton.isEnabled = false
        } else {
            viewBinding.editLocationProgressIndicator.isGone = true

            // When the indicator hides, the save button gets back the same enabled rule as
            // observeUserHasMadeChange. For example, an update with no edits leaves it at false ||
            // false = disabled.
            val userHasMadeChange = viewModel.userHasMadeChange.value ?: false
            viewBinding.editLocationToolbarActionSaveButton.isEnabled = userHasMadeChange || navArgs.action == Action.Create
        }
    }

    override val destinationId: Int get() = R.id.editLocationFragment
}
