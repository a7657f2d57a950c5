/*
 * Shows a car rental search results screen as one RecyclerView. A ConcatAdapter stacks, in order,
 * the location chip, quick filters, results summary, eco carousel, top banner, countdown and the
 * car list. Dependencies are injected in onAttach, and the view model is given the session's
 * flight details in onCreate. onViewCreated wires the views and starts observing the view model's
 * LiveData and uiState flow, which push data into the adapters. Selecting a car lets the view
 * model choose between a zero excess upsell, a pay later bottom sheet or vehicle details. Fragment
 * results from the pay later, reload search and map screens come back in through listeners, and
 * binding is only valid between onCreateView and onDestroyView.
 */
package garnofen.core.ui.modules.vehicle.list

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.base.GarnoFenSessionVM
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.VehicleType
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtCarBlockMainBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.bookingEngine.BookingEngineWebFlowFragment
import garnofen.core.ui.modules.filters.FiltersFragment
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment
import garnofen.core.ui.modules.landing.view.adapter.LandingCountdownAdapter
import garnofen.core.ui.modules.maps.WebViewMapsFragment
import garnofen.core.ui.modules.maps.model.MapUIData
import garnofen.core.ui.modules.payLater.PayLaterBottomSheet
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.settings.SettingsFragment
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitsBannerAdapter
import garnofen.core.ui.modules.vehicle.CarBlockUseCase
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment
import garnofen.core.ui.modules.vehicle.list.adapter.CarouselAdapter
import garnofen.core.ui.modules.vehicle.list.adapter.LocationMapFilterAdapter
import garnofen.core.ui.modules.vehicle.list.adapter.QuickFilterItemAdapter
import garnofen.core.ui.modules.vehicle.list.adapter.ResultsAdapter
import garnofen.core.ui.modules.vehicle.list.adapter.ResultsSummaryAdapter
import garnofen.core.ui.modules.vehicle.list.adapter.TopBannerAdapter
import garnofen.core.ui.modules.vehicle.list.di.AvailabilityModule
import garnofen.core.ui.modules.vehicle.list.di.DaggerAvailabilityComponent
import garnofen.core.ui.modules.vehicle.list.enums.CarSelectionFlowEnum
import garnofen.core.ui.modules.vehicle.list.model.AvailabilitySearchParameters
import garnofen.core.ui.modules.vehicle.list.model.ResultSummaryUIData
import garnofen.core.ui.modules.vehicle.list.model.SupplierLocationData
import garnofen.core.ui.modules.vehicle.list.ui.ResultsFilterAnimationUtils
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.ui.modules.vehicle.models.CountdownTimerTypeItem
import garnofen.core.ui.modules.vehicle.models.EcoCarouselTypeItem
import garnofen.core.ui.modules.vehicle.types.TopBannerEnum
import garnofen.core.ui.views.bottomsheet.ActionsBottomSheetDialogFactory
import garnofen.core.ui.views.util.menuIcon
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Constants
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.isTopOfBackStack
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.sessionViewModel
import garnofen.core.utils.extensions.shouldShowBackButton
import garnofen.core.utils.extensions.showImplementationIDErrorBanner
import garnofen.core.utils.extensions.replacePlaceholders
import garnofen.core.utils.isConnected
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.ui.CarouselHorizontalAdapter
import garnofen.core.utils.ui.QuickFilterHorizontalAdapter
import garnofen.external.GarnofenSDK
import garnofen.external.type.getMenuIcon
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Job

class AvailabilityFragment : Fragment(), OnAnalyticsScreenView {

