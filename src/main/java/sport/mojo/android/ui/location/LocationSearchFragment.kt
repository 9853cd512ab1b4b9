package sport.mojo.android.ui.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sport.mojo.android.R
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.databinding.FragmentLocationSearchBinding
import sport.mojo.android.extensions.safeNavigate
import sport.mojo.android.ui.BaseFragment
import sport.mojo.android.ui.location.EditLocationViewModel.Action
import sport.mojo.android.ui.location.epoxy.controller.LocationSearchEpoxyController
import sport.mojo.android.util.KeyboardUtils
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

/**
 * Looks up places as the user types (Places autocomplete); a prediction opens EditLocation to
 * create the place on the course.
 */
@AndroidEntryPoint(BaseFragment::class)
class LocationSearchFragment : Hilt_LocationSearchFragment() {

    companion object {
        private const val PLACES_API_KEY = "YOUR_GOOGLE_PLACES_API_KEY"
    }

    @Inject
    lateinit var errorUtils: ErrorUtils

    private val viewModel: LocationSearchViewModel by viewModels()

    private val navArgs: LocationSearchFragmentArgs by navArgs()

    private var _viewBinding: FragmentLocationSearchBinding? = null
    private val viewBinding: FragmentLocationSearchBinding
        get() = _viewBinding!!

    private lateinit var placesClient: PlacesClient

    /**
     * One token covers the queries of one search and the place picked from it.
     */
    private val autocompleteSessionToken = AutocompleteSessionToken.newInstance()

    private val epoxyController = LocationSearchEpoxyController(
        object : LocationSearchEpoxyController.Callbacks {
            override fun onAutocompletePredictionClicked(autocompletePrediction: AutocompletePrediction) {
                KeyboardUtils.hideKeyboard(requireView())
                safeNavigate(
                    LocationSearchFragmentDirections.actionLocationSearchFragmentToEditLocationFragment(
                        courseId = navArgs.courseId,
                        action = Action.Create,
                        autocompletePrediction = autocompletePrediction,
                        autocompleteSessionToken = autocompleteSessionToken.toString()
                    )
                )
            }
        }
    )

    override val destinationId: Int
        get() = R.id.locationSearchFragment

    override val screen: MojoAnalytics.Screen
        get() = MojoAnalytics.Screen.LocationSearch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = requireContext().applicationContext
        if (!Places.isInitialized()) {
            Places.initialize(context, PLACES_API_KEY)
        }
        placesClient = Places.createClient(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentLocationSearchBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.locationSearchToolbar.setNavigationOnClickListener {
            navigateUp()
        }

        viewBinding.locationSearchRecyclerView.setController(epoxyController)

        val editText = viewBinding.locationSearchTextField.editText!!
        editText.doAfterTextChanged { text ->
            findAutocompletePredictions(text?.toString().orEmpty())
        }

        if (savedInstanceState == null) {
            KeyboardUtils.focusAndShowKeyboard(editText)
        }
    }

    private fun findAutocompletePredictions(query: String) {
        if (query.isBlank()) {
            epoxyController.setAutocompletePredictions(emptyList())
            return
        }

        val request = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(autocompleteSessionToken)
            .setQuery(query)
            .build()

        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                // A slower answer to an older query must not replace the current one.
                if (_viewBinding == null || viewBinding.locationSearchTextField.text.toString() != query) {
                    return@addOnSuccessListener
                }
                epoxyController.setAutocompletePredictions(response.autocompletePredictions)
            }
            .addOnFailureListener { exception ->
                Timber.e(exception, "Error finding autocomplete predictions")
                if (_viewBinding != null) {
                    showErrorDialog(errorUtils.createMojoError(exception))
                }
            }
    }
}
