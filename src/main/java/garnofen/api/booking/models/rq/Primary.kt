/*
 * Derives the primary customer's request fields from a passenger, the settings, an engine type and
 * a loyalty builder, each computed once at construction. In the IN_PATH flow, blank text fields
 * become bracketed template tokens, while the other fields pass through without that substitution.
 */
package garnofen.api.booking.models.rq

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.CustomerLoyaltyRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.SupplierBenefitCodeAppliedRQ
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder
import garnofen.core.utils.extensions.filterDigits
import java.io.Serializable

class Primary internal constructor(
    ctPassenger: CTPassenger,
    settings: Settings,
    engineType: String,
    val supplierBenefitsApplied: Set<SupplierBenefitCodeAppliedRQ>,
    loyaltyRequestBuilder: LoyaltyRequestBuilder
) : Serializable {
    /**
     * This must stay declared above the derived fields. Kotlin initializes properties in order, so
     * if it came later, placeholder would read null and never substitute.
     */
    private val flowType: String = engineType

    // In the in-path flow, blank passenger details are replaced by a template token.
    private fun placeholder(value: String?, ph: String): String? {
        // For example, with IN_PATH a name of "  " or null becomes "[FIRSTNAME]"; with any other
        // engine type the value is returned unchanged.
        return if (value.isNullOrBlank() && flowType == "IN_PATH") ph else value
    }

    val givename = placeholder(ctPassenger.name, "[FIRSTNAME]")
    val surname = placeholder(ctPassenger.surname, "[SURNAME]")
    val phoneNumberCountryCode: String? = ctPassenger.phoneCountryCode.filterDigits()
    val phoneNumber = placeholder(ctPassenger.phone, "[TELEPHONE]")
    val emailAddress = placeholder(ctPassenger.email, "[EMAIL]")
    /**
     * This comes from the settings rather than the passenger and never receives a placeholder.
     */
    val homeCountryCode = settings.country
    val addressLine1 = placeholder(ctPassenger.address, "[ADDRESSLINE1]")
    val city = placeholder(ctPassenger.city, "[CITY]")
    val postalCode = placeholder(ctPassenger.postcode, "[POSTCODE]")
    val stateProv: String? = ctPassenger.stateProv
    val userCountryCode = placeholder(ctPassenger.countryISO, "[COUNTRYNAMECODE]")
    val docId: String? = ctPassenger.docId
    /**
     * The loyalty block is built once, when Primary is constructed, and may be null.
     */
    val custLoyaltyRequest: CustomerLoyaltyRQ? = loyaltyRequestBuilder.build()
}
