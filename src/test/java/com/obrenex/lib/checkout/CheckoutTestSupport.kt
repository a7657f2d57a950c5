package com.obrenex.lib.checkout

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.CheckoutPrimeRootModule
import dagger.hilt.EntryPoints
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The application under test, with the stand-in server up. */
fun checkoutApp(): CaltarixApp {
    StandInServer.start()
    StandInServer.clearRequests()
    return ApplicationProvider.getApplicationContext()
}

fun CaltarixApp.checkoutPrime(): CheckoutPrimeRootModule.CheckoutPrimeEntryPoint =
    EntryPoints.get(this, CheckoutPrimeRootModule.CheckoutPrimeEntryPoint::class.java)

/**
 * Runs the main looper 10 s of its clock at a time (the wait between two checks of a payment's outcome)
 * until [done] holds, at most a minute; the checks' answers arrive on other threads.
 */
fun pollUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        Thread.sleep(50)
    }
}
