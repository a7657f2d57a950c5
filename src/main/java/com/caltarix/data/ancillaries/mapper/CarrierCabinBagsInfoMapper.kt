package com.caltarix.data.ancillaries.mapper

import com.caltarix.domain.ancillaries.handluggage.model.CarrierCabinBagsInfo
import com.caltarix.domain.ancillaries.handluggage.model.CarrierHandLuggageOptions

/**
 * Maps a carrier's hand-luggage options to the cabin-bags information shown: sizes as
 * "length x width x height" and the weight, without their units.
 */
class CarrierCabinBagsInfoMapper {
    fun map(options: CarrierHandLuggageOptions) = CarrierCabinBagsInfo(
        smallBagSize = size(options.personalItem),
        cabinBagSize = size(options.cabinBag),
        cabinBagWeight = options.cabinBagWeight.toString()
    )

    private fun size(size: CarrierHandLuggageOptions.BagSize) = "${size.length}x${size.width}x${size.height}"
}
