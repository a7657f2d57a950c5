/*
 * Runs the search form screen. Taps open the location, calendar and benefit screens, and the
 * chosen values come back through SearchViewModel flows whose collectors bind them into the views
 * while the view is started. Search clears old errors, stores the typed age and then runs the
 * observe validation calls in order in one coroutine, ending with observeValidationFields on the
 * collected criteria. The binding exists only between onCreateView and onDestroyView, so the bind
 * and show methods must be called inside that window.
 */
package garnofen.core.ui.modules.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import garnofen.core.R
import garnofen.core.data.scope.Location
import garnofen.core.databinding.CtSearchBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.calendar.CalendarFragment
import garnofen.core.ui.modules.locations.LocationsFragment
import garnofen.core.ui.modules.search.adapter.SupplierBenefitsAdapter
import garnofen.core.ui.modules.search.di.DaggerSearchComponent
import garnofen.core.ui.modules.search.model.SearchCriteriaData
import garnofen.core.ui.modules.search.viewmodel.SearchViewModel
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitsAddDiscountFragment
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Constants
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.onBackPressedHandler
import garnofen.external.type.CTPromotionCodeType
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The search form: pick-up and drop-off (the location search), dates (the calendar), the driver's age
 * group, the promotion code and the supplier benefit codes. Search checks every field, shows what is
 * missing, and opens the results (or reloads them when the form edits the current search).
 */
class SearchFragment : Fragment(), OnAnalyticsScreenView {

    /**
     * Filled by the search component in onAttach. viewModels reads it lazily, so viewModel must
     * not be touched before onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    internal val viewModel: SearchViewModel by viewModels { viewModelFactory }

    /**
     * Read from the arguments set by newInstance; requireArguments throws if the fragment was made
     * without them.
     */
    val isEditSearchMode: Boolean get() = requireArguments().getBoolean(EDIT_SEARCH_MODE)

    private var _binding: CtSearchBinding? = null
    /**
     * Throws outside the view's lifetime, because _binding is null before onCreateView and after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Stops onDriverFieldTextChangeListener from adding a second watcher to the same field. It is
     * reset in onDestroyView because a new view brings a fresh field.
     */
    private var driverFieldWatcherAdded = false

    /**
     * Lives as long as the fragment, not the view; each new view attaches this same adapter in
     * onViewCreated.
     */
    private val benefitsAdapter = SupplierBenefitsAdapter(SupplierBenefitRemover(this), SupplierBenefitEditor(this))

