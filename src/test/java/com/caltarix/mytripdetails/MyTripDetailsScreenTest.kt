package com.caltarix.mytripdetails

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.caltarix.accommodation.composedTexts
import com.caltarix.accommodation.tapComposed
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.domain.advertisingdynamicimages.AdvertisingDynamicImageSource
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.fasttrack.view.FastTrackSectionWidgetView
import com.caltarix.flightdetails.FlightDetailsActivity
import com.caltarix.managemybooking.view.bsa.flight.FlightBookingSupportAreaActivity
import com.caltarix.mytripdetails.di.MyTripDetailsInjector
import com.caltarix.mytripdetails.di.MyTripsDetailDependencies
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator
import com.caltarix.personalrecommendationwidget.presentation.widget.PersonalRecommendationViewModel
import com.caltarix.ui.image.advertisingdynamicimages.AdvertisingDynamicImageStatus
import com.caltarix.ui.widgets.messages.StatusView
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import server.BookingOperations
import server.StandInServer
import server.TripOperations
import java.time.Duration

/** The trip details screen, started as the program starts it, for a booking of the bookings server. */
@RunWith(RobolectricTestRunner::class)
class MyTripDetailsScreenTest {

    private val context get() = ApplicationProvider.getApplicationContext<CaltarixApp>()

    @Before
    fun setUp() {
        StandInServer.start()
    }

