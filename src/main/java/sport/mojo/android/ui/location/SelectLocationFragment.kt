/*
 * Shows a course's saved places and lets the user pick one, clear it, add a new one or edit one,
 * then hands the choice back to the opening screen as a fragment result. The view model's LiveData
 * for errors, loading state, places and the selected place feeds the epoxy controller, which draws
 * the rows and reports taps through its callbacks. A row tap toggles the selection in the view
 * model and navigates up. The back interceptor then publishes the current selection under
 * REQUEST_KEY_SELECT_LOCATION. Updates and deletions from the edit screen return as fragment
 * results that are registered in onCreate and applied to the view model.
 */
package sport.mojo.android.ui.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.PlaceDto
import sport.mojo.android.databinding.FragmentSelectLocationBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.location.epoxy.controller.SelectLocationEpoxyController
import sport.mojo.android.util.error.MojoError

@AndroidEntryPoint(BaseFragment::class)
class SelectLocationFragment : Hilt_SelectLocationFragment() {

    companion object {
        /**
         * The value stored under this key is the selected PlaceDto, or null when nothing is
         * selected.
         */
        const val BUNDLE_KEY_PLACE = "bundle_key_place"
        const val REQUEST_KEY_SELECT_LOCATION = "request_key_select_location"
    }

    //region Properties
    private var _viewBinding: FragmentSelectLocationBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * because the backing field is null.
     */
    private val viewBinding: FragmentSelectLocationBinding get() = _viewBinding!!

    private val navArgs: SelectLocationFragmentArgs by navArgs()

    private val viewModel: SelectLocationViewModel by viewModels()

    private val epoxyController: SelectLocationEpoxyController = SelectLocationEpoxyController(object : SelectLocationEpoxyController.Callbacks {
        override fun onLocationClicked(place: PlaceDto) {
            // The match uses PlaceDto equality. Tapping the place that is already selected clears
            // the selection, and tapping any other place replaces it.
            when (viewModel.selectedPlace.value) {
                place -> {
                    mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.LocationDeselected, screen)
                    viewModel.setSelectedPlace(null)
                }
                else -> {
                    mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.LocationSelected, screen)
                    viewModel.setSelectedPlace(place)
                }
            }

            // Runs in both branches, so one tap changes the selection and leaves the screen.
            navigateUp()
        }

        override fun onEditClicked(place: PlaceDto) {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.LocationEdit, screen)
            // Opens the edit screen in Update mode for the tapped place, passing the current
            // course id and two nulls unchanged.
            safeNavigate(
                    SelectLocationFragmentDirections.actionSelectLocationFragmentToEditLocationFragment(
                            navArgs.courseId,
                            EditLocationViewModel.Action.Update,
                            null,
                            null,
                            place
                    )
            )
        }
    })
    //endregion

    //region BaseFragment Implementation
    override val destinationId: Int get() = R.id.selectLocationFragment
    override val screen: MojoAnalytics.Screen get() = MojoAnalytics.Screen.LocationSelect
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the listener exists before this fragment is shown again. The
        // request keys are literals and must match the ones the edit screen sends. The !! throws
        // if the bundle has no place.
        setFragmentResultListener("request_key_edit_location_update") { _, bundle ->
            viewModel.updateLocation(
                    bundle.getParcelable<PlaceDto>("bundle_key_place")!!)
        }

        // Bundle.getLong returns 0 when the key is missing, so a result without an id asks the
        // view model to remove id 0.
        setFragmentResultListener("request_key_edit_location_delete") { _, bundle ->
            viewModel.removeLocationByPlaceId(bundle.getLong("bundle_key_place_id"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewBinding = FragmentSelectLocationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps it from outliving the view while the fragment itself
        // stays alive on the back stack.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBackUpInterceptor {
            // The selection is read when back is intercepted, so the latest toggle is sent,
            // including null after a deselect.
            setFragmentResult(REQUEST_KEY_SELECT_LOCATION, bundleOf(BUNDLE_KEY_PLACE to viewModel.selectedPlace.value))
            false
        }

        // Setup view.
        viewBinding.selectLocationToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        viewBinding.selectLocationAddLocationFab.setOnClickListener {
            mojoAnalytics.recordButtonTappedEvent(MojoAnalytics.Button.AddLocation, screen)
            safeNavigate(
                    SelectLocationFragmentDirections.actionSelectLocationFragmentToLocationSearchFragment(
                            navArgs.courseId
                    )
            )
        }

        viewBinding.selectLocationRecyclerView.setController(epoxyController)

        // Observe data.
        observeError()
        observeIsLoading()
        observePlaces()
        observeSelectedPlace()
    }
    //endregion

    //region Observers
    private fun observeError() {
        // A dialog opens only for events whose shouldHandleEvent check passes.
        viewModel.error.observe(viewLifecycleOwner, { dataEvent: DataEvent<MojoError> ->
            if (dataEvent.shouldHandleEvent()) {
                showErrorDialog(dataEvent.value)
            }
        })
    }

    private fun observeIsLoading() {
        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
            epoxyController.setIsLoading(isLoading)
        })
    }

    private fun observePlaces() {
        viewModel.places.observe(viewLifecycleOwner, { places ->
            epoxyController.setPlaces(places)
        })
    }

    private fun observeSelectedPlace() {
        viewModel.selectedPlace.observe(viewLifecycleOwner, { selectedPlace ->
            epoxyController.setSelectedPlaceId(selectedPlace?.id)
        })
    }
    //endregion
}
