/*
 * Shows a bottom sheet with a supplier's logo, location name, rating, distance, address, phone and
 * opening hours, and reports back to the caller when it is dismissed. Opening hours come from the
 * arguments when present; otherwise onCreate asks the view model for them, and the observer set up
 * in onViewCreated binds the result or shows a retry button. On dismiss a fragment result carries
 * the opening hours held at that point, plus a SupplierLocationData only when View cars was
 * tapped. The binding is usable only between onCreateView and onDestroyView.
 */
package garnofen.core.ui.modules.maps.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import garnofen.core.data.scope.OpeningHours
import garnofen.core.databinding.CtCustomMarkerBottomSheetDialogBinding
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.helpers.loadSupplierLogo
import garnofen.core.ui.modules.maps.di.DaggerSupplierComponent
import garnofen.core.ui.modules.maps.model.OpeningHoursSupplierData
import garnofen.core.ui.modules.maps.viewmodel.SupplierLocationViewModel
import garnofen.core.ui.modules.vehicle.list.model.Distance
import garnofen.core.ui.modules.vehicle.list.model.SupplierData
import garnofen.core.ui.modules.vehicle.list.model.SupplierLocationData
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponentForChild
import garnofen.core.utils.extensions.capitalizeWords
import garnofen.core.utils.extensions.formatToOneDecimal
import garnofen.core.utils.extensions.replacePlaceholders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class SupplierMarkerBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: CtCustomMarkerBottomSheetDialogBinding? = null
    /**
     * Throws if read outside onCreateView..onDestroyView, because onDestroyView clears _binding.
     */
    private val binding get() = _binding!!
    /**
     * Set only by setUpDistance; when the supplier has no distance it stays null and
     * getSupplierLocationData falls back to an empty string.
     */
    private var supplierDistanceText: String? = null
    private var supplierData: SupplierData? = null
    private var openingHoursData: OpeningHoursSupplierData? = null
    /**
     * Starts true, so the hours list shows until the header is first tapped.
     */
    private var isExpanded = true
    /**
     * Set only by the View cars button, and it decides whether onDismiss adds the location data to
     * the result.
     */
    private var hasSelectedViewCars = false

    @Inject
    lateinit var languages: Languages

    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory
    /**
     * Created lazily on first access, which comes in onCreate, after onAttach has injected the
     * factory.
     */
    private val viewModel: SupplierLocationViewModel by viewModels { viewModelFactoryModule }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so that languages and the factory are set before onCreate and
        // setUpView use them.
        DaggerSupplierComponent.builder()
            .appComponent(appComponentForChild())
            .build()
            .inject(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The result is sent even when the bundle is empty, so the listener must handle both keys
        // being absent.
        val bundle = Bundle().apply {
            openingHoursData?.let { putParcelable(OPENING_HOURS_DATA, it) }
            if (hasSelectedViewCars) {
                getSupplierLocationData()?.let { putParcelable(SUPPLIER_LOCATION_DATA, it) }
            }
        }
        setFragmentResult(SUPPLIER_DATA_RESULT, bundle)
    }

    private fun getSupplierLocationData(): SupplierLocationData? {
        // Without supplier data there is nothing to report, so null is returned and onDismiss
        // leaves out the location key.
        val supplier = supplierData
        return supplier?.let {
            SupplierLocationData(
                it.supplierName,
                it.id.toString(),
                supplierDistanceText.orEmpty()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both fields stay null, and setUpView then binds nothing.
        supplierData = arguments?.getParcelable(SUPPLIER_DATA)
        openingHoursData = arguments?.getParcelable(OPENING_HOURS_DATA)

        // A fetch starts both when no hours object was passed and when one was passed without its
        // hours list.
        if (openingHoursData?.openingHours == null) {
            fetchOpeningHours()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CtCustomMarkerBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()
        // Hours already held are bound at once; otherwise the sheet waits for the observer below.
        if (openingHoursData?.openingHours != null) {
            loadingStateToggle(false)
            setUpOpeningHoursView(openingHoursData!!.openingHours)
        }

        // Observing with viewLifecycleOwner stops delivery after onDestroyView, so the callback
        // never touches a cleared binding.
        viewModel.locationDetails.observe(viewLifecycleOwner) { openingHoursData ->
            onOpeningHoursDataFetched(openingHoursData)
        }
    }

    private fun onOpeningHoursDataFetched(openingHoursData: OpeningHoursSupplierData?) {
        // A null value is treated as a failed fetch and shows the retry button instead of the
        // list.
        if (openingHoursData == null) {
            loadingStateToggle(false, true)
        } else {
            loadingStateToggle(false)
            // Kept so that onDismiss returns the fetched hours as well.
            this.openingHoursData = openingHoursData
            setUpOpeningHoursView(openingHoursData.openingHours)
        }
    }

    private fun fetchOpeningHours() {
        // With no locationReference no request is made, so the observer never fires and the sheet
        // keeps its initial state.
        supplierData?.locationReference?.let { viewModel.getLocation(it) }
    }

    private fun setUpView() {
        supplierData?.let { data ->
            data.logoUrl?.let { logoUrl ->
                if (logoUrl.isNotBlank()) {
                    binding.imgSupplierIcon.visibility = View.VISIBLE
                    binding.imgSupplierIcon.loadSupplierLogo(ImageWrapper.getSupplierUrlPath(logoUrl))
                }
            }

            data.locationName.takeIf { it.isNotBlank() }?.let {
                binding.txtLocationName.apply {
                    text = it.capitalizeWords()
                    visibility = View.VISIBLE
                }
            }

            // Both rating scales are passed as strings; for a 0–100 value of 87 the text shown is
            // 87 / 10, which is 8.7.
            setUpRating(data.userRating.userRatingZeroToFive, data.userRating.userRatingZeroTo100.toString())
            setUpDistance(data.distanceToPickUpLocation)
            setUpSupplierInfo(data)

            binding.containerOpeningHoursHeader.setOnClickListener { toggleOpeningHours() }

            binding.btnTryAgain.setOnClickListener {
                // A retry shows the progress bar and hides both the button and the list until the
                // observer answers.
                supplierData?.locationReference?.let {
                    viewModel.getLocation(it)
                    loadingStateToggle(true)
                }
            }

            binding.btnViewCars.apply {
                // The count of available cars is passed as a string into the localized label.
                text = languages.getShowCarsString(data.numberCarsAvailable.toString())
                setOnClickListener {
                    hasSelectedViewCars = true
                    dismiss()
                }
            }
        }
    }

    /**
     * From the initial expanded state, the first tap sets the arrow to EXPAND_ROTATION and hides
     * the list; the next tap restores both.
     */
    private fun toggleOpeningHours() {
        isExpanded = !isExpanded
        binding.imgOpeningHoursArrow.rotation = if (isExpanded) COLLAPSE_ROTATION else EXPAND_ROTATION
        binding.rcvOpeningHours.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    private fun loadingStateToggle(isLoading: Boolean, showTryAgain: Boolean = false) {
        binding.btnTryAgain.visibility = if (showTryAgain) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        // The list is visible only when expanded and neither loading nor the retry button is showing.
        binding.rcvOpeningHours.visibility = if (isLoading || showTryAgain || !isExpanded) View.GONE else View.VISIBLE
    }

    /**
     * Each call builds a new layout manager and adapter, so a refetch replaces the earlier list.
     */
    private fun setUpOpeningHoursView(openingHours: List<OpeningHours>) {
        binding.rcvOpeningHours.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SupplierMarkerBottomSheetFragment.context)
            adapter = OpeningHoursAdapter(openingHours)
        }
    }

    private fun setUpDistance(distance: Distance?) {
        distance?.let {
            // The ${x} and ${y} placeholders in the localized template are filled with the
            // distance measure and unit.
            val distanceText = getString(garnofen.core.R.string.VehicleList_Map_BottomSheet_SupplierDistance)
                .replacePlaceholders(mapOf("\${x}" to it.measure, "\${y}" to it.unit))

            supplierDistanceText = distanceText
            binding.txtDistance.text = distanceText
            binding.txtDistance.visibility = View.VISIBLE
        }
    }

    private fun setUpRating(ratingZeroToFive: String, ratingZeroTo100: String) {
        // A 0–100 value that is not numeric gives a null formattedRating, which hides all three
        // rating views.
        val rating100Double = ratingZeroTo100.toDoubleOrNull()
        val formattedRating = rating100Double?.let { formatToOneDecimal(it / 10) }
        val isRatingAvailable = !ratingZeroToFive.isBlank() && !ratingZeroTo100.isBlank() && formattedRating != null

        if (isRatingAvailable) {
            binding.ratingBar.rating = ratingZeroToFive.toFloat()
            binding.txtRating.text = formattedRating
        }

        binding.txtRatingSuffix.visibility = if (isRatingAvailable) View.VISIBLE else View.GONE
        binding.ratingBar.visibility = if (isRatingAvailable) View.VISIBLE else View.GONE
        binding.txtRating.visibility = if (isRatingAvailable) View.VISIBLE else View.GONE
    }

    private fun setUpSupplierInfo(data: SupplierData) {
        // A blank address or phone is treated like a missing one, and that row keeps its layout
        // visibility.
        val address = data.completeAddress?.takeIf { it.isNotBlank() }
        val phoneNumber = data.phoneNumber.takeIf { it.isNotBlank() }
        val isSupplierInfoAvailable = address != null || phoneNumber != null

        address?.let {
            binding.txtAddress.apply {
                text = it.capitalizeWords()
                visibility = View.VISIBLE
            }
        }

        phoneNumber?.let {
            binding.txtPhoneNumber.apply {
                text = it
                visibility = View.VISIBLE
            }
        }

        // The info heading shows when at least one of address and phone is present.
        binding.txtSupplierInfo.visibility = if (isSupplierInfoAvailable) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the old view tree once its view is
        // destroyed.
        _binding = null
    }

    companion object {
        const val SUPPLIER_DATA_RESULT = "SUPPLIER_DATA_RESULT"
        const val SUPPLIER_LOCATION_DATA = "SUPPLIER_LOCATION_CODE"
        const val OPENING_HOURS_DATA = "OPENING_HOURS_DATA"

        private const val SUPPLIER_DATA = "SUPPLIER_DATA"
        private const val COLLAPSE_ROTATION = 180f
        private const val EXPAND_ROTATION = 0f

        /**
         * The values are stored as arguments and read back in onCreate; a null openingHoursData
         * makes the sheet fetch the hours.
         */
        fun newInstance(
            supplierData: SupplierData,
            openingHoursData: OpeningHoursSupplierData?
        ) = SupplierMarkerBottomSheetFragment().apply {
            arguments = bundleOf(
                SUPPLIER_DATA to supplierData,
                OPENING_HOURS_DATA to openingHoursData
            )
        }
    }
}
