package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.api.common.rq.TPA_Extensions
import garnofen.core.data.scope.Engine

/**
 * The search's info part: the customer (country of residence, loyalty programme, supplier
 * benefits applied) and the TPA_Extensions that name this engine (name, label, svn and device
 * go to its Window) with its tracking ids.
 */
class VehAvailRQInfo(
    val customerLoyalty: CustomerLoyaltyRQ?,
    val countryCode: String?,
    val supplierBenefitsApplied: Set<SupplierBenefitCodeAppliedRQ>?,
    private val showBaseCost: Boolean?,
    private val type: Int?,
    private val sdkVersion: String?,
    private val mobileVersion: String?,
    private val referenceId: List<*>?,
    private val myAccountId: String?,
    private val visitorId: String?,
    private val engine: Engine?,
    private val platform: String?,
    private val clientUserAgent: String?,
    private val partnerData: String?
) {
    val tpaExtensions = TPA_Extensions(
        sdkVersion, mobileVersion, showBaseCost, type, referenceId, myAccountId, visitorId, engine,
        platform, clientUserAgent, partnerData
    )

    /** The same engine extensions for another search's customer (loyalty, residence, benefits) and partner data. */
    fun forCustomer(
        customerLoyalty: CustomerLoyaltyRQ?,
        countryCode: String?,
        supplierBenefitsApplied: Set<SupplierBenefitCodeAppliedRQ>?,
        partnerData: String?
    ) = VehAvailRQInfo(
        customerLoyalty, countryCode, supplierBenefitsApplied, showBaseCost, type, sdkVersion, mobileVersion,
        referenceId, myAccountId, visitorId, engine, platform, clientUserAgent, partnerData
    )
}