    /**
     * Holds the argument key, the request key for reloading the search, the two sort values and
     * the tag used for this screen.
     */
    companion object {
        const val SEARCH_PARAMETERS = "SEARCH_PARAMETERS"

        /**
         * The parameters may be null; onCreate reads them back with getParcelable under
         * SEARCH_PARAMETERS and only then hands them to the view model.
         */
        fun newInstance(searchParameters: AvailabilitySearchParameters? = null): Fragment {
            val fragment = AvailabilityFragment()
            val bundle = bundleOf(SEARCH_PARAMETERS to searchParameters)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Another screen sets a fragment result with this key on the shared parent FragmentManager
         * to make this screen rebind its header and rerun the search.
         */
        const val RQ_KEY_RELOAD_SEARCH = "KeyReloadSearch"

        /**
         * displaySortDialog maps list index 0 to SORT_PRICE and index 1 to SORT_RECOMMENDED,
         * matching the order of sortStrings built in bindView.
         */
        const val SORT_PRICE = "PRICE"
        const val SORT_RECOMMENDED = "RECOMMENDED"

        const val AVAILABILITY_FRAGMENT_TAG = "AvailabilityFragment"
    }

    /**
     * The factory is a lateinit injected in onAttach, so the view model must not be requested
     * before the fragment is attached.
     */
    internal val viewModel: AvailabilityViewModel by viewModels { viewModelFactory }

    /**
     * These lazy adapters read the injected languages and the view model, so they are first built
     * in setupRecycler, after injection.
     */
    private val topBannerAdapter: TopBannerAdapter by lazy {
        TopBannerAdapter(languages, viewModel.sessionData())
    }

    /**
     * Its edit, try again and item click callbacks are assigned later in initView, not in the
     * constructor.
     */
    private val resultsAdapter: ResultsAdapter by lazy {
        ResultsAdapter(viewModel.ctSettings(), languages, isCustomCashTreatment, carBlockUseCase)
    }

    private val supplierBenefitsBannerAdapter: SupplierBenefitsBannerAdapter by lazy {
        SupplierBenefitsBannerAdapter(
            languages,
            SupplierBenefitsBannerListener(this)
        )
    }

    /**
     * Created once with the fragment and outlives each view; the order of addAdapter calls in
     * setupRecycler is the on-screen order.
     */
    private val adapters: ConcatAdapter = ConcatAdapter()

    /**
     * Built eagerly, unlike the others, which is possible because the lambda only reaches the view
     * model when a chip is clicked.
     */
    internal val quickFilterAdapter: QuickFilterItemAdapter =
        QuickFilterItemAdapter { quickFilterItem, isSelected, _ ->
            viewModel.onClickFilterSelected(quickFilterItem, isSelected)
        }

    private val locationMapFilterAdapter: LocationMapFilterAdapter by lazy {
        LocationMapFilterAdapter(
            LocationMapFilterListener(this)
        )
    }

    /**
     * Wraps the quick filter adapter in a horizontal row; its recyclerView is what
     * saveAndRestoreQuickFilterState uses to keep the row's scroll position.
     */
    private val quickFilterListAdapter: QuickFilterHorizontalAdapter by lazy {
        QuickFilterHorizontalAdapter(quickFilterAdapter)
    }

    private val carouselAdapter: CarouselAdapter by lazy {
        CarouselAdapter(languages)
    }

    private val countdownAdapter: LandingCountdownAdapter by lazy {
        LandingCountdownAdapter(languages)
    }

    private val carouselHorizontalAdapter: CarouselHorizontalAdapter by lazy {
        CarouselHorizontalAdapter(carouselAdapter)
    }

    private val resultsSummaryAdapter: ResultsSummaryAdapter by lazy {
        ResultsSummaryAdapter(languages, ResultsSummaryListener(this))
    }

    /**
     * Set from the arguments in onCreate and used again when building the booking engine URL.
     */
    private var searchParams: AvailabilitySearchParameters? = null

    private var _binding: CtCarBlockMainBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so any callback that runs outside
     * the view lifecycle must not touch it.
     */
    private val binding: CtCarBlockMainBinding get() = _binding!!

    /**
     * Assigned in onCreate before viewModel.init, which needs its flight details.
     */
    internal lateinit var sessionVM: GarnoFenSessionVM

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var carBlockUseCase: CarBlockUseCase

    @Inject
    lateinit var languages: Languages

    @Inject
    @GarnofenSDK.Type.TypeEnum
    lateinit var flowType: String

    @Inject
    lateinit var environment: String

    @JvmField
    @Inject
    var isCustomCashTreatment: Boolean = false

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /**
     * Filled in bindView; the index order must match the price-then-recommended mapping in
     * displaySortDialog.
     */
    private var sortStrings: Array<String>? = null

    /**
     * Rebuilt in each onCreateView and holds the progress bar only through a WeakReference.
     */
    private var resultsAnimationUtils: ResultsFilterAnimationUtils? = null

    @Suppress("OverridingDeprecatedMember")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so that viewModelFactory and every lazy adapter dependency exist
        // before onCreate touches the view model.
        DaggerAvailabilityComponent
            .builder()
            .appComponent(appComponent())
            .availabilityModule(AvailabilityModule(context))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The session view model has to be ready first, because the init call at the end of
        // onCreate reads its flight details.
        sessionVM = sessionViewModel()
        searchParams = arguments?.getParcelable<AvailabilitySearchParameters>(SEARCH_PARAMETERS)
        // The view model receives the recent search parameters before init runs.
        searchParams?.let { viewModel.fromRecentSearch(it) }
        // PayLaterBottomSheet is shown on parentFragmentManager, the same manager this listener is
        // registered on, so its result arrives here.
        setFragmentResultListener("pay_later_request_key") { _, result ->
            processResultFromPayLater(result)
        }
        setReloadSearchListener()
        viewModel.init(sessionVM.flightDetails)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CtCarBlockMainBinding.inflate(inflater, container, false)
        // A new helper is made for each view so that it refers to the progress bar of the current
        // binding.
        resultsAnimationUtils =
            ResultsFilterAnimationUtils(WeakReference(binding.recyclerViewResults.progressBar))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView builds the adapter chain first, so the observers below always have attached
        // adapters to push data into.
        initView()
        observeTopBanner()
        observeUiState()
        observeSupplierBenefits()
        observeQuickFilters()
        observeMapFeature()
        // The filter and sort bar is shown only with two or more cars; with zero or one car, for
        // example, it stays hidden until showLoading or the UI state changes it.
        showFilterAndSortContainer(viewModel.currentCarList.size > 1)
        setUpSupplierLocationFilterInfoChip()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the long-lived ConcatAdapter drop its link to the destroyed
        // RecyclerView.
        binding.recyclerViewResults.carBlockRecyclerView.adapter = null
        _binding = null
    }

