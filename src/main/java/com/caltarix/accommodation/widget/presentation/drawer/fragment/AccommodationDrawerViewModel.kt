/*
 * Loads the booking named by the saved-state argument, then fills uiState. With the A/B test off
 * it shows the static banner. With it on, it shows placeholders, then the deals or the error page.
 * Loading starts in viewModelScope from init, so uiState is null until the first value is set. A
 * deal tap looks up the accommodation id by its position in the list kept at load time. Every tap
 * is tracked first; then the activity is found from the Context and the funnel URL is built in a
 * coroutine before navigating.
 */
package com.caltarix.accommodation.widget.presentation.drawer.fragment

import android.app.Activity
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.accommodation.widget.domain.drawer.interactors.GetAccommodationDrawerDealsInteractor
import com.caltarix.accommodation.widget.domain.drawer.mapper.AccommodationDrawerDealsPayloadMapper
import com.caltarix.accommodation.widget.domain.drawer.model.AccommodationDrawerError
import com.caltarix.accommodation.widget.presentation.drawer.mapper.AccommodationDrawerScreenUiMapper
import com.caltarix.accommodation.widget.presentation.drawer.mapper.AccommodationDrawerStaticBannerUiMapper
import com.caltarix.accommodation.widget.presentation.drawer.model.AccommodationDrawerUiState
import com.caltarix.accommodation.widget.presentation.tracker.api.AccommodationDrawerTracking
import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder
import com.caltarix.domain.accommodation.AccommodationUrlOrigin
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.getDestination
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.ui.extensions.scanForActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The hotels drawer of a booked trip: the static banner, or (with the drawer's second version) the
 * hotel deals of the trip's destination, or the error page when there are none. Every tap opens
 * the hotel funnel of the booking.
 */
class AccommodationDrawerViewModel(
    savedStateHandle: SavedStateHandle,
    private val storedBookingInteractor: GetStoredBookingInteractor,
    private val hotelsUrlBuilder: AccommodationFunnelUrlBuilder,
    private val accommodationFunnelPage: (Activity) -> AutoPage<String>,
    private val accommodationDrawerTracking: AccommodationDrawerTracking,
    private val abTestController: ABTestController,
    private val drawerDealsPayloadMapper: AccommodationDrawerDealsPayloadMapper,
    private val getAccommodationDrawerDealsInteractor: GetAccommodationDrawerDealsInteractor,
    private val staticBannerMapper: AccommodationDrawerStaticBannerUiMapper,
    private val uiMapper: AccommodationDrawerScreenUiMapper,
    private val crashlyticsController: CrashlyticsController
) : ViewModel() {

    /**
     * A missing argument gives an empty id. That id is still passed to the booking lookup and to
     * the funnel origin.
     */
    private val bookingId: String = savedStateHandle[ARG_ACCOMMODATION_DRAWER_BOOKING_ID] ?: ""

    /**
     * Set by loadDrawer and read later by openHotelFunnel for the buyer's email. A tap before the
     * booking arrives sees null and passes an empty email.
     */
    private var booking: Booking? = null

    /**
     * Stays empty when the test is off or loading fails, so every deal tap then passes a null id.
     */
    private var accommodationIds: List<Int> = emptyList()

    /**
     * null means nothing has loaded yet. Each later value fills exactly one of the three screen
     * fields.
     */
    private val _uiState = MutableStateFlow<AccommodationDrawerUiState?>(null)
    val uiState: StateFlow<AccommodationDrawerUiState?> = _uiState.asStateFlow()

    init {
        // Loading starts when the ViewModel is created and is cancelled together with
        // viewModelScope.
        viewModelScope.launch { loadDrawer() }
    }

    private suspend fun loadDrawer() {
        // The booking is fetched before the A/B check, so the banner path also has it for the
        // funnel's email.
        booking = storedBookingInteractor.await(bookingId)
        if (!abTestController.isAccommodationDrawerV2Enabled()) {
            _uiState.value = AccommodationDrawerUiState(staticBanner = staticBannerMapper.createStaticBanner())
            return
        }
        // Placeholder deals are published first, so the drawer shows loading cards while the deals
        // are fetched.
        _uiState.value = AccommodationDrawerUiState(accommodations = uiMapper.createLoadingState())
        // Copied into a local val so the null check below can smart-cast it; a var property cannot
        // be smart-cast.
        val storedBooking = booking
        // With no booking, result stays null and no deals request is made, which leads to the
        // error page below.
        val result = storedBooking?.let { getAccommodationDrawerDealsInteractor(drawerDealsPayloadMapper.map(it)) }
        // Only a found booking with a Right result shows deals. A Left result or a missing booking
        // ends on the error page.
        if (storedBooking != null && result is Either.Right) {
            accommodationDrawerTracking.trackAccommodationDrawerV2OnLoad(true)
            _uiState.value = AccommodationDrawerUiState(
                accommodations = uiMapper.createAccommodationDrawerState(storedBooking.getDestination().cityName, result.value)
            )
            // Kept in the interactor's order, so onDealClicked can map a tap position to an id.
            accommodationIds = result.value.map { it.accommodationId }
        } else {
            accommodationDrawerTracking.trackAccommodationDrawerV2OnLoad(false)
            // error is null both when there is no booking and when result is not a Left.
            val error = (result as? Either.Left)?.value
            // Only backend errors go to Crashlytics, as a non-fatal carrying the error's message;
            // other errors just show the page.
            if (error is AccommodationDrawerError.BackendError) crashlyticsController.trackNonFatal(IllegalStateException(error.message))
            _uiState.value = AccommodationDrawerUiState(error = uiMapper.createErrorModel())
        }
    }

    fun onStaticBannerClicked(context: Context) {
        accommodationDrawerTracking.trackAccommodationDrawerStaticBannerCtaClick()
        openHotelFunnel(context, null)
    }

    /**
     * getOrNull keeps an out-of-range position from throwing. For example, position 3 with 2
     * loaded ids gives null, and the funnel opens without a specific hotel.
     */
    fun onDealClicked(context: Context, position: Int) {
        accommodationDrawerTracking.trackAccommodationDrawerV2DealClicked(position)
        openHotelFunnel(context, accommodationIds.getOrNull(position))
    }

    fun onSearchMoreDealsClicked(context: Context) {
        accommodationDrawerTracking.trackAccommodationDrawerV2CtaClicked()
        openHotelFunnel(context, null)
    }

    fun onErrorScreenSearchCtaClicked(context: Context) {
        accommodationDrawerTracking.trackAccommodationDrawerV2ErrorScreenSearchCtaClicked()
        openHotelFunnel(context, null)
    }

    /**
     * This only tracks the tap; the screen's caller does the actual going back.
     */
    fun trackErrorScreenBackCtaClicked() {
        accommodationDrawerTracking.trackAccommodationDrawerV2ErrorScreenBackCtaClicked()
    }

    private fun openHotelFunnel(context: Context, accommodationId: Int?) {
        // If no Activity is found behind the Context, the tap is dropped after it has already been
        // tracked.
        val activity = context.scanForActivity() ?: return
        // Building the URL is asynchronous, so navigation happens later inside viewModelScope and
        // is skipped if the ViewModel is cleared first.
        viewModelScope.launch {
            // The buyer's email falls back to an empty string when the booking or the email is
            // missing.
            val origin = AccommodationUrlOrigin.AccommodationDrawerPostBooking(bookingId, booking?.buyer?.mail.orEmpty(), accommodationId)
            accommodationFunnelPage(activity).apply {
                // params must be set before navigate() so the page opens with the built URL.
                params = hotelsUrlBuilder.getUrlAsync(origin)
                navigate()
            }
        }
    }
}
