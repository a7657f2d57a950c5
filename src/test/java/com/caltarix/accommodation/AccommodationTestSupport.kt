package com.caltarix.accommodation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.AccommodationRootModule
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.view.HomeActivity
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.Buyer
import com.caltarix.domain.entities.mytrips.Carrier
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.Location
import com.caltarix.domain.entities.mytrips.Traveller
import com.caltarix.domain.entities.mytrips.TravellerType
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.search.SearchSegment
import com.caltarix.domain.entities.user.StoredSearch
import dagger.hilt.EntryPoints
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import server.StandInServer

// What the accommodation tests share: the app with the stand-in server, its graph's starts,
// trips and searches to feed it, and a reader of the screens' text and taps.

val app: CaltarixApp
    get() = ApplicationProvider.getApplicationContext()

fun startServer() {
    // The log is cleared after the server starts, so only output from the test itself remains.
    StandInServer.start()
    ShadowLog.clear()
}

/**
 * Looked up from the application's Hilt components through EntryPoints each time it is read.
 */
val accommodation: AccommodationRootModule.AccommodationEntryPoint
    get() = EntryPoints.get(app, AccommodationRootModule.AccommodationEntryPoint::class.java)

fun launchHome(bookingId: String? = null): HomeActivity {
    // The booking extra is put only when an id is given, so a default launch carries no booking.
    val intent = Intent(app, HomeActivity::class.java).apply { bookingId?.let { putExtra(HomeActivity.EXTRA_BOOKING_ID, it) } }
    // setup() drives the activity through create, start and resume, so the widgets added in
    // onCreate exist when this returns.
    return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
}

/** The activity that the app started last, with the URL that it opens. */
fun nextStartedActivity(): Intent? = shadowOf(app).nextStartedActivity

/** Runs the main thread (and the network on other threads) until [condition] holds. */
fun waitFor(condition: () -> Boolean) {
    // Sixty-second deadline; check throws IllegalStateException once it has passed and the
    // condition is still false.
    val end = System.currentTimeMillis() + 60_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        // Each round runs the main-looper tasks due in the next 20 ms of Robolectric time, then
        // sleeps 10 ms of real time so work on other threads can progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
    // A final 100 ms idle lets the main thread finish whatever the met condition set off.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/** The texts on the composed screens under [view], each tappable part's texts joined. */
fun composedTexts(view: View): List<String> = semanticsNodes(view).mapNotNull { node ->
    node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
}

/** Taps the first tappable composed part under [view] that shows [text]. */
fun tapComposed(view: View, text: String) {
    // Matches a substring of any text part; first throws NoSuchElementException when no clickable
    // node shows the text.
    val node = semanticsNodes(view).first { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text }
    }
    // The action is nullable in the semantics API, hence !!; the idle afterwards runs the tap's
    // main-thread effects.
    node.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/**
 * The window's decor view, the top of the activity's view tree, for passing to the readers above.
 */
fun Activity.root(): View = window.decorView

/**
 * Collects every composed root under the view, depth first and including nested ones, then lists
 * each root's semantics nodes parents before children.
 */
private fun semanticsNodes(view: View): List<SemanticsNode> {
    val roots = mutableListOf<ViewRootForTest>()
    fun collect(v: View) {
        if (v is ViewRootForTest) roots += v
        if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
    }
    collect(view)
    val nodes = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        nodes += node
        node.children.forEach(::walk)
    }
    roots.forEach { walk(it.semanticsOwner.rootSemanticsNode) }
    return nodes
}

val BARCELONA = Location("El Prat", "BCN", "Barcelona", "BCN", "Spain", "ES", "Europe/Madrid", 9646)
val LONDON = Location("Heathrow", "LHR", "London", "LON", "United Kingdom", "GB", "Europe/London", 1071)
val ROME = Location("Fiumicino", "FCO", "Rome", "ROM", "Italy", "IT", "Europe/Rome", 2211)
val MADRID = Location("Barajas", "MAD", "Madrid", "MAD", "Spain", "ES", "Europe/Madrid", 1147)

/**
 * Midnight of the day daysAhead from today in the system time zone, plus hour; for example day(20,
 * 8) is 08:00 twenty days from now.
 */
private fun day(daysAhead: Long, hour: Int): Date =
    Date.from(LocalDate.now().plusDays(daysAhead).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant())

/**
 * A return flight trip from Madrid to [destination], out in [daysAhead] days and back [nights]
 * days later, for two adults and a child.
 */
fun booking(
    id: String,
    destination: Location,
    daysAhead: Long = 20,
    nights: Long = 3,
    status: BookingDisplayStatus = BookingDisplayStatus.CONTRACT,
    mail: String = "traveller@example.com"
): Booking {
    // id must parse as a Long because it is also passed through toLong; each section lands
    // 7,200,000 ms (two hours) after it leaves.
    fun section(sectionId: Int, from: Location, to: Location, departure: Date) = FlightSection(
        "PNR$id", "CX$sectionId", sectionId, id.toLong(), "$sectionId", from, to,
        FlightSection.ScheduledInfo(departure, Date(departure.time + 7_200_000), null, null),
        null, Carrier("CX", "Caltarix Air", ""), null, null, "TOURIST", null, 120, null
    )
    fun traveller(travellerId: Int, type: TravellerType) = Traveller(travellerId, "Name$travellerId", "Surname", type, emptyList(), emptyList(), emptyList())
    // With the defaults the outbound leaves at 08:00 on day 20 and lands at 10:00, and the return
    // leaves at 18:00 on day 23, three nights later.
    return Booking(
        identifier = id,
        status = status,
        buyer = Buyer("Alex", "Surname", mail, "600000000"),
        totalPrice = Price(BigDecimal("300"), "EUR"),
        travellers = listOf(traveller(1, TravellerType.ADULT), traveller(2, TravellerType.ADULT), traveller(3, TravellerType.CHILD)),
        additionalInsurances = emptyList(),
        itinerary = Itinerary(
            TripType.RETURN,
            listOf(
                FlightSegment(1, listOf(section(1, MADRID, destination, day(daysAhead, 8))), 120),
                FlightSegment(2, listOf(section(2, destination, MADRID, day(daysAhead + nights, 18))), 120)
            ),
            null,
            false
        ),
        locale = Locale.UK
    )
}

/** A stored return flight search from Madrid to [destination], out in [daysAhead] days. */
fun returnSearch(destination: Location, daysAhead: Long): StoredSearch {
    // geoNodeId is nullable on Location, so !! throws for a location without one.
    val madrid = City(MADRID.geoNodeId!!, MADRID.cityIataCode, MADRID.cityName)
    val city = City(destination.geoNodeId!!, destination.cityIataCode, destination.cityName)
    // The return leg leaves four days after the outbound, both at 09:00.
    return StoredSearch(
        listOf(SearchSegment(day(daysAhead, 9).time, madrid, city), SearchSegment(day(daysAhead + 4, 9).time, city, madrid)),
        2, 0, 0, StoredSearch.TripType.R
    )
}
