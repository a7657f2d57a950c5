package com.obrenex.lib.checkout

import androidx.test.core.app.ApplicationProvider
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.CheckoutPrimeRootModule
import dagger.hilt.EntryPoints
import server.StandInServer

/** The application under test, with the stand-in server up. */
fun checkoutApp(): CaltarixApp {
    StandInServer.start()
    StandInServer.clearRequests()
    return ApplicationProvider.getApplicationContext()
}

fun CaltarixApp.checkoutPrime(): CheckoutPrimeRootModule.CheckoutPrimeEntryPoint =
    EntryPoints.get(this, CheckoutPrimeRootModule.CheckoutPrimeEntryPoint::class.java)
