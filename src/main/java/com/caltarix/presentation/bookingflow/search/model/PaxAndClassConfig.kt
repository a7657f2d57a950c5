package com.caltarix.presentation.bookingflow.search.model

import com.caltarix.domain.entities.passengers.Passengers
import com.caltarix.domain.entities.search.CabinClass
import java.io.Serializable

/**
 * What the passenger and cabin-class picker starts from; without a cabin class only passengers are
 * chosen.
 */
class PaxAndClassConfig(
    val passengers: Passengers,
    val isResidentDiscountAvailable: Boolean,
    private val selectedDestination: String?,
    val cabinClass: CabinClass?,
) : Serializable {
    fun getSelectedDestiantion(): String? = selectedDestination
}
