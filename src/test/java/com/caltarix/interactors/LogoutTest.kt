/*
 * Robolectric test of LogoutInteractorImpl, wired with the app's own session, preferences,
 * database, search, membership and network objects. Collaborators from other areas are replaced by
 * anonymous objects or reflective proxies that append to calls. signIn seeds a logged-in state: an
 * email, an FCM token, smartlock, a membership row, two stored searches and the Prime flag. logout
 * builds the interactor, pumps the main looper until the listener has answered and the session is
 * logged out, then returns the answer. The test then checks what was cleared, which collaborators
 * were called and that the deregistration came first. It also checks that the last request sent
 * was the visit-user logout.
 */
package com.caltarix.interactors

import android.content.Context
import android.os.Looper
import com.caltarix.data.app
import com.caltarix.data.db.CaltarixDatabase
import com.caltarix.data.di.bridge.commonDataEntrypoint
import com.caltarix.data.session.SessionControllerImpl
import com.caltarix.data.visit.VisitRequest
import com.caltarix.dataodigeo.di.bridge.provideDeprecatedDataEntryPoint
import com.caltarix.domain.adapter.ExposedClearTravelPlansCacheUseCase
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.common.tracking.entity.UserProperty
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.ExecutorImpl
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.domain.repositories.pricefreeze.ExposedPriceFreezeRepository
import com.caltarix.injector.adapter.prime.IsPrimeSharedPreferenceDataSourceAdapter
import com.caltarix.injector.di.bridge.provideDeprecatedInjectorEntryPoint
import com.caltarix.tracking.interactors.TrackDefaultUserPropertiesInteractor
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The logout, built from the data layer's own objects of the app's graph; the collaborators of
 * other areas that nothing binds yet (bookings, price freeze, travel plans, Prime status, tracking,
 * notifications) are recorded.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    private val app = app()
    private val data = commonDataEntrypoint(app)
    /**
     * All stub collaborators append to this one list, and signIn empties it before each logout.
     */
    private val calls = mutableListOf<String>()

    @Test
    fun logsOutAndClearsWhatTheUserLeftOnTheDevice() {
        // A visit is registered with the server before signing in; the Right result shows that
        // request succeeded.
        val visit = app.provideDeprecatedDataEntryPoint().provideVisitsNetController()(VisitRequest("device-9", "4.1004.0", 1))
        assertEquals(true, visit is Either.Right)
        signIn()

        // With a successful deregistration, the listener answers true.
        assertEquals(true, logout(deregistration = Either.Right(true)))

        assertFalse(data.getSessionController().isLoggedIn)
        assertFalse(data.getPreferencesController().isSmartlockEnabled)
        CaltarixDatabase(app).readableDatabase.run {
            // The membership rows are gone after logout.
            assertEquals(0L, compileStatement("SELECT count(*) FROM membership").simpleQueryForLong())
            // signIn inserted two stored searches, one synchronized and one not; one row is left
            // after logout.
            assertEquals(1L, compileStatement("SELECT count(*) FROM stored_search").simpleQueryForLong())
        }
        // The Prime flag's key is removed entirely, not just set to false.
        assertFalse(app.getSharedPreferences(IsPrimeSharedPreferenceDataSourceAdapter.PREFERENCES_NAME, Context.MODE_PRIVATE)
            .contains(IsPrimeSharedPreferenceDataSourceAdapter.IS_PRIME))
        // The deregistration comes first; the local clean-up and the visit-user logout then run side by side.
        assertEquals("deregister false", calls.first())
        // A set is compared because the parallel steps finish in no fixed order. "deregister
        // false" is the notifications repository called with false. "paypal false" is the
        // subscription store saved as false. "sso NOT_LOGGED" is the tracker's user property
        // value.
        assertEquals(
            setOf("deregister false", "bookings cleared", "price freezes cleared", "travel plans cleared", "paypal false", "sso NOT_LOGGED", "default properties"),
            calls.toSet()
        )
        // The visit-user logout is the last request the server recorded.
        assertEquals("/mobile-api/msl/visits/user/logout", StandInServer.requests().last().path())

        // A failed deregistration still logs out, but says so.
        signIn()
        // A failed deregistration makes the listener answer false, yet the session is still logged
        // out on the next line.
        assertEquals(false, logout(deregistration = Either.Left(object : DomainError {})))
        assertFalse(data.getSessionController().isLoggedIn)
    }

    private fun signIn() {
        // Clearing here means the second logout's records start from nothing.
        calls.clear()
        data.getPreferencesController().run {
            saveStringValue(SessionControllerImpl.USER_EMAIL, "ana@example.com")
            saveStringValue(SessionControllerImpl.FCM_TOKEN, "fcm-1")
            isSmartlockEnabled = true
        }
        CaltarixDatabase(app).writableDatabase.run {
            execSQL("INSERT OR REPLACE INTO membership (member_id, website) VALUES ('m-1', 'ES')")
            // One synchronized row and one unsynchronized row, so the logout's effect on each kind
            // shows in the count.
            execSQL("INSERT INTO stored_search (search, synchronized) VALUES ('MAD-LHR', 1), ('MAD-BCN', 0)")
        }
        // commit writes synchronously, so the Prime flag is on disk before the logout reads it.
        app.getSharedPreferences(IsPrimeSharedPreferenceDataSourceAdapter.PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(IsPrimeSharedPreferenceDataSourceAdapter.IS_PRIME, true).commit()
    }

    private fun logout(deregistration: Either<DomainError, Boolean>): Boolean {
        val executor = ExecutorImpl(Dispatchers.IO, Dispatchers.Main)
        val services = app.provideDeprecatedDataEntryPoint()
        val interactor = LogoutInteractorImpl(
            sessionController = data.getSessionController(),
            mSearchesHandler = data.searchesHandler(),
            visitUserInteractor = VisitUserInteractor(services.provideVisitUserNetController(), executor),
            membershipHandler = data.membershipHandler(),
            siftScienceController = services.siftScienceController(),
            preferencesController = data.getPreferencesController(),
            bookingsRepository = recorded("bookings cleared"),
            tracker = recorded("sso"),
            mslProviderNotificationsRepository = { enabled -> calls += "deregister $enabled"; deregistration },
            executor = executor,
            getPrimeMembershipStatusInteractor = object : ExposedGetPrimeMembershipStatusInteractor {
                // A fixed non-Prime status, so the logout takes its non-member path.
                override fun invoke(): PrimeMembershipStatus = PrimeMembershipStatus.NonPrime()
                // The suspending form returns the same status as invoke.
                override suspend fun await(): PrimeMembershipStatus = invoke()
            },
            isPrimeSharedPreferenceDataSource = app.provideDeprecatedInjectorEntryPoint().provideIsPrimeSharedPreferenceDataSourceAdapter(),
            trackDefaultUserPropertiesInteractor = object : TrackDefaultUserPropertiesInteractor {
                override fun invoke() { calls += "default properties" }
            },
            priceFreezeRepository = object : ExposedPriceFreezeRepository {
                override fun clearCache() { calls += "price freezes cleared" }
            },
            crashlyticsController = data.getCrashlyticsController(),
            clearTravelPlansCacheUseCase = object : ExposedClearTravelPlansCacheUseCase {
                override fun invoke() { calls += "travel plans cleared" }
            },
            wasPaypalSubscriptionAdded = object : Store<Boolean> {
                // load reports that a subscription was added; save records the value the logout
                // writes back.
                override fun load() = true
                override fun save(value: Boolean) { calls += "paypal $value" }
            }
        )
        // Stays null until the listener is called, which is how the loop below knows an answer
        // came.
        var answer: Boolean? = null
        interactor.logout(object : OnRequestDataListener<Boolean> {
            override fun onResponse(value: Boolean) { answer = value }
        })
        // Both conditions are needed because the listener can answer before the session is marked
        // logged out. The loop has no time limit and runs until both hold.
        while (answer == null || data.getSessionController().isLoggedIn) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        return answer!!
    }

    /** A collaborator of another area: each call is recorded as [name] (with the user property's value). */
    private inline fun <reified T> recorded(name: String): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name == "clear" || method.name == "setUserProperty") {
                // Only clear and setUserProperty are recorded. When the first argument is a
                // UserProperty, its value is appended, so the tracker's call becomes "sso
                // NOT_LOGGED".
                calls += (args?.firstOrNull() as? UserProperty)?.let { "$name ${it.value}" } ?: name
            }
            // Every call on the proxy returns null, whether it was recorded or not.
            null
        } as T
}
