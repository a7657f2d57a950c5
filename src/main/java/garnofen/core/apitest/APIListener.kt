/*
 * Callbacks an availability lookup uses to report a vehicle reference, no results, an error or
 * completion.
 */
package garnofen.core.apitest

import garnofen.external.GarnofenSDK

interface APIListener {

    fun onReceiveVehicle(refId : String)

    fun onNoResults()

    fun onError(error : GarnofenSDK.ConnectionError)

    fun onCompleted()

}
