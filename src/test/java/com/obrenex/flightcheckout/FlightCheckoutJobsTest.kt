package com.obrenex.flightcheckout

import com.caltarix.app.android.lib.FlightCheckoutRootModule
import com.caltarix.data.app
import com.caltarix.data.entryPoint
import com.caltarix.domain.core.Either
import com.obrenex.flightcheckout.impl.ui.validators.CVVAmexValidator
import com.obrenex.flightcheckout.impl.ui.validators.CardNumberValidationHandler
import com.obrenex.flightcheckout.impl.ui.validators.CreditCardValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The payment page's jobs, each through its own classes built on the app graph's shared services
 * (REST client, preferences, localizables) and the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class FlightCheckoutJobsTest {

    private val app = app()

    /** The card number is formatted and checked, and its BIN tells the card's type and country. */
    @Test
    fun checksANewCardAndItsBin() {
        assertTrue(CreditCardValidator().validateField("4111 1111 1111 1111"))
        assertFalse(CreditCardValidator().validateField("4111 1111 1111 1112"))
        assertTrue(CVVAmexValidator().validateField("1234"))
        assertTrue(CardNumberValidationHandler().handleRequest("VI", "4111111111111111"))
        assertFalse(CardNumberValidationHandler().handleRequest("AX", "4111111111111111"))

        val bins = app.entryPoint<FlightCheckoutRootModule.FlightCheckoutEntryPoint>().paymentMethodCheckBinInteractor()
        val visa = (bins("411110") as Either.Right).value
        assertEquals("VI", visa.cardType)
        assertEquals("ES", visa.creditCardCountryCode)
        assertNull((bins("999991") as Either.Right).value.cardType)
        assertTrue(bins("41") is Either.Left)
    }
}
