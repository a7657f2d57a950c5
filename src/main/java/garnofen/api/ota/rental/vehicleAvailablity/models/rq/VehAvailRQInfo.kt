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
    showBaseCost: Boolean?,
    type: Int?,
    sdkVersion: String?,
    mobileVersion: String?,
    referenceId: List<*>?,
    myAccountId: String?,
    visitorId: String?,
    engine: Engine?,
    platform: String?,
    clientUserAgent: String?,
    partnerData: String?
) {
    val tpaExtensions = TPA_Extensions(
        sdkVersion, mobileVersion, showBaseCost, type, referenceId, myAccountId, visitorId, engine,
        platform, clientUserAgent, partnerData
    )
}
