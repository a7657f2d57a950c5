/*
 * Wraps the applied supplier benefit codes, which Gson writes as the Benefit array. Because the
 * collection is a Set, equal entries appear only once.
 */
package garnofen.api.booking.models.rq

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.SupplierBenefitCodeAppliedRQ
import com.google.gson.annotations.SerializedName

data class BenefitsRQ(
    @SerializedName("Benefit")
    val benefits: Set<SupplierBenefitCodeAppliedRQ>
)
