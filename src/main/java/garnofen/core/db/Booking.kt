/*
 * Holds one booking as a single Serializable data class: three read-only string identifiers,
 * mutable status and nested detail objects, and optional lists of fees, extras and offers plus
 * several nullable JSON text fields.
 */
package garnofen.core.db

import garnofen.core.data.internal.CostingsInfo
import garnofen.core.data.internal.Extra
import garnofen.core.data.internal.Fee
import garnofen.core.data.internal.InsuranceDetails
import garnofen.core.data.internal.LocationInfo
import garnofen.core.data.internal.SpecialOfferData
import garnofen.core.data.internal.UserDetails
import garnofen.core.data.internal.VehicleSpecs
import garnofen.core.data.internal.VendorInfo
import java.io.Serializable

data class Booking @JvmOverloads constructor(
    val id: String,
    val resId: String,
    val clientId: String?,
    val portalUrl: String?,
    val voucherUrl: String?,
    var status: String?,
    var hideBooking: Boolean,
    var vehicleSpecs: VehicleSpecs,
    var vendorInfo: VendorInfo,
    var userDetails: UserDetails,
    var insuranceDetails: InsuranceDetails,
    var locationInfo: LocationInfo,
    var costingsInfo: CostingsInfo,
    var feesList: MutableList<Fee>? = null,
    var extraCharges: MutableList<Extra>? = null,
    var offers: MutableList<SpecialOfferData>? = null,
    var insuranceCurrencyCode: Double? = null,
    var availabilityItemJSON: String? = null,
    var vehicleInfoJSON: String? = null,
    var insuranceJSON: String? = null,
    var extrasJSON: String? = null
    ) : Serializable
