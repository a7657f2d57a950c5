package com.caltarix.domain.ancillaries.handluggage.interactor

import com.caltarix.domain.ancillaries.handluggage.model.CarrierCabinBagsInfo
import com.caltarix.domain.ancillaries.handluggage.repository.HandLuggageGetCarrierSpecificInformationRepository

/**
 * The hand-luggage allowance of the carrier [carrierCode]; null when the carrier has none.
 */
class HandLuggageGetCarrierSpecificInformationInteractor(
    private val repository: HandLuggageGetCarrierSpecificInformationRepository
) {
    operator fun invoke(carrierCode: String): CarrierCabinBagsInfo? = repository.getCarrierSpecificInformation(carrierCode)
}
