package com.caltarix.data.ancillaries.datasource

import com.caltarix.domain.ancillaries.handluggage.model.CarrierCabinBagsInfo

/**
 * The carriers' hand-luggage information already fetched, kept per carrier.
 */
interface HandLuggagePerCarrierCacheDataSource {
    fun get(carrierCode: String): CarrierCabinBagsInfo?
    fun put(carrierCode: String, info: CarrierCabinBagsInfo)
}
