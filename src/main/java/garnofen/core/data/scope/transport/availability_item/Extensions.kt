/*
 * Copies the TPA extensions block of an availability response into serializable fields, parsing
 * numeric strings and keeping the first merchandising tag. All reading happens in init inside one
 * try block. If any step throws, the message is logged through FullStory's FS.log_e. Fields
 * assigned before the failure keep their new values, and the rest keep their defaults.
 */
package garnofen.core.data.scope.transport.availability_item

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Deposit
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Loyalty
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.TPAExtensions
import com.fullstory.FS
import java.io.Serializable

class Extensions(data: TPAExtensions) : Serializable {
    /**
     * These defaults only last until init runs; most of the assignments below replace them with
     * null when the source field is missing.
     */
    var fuelPolicy: String? = ""
    var duration: Int? = 0
    var relevance: Int? = 0
    var upsell: Int? = 0
    var isDebitCardSupported: Boolean? = false
    var zeroExcessId: Int? = 0
    var deposit: Deposit? = null
    var shadowClientId: String? = null
    var merchandisingTag: String? = null
    var hasLoyalty = false
    var loyalty: Loyalty? = null

    init {
        try {
            fuelPolicy = data.fuelPolicy?.type
            duration = garnofen.api.common.Extensions.tryParseInt(data.duration?.days)
            relevance = garnofen.api.common.Extensions.tryParseInt(data.config?.relevance)
            upsell = garnofen.api.common.Extensions.tryParseInt(data.upSell?.insurance)
            deposit = data.deposit
            isDebitCardSupported = data.debitCard?.onArrival?.toBoolean()
            // A non-numeric id leaves zeroExcessId null.
            data.zeroExcessOption?.let { zeroExcessId = it.id?.toIntOrNull() }
            // shadowClientId stays null when there is no shadow block.
            if (data.shadow != null) shadowClientId = data.shadow.child
            // Only the first tag is used; an empty list leaves it null.
            if (data.merchandisingTag != null) merchandisingTag = data.merchandisingTag.firstOrNull()?.value
            // hasLoyalty needs pointsEarned, but loyalty is kept whenever the block exists, even
            // without points.
            hasLoyalty = data.loyalty?.pointsEarned != null
            loyalty = data.loyalty
        } catch (e: Exception) {
            FS.log_e("TPA_Extensions", e.message ?: "")
        }
    }
}
