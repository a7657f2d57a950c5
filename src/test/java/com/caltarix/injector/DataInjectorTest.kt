/*
 * Robolectric tests of the repositories that the app's data injector provides. Each test counts
 * the requests the server recorded, to tell a network fetch apart from an answer served from
 * memory, the database or a cache. The first test covers city lookup by IATA code and its storage,
 * and the second covers how the location is chosen between a manually chosen city and the device's
 * GPS fix. The third covers the offers cache, and the fourth covers the card form's BIN check. The
 * injector is read from the app graph once per test instance; the first test asserts that each
 * read returns the same object.
 */
package com.caltarix.injector

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.caltarix.data.app
import com.caltarix.data.di.bridge.commonDataEntrypoint
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.ExecutorImpl
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.domain.helpers.DateHelper
import com.caltarix.offers.domain.entity.Offer
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class DataInjectorTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own app and
     * injector.
     */
    private val app = app()
    private val dataInjector = app.dependencyInjector.dataInjector

    /**
     * Counts city lookups sent to the server, found by their path prefix.
     */
    private fun iataRequests() = StandInServer.requests().count { it.path().startsWith("/mobile-api/msl/geo/iata/") }

    @Test
    fun theAppsDataInjectorAsksTheServerForACityOnceThenFindsItInTheDatabase() {
        assertSame(dataInjector, app.dependencyInjector.dataInjector)

        // The first lookup of "LIS" goes to the server once.
        assertEquals(City(1406, "LIS", "Lisbon"), dataInjector.provideSimpleCitiesRepository().request("LIS"))
        assertEquals(1, iataRequests())

        // A new repository has an empty memory, but the server's answer was stored in the database.
        assertEquals("Lisbon", dataInjector.provideSimpleCitiesRepository().request("LIS")?.cityName)
        assertEquals(1, iataRequests())

        // A code that no source knows is not found.
        assertNull(dataInjector.provideSimpleCitiesRepository().request("XXX"))
        // A code no source knows still reaches the server, so the count goes from 1 to 2, and the
        // result is null.
        assertEquals(2, iataRequests())
    }

    @Test
    fun theLocationIsTheUsersCityElseTheCityNearestToTheDevice() {
        val executor = ExecutorImpl(Dispatchers.IO, Dispatchers.Main)
        val repository = dataInjector.provideLocationRepository(executor)
        // Without leave to read the device's position, and no city chosen, there is no location.
        assertTrue(repository.request(LocationRequestType.NEAREST_CITY) is Either.Left)

        // Granting the permission, enabling GPS and setting a last fix near 41.39, 2.17 lets the
        // repository fall back to the device's position; it resolves that position to BCN.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.39; longitude = 2.17; time = 1L })
        assertEquals("BCN", (repository.request(LocationRequestType.NEAREST_CITY) as Either.Right).value.iataCode)

        // Once a city is saved in the manual location store, it takes precedence over the device's
        // position.
        commonDataEntrypoint(app).provideManualLocationStore().save(City(1147, "MAD", "Madrid"))
        assertEquals("MAD", (repository.request(LocationRequestType.NEAREST_CITY) as Either.Right).value.iataCode)
        // The search's repository only knows the device's position.
        val search = dataInjector.provideLocationRepositorySearch(executor, null)
        // Even with Madrid stored, the search repository still answers BCN from the device's
        // position.
        assertEquals("BCN", (search.request(LocationRequestType.NEAREST_CITY) as Either.Right).value.iataCode)
    }

    /** The offers are kept twelve hours: a second look within them asks the server nothing. */
    @Test
    fun theOffersAreFetchedOnceThenTakenFromTheCache() {
        val offers = dataInjector.provideOffersRepository(DateHelper())

        // The first request fetches the offers from the server; the cast fails the test on a Left
        // result.
        val first = offers.request(Unit) as Either.Right
        assertEquals("Flights to Madrid", (first.value.first() as Offer).title)
        assertEquals(first, offers.request(Unit))
        // The second request returned an equal result while only one offers request reached the
        // server.
        assertEquals(1, StandInServer.requests().count { it.path() == "/mobile-api/msl/offers" })
    }

    /** The card form's bridge is reached only through the data injector. */
    @Test
    fun theCardFormsBinCheckGoesThroughItsBridgeToTheServerOnce() {
        val checkBin = dataInjector.provideCheckBinRepository()

        assertEquals("VI", (checkBin.checkBin("411111") as Either.Right).value.cardType)
        assertEquals("VI", (checkBin.checkBin("411111") as Either.Right).value.cardType)
        // Two checks of the same six-digit prefix sent only one request, so the second answer did
        // not come from the server.
        assertEquals(1, StandInServer.requests().count { it.path().startsWith("/mobile-api/msl/bincheck/") })
        // A two-digit prefix is answered with Left.
        assertTrue(checkBin.checkBin("41") is Either.Left)
    }
}
