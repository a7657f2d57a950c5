package com.caltarix.data

import android.content.ContentValues
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.data.db.CaltarixDatabase
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.user.StoredSearch
import com.google.gson.Gson
import com.caltarix.injector.adapter.prime.IsPrimeSharedPreferenceDataSourceAdapter
import dagger.hilt.EntryPoints
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import server.FlightCheckoutOperations
import org.robolectric.shadows.ShadowLog
import server.StandInServer

/** The application under test, with the stand-in server up. */
fun app(): CaltarixApp {
    StandInServer.start()
    StandInServer.clearRequests()
    return ApplicationProvider.getApplicationContext()
}

inline fun <reified T> CaltarixApp.entryPoint(): T = EntryPoints.get(this, T::class.java)

/** The funnel's reload of the cart of [bookingId] at [step], which the app keeps as its cart. */
fun CaltarixApp.reloadCart(bookingId: Long, step: Step = Step.PASSENGER): ShoppingCart = runBlocking {
    (dependencyInjector.dataInjector.provideBookingFlowRepository().getShoppingCart("$bookingId", step) as Either.Right).value
}

/** Puts [cart] on the stand-in server and has the app reload it as the funnel's cart. */
fun CaltarixApp.loadCart(cart: ShoppingCart): ShoppingCart {
    FlightCheckoutOperations.putShoppingCart(Gson().toJson(cart))
    return reloadCart(cart.bookingId)
}

/** Makes the user a Prime member, or not, in the membership's store on the device (its "the user is Prime" flag). */
fun CaltarixApp.setPrimeMember(isMember: Boolean) {
    getSharedPreferences(IsPrimeSharedPreferenceDataSourceAdapter.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
        .putBoolean(IsPrimeSharedPreferenceDataSourceAdapter.IS_PRIME, isMember).commit()
}

/** Keeps [search] as the user's latest search in the data layer's stored searches on the device (the app's database). */
fun CaltarixApp.storeSearch(search: StoredSearch) {
    (dependencyInjector.dataInjector.provideSearchesHandler() as CaltarixDatabase).writableDatabase.insert("stored_search", null,
        ContentValues().apply { put("search", Gson().toJson(search)); put("synchronized", 0) })
}

/**
 * What the app's tracker handed to the analytics SDK (its stand-in's log): each event as
 * "<name> {<parameter>=<value>, ...}", each user property as "property <name>=<value>".
 */
fun trackedEvents(): List<String> = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.removePrefix("event ") }

/**
 * Runs [block] off the main thread while the main looper (the test's thread) runs what it posts to
 * the main dispatcher.
 */
@OptIn(DelicateCoroutinesApi::class)
fun <T> runWithMainLooper(block: suspend () -> T): T {
    val result = GlobalScope.async(Dispatchers.IO) { block() }
    while (!result.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(2)
    }
    return runBlocking { result.await() }
}
