/*
 * Runs a screen where the user picks a location, either by typing a search query or by using the
 * device's current position. The chosen location is then handed back and the screen closes. Text
 * typed in the search field goes to SearchLocationsViewModel as a flow, and its uiState fills the
 * list. Tapping a list item goes through DowntownViewModel first, while the current-location
 * button goes through a permission check and uiCurrentLocationState. Both paths end in
 * navigateWithLocation, which reads the LocationsConfigData that newInstance stored in the
 * arguments. Injection in onAttach must happen before either view model is first read, because
 * both are built by the injected factory.
 */
package garnofen.core.ui.modules.locations

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import garnofen.core.R
import garnofen.core.data.scope.Location
import garnofen.core.databinding.CtLocationsSearchBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.helpers.ListHeaderItemDecoration
import garnofen.core.ui.modules.locations.di.DaggerSearchLocationsComponent
import garnofen.core.ui.modules.locations.di.SearchLocationsModule
import garnofen.core.ui.modules.locations.model.CurrentLocationUiState.LatLonNotFound
import garnofen.core.ui.modules.locations.model.CurrentLocationUiState.Loading
import garnofen.core.ui.modules.locations.model.CurrentLocationUiState.ReverseGeocodeError
import garnofen.core.ui.modules.locations.model.CurrentLocationUiState.Success
import garnofen.core.ui.modules.locations.model.LocationsConfigData
import garnofen.core.ui.modules.locations.view.adapter.LocationsAdapter
import garnofen.core.ui.modules.locations.viewmodel.DowntownViewModel
import garnofen.core.ui.modules.locations.viewmodel.SearchLocationsViewModel
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.SnackbarUtil
import garnofen.core.utils.afterTextChangeFlow
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.hasAtLeastOnePermissionsDeclaredInManifest
import garnofen.core.utils.extensions.hideDrawable
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.showDrawableEnd
import com.fullstory.FS
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class LocationsFragment : Fragment(), OnAnalyticsScreenView {

    private var _binding: CtLocationsSearchBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, so the factory is only read then; that first access must
     * come after the injection in onAttach.
     */
    private val searchLocationsViewModel: SearchLocationsViewModel
            by viewModels { viewModelFactory }
    private val downtownViewModel: DowntownViewModel
            by viewModels { viewModelFactory }

    /**
     * Registered as a property initializer so it exists before the fragment starts. The callback
     * keeps only granted entries and fetches if any remain: fine denied and coarse granted leaves
     * one entry, so the fetch runs; both denied leaves none, so nothing happens.
     */
    private val permissionResult =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            it.filterValues { value -> value == true }.takeIf { it.isNotEmpty() }
                ?.let {
                    searchLocationsViewModel.fetchCurrentLocation()
                }
        }

    /**
     * Held by the fragment rather than the view, so it survives view recreation and is attached
     * again to the new RecyclerView in initAdapter.
     */
    private val locationsAdapter = LocationsAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerSearchLocationsComponent.builder()
            .appComponent(appComponent())
            .searchLocationsModule(SearchLocationsModule(context.applicationContext))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = CtLocationsSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // A back press closes the keyboard and then the fragment, the same as the toolbar back
        // button.
        requireActivity().onBackPressedHandler(this) { onBackPressed() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree; the delayed keyboard task in showKeyboard checks _binding for
        // this reason.
        _binding = null
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("search")
    }

    private fun initView() {
        bind()
        // search by query
        searchLocationsViewModel.searchByQuery(searchQueryFlow())
        observeSearchLocations()
        // Each tap first resolves the tapped item through DowntownViewModel, and navigation
        // happens only when it emits.
        onLocationClick {
            observeDowntownLocations(it)
        }
        // check if any Location Permission is declared in the app Manifest
        val isAnyLocationPermissionDeclaredInTheAppManifest =
            requireContext().hasAtLeastOnePermissionsDeclaredInManifest(
                setOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        // The observer and the click listener are only attached when the manifest declares a
        // location permission; otherwise the whole button container is hidden.
        if (isAnyLocationPermissionDeclaredInTheAppManifest) {
            observeCurrentLocation()
            binding.currentLocation.setOnClickListener {
                // check if user gave permission to access the location,
                // if yes get the current location otherwise ask for the permissions.
                fetchCurrentLocation()
            }
        }
        // Should be visible only if any of the Location permissions declared in the app Manifest
        binding.frameCurrentLocation.visibility =
            if (isAnyLocationPermissionDeclaredInTheAppManifest) View.VISIBLE else View.GONE
    }

    /**
     * True only when both fine and coarse location are granted; one of them alone gives false.
     */
    private fun hasLocationPermissionBeenGranted() =
        ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

    /**
     * Three cases: with both permissions granted it fetches directly; if the rationale applies to
     * both permissions it only shows the dialog and requests nothing; otherwise it asks the system
     * for both permissions, and permissionResult handles the answer.
     */
    private fun fetchCurrentLocation() {
        if (hasLocationPermissionBeenGranted()) {
            searchLocationsViewModel.fetchCurrentLocation()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            locationPermissionUIDialog()
        } else {
            permissionResult.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    private fun locationPermissionUIDialog() {
        // Skipped when the fragment is detached; the OK button only dismisses the dialog.
        context?.let {
            AlertDialog.Builder(it).setMessage(R.string.Location_Permission_Disabled)
                .setPositiveButton("OK") { _, _ -> }
                .create()
                .show()
        }
    }

    private fun observeDowntownLocations(location: Location) {
        downtownViewModel.init(location)
        // Clears the previous observer before adding a new one, so repeated taps don't stack
        // observers that would each navigate.
        downtownViewModel.downtownUiState.removeObservers(viewLifecycleOwner)
        downtownViewModel.downtownUiState.observe(viewLifecycleOwner) {
            navigateWithLocation(it.location)
        }
    }

    private fun observeSearchLocations() {
        with(searchLocationsViewModel) {
            searchLocationsViewModel.uiState.observe(viewLifecycleOwner) {
                // Data takes precedence over a connection error. An empty list is non-null and
                // still replaces the list, and when both fields are empty nothing changes.
                when {
                    it.data != null -> {
                        it.data?.let {
                            update(it)
                        }
                    }
                    it.isConnectionError == true -> showSnackbarConnectionError()
                }
            }
        }
    }

    private fun observeCurrentLocation() {
        searchLocationsViewModel.uiCurrentLocationState.observe(viewLifecycleOwner,
            Observer {
                // Loading disables the button and shows the spinner; each of the other three
                // states restores it. The two failure states also show a snackbar and log under
                // TAG.
                when (it) {
                    is Loading -> {
                        updateCurrentLocationUiState(true)
                    }
                    is Success -> {
                        updateCurrentLocationUiState(false)
                        navigateWithLocation(it.data)
                    }
                    is LatLonNotFound -> {
                        updateCurrentLocationUiState(false)
                        showSnackbarCurrentLocationError()
                        FS.log_e(TAG, "Lat/Lon not found!")
                    }
                    is ReverseGeocodeError -> {
                        updateCurrentLocationUiState(false)
                        showSnackbarCurrentLocationError()
                        FS.log_e(TAG, "Reverse Geocode failed!")
                    }
                }
            })
    }

    /**
     * true hides the end icon, shows the spinner and disables the button; false restores the icon,
     * hides the spinner and enables the button.
     */
    private fun updateCurrentLocationUiState(isLoading: Boolean) {
        with(binding.currentLocation) {
            if (isLoading) {
                hideDrawable()
            } else {
                showDrawableEnd(R.drawable.ct_current_location)
            }
        }
        with(binding.currentLocationProgress) {
            visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        binding.currentLocation.isEnabled = isLoading.not()
    }

    private fun navigateWithLocation(location: Location) {
        // Without arguments or without a stored config, nothing happens: no tracking, no saving
        // and no closing.
        arguments?.getParcelable<LocationsConfigData>(
            LOCATION_CONFIG
        )?.also {
            // Tracking runs before closeFragment because it reads the search field from binding.
            trackLocationSelection(it, location)
            searchLocationsViewModel.setLocationDetails(it, location)
            closeFragment()
            // In the splash flow this screen closes and then SearchFragment opens, carrying over
            // the edit-mode flag.
            if (it.isSplashFlow) {
                navigate(SearchFragment.newInstance(it.isEditSearchMode), 0)
            }
        }
    }

    private fun trackLocationSelection(data: LocationsConfigData, location: Location) {
        // The current text of the field, which can be empty, for example when the current-location
        // button was used without typing.
        val query = binding.toolbarSearchInput.text.toString()
        searchLocationsViewModel.apply {
            trackLocationKeyword(data.isPickUp, query)
            trackLocationSelected(
                data.isPickUp, location.name ?: ""
            )
        }
    }

    private fun bind() {
        showKeyboard()
        binding.toolbarSearchBack.setOnClickListener {
            onBackPressed()
        }
        // The RecyclerView is new for each view, so the decorations are added once per view
        // creation and not stacked.
        with(binding.locationsRv) {
            val headerDecor = ListHeaderItemDecoration(locationsAdapter)
            addItemDecoration(headerDecor)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    private fun onBackPressed() {
        KeyboardUtil.closeKeyboard(requireActivity())
        closeFragment()
    }

    private fun showKeyboard() {
        binding.toolbarSearchInput.requestFocus()
        // The keyboard request runs 200 ms later; the view may be destroyed by then, so it reads
        // _binding and does nothing when it is null.
        Handler(Looper.getMainLooper()).postDelayed({
            _binding?.let { KeyboardUtil.openKeyboard(it.toolbarSearchInput) }
        }, 200)
    }

    private fun update(data: List<Location>) {
        initAdapter(data)
    }

    private fun onLocationClick(listener: ((Location) -> Unit)?) {
        locationsAdapter.onItemClickListener = listener
    }

    /**
     * Reads binding, so it must only be called while the view exists.
     */
    fun searchQueryFlow(): Flow<String> = binding.toolbarSearchInput.afterTextChangeFlow()

    private fun showSnackbarConnectionError() {
        val connectionTextError = getString(R.string.error_connection_text)
        SnackbarUtil.showSnackbar(
            binding.coordinatorLayout, connectionTextError,
        )
    }

    private fun showSnackbarCurrentLocationError() {
        val cantFindLocation = getString(R.string.Cannot_Find_Location)
        SnackbarUtil.showSnackbar(
            binding.coordinatorLayout, cantFindLocation
        )
    }

    /**
     * The adapter is set again on each result, then the whole list is redrawn with the new data.
     */
    private fun initAdapter(data: List<Location>) = with(binding.locationsRv) {
        adapter = locationsAdapter
        locationsAdapter.setData(data, context)
        locationsAdapter.notifyDataSetChanged()
    }

    companion object {
        const val TAG = "CTLocations"
        const val LOCATION_CONFIG = "LOCATION_CONFIG"
        /**
         * Packs the four flags into LocationsConfigData under LOCATION_CONFIG, with resetInfo
         * defaulting to false. For example, newInstance(true, false, true) stores (true, false,
         * true, false); after a selection, that config closes this screen and opens SearchFragment
         * with edit mode off.
         */
        fun newInstance(
            isPickUp: Boolean,
            isEditSearchMode: Boolean,
            isSplashFlow: Boolean,
            resetInfo: Boolean = false
        ): LocationsFragment {
            val fragment = LocationsFragment()
            val bundle = Bundle()
            val locationConfigs = LocationsConfigData(
                isPickUp,
                isEditSearchMode,
                isSplashFlow,
                resetInfo
            )
            bundle.putParcelable(
                LOCATION_CONFIG, locationConfigs
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
