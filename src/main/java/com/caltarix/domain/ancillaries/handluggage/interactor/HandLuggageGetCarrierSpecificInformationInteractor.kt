package com.caltarix.domain.ancillaries.handluggage.interactor

import com.caltarix.domain.ancillaries.handluggage.model.CarrierCabinBagsInfo

/**
 * The hand-luggage allowance of the carrier [carrierCode]; null when the carrier has none stored.
 */
interface HandLuggageGetCarrierSpecificInformationInteractor {
    operator fun invoke(carrierCode: String): CarrierCabinBagsInfo?
}
