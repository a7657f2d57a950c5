/*
 * Copies one reference from a vehicle-availability response into a serializable holder, turning
 * its type string into an Int with tryParseInt.
 */
package garnofen.core.data.scope.transport

import garnofen.api.common.Extensions
import java.io.Serializable

class Reference(data: garnofen.api.ota.rental.vehicleAvailablity.models.rs.Reference) : Serializable {
    val type: Int? = Extensions.tryParseInt(data.type)
    var id: String? = data.id
    var idContext: String? = data.getID_Context()
    var dateTime: String? = data.dateTime
    var url: String? = data.url
}
