package com.caltarix.domain.ancillaries.handluggage.repository

import com.caltarix.domain.ancillaries.handluggage.model.CarrierCabinBagsInfo

/**
 * What each carrier allows as hand luggage.
 */
interface HandLuggageGetCarrierSpecificInformationRepository {
    fun getCarrierSpecificInformation(carrierCode: String): CarrierCabinBagsInfo?
}
