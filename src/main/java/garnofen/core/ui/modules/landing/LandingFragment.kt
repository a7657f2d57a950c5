/*
 * Shows the landing screen as one RecyclerView backed by a ConcatAdapter of eight section
 * adapters. onAttach injects the dependencies. onViewCreated builds the adapters with their click
 * handlers, attaches swipe handling and starts one collector per LandingViewModel flow, each
 * feeding one adapter while the view is started. User actions go back to the view model or open
 * another fragment, a web page or a booking sheet.
 */
package garnofen.core.ui.modules.landing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.internal.BookingLocators
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.bookings.bookingDialog.BookingBottomSheetDialogFragment
import garnofen.core.ui.modules.landing.di.DaggerLandingComponent
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData
import garnofen.core.ui.modules.landing.model.LandingUiState
import garnofen.core.ui.modules.landing.view.adapter.LandingBookingsAdapter
import garnofen.core.ui.modules.landing.view.adapter.LandingCountdownAdapter
import garnofen.core.ui.modules.landing.view.adapter.LandingHeaderAdapter
import garnofen.core.ui.modules.landing.view.adapter.LoyaltyAdapter
import garnofen.core.ui.modules.landing.view.adapter.RecentSearchAdapter
import garnofen.core.ui.modules.landing.view.adapter.RecentSearchAdapterTouchHelperCallback
import garnofen.core.ui.modules.landing.view.adapter.SalesAdapter
import garnofen.core.ui.modules.landing.view.adapter.SupplierLogoAdapter
import garnofen.core.ui.modules.landing.view.adapter.USPAdapter
import garnofen.core.ui.modules.landing.viewmodel.LandingViewModel
import garnofen.core.ui.modules.locations.LocationsFragment
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.openWebView
import garnofen.core.utils.extensions.showImplementationIDErrorBanner
import garnofen.core.utils.onBackPressedHandler
import garnofen.external.type.CTUSPDisplayType
import kotlinx.coroutines.launch

/**
 * The SDK's home: the search button, a sale countdown and banner, the loyalty banner, the recent
 * searches (swipe to delete), the user's bookings, why to book and the suppliers' logos.
 */
class LandingFragment : Fragment(), OnAnalyticsScreenView {

    /**
     * These lateinit fields are set only by the inject call in onAttach, and reading one earlier
     * throws UninitializedPropertyAccessException. They are public because field injection cannot
     * reach private fields.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var languages: Languages

    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    lateinit var uspDisplayType: CTUSPDisplayType

    lateinit var currency: String

    /**
     * Created lazily on first access, which is when viewModelFactory gets read, so it must not be
     * touched before onAttach. It belongs to the fragment and outlives view recreation.
     */
    internal val viewModel: LandingViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerLandingComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            // A fixed id lets Android save and restore the list's view state, such as its scroll
            // position, when the view is recreated.
            id = R.id.landingRecyclerView
            layoutManager = LinearLayoutManager(context)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view as RecyclerView
        requireActivity().onBackPressedHandler(this) { requireActivity().finish() }
        val header = LandingHeaderAdapter(languages) {
            navigate(LocationsFragment.newInstance(isPickUp = true, isEditSearchMode = false, isSplashFlow = true))
        }
        val countdown = LandingCountdownAdapter(languages)
        val sales = SalesAdapter(languages, currency) { url -> openWebView(url, languages[R.string.sales_TCs]) }
        val loyalty = LoyaltyAdapter { url -> openWebView(url, "") }
        // A tapped recent search goes to the view model first, and only then does the availability
        // list open. Clear all only tells the view model; the list changes later through the
        // recentSearches flow.
        val recentSearches = RecentSearchAdapter(
            onItemClick = {
                viewModel.selectRecentSearch(it)
                navigate(AvailabilityFragment.newInstance())
            },
            onClearAll = { viewModel.clearRecentSearches() }
        )
        // Builds locators from the booking's id and resUid plus the view model's clientId, then
        // shows the sheet in the child fragment manager.
        val bookings = LandingBookingsAdapter(languages) { booking ->
            BookingBottomSheetDialogFragment.newInstance(BookingLocators(booking.id, booking.resUid, viewModel.clientId))
                .show(childFragmentManager, BOOKING_SHEET_TAG)
        }
        val usp = USPAdapter(uspDisplayType, languages)
        val supplierLogos = SupplierLogoAdapter(emptyList())
        // The ConcatAdapter order is the on-screen order, from top to bottom.
        recyclerView.adapter = ConcatAdapter(header, countdown, sales, loyalty, recentSearches, bookings, usp, supplierLogos)
        ItemTouchHelper(RecentSearchAdapterTouchHelperCallback(requireContext()) { position ->
            (recentSearches.currentList.getOrNull(position) as? LandingRecentSearchUiData)?.let {
                viewModel.removeRecentSearch(it.recentSearch)
            }
        }).attachToRecyclerView(recyclerView)

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels these collectors when the view drops below STARTED and
            // relaunches them on the next start, so adapters get no updates while the view is
            // stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect runs in its own launch because collecting a flow that never
                // completes suspends indefinitely. Run one after another, the later flows would
                // never start.
                launch {
                    viewModel.uiState.collect { state ->
                        if (state is LandingUiState.Visible && state.hasInvalidImplementationID) showImplementationIDErrorBanner()
                    }
                }
                launch {
                    viewModel.recentSearches.collect {
                        recentSearches.submitList(it)
                        // The USP section is told whether any recent search exists; an empty list
                        // passes false.
                        usp.updateUIBasedOnRecentSearch(it.isNotEmpty())
                    }
                }
                launch { viewModel.bookings.collect { bookings.updateData(it) } }
                // A null sales or loyalty value is skipped, so that adapter keeps the last data it
                // received.
                launch { viewModel.sales.collect { data -> data?.let { sales.updateData(it) } } }
                launch { viewModel.loyalty.collect { data -> data?.let { loyalty.updateData(it) } } }
                launch {
                    // Unlike sales and loyalty, a null countdown removes its section.
                    viewModel.countdown.collect { data -> if (data != null) countdown.updateData(data) else countdown.removeCountdown() }
                }
                launch { viewModel.supplierLogos.collect { supplierLogos.updateUI(it) } }
            }
        }
        // Tracked only on first creation: when the fragment is recreated from saved state, the
        // screen view is not sent again.
        if (savedInstanceState == null) onScreenViewEvent()
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("landing")
    }

    companion object {
        private const val BOOKING_SHEET_TAG = "BookingBottomSheet"

        fun newInstance() = LandingFragment()
    }
}