    /**
     * Any change to the parent manager's back stack makes the view model refresh the dates.
     */
    private val datesListener = FragmentManager.OnBackStackChangedListener { viewModel.refreshDates() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerSearchComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so results under these keys are
        // delivered only while it is at least started, and the listeners are dropped when it is
        // destroyed.
        parentFragmentManager.setFragmentResultListener(SupplierBenefitsAddDiscountFragment.NEW_BENEFITS_KEY, this, SupplierBenefitsAddListener(this))
        parentFragmentManager.setFragmentResultListener(SupplierBenefitsAddDiscountFragment.EDIT_FINISHED_KEY, this, SupplierBenefitsEditFinishedListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            searchToolbar.title = getString(R.string.search_title_form)
            searchToolbar.navButton(R.drawable.ct_close_black_24dp) { closeFragment() }
            edtPickup.setOnClickListener { navigate(LocationsFragment.newInstance(true, isEditSearchMode, false)) }
            edtDropOff.setOnClickListener { navigate(LocationsFragment.newInstance(false, isEditSearchMode, false)) }
            edtDates.setOnClickListener { navigate(CalendarFragment.newInstance()) }
            selectAgeChip(viewModel.currentAge())
            // The driver age field is shown only for the young and senior chips; the middle group
            // takes no typed age.
            chipGroupAge.setOnCheckedStateChangeListener { _, _ -> tilDriverAge.isVisible = !chipMiddle.isChecked }
            edtPromoCode.doAfterTextChanged { viewModel.updatePromoCode(it?.toString().orEmpty()) }
            rcvSupplierBenefits.adapter = benefitsAdapter
            btnAddDiscount.setOnClickListener {
                // Only benefits not yet applied are passed, copied into an ArrayList, with null as
                // the second argument.
                navigate(SupplierBenefitsAddDiscountFragment.newInstance(ArrayList(viewModel.notAppliedSupplierBenefitsOnly()), null))
            }
            btnSearch.setOnClickListener { onSearch() }
        }
        // Added for each view and removed in onDestroyView, so a recreated view does not stack
        // listeners.
        parentFragmentManager.addOnBackStackChangedListener(datesListener)
        requireActivity().onBackPressedHandler(this) { closeFragment() }
        // launchWhenStarted pauses collection while the view is below started and ends with the
        // view lifecycle, so the collectors do not reach the binding after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.pickupLocation.collect(PickupLocationCollector(this@SearchFragment)) }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.dropOffLocation.collect(DropOffLocationCollector(this@SearchFragment)) }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.dates.collect(DatesCollector(this@SearchFragment)) }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.promoCode.collect(PromoCodeCollector(this@SearchFragment)) }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.appliedBenefits.collect { benefitsAdapter.updateList(it) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.supplierBenefitUiState.collect { binding.btnAddDiscount.isVisible = it.isFeatureEnabled }
        }
    }

    private fun selectAgeChip(age: Int?) = with(binding) {
        // The ranges choose the chip, e.g. an age inside YOUNG_DRIVER_RANGE checks the young chip.
        // Null, or an age in neither range, checks the middle chip.
        when (age) {
            in Constants.YOUNG_DRIVER_RANGE -> chipYoung.isChecked = true
            in Constants.ELDER_DRIVER_RANGE -> chipSenior.isChecked = true
            else -> chipMiddle.isChecked = true
        }
        // The typed age is filled in only for young or senior; a null age leaves the field empty.
        if (!chipMiddle.isChecked) edtDriverAge.setText(age?.toString())
        tilDriverAge.isVisible = !chipMiddle.isChecked
    }

    private fun onSearch() = with(binding) {
        // Errors from the previous search are cleared first, so only this search's validation sets
        // them.
        tilPickup.error = null
        tilDropOff.error = null
        tilDates.error = null
        // The middle chip gives no age, and blank or non-numeric text also gives null. The
        // criteria then use DEFAULT_AGE, e.g. "abc" becomes 30.
        val typedAge = if (chipMiddle.isChecked) null else edtDriverAge.text?.toString()?.toIntOrNull()
        viewModel.setTypedAge(typedAge, chipYoung.isChecked, chipSenior.isChecked)
        val criteria = SearchCriteriaData(
            edtPickup.text.toString(),
            edtDropOff.text.toString(),
            edtDates.text.toString(),
            typedAge ?: DEFAULT_AGE,
            chipMiddle.isChecked,
            chipSenior.isChecked,
            chipYoung.isChecked
        )
        // The calls run one after another in one coroutine tied to the view lifecycle, so the
        // sequence stops if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            observePickupLocationValidation()
            observeDropOffLocationValidation()
            observeDateValidation()
            observeYouthAgeValidation()
            observeSeniorAgeValidation()
            observeValidationFields(criteria)
        }
    }

    /** Missing dates get the default ones (tomorrow at 10:00, for three days) through the callbacks. */
    fun bindDatesUpdate(
        dates: Pair<GregorianCalendar?, GregorianCalendar?>,
        pickupTimeCallback: (GregorianCalendar) -> Unit,
        dropOffTimeCallback: (GregorianCalendar) -> Unit
    ) {
        // A missing pick-up becomes defaultPickup and a missing drop-off becomes the pick-up plus
        // DEFAULT_DAYS; each callback fires only for a date that was missing. E.g. with neither
        // date on the 5th, the result is the 6th at 10:00 to the 9th at 10:00.
        val pickup = dates.first ?: defaultPickup().also(pickupTimeCallback)
        // The pick-up is cloned so adding the days does not move the pick-up itself.
        val dropOff = dates.second ?: (pickup.clone() as GregorianCalendar).apply { add(Calendar.DAY_OF_MONTH, DEFAULT_DAYS) }
            .also(dropOffTimeCallback)
        binding.edtDates.setText(
            getString(
                R.string.search_header_return_dates,
                DateTimeUtils.formatDateTime(DateTimeUtils.formatToOtaDateTime(pickup)),
                DateTimeUtils.formatDateTime(DateTimeUtils.formatToOtaDateTime(dropOff))
            )
        )
    }

    fun bindPickupLocationUpdate(name: String?) {
        // Setting a name also clears that field's error; the drop-off binder does the same.
        binding.edtPickup.setText(name)
        binding.tilPickup.error = null
    }

    fun bindDropOffLocationUpdate(name: String?) {
        binding.edtDropOff.setText(name)
        binding.tilDropOff.error = null
    }

    /**
     * A null location, a null name or a blank name all count as missing.
     */
    fun hasLocationName(location: Location?): Boolean = !location?.name.isNullOrBlank()

    fun bindPromoCode(promotionCode: CTPromotionCodeType) = with(binding) {
        // Hidden only when the feature is off. The text is replaced only when it differs, so an
        // equal code does not reset the field or send the same code to updatePromoCode again
        // through doAfterTextChanged.
        tilPromoCode.isVisible = promotionCode !is CTPromotionCodeType.FeatureOffType
        if (promotionCode is CTPromotionCodeType.WithCodeType && edtPromoCode.text?.toString() != promotionCode.promotionCode) {
            edtPromoCode.setText(promotionCode.promotionCode)
        }
    }

    /**
     * Looks two parents up from the edit text. If that view is not a TextInputLayout, or the edit
     * text is null, nothing changes.
     */
    fun showErrorField(editText: EditText?, show: Boolean) {
        (editText?.parent?.parent as? TextInputLayout)?.isErrorEnabled = show
    }

    fun showEmptyPickupFieldError() {
        binding.tilPickup.error = getString(R.string.search_empty_location_error)
    }

    fun showEmptyDropOffFieldError() {
        binding.tilDropOff.error = getString(R.string.search_empty_location_error)
    }

    fun showEmptyDatesFieldError() {
        binding.tilDates.error = getString(R.string.search_empty_dates_error)
    }

    fun showDriverFieldError(message: String) {
        binding.tilDriverAge.error = message
    }

    fun onDriverFieldTextChangeListener() {
        if (!driverFieldWatcherAdded) {
            binding.edtDriverAge.addTextChangedListener(DriverFieldTextWatcher(binding.tilDriverAge, this))
            driverFieldWatcherAdded = true
        }
    }

    fun isSeniorChipActive(): Boolean = binding.chipSenior.isChecked

    fun isYouthAgeChipActive(): Boolean = binding.chipYoung.isChecked

    fun navigateToAvailability() {
        navigate(AvailabilityFragment.newInstance(), replace = false)
    }

    private fun defaultPickup() = GregorianCalendar().apply {
        // Tomorrow at DEFAULT_HOUR, 10:00:00.000 in the device's default time zone. The day is
        // added before the time fields are set.
        add(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, DEFAULT_HOUR)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the view-scoped setup from onViewCreated, so a later view starts without the old
        // listener, watcher flag or binding.
        parentFragmentManager.removeOnBackStackChangedListener(datesListener)
        driverFieldWatcherAdded = false
        _binding = null
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("search form")
    }

    companion object {
        private const val EDIT_SEARCH_MODE = "EDIT_SEARCH_MODE"
        /**
         * Used when no age is typed; DEFAULT_DAYS and DEFAULT_HOUR build the default dates in
         * bindDatesUpdate.
         */
        private const val DEFAULT_AGE = 30
        private const val DEFAULT_DAYS = 3
        private const val DEFAULT_HOUR = 10

        /**
         * The mode is read back by isEditSearchMode and passed on to the location screens.
         */
        fun newInstance(isEditSearchMode: Boolean) = SearchFragment().apply {
            arguments = bundleOf(EDIT_SEARCH_MODE to isEditSearchMode)
        }
    }
}