    /**
     * The nav button appears only when shouldShowBackButton allows it. It uses a close icon when
     * this is the top of the back stack, because finishFlow then finishes the activity, and a back
     * arrow otherwise. The menu is inflated only when no one-way header is shown and the menu is
     * still empty, so repeated calls don't add duplicate items. Each `.let { true }` makes the
     * handled item return true.
     */
    internal fun bindToolbar(showOneWayHeader: Boolean) = with(binding.toolbar) {
        title = context.getString(R.string.title_search_results)
        if (shouldShowBackButton()) {
            val navButtonResId =
                if (isTopOfBackStack()) R.drawable.ct_close_black_24dp else R.drawable.ct_arrow_back_black_24dp
            navButton(navButtonResId) { finishFlow() }
        }
        if (!showOneWayHeader && menu.size() == 0) {
            menuIcon(R.menu.results) { menuItem ->
                when (menuItem.itemId) {
                    R.id.edit -> navigateToEditSearch().let { true }
                    R.id.settings -> navigate(SettingsFragment.newInstance()).let { true }
                    else -> false
                }
            }
            navigationContentDescription = "backArrowResults"
        }
    }

    /**
     * Binds the header and toolbar from session data and hooks every click callback to its
     * navigation or view model call.
     */
    private fun initView() = with(binding) {
        bindView(viewModel.sessionData())
        bindToolbar(!viewModel.isLocationNameAvailable())
        handleHeaderDisplay(viewModel.isLocationNameAvailable())
        onEditSearchClick {
            navigateToEditSearch()
        }
        onSortClick()
        // The selection flow is started before the chosen vendor's payment types are written to
        // the session.
        onCarClick { carBlock ->
            proceedWithSelectedCar(carBlock)
            updatePaymentTypesSession(carBlock)
        }
        onFiltersClick {
            navigate(
                FiltersFragment.newInstance(),
                R.anim.ct_slide_in_up,
                R.anim.ct_slide_out_down
            )
        }
        // Reloading happens only when the device is connected; otherwise the tap does nothing.
        onTryAgainClick {
            if (requireContext().isConnected()) {
                showLoading()
                viewModel.init(sessionVM.flightDetails)
            }
        }
        // Tied to the view lifecycle owner, so the back handler is removed when the view is
        // destroyed.
        requireActivity().onBackPressedHandler(viewLifecycleOwner) { finishFlow() }
    }

    /**
     * Closes this screen before opening the web flow; searchParams may be null when the screen was
     * not opened from a recent search.
     */
    internal fun startBookingEngineWebFlow() {
        closeFragment()
        val fragment = BookingEngineWebFlowFragment.newInstance(
            viewModel.bookingEngineUrl(searchParams),
            viewModel.bookingEngineClientId()
        )
        navigate(fragment)
    }

