/*
 * Gets three checkout services from the app's entry points and checks them in one test. These are
 * the fixed PSD texts served by the CMS provider, the list of payment-instrument endpoints with
 * the selected one, and the browser page that opens a URL for result.
 */
package com.obrenex.lib.checkout

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import com.caltarix.domain.core.endpoint.entity.EndpointUrlModel
import com.obrenex.lib.checkout.api.di.checkoutEntryPoint
import com.obrenex.lib.checkout.api.navigation.OpenBrowserParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The payment CMS texts, the payment-instrument endpoint switcher and the browser page. */
@RunWith(RobolectricTestRunner::class)
class CheckoutServicesTest {

    @Test
    fun servesTextsSwitchesEndpointsAndOpensTheBrowser() {
        val app = checkoutApp()
        val cms = app.checkoutEntryPoint().paymentCmsProvider()
        assertEquals(listOf("Secure payment", "Your bank may ask you to confirm this payment.", "More info"),
            listOf(cms.getPSDTitle(), cms.getPSDDescription(), cms.getPSDMoreInfo()))

        val endpoints = app.checkoutEntryPoint().paymentInstrumentEndpointController()
        // With nothing saved yet, the selected endpoint is StandInServer's base URL.
        assertEquals(StandInServer.baseUrl(), endpoints.getEndpointUrl())
        val local = EndpointUrlModel("http://127.0.0.1:8081/", false)
        endpoints.saveEndpointsUrl(local)
        // Saving adds the entry unselected; only the edit to isSelected = true makes
        // getEndpointUrl return it.
        endpoints.editEndpointsUrl(local, local.copy(isSelected = true))
        assertEquals("http://127.0.0.1:8081/", endpoints.getEndpointUrl())
        endpoints.deleteEndpointsUrl(local.copy(isSelected = true))
        // After the selected local entry is deleted, the list holds two entries, and the QA one is
        // expected to be the selected one.
        assertEquals(listOf(EndpointUrlModel("http://localhost/qa/", true), EndpointUrlModel(StandInServer.baseUrl(), false)),
            endpoints.getEndpointsUrls())

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        val browser = app.checkoutPrime().openBrowserPageFactory().create(activity)
        browser.navigate(OpenBrowserParams("https://paypal.example/pay?token=EC-2", 0xff0000, null))
        val tab = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(Uri.parse("https://paypal.example/pay?token=EC-2"), tab.data)
        assertEquals(Uri.parse("android-app://" + app.packageName), tab.getParcelableExtra(Intent.EXTRA_REFERRER, Uri::class.java))
    }
}
