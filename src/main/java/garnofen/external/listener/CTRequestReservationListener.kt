/*
 * Callbacks for a reservation request: reservation details, a no-results signal, or a GarnofenSDK
 * connection error.
 */
package garnofen.external.listener

import garnofen.core.data.external.ReservationDetails
import garnofen.external.GarnofenSDK

interface CTRequestReservationListener {
    fun onReceiveReservationDetails(details: ReservationDetails)
    fun onNoResults()
    fun onError(error: GarnofenSDK.ConnectionError)
}
