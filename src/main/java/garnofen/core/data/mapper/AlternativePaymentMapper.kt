/*
 * Builds an AlternativePaymentRQ for a non-card payment method from an AlternativePayment. The
 * request carries the environment target, the language and a Pos. It also carries a PaymentMethod
 * holding the customer, the amounts and two callback URLs. Both URLs come from one template that
 * differs only in its action value: AUTHORISED for return and CANCEL for cancel. The host for both
 * is chosen from the environment string.
 */
package garnofen.core.data.mapper

import garnofen.api.common.ServiceFactory
import garnofen.api.common.rq.Pos
import garnofen.core.data.pojo.AlternativePayment
import garnofen.core.data.pojo.CitizenCountryName
import garnofen.core.data.pojo.EngineSettings
import garnofen.core.data.pojo.PassengerDetails
import garnofen.core.ui.modules.payment.options.PaymentMethodType
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRQ
import garnofen.core.ui.modules.payment.options.paypal.model.PaymentAction
import garnofen.core.ui.modules.payment.options.paypal.model.PaymentAmount
import garnofen.core.ui.modules.payment.options.paypal.model.PaymentAmounts
import garnofen.core.ui.modules.payment.options.paypal.model.PaymentCustomer
import garnofen.core.ui.modules.payment.options.paypal.model.PaymentMethod
import garnofen.core.ui.modules.payment.options.paypal.model.PrimaryPaymentCustomer
import garnofen.core.ui.modules.payment.options.paypal.model.TransactionStatus
import garnofen.core.utils.extensions.replacePlaceholders

internal object AlternativePaymentMapper {
    fun toAlternativePaymentRequest(alternativePayment: AlternativePayment): AlternativePaymentRQ {
        return AlternativePaymentRQ(
            target(alternativePayment.engineSettings.environment),
            alternativePayment.engineSettings.language,
            Pos(
                clientId = alternativePayment.engineSettings.clientId,
                customerId = alternativePayment.engineSettings.customerId
            ),
            PaymentAction(paymentMethod = paymentMethod(alternativePayment))
        )
    }

    /**
     * Only the exact string "PRODUCTION" maps to "Production"; any other value, including other
     * casings, maps to "Test".
     */
    private fun target(s: String): String {
        return if (s == "PRODUCTION") "Production" else "Test"
    }

    private fun url(
        type: PaymentMethodType,
        status: TransactionStatus,
        settings: EngineSettings
    ): String {
        // The escaped \${...} sequences are literal placeholder text that replacePlaceholders
        // swaps for the map values. ALTPAYPLACEHOLDER is not in the map and is left in the URL as
        // written.
        return urlDomain(settings.environment) + ("/cartrawlerota/apg?paymentType=\${type}&engineLoadId=\${x}" +
                "&customerId=\${y}&action=\${z}&url=link://ct-android/params?ALTPAYPLACEHOLDER").replacePlaceholders(
            mapOf(
                "\${type}" to type.name,
                "\${x}" to settings.engineLoadId,
                "\${y}" to settings.customerId,
                "\${z}" to status.status
            )
        )
    }

    /**
     * Trailing slashes are trimmed so the template's leading '/' does not produce a double slash;
     * the same PRODUCTION-only check as target picks the host.
     */
    private fun urlDomain(s: String): String {
        return ServiceFactory.baseUrl(if (s == "PRODUCTION") "https://otares.example" else "https://external-dev.example").trimEnd('/')
    }


    private fun paymentMethod(payment: AlternativePayment): PaymentMethod {
        return PaymentMethod(
            type = payment.paymentMethodType.name,
            customer = customer(payment.passengerDetails),
            paymentAmounts = paymentsAmounts(
                payment.insurancePrice,
                payment.carRentalPrice,
                payment.currency
            ),
            urlToReturn = url(
                payment.paymentMethodType,
                TransactionStatus.AUTHORISED,
                payment.engineSettings
            ),
            urlToCancel = url(
                payment.paymentMethodType,
                TransactionStatus.CANCEL,
                payment.engineSettings
            ),

            )
    }

    /**
     * The car rental amount is always first, and insurance is appended only when its price is
     * non-null; both use the same currency.
     */
    private fun paymentsAmounts(
        insurancePrice: String?,
        carRentalPrice: String,
        currency: String
    ): PaymentAmounts {
        return PaymentAmounts(
            arrayListOf<PaymentAmount>().apply {
                add(PaymentAmount(carRentalPrice, currency, "CAR_RENTAL"))
                if (insurancePrice != null) {
                    add(PaymentAmount(insurancePrice, currency, "INSURANCE"))
                }
            }
        )
    }

    /**
     * Maps passenger name, email and country code straight into the payment customer; no values
     * are checked or changed here.
     */
    private fun customer(passengerDetails: PassengerDetails): PaymentCustomer {
        return PaymentCustomer(
            primary = PrimaryPaymentCustomer(
                givenName = passengerDetails.passengerName,
                surname = passengerDetails.passengerSurname
            ),
            email = passengerDetails.passengerEmail,
            citizenCountryName = CitizenCountryName(passengerDetails.passengerCountryCode)
        )
    }

}
