package com.obrenex.lib.checkout

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.CheckoutPrimeRootModule
import com.caltarix.domain.core.endpoint.entity.EndpointUrlModel
import com.obrenex.lib.checkout.api.di.checkoutEntryPoint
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
 * until [done] holds, at most 10 minutes of that clock; the checks' answers arrive on other threads.
 */
fun pollUntil(done: () -> Boolean) = repeat(60) {
    if (!done()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        Thread.sleep(50)
    }
}

/** Selects the stand-in server as the payment-instrument endpoint, with the app's own endpoint switch. */
fun CaltarixApp.selectStandInPaymentEndpoint() {
    val endpoints = checkoutEntryPoint().paymentInstrumentEndpointController()
    val standIn = EndpointUrlModel(StandInServer.baseUrl(), false)
    if (standIn !in endpoints.getEndpointsUrls()) endpoints.saveEndpointsUrl(standIn)
    endpoints.editEndpointsUrl(standIn, standIn.copy(isSelected = true))
}