    @Test
    fun showsTheHeaderItineraryAndCardsOfAStoredBooking() {
        TripTestData.putOnServer(TripTestData.booking("7001"))
        TripOperations.purchaseFastTrack("7001", "BCN", "2030-01-10T08:00:00Z")

        val activity = Robolectric.buildActivity(MyTripDetailsNavigator::class.java,
            MyTripDetailsNavigator.startIntent(context, "7001")).setup().get()
        val cards = activity.requireViewById<ViewGroup>(R.id.cardsContainer)
        idleUntil { cards.children.any { it is FastTrackSectionWidgetView && it.isVisible } }

        assertEquals("Barcelona - London", activity.text(R.id.bookingTripOriginDestinationLabelTV))
        assertEquals("2", activity.text(R.id.paxCounter))
        assertTrue(activity.text(R.id.outboundInboundDate).contains(" - "))
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.bookingHeaderStatus).visibility)
        assertEquals("Manage", activity.text(R.id.btManage))

        // The itinerary, then the widgets in the sorter's order; the fast-track card has no tag.
        assertEquals(listOf("widget_summary", "widget_boarding_pass", null, "widget_personal_recommendation", "widget_feedback"),
            cards.children.map { it.getTag(R.id.tag_item) }.toList())
        // The fast-track card lists the airport where it was bought.
        val fastTrack = cards.children.filterIsInstance<FastTrackSectionWidgetView>().single()
        assertEquals(listOf("Barcelona airport, Barcelona"),
            (fastTrack.getChildAt(2) as ViewGroup).children.map { (it as TextView).text.toString() }.toList())

        // The check-in card of a trip whose check-in is not open yet: the server, asked for this booking's
        // check-in, has issued no boarding pass; its button opens the check-in page that the server names.
        val boardingPass = cards.children.single { it.getTag(R.id.tag_item) == "widget_boarding_pass" }
        idleUntil { "Check in" in composedTexts(boardingPass) }
        assertEquals(listOf("Online check-in", "Check-in", CHECK_IN_INFORMATION, "Check in"), composedTexts(boardingPass))
        assertEquals(listOf("""{"bookingId":"7001"}"""), StandInServer.requests().filter { it.operationName() == "GetBoardingPasses" }
            .map { it.json()["variables"].toString() }.takeLast(1))
        tapComposed(boardingPass, "Check in")
        assertEquals("check-in 7001 BOARDING_PASS_WIDGET ${StandInServer.baseUrl()}checkin/7001", ShadowLog.getLogsForTag("Pages").last().msg)

        // The personal recommendation card of a flights-only trip recommends a hotel.
        assertTrue(cards.children.single { it.getTag(R.id.tag_item) == "widget_personal_recommendation" } is ComposeView)
        val recommendation = ViewModelProvider(activity)["recommendation7001", PersonalRecommendationViewModel::class.java]
        idleUntil { recommendation.uiState.value != null }
        assertEquals("Complete your trip with a hotel", recommendation.uiState.value!!.title)

        // The drawer deck of the booking.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("DRAWER_DECK") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("DRAWER_DECK"))
    }

    /** The boarding-pass card: a trip of three leaving tomorrow is checked in: each traveller's passes, the return flight's requested; a pass opens in the viewer. */
    @Test
    fun showsEachTravellersBoardingPassesOnceCheckInIsOpen() {
        val booking = TripTestData.booking("7006", daysAhead = 1)
        TripTestData.putOnServer(booking.copy(travellers = booking.travellers + booking.travellers[0].copy(id = 3, name = "Ann")))
        StandInServer.clearRequests()
        val activity = start("7006")
        val card = activity.requireViewById<ViewGroup>(R.id.cardsContainer).children.single { it.getTag(R.id.tag_item) == "widget_boarding_pass" }
        idleUntil { "You're checked in" in composedTexts(card) }

        fun passes(name: String, seat: String) =
            listOf(name, "BCN - LHR", "Seat $seat", "View boarding pass", "LHR - BCN", "Requested from the airline")
        assertEquals(listOf("Online check-in", "Check-in", CHECK_IN_INFORMATION, "You're checked in") +
            passes("Jane Smith", "10A") + passes("John Smith", "10B") + passes("Ann Smith", "10C"), composedTexts(card))
        assertEquals(listOf("""{"bookingId":"7006"}"""), StandInServer.requests().filter { it.operationName() == "GetBoardingPasses" }
            .map { it.json()["variables"].toString() })

        tapComposed(card, "View boarding pass")
        val viewer = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("${StandInServer.baseUrl()}boardingpass/7006/1/1", viewer.dataString)
    }

    /** A trip that the device holds but the server no longer does: the check-in card says it could not load it. */
    @Test
    fun saysWhenTheCheckInCannotBeLoaded() {
        TripTestData.fetched(TripTestData.booking("7007", daysAhead = 1))
        BookingOperations.removeBooking("7007")
        val cards = Robolectric.buildActivity(MyTripDetailsNavigator::class.java,
            MyTripDetailsNavigator.startIntent(context, "7007")).setup().get().requireViewById<ViewGroup>(R.id.cardsContainer)
        idleUntil { cards.children.any { "Pull down to try again." in composedTexts(it) } }
        val card = cards.children.single { it.getTag(R.id.tag_item) == "widget_boarding_pass" }

        assertEquals(listOf("Online check-in", "Check-in", CHECK_IN_INFORMATION, "Your check-in could not be loaded",
            "Pull down to try again."), composedTexts(card))
    }

    /** A booking that neither the device nor the server holds: the screen says so and closes. */
    @Test
    fun closesForABookingItCannotFind() {
        val activity = Robolectric.buildActivity(MyTripDetailsNavigator::class.java,
            MyTripDetailsNavigator.startIntent(context, "0000")).setup().get()
        idleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals("This trip could not be found", ShadowToast.getTextOfLatestToast())
    }

    /** Through the screen, a pending booking says so and is polled until the server confirms it. */
    @Test
    fun showsAPendingBookingUntilTheServerConfirmsIt() {
        TripTestData.putOnServer(TripTestData.booking("7002", status = BookingDisplayStatus.REQUEST))
        StandInServer.clearRequests()
        val activity = start("7002")
        // The ids that the server was asked for: on opening, then at once again as the booking is pending.
        fun asked() = StandInServer.requests().filter { it.operationName() == "GetBooking" }
            .map { it.json().getAsJsonObject("variables")["id"].asString }
        idleUntil { activity.statusMessages().isNotEmpty() && asked().size == 2 }

        assertEquals(listOf("Your booking is being processed"), activity.statusMessages())
        assertEquals("Pending", activity.text(R.id.bookingHeaderStatus))

        // Confirmed meanwhile by the server: the next poll, 20 s later, shows it confirmed.
        TripTestData.putOnServer(TripTestData.booking("7002"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        idleUntil { activity.statusMessages().isEmpty() }
        assertEquals(emptyList<String>(), activity.statusMessages())
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.bookingHeaderStatus).visibility)
        assertEquals(listOf("7002", "7002", "7002"), asked())
    }

    /** Pull to refresh fetches the booking again: one rejected meanwhile says so, once, and can no longer be managed. */
    @Test
    fun pullToRefreshShowsTheBookingsNewStatus() {
        TripTestData.putOnServer(TripTestData.booking("7003"))
        val activity = start("7003")
        TripTestData.putOnServer(TripTestData.booking("7003", status = BookingDisplayStatus.REJECT))

        val swipe = activity.requireViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        assertTrue(swipe.isEnabled)
        // A finished pull shows the spinner and calls the layout's listener (its animation does not run here).
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { activity.statusMessages().isNotEmpty() && !swipe.isRefreshing }

        assertEquals(listOf("Your booking could not be completed"), activity.statusMessages())
        assertEquals("Rejected", activity.text(R.id.bookingHeaderStatus))
        assertFalse(activity.requireViewById<View>(R.id.btManage).isVisible)
        assertFalse(swipe.isRefreshing)
    }

    /** The calendar action asks for the calendar (request 1); refused, nothing is added and the next ask says why; allowed, the trip is. */
    @Test
    fun addsTheTripToTheCalendarOnceAllowed() {
        val booking = TripTestData.booking("7004")
        TripTestData.putOnServer(booking)
        val activity = start("7004")
        val calendar = activity.requireViewById<View>(R.id.btCalendar)
        calendar.performClick()

        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(activity).nextStartedActivity // the system's permission dialog
        assertEquals(1, request.requestCode)
        assertEquals(listOf(WRITE_CALENDAR, READ_CALENDAR), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(1, request.requestedPermissions, intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED))
        assertNull(shadowOf(activity).nextStartedActivity)
        // Refused before: the action first says why it asks.
        shadowOf(context.packageManager).setShouldShowRequestPermissionRationale(WRITE_CALENDAR, true)
        calendar.performClick()
        assertEquals("Allow access to your calendar to add this trip to it.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        shadowOf(context).grantPermissions(WRITE_CALENDAR, READ_CALENDAR)
        activity.onRequestPermissionsResult(1, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        val insert = shadowOf(activity).nextStartedActivity
        val sections = booking.itinerary.segments.flatMap { it.sections }
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.data)
        assertEquals("Barcelona - London", insert.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("London", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        assertEquals(sections.first().scheduled.departureDate.time, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(sections.last().scheduled.arrivalDate.time, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))

        // Once allowed, the action adds the trip at once.
        calendar.performClick()
        assertEquals(Intent.ACTION_INSERT, shadowOf(activity).nextStartedActivity.action)
    }

    /** Details opens the flight details page; manage and help open the support area, whose update refreshes the screen. */
    @Test
    fun opensTheFlightDetailsAndSupportPagesOfTheBooking() {
        TripTestData.putOnServer(TripTestData.booking("7005"))
        val activity = start("7005")

        activity.requireViewById<View>(R.id.btDetails).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(FlightDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("7005", details.getStringExtra("booking_id"))

        activity.requireViewById<View>(R.id.btManage).performClick()
        val support = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(FlightBookingSupportAreaActivity::class.java.name, support.component!!.className)
        assertEquals("7005", support.getStringExtra("booking_id"))
        // Rejected while the support area was open: back on the screen, it says so.
        TripTestData.putOnServer(TripTestData.booking("7005", status = BookingDisplayStatus.REJECT))
        shadowOf(activity).receiveResult(support, Activity.RESULT_OK, null)
        idleUntil { activity.statusMessages().isNotEmpty() }
        assertEquals(listOf("Your booking could not be completed"), activity.statusMessages())

        shadowOf(activity).clickMenuItem(R.id.action_help)
        assertEquals(FlightBookingSupportAreaActivity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    /** The screen recreated (a rotation) while it asks to turn the notifications on: the sheet, rebuilt without the screen that keeps it, closes. */
    @Test
    fun closesTheNotificationsSheetWhenTheScreenIsRecreated() {
        TripTestData.putOnServer(TripTestData.booking("7008"))
        val screen = Robolectric.buildActivity(MyTripDetailsNavigator::class.java,
            MyTripDetailsNavigator.startIntent(context, "7008")).setup()
        screen.get().showNotificationsAlertBottomSheet()
        idleUntil { screen.get().supportFragmentManager.findFragmentByTag("NotificationsAlertBottomSheetDialog") != null }
        assertNotNull(screen.get().supportFragmentManager.findFragmentByTag("NotificationsAlertBottomSheetDialog"))

        screen.recreate()
        idleUntil { screen.get().supportFragmentManager.findFragmentByTag("NotificationsAlertBottomSheetDialog") == null }
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("NotificationsAlertBottomSheetDialog"))
    }

    /** The screen's dependencies, as the app hands them to it, reach the A/B switches, session, dispatchers, advertising images, in-app review and check-in data of the app's graph. */
    @Test
    fun theScreensDependenciesReachTheAppsSharedServices() {
        val dependencies = MyTripDetailsInjector::class.java.getDeclaredField("dependencies")
            .apply { isAccessible = true }.get(context.myTripsDetailsInjector) as MyTripsDetailDependencies

        assertFalse(dependencies.provideAbTestController().shouldShowPersonalizedHotelDealsInHome())
        assertFalse(dependencies.provideSessionController().isLoggedIn)
        assertSame(Dispatchers.Main, dependencies.provideMainDispatcher())
        assertSame(Dispatchers.IO, dependencies.provideIoDispatcher())
        assertEquals(AdvertisingDynamicImageStatus.Available,
            dependencies.provideAdvertisingDynamicImageProvider().getDynamicImageStatus(AdvertisingDynamicImageSource.Home))
        assertNotNull(dependencies.provideInAppReviewFlightInteractor())
        assertNotNull(dependencies.provideExposedClearCheckInDataInteractorAdapter())
    }

    private companion object {
        const val CHECK_IN_INFORMATION =
            "Check in online for every traveller of this trip. Your boarding passes appear here as soon as the airline issues them."
    }

    private fun start(bookingId: String): MyTripDetailsNavigator {
        val activity = Robolectric.buildActivity(MyTripDetailsNavigator::class.java,
            MyTripDetailsNavigator.startIntent(context, bookingId)).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("DRAWER_DECK") != null }
        return activity
    }

    private fun MyTripDetailsNavigator.statusMessages() = requireViewById<ViewGroup>(R.id.body).children
        .filterIsInstance<StatusView>().map { (it.getChildAt(0) as TextView).text.toString() }.toList()

    private fun MyTripDetailsNavigator.text(id: Int) = requireViewById<TextView>(id).text.toString()
}
