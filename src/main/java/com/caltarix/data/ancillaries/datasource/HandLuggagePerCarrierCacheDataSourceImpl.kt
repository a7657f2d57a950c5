package com.caltarix.data.ancillaries.datasource

import com.caltarix.domain.ancillaries.handluggage.model.CarrierCabinBagsInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the carriers' hand-luggage information in memory for as long as this instance lives.
 */
class HandLuggagePerCarrierCacheDataSourceImpl : HandLuggagePerCarrierCacheDataSource {
    private val infoPerCarrier = ConcurrentHashMap<String, CarrierCabinBagsInfo>()

    override fun get(carrierCode: String): CarrierCabinBagsInfo? = infoPerCarrier[carrierCode]

    override fun put(carrierCode: String, info: CarrierCabinBagsInfo) {
        infoPerCarrier[carrierCode] = info
    }
}
