/*
 * Keeps the loaded booking and the drawer and overlay flags as mutable state shared by the loaders
 * and the click handlers. `loadViewInfo` obtains a booking and passes it to `render`. `render`
 * stores the booking at once and then launches its own coroutine to rebuild the screen. The
 * overlay check, the check-in scroll and the pending-booking poll then run in `loadViewInfo`'s
 * coroutine. Until a booking is stored, every handler that needs one returns without doing
 * anything.
 */
package com.caltarix.mytripdetails.presentation

import com.caltarix.bookingdetails.api.domain.AccommodationBookingDetailsPageModel
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.booking.interactor.GetBookingInteractor
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.getOrNull
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.deeplinks.CheckinModel
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.incidents.BookingMessageSemantic
import com.caltarix.dpdetails.view.widgets.DpDetailsBookingUiModel
import com.caltarix.flightdetails.api.domain.FlightDetailsPageModel
import com.caltarix.managemybooking.api.domain.BookingSupportAreaPageModel
import com.caltarix.mytripdetails.domain.interactor.RefreshBookingIfRequiredInteractor
import com.caltarix.mytripdetails.domain.repository.FeedbackTimestampsRepository
import com.caltarix.mytripdetails.navigation.MyTripDetailsNavigatorInterface
import com.caltarix.mytripdetails.presentation.cms.Keys
import com.caltarix.mytripdetails.presentation.details.BookingDetailsHeaderUiModel
import com.caltarix.mytripdetails.presentation.details.HeaderState
import com.caltarix.mytripdetails.presentation.emerginglayer.EmergingLayerUiModel
import com.caltarix.mytripdetails.presentation.widgetSorting.WidgetSorting
import com.caltarix.mytripdetails.presentation.widgetSorting.WidgetType
import com.caltarix.mytripdetails.presentation.xsell.mapper.BookingCalendarMapper
import com.caltarix.mytripdetails.view.details.status.strategies.MessagePainter
import com.caltarix.presentation.common.model.ImageBooking
import com.caltarix.presentation.mytrips.ComeFrom
import com.caltarix.prime.postbooking.subscription.api.PrimePostbookingShinyButtonFactory
import com.caltarix.ui.widgets.flightitinerary.model.FlightSegmentUiModel
import com.caltarix.ui.widgets.messages.MessageUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The trip details screen's logic: loads the stored booking (else fetches it), shows its header,
 * status messages, itinerary and widget cards, polls a pending booking until it is confirmed, and
 * turns the screen's buttons into pages.
 */
