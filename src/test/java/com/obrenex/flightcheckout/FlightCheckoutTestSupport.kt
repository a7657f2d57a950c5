/*
 * Test fixtures for flight checkout. cart() builds a ShoppingCart whose single pricing step is
 * PAYMENT, with the same total parsed into both totalPrice and that step, and with empty
 * travellers, messages and itinerary. card() builds a card request filled through its setters.
 * Both use their string arguments as given, so a malformed total makes BigDecimal throw
 * NumberFormatException.
 */
package com.obrenex.flightcheckout

import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest
import com.caltarix.domain.entities.shoppingcart.response.Buyer
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.domain.entities.shoppingcart.response.PhoneNumber
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItem
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownStep
import java.math.BigDecimal

/** The cart of the booking in progress, priced [total] at the payment step with the given items. */
fun cart(
    bookingId: Long,
    total: String,
    items: List<PricingBreakdownItem> = emptyList(),
) = ShoppingCart(
    bookingId = bookingId,
    totalPrice = BigDecimal(total),
    promoCodes = null,
    pricingBreakdown = PricingBreakdown(listOf(PricingBreakdownStep(Step.PAYMENT, BigDecimal(total), items))),
    travellers = emptyList(),
    freeCancellationLimit = null,
    messages = emptyList(),
    buyer = Buyer("Ana", "Ruiz", "ana@example.com", PhoneNumber("34", "600000000")),
    itinerary = Itinerary(Itinerary.Legend(emptyList(), emptyList(), emptyList(), emptyList()), emptyList(), 0, 0),
    insuranceShoppingItems = emptyList(),
    otherProductsShoppingItemContainer = null
)

/**
 * Only the number, CVV and expiry vary; owner and type code "VI" stay fixed whatever number is
 * passed. The default year is the two-digit "39", so card("4111111111111111") gives CVV 123 and
 * expiry 12/39.
 */
fun card(number: String, cvv: String = "123", month: String = "12", year: String = "39") =
    CreditCardCollectionDetailsParametersRequest().apply {
        cardNumber = number
        cardOwner = "ANA RUIZ"
        cardSecurityNumber = cvv
        cardTypeCode = "VI"
        cardExpirationMonth = month
        cardExpirationYear = year
    }
