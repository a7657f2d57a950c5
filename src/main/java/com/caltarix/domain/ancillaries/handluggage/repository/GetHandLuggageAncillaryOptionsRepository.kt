package com.caltarix.domain.ancillaries.handluggage.repository

import com.caltarix.domain.ancillaries.handluggage.model.CarrierHandLuggageOptions

/**
 * The hand-luggage options that each carrier offers.
 */
interface GetHandLuggageAncillaryOptionsRepository {
    /**
     * The options of the carrier [carrierCode], from the server; null when it has none or cannot be reached.
     */
    suspend fun getHandLuggageAncillaryOptions(carrierCode: String): CarrierHandLuggageOptions?
}