class MyTripDetailsPresenter(
    private val view: View,
    private val navigator: MyTripDetailsNavigatorInterface,
    private val deeplinkActionNavigatorView: MyTripDetailsNavigatorInterface,
    private val proceedToStatusMessageClick: (MessageUIModel) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val feedbackTimestampsRepository: FeedbackTimestampsRepository,
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
    private val getBookingInteractor: GetBookingInteractor,
    private val refreshBookingIfRequiredInteractor: RefreshBookingIfRequiredInteractor,
    private val widgetsSorter: WidgetSorting<WidgetType>,
    private val bookingCalendarMapper: BookingCalendarMapper,
    private val messagePainter: MessagePainter,
    private val localizables: GetLocalizablesInterface,
    private val trackerController: TrackerController,
    private val dateHelper: DateHelperInterface,
    private val getNumberOfDrawers: suspend (String) -> Int,
    private val dpDetailsBookingMapper: (Booking) -> DpDetailsBookingUiModel?,
    private val emergingLayerVisitStore: Store<Map<String, Double>>,
    private val isPrimeReactivationVisible: (Boolean) -> Boolean
) {
    /**
     * Stays null until the first render. Each handler reads it through `?.let` or an elvis return,
     * so taps before loading do nothing.
     */
    private var booking: Booking? = null
    private var comeFrom: ComeFrom? = null
    /**
     * Starts true and is reset to true on each resume. The screen can turn it off through
     * `setHasToShowEml`, which suppresses the overlay until the next resume.
     */
    private var hasToShowEml = true
    /**
     * Written by the screen through `setDrawerDeckOpened`. It decides whether back closes the
     * drawer or leaves the screen.
     */
    private var isDrawerDeckOpened = false
    /**
     * Never reset, so the drawer deck is shown at most once per presenter. For example, if the
     * first render finds 2 drawers and a later refresh finds 3, the deck is not shown again.
     */
    private var isDrawerShown = false
    /**
     * Stays 0 until a render's drawer lookup returns. While it is 0, `showDrawerIfNeeded` shows
     * nothing.
     */
    private var numberOfDrawers = 0

    fun setComeFrom(comeFrom: ComeFrom?) {
        this.comeFrom = comeFrom
    }

    /**
     * Only tracking and one-time view setup happen here. The booking itself is loaded by
     * `loadViewInfo`.
     */
    fun onFirstLoad(bookingId: String) {
        trackerController.trackScreen(SCREEN_NAME)
        view.setupFullScreen()
        view.initDrawerCommunication()
        view.startScreenCapture()
    }

    /**
     * Shows the stored booking, else the one fetched from the server; without either the screen
     * closes. A deep link into check-in scrolls to the boarding pass card.
     */
    fun loadViewInfo(bookingId: String, checkinModel: CheckinModel? = null) {
        coroutineScope.launch {
            view.showLoading()
            // The stored booking wins. A remote failure becomes null through `getOrNull`, so both
            // "not stored" combined with "fetch failed" end at the exit branch.
            val loaded = getStoredBookingInteractor.await(bookingId)
                ?: getBookingInteractor.await(bookingId).getOrNull()
            if (loaded == null) {
                // The loading indicator must be hidden here because `render`, which normally hides
                // it, never runs on this path.
                view.hideLoading()
                navigator.exitFromNavigator(localizables.getString(Keys.TRIPDETAILS_BOOKING_NOT_FOUND))
                return@launch
            }
            // `render` sets `booking` before launching its UI work, so the overlay check on the
            // next line already sees this booking.
            render(loaded)
            showEmergingLayerIfNeeded()
            // Only the presence of a check-in model matters; its contents are not read.
            if (checkinModel != null) deeplinkActionNavigatorView.scrollToCheckIn()
            // Polling suspends this coroutine, after the first render has already been launched.
            refreshPendingBooking(loaded)
        }
    }

    /**
     * Back on the screen, the overlay is decided again (the pause has stopped a pending one).
     */
    fun onResume() {
        hasToShowEml = true
        showEmergingLayerIfNeeded()
    }

    /**
     * Back shuts an open drawer first; otherwise it leaves the screen.
     */
    fun onNavigateBack() {
        // With the deck open, the first back press only closes it and a second press is needed to
        // leave the screen.
        if (isDrawerDeckOpened) view.closeDrawer() else navigator.navigateBack()
    }

    fun onBackOnView() {
        // Redraws the cached booking without fetching it again. Nothing happens if no booking has
        // been loaded.
        booking?.let { render(it) }
    }

    fun onStatusMessageClicked(message: MessageUIModel) {
        // The message title is sent as the tracking label.
        trackerController.trackEvent(CATEGORY, ACTION_STATUS_MESSAGE, message.title)
    }

    fun handleFlightDetailsClick() = openFlightDetails()

    fun handleManageMyBookingClick() {
        booking?.let { navigator.openBookingSupportAreaPage(BookingSupportAreaPageModel(it.identifier)) }
    }

    /**
     * Help opens the same support page as manage-my-booking.
     */
    fun handleHelpClick() = handleManageMyBookingClick()

    fun handleAddToCalendarClick() {
        // Nothing opens without a loaded booking.
        booking?.let { bookingCalendarMapper.map(it) }?.let { navigator.addToCalendar(it) }
    }

    fun onAccommodationWidgetPressed() {
        booking?.let { navigator.openAccommodationBookingDetailsPage(AccommodationBookingDetailsPageModel(it.identifier)) }
    }

    /**
     * The segment row, its call-to-action and the bags call-to-action all open the same flight
     * details page.
     */
    fun onSegmentItemClick() = openFlightDetails()

    fun onSegmentItemCtaClick() = openFlightDetails()

    fun onBagsCtaClick() = openFlightDetails()

    fun setHasToShowEml(hasToShowEml: Boolean) {
        this.hasToShowEml = hasToShowEml
    }

    fun onStoragePermissionGranted() = Unit

    fun onStoragePermissionDenied() = Unit

    /**
     * Granting the calendar permission replays the add-to-calendar flow. The other permission
     * results do nothing.
     */
    fun onCalendarPermissionGranted() = handleAddToCalendarClick()

    fun onCalendarPermissionDenied() = Unit

    /**
     * Pull to refresh: fetches the booking again, skipping the cache.
     */
    fun onRefreshBookingStatus() {
        // Without a loaded booking there is no id to refetch, and nothing is launched.
        val bookingId = booking?.identifier ?: return
        coroutineScope.launch {
            // On a failed fetch the current content stays. `hideRefreshing` runs whether or not
            // the fetch succeeded.
            getBookingInteractor.await(bookingId, skipCache = true).getOrNull()?.let { render(it) }
            view.hideRefreshing()
        }
    }

    fun isDrawerDeckOpened(): Boolean = isDrawerDeckOpened

    fun setDrawerDeckOpened(opened: Boolean) {
        isDrawerDeckOpened = opened
    }

    fun handleBoardingPassPdfViewerClosed() {
        navigator.showInAppRatingDialog()
    }

    /**
     * The survey SDK is not part of the app; there is nothing to open.
     */
    fun showSurvey(activityName: String, bookingId: String) = Unit

    fun navigateToPrimeReactivationSelector(bookingId: String) {
        trackerController.trackEvent(CATEGORY, ACTION_EMERGING_LAYER, LABEL_PRIME_REACTIVATION)
        navigator.openPrimeReactivationSelector(bookingId)
    }

    fun visitedEmergingLayer(bookingId: String, type: EmergingLayerUiModel.EmergingLayerType) {
        // Loads the whole map, adds or overwrites this booking's entry with the current time in
        // milliseconds as a Double, and saves the map back. For example, `{A=1.0}` plus B becomes
        // `{A=1.0, B=now}`. Entries are keyed by booking only; the overlay type is not stored.
        emergingLayerVisitStore.save(emergingLayerVisitStore.load() + (bookingId to dateHelper.getCurrentSystemMillis().toDouble()))
    }

    /**
     * The deck is added once; later renders keep (and reuse) it.
     */
    fun showDrawerIfNeeded() {
        val bookingId = booking?.identifier ?: return
        // `isDrawerShown` is set before calling the view, so a nested call cannot add a second
        // deck.
        if (numberOfDrawers > 0 && !isDrawerShown) {
            isDrawerShown = true
            view.showDrawer(numberOfDrawers, bookingId)
        }
    }

    /**
     * The reactivation overlay, once per booking, to those the membership offers it to, unless the
     * screen has been left (paused) since; it is decided once the booking is shown and on each resume.
     */
    private fun showEmergingLayerIfNeeded() {
        val current = booking ?: return
        // The checks run in order: the flag first, then the visit store, then the visibility
        // interactor, which receives whether the trip is past.
        if (hasToShowEml && !visitedEmergingLayer(current.identifier) && isPrimeReactivationVisible(current.isPastTrip())) {
            navigator.showEmergingLayer(current.identifier, EmergingLayerUiModel.EmergingLayerType.PRIME_REACTIVATION)
        }
    }

    /**
     * Only the key's presence counts; the stored timestamp is never compared.
     */
    private fun visitedEmergingLayer(bookingId: String) = emergingLayerVisitStore.load().containsKey(bookingId)

    private fun openFlightDetails() {
        booking?.let { navigator.openFlightDetailsPage(FlightDetailsPageModel(it.identifier)) }
    }

    /**
     * A pending booking is polled; once confirmed it is shown again, with its new status.
     */
    private suspend fun refreshPendingBooking(loaded: Booking) {
        // The interactor answers with `Either`. Any `Left`, meaning one of the retry errors,
        // leaves the screen as it is.
        val refreshed = refreshBookingIfRequiredInteractor(loaded)
        // The `isActive` check drops a poll result that arrives after the screen is no longer
        // active.
        if (refreshed is Either.Right && view.isActive()) render(refreshed.value)
    }

    private fun render(booking: Booking) {
        // Assigned before the launch, so handlers and the overlay check see the new booking even
        // before the UI is rebuilt.
        this.booking = booking
        coroutineScope.launch {
            // The container is cleared first so that widgets from an earlier render do not stack
            // up under the new ones.
            view.clearContainer()
            val header = headerOf(booking)
            view.showHeader(header)
            view.setNavigationTitle(header.originDestinationLabel)
            view.clearBookingStatusMessages()
            // An empty list skips the view call. The old messages were already cleared just above.
            statusMessagesOf(booking).takeIf { it.isNotEmpty() }?.let { view.showBookingStatusMessages(it) }
            view.showSummary(summaryOf(booking), newItinerary = true)
            // The sorter decides both which widget types appear and their order.
            widgetsSorter.getSortedWidgets(booking).forEach { showWidget(it, booking) }
            // Recounted on every render, though only the first non-zero count shows the deck.
            numberOfDrawers = getNumberOfDrawers(booking.identifier)
            showDrawerIfNeeded()
            // Past trips lose pull-to-refresh. All other trips get it set up.
            if (booking.isPastTrip()) view.disableRefreshBooking() else view.setupRefreshBooking()
            view.hideLoading()
            view.showHelpView(true)
        }
    }

    /**
     * An accommodation card appears only when the mapper yields a model. The feedback card appears
     * only while no timestamp is stored for this booking.
     */
    private fun showWidget(type: WidgetType, booking: Booking) {
        when (type) {
            WidgetType.CHECKIN -> view.showBoardingPassWidget(booking.identifier)
            WidgetType.FAST_TRACK -> view.showFastTrackWidget(booking)
            WidgetType.PERSONAL_RECOMMENDATION -> view.showPersonalRecommendation(booking.identifier)
            WidgetType.ACCOMMODATION -> dpDetailsBookingMapper(booking)?.let { view.showAccommodation(it) }
            // The feedback card is shown until the traveller has rated this booking.
            WidgetType.FEEDBACK -> if (feedbackTimestampsRepository.getFeedbackTimestamp(booking.identifier) == null) {
                view.showFeedbackWidget()
            }
        }
    }

    private fun headerOf(booking: Booking): BookingDetailsHeaderUiModel {
        val segments = booking.itinerary.segments
        // Origin and destination both come from the first segment only. A trip from Madrid to
        // Paris and back is therefore labelled "Madrid - Paris".
        val origin = segments.firstOrNull()?.from?.cityName.orEmpty()
        val destination = segments.firstOrNull()?.to?.cityName.orEmpty()
        // A trip counts as one-way if its type says so or if it has fewer than two segments. A
        // round trip stored as one segment is therefore shown as one-way.
        val isOneWay = booking.itinerary.tripType == TripType.ONEWAY || segments.size < 2
        // The manage button is hidden only for rejected bookings. The calendar button is shown
        // only for confirmed or pending ones.
        val state = stateOf(booking)
        return BookingDetailsHeaderUiModel(
            imageBooking = ImageBooking(
                identifier = booking.identifier,
                imageUrl = booking.arrivalCityImageUrl,
                isPastBooking = booking.isPastTrip(),
                isFailedBooking = booking.status == BookingDisplayStatus.REJECT
            ),
            originDestinationLabel = "$origin - $destination",
            state = state,
            passengers = booking.travellers.size,
            outboundDate = segments.firstOrNull()?.sections?.firstOrNull()?.let { date(it.getDepartureDate.time) }.orEmpty(),
            inboundDate = segments.takeIf { it.size > 1 }?.last()?.sections?.firstOrNull()?.let { date(it.getDepartureDate.time) },
            isOneWay = isOneWay,
            detailsButtonText = localizables.getString(Keys.TRIPDETAILS_HEADER_DETAILS),
            manageButtonText = localizables.getString(Keys.TRIPDETAILS_HEADER_MANAGE),
            showManageButton = state != HeaderState.REJECTED,
            showCalendarButton = state == HeaderState.CONFIRMED || state == HeaderState.PENDING
        )
    }

    /**
     * The branch order matters. A rejected booking reads REJECTED even when past, and a past
     * pending request reads PAST, not PENDING.
     */
    private fun stateOf(booking: Booking) = when {
        booking.status == BookingDisplayStatus.REJECT -> HeaderState.REJECTED
        booking.isPastTrip() -> HeaderState.PAST
        booking.status == BookingDisplayStatus.REQUEST -> HeaderState.PENDING
        else -> HeaderState.CONFIRMED
    }

    /**
     * A pending request gets an informative message and a rejection gets a critical one. A
     * contracted booking shows none.
     */
    private fun statusMessagesOf(booking: Booking): List<MessageUIModel> = when (booking.status) {
        BookingDisplayStatus.REQUEST -> listOf(
            MessageUIModel(
                localizables.getString(Keys.TRIPDETAILS_PENDING_MESSAGE_TITLE),
                localizables.getString(Keys.TRIPDETAILS_PENDING_MESSAGE_TEXT),
                messagePainter.obtainSemanticColor(BookingMessageSemantic.INFORMATIVE)
            )
        )
        BookingDisplayStatus.REJECT -> listOf(
            MessageUIModel(
                localizables.getString(Keys.TRIPDETAILS_REJECTED_MESSAGE_TITLE),
                localizables.getString(Keys.TRIPDETAILS_REJECTED_MESSAGE_TEXT),
                messagePainter.obtainSemanticColor(BookingMessageSemantic.CRITICAL)
            )
        )
        BookingDisplayStatus.CONTRACT -> emptyList()
    }

    /**
     * Builds one summary row per segment. Each row is dated by the departure of that segment's
     * first section.
     */
    private fun summaryOf(booking: Booking) = booking.itinerary.segments.map { segment ->
        FlightSegmentUiModel(
            title = "${segment.from.cityName} - ${segment.to.cityName}",
            description = date(segment.sections.first().getDepartureDate.time)
        )
    }

    /**
     * All dates on this screen go through `DATE_PATTERN`.
     */
    private fun date(millis: Long) = dateHelper.millisecondsToDate(millis, DATE_PATTERN)

    /**
     * Everything the presenter draws goes through this interface. `isActive` is its only query,
     * used to drop late poll results.
     */
    interface View {
        fun showHeader(headerUiModel: BookingDetailsHeaderUiModel)
        fun updateHeader(headerUiModel: BookingDetailsHeaderUiModel)
        fun showLoading()
        fun hideLoading()
        fun clearContainer()
        fun showBookingStatusMessages(messages: List<MessageUIModel>)
        fun clearBookingStatusMessages()
        fun showAccommodation(dpDetailsBookingUIModel: DpDetailsBookingUiModel)
        fun showSummary(segments: List<FlightSegmentUiModel>, newItinerary: Boolean)
        fun showDrawer(numberOfDrawers: Int, bookingId: String)
        fun closeDrawer()
        fun showFeedbackWidget()
        fun showFastTrackWidget(booking: Booking)
        fun showPersonalRecommendation(bookingId: String)
        fun showBoardingPassWidget(bookingId: String)
        fun setNavigationTitle(title: String?)
        fun showHelpView(visible: Boolean)
        fun isActive(): Boolean
        fun setupRefreshBooking()
        fun hideRefreshing()
        fun disableRefreshBooking()
        fun setupFullScreen()
        fun initDrawerCommunication()
        fun showNotificationsAlertBottomSheet()
        fun hideNotificationsAlertBottomSheet()
        fun startScreenCapture()
        fun addPrimePostbookingButton(params: PrimePostbookingShinyButtonFactory.PrimeShinyButtonParameters)
    }

    /**
     * `SCREEN_NAME` is tracked on first load. Events use `CATEGORY` with the action and label
     * constants below.
     */
    private companion object {
        const val SCREEN_NAME = "/BF/A_app/mytrips/details/"
        const val CATEGORY = "my_trips_details_upcoming"
        const val ACTION_STATUS_MESSAGE = "status_message"
        const val ACTION_EMERGING_LAYER = "emerging_layer"
        const val LABEL_PRIME_REACTIVATION = "prime_reactivation_selector_open"
        const val DATE_PATTERN = "EEE, d MMM"
    }
}
