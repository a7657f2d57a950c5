/*
 * Turns vendor availability records into one flat list of per-vendor payment entries, and then
 * answers questions about that list. toPaymentTypesByVendor builds the list: it keeps card
 * entries, and keeps alternative entries only for GOOGLE_PAY or PAYPAL. The other two public
 * functions read that output. One turns card codes into card network names; the other picks the
 * Google Pay entry. The object keeps no state beyond a fixed code table.
 */
package garnofen.core.ui.modules.payment.options.mapper

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.OtaPaymentTypes
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehVendorAvail
import garnofen.core.ui.modules.payment.options.googlepay.model.CardNetworkData
import garnofen.core.ui.modules.vehicle.list.model.PaymentTypesByVendor

object OtaPaymentTypesMapper {

    /**
     * Maps two-letter card codes to network names; toGoogleCardNetworksData drops any code outside
     * these four.
     */
    private val otaPaymentTypeMap: HashMap<String, String> = hashMapOf(
        "AX" to "AMEX",
        "DS" to "DISCOVER",
        "MC" to "MASTERCARD",
        "VI" to "VISA"
    )

    /**
     * Output keeps vendor order and, within each vendor, the order of its payment types. A vendor
     * whose info, extensions or type list is null adds nothing. An entry whose type is neither
     * CARD nor a supported ALTERNATIVE is skipped.
     */
    fun toPaymentTypesByVendor(vehVendorAvails: ArrayList<VehVendorAvail>): List<PaymentTypesByVendor> {
        val paymentTypesByVendor = mutableListOf<PaymentTypesByVendor>()

        vehVendorAvails.forEach {
            val paymentTypes = it.info?.tpaExtensions?.otaPaymentTypes
            paymentTypes?.let { types ->
                types.forEach { otaPaymentTypes ->
                    when {
                        "CARD".equals(otaPaymentTypes.type, ignoreCase = true) -> {
                            paymentTypesByVendor.add(
                                PaymentTypesByVendor.CardPaymentType(
                                    vendorCode = it.vendor?.code ?: "",
                                    paymentCode = otaPaymentTypes.code ?: ""
                                )
                            )
                        }
                        // For example, type "alternative" with code "PayPal" matches, while type
                        // ALTERNATIVE with any other code falls through and is dropped.
                        isSupportedAlternativePayment(otaPaymentTypes.type, otaPaymentTypes.code) -> {
                            paymentTypesByVendor.add(
                                paymentType(
                                    otaPaymentTypes, it.vendor?.code
                                )
                            )
                        }
                    }
                }
            }
        }

        return paymentTypesByVendor
    }

    private fun paymentType(otaPaymentTypes: OtaPaymentTypes, vendorCode: String?) =
        PaymentTypesByVendor.AlternativePaymentType(
            vendorCode = vendorCode.orEmpty(),
            paymentCode = otaPaymentTypes.code.orEmpty(),
            merchantId = otaPaymentTypes.merchantId.orEmpty(),
            currency = otaPaymentTypes.currency.orEmpty().orEmpty(),
            descriptor = otaPaymentTypes.descriptor.orEmpty().orEmpty()
        )

    /**
     * Only card entries count. Payment codes VI, XX, MC give VISA and MASTERCARD, because XX has
     * no table entry. Lookup is case-sensitive, unlike the type checks, and duplicates from
     * several vendors are kept.
     */
    fun toGoogleCardNetworksData(paymentTypes: List<PaymentTypesByVendor>): List<CardNetworkData> {
        return paymentTypes
            .filterIsInstance<PaymentTypesByVendor.CardPaymentType>()
            .mapNotNull {
                otaPaymentTypeMap[it.paymentCode]?.let { code -> CardNetworkData(code) }
            }
    }

    /**
     * paymentCode must equal "GOOGLE_PAY", ignoring case. The first match wins. Returns
     * null if there is none.
     */
    fun toGoogleAlternativePaymentType(paymentTypes: List<PaymentTypesByVendor>): PaymentTypesByVendor.AlternativePaymentType? {
        return paymentTypes
            .filterIsInstance<PaymentTypesByVendor.AlternativePaymentType>()
            .firstOrNull { "GOOGLE_PAY".equals(it.paymentCode, ignoreCase = true) }
    }

    private fun isSupportedAlternativePayment(type: String?, code: String?) =
        ("ALTERNATIVE".equals(type, ignoreCase = true) && isSupportedPayment(code))

    private fun isSupportedPayment(code: String?) =
        "GOOGLE_PAY".equals(code, ignoreCase = true) ||
                "PAYPAL".equals(code, ignoreCase = true)
}
