/*
 * Callbacks reporting a daily rate with its currency code, no results, or a connection error.
 */
package garnofen.external.listener

import garnofen.external.GarnofenSDK

interface CTBestDailyRatesListener {
    fun onReceiveBestDailyRate(rate: Double, currencyCode: String)
    fun onNoResults()
    fun onError(error: GarnofenSDK.ConnectionError)
}
