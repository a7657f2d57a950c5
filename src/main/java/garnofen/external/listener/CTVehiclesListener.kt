/*
 * Callbacks for a vehicle query: a list of vehicle details, a no-results signal, or a connection
 * error.
 */
package garnofen.external.listener

import garnofen.core.data.scope.VehicleDetails
import garnofen.external.GarnofenSDK

interface CTVehiclesListener {
    fun onReceiveVehiclesDetails(vehicles: List<VehicleDetails>)
    fun onNoResults()
    fun onError(error: GarnofenSDK.ConnectionError)
}
