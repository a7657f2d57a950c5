/*
 * Builds and sends the payment for the stored shopping cart's booking and maps the server's answer
 * to a checkout result. confirm reads the cart and wraps the payment method, card data, return
 * URL, expected price, screen size and an optional invoice into one booking request. resume sends
 * the data gathered after the user interaction, with the same booking ID and pricing breakdown
 * mode. Both turn an unreadable cart into a plain Retry before any network call and share
 * asResult, so server answers and failed calls from either path end in the same result types.
 */
package com.obrenex.flightcheckout.impl.domain

import com.obrenex.flightcheckout.impl.domain.model.BookingRequest
import com.obrenex.flightcheckout.impl.domain.model.CollectionError
import com.obrenex.flightcheckout.impl.domain.model.ExpectedPriceRequest
import com.obrenex.flightcheckout.impl.domain.model.FlightCheckoutResult
import com.obrenex.flightcheckout.impl.domain.model.InvoiceDetails
import com.obrenex.flightcheckout.impl.domain.model.InvoiceRequest
import com.obrenex.flightcheckout.impl.domain.model.PaymentDataRequest
import com.obrenex.flightcheckout.impl.domain.model.ResumeBooking
import com.obrenex.flightcheckout.impl.domain.model.ShoppingCartBookingRequest
import com.obrenex.flightcheckout.impl.domain.model.UserCollectionTracking
import com.obrenex.flightcheckout.impl.domain.model.UserInteractionNeededRequest
import com.obrenex.flightcheckout.impl.domain.model.asFlightCheckoutRetryError
import com.obrenex.flightcheckout.impl.domain.model.getExpectedPrice
import com.obrenex.flightcheckout.impl.domain.model.isRequired
import com.obrenex.flightcheckout.impl.net.FlightCheckoutDataSource
import com.obrenex.flightcheckout.impl.sys.SystemDataSource
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.BookingResponse
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest
import com.caltarix.domain.entities.shoppingcart.request.ResumeDataRequest
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import java.math.BigDecimal

/**
 * Pays the booking of the current cart: confirm sends the payment, resume goes on after a user
 * interaction (3-D Secure). The server's answer becomes a FlightCheckoutResult; a failed call is a
 * generic retry.
 */
internal class FlightCheckoutUseCase(
    private val flightCheckoutDataSource: FlightCheckoutDataSource,
    private val systemDataSource: SystemDataSource,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val pricingBreakdownModeRepository: PricingBreakdownModeRepository,
    private val configuration: Configuration,
) {

    /**
     * expectedPrice replaces the cart's price once the user has accepted a repricing.
     */
    suspend fun confirm(
        collectionMethodType: CollectionMethodType,
        creditCardRequest: CreditCardCollectionDetailsParametersRequest?,
        returnUrl: String,
        expectedPrice: BigDecimal?,
        invoiceDetails: InvoiceDetails?,
    ): FlightCheckoutResult {
        // A cart that cannot be read ends here with a Retry that has no cause, the same result as
        // a failed network call.
        val cart = shoppingCartRepository.getShoppingCart().getOrElse { return FlightCheckoutResult.Retry() }
        // The price falls back to the cart's expected price and is sent as a Double in the current
        // market's currency; the screen size is sent as two strings, and the invoice only when the
        // details say one is required, otherwise it stays null.
        val request = BookingRequest(
            paymentData = PaymentDataRequest(
                ShoppingCartBookingRequest(
                    collectionMethodType = collectionMethodType,
                    creditCardRequest = creditCardRequest,
                    userInteractionNeededRequest = UserInteractionNeededRequest(returnUrl),
                    expectedPrice = ExpectedPriceRequest((expectedPrice ?: cart.getExpectedPrice()).toDouble(), configuration.currentMarket.currency),
                    userCollectionTracking = UserCollectionTracking(
                        systemDataSource.displayWidth.toString(),
                        systemDataSource.displayHeight.toString()
                    )
                )
            ),
            bookingId = cart.bookingId,
            pricingBreakdownMode = pricingBreakdownModeRepository.obtain(),
            invoice = invoiceDetails?.takeIf { it.isRequired() }?.asInvoiceRequest(cart)
        )
        // The data source's Result is mapped by asResult below, so a thrown or failed call never
        // leaves this method as an exception.
        return flightCheckoutDataSource.confirm(request).asResult()
    }

    /**
     * Reads the cart again for its booking ID, so the resumed payment is sent for the cart stored
     * now.
     */
    suspend fun resume(resumeDataRequest: ResumeDataRequest): FlightCheckoutResult {
        val cart = shoppingCartRepository.getShoppingCart().getOrElse { return FlightCheckoutResult.Retry() }
        return flightCheckoutDataSource.resume(
            ResumeBooking(resumeDataRequest, cart.bookingId, pricingBreakdownModeRepository.obtain())
        ).asResult()
    }

    /**
     * Folds the call's outcome: any failure becomes a Retry without a cause, and a response is
     * sorted by its status.
     */
    private fun Result<BookingResponse>.asResult(): FlightCheckoutResult = fold(
        onSuccess = { response ->
            when (response.status) {
                BookingResponse.Status.CONFIRMED -> FlightCheckoutResult.Confirmed(response)
                // The server's collection error text is matched against the CollectionError names;
                // for example "COLLECTION_WRONG_CVV2" gives COLLECTION_WRONG_CVV2, while an
                // unknown or null code gives null, which is passed on to
                // asFlightCheckoutRetryError.
                BookingResponse.Status.RETRY -> FlightCheckoutResult.Retry(
                    CollectionError.entries.firstOrNull { it.name == response.collectionError }.asFlightCheckoutRetryError()
                )
                // A missing old or new price is reported as zero instead of failing the mapping.
                BookingResponse.Status.REPRICING -> FlightCheckoutResult.Repricing(
                    response.oldPrice ?: BigDecimal.ZERO,
                    response.newPrice ?: BigDecimal.ZERO
                )
                BookingResponse.Status.USER_INTERACTION_NEEDED -> FlightCheckoutResult.UserInteractionNeeded(response)
                // A response without a status counts as rejected, not as a retry.
                BookingResponse.Status.REJECTED, null -> FlightCheckoutResult.Rejected
            }
        },
        onFailure = { FlightCheckoutResult.Retry() }
    )

    /**
     * A company invoice carries the company name and VAT number, a personal one the holder's name.
     */
    private fun InvoiceDetails.asInvoiceRequest(cart: ShoppingCart) = InvoiceRequest(
        required = true,
        professional = isProfessional,
        fullName = if (isProfessional) companyName else listOfNotNull(name, surname).joinToString(" "),
        address = address,
        city = city,
        postalCode = postalCode,
        country = country,
        id = vatNumber,
        invoiceMail = cart.buyer.mail
    )
}