    /**
     * A null emission removes every banner. Otherwise the type picks the adapter, and each cast
     * relies on the type matching its subclass: ECO_CAROUSEL must be an EcoCarouselTypeItem, or
     * the cast throws ClassCastException.
     */
    private fun observeTopBanner() {
        viewModel.topBannerState.observe(viewLifecycleOwner) { topBannerTypeData ->
            if (topBannerTypeData == null) {
                scheduleToRemove()
            } else {
                when (topBannerTypeData.type) {
                    TopBannerEnum.ECO_CAROUSEL -> {
                        carouselAdapter.addItems((topBannerTypeData as EcoCarouselTypeItem).ecoCarouselItems)
                        carouselHorizontalAdapter.onBannerSwipe = BannerSwipeListener(this)
                    }
                    TopBannerEnum.COUNTDOWN_TIMER -> {
                        countdownAdapter.updateData((topBannerTypeData as CountdownTimerTypeItem).uiData)
                        countdownAdapter.setOnTickFinishListener(TickFinishListener(this))
                    }
                    else -> topBannerAdapter.setData(topBannerTypeData)
                }
            }
        }
    }

    /**
     * launchWhenStarted on the view's lifecycle scope suspends collection while the view is below
     * STARTED and cancels it when the view is destroyed.
     */
    private fun observeUiState(): Job =
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect(UiStateCollector(this@AvailabilityFragment))
        }

    /**
     * The banner is inserted at the results adapter's current index, which places it directly
     * above the car list. For example, with seven adapters the results sit at index 6; the banner
     * takes index 6 and the results move to 7. Empty codes remove the banner again.
     */
    private fun observeSupplierBenefits() {
        viewModel.onSupplierBenefitsBannerState.observe(viewLifecycleOwner) { codes ->
            supplierBenefitsBannerAdapter.updateCodes(codes)
            if (codes.isNotEmpty()) {
                val adapterIndex = adapters.adapters.indexOf(resultsAdapter)
                adapters.addAdapter(adapterIndex, supplierBenefitsBannerAdapter)
            } else {
                adapters.removeAdapter(supplierBenefitsBannerAdapter)
            }
        }
    }

    private fun observeQuickFilters() {
        viewModel.quickFilterState.observe(viewLifecycleOwner) { quickFilterList ->
            saveAndRestoreQuickFilterState {
                quickFilterAdapter.updateData(quickFilterList)
            }
        }
    }

    /**
     * When map data exists, the map button is shown and the filter button's weight becomes 1.3;
     * with null data the map button is hidden and the weight is 1. Reassigning layoutParams makes
     * the new weight take effect. The map result listener is registered again on every emission; a
     * new registration for the same key replaces the old one.
     */
    private fun observeMapFeature() {
        viewModel.mapEnabled.observe(viewLifecycleOwner) { mapUIData ->
            var button: View? = null
            var weight = 1F
            val layout = binding.recyclerViewResults

            val filterButton = layout.btnResultsFiltersButton

            mapUIData?.let { data ->
                button = layout.btnResultsMap
                button?.visibility = View.VISIBLE
                button?.setOnClickListener { onMapClick(data) }
                weight = 1.3f
            }

            if (button == null) {
                layout.btnResultsMap.visibility = View.GONE
            }

            (filterButton.layoutParams as LinearLayout.LayoutParams).apply {
                this.weight = weight
                filterButton.layoutParams = this
            }

            setMapResultListener()
        }
    }

    /**
     * Saves the horizontal quick filter row's layout manager state before the update and restores
     * it afterwards, so the row keeps its scroll position. If the row isn't attached yet, both the
     * save and the restore are skipped.
     */
    private fun saveAndRestoreQuickFilterState(updateState: () -> Unit) {
        val manager = quickFilterListAdapter.recyclerView?.layoutManager
        val listState = manager?.onSaveInstanceState()
        updateState.invoke()
        manager?.onRestoreInstanceState(listState)
    }

    private fun bindView(sessionData: SessionData) {
        setupRecycler()
        sortStrings = arrayOf(
            getString(R.string.rental_sort_price),
            getString(R.string.rental_sort_recommended)
        )
        bindSearchModalHeader(sessionData)
        // ViewCompat.setElevation takes pixels, so this is 16 px, not 16 dp.
        ViewCompat.setElevation(binding.recyclerViewResults.filtersContainer, 16f)
    }

    /**
     * The error banner is shown only when the environment string is exactly "STAGING", but an
     * invalid ID is reported to the view model in every environment.
     */
    internal fun handleImplementationId(isInvalid: Boolean) {
        if (isInvalid) {
            if (environment == "STAGING") {
                showImplementationIDErrorBanner()
            }
            getString(R.string.ct_implementation_id_error).also { errorMessage ->
                viewModel.reportInvalidImplementationID(errorMessage)
            }
        }
    }

    internal fun setUpSessionSettingsToolbar() {
        val vendorSettingsMenuIcon = viewModel.settingsMenuIcon

        // The session's existing icon and the vendor's icon are combined by getMenuIcon, and the
        // result replaces the session's icon.
        sessionVM.setSettingsMenuIcon(getMenuIcon(
            sessionVM.settingsMenuIcon,
            vendorSettingsMenuIcon
        ))
    }

    /**
     * Supplier benefits are cleaned up first on both paths. At the top of the back stack the whole
     * activity finishes with only a slide-down exit animation, since 0 means no enter animation;
     * otherwise only this fragment is closed.
     */
    private fun finishFlow() {
        viewModel.cleanUpSupplierBenefits()
        if (isTopOfBackStack()) {
            requireActivity().finish()
            requireActivity().overridePendingTransition(
                0, R.anim.ct_slide_out_down
            )
        } else {
            closeFragment()
        }
    }

    private fun setupRecycler() {
        // The adapters are added in this order, and ConcatAdapter shows them top to bottom in the
        // same order.
        adapters.apply {
            addAdapter(locationMapFilterAdapter)
            addAdapter(quickFilterListAdapter)
            addAdapter(resultsSummaryAdapter)
            addAdapter(carouselHorizontalAdapter)
            addAdapter(topBannerAdapter)
            addAdapter(countdownAdapter)
            addAdapter(resultsAdapter)
        }

        binding.recyclerViewResults.carBlockRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapters
        }
    }

    /**
     * The header and the results adapter's edit action share one callback, so both open the same
     * edit search screen.
     */
    private fun onEditSearchClick(callback: () -> Unit) {
        binding.header.setOnClickListener { callback() }
        resultsAdapter.onEditSearchClick = callback
    }

    private fun onTryAgainClick(callback: () -> Unit) {
        resultsAdapter.onTryAgainClick = callback
    }

    /**
     * Locations count as the same when there is no drop-off or both names are equal. For example,
     * pickup "A" with a null drop-off shows the single-location card, with both dates merged into
     * one string; pickup "A" with drop-off "B" shows the card with two locations and separate
     * dates. The comparison reads the observable values, while the text reads pickUplocation and
     * dropOffLocation.
     */
    internal fun bindSearchModalHeader(sessionData: SessionData) {
        val isSameLocations = sessionData.rentalCore().dropOffLocationObservable.value == null ||
                sessionData.rentalCore().pickupLocationObservable.value?.name ==
                sessionData.rentalCore().dropOffLocationObservable.value?.name
        if (isSameLocations) {
            showOneWayDetailsHeader()

            var dropOffDate = sessionData.rentalCore().dropoffDateStringOTAFormat
            dropOffDate = DateTimeUtils.formatDateTime(dropOffDate)

            var pickupDate = sessionData.rentalCore().pickupDateStringOTAFormat
            pickupDate = DateTimeUtils.formatDateTime(pickupDate)

            binding.oneWayDetails.onewayPickupLocation.text =
                sessionData.rentalCore().pickUplocation?.name
            binding.oneWayDetails.onewayPickupDateTime.text =
                getString(R.string.search_header_return_dates, pickupDate, dropOffDate)
            val age = sessionData.rentalCore().age
            showAge(age, binding.oneWayDetails.onewayDriverAge)
        } else {
            showReturnDetailsHeader()

            var dropOffDate = sessionData.rentalCore().dropoffDateStringOTAFormat
            dropOffDate = DateTimeUtils.formatDateTime(dropOffDate)

            var pickupDate = sessionData.rentalCore().pickupDateStringOTAFormat
            pickupDate = DateTimeUtils.formatDateTime(pickupDate)

            binding.returnDetails.pickupLocation.text =
                sessionData.rentalCore().pickUplocation?.name
            binding.returnDetails.dropOffLocation.text =
                sessionData.rentalCore().dropOffLocation?.name
            binding.returnDetails.pickupDateTime.text = pickupDate
            binding.returnDetails.dropOffDateTime.text = dropOffDate
            val age = sessionData.rentalCore().age
            showAge(age, binding.returnDetails.driverAge)
        }
    }

    private fun showOneWayDetailsHeader() {
        binding.oneWayDetails.oneWayDetailsCard.visibility = View.VISIBLE
        binding.returnDetails.returnDetailsCard.visibility = View.GONE
    }

    private fun showReturnDetailsHeader() {
        binding.oneWayDetails.oneWayDetailsCard.visibility = View.GONE
        binding.returnDetails.returnDetailsCard.visibility = View.VISIBLE
    }

    /**
     * Replaces the "${x}" placeholder with the header word for the age range. An age that is null
     * or outside all three ranges matches no branch, so the text view keeps its previous text.
     */
    private fun showAge(age: Int?, ageTextView: TextView) = with(Constants) {
        when (age) {
            in YOUNG_DRIVER_RANGE -> {
                val youngDriver = getString(R.string.DriverAgeYoung_Header)
                val header = getString(R.string.results_driver_age).replace("\${x}", youngDriver)
                ageTextView.text = header
            }
            in MIDDLE_DRIVER_RANGE -> {
                val middleDriver = getString(R.string.DriverAgeMid_Header)
                val header = getString(R.string.results_driver_age).replace("\${x}", middleDriver)
                ageTextView.text = header
            }
            in ELDER_DRIVER_RANGE -> {
                val olderDriver = getString(R.string.DriverAgeElder_Header)
                val header = getString(R.string.results_driver_age).replace("\${x}", olderDriver)
                ageTextView.text = header
            }
        }
    }

    internal fun handleHeaderDisplay(hasLocationName: Boolean = true) {
        when (hasLocationName) {
            true -> binding.header.visibility = View.VISIBLE
            false -> binding.header.visibility = View.GONE
        }
    }

    internal fun showFilterAndSortContainer(show: Boolean = true) {
        binding.recyclerViewResults.filtersContainer.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * The shimmer and the list are shown alternately. Finishing the progress animation is posted
     * to the shimmer view's queue so it runs after the pending view work. The filter bar is shown
     * by default even while loading.
     */
    internal fun showLoading(enabled: Boolean = true, showFiltersAndSort: Boolean = true) {
        val animationView: View = binding.recyclerViewResults.shimmerLoadingView.shimmerLoading
        val recyclerView: View = binding.recyclerViewResults.carBlockRecyclerView
        animationView.visibility = if (enabled) View.VISIBLE else View.GONE
        recyclerView.visibility = if (enabled) View.GONE else View.VISIBLE

        if (enabled) {
            resultsAnimationUtils?.startProgressBarAnimation()
        }else {
            animationView.post { resultsAnimationUtils?.finishProgressBarAnimation() }
        }
        showFilterAndSortContainer(showFiltersAndSort)
    }

    internal fun scrollRecyclerViewToTop() {
        binding.recyclerViewResults.carBlockRecyclerView.smoothScrollToPosition(0)
    }

    /**
     * Tracks the sort, scrolls the list back to the top and then rebinds the results.
     */
    internal fun onResultsSorted(currentCarList: List<VehicleType>?) {
        viewModel.trackSortBy()
        scrollRecyclerViewToTop()
        onResultsChange(currentCarList)
    }

    internal fun onResultsChange(currentCarList: List<VehicleType>?) {
        // The filter count is read before the list is replaced. A null list binds as empty, and
        // the summary then shows 0 cars.
        val appliedFiltersCount = viewModel.filtersCount()
        saveAndRestoreQuickFilterState {
            resultsAdapter.setData(currentCarList.orEmpty())
        }
        updateResultSummaryText(currentCarList)
        showFiltersCount(appliedFiltersCount)
    }

    /**
     * Updates the total of cars and sorting type of search results list
     */
    private fun updateResultSummaryText(currentCarList: List<VehicleType>? = null) {
        // A null list skips the view model's count and gives 0.
        val resultsQuantity = currentCarList
            ?.let { viewModel.getAvailableCarCount(it) }
            ?: 0
        resultsSummaryAdapter.updateSummary(
            ResultSummaryUIData(
                viewModel.sortCarsOrder,
                resultsQuantity,
                viewModel.shouldShowRecommendedExplanation()
            )
        )
    }

    private fun onFiltersClick(callback: () -> Unit) {
        binding.recyclerViewResults.btnResultsFiltersButton.setOnClickListener {
            callback()
            viewModel.trackFilterClick()
        }
    }

    private fun showFiltersCount(appliedFiltersCount: Int) {
        // With three filters applied, "${x}" becomes "3" in the selected label; zero shows the
        // plain filter label.
        binding.recyclerViewResults.btnResultsFiltersButton.text = if (appliedFiltersCount > 0) {
            languages.get(R.string.VehicleList_Header_Filter_Selected)
                .replacePlaceholders(
                    mapOf(
                        "\${x}"
                            to "$appliedFiltersCount"
                    )
                )
        } else {
            languages.get(R.string.VehicleList_Header_Filter)
        }
    }

    private fun onCarClick(callback: (AvailabilityItem) -> Unit) {
        resultsAdapter.onItemClickListener = callback
    }

    /**
     * Opens the sort dialog when the sort button is clicked
     */
    private fun onSortClick() {
        binding.recyclerViewResults.btnResultsSortValue.setOnClickListener {
            displaySortDialog()
        }
    }

    /**
     * The dialog opens on index 0 when the sort is SORT_PRICE and on index 1 for any other value.
     * Tapping an item only updates newOptionIndex; the choice is applied on OK, and cancel
     * discards it. For example, with PRICE current, picking the second row and pressing OK sets
     * SORT_RECOMMENDED, refilters the list and scrolls it to the top.
     */
    private fun displaySortDialog() {
        val okText = getString(R.string.error_ok)
        val cancelText = getString(R.string.CTA_cancel)
        var newOptionIndex = if (viewModel.sortCarsOrder == SORT_PRICE) 0 else 1
        val posFun: DialogInterface.(Int) -> Unit = { _ ->
            val newOption = if (newOptionIndex == 0) SORT_PRICE else SORT_RECOMMENDED
            viewModel.setSortOrder(newOption)
            onResultsSorted(viewModel.filterAvailabilityItems())
        }
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogCustom)
            .setTitle(getString(R.string.rental_sort_title))
            .setSingleChoiceItems(sortStrings, newOptionIndex) { _, which -> newOptionIndex = which }
            .setPositiveButton(okText) { dialog, which -> posFun(dialog, which) }
            .setNegativeButton(cancelText) { _, _ -> }
            .show()
    }

    private fun proceedWithSelectedCar(car: AvailabilityItem) {
        // The view model decides which flow follows. The pay later and default flows reset the
        // zero excess flag, while the modal path leaves it for the dialog's buttons to set.
        viewModel.onCarSelected(car, flowType) {
            when (it) {
                CarSelectionFlowEnum.ZERO_EXCESS_MODAL -> {
                    showZeroExcessUpSellDialog()
                }
                CarSelectionFlowEnum.PAY_LATER_FLOW -> {
                    // Clear showMeZeroExcess status for the new selection
                    sessionVM.updateSelectedShowMeZeroExcessStatus(false)
                    proceedToPayLaterFlow(car)
                }
                CarSelectionFlowEnum.DEFAULT_FLOW -> {
                    // Clear showMeZeroExcess status for the new selection
                    sessionVM.updateSelectedShowMeZeroExcessStatus(false)
                    navigate(VehicleFragment.newInstance())
                }
            }
        }
    }

    private fun proceedToPayLaterFlow(car: AvailabilityItem) {
        // Missing nested config gives 0 payment days; the pickup time is converted to
        // LocalDateTime and passed to the bottom sheet as its string form.
        val paymentDays =
            car.data?.vehAvailCore?.tpaExtensions?.config?.payLaterPaymentDays?.toLong() ?: 0L
        val pickupDate =
            DateTimeUtils.toLocalDateTime(viewModel.sessionData().rentalCore().pickupDateTime)
        val options = PayLaterBottomSheet.newInstance(paymentDays, pickupDate.toString(), car.toCarBlock())
        PayLaterBottomSheet.showBottomSheet(parentFragmentManager, options)
    }

    private fun showZeroExcessUpSellDialog() {
        val context = requireContext()
        val title = languages.get(R.string.Upsell_Title)
        val message = languages.get(R.string.Upsell_Body)
        // The first action marks zero excess as wanted and opens insurance options; the second
        // clears the flag and goes straight to vehicle details.
        ActionsBottomSheetDialogFactory.show(
            context,
            title,
            message,
            R.drawable.ct_axa_insurance_shield,
            {
                sessionVM.updateSelectedShowMeZeroExcessStatus(true)
                navigate(InsuranceOptionsFragment.newInstance())
            },
            {
                sessionVM.updateSelectedShowMeZeroExcessStatus(false)
                navigate(VehicleFragment.newInstance())
            },
        )
    }

    private fun processResultFromPayLater(result: Bundle) {
        // The result must hold a PaymentOptions under this key; if it is missing, the cast to the
        // non-null type throws.
        val paymentOption = result.getSerializable("payment_option_selected") as PaymentOptions
        viewModel.updatePayLaterOptionSelected(paymentOption)
        navigate(VehicleFragment.newInstance())
    }

    private fun AvailabilityItem.toCarBlock(): CarBlockData {
        // Uses requireContext, so it must only run while the fragment is attached.
        return carBlockUseCase.toCarBlockData(this, isCustomCashTreatment, requireContext())
    }

    private fun updatePaymentTypesSession(car: AvailabilityItem) {
        // A null vendor code is passed to the view model as it is.
        val paymentTypes = viewModel.getPaymentTypesByVendorCode(car.vendor?.code)
        sessionVM.updatePaymentTypes(paymentTypes)
    }

    private fun navigateToEditSearch() {
        navigate(
            SearchFragment.newInstance(true),
            R.anim.ct_slide_in_up,
            R.anim.ct_slide_out_down
        )
    }

    private fun setReloadSearchListener() {
        // Registered with this fragment as lifecycle owner, so results are delivered only while it
        // is at least STARTED, and the listener is removed when it is destroyed.
        parentFragmentManager.setFragmentResultListener(
            RQ_KEY_RELOAD_SEARCH,
            this
        ) { key, _ ->
            when (key) {
                RQ_KEY_RELOAD_SEARCH -> {
                    // The header is rebound from the current session before the search is rerun,
                    // so the new locations and dates show during loading.
                    bindSearchModalHeader(viewModel.sessionData())
                    viewModel.init(sessionVM.flightDetails)
                }
            }
        }
    }

    private fun setMapResultListener() {
        // The map screen sends its selected supplier location under "SELECTED_SUPPLIER_LOCATION";
        // a null selection leaves the list unchanged.
        parentFragmentManager.setFragmentResultListener(
            "MAP_RESULT",
            this
        ) { _, bundle ->
            val result: SupplierLocationData? =
                bundle.getParcelable<SupplierLocationData>("SELECTED_SUPPLIER_LOCATION")
            setUpAvailabilityBasedOnMapSelection(result)
        }
    }

    private fun setUpAvailabilityBasedOnMapSelection(locationData: SupplierLocationData?) {
        locationData?.let {
            viewModel.filterListByMapLocation(it)
        }
    }

    private fun setUpSupplierLocationFilterInfoChip() {
        // A location shows the filter chip and null removes it, so the chip follows the view
        // model's map filter state.
        viewModel.supplierLocationData.observe(viewLifecycleOwner) { locationData ->
            locationData?.let {
                locationMapFilterAdapter.updateLocationData(locationData)
            } ?: run {
                locationMapFilterAdapter.removeLocationData()
            }
        }
    }

    internal fun onLocationChipDismissed() {
        viewModel.removeMapLocationFilter()
    }

    private fun onMapClick(mapUIData: MapUIData) {
        val title = languages.get(R.string.VehicleList_Header_Map)
        navigate(WebViewMapsFragment.newInstance(mapUIData, title))
    }

    /**
     * Changing adapter contents while RecyclerView is computing layout throws
     * IllegalStateException, so removal is done at once only when the list is idle and not laying
     * out; otherwise it is posted to run later.
     */
    private fun scheduleToRemove() = binding.recyclerViewResults.carBlockRecyclerView.apply {
        if (!isComputingLayout && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            removeTopBanners()
        } else {
            post {
                removeTopBanners()
            }
        }
    }

    /**
     * Clears all three banner kinds, and passing an empty set empties the carousel.
     */
    private fun removeTopBanners() {
        countdownAdapter.removeCountdown()
        carouselAdapter.addItems(emptySet())
        topBannerAdapter.removeTopBanner()
    }

    override fun onScreenViewEvent() {
        // Reports this screen to analytics under the name "vehicles".
        analyticsScreenViewHelper.trackScreenView("vehicles")
    }

    /**
     * SOURCE retention keeps this annotation out of the compiled class files.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Sort
}
