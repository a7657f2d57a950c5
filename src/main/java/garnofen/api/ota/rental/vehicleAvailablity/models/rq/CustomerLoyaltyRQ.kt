/*
 * Carries loyalty program, membership, level, remark and customer value strings; the first three
 * are mutable.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

data class CustomerLoyaltyRQ(
    var programID:String="",
    var membershipId: String= "",
    var loyaltyLevel: String = "",
    val remark: String ="",
    val customerValue: String = ""
)
